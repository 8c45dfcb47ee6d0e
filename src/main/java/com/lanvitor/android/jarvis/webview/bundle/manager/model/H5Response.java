package com.lanvitor.android.jarvis.webview.bundle.manager.model;

/**
 * The bundle manager's answer to "where is this page": still preparing, failed, or the address.
 */
public class H5Response {

    public enum Code {
        DOING, FAILED, SUCCESS
    }

    public final Code code;
    public final String data;

    public H5Response(Code code, String data) {
        this.code = code;
        this.data = data;
    }
}
