/*
 * Holds the common fields of a share, read through getters: title, text, image URL, link and two
 * flags. Instances come from the nested Builder or from subclasses, because the constructor is
 * protected.
 */
package com.lanvitor.android.sdk.shareutil;

public class ShareParams {
    /**
     * Protected so subclass builders in this package can fill them directly.
     */
    protected String title;
    protected String content;
    protected String imgUrl;
    protected String url;
    protected boolean hasHeader;
    protected boolean hasCheNiuShare;

    protected ShareParams() {
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasHeader() {
        return hasHeader;
    }

    public boolean isHasCheNiuShare() {
        return hasCheNiuShare;
    }

    public static final class Builder {
        /**
         * hasHeader starts true and hasCheNiuShare starts false; strings left unset stay null.
         */
        private boolean hasHeader = true;
        private boolean hasCheNiuShare = false;
        private String mTitle;
        private String mContent;
        private String mImgUrl;
        private String mUrl;

        public Builder() {
        }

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
         * Passing false is the only way to clear hasHeader, which defaults to true.
         */
        public Builder setHasHeader(boolean hasHeader) {
            this.hasHeader = hasHeader;
            return this;
        }

        public Builder setHasCheNiuShare(boolean hasCheNiuShare) {
            this.hasCheNiuShare = hasCheNiuShare;
            return this;
        }

        /**
         * Copies the current Builder values into a new instance; calling it again gives a separate
         * object, and later setter calls do not change objects already built.
         */
        public ShareParams build() {
            ShareParams shareParams = new ShareParams();
            shareParams.title = this.mTitle;
            shareParams.content = this.mContent;
            shareParams.imgUrl = this.mImgUrl;
            shareParams.url = this.mUrl;
            shareParams.hasHeader = this.hasHeader;
            shareParams.hasCheNiuShare = this.hasCheNiuShare;
            return shareParams;
        }
    }
}
