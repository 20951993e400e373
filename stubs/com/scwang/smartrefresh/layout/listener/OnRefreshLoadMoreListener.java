// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener: the members this app calls, both refresh and load-more in one listener.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
