package com.cysarix.lihua_android.widget.wkpulltorefreshlayout;

/**
 * Callbacks of PullToRefreshLayout: refresh after a pull down, loadMore after a pull up at the end.
 */
public interface BaseRefreshListener {

    void refresh();

    void loadMore();
}
