package com.lanvitor.android.sdk.shareaction.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanvitor.android.sdk.shareaction.ShareEngine;
import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallBack;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * The page WeChat answers to (the host names it &lt;package&gt;.wxapi.WXEntryActivity): hands the
 * answer of a share to the callback kept under its transaction, then closes.
 */
public class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final Map<String, IShareActionCallBack> sCallBacks = new HashMap<>();

    public static synchronized void putCallBack(String transaction, IShareActionCallBack callBack) {
        if (transaction != null && callBack != null) {
            sCallBacks.put(transaction, callBack);
        }
    }

    public static synchronized IShareActionCallBack takeCallBack(String transaction) {
        return transaction != null ? sCallBacks.remove(transaction) : null;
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
        IWXAPI api = ShareEngine.getIWXAPIEngine();
        if (api == null || !api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        IShareActionCallBack callBack = takeCallBack(baseResp.transaction);
        if (callBack != null) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    callBack.onComplete();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    callBack.onCancel();
                    break;
                default:
                    callBack.onError(baseResp.errStr);
                    break;
            }
        }
        finish();
    }
}
