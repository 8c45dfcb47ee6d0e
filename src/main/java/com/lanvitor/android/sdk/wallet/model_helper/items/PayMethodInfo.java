package com.lanvitor.android.sdk.wallet.model_helper.items;

import com.lanvitor.android.sdk.wallet.network.response_data.PayMethodListDTO;

import java.io.Serializable;

/**
 * One pay method as the screens use it. Two are equal when their index id and channel name are,
 * so a stored last choice can be found again in a newly loaded list.
 */
public final class PayMethodInfo implements Serializable {
    private final long mIndexId;
    private final String mChannelName;
    private final String mTitle;
    private final String mIntro;
    private final String mUsableLogoUrl;
    private final String mDisableLogoUrl;
    private final boolean mChannelEnabledByAuth;

    public PayMethodInfo(PayMethodListDTO.PayMethodDTO src) {
        if (src.channelName == null) {
            throw new IllegalArgumentException("channelName");
        }
        mIndexId = src.indexId;
        mChannelName = src.channelName;
        mTitle = src.title;
        mIntro = src.intro;
        mUsableLogoUrl = src.usableLogoUrl;
        mDisableLogoUrl = src.disableLogoUrl;
        mChannelEnabledByAuth = src.authFlag;
    }

    public long getIndexId() { return mIndexId; }
    public String getChannelName() { return mChannelName; }
    public String getTitle() { return mTitle; }
    public String getIntro() { return mIntro; }
    public String getUsableLogoUrl() { return mUsableLogoUrl; }
    public String getDisableLogoUrl() { return mDisableLogoUrl; }
    public boolean isChannelEnabledByAuth() { return mChannelEnabledByAuth; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PayMethodInfo)) {
            return false;
        }
        PayMethodInfo other = (PayMethodInfo) o;
        return mIndexId == other.mIndexId && mChannelName.equals(other.mChannelName);
    }

    @Override
    public int hashCode() {
        return (int) mIndexId * 31 + mChannelName.hashCode();
    }
}
