package com.lanvitor.fengche.eventlibrary.webview;

/**
 *  Module : 单独打开推广
 */
public class OpenBrokerdEvent {
}
