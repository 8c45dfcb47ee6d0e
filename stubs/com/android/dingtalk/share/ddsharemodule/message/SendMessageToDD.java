// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule, not served by the registry):
// the request that shares a card.
package com.android.dingtalk.share.ddsharemodule.message;

import android.os.Bundle;

public class SendMessageToDD {
    public static class Req extends BaseReq {
        public DDMediaMessage mMediaMessage;

        @Override
        public void toBundle(Bundle bundle) {
            bundle.putString("_dd_transaction", mTransaction);
            if (mMediaMessage != null) {
                bundle.putString("_dd_title", mMediaMessage.mTitle);
                bundle.putString("_dd_content", mMediaMessage.mContent);
                bundle.putString("_dd_thumb_url", mMediaMessage.mThumbUrl);
                if (mMediaMessage.mMediaObject != null) {
                    bundle.putString("_dd_url", mMediaMessage.mMediaObject.mUrl);
                }
            }
        }
    }
}
