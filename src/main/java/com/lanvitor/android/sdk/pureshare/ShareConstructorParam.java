package com.lanvitor.android.sdk.pureshare;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.sdk.library.carbrandselect.util.GsonSingleton;
import com.lanvitor.android.sdk.pureshare.model.MiniProgramModel;
import com.lanvitor.android.sdk.pureshare.model.ShareOperationType;
import com.lanvitor.android.sdk.pureshare.open.model.ControlModel;
import com.lanvitor.android.sdk.pureshare.open.model.MiniProgramData;
import com.lanvitor.android.sdk.sdkbase.Sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the share window shares and which entries it offers. Built once by the Builder; the window
 * then writes the edited text back through setTitle.
 */
public class ShareConstructorParam {
    private String title;
    private String originTitle;
    private String content;
    private String url;
    private String imageUrl;
    private int shareType;
    private String scene;
    private String carId;
    private String shareCarNum;
    private String carModelName;
    private String savePrice;
    private String installmentParamsJson;
    private String extraDataJson;
    private String minSalePrice;
    private String minInstallment;
    private String carType;
    private String platform;
    private String attrJson;
    private boolean isSyncChannel;
    private boolean addChannel;
    private String syncShareUrl;

    private boolean hasHeader = true;
    private Boolean hasChange;
    private boolean hasMeiTu;
    private boolean hasMiniProgram;
    private boolean hasCopyLink = true;
    private boolean hasPreview = true;
    private boolean hasQQ = true;
    private boolean hasQZone = true;
    private boolean hasWeChat = true;
    private boolean hasWeChatCircle = true;

    private List<ShareOperationType> customOperationTypes;
    private List<ShareOperationType> customMoreOperationTypes;
    private MiniProgramModel miniProgramModel;
    private MiniProgramData miniProgramData;
    private Map<String, ControlModel> control;

    private ShareConstructorParam() {
    }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    /** The proposed text as shown (placeholders and price filled in), before the user edits it. */
    public void setOriginTitle(String originTitle) { this.originTitle = originTitle; }

    /** True once the user has changed the proposed text. */
    public boolean isCustomedTitle() {
        return originTitle != null && title != null && !title.equals(originTitle);
    }

