/*
 * Entry screen for reports that picks a layout from the login user's report permissions. With none
 * of the eight it shows a no-permission view. A group or store-level permission embeds a
 * ShopFragment for the login store. Exactly one individual permission embeds a PersonalFragment.
 * Otherwise it shows entry rows that open ReportGroupActivity, ReportShopsActivity or
 * ReportPersonalActivity. currentFragment is the single embedded fragment; onActivityResult routes
 * the store-picker result and the CHOOSE_DATAS and SET_TARGET results back into it.
 */
package com.lanvitor.fengche.ui.activity.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;
import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.ui.fragment.BaseFragment;
import com.lanvitor.fengche.ui.fragment.report.GroupFragment;
import com.lanvitor.fengche.ui.fragment.report.PersonalFragment;
import com.lanvitor.fengche.ui.fragment.report.ShopFragment;
import com.lanvitor.fengche.vendor.FengCheApi;

public class ReportActivity extends BaseActivity {
    public FCLoadingDialog mLoadingDialog;

    @BindView(R.id.group_report_layout)
    LinearLayout groupReportLayout;
    @BindView(R.id.shops_report_layout)
    LinearLayout shopsReportLayout;
    @BindView(R.id.sales_report_layout)
    LinearLayout salesReportLayout;
    @BindView(R.id.assess_report_layout)
    LinearLayout assessReportLayout;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    @BindView(R.id.more_resource_layout)
    LinearLayout moreResourceLayout;
    @BindView(R.id.one_resource_layout)
    FrameLayout oneResourceLayout;

