// Stand-in for the maker's SmartRefreshLayout library (com.lanvitor.android.sdk.smartrefresh, a
// pull-to-refresh layout; not served): the members the web view container calls.
package com.lanvitor.android.sdk.smartrefresh.layout.listener;

import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshLayout;

/** Told when a refresh starts. */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
