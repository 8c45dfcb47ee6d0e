/*
 * Lets the user pick one seller. A static factory chooses a grouped or a flat list subclass from
 * the select type and the user's permissions, and packs the launch arguments into a Bundle. On
 * create the fragment reads those arguments back, maps the type to a data-type code and builds the
 * presenter. The presenter's loads are then driven by the current shop code and that data-type
 * code. A pick from the list, from the header or from the search screen all go through
 * onItemSelect, which either asks the presenter to reassign the customers or returns the pick to
 * the caller and finishes the host activity.
 */
package com.lanvitor.fengche.crm.belongsales.single.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.crm.belongsales.search.SearchSellerSingleSelectActivity;
import com.lanvitor.fengche.crm.belongsales.single.SellerSingleSelectContract;
import com.lanvitor.fengche.crm.belongsales.single.data.SellerSingleSelectViewModel;
import com.lanvitor.fengche.crm.belongsales.single.presenter.SellerSingleSelectPresenter;
import com.lanvitor.fengche.crm.belongsales.single.repo.LoadSellerRepoImpl;
import com.lanvitor.fengche.sdk.addcustomerlibrary.common.enums.SellerSingleSelectType;
import com.lanvitor.fengche.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SellerSingleFragment extends BaseFragment implements SellerSingleSelectContract.View, SellerSingleSelectAdapter.ChangeBelongSalesListener {

    /**
     * Built in onCreate; setPresenter can replace it later.
     */
    protected SellerSingleSelectContract.Presenter mPresenter;
    /**
     * Default used only when the arguments carry no type; readArguments overwrites it otherwise.
     */
    protected SellerSingleSelectType mType = SellerSingleSelectType.TYPE_CREATE_CUSTOMER_CHOOSE_SELLER_ONLY;
    /**
     * Replaced by the argument list in readArguments, so it holds null when the caller passed no
     * ids.
     */
    protected List<String> mCustomerIds = new ArrayList<>();
    /**
     * Created in onCreateView, which is why showLoading and hideLoading first check isAdded before
     * touching it.
     */
    protected FCLoadingDialog mDialog;

    /**
     * Request code for the search screen; onActivityResult ignores results carrying any other
     * code.
     */
    protected final int requestSearch = 1;
    /**
     * Filled lazily by getCachedSellerId: null means not read yet, and an empty string means no
     * seller id was given.
     */
    protected String mCachedId = null;
    protected String mShopCode = null;
    /**
     * List type code derived from mType in initDataType and sent with every load and search; "0"
     * is the fallback.
     */
    protected String mDataType = "0";

    /**
     * The two car-booking types and TYPE_RN_APPROVE always get the grouped list, whatever the
     * user's permissions. For other types, either group permission gives the grouped list and
     * everyone else gets the flat one; for example, TYPE_CUSTOMER_CHANGE_BELONG_SALES without
     * either permission yields SellerFlatListFragment. The keys are the activity's extra names, so
     * readArguments, getCachedSellerId and the save methods can read them back.
     */
    public static SellerSingleFragment createFragmentByPermission(@NonNull SellerSingleSelectType type,
                                                                  @Nullable ArrayList<String> ids,
                                                                  @Nullable String sellerId,
                                                                  @Nullable String shopCode,
                                                                  int requestCode) {
        SellerSingleFragment fragment;

        if (type == SellerSingleSelectType.TYPE_CAR_BOOKING_SALE_AND_APPRAISER
                || type == SellerSingleSelectType.TYPE_CAR_BOOKING_SALE_MAN
                || type == SellerSingleSelectType.TYPE_RN_APPROVE
                ) {
            fragment = new SellerGroupListFragment();
        } else if (FengCheAppLike.hasPermission("APP-PC-GROUP-CHECK_USER")
                || FengCheAppLike.hasPermission("SHIELD-USER-SALES-MANAGE")) {
            fragment = new SellerGroupListFragment();
        } else {
            fragment = new SellerFlatListFragment();
        }
        Bundle args = new Bundle();
        args.putSerializable(SellerSingleSelectActivity.INTENT_TYPE, type);
        args.putStringArrayList(SellerSingleSelectActivity.INTENT_CUSTOMER, ids);
        args.putString(SellerSingleSelectActivity.INTENT_SELLER_ID, sellerId);
        args.putInt(SellerSingleSelectActivity.INTENT_REQUEST_CODE, requestCode);
        args.putString(SellerSingleSelectActivity.INTENT_INIT_SHOP_CODE, shopCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readArguments must run first, because initDataType branches on the mType it sets.
        readArguments();
        initDataType();
        mPresenter = new SellerSingleSelectPresenter(this, new LoadSellerRepoImpl());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDialog = new FCLoadingDialog(getActivity());
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * Keeps the default mType when the type argument is missing; the shop code and ids are taken
     * as-is and may be null. The seller id and request code are read later, where they are used.
     */
    private void readArguments() {
        if (getArguments().getSerializable(SellerSingleSelectActivity.INTENT_TYPE) != null) {
            mType = (SellerSingleSelectType) getArguments().getSerializable(SellerSingleSelectActivity.INTENT_TYPE);
        }
        mShopCode = getArguments().getString(SellerSingleSelectActivity.INTENT_INIT_SHOP_CODE);
        mCustomerIds = getArguments().getStringArrayList(SellerSingleSelectActivity.INTENT_CUSTOMER);
    }

    /**
     * Maps the type to a list code, for example TYPE_SELL_CAR_NEW_BIZ_OPP_FROM_RN to "7" and
     * TYPE_RN_APPROVE to "3". Every type not listed, including the change-owner types, gets "0".
     */
    private void initDataType() {
        if (mType == SellerSingleSelectType.TYPE_CAR_BOOKING_SALE_AND_APPRAISER) {
            mDataType = "5";
        } else if (mType == SellerSingleSelectType.TYPE_CAR_BOOKING_SALE_MAN) {
            mDataType = "6";
        }else if (mType == SellerSingleSelectType.TYPE_RN_APPROVE ) {
            mDataType = "3";
        }else if (mType==SellerSingleSelectType.TYPE_SELL_CAR_NEW_BIZ_OPP_FROM_RN){
            mDataType = "7";
        }else {
            mDataType = "0";
        }
    }

    /**
     * Subclasses supply the notify flag that onItemSelect passes to changeBelongSales.
     */
    protected abstract boolean getIsNotifySeller();

    /**
     * Uses the current mShopCode, which is null until an argument or changeShop sets it.
     */
    public void loadBelongSales() {
        mPresenter.loadBelongSales(mShopCode, mDataType);
    }

    /**
     * The change-owner types send the customer ids and the picked sale id to the presenter; the
     * last flag is true only for the two RN types. Plain pick types return through saveAndFinish,
     * the RN picker types return through rnSaveAndFinish, and any other type ignores the pick.
     */
    @Override
    public void onItemSelect(@NonNull SellerSingleSelectViewModel item) {
        switch (mType) {
            case TYPE_CUSTOMER_CHANGE_BELONG_SALES:
            case TYPE_VISITED_DISTRIBUTE:
            case TYPE_OPPORTUNITY_DISTRIBUTE_SELLER:
                mPresenter.changeBelongSales(mCustomerIds, item.getSaleId(), getIsNotifySeller(), false);
                break;
            case TYPE_CUSTOMER_CHANGE_BELONG_SALES_FROM_RN:
            case TYPE_SELL_CAR_NEW_BIZ_OPP_FROM_RN:
                mPresenter.changeBelongSales(mCustomerIds, item.getSaleId(), getIsNotifySeller(), true);
                break;
            case TYPE_CREATE_CUSTOMER_CHOOSE_SELLER_ONLY:
            case TYPE_CAR_BOOKING_SALE_AND_APPRAISER:
            case TYPE_CAR_BOOKING_SALE_MAN:
                saveAndFinish(item);
                break;
            case TYPE_RN_OPPORTUNITY_RULE_CHOOSE_SELLER:
            case TYPE_RN_LICENSE_SALES:
            case TYPE_RN_APPROVE:
                rnSaveAndFinish(item);
                break;
            default:
                break;
        }
    }

    /**
     * Called by the host activity after a shop switch, so the list reloads for the new shop.
     */
    public void changeShop(String shopCode) {
        mShopCode = shopCode;
        loadBelongSales();

    }

    @Override
    public void setPresenter(SellerSingleSelectContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        if (isAdded()) {
            mDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (isAdded()) {
            mDialog.dismiss();
        }
    }

    /**
     * Reads the seller id argument only once; missing arguments and a missing value both give "",
     * so callers never get null.
     */
    @Override
    public String getCachedSellerId() {
        if (mCachedId == null) {
            mCachedId = getArguments() != null ? getArguments().getString(SellerSingleSelectActivity.INTENT_SELLER_ID) : "";
            if (mCachedId == null) {
                mCachedId = "";
            }
        }
        return mCachedId;
    }

    /**
     * The search screen gets the same data type and shop, so its results match this list; its
     * answer comes back in onActivityResult under requestSearch.
     */
    protected void goSearch(){
        SearchSellerSingleSelectActivity.startForResult(this,mDataType,mShopCode,requestSearch);
    }

    /**
     * Reports the pick in two ways: as result extras for a caller that used
     * startActivityForResult, and as a map sent through Router.invokeCallback under the stored
     * request code, or 0 if none was stored. It does nothing when the fragment is detached.
     */
    protected void saveAndFinish(@NonNull SellerSingleSelectViewModel item) {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(SellerSingleSelectActivity.RESULT_SALE_NAME, item.getSaleName());
        intent.putExtra(SellerSingleSelectActivity.RESULT_SALE_ID, item.getSaleId());
        getActivity().setResult(Activity.RESULT_OK, intent);

        Map<String, String> ret = new ArrayMap<>();
        ret.put("itemId", item.getSaleId());
        ret.put("name", item.getSaleName());
        Router.invokeCallback(getArguments().getInt(SellerSingleSelectActivity.INTENT_REQUEST_CODE, 0), ret);
        getActivity().finish();

    }

    /**
     * Like saveAndFinish, but it adds the image URL and reports only through the router callback,
     * setting no activity result.
     */
    protected void rnSaveAndFinish(@NonNull SellerSingleSelectViewModel item) {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        Map<String, String> ret = new HashMap<>();
        ret.put("itemId", item.getSaleId());
        ret.put("name", item.getSaleName());
        ret.put("imageUrl",item.getImageUrl());
        Router.invokeCallback(getArguments().getInt(SellerSingleSelectActivity.INTENT_REQUEST_CODE, 0), ret);
        getActivity().finish();

    }

    /**
     * Sends an empty map through the router callback under the stored request code, then closes
     * the host.
     */
    protected void rnRefreshAndFinish() {
        Router.invokeCallback(getArguments().getInt(SellerSingleSelectActivity.INTENT_REQUEST_CODE, 0), Collections.emptyMap());
        getActivity().finish();
    }

    /**
     * The search screen returns the seller as JSON under "sale_data", the value of
     * RESULT_SALE_DATA. It is parsed with the shared Gson instance and handled exactly like a tap
     * in the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != requestSearch || resultCode != Activity.RESULT_OK || data == null) return;
        String sellerJson = data.getStringExtra("sale_data");
        if (TextUtils.isEmpty(sellerJson)) return;
        SellerSingleSelectViewModel seller = SingleInstanceUtils.getGsonInstance().fromJson(sellerJson, SellerSingleSelectViewModel.class);
        onItemSelect(seller);
    }
}
