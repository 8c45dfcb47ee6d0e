/*
 * Callback reporting a share's outcome per platform: cancelled, failed, or succeeded.
 */
package com.lanvitor.android.sdk.shareutil;

public interface OnShareResultCallback {
    void onCancel(int platform);

    void onError(int platform, String message);

    void onSuccess(int platform);
}
