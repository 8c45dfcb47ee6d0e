package com.fenvetix.cashier.ui.core;

/** The businesses the cashier carries out (what a result is about). */
public enum BusinessCode {
    PARAM_VALIDATION,
    USR_BIND,
    DEVICE_BIND,
    MERCHANT_REGISTER,
    CORRECT_MERCHANT_INFO,
    SET_PASSWORD,
    COLLECTION,
    MERCHANT_COLLECTION,
    ORDER_COLLECTION,
    REVOCATION,
    BALANCE_QUERY,
    PHONE_RECHARGE,
    REMITTANCE,
    CREDIT_CARD_PAYMENT,
    RECORD_QUERY,
    MERCHANT_RECHARGE,
    RECHARGE,
    BUSINESS_MENU,
    FULL_BUSINESS_MENU
}
