/*
 * Lists the charge methods a user can pick from. It first fills the list from a JSON cache in
 * shared preferences, then asks the server for the current methods. The server reply replaces the
 * whole list and is filtered by business type, host app name and whether WeChat or Alipay payment
 * is available. The raw reply data is then saved as the next cache. The chargeMethods list is
 * handed to the adapter once and only cleared and refilled after that, so every change needs
 * notifyDataSetChanged to appear.
 */
package com.lanvitor.sdk.wallet.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.wallet.WalletSdk;
import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.sdk.wallet.adapter.ChargeMethodListAdapter;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.sdk.wallet.api.model.ChargeMethod;
import com.lanvitor.android.sdk.wallet.api.model.ListResult;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.android.sdk.wallet.utils.SharedPreferencesUtils;
import com.lanvitor.sdk.wallet.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 选择充值方式页面
 */
public class ChargeMethodSelectActivity extends Activity implements View.OnClickListener {
    private final String tag = "ChargeMethodSelectActivity";
    /**
     * Intent extra holding the business type. When it equals VALUE_BIZ_TYPE_VALUE_BZJ, only
     * methods with id 1 or 2 are listed.
     */
    public static final String KEY_BIZ_TYPE = "bizKey";
    public static final String VALUE_BIZ_TYPE_VALUE_BZJ = "bizBzj";
    /**
     * Intent extra that is read once and passed unchanged to the list adapter.
     */
    public static final String KEY_SUCCESS_CALLBACK_URL = "KEY_SUCCESS_CALLBACK_URL";

    private ListView listView;
    private ChargeMethodListAdapter adapter;
    /**
     * This value is overwritten from the intent and may become null there. Comparisons therefore
     * put the constant first.
     */
    private String bizType = "";

    /**
     * The same list object is given to the adapter and never replaced, so it must be cleared and
     * refilled in place.
     */
    private final List<ChargeMethod> chargeMethods = new ArrayList<ChargeMethod>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_method_list);
        loadChargeMethods();
    }

    /**
     * 加载支付方式
     */
    private void loadChargeMethods() {
        bizType = getIntent().getStringExtra(KEY_BIZ_TYPE);

        findViewById(R.id.iv_cancel).setOnClickListener(this);

        listView = (ListView) findViewById(android.R.id.list);
        // The header is added before setAdapter. Older ListView versions reject addHeaderView once
        // an adapter is set.
        View listHeaderView = LayoutInflater.from(this).inflate(R.layout.view_grey_list_header, null);
        // 添加列表头
        listView.addHeaderView(listHeaderView);

        String callBackUrl = getIntent().getStringExtra(KEY_SUCCESS_CALLBACK_URL);
        adapter = new ChargeMethodListAdapter(this, chargeMethods, callBackUrl);
        listView.setAdapter(adapter);

        // A blank cache skips this block, and the list stays empty until the server answers.
        String chargeMethodCache = (String) SharedPreferencesUtils.getParam(this, "CHARGE_METHOD", "");
        if (!StringUtils.isBlank(chargeMethodCache)) {
            // If parsing fails partway, the entries already added stay in the list and are shown.
            try {
                JSONArray jsonArray = new JSONArray(chargeMethodCache);
                final int size = jsonArray.length();
                for (int i = 0; i < size; i++) {
                    // 跳过 id 为 2 的支付方式
                    if (!"2".equals(jsonArray.getJSONObject(i).optString("id"))) {
                        // The cache path always drops id 2 and never checks WeChat or Alipay
                        // availability. The cached screen can therefore differ from the list the
                        // server reply produces, for example for the deposit business type, which
                        // keeps id 2.
                        chargeMethods.add(new ChargeMethod().fromJson(this, jsonArray.getJSONObject(i)));
                    }
                }
                adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        MobilePayResClient.getInstance().getChargeMethod(this, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable throwable) {
                // On failure the cached entries, if any, stay on screen unchanged.
                NetworkToastUtil.showResponseMessage(response, throwable, R.string.load_failed);
            }

            @Override
            public void onSuccess(Response response) {
                // The list is cleared first so that cached entries are not duplicated by the fresh
                // ones.
                chargeMethods.clear();

                String appName = Sdk.getHostInfo().getAppName();

                ListResult chargeMethodListResult = (ListResult) response.getModel();
                List<ChargeMethod> chargeMethodList = chargeMethodListResult.getList();
                // The deposit business type lists only methods 1 and 2, whatever the app name.
                if (VALUE_BIZ_TYPE_VALUE_BZJ.equals(bizType)) {
                    for (ChargeMethod chargeMethod : chargeMethodList) {
                        String id = chargeMethod.getId();
                        if ("1".equals(id)){
                            chargeMethods.add(chargeMethod);
                        }else if ("2".equals(id)){
                            chargeMethods.add(chargeMethod);
                        }
                    }
                } else {

                    // For this host app name every returned method is kept, including id 2, with
                    // no availability checks.
                    if ("cheniu".equals(appName)) {
                        chargeMethods.addAll(chargeMethodList);
                    } else {
                        for (ChargeMethod chargeMethod : chargeMethodList) {
                            String id = chargeMethod.getId();
                            // 跳过 id 为 2 的支付方式，微信和支付宝仅在可用时加入
                            if (!"2".equals(id)) {
                                // Worked cases: id "1" passes both checks and is kept. Id "3" is
                                // kept only if canWeixinPay is true. Id "4" is kept only if
                                // canAlipay is true.
                                if (!("3".equals(id)) || WalletSdk.canWeixinPay()) {
                                    if (!("4".equals(id) && !WalletSdk.canAlipay())) {
                                        chargeMethods.add(chargeMethod);
                                    }
                                }
                            }
                        }
                    }
                }

                adapter.notifyDataSetChanged();
                // The unfiltered reply data is cached whatever the business type. The next launch
                // applies only the cache filter, which drops id 2, to it.
                SharedPreferencesUtils.setParam(ChargeMethodSelectActivity.this, "CHARGE_METHOD", response.getData().toString());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps that CommonUtils.isFastDoubleClick reports as a fast double click are ignored.
        if (!CommonUtils.isFastDoubleClick(v) && v.getId() == R.id.iv_cancel) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Umeng page timing here pairs with onPageStart in onResume, under the same tag.
        MobclickAgent.onPageEnd(tag);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
        MobclickAgent.onResume(this);
    }
}
