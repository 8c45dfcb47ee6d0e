// Stand-in for MobTech ShareSDK's Wechat platform (cn.sharesdk.wechat.friends).
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public static class ShareParams extends cn.sharesdk.wechat.utils.WechatHelper.ShareParams {
    }

    @Override
    public String getName() {
        return NAME;
    }
}
