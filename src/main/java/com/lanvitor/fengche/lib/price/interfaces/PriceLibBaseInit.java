package com.lanvitor.fengche.lib.price.interfaces;

/**
 * 初始化模块的基本参数
 */

public interface PriceLibBaseInit {
    String getToken(); //用户token

    String getUserId();//用户Id

    String getStoreCode();//门店编号

    String getStoreName();//门店名称

    /**
     * Supplies the host's page navigation and event tracking.
     */
    IGoMainBase getGoMain();
}
