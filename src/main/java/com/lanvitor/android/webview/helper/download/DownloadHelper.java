package com.lanvitor.android.webview.helper.download;

/**
 * Downloads a zip of pages and unpacks it: the Jarvis web view's DownloadHelper, which is the later
 * form of this one.
 */
public class DownloadHelper extends com.lanvitor.android.jarvis.webview.bridge.widget.download.DownloadHelper {
}
