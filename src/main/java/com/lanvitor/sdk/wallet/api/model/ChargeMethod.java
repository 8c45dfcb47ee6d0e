/*
 * Describes one recharge method for a list screen. fromJson fills the id, name, summary,
 * recommendation, target URL and payment channel in place, and derives the icon URL from the id.
 * Selection and clickability are screen state that fromJson never writes; they default to
 * unselected and clickable.
 */
package com.lanvitor.sdk.wallet.api.model;

import com.lanvitor.android.sdk.wallet.api.model.JsonConvertable;

import android.content.Context;

import com.lanvitor.android.sdk.wallet.api.Constant;
import com.lanvitor.android.sdk.wallet.utils.JsonHelper;

import org.json.JSONObject;

/**
 * 充值方式
 */
public class ChargeMethod implements JsonConvertable<ChargeMethod> {
    /** 储值方式的id */
    private String id;
    /** 储值方式的名称 */
    private String name;
    /** 储值方式的介绍 */
    private String summary;
    /** 是否推荐 */
    private boolean isRecommend;
    /** 是否选中 */
    private boolean isTheMethodSelected = false;
    /** 交易的渠道 */
    private String paymentChannel;
    /** 充值方式标识的图标 */
    private String iconUrl;
    /** 充值方式对应的url */
    private String url;
    /** 每个储值项是否可以点击 */
    private boolean clickEnable = true;

    @Override
    public String toString() {
        // Debug text that covers only the fields set from JSON, minus paymentChannel; selection
        // and clickability are left out.
        return "id: " + id + " name: " + name + " url: " + url
                + " iconurl: " + iconUrl + " summary: " + summary
                + " isrecommend: " + isRecommend;
    }

    @Override
    public ChargeMethod fromJson(Context context, JSONObject obj) {
        id = JsonHelper.optString(obj, "id");
        // The JSON key title fills name and intro fills summary; the url field comes from target
        // further down.
        name = JsonHelper.optString(obj, "title");
        summary = JsonHelper.optString(obj, "intro");
        // Only an exact 1 marks the method as recommended; 0, a missing key or any other number
        // gives false.
        isRecommend = obj.optInt("is_recommend", 0) == 1;
        // The icon URL is built rather than read: for id 12 it is PAYMENT_LOGO_URL_PREFIX followed
        // by 12.png. It is computed once here, so a later setId does not change it.
        iconUrl = Constant.PAYMENT_LOGO_URL_PREFIX + id + ".png";
        url = JsonHelper.optString(obj, "target");
        paymentChannel = JsonHelper.optString(obj, "paymentChannel");
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Same effect as setRecommend; both write isRecommend.
     */
    public void setIsRecommend(boolean isRecommend){
        this.isRecommend = isRecommend;

    }


    public boolean isTheMethodSelected() {
        return isTheMethodSelected;
    }

    public void setIsTheMethodSelected(boolean isTheMethodSelected) {
        this.isTheMethodSelected = isTheMethodSelected;
    }

    public boolean isClickEnable() {
        return clickEnable;
    }

    public void setClickEnable(boolean clickEnable) {
        this.clickEnable = clickEnable;
    }

    public String getPaymentChannel() {
        return paymentChannel;
    }

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }
}
