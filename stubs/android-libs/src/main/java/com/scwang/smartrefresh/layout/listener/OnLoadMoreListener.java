// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh, not served by any registry): load-more callback.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when the user pulls up past the trigger distance at the end of the content. */
public interface OnLoadMoreListener {
  void onLoadMore(RefreshLayout refreshLayout);
}
