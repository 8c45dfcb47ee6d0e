// Stand-in for the maker's SmartRefreshLayout library (com.lanvitor.android.sdk.smartrefresh, a
// pull-to-refresh layout; not served): the members the web view container calls.
package com.lanvitor.android.sdk.smartrefresh.layout.api;

/** What a header may ask of its layout. */
public interface RefreshKernel {
    /** Paints the area behind the header in the given colour. */
    RefreshKernel requestDrawBackgroundFor(RefreshHeader header, int backgroundColor);
}
