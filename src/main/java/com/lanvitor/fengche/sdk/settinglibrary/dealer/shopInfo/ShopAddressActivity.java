/*
 * Shows a shop's market and booth number and lets the user edit and save them. The caller passes
 * the current market inside a Bundle extra named "bundle" and the booth as a string extra. The
 * screen starts read-only; the first tap on the save text switches to editing, clears both values
 * and disables saving. While editing, the market row opens ShopAddressMarketActivity and the
 * detail row opens ShopAddressDetailActivity, and their choices come back through
 * onActivityResult. A second tap on save posts the values to the shop service and, on success,
 * returns them to the caller with RESULT_OK, while back during editing asks for confirmation
 * first.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.shopInfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.baselib.util.ToastUtils;
import com.lanvitor.baselib.view.LoadingDialog;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.R2;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.BaseActivity;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.ServiceAccessor;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.MarketList;
import com.lanvitor.sourcecar.utils.CommonUtils;
import com.lanvitor.sourcecar.utils.NetworkToastUtils;
import com.lanvitor.widgets.dialog.SimpleAlertDialog;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

public class ShopAddressActivity extends BaseActivity {

    /**
     * Request code for callers that start this screen for a result; the result carries the market
     * under DATA_MARKET inside a Bundle named "bundle" and the booth under DATA_BOOTH on the
     * intent itself.
     */
    public static final int REQUEST_SHOP_ADDRESS = 80;
    public static final String DATA_MARKET = "data_market";
    public static final String DATA_BOOTH = "data_booth";

    @BindView(R2.id.tv_title)
    TextView mTitle;

    @BindView(R2.id.tv_market_address)
    TextView mMarket; //市场

    @BindView(R2.id.tv_detail_address)
    TextView mDetail;   //摊位号

    @BindView(R2.id.tv_save)
    TextView mSave; //编辑开关

    /**
     * Right arrow shown beside the market and booth texts only in editing mode; initViews sets its
     * bounds once because setCompoundDrawables draws nothing for a drawable without bounds.
     */
    private Drawable arrowIcon;

    private String booth;
    private MarketList.Market market;
    /**
     * Set to true on the first save tap and never reset, so editing ends only when the activity
     * finishes.
     */
    private boolean editing = false; //是否在修改状态
    private LoadingDialog loadingDialog;

    private SimpleAlertDialog quitDialog; //退出界面的弹出框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_shop_info_activity_shop_address);
        ButterKnife.bind(this);
        booth = getIntent().getStringExtra(DATA_BOOTH);
        // The caller must supply a "bundle" extra holding a non-null market under DATA_MARKET,
        // because both the bundle and initViews dereference it without checks.
        market = (MarketList.Market) getIntent().getBundleExtra("bundle").getSerializable(DATA_MARKET);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initViews() {
        mToolbar.setVisibility(View.GONE);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage(getString(R.string.setting_saving));
        mSave.setText(R.string.setting_shop_addr_edit);
        mSave.setVisibility(View.VISIBLE);
        mTitle.setText(R.string.setting_shop_address);
        // For id 0 the text is built from the area plus the independent-shop string (area "A"
        // gives "A" followed by that string), or left empty when the area is null; any other id
        // shows the market name.
        if (market.getId() == 0) {
            if (market.getArea() == null) {
                mMarket.setText("");
            } else {
                mMarket.setText(market.getArea() + getString(R.string.setting_independent_shop));
            }
        } else {
            mMarket.setText(market.getName());
        }
        mDetail.setText(booth);
        arrowIcon = getResources().getDrawable(R.drawable.arrow_right);
        //修改时的小箭头
        arrowIcon.setBounds(0, 0, arrowIcon.getMinimumWidth(), arrowIcon.getMinimumHeight());
        // Arrows start hidden in read-only mode; onClickSave adds them when editing begins.
        mMarket.setCompoundDrawables(null, null, null, null);
        mDetail.setCompoundDrawables(null, null, null, null);
    }

    @OnClick(R2.id.tv_save)
    void onClickSave() {
        // The first tap enters editing and the second submits. Entering editing drops the loaded
        // market and booth so both must be chosen again, and save stays disabled until
        // onActivityResult receives a booth.
        if (editing) {
            submitShopInfo();
        } else {
            editing = true;
            mSave.setText(R.string.setting_to_save);
            mSave.setEnabled(false);
            mMarket.setCompoundDrawables(null, null, arrowIcon, null);
            mDetail.setCompoundDrawables(null, null, arrowIcon, null);
            mMarket.setText(null);
            mDetail.setText(null);
            market = null;
            booth = null;
        }
    }

    @OnClick(R2.id.iv_back)
    void onClickBack() {
        if (editing) {
            showQuitDialog();
        } else {
            finish();
        }
    }

    @OnClick(R2.id.rl_market)
    void onClickMarket() {
        if (editing) {
            // Request code 82 is the one onActivityResult checks to read the chosen market.
            startActivityForResult(new Intent(this, ShopAddressMarketActivity.class), 82);
        }
    }

    @OnClick(R2.id.rl_detail)
    void onClickDetail() {
        if (editing) {
            // Requiring a market first means one has been chosen before a booth result can enable
            // save and reach submitShopInfo.
            if (market == null) {
                ToastUtils.show(R.string.setting_please_choose_shop_market);
                return;
            }
            startActivityForResult(new Intent(this, ShopAddressDetailActivity.class), ShopAddressDetailActivity.REQUEST_ADDRESS_DETAIL);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same confirmation as the toolbar back icon.
        onClickBack();
    }

    private void submitShopInfo() {
        loadingDialog.show();
        // For id 0 the place sent to the server is the area itself; other markets keep their own
        // address.
        if (market.getId() == 0) {
            market.setAddress(market.getArea());
        }
        Map<String, Object> map = new HashMap<>();
        map.put("marketId", market.getId());
        map.put("marketName", market.getName());
        map.put("area", market.getArea());
        map.put("place", market.getAddress());
        map.put("booth", booth);
        // The call runs asynchronously, and the loading dialog shown above is dismissed on every
        // outcome.
        ServiceAccessor.getMyShopService().updateShopInfo(map).enqueue(new Callback<StdResponse<Void>>() {
            @Override
            public void onResponse(Call<StdResponse<Void>> call, Response<StdResponse<Void>> response) {
                // An HTTP failure, a missing body and an unsuccessful body all show the same
                // network error and leave the screen in editing mode so the user can submit again.
                if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess()) {
                    ToastUtils.show(R.string.setting_network_err);
                    loadingDialog.dismiss();
                    return;
                }
                // The result reuses the starting intent and writes the market and booth under the
                // same keys onCreate reads, so the caller can pass it straight back into this
                // screen.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putSerializable(DATA_MARKET, market);
                intent.putExtra("bundle", bundle);
                intent.putExtra(DATA_BOOTH, booth);
                setResult(RESULT_OK, intent);
                ShopAddressActivity.this.finish();
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<StdResponse<Void>> call, Throwable t) {
                NetworkToastUtils.showMessage(t, getString(R.string.setting_network_err));
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, leaving the cleared values in place.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 82) {
                // The market screen returns its choice under "data_shop_market" inside a "bundle"
                // extra; only its name is shown here, without the id-0 area text that initViews
                // builds.
                market = (MarketList.Market) data.getBundleExtra("bundle").getSerializable("data_shop_market");
                mMarket.setText(market.getName());
            } else if (requestCode == ShopAddressDetailActivity.REQUEST_ADDRESS_DETAIL) {
                booth = data.getStringExtra(ShopAddressDetailActivity.DATA_ADDRESS_DETAIL);
                mDetail.setText(booth);
                // Save follows whether a booth came back; ShopAddressDetailActivity trims its text
                // before returning it.
                if (booth == null) {
                    mSave.setEnabled(false);
                } else {
                    mSave.setEnabled(true);
                }
            }
        }
    }

    /**
     * Builds the dialog on first use and reuses it after that; cancel only dismisses it, while
     * quit dismisses it and finishes without saving. The soft keyboard is hidden before each show.
     */
    private void showQuitDialog() {
        if (quitDialog == null) {
            quitDialog =
                    new SimpleAlertDialog.Builder(this)
                            .setMessage(R.string.setting_sure_to_quit_this_edit)
                            .setMessageTextColor(getResources().getColor(R.color.base_black_1))
                            .setMessageTextSize(18)
                            .setNegativeButton(
                                    R.string.cancel,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            quitDialog.dismiss();
                                        }
                                    })
                            .setPositiveButton(
                                    R.string.setting_quit,
                                    new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            quitDialog.dismiss();
                                            finish();
                                        }
                                    })
                            .create();
        }
        CommonUtils.onHideSoftInput(ShopAddressActivity.this);
        quitDialog.show();
    }
}
