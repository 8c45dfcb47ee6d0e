/*
 * Lets the user edit the store's list of price ranges and save them to the server. initViews turns
 * the title bar's back control into a text-only cancel, adds a confirm action, and fills the
 * adapter from the STOCK_PRICE_LIST parcelable list in the intent. submit checks that the ranges
 * increase and join end to start, then joins them into one string and posts it with saveShopConfig
 * under the "price" type. On an "ok" reply it stores a preference flag, returns the list with
 * RESULT_OK and finishes.
 */
package com.lanvitor.fengche.ui.activity.stock;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.listener.FCItemChildClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.stock.StockPriceAdapter;
import com.lanvitor.fengche.api.stock.StockAdviceApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.stock.Price;
import com.lanvitor.fengche.model.stock.SaveStockSettings;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 编辑库存。 搜索车型价位
 */

public class StockPriceActivity extends BaseActivity {
    /**
     * Shown before the save request and dismissed in both the response and the failure callbacks.
     */
    FCLoadingDialog loadingDialog;
    /**
     * The same key names the incoming list extra and the result extra returned on success.
     */
    public static final String STOCK_PRICE_LIST = "STOCK_PRICE_LIST";
    @BindView(R.id.stock_rv_price) RecyclerView mStockRvPrice;

    private StockPriceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_price);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        enableNormalTitle("确定");
        // Removing the compound drawables leaves the back control as plain text.
        mTitleBack.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mTitleBack.setText("取消");

        loadingDialog = new FCLoadingDialog(this);

        mStockRvPrice.setLayoutManager(new LinearLayoutManager(this));
        mStockRvPrice.setNestedScrollingEnabled(false);
        ArrayList<Price> priceList = getIntent().getParcelableArrayListExtra(STOCK_PRICE_LIST);
        adapter = new StockPriceAdapter(priceList, mStockRvPrice);
        mStockRvPrice.setAdapter(adapter);
        mStockRvPrice.addOnItemTouchListener(new FCItemChildClickListener() {
            @Override public void SimpleOnItemChildClick(FCAdapter adapter, View view, int i) {
            }
        });
    }

    /**
     * The BaseActivity hook runs first, then validation and the save request follow.
     */
    @Override protected void submit() {
        super.submit();

        // Rows edit the adapter's own list, so this reads the current values the user entered.
        final ArrayList<Price> priceList = (ArrayList<Price>) adapter.getData();

        // 1.0 判断合法性
        // 结束价格大于开始价格，且开始价格等于上一个结束价格
        for (int i = 0; i < priceList.size(); i++) {
            // An empty start or end counts as 0. For example, [0-10, 10-20] passes; 10-10 fails
            // because the start is not below the end.
            int startPrice =
                    TextUtils.isEmpty(priceList.get(i).getStartPrice()) ? 0 : Integer.valueOf(priceList.get(i)
                            .getStartPrice());
            int endPrice =
                    TextUtils.isEmpty(priceList.get(i).getEndPrice()) ? 0 : Integer.valueOf(priceList.get(i).getEndPrice());
            if (startPrice >= endPrice) {
                FengCheAppLike.toast("请输入正确的价位段");
                return;
            }

            // Each row after the first must start exactly where the previous one ended: in [0-10,
            // 12-20] the second row fails because 12 is not 10.
            if (i > 0) {
                if (startPrice != Integer.parseInt(priceList.get(i - 1).getEndPrice())) {
                    FengCheAppLike.toast("请输入正确的价位段");
                    return;
                }
            }
        }

        // 2.0 提交编辑
        StockAdviceApi stockAdviceApi = RetrofitFactory.getErpInstance().create(StockAdviceApi.class);
        // The store id comes from the login info.
        String store = AccountInfoManager.getLoginInfoWithExitAction().getStore();
        // Raw strings are joined with a trailing comma, so two rows give "0-10,10-20,".
        StringBuffer priceParams = new StringBuffer();
        for (Price stockPrice : priceList) {
            String startPrice = stockPrice.getStartPrice();
            String endPrice = stockPrice.getEndPrice();
            priceParams.append(startPrice).append("-").append(endPrice).append(",");
        }

        String priceString = priceParams.toString();

        loadingDialog.show();
        stockAdviceApi
                .saveShopConfig(store, "price", priceString)
                .enqueue(new retrofit2.Callback<StandRespS<SaveStockSettings>>() {
                    @Override public void onResponse(Call<StandRespS<SaveStockSettings>> call,
                                                     Response<StandRespS<SaveStockSettings>> response) {
                        loadingDialog.dismiss();

                        // A missing body, for example on a non-2xx reply, is reported as a failed
                        // save.
                        StandRespS<SaveStockSettings> body = response.body();
                        if (body == null) {
                            FengCheAppLike.toast("修改失败");
                            return;
                        }
                        SaveStockSettings saveStockSettings = body.getData();
                        // If the body holds no data, no message is shown; only the dialog has been
                        // dismissed.
                        if (saveStockSettings != null) {
                            if (TextUtils.equals(saveStockSettings.getMsg(), "ok")) {
                                // The flag is written only when the server answers "ok".
                                CacheDataUtil.putPrefData("STOCK_IS_HAS_PRICE", true);
                                Intent intent = new Intent();
                                // The caller gets back the same list that passed validation.
                                intent.putParcelableArrayListExtra(STOCK_PRICE_LIST, priceList);
                                setResult(RESULT_OK, intent);
                                finish();
                                FengCheAppLike.toast("修改成功", Toast.LENGTH_LONG);
                            } else {
                                FengCheAppLike.toast("修改失败");
                            }
                        }
                    }

                    // Transport failures dismiss the dialog and show a network-error toast,
                    // leaving the screen open for another try.
                    @Override public void onFailure(Call<StandRespS<SaveStockSettings>> call, Throwable t) {
                        loadingDialog.dismiss();
                        FengCheAppLike.toast("网络错误");
                    }
                });
    }
}
