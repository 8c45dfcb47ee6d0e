// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule, not served by the registry):
// DingTalk's answer.
package com.android.dingtalk.share.ddsharemodule.message;

public class BaseResp {
    public static final String KEY_ERR_CODE = "_dd_errcode";
    public static final String KEY_ERR_STR = "_dd_errstr";

    public int mErrCode;
    public String mErrStr;

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }
}
