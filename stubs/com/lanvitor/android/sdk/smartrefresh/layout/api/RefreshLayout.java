// Stand-in for the maker's SmartRefreshLayout library (com.lanvitor.android.sdk.smartrefresh, a
// pull-to-refresh layout; not served): the members the web view container calls.
package com.lanvitor.android.sdk.smartrefresh.layout.api;

/** The refresh layout as its listener and header see it. */
public interface RefreshLayout {
}
