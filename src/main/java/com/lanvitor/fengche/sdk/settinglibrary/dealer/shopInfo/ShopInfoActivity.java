package com.lanvitor.fengche.sdk.settinglibrary.dealer.shopInfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.R2;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.BaseActivity;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.ServiceAccessor;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.MarketList;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.ShopInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * The dealer's shop: its type (identity), name, address (market and booth) and introduction. The
 * type and the address open their own pages and come back changed; the page reloads the shop
 * after each change.
 */
public class ShopInfoActivity extends BaseActivity {

    @BindView(R2.id.tv_identity)
    TextView mIdentity;
    @BindView(R2.id.ll_identity_bg)
    LinearLayout mIdentityBg;
    @BindView(R2.id.tv_name)
    TextView mName;
    @BindView(R2.id.tv_address)
    TextView mAddress;
    @BindView(R2.id.tv_shop)
    TextView mShopIntroduceTv;
    @BindView(R2.id.btn_next)
    TextView mNext;
    @BindView(R2.id.tv_title)
    TextView mTitle;
    @BindView(R2.id.tv_save)
    TextView mCancel;

    private ShopInfo.Info shop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_shop_info_activity_shop_info);
        ButterKnife.bind(this);
        mTitle.setText(R.string.setting_shop_info);
        mCancel.setVisibility(View.GONE);
        mNext.setVisibility(View.GONE);
        loadShopInfo();
    }

    void loadShopInfo() {
        ServiceAccessor.getMyShopService().getShopInfo().enqueue(new Callback<StdResponse<ShopInfo.Data>>() {
            @Override
            public void onResponse(Call<StdResponse<ShopInfo.Data>> call, Response<StdResponse<ShopInfo.Data>> response) {
                StdResponse<ShopInfo.Data> body = response.body();
                if (body == null || body.getData() == null || body.getData().getShopInfo() == null) {
                    BasicToast.toast(getString(R.string.setting_network_err));
                    return;
                }
                shop = body.getData().getShopInfo();
                showShop();
            }

            @Override
            public void onFailure(Call<StdResponse<ShopInfo.Data>> call, Throwable t) {
                BasicToast.toast(getString(R.string.setting_network_err));
            }
        });
    }

    private void showShop() {
        mIdentity.setText(shop.getStoreTypeName());
        mName.setText(shop.getName());
        String address = shop.getMarketId() == 0
                ? (shop.getArea() == null ? "" : shop.getArea() + getString(R.string.setting_independent_shop))
                : shop.getMarketName();
        if (!TextUtils.isEmpty(shop.getBooth())) {
            address = address + " " + shop.getBooth();
        }
        mAddress.setText(address);
        mShopIntroduceTv.setText(shop.getIntroduce());
    }

    @OnClick(R2.id.btn_next)
    void onClickNext() {
        finish();
    }

    @OnClick(R2.id.tv_save)
    void onClickCancel() {
        finish();
    }

    @OnClick(R2.id.iv_back)
    void onClickBack() {
        finish();
    }

    @OnClick(R2.id.ll_identity)
    void onClickIdentity() {
        Intent intent = new Intent(this, ShopTypeSelectActivity.class);
        intent.putExtra(ShopTypeSelectActivity.TYPE, ShopTypeSelectActivity.REQUEST_SHOP_TYPE);
        if (shop != null) {
            intent.putExtra(ShopTypeSelectActivity.VALUE, shop.getStoreType());
        }
        startActivityForResult(intent, ShopTypeSelectActivity.REQUEST_SHOP_TYPE);
    }

    @OnClick(R2.id.ll_name)
    void onClickName() {
        // The shop's name is set when the shop is certified; it is not changed here.
    }

    @OnClick(R2.id.ll_address)
    void onClickAddress() {
        if (shop == null) {
            return;
        }
        MarketList.Market market = new MarketList.Market();
        market.setId(shop.getMarketId());
        market.setName(shop.getMarketName());
        market.setArea(shop.getArea());
        market.setAddress(shop.getPlace());
        Bundle bundle = new Bundle();
        bundle.putSerializable(ShopAddressActivity.DATA_MARKET, market);
        Intent intent = new Intent(this, ShopAddressActivity.class);
        intent.putExtra("bundle", bundle);
        intent.putExtra(ShopAddressActivity.DATA_BOOTH, shop.getBooth());
        startActivityForResult(intent, ShopAddressActivity.REQUEST_SHOP_ADDRESS);
    }

    @OnClick(R2.id.ll_shop)
    void onClickShop() {
        // The introduction is shown in full on the page.
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            loadShopInfo();
        }
    }
}
