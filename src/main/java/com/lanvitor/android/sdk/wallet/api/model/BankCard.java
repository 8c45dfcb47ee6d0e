/*
 * Holds one bank card of a wallet account, filled in place from a server JSON object by fromJson
 * and then read or adjusted through getters and setters. fromJson writes every JSON-backed field
 * on the current instance and returns that same instance, so a parse is normally done on a fresh
 * object. userCardId and selected are never touched by fromJson and keep whatever value they
 * already had. The class is Serializable, so a whole card can be stored or passed as one object.
 */
package com.lanvitor.android.sdk.wallet.api.model;

import android.content.Context;

import com.lanvitor.android.sdk.wallet.utils.JsonHelper;
import com.lanvitor.android.sdk.wallet.utils.StringUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class BankCard implements JsonConvertable<BankCard>, Serializable {

    /**
     * Fixed serial version, so serialized cards stay readable for as long as the field layout
     * remains compatible.
     */
    private static final long serialVersionUID = -7060916729868552522L;
    private String id;
    private String bankName;
    private String bankBranchName;
    private boolean completed;// 信息是否完善
    /**
     * Filled from the JSON key bank_code, not from a key named after the field.
     */
    private String cardNo;
    private String tailNum;
    private String city;
    private String province;

    /**
     * Read from the JSON key from.
     */
    private String summary;
    private String ownerName;
    private String cardType;
    private String cardAttribute;
    private String desc;
    private String iconUrl;
    /**
     * Not set by fromJson; only setUserCardId assigns it.
     */
    private String userCardId;

    private String single_day;
    private String single_pay;
    private String bank_num;
    /**
     * UI selection state that is never read from JSON; fromJson leaves it unchanged.
     */
    private boolean selected = false;
    /**
     * Numeric flag kept as read; fromJson stores 0 when isVerified is absent.
     */
    private int isVerified;
    private String old_id;
    private boolean show_branch;
    private boolean default_withdraw;

    @Override
    public BankCard fromJson(Context context, JSONObject object) {
        // The org.json optString returns an empty string, not null, when id is missing.
        id = object.optString("id");
        bankName = JsonHelper.optString(object, "bank_name");
        bankBranchName = JsonHelper.optString(object, "bank_branch_name");
        // Falls back to the branch name when the bank name is blank, so the display name comes
        // from whichever of the two the server sent; bankBranchName itself keeps its own value.
        if(StringUtils.isBlank(bankName)){
            bankName = bankBranchName;
        }
        cardNo = JsonHelper.optString(object, "bank_code");
        summary = JsonHelper.optString(object, "from");
        ownerName = JsonHelper.optString(object, "owner_name");
        tailNum = JsonHelper.optString(object, "tail_num");
        // The is_incomplete flag is inverted here: 0 or an absent key gives completed true, while
        // 1 gives false.
        completed = object.optInt("is_incomplete", 0) == 0;
        city = JsonHelper.optString(object, "city");
        province = JsonHelper.optString(object, "province");
        desc = JsonHelper.optString(object, "desc");
        // The keys cardType, cardAttribute and iconUrl are camelCase while the others are
        // snake_case; each key must match the server's spelling exactly.
        cardType = JsonHelper.optString(object, "cardType");
        cardAttribute = JsonHelper.optString(object, "cardAttribute");
        iconUrl = JsonHelper.optString(object, "iconUrl");
        // single_pay and single_day are kept as raw strings; no numeric parsing happens here.
        single_pay = JsonHelper.optString(object, "single_pay");
        single_day = JsonHelper.optString(object, "single_day");
        bank_num = JsonHelper.optString(object, "bank_num");
        isVerified = object.optInt("isVerified", 0);
        // The explicit empty default means old_id is an empty string rather than null when the key
        // is absent.
        old_id = object.optString("old_id", "");
        // Both flags default to false when their keys are missing or cannot be read as booleans.
        show_branch = object.optBoolean("show_branch",false);
        default_withdraw = object.optBoolean("default_withdraw", false);
        // Returns this, so parsing can be chained as new BankCard().fromJson(context, obj).
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getTailNum() {
        return tailNum;
    }

    public void setTailNum(String tailNum) {
        this.tailNum = tailNum;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCardAttribute() {
        return cardAttribute;
    }

    public void setCardAttribute(String cardAttribute) {
        this.cardAttribute = cardAttribute;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getUserCardId() {
        return userCardId;
    }

    public void setUserCardId(String userCardId) {
        this.userCardId = userCardId;
    }

    public String getSingle_day() {
        return single_day;
    }

    public void setSingle_day(String single_day) {
        this.single_day = single_day;
    }

    public String getSingle_pay() {
        return single_pay;
    }

    public void setSingle_pay(String single_pay) {
        this.single_pay = single_pay;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getBank_num() {
        return bank_num;
    }

    public void setBank_num(String bank_num) {
        this.bank_num = bank_num;
    }

    public int getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(int isVerified) {
        this.isVerified = isVerified;
    }

    public String getOld_id() {
        return old_id;
    }

    public void setOld_id(String old_id) {
        this.old_id = old_id;
    }

    /**
     * Read-only view of show_branch; it has no setter, so only fromJson changes it.
     */
    public boolean isShowBranch() {
        return show_branch;
    }

    /** 对公账户卡: a business (company) account's card, card attribute "B"; personal cards are "C". */
    public boolean isBussinessAccountCard() {
        // Putting the constant first means this returns false when cardAttribute is null, as it is
        // on a card built without fromJson.
        return "B".equals(cardAttribute);
    }

    /** Whether withdrawals go to this card by default. */
    public boolean isDefaultWithdraw() {
        return default_withdraw;
    }
}
