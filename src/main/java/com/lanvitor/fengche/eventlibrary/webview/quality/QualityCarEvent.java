package com.lanvitor.fengche.eventlibrary.webview.quality;

/**
 *  Module : 好车
 */
public class QualityCarEvent {
}
