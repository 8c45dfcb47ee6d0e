/*
 * Shows and edits the stock settings of the logged-in store: a cycle in days, a list of price
 * levels, and a statistics range (shop group). onCreate binds the views, builds the range picker
 * and click handlers, then fetches the store's config and fills the three rows. Cycle and price
 * are edited in child activities started for a result and are read back in onActivityResult by
 * request code and the extras "STOCK_CYCLE_DAY" and "STOCK_PRICE_LIST". The range is picked from a
 * cached list of sub-shops, and confirming a choice saves it at once, which is the only save
 * request this screen sends.
 */
package com.lanvitor.fengche.ui.activity.stock;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.stock.StockAdviceApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.baseview.widget.FCBaseSelectWindow;
import com.lanvitor.fengche.lib.car.widget.SelectWindow;
import com.lanvitor.fengche.model.stock.GetStockSettings;
import com.lanvitor.fengche.model.stock.Price;
import com.lanvitor.fengche.model.stock.SaveStockSettings;
import com.lanvitor.fengche.model.stock.Shops;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the picker's confirm listener, so choices in selectWindow come back through
 * selectWindowComfirm.
 */
public class StockSettingsActivity extends BaseActivity implements FCBaseSelectWindow.SelecWindowComfirmListner {

    @BindView(R.id.stock_rl_parent)
    RelativeLayout mStockRlParent;
    @BindView(R.id.stock_tv_range)
    TextView mStockTvRange;
    @BindView(R.id.stock_rl_set_cycle)
    RelativeLayout mStockRlSetCycle;
    @BindView(R.id.stock_rl_set_price)
    RelativeLayout mStockRlSetPrice;
    @BindView(R.id.stock_tv_cycle)
    TextView mStockTvCycle;
    @BindView(R.id.stock_tv_price)
    TextView mStockTvPrice;
    /**
     * Request codes let onActivityResult tell which child activity returned.
     */
    public static final int REQUEST_CODE_SET_CYCLE = 1;
    public static final int REQUEST_CODE_SET_PRICE = 2;
    /**
     * Filled from the server by loadSettings or from StockPriceActivity's result, and sent back to
     * that activity as its starting list; null until one of those has run.
     */
    private ArrayList<Price> priceList;
    private String cycleDay;

