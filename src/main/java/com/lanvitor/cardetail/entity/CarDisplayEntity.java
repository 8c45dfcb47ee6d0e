/*
 * Holds three separately set display models for one car (base, detail and wholesale), plus the
 * nested value types they use. Every class here only stores and returns fields, with no logic or
 * checks. Fields start as null, false or 0 until a setter runs. Lists and nested objects are
 * stored by reference, so a caller's later change to a list shows through the getter. Each class
 * carries @Keep, so code shrinking leaves it and its members in place.
 */
package com.lanvitor.cardetail.entity;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public final class CarDisplayEntity {
    private CarBaseDisplayModel baseDisplayModel;
    private DetailDisplayModel detailDisplayModel;
    /**
     * This reference is separate from DetailDisplayModel's own wholesaleInfoDisplayModel field.
     * Setting one does not set the other, so code must fill whichever one it later reads.
     */
    private WholesaleInfoDisplayModel wholesaleInfoDisplayModel;

    public CarBaseDisplayModel getBaseDisplayModel() {
        return baseDisplayModel;
    }

    public void setBaseDisplayModel(CarBaseDisplayModel baseDisplayModel) {
        this.baseDisplayModel = baseDisplayModel;
    }

    public DetailDisplayModel getDetailDisplayModel() {
        return detailDisplayModel;
    }

    public void setDetailDisplayModel(DetailDisplayModel detailDisplayModel) {
        this.detailDisplayModel = detailDisplayModel;
    }

    public WholesaleInfoDisplayModel getWholesaleInfoDisplayModel() {
        return wholesaleInfoDisplayModel;
    }

    public void setWholesaleInfoDisplayModel(WholesaleInfoDisplayModel wholesaleInfoDisplayModel) {
        this.wholesaleInfoDisplayModel = wholesaleInfoDisplayModel;
    }

    /**
     * Header data for one car: id, names, numeric and text prices, tags, counts and flags. Each
     * getter returns its field unchanged, and each setter overwrites it.
     */
    @Keep
    public static final class CarBaseDisplayModel {
        /**
         * This hasReport is independent of DetailDisplayModel.hasReport, and nothing here copies
         * one into the other.
         */
        private boolean hasReport;
        private boolean hasCollection;

        private String carId;
        private String carDisplayName;//车辆名称
        /**
         * The prices are Double and stay null until set. Unboxing a null one to double throws
         * NullPointerException, so callers must check for null first.
         */
        private Double wholePrice;
        private Double retailPrice;
        /**
         * The field name starts with a capital letter, so setHideWholePrice assigns it without
         * "this.". It is false until set.
         */
        private boolean HideWholePrice;
        private String color;
        /**
         * The setter stores the given list itself, so later edits to that list show here. A null
         * list stays null.
         */
        private List<String> carTags;
        /**
         * These "_word" fields are text kept apart from the numeric prices and counts. Nothing
         * here derives them from wholePrice, retailPrice or the int counts.
         */
        private String whole_price_word;
        private String retail_price_word;
        private String viewNumStr;
        private String recommandPrice_word;
        private String onsale_num_word;
        private String newPrice_word;
        private String license_city;
        private List<String> picUrlList;
        /**
         * This field is separate from carDisplayName. getCarDisplayName() returns carDisplayName,
         * while getGetCarDisplayName() returns this one, so the two can hold different values.
         */
        private String getCarDisplayName;

        /**
         * Both counts default to 0, so an unset count reads the same as a real zero. CarEntity has
         * fields with the same names and types, but nothing here copies between them.
         */
        private int province_model_on_sale;
        private int model_30_sold;

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public int getProvince_model_on_sale() {
            return province_model_on_sale;
        }

        public void setProvince_model_on_sale(int province_model_on_sale) {
            this.province_model_on_sale = province_model_on_sale;
        }

        public int getModel_30_sold() {
            return model_30_sold;
        }

        public void setModel_30_sold(int model_30_sold) {
            this.model_30_sold = model_30_sold;
        }

        public String getLicense_city() {
            return license_city;
        }

        public void setLicense_city(String license_city) {
            this.license_city = license_city;
        }

        public String getCarDisplayName() {
            return carDisplayName;
        }

        public void setCarDisplayName(String carDisplayName) {
            this.carDisplayName = carDisplayName;
        }

        public Double getWholePrice() {
            return wholePrice;
        }

        public void setWholePrice(Double wholePrice) {
            this.wholePrice = wholePrice;
        }

        public Double getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(Double retailPrice) {
            this.retailPrice = retailPrice;
        }

        public boolean isHideWholePrice() {
            return HideWholePrice;
        }

        public void setHideWholePrice(boolean hideWholePrice) {
            HideWholePrice = hideWholePrice;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public List<String> getCarTags() {
            return carTags;
        }

        public void setCarTags(List<String> carTags) {
            this.carTags = carTags;
        }

        public String getWhole_price_word() {
            return whole_price_word;
        }

        public void setWhole_price_word(String whole_price_word) {
            this.whole_price_word = whole_price_word;
        }

        public String getRetail_price_word() {
            return retail_price_word;
        }

        public void setRetail_price_word(String retail_price_word) {
            this.retail_price_word = retail_price_word;
        }

        public String getViewNumStr() {
            return viewNumStr;
        }

        public void setViewNumStr(String viewNumStr) {
            this.viewNumStr = viewNumStr;
        }

        public String getRecommandPrice_word() {
            return recommandPrice_word;
        }

        public void setRecommandPrice_word(String recommandPrice_word) {
            this.recommandPrice_word = recommandPrice_word;
        }

        public String getOnsale_num_word() {
            return onsale_num_word;
        }

        public void setOnsale_num_word(String onsale_num_word) {
            this.onsale_num_word = onsale_num_word;
        }

        public String getNewPrice_word() {
            return newPrice_word;
        }

        public void setNewPrice_word(String newPrice_word) {
            this.newPrice_word = newPrice_word;
        }

        public List<String> getPicUrlList() {
            return picUrlList;
        }

        public void setPicUrlList(List<String> picUrlList) {
            this.picUrlList = picUrlList;
        }

        public String getGetCarDisplayName() {
            return getCarDisplayName;
        }

        public void setGetCarDisplayName(String getCarDisplayName) {
            this.getCarDisplayName = getCarDisplayName;
        }

        public boolean isHasReport() {
            return hasReport;
        }

        public void setHasReport(boolean hasReport) {
            this.hasReport = hasReport;
        }

        public boolean isHasCollection() {
            return hasCollection;
        }

        public void setHasCollection(boolean hasCollection) {
            this.hasCollection = hasCollection;
        }
    }

    /**
     * Unlike the base model, this class is not final. Its wholesale reference and hasReport flag
     * are independent of the same-named members elsewhere in CarDisplayEntity.
     */
    @Keep
    public static class DetailDisplayModel {
        /**
         * Each entry is a BaseItem title/content pair. The list is stored as given, including
         * null.
         */
        private List<BaseItem> carBaseInfoTags;
        private String userCarDiscription;
        private WholesaleInfoDisplayModel wholesaleInfoDisplayModel;
        private boolean hasReport;
        /**
         * updateTime is kept as a String and is never parsed or validated here.
         */
        private String updateTime;


        public List<BaseItem> getCarBaseInfoTags() {
            return carBaseInfoTags;
        }

        public void setCarBaseInfoTags(List<BaseItem> carBaseInfoTags) {
            this.carBaseInfoTags = carBaseInfoTags;
        }

        public String getUserCarDiscription() {
            return userCarDiscription;
        }

        public void setUserCarDiscription(String userCarDiscription) {
            this.userCarDiscription = userCarDiscription;
        }

        public WholesaleInfoDisplayModel getWholesaleInfoDisplayModel() {
            return wholesaleInfoDisplayModel;
        }

        public void setWholesaleInfoDisplayModel(WholesaleInfoDisplayModel wholesaleInfoDisplayModel) {
            this.wholesaleInfoDisplayModel = wholesaleInfoDisplayModel;
        }

        /**
         * This boolean getter is named with "get" rather than "is", unlike the hasReport getter in
         * CarBaseDisplayModel.
         */
        public boolean getHasReport() {
            return hasReport;
        }

        public void setHasReport(boolean hasReport) {
            this.hasReport = hasReport;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Holds a list of SubClass entries, three flags and an int failType. On a fresh instance
     * hasAccess, hasData and hasShopAuth read false and failType reads 0.
     */
    @Keep
    public static class WholesaleInfoDisplayModel {
        private List<SubClass> subClasses;
        private boolean hasAccess;
        private boolean hasData;
        /**
         * failType defaults to 0, so an unset value cannot be told apart from an explicit 0.
         */
        private int failType;
        private boolean hasShopAuth;

        public boolean isHasShopAuth() {
            return hasShopAuth;
        }

        public void setHasShopAuth(boolean hasShopAuth) {
            this.hasShopAuth = hasShopAuth;
        }

        public List<SubClass> getSubClasses() {
            return subClasses;
        }

        public void setSubClasses(List<SubClass> subClasses) {
            this.subClasses = subClasses;
        }

        /**
         * The getter and setter for failType sit apart in the class but read and write the same
         * field.
         */
        public int getFailType() {
            return failType;
        }

        public boolean isHasAccess() {
            return hasAccess;
        }

        public void setHasAccess(boolean hasAccess) {
            this.hasAccess = hasAccess;
        }

        public boolean isHasData() {
            return hasData;
        }

        public void setHasData(boolean hasData) {
            this.hasData = hasData;
        }

        public void setFailType(int failType) {
            this.failType = failType;
        }
    }

    /**
     * One entry in WholesaleInfoDisplayModel's subClasses list, with title, content, an int type
     * and voice fields.
     */
    @Keep
    public static final class SubClass {
        private String title;
        private String content;
        /**
         * type defaults to 0 until setType is called.
         */
        private int type;
        private String voicePath;
        /**
         * voiceLength is a String, not a number, so any arithmetic on it needs the caller to parse
         * it first.
         */
        private String voiceLength;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getVoicePath() {
            return voicePath;
        }

        public void setVoicePath(String voicePath) {
            this.voicePath = voicePath;
        }

        public String getVoiceLength() {
            return voiceLength;
        }

        public void setVoiceLength(String voiceLength) {
            this.voiceLength = voiceLength;
        }
    }

    /**
     * No field of CarDisplayEntity or its other nested models holds this type, so instances are
     * built and passed around on their own.
     */
    @Keep
    public static final class ShopInfoDisplayModel {

        private int certificateCode;//认证类型
        private AppriaiseEntity appraiseScoreModel;
        private String carSource;//车辆来源属地
        private String address;//门店地址
        /**
         * tagsBeanList holds AppriaiseEntity.TagsBean objects and is separate from the plain
         * string list in tags.
         */
        private List<AppriaiseEntity.TagsBean> tagsBeanList;
        private String sourceType;//车辆来源
        /**
         * score and count are Integer and may be null, while certificateCode is an int that
         * defaults to 0.
         */
        private Integer score;
        private Integer count;
        private String contactPhone;//联系人电话
        private String shopName;
        private String authPicUrl;
        private String contactUserName;
        private String shopHostUrl;//门店主页
        /**
         * tags has no access modifier, so code in the same package can read or replace it directly
         * as well as through getTags and setTags.
         */
        List<String> tags;
        private String miroShopUrl;//微店
        private String miroSHopProtocal;//微店协议

        public int getCertificateCode() {
            return certificateCode;
        }

        public void setCertificateCode(int certificateCode) {
            this.certificateCode = certificateCode;
        }

        public AppriaiseEntity getAppraiseScoreModel() {
            return appraiseScoreModel;
        }

        public void setAppraiseScoreModel(AppriaiseEntity appraiseScoreModel) {
            this.appraiseScoreModel = appraiseScoreModel;
        }

        public String getCarSource() {
            return carSource;
        }

        public void setCarSource(String carSource) {
            this.carSource = carSource;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public List<AppriaiseEntity.TagsBean> getTagsBeanList() {
            return tagsBeanList;
        }

        public void setTagsBeanList(List<AppriaiseEntity.TagsBean> tagsBeanList) {
            this.tagsBeanList = tagsBeanList;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public Integer getScore() {
            return score;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getAuthPicUrl() {
            return authPicUrl;
        }

        public void setAuthPicUrl(String authPicUrl) {
            this.authPicUrl = authPicUrl;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public String getContactUserName() {
            return contactUserName;
        }

        public void setContactUserName(String contactUserName) {
            this.contactUserName = contactUserName;
        }

        public String getShopHostUrl() {
            return shopHostUrl;
        }

        public void setShopHostUrl(String shopHostUrl) {
            this.shopHostUrl = shopHostUrl;
        }

        public String getMiroShopUrl() {
            return miroShopUrl;
        }

        public void setMiroShopUrl(String miroShopUrl) {
            this.miroShopUrl = miroShopUrl;
        }

        public String getMiroSHopProtocal() {
            return miroSHopProtocal;
        }

        public void setMiroSHopProtocal(String miroSHopProtocal) {
            this.miroSHopProtocal = miroSHopProtocal;
        }
    }

    /**
     * The only constructor takes both title and content. There is no no-argument constructor, so
     * every instance is created with both values given, possibly null, and the setters can change
     * them later.
     */
    @Keep
    public final static class BaseItem {
        private String title;
        private String content;

        public BaseItem(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
