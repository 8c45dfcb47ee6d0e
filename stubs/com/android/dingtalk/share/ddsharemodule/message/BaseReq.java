// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule, not served by the registry):
// a request to DingTalk.
package com.android.dingtalk.share.ddsharemodule.message;

import android.os.Bundle;

public abstract class BaseReq {
    public String mTransaction;

    public abstract void toBundle(Bundle bundle);
}
