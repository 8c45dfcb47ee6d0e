package com.lanvitor.android.jarvis.webview.bridge.model;

/**
 * GPSBridge answer: where the device is (filled by the app's "GPSBridge" router module).
 */
public class ResultGPSItem {

    public double latitude;
    public double longitude;
}
