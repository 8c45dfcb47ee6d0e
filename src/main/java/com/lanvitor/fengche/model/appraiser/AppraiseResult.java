/*
 * Maps each appraisal outcome to a fixed string code and an Android string resource id, and looks
 * up the resource id for a given code.
 */
package com.lanvitor.fengche.model.appraiser;

import com.lanvitor.fengche.R;

/**
 * 评估结果
 */
public enum AppraiseResult {

    /**
     * 跟随
     */
    FOLLOW("follow", R.string.appraising), /*跟车中*/
    /**
     * 买车
     */
    BUY("buy", R.string.buy), /*买车*/
    /**
     * 网络委托卖车
     */
    INTERNET_CONSIGN_SALE("internetConsignSale", R.string.internet_virtual_consignment_sale), /*网上委托卖*/
    /**
     * 实车委托卖车
     */
    ACTUAL_CONSIGN_SALE("actualConsignSale", R.string.real_vehicle_consignment_sale), /*实车卖*/
    /**
     * 战败
     */
    DEFEAT("defeat", R.string.defeat),

    ;


    private final String code;
    private final int value;
    /**
     * These constants repeat the codes passed to the constructors above; changing a code in one
     * place and not the other makes them disagree.
     */
    public static final String FOLLOW_CODE =  "follow";
    public static final String BUY_CODE =  "buy";
    public static final String INTERNETCONSIGNSALE_CODE = "internetConsignSale";
    public static final String ACTUALCONSIGNSALE_CODE = "actualConsignSale";
    public static final String DEFEAT_CODE = "defeat";

    AppraiseResult(String code, int type) {
        this.code = code;
        this.value = type;
    }

    /**
     * 通过Code查找值
     */
    public static final Integer findResIdByCode(String key) {
        for (AppraiseResult level : AppraiseResult.values()) {
            if (level.getCode().equals(key)) {
                return level.getValue();
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public int getValue() {
        return value;
    }
}
