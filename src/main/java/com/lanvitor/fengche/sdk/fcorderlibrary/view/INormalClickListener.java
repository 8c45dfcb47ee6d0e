/*
 * Callback with a single no-argument click method.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.view;

public interface INormalClickListener {
    /**
     * 点击回调
     */
    void onClick();
}
