// Stand-in for MobTech ShareSDK's WeChat helper (cn.sharesdk.wechat.utils.WechatHelper): the share
// parameters both WeChat platforms take.
package cn.sharesdk.wechat.utils;

import cn.sharesdk.framework.Platform;

public class WechatHelper {

    public static class ShareParams extends Platform.ShareParams {
    }
}
