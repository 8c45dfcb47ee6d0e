/*
 * Hook for adding extra logic bridges to a list; the default adds none.
 */
package com.lanvitor.fengche.fcwebviewlibrary.activity;

import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;

import java.util.List;

public interface IBusinessComponentsAction {
    default void addBusinessBridge(List<LogicBridge> bridges) {
    }
}
