package com.lanvitor.fengche.router;

import android.content.Context;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付 from an H5 page (route "handleWXPay"): the page's prepaid order goes to WeChat; its
 * answer comes to WXPayEntryActivity.
 */
public class WXPayRouter {

    public static void payWXH5Handler(Context context, String prepayid, String nonceStr, String timestamp,
                                      String packageName, String sign) {
        try {
            String appId = FengCheAppUtil.readMetaValue("WECHAT_APPID");
            IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId, false);
            PayReq req = new PayReq();
            req.appId = appId;
            req.partnerId = FengCheAppUtil.readMetaValue("WECHAT_PARTNERID");
            req.prepayId = prepayid;
            req.nonceStr = nonceStr;
            req.timeStamp = timestamp;
            req.packageValue = packageName;
            req.sign = sign;
            wxApi.sendReq(req);
        } catch (Exception e) {
            FengCheAppLike.toast("支付异常：" + e.getMessage());
        }
    }
}
