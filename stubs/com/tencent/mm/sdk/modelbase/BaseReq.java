// Stand-in for the older WeChat SDK (com.tencent.mm.sdk, not served; the served opensdk has other
// names): a request sent to WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();

    public boolean checkArgs() {
        return true;
    }
}
