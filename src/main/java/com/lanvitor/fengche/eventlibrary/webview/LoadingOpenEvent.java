package com.lanvitor.fengche.eventlibrary.webview;

/**
 *  Module : 加载中webview
 */
public class LoadingOpenEvent {
}
