package com.lanvitor.fengche.fcwebviewlibrary.activity;

import java.util.Map;

/**
 * The params map comes from the page's share bridge data.
 */
public interface IShareLayoutOpration {
    void showShareLayout(Map<String, Object> params);

    void showOperationLayout();
}
