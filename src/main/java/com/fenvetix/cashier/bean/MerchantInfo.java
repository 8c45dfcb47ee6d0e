package com.fenvetix.cashier.bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The merchant as the backend knows it and as the register and correct screens edit it. Values
 * are kept by field name (the names the backend uses), so toJson sends exactly what was set;
 * several setters are the same field under the names different screens use.
 */
public class MerchantInfo implements Serializable {

    /** Identity check of the merchant's id card. */
    public enum AuthStatus {
        PASS,
        WAIT,
        REJECT,
        NONE
    }

    /** The form fields a merchant must fill in (the tags of the register form's labels). */
    private static final String[] REQUIRED = {"idCardNo", "realName", "email", "merchantName", "merchantAddress",
            "bankName", "accountNo", "accountName"};

    private final Map<String, String> fields = new LinkedHashMap<>();
    private AuthStatus authStatus = AuthStatus.NONE;
    private List<String> disEditableFields = new ArrayList<>();
    private List<String> menuItems = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();

    private String get(String key) {
        String v = fields.get(key);
        return v == null ? "" : v;
    }

    private void set(String key, String value) {
        fields.put(key, value);
    }

    public static AuthStatus parseAuthStatus(String text) {
        for (AuthStatus s : AuthStatus.values()) {
            if (s.name().equalsIgnoreCase(text)) {
                return s;
            }
        }
        return AuthStatus.NONE;
    }

    public void setAuthStatus(AuthStatus status) {
        authStatus = status;
    }

    public AuthStatus getAuthStatus() {
        return authStatus;
    }

    public boolean isAuthPassed() {
        return authStatus == AuthStatus.PASS;
    }

    public void setAuthRemark(String v) { set("authRemark", v); }
    public String getAuthRemark() { return get("authRemark"); }

    public void setRealName(String v) { set("realName", v); }
    public String getRealName() { return get("realName"); }
    public void setMobileNum(String v) { set("mobileNum", v); }
    public String getMobileNum() { return get("mobileNum"); }
    public void setLoginName(String v) { set("loginName", v); }
    public String getLoginName() { return fields.containsKey("loginName") ? get("loginName") : get("mobileNum"); }
    public void setEmail(String v) { set("email", v); }
    public String getEmail() { return get("email"); }

    public void setIdType(String v) { set("idType", v); }
    public void setCertType(String v) { set("idType", v); }
    public String getIdType() { return get("idType"); }
    public void setIdCardNo(String v) { set("idCardNo", v); }
    public void setIdCardId(String v) { set("idCardNo", v); }
    public String getIdCardNo() { return get("idCardNo"); }
    public void setPicPath1(String v) { set("picPath1", v); }
    public void setPicPath2(String v) { set("picPath2", v); }
    public String getIdCardFrontUrl() { return get("picPath1"); }
    public String getIdCardBackUrl() { return get("picPath2"); }

    public void setMerNo(String v) { set("merNo", v); }
    public String getMerNo() { return get("merNo"); }
    public void setMerchantName(String v) { set("merchantName", v); }
    public String getMerchantName() { return fields.containsKey("merchantName") ? get("merchantName") : get("businessName"); }
    public void setBusinessName(String v) { set("businessName", v); }
    public String getBusinessName() { return get("businessName"); }
    public void setMerchantAddress(String v) { set("merchantAddress", v); }
    public void setHomeAddr(String v) { set("merchantAddress", v); }
    public String getMerchantAddress() { return get("merchantAddress"); }
    public void setZipCode(String v) { set("zipCode", v); }

    public void setProvince(String v) { set("provinceCode", v); }
    public void setProvinceCode(String v) { set("provinceCode", v); }
    public String getProvinceCode() { return get("provinceCode"); }
    public void setProvinceName(String v) { set("provinceName", v); }
    public String getProvinceName() { return get("provinceName"); }
    public void setCity(String v) { set("cityCode", v); }
    public void setCityCode(String v) { set("cityCode", v); }
    public void setCityName(String v) { set("cityName", v); }
    public void setDistrict(String v) { set("districtCode", v); }
    public void setDistrictCode(String v) { set("districtCode", v); }
    public void setRegionCode(String v) { set("districtCode", v); }
    public void setDistrictName(String v) { set("districtName", v); }
    public void setRegionName(String v) { set("districtName", v); }
    public String getDistrictName() { return get("districtName"); }

    /** Province, city and district as one line. */
    public String getAreaText() {
        return (get("provinceName") + " " + get("cityName") + " " + get("districtName")).trim();
    }

    public String getAreaInfo() {
        return getAreaText();
    }

    public void setAccountType(String v) { set("accountType", v); }
    public String getAccountType() { return get("accountType"); }
    public void setAccountNo(String v) { set("accountNo", v); }
    public String getAccountNo() { return get("accountNo"); }
    public void setAccountName(String v) { set("accountName", v); }
    public String getAccountName() { return get("accountName"); }
    public void setBankNo(String v) { set("bankNo", v); }
    public void setBankName(String v) { set("bankName", v); }
    public String getBankName() { return get("bankName"); }
    public void setBankCode(String v) { set("bankCode", v); }
    public String getBankCode() { return get("bankCode"); }
    public void setBranchName(String v) { set("subBankName", v); }
    public void setSubBankName(String v) { set("subBankName", v); }
    public String getBranchName() { return get("subBankName"); }
    public void setBranchCode(String v) { set("subBankCode", v); }
    public void setSubBankCode(String v) { set("subBankCode", v); }
    public String getBranchCode() { return get("subBankCode"); }

    public void setSecurityParam(String v) { set("securityParam", v); }

    /** Fields the backend rejected (their names); their labels are shown in orange. */
    public void setErrors(JSONArray array) {
        errors.clear();
        for (int i = 0; array != null && i < array.length(); i++) {
            errors.add(array.optString(i));
        }
    }

    public boolean isInvalid(String field) {
        return field != null && errors.contains(field);
    }

    public boolean isRequiredField(String field) {
        for (String r : REQUIRED) {
            if (r.equals(field)) {
                return true;
            }
        }
        return false;
    }

    /** The view ids of fields the merchant may not edit ("user.realName" given as "user_realName"). */
    public void setDisEditableFields(List<String> ids) {
        disEditableFields = ids == null ? new ArrayList<String>() : ids;
    }

    public String[] getDisabledViewIds() {
        return disEditableFields.toArray(new String[0]);
    }

    public List<String> getLockedFieldIds() {
        return disEditableFields;
    }

    public void setMenuItems(List<String> items) {
        menuItems = items == null ? new ArrayList<String>() : items;
    }

    public List<String> getMenuItems() {
        return menuItems;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject o = new JSONObject();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            o.put(e.getKey(), e.getValue());
        }
        return o;
    }
}
