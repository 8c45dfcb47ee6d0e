/*
 * Leaves both callbacks empty, so a subclass may override only the one it needs.
 */
package com.lanvitor.fengche.android.sdk.basicwebview.titlebar;

public class SimpleTitleBarOnClickListener implements BasicWebViewTitleBar.OnTitleBarOnClickListener {

    @Override
    public void onClickBack() {

    }

    @Override
    public void onClickClose() {

    }
}
