package com.lanvitor.android.jarvis.webview.bundle.manager.model;

/**
 * The answer to a change of a bundle's version: downloading it, done or failed.
 */
public class HistoryBundleResponse {

    public enum Code {
        DOWNLOAD, FAILED, SUCCESS
    }

    public final Code code;

    public HistoryBundleResponse(Code code) {
        this.code = code;
    }
}