    public String getContent() { return content; }
    public String getUrl() { return url; }
    public String getImageUrl() { return imageUrl; }
    public void setContent(String content) { this.content = content; }
    public void setUrl(String url) { this.url = url; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public int getShareType() { return shareType; }
    public String getScene() { return scene; }
    public String getCarId() { return carId; }
    public String getShareCarNum() { return shareCarNum; }
    public String getCarModelName() { return carModelName; }
    public String getSavePrice() { return savePrice; }
    public String getInstallmentParamsJson() { return installmentParamsJson; }
    public String getExtraDataJson() { return extraDataJson; }
    public String getMinSalePrice() { return minSalePrice; }
    public String getMinInstallment() { return minInstallment; }
    public String getCarType() { return carType; }
    public String getPlatform() { return platform; }
    public MiniProgramModel getMiniProgramModel() { return miniProgramModel; }
    public MiniProgramData getMiniProgramData() { return miniProgramData; }
    public Map<String, ControlModel> getControl() { return control; }

    public boolean isHasHeader() { return hasHeader; }

    /** The "refresh text" button; by default shown when there is a scene to ask texts for. */
    public boolean isHasChange() {
        return hasChange != null ? hasChange : !TextUtils.isEmpty(scene);
    }

    public boolean isHasMeiTu() { return hasMeiTu; }
    public boolean isHasMiniProgram() { return hasMiniProgram; }
    public boolean isHasCopyLink() { return hasCopyLink; }
    public boolean isHasPreview() { return hasPreview; }

    /** The signed-in user's name, for the "(#user)" placeholder of the server texts. */
    public String getShareUserName() {
        Object name = Sdk.getLazyPattern().getAccountInfo().getExtra("userName");
        return name != null ? name.toString() : null;
    }

    /** The signed-in user's shop name, for the "(#shop)" placeholder. */
    public String getShareShopName() {
        Object name = Sdk.getLazyPattern().getAccountInfo().getExtra("shopName");
        return name != null ? name.toString() : null;
    }

    /** The caller's extra data (JSON object) as a map; empty when there is none. */
    public Map<String, Object> getExtrasDataObj() {
        return parseMap(extraDataJson);
    }

    /** The caller's extra event attributes (JSON object) as a map; empty when there is none. */
    public Map<String, Object> getAttr() {
        return parseMap(attrJson);
    }

    /**
     * Records the sync-channel tag of the tapped channel; it is added to the shared link only
     * when the caller asked for channel sync.
     */
    public void setSyncShareUrl(String syncChannel) {
        this.syncShareUrl = syncChannel;
    }

    /**
     * The link to share on one channel: with addChannel the channel tag (for example
     * "sharechannel=wxpy") is added as a query parameter, and with sync the sync tag too.
     */
    public String getUrlWithChannel(String channel) {
        String result = url;
        if (TextUtils.isEmpty(result)) {
            return result;
        }
        if (addChannel && !TextUtils.isEmpty(channel)) {
            result = appendQuery(result, channel);
        }
        if (isSyncChannel && !TextUtils.isEmpty(syncShareUrl)) {
            result = appendQuery(result, syncShareUrl);
        }
        return result;
    }

    /** The entries of the first row, in the window's order. */
    public List<ShareOperationType> getOperationTypes() {
        if (customOperationTypes != null) {
            return customOperationTypes;
        }
        List<ShareOperationType> types = new ArrayList<>();
        if (hasWeChat) {
            types.add(ShareOperationType.SHARE_CHAT);
        }
        if (hasWeChatCircle) {
            types.add(ShareOperationType.SHARE_CIRCLE);
        }
        if (hasMiniProgram) {
            types.add(ShareOperationType.SHARE_MINI_PROGRAM);
        }
        if (hasQQ) {
            types.add(ShareOperationType.SHARE_QQ);
        }
        if (hasQZone) {
            types.add(ShareOperationType.SHARE_QZONE);
        }
        return types;
    }

    /** The entries of the second row (pictures, copy link, preview). */
    public List<ShareOperationType> getMoreOperationTypes() {
        List<ShareOperationType> types = new ArrayList<>();
        if (customMoreOperationTypes != null) {
            types.addAll(customMoreOperationTypes);
        } else if (hasMeiTu && !TextUtils.isEmpty(carId)) {
            types.add(ShareOperationType.SHARE_NINE_PHOTO);
            types.add(ShareOperationType.SHARE_DUOTU);
        }
        if (hasCopyLink && !TextUtils.isEmpty(url)) {
            types.add(ShareOperationType.COPY_LINK);
        }
        if (hasPreview && !TextUtils.isEmpty(url)) {
            types.add(ShareOperationType.PREVIEW_SHARE);
        }
        return types;
    }

    private static String appendQuery(String url, String query) {
        int hash = url.indexOf('#');
        String fragment = hash >= 0 ? url.substring(hash) : "";
        String base = hash >= 0 ? url.substring(0, hash) : url;
        return base + (base.contains("?") ? "&" : "?") + query + fragment;
    }

    private static Map<String, Object> parseMap(String json) {
        if (TextUtils.isEmpty(json)) {
            return new HashMap<>();
        }
        try {
            Map<String, Object> map = GsonSingleton.getGsonInstance().fromJson(json,
                    new TypeToken<Map<String, Object>>() {
                    }.getType());
            return map != null ? map : new HashMap<String, Object>();
        } catch (RuntimeException e) {
            return new HashMap<>();
        }
    }

    public static class Builder {
        private final ShareConstructorParam p = new ShareConstructorParam();

        public Builder setTitle(String title) { p.title = title; return this; }
        public Builder setContent(String content) { p.content = content; return this; }
        public Builder setUrl(String url) { p.url = url; return this; }
        public Builder setImgUrl(String imgUrl) { p.imageUrl = imgUrl; return this; }
        /** ShareConst.ShareType: 0 picture and text (link), 1 one picture, 2 several pictures. */
        public Builder setShareType(int shareType) { p.shareType = shareType; return this; }
        public Builder setScene(String scene) { p.scene = scene; return this; }
        public Builder setCarId(String carId) { p.carId = carId; return this; }
        public Builder setShareCarNum(String shareCarNum) { p.shareCarNum = shareCarNum; return this; }
        public Builder setCarModelName(String carModelName) { p.carModelName = carModelName; return this; }
        public Builder setSavePrice(String savePrice) { p.savePrice = savePrice; return this; }
        public Builder setInstallmentParamsJson(String json) { p.installmentParamsJson = json; return this; }
        public Builder setExtraDataJson(String json) { p.extraDataJson = json; return this; }
        public Builder setMinSalePrice(String minSalePrice) { p.minSalePrice = minSalePrice; return this; }
        public Builder setMinInstallment(String minInstallment) { p.minInstallment = minInstallment; return this; }
        public Builder setCarType(String carType) { p.carType = carType; return this; }
        public Builder setPlatform(String platform) { p.platform = platform; return this; }
        public Builder setAttrJson(String attrJson) { p.attrJson = attrJson; return this; }
        public Builder setIsSyncChannel(boolean isSyncChannel) { p.isSyncChannel = isSyncChannel; return this; }
        /** Adds the channel tag to the shared link. */
        public Builder setAddChannel(boolean addChannel) { p.addChannel = addChannel; return this; }
        public Builder setMiniProgramModel(MiniProgramModel model) { p.miniProgramModel = model; return this; }
        public Builder setMiniProgramData(MiniProgramData data) { p.miniProgramData = data; return this; }
        public Builder setControl(Map<String, ControlModel> control) { p.control = control; return this; }
        public Builder hasHeader(boolean has) { p.hasHeader = has; return this; }
        public Builder hasChange(boolean has) { p.hasChange = has; return this; }
        public Builder hasMeiTu(boolean has) { p.hasMeiTu = has; return this; }
        public Builder hasMiniProgram(boolean has) { p.hasMiniProgram = has; return this; }
        public Builder hasCopyLink(boolean has) { p.hasCopyLink = has; return this; }
        public Builder hasPreview(boolean has) { p.hasPreview = has; return this; }
        public Builder hasQQ(boolean has) { p.hasQQ = has; return this; }
        public Builder hasQZone(boolean has) { p.hasQZone = has; return this; }
        public Builder hasWeChat(boolean has) { p.hasWeChat = has; return this; }
        public Builder hasWeChatCircle(boolean has) { p.hasWeChatCircle = has; return this; }

        /** Replaces the first row. */
        public Builder customOprationTypes(List<ShareOperationType> types) {
            p.customOperationTypes = types != null ? new ArrayList<>(types) : null;
            return this;
        }

        /** Replaces the picture entries of the second row. */
        public Builder customMoreOperationTypes(List<ShareOperationType> types) {
            p.customMoreOperationTypes = types != null ? new ArrayList<>(types) : null;
            return this;
        }

        public ShareConstructorParam build() {
            p.originTitle = p.title;
            if (p.control == null) {
                p.control = Collections.emptyMap();
            }
            return p;
        }
    }
}
