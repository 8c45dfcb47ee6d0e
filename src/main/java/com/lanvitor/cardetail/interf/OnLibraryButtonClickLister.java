/*
 * Defines the button-type codes and the single callback that a listener implements to handle these
 * buttons' clicks.
 */
package com.lanvitor.cardetail.interf;

/**
 * 车库所有按钮点击事件
 */

public interface OnLibraryButtonClickLister {
    int BTN_SENDMSG = 3;            //发言
    int BTN_EVAPRICE_ASS = 5;       //查看评估助手
    int BTN_USERINFO = 6;           //用户详细信息
    int BTN_COMPLIAINT = 8;           //投诉
    int BTN_VIEW_PHOTO = 10;           //查看大图
    int BTN_APPRARIS_MORE = 11;           //更多评论
    int BTN_INTEREST_CARLIST = 12;           //车源列表
    int BTN_WHOLENET_MARKET = 13;        //批发网市场价

    /**
     * data is an untyped payload, so the implementer must cast it according to btn_type.
     */
    void onButtonClickLister(int btn_type, Object data);
}
