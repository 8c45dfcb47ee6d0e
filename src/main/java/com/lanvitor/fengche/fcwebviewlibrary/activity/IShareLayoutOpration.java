package com.lanvitor.fengche.fcwebviewlibrary.activity;

import java.util.Map;

/**
 * The params map comes from the page's share bridge data.
 */
public interface IShareLayoutOpration {
    /**
     * Both defaults do nothing; delegating here shows no layout.
     */
    default void showShareLayout(Map<String, Object> params) {
    }

    default void showOperationLayout() {
    }
}
