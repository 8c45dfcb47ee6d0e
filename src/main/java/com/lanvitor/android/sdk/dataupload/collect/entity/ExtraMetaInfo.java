package com.lanvitor.android.sdk.dataupload.collect.entity;

/** What the host tells about itself beyond the package: channel, edition, third-party device id. */
public final class ExtraMetaInfo {
    private final String appChannel;
    private final String appEdition;
    private final String thirdPartyDeviceId;

    public ExtraMetaInfo(String appChannel, String appEdition, String thirdPartyDeviceId) {
        this.appChannel = appChannel;
        this.appEdition = appEdition;
        this.thirdPartyDeviceId = thirdPartyDeviceId;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public String getAppEdition() {
        return appEdition;
    }

    public String getThirdPartyDeviceId() {
        return thirdPartyDeviceId;
    }
}
