package com.lanvitor.android.webview.bean;

/**
 * GPSBridge answer.
 */
public class ResultGPSItem {
}
