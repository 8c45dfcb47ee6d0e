/*
 * Edits a stock cycle value for the logged-in store. The screen starts with the text passed in
 * STOCK_CYCLE_DAY, and submit sends the current text to the ERP saveShopConfig call under the key
 * "cycle". When the response data's message equals "ok", the entered text goes back to the caller
 * in the same extra with RESULT_OK and the screen closes. Other outcomes show a toast or nothing
 * and leave the screen open for another try.
 */
package com.lanvitor.fengche.ui.activity.stock;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.stock.StockAdviceApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.stock.SaveStockSettings;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StockCycleActivity extends BaseActivity {

    /**
     * One extra name serves both ways: the initial value coming in and the saved value going back.
     */
    public static final String STOCK_CYCLE_DAY = "STOCK_CYCLE_DAY";

    @BindView(R.id.stock_et_cycle)
    EditText mStockEtCycle;

    FCLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_date);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void submit() {
        super.submit();

        StockAdviceApi stockAdviceAip = RetrofitFactory.getErpInstance().create(StockAdviceApi.class);
        String store = AccountInfoManager.getLoginInfoWithExitAction().getStore();
        // The text is sent as typed, with no parsing, so an empty field is sent as an empty
        // string.
        String stockCycleDay = mStockEtCycle.getText().toString();
        // Shown before the request and dismissed first thing in both callbacks.
        loadingDialog.show();
        stockAdviceAip.saveShopConfig(store, "cycle", stockCycleDay).enqueue(new Callback<StandRespS<SaveStockSettings>>() {
            @Override
            public void onResponse(Call<StandRespS<SaveStockSettings>> call, Response<StandRespS<SaveStockSettings>> response) {
                loadingDialog.dismiss();
                StandRespS<SaveStockSettings> saveStockSettings = response.body();
                // no body on an unsuccessful HTTP response
                if (saveStockSettings == null) {
                    // Without a body the method returns quietly: no toast and no result.
                    return;
                }
                SaveStockSettings data = saveStockSettings.getData();
                // A body with null data is also dropped without a message.
                if (data != null) {
                    if (TextUtils.equals(data.getMsg(), "ok")) {
                        Intent intent = new Intent();
                        // The field's text is read again when the response arrives, and that is
                        // what the caller receives.
                        intent.putExtra(STOCK_CYCLE_DAY, mStockEtCycle.getText().toString());
                        // The result is set before finish so the caller sees RESULT_OK and the
                        // extra.
                        setResult(RESULT_OK, intent);
                        StockCycleActivity.this.finish();
                        FengCheAppLike.toast("修改成功", Toast.LENGTH_LONG);
                    } else {
                        FengCheAppLike.toast("修改失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespS<SaveStockSettings>> call, Throwable t) {
                loadingDialog.dismiss();
                FengCheAppLike.toast("网络错误");
            }
        });
    }

    private void initViews() {
        enableNormalTitle("确定");
        // The back control loses its icon and shows a cancel label instead.
        mTitleBack.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mTitleBack.setText("取消");
        loadingDialog = new FCLoadingDialog(this);
        String initStockCycleDay = getIntent().getStringExtra(STOCK_CYCLE_DAY);
        mStockEtCycle.setText(initStockCycleDay);
        // Moves the caret to the end of the prefilled text; skipped when the extra is null or
        // empty.
        if (!TextUtils.isEmpty(initStockCycleDay)) {
            mStockEtCycle.setSelection(initStockCycleDay.length());
        }
    }
}
