/*
 * Shows one store's details from a ShopInfoDataEntity, with a fold button that reveals the info
 * block and a button that opens the shop page. setStoreInfo keeps the entity, writes each
 * non-empty value over the current text, and re-expands the block when the entity's expend flag is
 * set. Clicking fold sets that flag, so a later setStoreInfo with the same entity shows it
 * expanded. Click handling is wired by annotation rather than by listeners set in code.
 */
package com.lanvitor.fengche.carunion.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.carunion.entitys.ShopInfoDataEntity;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;

public class UnionStoreInfoItem extends LinearLayout{

    @BindView(R.id.union_store_item_fold_btn)
    TextView mUnionStoreItemFoldBtn;
    @BindView(R.id.union_store_item_person)
    TextView mUnionStoreItemPerson;
    @BindView(R.id.union_store_item_phone)
    TextView mUnionStoreItemPhone;
    @BindView(R.id.union_store_item_car_count)
    TextView mUnionStoreItemCarCount;
    @BindView(R.id.union_store_item_price)
    TextView mUnionStoreItemPrice;
    @BindView(R.id.union_store_item_car_address)
    TextView mUnionStoreItemCarAddress;
    @BindView(R.id.union_store_item_car_demand)
    TextView mUnionStoreItemCarDemand;
    @BindView(R.id.union_store_item_check_store_btn)
    TextView mUnionStoreItemCheckStoreBtn;
    @BindView(R.id.union_store_item_store_info)
    RelativeLayout mUnionStoreItemStoreInfo;
    @BindView(R.id.ll_root_view_union_store_item)
    LinearLayout mLlRootView;
    /**
     * Set by setStoreInfo and read by both click actions, so setStoreInfo must come first.
     */
    private ShopInfoDataEntity shopInfo;


    public UnionStoreInfoItem(Context context) {
        this(context,null);
    }

    public UnionStoreInfoItem(Context context, AttributeSet attrs) {
        // All constructors funnel into the three-argument one with defStyleAttr 0, so inflation
        // and binding happen exactly once.
        this(context, attrs,0);
    }

    public UnionStoreInfoItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();

        initView();
    }


    private void init() {
    }

    private void initView () {
        inflate(getContext(), R.layout.union_store_info_item_view, this);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.union_store_item_fold_btn, R.id.union_store_item_check_store_btn})
    public void onClickEventAction(View v){
        // Dispatches on view id because one method handles both annotated buttons; any other id
        // falls through and does nothing.
        int id = v.getId();
        switch (id) {
            case R.id.union_store_item_fold_btn:
                shopInfo.setExpend(true);
                makeViewExpend();
                break;
            case R.id.union_store_item_check_store_btn:
                openShopUrl();
                break;
        }
    }

    public void makeViewExpend () {
        mUnionStoreItemFoldBtn.setVisibility(GONE);
        mUnionStoreItemStoreInfo.setVisibility(VISIBLE);
    }

    /**
     * Resets the item to collapsed with placeholder texts. Because setStoreInfo skips empty
     * values, calling this first keeps the placeholders instead of the previous store's text.
     */
    public void clearViewState () {
        mUnionStoreItemFoldBtn.setVisibility(VISIBLE);
        mUnionStoreItemStoreInfo.setVisibility(GONE);

        mUnionStoreItemPerson.setText("联系: 无");
        mUnionStoreItemPhone.setText("无");
        mUnionStoreItemCarAddress.setText("地址: 无");
        mUnionStoreItemCarDemand.setText("要求: 无");
    }

    /**
     * An empty or null string leaves the existing text in place. The car count is always written;
     * for example, a count of 5 shows 在售车辆：5.
     */
    public void setStoreInfo (ShopInfoDataEntity shopInfo) {
        this.shopInfo = shopInfo;

        if (!TextUtils.isEmpty(shopInfo.getLinkMan())) {
            mUnionStoreItemPerson.setText("联系：" + shopInfo.getLinkMan());
        }

        if (!TextUtils.isEmpty(shopInfo.getLinkPhone())) {
            mUnionStoreItemPhone.setText(shopInfo.getLinkPhone());
        }

        mUnionStoreItemCarCount.setText("在售车辆：" + shopInfo.getOnSaleCar());

        if (!TextUtils.isEmpty(shopInfo.getShopAddress())) {
            mUnionStoreItemCarAddress.setText("地址：" + shopInfo.getShopAddress());
        }

        if (!TextUtils.isEmpty(shopInfo.getShopDesc())) {
            mUnionStoreItemCarDemand.setText("要求：" + shopInfo.getShopDesc());
        }

        // Only expands; collapsing is left to clearViewState.
        if (this.shopInfo.isExpend()) {
            makeViewExpend();
        }
    }

    /**
     * Does nothing when the URL is null or empty; otherwise it starts the web page activity with
     * title and url extras.
     */
    private void openShopUrl () {
        String shopUrl = shopInfo.getShopUrl();
        if (!TextUtils.isEmpty(shopUrl)) {
            Intent intent = new Intent(getContext(), FCWebView.getSCCTowerActivity());
            intent.putExtra("title", shopInfo.getShopName());
            intent.putExtra("url", shopUrl);
            getContext().startActivity(intent);
        }
    }
}
