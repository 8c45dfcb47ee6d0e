/*
 * Callback that receives the Uri an observer reported as changed.
 */
package com.lanvitor.sdk.screenshot.detect.listener;

import android.net.Uri;

public interface ContentChangeListener {
    void onChange(Uri uri);
}
