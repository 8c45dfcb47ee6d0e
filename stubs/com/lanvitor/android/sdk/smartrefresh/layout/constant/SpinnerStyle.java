// Stand-in for the maker's SmartRefreshLayout library (com.lanvitor.android.sdk.smartrefresh, a
// pull-to-refresh layout; not served): the members the web view container calls.
package com.lanvitor.android.sdk.smartrefresh.layout.constant;

/** How a header moves with the pull. */
public enum SpinnerStyle {
    Translate
}
