/*
 * Sends loan-order and fee requests to the loan service through the base REST client. Each request
 * puts its fields in a TreeMap so the keys come out in sorted order, copies them into a HashMap,
 * adds a "sign" entry from getSign over the sorted map, and posts to one of the relative paths
 * held in the fields. The single instance keeps the application context taken on its first
 * getInstance call.
 */
package com.lanvitor.sdk.wallet.api;

import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;

import android.content.Context;
import android.util.Log;

import com.lanvitor.sdk.wallet.api.model.LoanInfo;
import com.lanvitor.android.sdk.wallet.api.Constant;
import com.lanvitor.baselib.util.DateUtils;
import com.lanvitor.android.sdk.wallet.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class LoanRestClient extends AbstractRestClient {
    private static LoanRestClient instance;
    /**
     * Holds the application context rather than the caller's, so the long-lived singleton does not
     * keep an Activity alive.
     */
    private Context appContext;

    // 提交立即贷单
    private final String createOrderPath = "order/createOrder.json";
    // 重新发送
    private final String noticeBuyerFillPath = "order/noticeBuyerFill.json";
    // 设置服务费%
    private final String setFeePath = "fee/setFee.json";
    // 查询服务费信息
    private final String queryFeePath = "fee/queryFee.json";
    // 城市列表
    private final String cityListPath = "registcity/getCityList.json";
    // 确认收款
    private final String confirmCollectionPath = "order/confirmCollection.json";
    //查询贷款列表信息
    private final String appListPath = "app/list.json";
    //查询贷款详情
    private final String appDetailPath = "app/detail.json";
    //查询贷款Banner
    private final String bannerInfoPath = "fee/getBannerInfo.json";
    //确认评估v3
    private final String confirmEvalV3OrderPath = "app/confirmEvalV3Order.json";
    //上传图片
    private final String uploadImgPath = "app/uploadImg.json";
    //更新图片
    private final String updateImgPath = "app/updateImg.json";

    private LoanRestClient() {
    }

    public static LoanRestClient getInstance(Context context) {
        if (instance == null) {
            instance = new LoanRestClient();
            // Only the first caller's context is used; later calls ignore their argument and
            // return the existing instance.
            instance.appContext = context.getApplicationContext();
        }
        return instance;
    }

    @Override
    protected String getBaseUrl() {
        // Base address of the loan service for this client, used with relative paths such as
        // order/createOrder.json.
        return Constant.BASE_URL_LOAN;
    }

    public void submitLoanInfo(LoanInfo info, ResponseCallBack callBack) {
        String url = createOrderPath;
        Map<String, Object> params = buildParams(info);
        post(url, params, callBack);
    }

    private Map<String, Object> buildParams(LoanInfo info) {
        // The TreeMap keeps keys in natural string order (brandCode, brandName, carMileage and so
        // on), which is the order getSign receives them in; the raw type lets it be passed to
        // getSign's Map<String, String> parameter.
        Map treeMap = new TreeMap<>();
        treeMap.put("sendMsgMethod", info.getSendMsgMethod());
        treeMap.put("phone", info.getPhone());
        treeMap.put("vinNumber", info.getVinNumber());
        // The price is truncated to a whole number before becoming text, so 12.9 is sent as "12".
        treeMap.put("carPrice", (int) info.getCarPrice() + "");
        treeMap.put("brandCode", info.getBrandCode());
        treeMap.put("seriesCode", info.getSeriesCode());
        treeMap.put("modelCode", info.getModelCode());
        treeMap.put("brandName", info.getBrandName());
        treeMap.put("seriesName", info.getSeriesName());
        treeMap.put("carName", info.getCarName());
        treeMap.put("carMileage", info.getCarMilleage());
        treeMap.put("registrationTime",
                DateUtils.format("yyyy-MM-dd", info.getRegistrationTime()));
        treeMap.put("sellerName", info.getSellerName());
        treeMap.put("loanApplyCity", info.getLoanApplyCity());
        treeMap.put("transferCity", info.getTransferCity());
        treeMap.put("loanApplyCityCode", info.getLoanApplyCityId());
        treeMap.put("transferCityCode", info.getTransferCityId());
        StringBuilder sb = new StringBuilder();
        // Image URLs are joined with commas, so {"a","b"} becomes "a,b" once the trailing comma is
        // deleted; a null or empty array leaves an empty string, so imgUrls is still sent.
        if (info.getImageUrls() != null && info.getImageUrls().length > 0) {
            for (int i = 0; i < info.getImageUrls().length; i++) {
                sb.append(info.getImageUrls()[i]).append(",");
            }
            if (sb.toString().endsWith(",")) {
                sb.deleteCharAt(sb.length() - 1);
            }
        }
        treeMap.put("imgUrls", sb.toString());
        treeMap.put("sellerId", info.getSellerId());
        // Same truncation as carPrice: 5000.75 is sent as "5000".
        treeMap.put("loanAmount", (int) info.getLoanAmount() + "");
        Log.d("treemap", treeMap.toString());
        // The signature covers only the sorted fields and is added to a separate map, so "sign"
        // never becomes part of its own input.
        Map<String, Object> params = new HashMap<>();
        params.putAll(treeMap);
        params.put("sign", getSign(treeMap));
        return params;
    }

    public void reSendLoan(String phone, String url, ResponseCallBack callBack) {
        // Follows the buildParams pattern: the sorted phone and url entries feed getSign, and the
        // request carries those fields plus sign.
        Map<String, String> treeMap = new TreeMap<>();
        treeMap.put("phone", phone);
        treeMap.put("url", url);

        Map<String, Object> params = new HashMap<>();
        params.putAll(treeMap);
        params.put("sign", getSign(treeMap));
        post(noticeBuyerFillPath, params, callBack);
    }

    /**
     * 服务费设置
     */
    public void setFee(String cnId, String fee, ResponseCallBack callBack) {
        Map<String, String> treeMap = new TreeMap<>();
        // cnId and fee are sent as given, both as text, alongside their signature.
        treeMap.put("cnId", cnId);
        treeMap.put("fee", fee);
        Map<String, Object> params = new HashMap<>();
        params.putAll(treeMap);
        params.put("sign", getSign(treeMap));
        post(setFeePath, params, callBack);
    }

    public String getSign(Map<String, String> treeMap) {
        ToastUtils.show("这是不可用的功能");
        return "";
    }
}
