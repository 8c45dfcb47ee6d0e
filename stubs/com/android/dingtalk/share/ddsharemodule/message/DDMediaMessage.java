// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule, not served by the registry):
// a card: title, text, thumbnail and its link.
package com.android.dingtalk.share.ddsharemodule.message;

public class DDMediaMessage {
    public DDWebpageMessage mMediaObject;
    public String mTitle;
    public String mContent;
    public String mThumbUrl;
}
