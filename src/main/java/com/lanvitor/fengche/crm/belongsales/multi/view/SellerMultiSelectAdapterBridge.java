package com.lanvitor.fengche.crm.belongsales.multi.view;

/**
 * 内部各个adapter相互通信
 */
public interface SellerMultiSelectAdapterBridge {

    /**
     * 竖向view的选中状态有变化
     */
    void onVerticalListSelect();

    /**
     * 横向view的选中状态有变化
     */
    void onHorizonListSelect();
}