    /**
     * Cached range options; an empty list means not yet loaded, so clickRange fetches first. Once
     * loaded, entry 0 is the all-shops option with an empty code.
     */
    private List<DictModel> rangeList = new ArrayList<>();
    private SelectWindow selectWindow;
    /**
     * Code of the chosen range; saveGroup sends "all" in its place when it is null or empty.
     */
    private String groupCode;
    /**
     * One dialog shared by all three requests; each callback dismisses it on both success and
     * failure.
     */
    FCLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_settings);
        // Fields must be bound before initViews and loadSettings touch them.
        ButterKnife.bind(this);
        initViews();
        // Runs after initViews because it shows loadingDialog, which initViews creates.
        loadSettings();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the rows keep their previous values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SET_CYCLE:
                    cycleDay = data.getStringExtra("STOCK_CYCLE_DAY");
                    mStockTvCycle.setText(new StringBuffer(cycleDay).append("天"));
                    break;
                case REQUEST_CODE_SET_PRICE:
                    priceList = data.getParcelableArrayListExtra("STOCK_PRICE_LIST");
                    // A null list is shown as zero levels.
                    int priceSize = priceList != null ? priceList.size() : 0;
                    mStockTvPrice.setText(new StringBuffer().append(priceSize).append("个价位"));
                    break;
            }
        }
    }

    private void initViews() {
        enableNormalTitle();
        selectWindow = new SelectWindow(this);
        selectWindow.setComfirmListener(this);
        selectWindow.setCanCancel(false);
        selectWindow.setTitle("统计范围");
        // selectWindowComfirm acts only when the id it receives equals this same
        // R.id.stock_rl_range.
        selectWindow.setSelectKeyId(R.id.stock_rl_range);
        loadingDialog = new FCLoadingDialog(this);
        mStockRlSetCycle.setOnClickListener(
                Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(StockSettingsActivity.this, StockCycleActivity.class);
                        // Passes the current cycle so the child screen can start from it; null if
                        // settings have not loaded.
                        intent.putExtra("STOCK_CYCLE_DAY", cycleDay);
                        startActivityForResult(intent, REQUEST_CODE_SET_CYCLE);
                    }
                }));
        mStockRlSetPrice.setOnClickListener(
                Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(StockSettingsActivity.this, StockPriceActivity.class);
                        intent.putParcelableArrayListExtra("STOCK_PRICE_LIST", priceList);
                        startActivityForResult(intent, REQUEST_CODE_SET_PRICE);
                    }
                })
        );
    }

    /**
     * Requests the config for the logged-in store's code and, when data comes back, sets cycleDay,
     * rebuilds priceList, shows the group name and keeps groupCode. A failed call only closes the
     * dialog, leaving the rows as laid out.
     */
    private void loadSettings() {
        StockAdviceApi  api = RetrofitFactory.getErpInstance().create(StockAdviceApi.class);
        String shopCode = AccountInfoManager.getLoginInfoWithExitAction().getStore();
        loadingDialog.show();
        api.getShopConfig(shopCode).enqueue(new Callback<StandRespS<GetStockSettings>>() {
            @Override
            public void onResponse(Call<StandRespS<GetStockSettings>> call, Response<StandRespS<GetStockSettings>> response) {
                loadingDialog.dismiss();
                // A non-2xx response has a null body, and the fields then stay empty.
                GetStockSettings getStockSettings = response.body() != null ? response.body().getData() : null;
                if (getStockSettings != null) {
                    cycleDay = getStockSettings.getCycle();
                    mStockTvCycle.setText(new StringBuffer().append(cycleDay).append("天"));
                    // A fresh list, so server data replaces anything set before.
                    priceList = new ArrayList<>();
                    List<String> priceStrs = getStockSettings.getPrice();
                    Price price = null;
                    if (priceStrs != null) {
                        // each entry is "start-end"
                        for (String _price : priceStrs) {
                            String[] values = _price.split("-");
                            price = new Price();
                            // For "100-200", start is "100" and end is "200".
                            price.setStartPrice(values[0]);
                            price.setEndPrice(values[1]);
                            priceList.add(price);
                        }
                    }
                    // priceList was just created, so the count is the number of parsed entries, 0
                    // when the server sent no list.
                    int priceSize = priceList != null ? priceList.size() : 0;
                    mStockTvPrice.setText(new StringBuffer().append(priceSize).append("个价位"));
                    mStockTvRange.setText(getStockSettings.getGroup());
                    groupCode = getStockSettings.getGroupCode();
                }
            }

            @Override
            public void onFailure(Call<StandRespS<GetStockSettings>> call, Throwable t) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * The first click loads the shops and shows the picker when they arrive; later clicks reuse
     * the cache. The current label is passed so the picker can mark it as selected.
     */
    @OnClick(R.id.stock_rl_range)
    void clickRange() {
        if (rangeList == null || rangeList.isEmpty()) {
            loadShops();
        } else {
            selectWindow.setData(rangeList);
            selectWindow.setSelectedStr(mStockTvRange.getText().toString());
            selectWindow.showAtLocation(mStockRlParent, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * On a response with no parsed error, rebuilds rangeList with the all-shops option first, then
     * one entry per sub-shop (code and nickname). The picker is shown only when the sub-shop list
     * is non-null; errors go to ErrorHandler.
     */
    private void loadShops() {
        StockAdviceApi api = RetrofitFactory.getErpInstance().create(StockAdviceApi.class);
        loadingDialog.show();
        api.getSonShops().enqueue(new Callback<StandRespS<Shops>>() {
            @Override
            public void onResponse(Call<StandRespS<Shops>> call, Response<StandRespS<Shops>> response) {
                loadingDialog.dismiss();
                ResponseError responseError = StandRespS.parseResponse(response);
                if (responseError == null) {
                    // Clearing first keeps repeated loads from duplicating entries.
                    rangeList.clear();
                    DictModel allShops = new DictModel();
                    // An empty code marks "all shops"; saveGroup turns it into "all".
                    allShops.setCode("");
                    allShops.setName("全部店铺");
                    rangeList.add(allShops);
                    List<Shops.SonShopsBean> sonShops = response.body().getData().getSonShops();
                    if (sonShops != null) {
                        for (Shops.SonShopsBean item : sonShops) {
                            DictModel model = new DictModel();
                            model.setCode(item.getCode());
                            model.setName(item.getNickname());
                            rangeList.add(model);
                        }
                        showRangeWindow();
                    }
                } else {
                    ErrorHandler.commonError(StockSettingsActivity.this, responseError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Shops>> call, Throwable t) {
                loadingDialog.dismiss();
                ErrorHandler.commonError(StockSettingsActivity.this, ResponseError.error_2(t));
            }
        });
    }

    /**
     * Saves only the "group" key for the store. Success is a data message equal to "ok"; any other
     * message gives a failure toast, and a missing body gives no toast.
     */
    private void saveGroup() {
        StockAdviceApi  api = RetrofitFactory.getErpInstance().create(StockAdviceApi.class);
        loadingDialog.show();
        String shopCode = AccountInfoManager.getLoginInfoWithExitAction().getStore();
        // Choosing the all-shops entry sets groupCode to "", so the value sent is "all"; a
        // sub-shop sends its own code.
        api.saveShopConfig(shopCode, "group", TextUtils.isEmpty(groupCode) ? "all" : groupCode).enqueue(new Callback<StandRespS<SaveStockSettings>>() {
            @Override
            public void onResponse(Call<StandRespS<SaveStockSettings>> call, Response<StandRespS<SaveStockSettings>> response) {
                loadingDialog.dismiss();
                SaveStockSettings saveStockSettings = response.body() != null ? response.body().getData() : null;
                if (saveStockSettings != null) {
                    if (TextUtils.equals(saveStockSettings.getMsg(), "ok")) {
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

    /**
     * Same display steps as clickRange's cached branch, used once loadShops has filled the list.
     */
    private void showRangeWindow() {
        selectWindow.setData(rangeList);
        selectWindow.setSelectedStr(mStockTvRange.getText().toString());
        selectWindow.showAtLocation(mStockRlParent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void selectWindowComfirm(int id, String code, String data) {
        if (id == R.id.stock_rl_range) {
            mStockTvRange.setText(data);
            groupCode = code;
            saveGroup();
        }
    }

    @Override
    public void onBackPressed() {
        // Both exit paths return RESULT_OK with an empty intent, so the caller always sees OK
        // whatever changed here.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void back() {
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
