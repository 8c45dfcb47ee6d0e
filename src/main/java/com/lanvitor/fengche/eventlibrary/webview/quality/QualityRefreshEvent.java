/*
 * Carries one int refresh type; the class constants define 1 and 2.
 */
package com.lanvitor.fengche.eventlibrary.webview.quality;

/**
 *  Module : 通知刷新列表
 */
public class QualityRefreshEvent {

    /**  * 刷新类型-车源详情  */
    public static final int REFRESH_TYPE_CAR_DETAIL = 1;

    /**  * 刷新类型-订单列表  */
    public static final int REFRESH_TYPE_ORDER_LIST = 2;

    /**  * 刷新类型  */
    private int type;

    /**
     * Any int is accepted; values other than 1 or 2 match neither constant.
     */
    public QualityRefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
