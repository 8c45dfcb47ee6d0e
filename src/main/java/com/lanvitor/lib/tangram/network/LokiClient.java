/*
 * Fetches the share content and the template list for a car from the service whose base URL is the
 * "loki" entry of the host map, then reports them together. loadData enqueues both requests; each
 * success stores its result in an instance field. If the other field is already set, it calls back
 * with a BusinessDataWrapper, so whichever response lands second triggers success. Subclasses
 * supply only getAppName, which is passed as appType. Two further methods send a share report and
 * custom text and return nothing to the caller.
 */
package com.lanvitor.lib.tangram.network;

import com.lanvitor.android.sdk.config.SCConfig;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;
import com.lanvitor.fengche.fcnetwork.res.StandSCallback;
import com.lanvitor.lib.tangram.base.DataCallback;
import com.lanvitor.lib.tangram.model.BusinessDataWrapper;
import com.lanvitor.lib.tangram.model.MultiSingleShareModel;
import com.lanvitor.lib.tangram.model.SplicingPicInfo;

/**
 * 需要的业务数据有：
 * 1. GET /api/splicingPic/single/shareContent.json 用于渲染合成图上的价格，产品选择的链接，二维码图片地址,商户号URL(appType区分白牌还是大风车)
 * 2. GET /api/splicingPic/getSplicingPicTemplatePage.json 获取主图合成模板列表（比如不同大小的矩形等）
 *
 * loadData接口为一次加载，两个请求都成功后才回调成功
 */
public abstract class LokiClient {

    /**
     * Built once on first use and shared by every LokiClient instance and subclass, so all of them
     * use the base URL read at that moment.
     */
    private static LokiApi api;

    private static LokiApi getApi() {
        if (api == null) {
            String baseUrl = SCConfig.with().getHostMap().get("loki");
            api = FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(baseUrl).create(LokiApi.class);
        }
        return api;
    }

    /**
     * @param carId    车辆 ID
     * @param callback 数据加载回调
     */
    public void loadData(String carId, DataCallback<BusinessDataWrapper> callback) {
        // Both fields are cleared so that a result stored by an earlier call does not count as the
        // other half of this one.
        shareModel = null;
        splicingPicInfo = null;

        // getShareContent
        getApi().getShareContent(carId, null, getAppName()).enqueue(new StandSCallback() {
            @Override
            protected void onSuccess(Object o) {
                handleShareModel((MultiSingleShareModel) o);
            }

            protected void handleShareModel(MultiSingleShareModel shareConetnt) {
                shareModel = shareConetnt;
                // If the response body is null, shareModel stays null, so neither callback can
                // report success for this load.
                if (splicingPicInfo != null) {
                    callback.onSuccess(new BusinessDataWrapper(splicingPicInfo, shareModel));
                }
            }

            @Override
            protected void onFailed(ResponseError responseError) {
                // Each request reports its own failure; a failure neither stops nor waits for the
                // other request.
                callback.onFailure(responseError.msgCompat, null);
            }
        });

        // 获取template
        getApi().getTangramList(carId, getAppName(), "1").enqueue(new StandSCallback() {
            @Override
            protected void onSuccess(Object o) {
                handleSplicingPicInfo((SplicingPicInfo) o);
            }

            protected void handleSplicingPicInfo(SplicingPicInfo model) {
                splicingPicInfo = model;
                if (shareModel != null) {
                    callback.onSuccess(new BusinessDataWrapper(splicingPicInfo, shareModel));
                }
            }

            @Override
            protected void onFailed(ResponseError responseError) {
                callback.onFailure(responseError.msgCompat, null);
            }
        });
    }

    private SplicingPicInfo splicingPicInfo;
    private MultiSingleShareModel shareModel;

    protected abstract String getAppName();

    /**
     * 上报分享数据
     * @param shareId 分享链接中带的ID
     * @param templateId 模板ID
     */
    public void uploadShareData(String shareId, int templateId) {
        getApi().updateShareData(shareId, templateId, getAppName()).enqueue(new StandSCallback() {
            @Override
            protected void onSuccess(Object o) {
                handleUpdateResult((Boolean) o);
            }

            protected void handleUpdateResult(Boolean result) {

            }

            @Override
            protected void onFailed(ResponseError responseError) {

            }
        });
    }

    // 上报自定义文本
    public void uploadCusomText(String carId, String content) {
        getApi().uploadCustomText(carId, content).enqueue(new StandSCallback() {
            @Override
            protected void onSuccess(Object o) {
                handleUploadResult((String) o);
            }

            protected void handleUploadResult(String o) {

            }

            @Override
            protected void onFailed(ResponseError e) {

            }
        });
    }
}
