/*
 * A header above the seller list whose content depends on the select type. init adds one row for
 * each recognised type: a notify switch, a shortcut block for adding a customer, a
 * business-manager shortcut or a "none" row. Other types hide the header. Each shortcut reports a
 * fixed SellerSingleSelectViewModel to the same listener that list items use, so the fragment's
 * onItemSelect routes header picks too. isNotifySeller exposes the switch state, and it is false
 * whenever no notify row exists.
 */
package com.lanvitor.fengche.crm.belongsales.single.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.crm.belongsales.single.data.SellerSingleSelectViewModel;
import com.lanvitor.fengche.sdk.addcustomerlibrary.common.enums.SellerSingleSelectType;

public class SellerSingleSelectHeaderView extends LinearLayout {

    /**
     * Set only when the notify row is added; null for every other type.
     */
    private Switch notifySwitch;
    private SellerSingleSelectType type;
    private SellerSingleSelectAdapter.ChangeBelongSalesListener listener;

    public SellerSingleSelectHeaderView(Context context) {
        super(context);
    }

    public SellerSingleSelectHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SellerSingleSelectHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call appends rows without clearing the earlier ones, so calling it twice stacks the
     * headers. The seller id is used only to pre-mark the "none" row.
     */
    public void init(SellerSingleSelectType type, SellerSingleSelectAdapter.ChangeBelongSalesListener listener, String sellerId) {
        this.type = type;
        this.listener = listener;

        setOrientation(LinearLayout.VERTICAL);
        setVisibility(View.VISIBLE);

        switch (type) {
            case TYPE_CUSTOMER_CHANGE_BELONG_SALES:
                addNotifySellerView();
                setVisibility(VISIBLE);
                break;
            case TYPE_CREATE_CUSTOMER_CHOOSE_SELLER_ONLY:
                addAddCustomerView();
                break;
            case TYPE_CUSTOMER_CHANGE_BELONG_SALES_FROM_RN:
                addNotifySellerView();
                setVisibility(VISIBLE);
                break;
            // The switch exists but is unchecked and hidden, so for this type isNotifySeller stays
            // false.
            case TYPE_SELL_CAR_NEW_BIZ_OPP_FROM_RN:
                addNotifySellerView();
                notifySwitch.setChecked(false);
                setVisibility(GONE);
                break;
            case TYPE_OPPORTUNITY_DISTRIBUTE_SELLER:
                addNotifySellerView();
                break;
            case TYPE_VISITED_DISTRIBUTE:
                addNotifySellerView();
                break;
            case TYPE_RN_LICENSE_SALES:
                addAddCustomerView();
                break;
            case TYPE_RN_OPPORTUNITY_RULE_CHOOSE_SELLER:
                addBusinessManagerView();
                break;
            // Only this type shows the "none" row, and the row is marked as selected when no
            // seller id was passed in.
            case TYPE_CAR_BOOKING_SALE_AND_APPRAISER:
                addNoSelectView(TextUtils.isEmpty(sellerId));
                break;

            // For example, TYPE_CAR_BOOKING_SALE_MAN and TYPE_RN_APPROVE land here, so they get no
            // header.
            default:
                setVisibility(GONE);
                break;
        }
    }

    /**
     * The row is inflated without attaching and then added, so its layout params apply inside this
     * LinearLayout. The switch's starting state comes from the layout.
     */
    private void addNotifySellerView() {
        View notifyView = LayoutInflater.from(getContext()).inflate(R.layout.item_single_select_header_view_notify_seller, this, false);
        notifySwitch = (Switch) notifyView.findViewById(R.id.st_opportunity);
        addView(notifyView);
    }

    /**
     * A tap reports a pick with the fixed id "RECIVER_XSJL" in place of a real seller.
     */
    private void addBusinessManagerView() {
        View businessManagerView = LayoutInflater.from(getContext()).inflate(R.layout.item_single_select_header_view_business_manager, this, false);
        businessManagerView.findViewById(R.id.layout_item_view).setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemSelect(new SellerSingleSelectViewModel("RECIVER_XSJL", "销售经理"));
                }
            }
        }));
        addView(businessManagerView);
    }

    /**
     * A tap reports an empty id and name, which saveAndFinish returns as the sale id and name. The
     * check mark uses INVISIBLE rather than GONE, so the row keeps its width.
     */
    private void addNoSelectView(boolean noSelect) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View noselectView = inflater.inflate(R.layout.item_single_select_header_view_no_select, this, false);
        noselectView.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) v -> {
            if (listener != null) {
                SellerSingleSelectViewModel model = new SellerSingleSelectViewModel("", "");
                listener.onItemSelect(model);
            }
        }));

        View tvSellerManager = noselectView.findViewById(R.id.tv_seller_manager);
        View checkImg = noselectView.findViewById(R.id.tv_select);

        if (tvSellerManager != null) {
            tvSellerManager.setSelected(noSelect);
        }
        if (checkImg != null) {
            checkImg.setVisibility(noSelect ? View.VISIBLE : View.INVISIBLE);
        }

        addView(noselectView);
    }

    /**
     * Three shortcuts are set up here. The manager shortcut sends the id "be_allocated", and the
     * no-owner shortcut sends an empty id. The "myself" shortcut shows only for users with
     * SHIELD-SALES and displays their nickname.
     */
    private void addAddCustomerView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View addCustomerView = inflater.inflate(R.layout.item_single_select_header_view_add_customer, this, false);
        TextView sellerManager = (TextView) addCustomerView.findViewById(R.id.tv_seller_manager);
        TextView noBelongSeller = (TextView) addCustomerView.findViewById(R.id.tv_no_belong_seller);
        TextView selectSelf = (TextView) addCustomerView.findViewById(R.id.tv_select_self);
        if (FengCheAppLike.hasPermission("SHIELD-SALES")) {
            selectSelf.setVisibility(VISIBLE);
            selectSelf.setText(AccountInfoManager.getLoginInfoWithExitAction().getNickName());
        } else {
            selectSelf.setVisibility(GONE);
        }

        sellerManager.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemSelect(new SellerSingleSelectViewModel("be_allocated", "销售经理"));
                }
            }
        }));
        noBelongSeller.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemSelect(new SellerSingleSelectViewModel("", "暂无归属"));
                }
            }
        }));
        selectSelf.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account is read at tap time, and the pick is dropped if the id or nickname
                // is empty.
                String userId = AccountInfoManager.getLoginInfoWithExitAction().getId();
                String userName = AccountInfoManager.getLoginInfoWithExitAction().getNickName();
                if (listener != null && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(userName)) {
                    listener.onItemSelect(new SellerSingleSelectViewModel(userId, userName));
                }
            }
        }));

        addView(addCustomerView);
    }

    /**
     * False when no notify row exists or when the switch is off.
     */
    public boolean isNotifySeller() {
        return notifySwitch != null && notifySwitch.isChecked();
    }


}
