/*
 * Single-method callback that tells home list holders to refresh.
 */
package com.lanvitor.fengche.sdk.mainmodule.home.interfaces;

public interface OnRefresh {
    void onRefresh();    //刷新
}
