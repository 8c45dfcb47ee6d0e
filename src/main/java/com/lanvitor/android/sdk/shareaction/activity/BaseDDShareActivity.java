package com.lanvitor.android.sdk.shareaction.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.lanvitor.android.sdk.shareaction.ShareEngine;
import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallBack;

/**
 * The page DingTalk answers to (the host names it &lt;package&gt;.ddshare.DDShareActivity): hands
 * the answer of the last share to its callback, then closes.
 */
public class BaseDDShareActivity extends Activity implements IDDAPIEventHandler {
    private static IShareActionCallBack sCallBack;

    public static synchronized void setCallBack(IShareActionCallBack callBack) {
        sCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        IDDShareApi api = ShareEngine.getIDDAPIEngine();
        if (api == null || !api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        IShareActionCallBack callBack;
        synchronized (BaseDDShareActivity.class) {
            callBack = sCallBack;
            sCallBack = null;
        }
        if (callBack != null) {
            if (resp.mErrCode == BaseResp.ErrCode.ERR_OK) {
                callBack.onComplete();
            } else if (resp.mErrCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                callBack.onCancel();
            } else {
                callBack.onError(resp.mErrStr);
            }
        }
        finish();
    }
}
