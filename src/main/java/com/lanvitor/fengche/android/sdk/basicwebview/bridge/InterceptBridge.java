package com.lanvitor.fengche.android.sdk.basicwebview.bridge;

import com.lanvitor.fengche.android.sdk.basicwebview.bridge.base.Bridge;

/**
 * A bridge that replaces the SDK's own handling of a page call: the SDK looks it up by name and,
 * when one is registered, calls its typed method instead of its default route.
 */
public interface InterceptBridge extends Bridge {
}
