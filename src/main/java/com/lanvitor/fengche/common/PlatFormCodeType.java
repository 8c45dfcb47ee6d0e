/*
 * Codes of listing platforms, with a string comparison helper.
 */
package com.lanvitor.fengche.common;

import android.text.TextUtils;

/**
 * 平台编码
 */
public enum PlatFormCodeType {
    PLATFORM_51("51"),
    PLATFORM_ganji("ganji"),
    PLATFORM_58("58"),
    PLATFORM_huaxia("huaxia"),
    PLATFORM_baixing("baixing"),
    PLATFORM_che168("che168"),
    PLATFORM_taoche("taoche"),
    PLATFORM_souhu("souhu"),
    PLATFORM_iautos("iautos"),
    PLATFORM_cheniu("cheniu"),
    PLATFORM_taobao("taobao"),
    PLATFORM_tmall("tmall"),
    PLATFORM_paipai("paipai"),
    PLATFORM_sina("sina"),
    PLATFORM_youxin("youxin"),
    PLATFORM_zg2sc("zg2sc"),
    PLATFORM_taobao_shop("taobaoshop");

    private final String mCode;

    PlatFormCodeType(String name) {
        this.mCode = name;
    }

    /**
     * Overloads rather than overrides Object.equals, comparing a raw code string:
     * PLATFORM_taobao_shop.equals("taobaoshop") is true, while null or a differently cased string
     * gives false.
     */
    public boolean equals(String name) {
        return TextUtils.equals(mCode, name);
    }
}
