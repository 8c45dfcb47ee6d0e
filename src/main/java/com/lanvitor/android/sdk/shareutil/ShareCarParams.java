/*
 * Carries share content plus car-specific options, and is built only through its nested Builder
 * because the constructor is private. The Builder collects values, then build() copies them into a
 * fresh instance, filling the inherited protected fields as well as its own.
 */
package com.lanvitor.android.sdk.shareutil;

public class ShareCarParams extends ShareParams {
    private boolean hasScene;
    private String carId;
    private String carModel;
    private boolean hasMeiTuDuoTu;

    private ShareCarParams() {
    }

    public boolean isHasScene() {
        return hasScene;
    }

    public String getCarId() {
        return carId;
    }

    public String getCarModel() {
        return carModel;
    }

    public boolean isHasMeiTuDuoTu() {
        return hasMeiTuDuoTu;
    }

    public static class Builder {
        private String mTitle;
        private String mContent;
        private String mImgUrl;
        private String mUrl;
        /**
         * Defaults to false; the other flags also start false and the strings start null.
         */
        private boolean hasCheNiuShare = false;
        private boolean hasScene;
        private boolean hasMeiTuDuoTu;
        private String carId;
        private String carModel;

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setContent(String content) {
            this.mContent = content;
            return this;
        }

        public Builder setImgUrl(String imgUrl) {
            this.mImgUrl = imgUrl;
            return this;
        }

        public Builder setUrl(String url) {
            this.mUrl = url;
            return this;
        }

        /**
         * Sets the flag and the car model together, and a later call overwrites both.
         */
        public Builder setHasScene(boolean hasScene, String carModel) {
            this.hasScene = hasScene;
            this.carModel = carModel;
            return this;
        }

        /**
         * Pairs the flag with a car id; the id is stored even when the flag is false.
         */
        public Builder setHasMeiTuDuoTu(boolean hasMeiTuDuoTu, String carId) {
            this.hasMeiTuDuoTu = hasMeiTuDuoTu;
            this.carId = carId;
            return this;
        }

        public Builder setHasCheNiuShare(boolean hasCheNiuShare) {
            this.hasCheNiuShare = hasCheNiuShare;
            return this;
        }

        /**
         * Each call yields a new object holding the Builder's current values, so one Builder can
         * produce several instances. hasHeader is never assigned here, so it keeps the boolean
         * default false, unlike ShareParams.Builder, whose default is true.
         */
        public ShareCarParams build() {
            ShareCarParams shareCarParams = new ShareCarParams();
            shareCarParams.title = this.mTitle;
            shareCarParams.content = this.mContent;
            shareCarParams.imgUrl = this.mImgUrl;
            shareCarParams.url = this.mUrl;
            shareCarParams.hasScene = this.hasScene;
            shareCarParams.carId = this.carId;
            shareCarParams.carModel = this.carModel;
            shareCarParams.hasMeiTuDuoTu = this.hasMeiTuDuoTu;
            shareCarParams.hasCheNiuShare = this.hasCheNiuShare;
            return shareCarParams;
        }
    }
}
