// Stand-in for the view-binding runtime's interface (no registry serves it for the support library).
package android.viewbinding;

import android.view.View;

/** A class that holds the views of one inflated layout. */
public interface ViewBinding {
  /** The root view of the layout. */
  View getRoot();
}
