/*
 * Ties each appraisal outcome code string to the string resource id of its label, and
 * findResIdByCode turns a raw code, like those listed for AppraiseResultModel's assessResult, into
 * that id.
 */
package com.lanvitor.fengche.lib.car.model.assess;

import com.lanvitor.fengche.lib.car.R;

/**
 * @Description 估价结果
 */
public enum  AppraiseResult{
    FOLLOW("follow", R.string.carlib_appraising),// 继续跟进
    BUY("buy", R.string.carlib_buy),// 采购
    INTERNET_CONSIGN_SALE("internetConsignSale", R.string.carlib_internet_virtual_consignment_sale),// 互联网虚拟寄卖
    ACTUAL_CONSIGN_SALE("actualConsignSale", R.string.carlib_real_vehicle_consignment_sale),// 实车寄售
    DEFEAT("defeat", R.string.carlib_defeat);// 失败
    
    AppraiseResult(String code, int value) {
        mCode = code;
        mValue = value;
    }
    /**
     * Scans the constants in declaration order and returns the resource id of the first whose code
     * equals the argument, e.g. "buy" gives R.string.carlib_buy; an unknown or null code returns
     * null, so a caller unboxing the result to int must check for null first.
     */
    public static final Integer findResIdByCode(String code){
        for(AppraiseResult type : AppraiseResult.values()){
            if(type.getCode().equals(code)){
                return type.getValue();
            }
        }
        return null;
    }
    
    private final String mCode;
    private final int mValue;

    /**
     * String copies of the constants' codes; they must stay equal to the codes passed to the
     * constants above so that code compared against them matches what findResIdByCode recognises.
     */
    public static final String FOLLOW_CODE = "follow";
    public static final String BUY_CODE = "buy";
    public static final String INTERNETCONSIGNSALE_CODE = "internetConsignSale";
    public static final String ACTUALCONSIGNSALE_CODE = "actualConsignSale";
    public static final String DEFEAT_CODE = "defeat";

    public String getCode() {
        return mCode;
    }

    public int getValue() {
        return mValue;
    }
}
