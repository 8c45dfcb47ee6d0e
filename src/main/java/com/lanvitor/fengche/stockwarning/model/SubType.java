/*
 * Warning categories, each carrying a string code returned by getCode. SWListActivity identifies a
 * category by its ordinal, so the order of the constants matters.
 */
package com.lanvitor.fengche.stockwarning.model;

public enum SubType {
    STOCK_WARNIG("1"),
    PV("2"),
    PREPARE("4"),
    ONSTORE("8"),
    YEAR_CHECK("16"),
    INSURANCE("32"),
    COM_INSURANCE("64"),
    KEY_NUM("128"),
    PRICE("256");

    private String code;

    SubType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

}
