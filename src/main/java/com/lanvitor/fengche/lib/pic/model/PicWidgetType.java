package com.lanvitor.fengche.lib.pic.model;

/**
 * Constant names are used as they are; renaming one changes name() and any serialized form built
 * on it.
 */
public enum  PicWidgetType {
    brand,      //车型
    price,      //价格
    milege,     //公里数
    firstPlateDate,     //上牌时间
    headIcon,
    logoIcon,           //品牌logo
    carIcon,            //car 图标
    background,         //背景
    orangeBg,           //橙色背景
    line,               //分割线
    Text,
    shuline,
    milegeline
}
