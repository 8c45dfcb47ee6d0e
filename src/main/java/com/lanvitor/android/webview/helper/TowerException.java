package com.lanvitor.android.webview.helper;

/** A misuse of the Tower web view library. */
public class TowerException extends RuntimeException {
    public TowerException(String message) {
        super(message);
    }
}
