/*
 * Turns the payment fields a web page sends into a WeChat PayReq and hands it to the API object
 * created in the constructor. The app and partner ids come from constants; the prepay id, nonce,
 * timestamp, package and sign come from the parameters.
 */
package com.lanvitor.fengche.handler.school;

import android.content.Context;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.FengCheAppLike;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayHandler extends JockeyHandler {

    public static final String EVENT = "openWeiXinPay";

    private Context context;

    /**
     * Created once per handler and reused for every payment request.
     */
    private IWXAPI wxApi;

    public PayHandler(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        this.context = context;
    }

    @Override
    protected void doPerform(Map<Object, Object> parameters, OnCompletedListener completedListener) {
        try{
            FengCheAppLike.toast("获取订单中...");
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = "YOUR_WECHAT_PARTNER_ID";
            // Each value is cast to String, so a non-string parameter throws ClassCastException;
            // the catch below turns any exception into a toast carrying its message.
            req.prepayId = (String) parameters.get("prepayid");
            req.nonceStr = (String) parameters.get("nonce_str");
            req.timeStamp = (String) parameters.get("timestamp");
            req.packageValue = (String) parameters.get("package");
            req.sign = (String) parameters.get("sign");
            req.extData	= "app data";
            wxApi.sendReq(req);
        }catch(Exception e){
            FengCheAppLike.toast("支付异常：" + e.getMessage());
        }
    }
}
