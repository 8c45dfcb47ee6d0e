package com.lanvitor.fengche.eventlibrary.webview;

/**
 *  Module : 关闭加载中webview
 */
public class LoadingHideEvent {
}
