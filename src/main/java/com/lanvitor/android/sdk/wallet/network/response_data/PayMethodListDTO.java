package com.lanvitor.android.sdk.wallet.network.response_data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The pay methods (channels) offered for a business, an optional extra channel and an ad. */
public final class PayMethodListDTO implements Serializable {
    public List<PayMethodDTO> items = new ArrayList<>();
    public ExtraChannel extraChannel;
    public ADChannel adChannel;

    public static class PayMethodDTO implements Serializable {
        public long indexId;
        public String channelName;
        public String title;
        public String intro;
        public String usableLogoUrl;
        public String disableLogoUrl;
        public boolean authFlag = true; // 通道是否已认证，认证了才能用
    }

    /** 额外的充值通道 (e.g. offline recharge), shown first when show is set. */
    public static class ExtraChannel implements Serializable {
        public boolean show;
        public String title;
        public String intro;
        public String usableLogoUrl;
        public String linkUrl;

        public boolean isShow() {
            return show;
        }
    }

    /** 广告通道 */
    public static class ADChannel implements Serializable {
        public boolean showAd;
        public String picUrl;
        public String linkUrl;

        public boolean isShowAd() {
            return showAd;
        }
    }
}
