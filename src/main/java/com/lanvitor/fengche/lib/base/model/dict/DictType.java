package com.lanvitor.fengche.lib.base.model.dict;

/**
 * 数字字典的类型: the "type" of a DictModel is the name of one of these.
 */
public enum DictType {
    BODY_MODEL,
    CAR_COLOR,
    INTERIOR_COLOR,
    CAR_USE_TYPE,
    SALE_TYPE,
    TRANSMISSION_TYPE,
    EMISSION_STANDARD,
    EMISSION_STANDARD_NEW,
    MILEAGE,
    JIA_WEI,
    IN_LET_TYPE,
    FUEL_TYPE,
    DRIVE_MODE,
    SEAT_NUMBER,
    MASTER_LEVEL,
    ASSESS_RESULT,
    PURCHASE_TYPE,
    SELLER_SOURCE,
    USER_CAR_STATUS
}
