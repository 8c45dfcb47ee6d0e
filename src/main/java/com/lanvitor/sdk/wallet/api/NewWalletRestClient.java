/*
 * Singleton client for wallet endpoints covering charge methods, bound cards, wallet property,
 * bills, card deletion, withdrawal password check and base wallet info. Each method fills a
 * parameter map and passes it to inherited request helpers with a relative path and, where parsed,
 * a model class. It overrides createListResult so list replies are wrapped with a hasMore flag
 * derived from a page size of 40.
 */
package com.lanvitor.sdk.wallet.api;

import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;

import android.content.Context;
import android.text.TextUtils;

import com.lanvitor.android.sdk.wallet.WalletSdk;
import com.lanvitor.android.sdk.wallet.api.model.BankCard;
import com.lanvitor.android.sdk.wallet.api.model.BaseWallet;
import com.lanvitor.android.sdk.wallet.api.model.BillsData;
import com.lanvitor.sdk.wallet.api.model.ChargeMethod;
import com.lanvitor.android.sdk.wallet.api.model.ListResult;
import com.lanvitor.sdk.wallet.api.model.WalletProperty;
import com.lanvitor.android.sdk.wallet.api.Constant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewWalletRestClient extends AbstractRestClient {
    /**
     * Created by the first getInstance call and reused afterwards.
     */
    private static NewWalletRestClient instance;

    private NewWalletRestClient() {
    }

    public static NewWalletRestClient getInstance() {
        if (instance == null) {
            instance = new NewWalletRestClient();
        }
        return instance;
    }

    @Override
    protected String getBaseUrl() {
        // A non-empty configured base URL wins; a null or empty one falls back to
        // Constant.CASHIER_HOST.
        String walletServerDomainUrl = WalletSdk.getConfig().getWalletServerBaseUrl();
        return TextUtils.isEmpty(walletServerDomainUrl) ? Constant.CASHIER_HOST : walletServerDomainUrl;
    }


    /**
     * 获取充值方式
     *
     * @param listener
     */
    public void getChargeMethod(Context context, ResponseCallBack listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("version", 2);
        requestObjectList(context, 1, "wallet/orderList.json", params, ChargeMethod.class, listener);
    }

    /**
     * 获取绑定的银行卡列表
     *
     * @param listener
     */
    public void getMyBankCards(Context context, ResponseCallBack listener) {
        requestObjectList(context, 0, "bankcard/bankCardList.json", null, BankCard.class, listener);
    }

    public void getWalletProperty(Context context, ResponseCallBack listener) {
        requestObject(context, 0, "wallet/getBankCard.json", null, WalletProperty.class, listener);
    }

    @Override
    protected ListResult<Object> createListResult(List<Object> objectList) {
        ListResult<Object> listResult = new ListResult<>();
        listResult.setList(objectList);
        // hasMore is true only for a non-empty list whose size is a multiple of 40: 40 or 80 items
        // give true, 39 or 0 give false, so a full final page of exactly 40 still reports more.
        listResult.setHasMore(listResult.getList().size() != 0 && listResult.getList().size() % 40 == 0);
        return listResult;
    }

    /**
     * 获取钱包详细
     *
     * @param type
     * @param index
     * @param pageSize
     * @param listener
     */
    public void getBills(Context context,String type, String index, String pageSize, ResponseCallBack listener) {
        // type, index and pageSize are sent as the strings given; the reply is parsed into
        // BillsData.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("index", index);
        params.put("pageSize", pageSize);
        requestObject(context, 1, "bill/query.json", params, BillsData.class, listener);
    }

    /**
     * 删除绑定的银行卡
     *
     * @param pwd
     * @param cardId
     * @param listener
     */
    public void deleteBankCard(Context context, String pwd, int cardId, ResponseCallBack listener) {
        Map<String, Object> params = new HashMap<>();
        // Unlike MobilePayResClient, the card id is an int and the password travels as password
        // rather than v_pwd.
        params.put("id", cardId);
        params.put("password", pwd);
        doRequest(1, "bankcard/deleteBankCard.json", params, listener);
    }

    /**
     * 验证密码
     *
     * @param pwd
     * @param listener
     */
    public void validatePasswordForWithdraw(Context context, String pwd, ResponseCallBack listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("password", pwd);
        doRequest(1, "bankcard/isWithdraws.json", params, listener);
    }

    /**
     * 获取钱包基本情况，包含提现规则，可提现，余额，积分等参数
     *
     * @param listener
     */
    public void getBaseWalletInfo(Context context, ResponseCallBack listener) {
        // An empty map is passed here, while getWalletProperty passes null.
        requestObject(context, 0, "wallet/v2/info.json", new HashMap<>(), BaseWallet.class, listener);
    }
}
