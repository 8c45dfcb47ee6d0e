/*
 * Callback that receives a file event code and the path it concerns.
 */
package com.lanvitor.sdk.screenshot.detect.listener;

public interface FileChangeListener {
    void onEvent(int event, String path);
}
