// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh, not served by any registry): refresh callback.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when the user pulls down past the trigger distance. */
public interface OnRefreshListener {
  void onRefresh(RefreshLayout refreshLayout);
}
