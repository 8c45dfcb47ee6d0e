/*
 * Lists document and item kinds, each with a code string and a Chinese display name, and maps
 * codes back to constants.
 */
package com.lanvitor.fengche.lib.car.model;

import android.text.TextUtils;

public enum LicenseType {
    VEHICLE_LICENCE("vehicle_licence", "行驶证"),
    REGISTRATION_LICENCE("registration_licence", "登记证"),
    PURCHASE_TAX("purchase_tax", "购置税证"),
    INSURANCE_EXPIRES("insurance_expires", "交强险"),
    COMMERCIAL_INSURANCE_EXPIRES("commercial_insurance_expires", "商业险"),
    NEW_CAR_RECEIPT("new_car_receipt", "新车发票"),
    PEOPLE_IDENTITY("people_identity", "身份证"),
    KEYS("keys", "钥匙"),
    NAME_PLATE("name_plate", "铭牌"),
    OTHER_LICENCE("other", "其他");


    LicenseType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    /**
     * Enum constants are shared across the process, so this setter changes the code for every user
     * of the constant and also what getByCode matches.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Scans values() in declaration order and compares codes with TextUtils.equals, which is
     * case-sensitive. A null or unknown code yields null; for example, "keys" gives KEYS and
     * "Keys" gives null.
     */
    public static LicenseType getByCode(String code){
        if (code==null){
            return null;
        }
        for (LicenseType model: LicenseType.values()){
            if (TextUtils.equals(code, model.getCode())){
                return model;
            }
        }
        return null;
    }
}
