package com.lanvitor.android.sdk.wallet.api.model;

import android.content.Context;

import com.google.gson.Gson;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A bank card being added or verified: the bank's name and limits (from card identification) and
 * what the user typed (owner, id number, phone, code, pay password). Passed between the add-card
 * screens as the "SUPPORT_SELECT_BANK_CARD" extra.
 */
public class SupportBank implements Serializable, JsonConvertable<SupportBank> {
    private String id;
    private String catalog;
    private String keyword;
    private String name;
    private String iconUrl;
    private String cardNo;
    private String realName;
    private String idCardNum;
    private String phoneNum;
    private String vCode;
    private String pwd;
    private boolean hasInputPayPassword;
    private String single_pay;
    private String single_day;
    private String supppotBankH5;
    private String resultId;
    private String old_id;
    private String summary;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getBankName() { return name; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getCardNo() { return cardNo; }
    public void setCardNo(String cardNo) { this.cardNo = cardNo; }
    public String getRealName() { return realName; }
    public void setRealName(String realName) { this.realName = realName; }
    public String getOwnerName() { return realName; }
    public String getIdCardNum() { return idCardNum; }
    public void setIdCardNum(String idCardNum) { this.idCardNum = idCardNum; }
    public String getPhoneNum() { return phoneNum; }
    public void setPhoneNum(String phoneNum) { this.phoneNum = phoneNum; }
    public String getvCode() { return vCode; }
    public void setvCode(String vCode) { this.vCode = vCode; }
    public String getPwd() { return pwd; }
    public void setPwd(String pwd) { this.pwd = pwd; }
    public boolean isHasInputPayPassword() { return hasInputPayPassword; }
    public void setHasInputPayPassword(boolean hasInputPayPassword) { this.hasInputPayPassword = hasInputPayPassword; }
    public String getSingle_pay() { return single_pay; }
    public void setSingle_pay(String single_pay) { this.single_pay = single_pay; }
    public String getSingle_day() { return single_day; }
    public void setSingle_day(String single_day) { this.single_day = single_day; }
    public String getSupppotBankH5() { return supppotBankH5; }
    public void setSupppotBankH5(String supppotBankH5) { this.supppotBankH5 = supppotBankH5; }
    public String getResultId() { return resultId; }
    public void setResultId(String resultId) { this.resultId = resultId; }
    public String getOld_id() { return old_id; }
    public void setOld_id(String old_id) { this.old_id = old_id; }
    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }
    public String getId() { return id; }
    public String getCatalog() { return catalog; }
    public String getKeyword() { return keyword; }

    @Override
    public SupportBank fromJson(Context context, JSONObject obj) {
        return new Gson().fromJson(obj.toString(), SupportBank.class);
    }
}
