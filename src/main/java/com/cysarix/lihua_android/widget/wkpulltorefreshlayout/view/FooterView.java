/*
 * Callbacks a pull-to-refresh footer gets for pull progress, finishing, loading and reset, plus
 * its view and lookend.
 */
package com.cysarix.lihua_android.widget.wkpulltorefreshlayout.view;

import android.view.View;

public interface FooterView {
    void progress (float movedProgress,float all);
    void normal    ( );
    void finishing ( float movedProgress ,float all);
    void loading   ( );
    void begin     (  );
    View getView ();
    void lookend ();
}
