/*
 * Carries a tab index string; the constructor always replaces the "0" default.
 */
package com.lanvitor.fengche.eventlibrary.webview;

/**
 *  Module : 修改tab
 */
public class ChangeTabEvent {
    public String index = "0";
    public ChangeTabEvent(String index){
        this.index = index;
    }
}
