/*
 * Models a shop record as a wrapper around Data, which holds a CertifStatus, an Info block and a
 * dfcCertifStatus string. Data's getters for the two nested objects never return null: when a
 * field is unset they hand back a new empty object, so callers can chain reads. Each toString
 * prints only a few chosen fields. DfcCertifStatus is a separate holder that turns a text review
 * status into an int.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.mode;

import android.text.TextUtils;

import java.io.Serializable;

public class ShopInfo implements Serializable {
    /**
     * Stays null until setData is called or the field is filled.
     */
    private Data data;

    public static class Data implements Serializable {
        private CertifStatus certifStatus;
        private Info shopInfo;
        private String dfcCertifStatus;

        @Override
        public String toString() {
            // Uses the fields directly, not the fallback getters. The output looks like
            // {certifStatus:{shopCode:S1,reviewStatus:2},shopInfo:{name:N,place:P}}.
            return "{certifStatus:" + certifStatus.toString() + ",shopInfo:" + shopInfo.toString() + "}";
        }

        public CertifStatus getCertifStatus() {
            // The fallback object is not stored. Setters called on it leave this Data unchanged,
            // and each call returns a fresh instance.
            return certifStatus != null ? certifStatus : new CertifStatus();
        }

        public void setCertifStatus(CertifStatus certifStatus) {
            this.certifStatus = certifStatus;
        }

        public Info getShopInfo() {
            // Same fallback as getCertifStatus: a new Info that is not stored, returned when
            // shopInfo is null.
            return shopInfo != null ? shopInfo : new Info();
        }

        public void setShopInfo(Info shopInfo) {
            this.shopInfo = shopInfo;
        }

        /**
         * Returned as is and possibly null; unlike the nested objects, this string has no
         * fallback.
         */
        public String getDfcCertifStatus() {
            return dfcCertifStatus;
        }

        public void setDfcCertifStatus(String dfcCertifStatus) {
            this.dfcCertifStatus = dfcCertifStatus;
        }
    }

    /**
     * Certification record of a shop. reviewStatus here is already an int and is 0 when unset.
     */
    public static class CertifStatus implements Serializable {
        private String authPicture;
        /**
         * dateCreate and dateUpdate are kept as raw long values; this class does no conversion on
         * them.
         */
        private long dateCreate;
        private long dateUpdate;
        private boolean is_auth;
        private int reviewStatus;
        private String shopCode;

        @Override
        public String toString() {
            return "{shopCode:" + shopCode + ",reviewStatus:" + reviewStatus + "}";
        }

        public String getAuthPicture() {
            return authPicture;
        }

        public void setAuthPicture(String authPicture) {
            this.authPicture = authPicture;
        }

        public long getDateCreate() {
            return dateCreate;
        }

        public void setDateCreate(long dateCreate) {
            this.dateCreate = dateCreate;
        }

        public long getDateUpdate() {
            return dateUpdate;
        }

        public void setDateUpdate(long dateUpdate) {
            this.dateUpdate = dateUpdate;
        }

        public boolean is_auth() {
            return is_auth;
        }

        public void setIs_auth(boolean is_auth) {
            this.is_auth = is_auth;
        }

        public int getReviewStatus() {
            return reviewStatus;
        }

        public void setReviewStatus(int reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }
    }

    /**
     * Shop profile block. Several values come as an int plus a name string, such as majorLevel
     * with majorLevelName and storeType with storeTypeName. The class keeps each pair as two
     * unlinked fields and does not check that they agree.
     */
    public static class Info implements Serializable {
        private String addresscall;
        private String area;
        private int authStatus;
        private String booth;
        private String cityCode;
        private String code;
        private String introduce;
        private int majorLevel;
        private String majorLevelName;
        private int marketId;
        private String marketName;
        private String name;
        private String nickname;
        private String parentCode;
        private String place;
        private String provinceCode;
        private int storeType;
        private String storeTypeName;
        private String type;

        @Override
        public String toString() {
            // Prints only name and place; a null name or place prints as the text null.
            return "{name:" + name + ",place:" + place + "}";
        }

        public String getAddresscall() {
            return addresscall;
        }

        public void setAddresscall(String addresscall) {
            this.addresscall = addresscall;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public String getBooth() {
            return booth;
        }

        public void setBooth(String booth) {
            this.booth = booth;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public int getMajorLevel() {
            return majorLevel;
        }

        public void setMajorLevel(int majorLevel) {
            this.majorLevel = majorLevel;
        }

        public int getMarketId() {
            return marketId;
        }

        public void setMarketId(int marketId) {
            this.marketId = marketId;
        }

        public String getMarketName() {
            return marketName;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getParentCode() {
            return parentCode;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public int getStoreType() {
            return storeType;
        }

        public void setStoreType(int storeType) {
            this.storeType = storeType;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStoreTypeName() {
            return storeTypeName;
        }

        public void setStoreTypeName(String storeTypeName) {
            this.storeTypeName = storeTypeName;
        }

        public String getMajorLevelName() {
            return majorLevelName;
        }

        public void setMajorLevelName(String majorLevelName) {
            this.majorLevelName = majorLevelName;
        }
    }

    /**
     * Holds the review status as text and converts it on each read.
     */
    public static class DfcCertifStatus implements Serializable {

        /**
         * 商家认证状态，为空时返回-1
         */
        private String reviewStatus;

        /**
         * Null or empty text gives -1, and "3" gives 3. Text that is not a base-10 int, such as
         * "3a", makes Integer.parseInt throw NumberFormatException, which is not caught here.
         */
        public int getReviewStatus() {
            if (TextUtils.isEmpty(reviewStatus)) {
                return -1;
            }
            return Integer.parseInt(reviewStatus);
        }

        public void setReviewStatus(String reviewStatus) {
            this.reviewStatus = reviewStatus;
        }
    }

    @Override
    public String toString() {
        // Calls data.toString() directly, so data must be set before printing.
        return "{data:" + data.toString() + "}";
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
