// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh, not served by any registry): the container's API.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** A pull-to-refresh / load-more container; every setter returns it for chaining. */
public interface RefreshLayout {
  RefreshLayout setEnableRefresh(boolean enabled);

  RefreshLayout setEnableLoadMore(boolean enabled);

  RefreshLayout setOnRefreshListener(OnRefreshListener listener);

  RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

  /** Ends a refresh: the header closes. */
  RefreshLayout finishRefresh();

  RefreshLayout finishRefresh(boolean success);

  /** Ends a load: the footer closes. */
  RefreshLayout finishLoadMore();

  RefreshLayout finishLoadMore(boolean success);

  /** While true, pulling up at the end loads nothing more. */
  RefreshLayout setNoMoreData(boolean noMoreData);
}
