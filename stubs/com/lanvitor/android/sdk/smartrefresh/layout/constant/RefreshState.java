// Stand-in for the maker's SmartRefreshLayout library (com.lanvitor.android.sdk.smartrefresh, a
// pull-to-refresh layout; not served): the members the web view container calls.
package com.lanvitor.android.sdk.smartrefresh.layout.constant;

/** The states of a pull to refresh. */
public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing
}