    /**
     * Request codes matched in onActivityResult. SET_TARGET is also handled by
     * ReportPersonalActivity, and CHOOSE_DATAS has the same value, 2, in ReportGroupActivity.
     */
    public final static int CHOOSE_DATAS = 2;
    public final static int CHOOSE_SHOP = 3;
    public final static int SET_TARGET = 4;
    /**
     * The one fragment placed in one_resource_layout. resetGroupLabel, resetUrl and requestTarget
     * each cast it to a specific fragment type.
     */
    private BaseFragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.fragment_report);
        ButterKnife.bind(this);

        mLoadingDialog = new FCLoadingDialog(this);

        // Only when all eight report permissions are missing does the screen stop here, leaving
        // just the empty layout visible and adding no fragment.
        if (!(FengCheAppLike.hasPermission("APP-DATAREPORT-GROUP")
                || FengCheAppLike.hasPermission("APP-DATAREPORT-OVERVIEW")
                || FengCheAppLike.hasPermission("APP-DATAREPORT-SALE_MANAGER")
                || FengCheAppLike.hasPermission("APP-DATAREPORT-ASSESS_MANAGER")
                || FengCheAppLike.hasPermission("APP-DATAREPORT-MARKETING")
                || FengCheAppLike.hasPermission("APP-DATAREPORT-INVENTORY")
                || FengCheAppLike.hasPermission("APP-DATAREPORT-SALE_INDIVIDUAL")
                || FengCheAppLike.hasPermission("APP-DATAREPORT-ASSESS_INDIVIDUAL"))) {

            emptyLayout.showNoPermission();
            emptyLayout.setVisibility(View.VISIBLE);

            return;
        }

        emptyLayout.setVisibility(View.GONE);


        FragmentManager fragmentManager = getSupportFragmentManager();

        // A group-permission user gets the store report plus a "门店对比" title action, whose submit
        // opens ReportGroupActivity. This branch does not return. The next three branches all
        // require the group permission to be absent, so they are skipped and the row-visibility
        // block at the end still runs.
        if (FengCheAppLike.hasPermission("APP-DATAREPORT-GROUP")) {
            moreResourceLayout.setVisibility(View.GONE);
            oneResourceLayout.setVisibility(View.VISIBLE);

            mTitleSubmit.setVisibility(View.VISIBLE);
            mTitleSubmit.setText("门店对比");
            mTitle.setText(FengCheAppLike.getLoginInfo().getStoreName());
            // The down arrow and click listener are added only for users who may switch stores.
            // The picker is opened by selectShops and answered under CHOOSE_SHOP.
            if (FengCheAppLike.hasPermission("APP-REPORT-SELECT_SHOP")) {
                mTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.baselib_title_arrow_down_orange_icon), null);
                mTitle.setCompoundDrawablePadding(5);
                mTitle.setOnClickListener(this);
            } else {
                mTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            mTitle.setOnClickListener(this);
            currentFragment = new ShopFragment();
            ((ShopFragment) currentFragment).setUrl(FengCheApi.URLS.INDEX_H5+ FengCheAppLike.getLoginInfo().getStore());
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.one_resource_layout, currentFragment);
            // commitAllowingStateLoss lets the transaction go through even if the activity's state
            // has already been saved, at the cost of that state not including it.
            transaction.commitAllowingStateLoss();
        }

        // Store-level access without group access shows the same store report but with no
        // comparison action. It returns early, so the entry rows are never configured.
        if (!(FengCheAppLike.hasPermission("APP-DATAREPORT-GROUP"))
                && (FengCheAppLike.hasPermission("APP-DATAREPORT-OVERVIEW")
                || FengCheAppLike.hasPermission("APP-DATAREPORT-SALE_MANAGER")
                || FengCheAppLike.hasPermission("APP-DATAREPORT-ASSESS_MANAGER")
                || FengCheAppLike.hasPermission("APP-DATAREPORT-MARKETING")
                || FengCheAppLike.hasPermission("APP-DATAREPORT-INVENTORY"))) {
            moreResourceLayout.setVisibility(View.GONE);
            oneResourceLayout.setVisibility(View.VISIBLE);

            mTitle.setText(FengCheAppLike.getLoginInfo().getStoreName());
            if (FengCheAppLike.hasPermission("APP-REPORT-SELECT_SHOP")) {
                mTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.baselib_title_arrow_down_orange_icon), null);
                mTitle.setCompoundDrawablePadding(5);
                mTitle.setOnClickListener(this);
            } else {
                mTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            currentFragment = new ShopFragment();
            ((ShopFragment) currentFragment).setUrl(FengCheApi.URLS.INDEX_H5+ FengCheAppLike.getLoginInfo().getStore());
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.one_resource_layout, currentFragment);
            transaction.commitAllowingStateLoss();

            return;
        }

        // Only the individual sales permission is held. For example, a user with just
        // SALE_INDIVIDUAL gets a PersonalFragment in sales mode embedded directly.
        if (!(FengCheAppLike.hasPermission("APP-DATAREPORT-GROUP")) && !(FengCheAppLike.hasPermission("APP-DATAREPORT-OVERVIEW"))
                && !(FengCheAppLike.hasPermission("APP-DATAREPORT-SALE_MANAGER"))
                && !(FengCheAppLike.hasPermission("APP-DATAREPORT-ASSESS_MANAGER"))
                && !(FengCheAppLike.hasPermission("APP-DATAREPORT-MARKETING"))
                && !(FengCheAppLike.hasPermission("APP-DATAREPORT-INVENTORY"))
                && FengCheAppLike.hasPermission("APP-DATAREPORT-SALE_INDIVIDUAL")
                && !FengCheAppLike.hasPermission("APP-DATAREPORT-ASSESS_INDIVIDUAL")) {
            moreResourceLayout.setVisibility(View.GONE);
            oneResourceLayout.setVisibility(View.VISIBLE);

            currentFragment = new PersonalFragment();
            ((PersonalFragment) currentFragment).setIsSaler(true);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.one_resource_layout, currentFragment);
            transaction.commitAllowingStateLoss();

            return;
        }

        // Mirror of the previous branch for a user whose only report permission is
        // ASSESS_INDIVIDUAL, so the fragment is put in non-sales mode.
        if (!(FengCheAppLike.hasPermission("APP-DATAREPORT-GROUP")) && !(FengCheAppLike.hasPermission("APP-DATAREPORT-OVERVIEW"))
                && !(FengCheAppLike.hasPermission("APP-DATAREPORT-SALE_MANAGER"))
                && !(FengCheAppLike.hasPermission("APP-DATAREPORT-ASSESS_MANAGER"))
                && !(FengCheAppLike.hasPermission("APP-DATAREPORT-MARKETING"))
                && !(FengCheAppLike.hasPermission("APP-DATAREPORT-INVENTORY"))
                && !(FengCheAppLike.hasPermission("APP-DATAREPORT-SALE_INDIVIDUAL"))
                && FengCheAppLike.hasPermission("APP-DATAREPORT-ASSESS_INDIVIDUAL")) {
            moreResourceLayout.setVisibility(View.GONE);
            oneResourceLayout.setVisibility(View.VISIBLE);

            currentFragment = new PersonalFragment();
            ((PersonalFragment) currentFragment).setIsSaler(false);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.one_resource_layout, currentFragment);
            transaction.commitAllowingStateLoss();

            return;
        }


        // Reached for group users, which never return above, and for users holding both individual
        // permissions. With SALE_INDIVIDUAL and ASSESS_INDIVIDUAL only, the group and shops rows
        // hide and the sales and assess rows show.
        if (FengCheAppLike.hasPermission("APP-DATAREPORT-GROUP")) {
            groupReportLayout.setVisibility(View.VISIBLE);
        } else {
            groupReportLayout.setVisibility(View.GONE);
        }

        if ((FengCheAppLike.hasPermission("APP-DATAREPORT-OVERVIEW")
                || FengCheAppLike.hasPermission("APP-DATAREPORT-SALE_MANAGER")
                || FengCheAppLike.hasPermission("APP-DATAREPORT-ASSESS_MANAGER")
                || FengCheAppLike.hasPermission("APP-DATAREPORT-MARKETING")
                || FengCheAppLike.hasPermission("APP-DATAREPORT-INVENTORY"))) {
            shopsReportLayout.setVisibility(View.VISIBLE);

        } else {
            shopsReportLayout.setVisibility(View.GONE);
        }

        if (FengCheAppLike.hasPermission("APP-DATAREPORT-SALE_INDIVIDUAL")) {
            salesReportLayout.setVisibility(View.VISIBLE);
        } else {
            salesReportLayout.setVisibility(View.GONE);
        }

        if (FengCheAppLike.hasPermission("APP-DATAREPORT-ASSESS_INDIVIDUAL")) {
            assessReportLayout.setVisibility(View.VISIBLE);
        } else {
            assessReportLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.group_report_layout)
    void goGroup() {
        startActivity(new Intent(this, ReportGroupActivity.class));
    }

    @OnClick(R.id.shops_report_layout)
    void goShops() {
        // Passes the login store's code and name, so the shops report opens on the user's own
        // store.
        Intent intent = new Intent(this, ReportShopsActivity.class);
        intent.putExtra("shopCode", FengCheAppLike.getLoginInfo().getStore());
        intent.putExtra("shopName", FengCheAppLike.getLoginInfo().getStoreName());
        startActivity(intent);
    }

    @OnClick(R.id.sales_report_layout)
    void goSales() {
        Intent intent = new Intent(this,ReportPersonalActivity.class);
        // ReportPersonalActivity reads isSale and defaults to false, so the assess row's explicit
        // false and an absent extra behave the same.
        intent.putExtra("isSale",true);
        startActivity(intent);
    }

    @OnClick(R.id.assess_report_layout)
    void goAssess() {
        Intent intent = new Intent(this,ReportPersonalActivity.class);
        intent.putExtra("isSale",false);
        startActivity(intent);
    }

    /**
     * Opens the city and store picker in ENTER_SPECIAL mode. Its result arrives under CHOOSE_SHOP
     * with STORE_NAME and STORE_ID extras.
     */
    @Override
    protected void selectShops() {
        Intent intent = new Intent(this,CarLibCityAndShopsActivity.class);
        intent.putExtra(CarLibConstant.CITY_SHOP_ENTERTYPE,CarLibCityAndShopsActivity.ENTER_SPECIAL);
        startActivityForResult(intent,CHOOSE_SHOP);
    }

    @Override
    protected void submit() {
        startActivity(new Intent(this,ReportGroupActivity.class));
    }

    private  void  resetGroupLabel(){
        ((GroupFragment)currentFragment).resetSelectdLabel();
    }

    /**
     * Public and prefixes INDEX_H5 itself, so callers pass only the store id.
     */
    public void  resetUrl(String url){
        ((ShopFragment)currentFragment).resetUrl(FengCheApi.URLS.INDEX_H5+url);
    }

    private void requestTarget() {
        ((PersonalFragment)currentFragment).needGetTarget();
    }

    @Override
    public  void  onActivityResult(int requestCode , int resultCode , Intent data){

        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens are ignored entirely, so fragments refresh only after
        // a confirmed change.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case CHOOSE_DATAS:
                    resetGroupLabel();
                    break;
                case SET_TARGET:
                    requestTarget();
                    break;
                case CHOOSE_SHOP:
                    // The picked store's name replaces the title, and its id rebuilds the
                    // ShopFragment page address.
                    String storeName = data.getStringExtra("STORE_NAME");
                    String storeId = data.getStringExtra("STORE_ID");
                    mTitle.setText(storeName);
                    resetUrl(storeId);
                    break;
                default:
                    break;
            }

        }
    }
}
