/*
 * Renders one allied-store row from a UnionShopEntity.UnionData: title, apply state, and a
 * collapsible block of contact, car count, address and requirement. setStoreInfo fills the texts
 * and re-expands the block when the data's shop info carries the expend flag. The fold button sets
 * that flag, so expansion survives rebinding the same data. Apply posts an OrderUnionStoreEvent on
 * the default EventBus, and check store opens the shop URL in a web page activity.
 */
package com.lanvitor.fengche.carunion.ui;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.carunion.entitys.OrderUnionStoreEvent;
import com.lanvitor.fengche.carunion.entitys.UnionShopEntity;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;

import de.greenrobot.event.EventBus;

/**
 * 盟友门店条目：可展开门店信息、查看店铺或申请结盟
 */

public class UnionStoreApplyItemView extends LinearLayout implements View.OnClickListener {

    /**
     * Only value 2 shows the apply button; setUnionApplyType compares against these same literal
     * numbers.
     */
    public static final int TYPE_UNION_APPLYED = 0;         // 已申请

    public static final int TYPE_UNION_ALREADY_UNION = 1;   // 已是盟友

    public static final int TYPE_UNION_NO_APPLY = 2;        // 未申请

    @BindView(R.id.union_store_item_title)
    TextView itemTitle;

    @BindView(R.id.union_store_item_fold_btn)
    TextView itemFoldBtn;

    @BindView(R.id.union_store_item_person)
    TextView itemPersonName;

    @BindView(R.id.union_store_item_phone)
    TextView itemPhoneNumber;

    @BindView(R.id.union_store_item_car_count)
    TextView itemCarCount;

    @BindView(R.id.union_store_item_car_address)
    TextView itemAddress;

    @BindView(R.id.union_store_item_car_demand)
    TextView itemCarDemand;

    @BindView(R.id.union_store_item_check_store_btn)
    TextView itemCheckStoreBtn;

    @BindView(R.id.union_store_item_store_info)
    RelativeLayout itemStoreInfo;

    @BindView(R.id.union_store_item_order_union)
    Button itemOrderUnion;

    @BindView(R.id.tv_union_store_item_order_union_state)
    TextView tvOrderUnionState;


    /**
     * setStoreInfo must run before any click, since onClick and openShopUrl read through this
     * field.
     */
    private UnionShopEntity.UnionData unionData;

    @SuppressWarnings("unused")
    public UnionStoreApplyItemView(Context context) {
        this(context, null);
    }

    @SuppressWarnings("unused")
    public UnionStoreApplyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    @SuppressWarnings("unused")
    public UnionStoreApplyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.union_store_item_view, this);
        ButterKnife.bind(this);

        itemFoldBtn.setOnClickListener(Zeus.newEventDelegate(this));
        itemCheckStoreBtn.setOnClickListener(Zeus.newEventDelegate(this));
        itemOrderUnion.setOnClickListener(Zeus.newEventDelegate(this));
    }

    /**
     * Requires data and its shop info to be non-null. The labels are concatenated with the raw
     * values, so a null value shows as the text null.
     */
    public void setStoreInfo(UnionShopEntity.UnionData data) {
        this.unionData = data;

        setUnionApplyType(data.getType());
        itemTitle.setText(data.getShopName());
        itemPersonName.setText("联系：" + data.getShopInfoDto().getLinkMan());

        itemPhoneNumber.setText(data.getShopInfoDto().getLinkPhone());

        itemCarCount.setText("在售车辆：" + data.getShopInfoDto().getOnSaleCar());
        itemAddress.setText("地址：" + data.getShopInfoDto().getShopAddress());
        itemCarDemand.setText("要求：" + data.getShopInfoDto().getShopDesc());

        // Only expands; a row expanded for earlier data stays expanded unless clearViewState ran
        // first.
        if (unionData.getShopInfoDto().isExpend()) {
            itemFoldBtn.setVisibility(View.GONE);
            itemStoreInfo.setVisibility(VISIBLE);
        }
    }

    /**
     * Collapses the details and restores placeholder texts; the title, car count and apply state
     * keep their current values.
     */
    public void clearViewState() {
        itemFoldBtn.setVisibility(VISIBLE);
        itemStoreInfo.setVisibility(GONE);

        itemPersonName.setText("联系： 无");
        itemPhoneNumber.setText("无");
        itemAddress.setText("地址： 无");
        itemCarDemand.setText("要求： 无");
    }

    @Override
    public void onClick(View v) {

        if (v == itemFoldBtn) {
            itemFoldBtn.setVisibility(GONE);
            itemStoreInfo.setVisibility(VISIBLE);
            // Storing the flag on the shared data lets setStoreInfo re-expand the row later.
            unionData.getShopInfoDto().setExpend(true);
        } else if (v == itemOrderUnion) {
            // Builds the event from the bound data: the shop code through the constructor, then
            // the name, with the shop description as the requirement.
            OrderUnionStoreEvent event = new OrderUnionStoreEvent(unionData.getShopCode());
            event.shopName = unionData.getShopName();
            event.shopRequirement = unionData.getShopInfoDto().getShopDesc();
            EventBus.getDefault().post(event);
        } else if (v == itemCheckStoreBtn) {
            openShopUrl();
        }
    }

    /**
     * Sends the shop name as the title extra and the URL as the url extra to the activity from
     * FCWebView.getSCCTowerActivity; the URL is not checked for emptiness.
     */
    private void openShopUrl() {
        String shopUrl = unionData.getShopInfoDto().getShopUrl();
        Logger.d(shopUrl);
        Intent intent = new Intent(getContext(), FCWebView.getSCCTowerActivity());
        intent.putExtra("title", unionData.getShopName());
        intent.putExtra("url", shopUrl);
        getContext().startActivity(intent);
    }

    /**
     * Starts with the button hidden and the state text shown. Type 2 swaps that, and a type
     * outside 0 to 2 keeps the state text visible with its previous wording. For example, type 1
     * shows 已是盟友.
     */
    public void setUnionApplyType(int type) {
        itemOrderUnion.setVisibility(View.GONE);
        tvOrderUnionState.setVisibility(View.VISIBLE);

        if (type == 0) {
            tvOrderUnionState.setText("已申请");
        } else if (type == 1) {
            tvOrderUnionState.setText("已是盟友");
        } else if (type == 2) {
            itemOrderUnion.setVisibility(View.VISIBLE);
            tvOrderUnionState.setVisibility(View.GONE);
        }
    }
}
