/*
 * Callbacks a pull-to-refresh header gets for pull progress, finishing, loading, reset and start,
 * plus the view to show.
 */
package com.cysarix.lihua_android.widget.wkpulltorefreshlayout.view;

import android.view.View;

public interface HeadView {

    void progress (float movedProgress,float all);

    void normal    ( );

    void finishing ( float movedProgress ,float all);

    void loading   ( );

    void begin     (  );

    View getView ();

}
