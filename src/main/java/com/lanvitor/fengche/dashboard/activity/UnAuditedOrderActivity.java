/*
 * Screen for orders waiting for approval, split into a purchase tab and a sale tab that are backed
 * by UnAuditedOrderPageAdapter. onCreate builds custom tab views, makes the pager and the tabs
 * follow each other, opens the page given by KEY_POSITION and then requests the pending counts.
 * getUnAuditedCount puts those counts into the tab badges and moves to the sale page when only
 * sales are pending. A RESULT_OK from a launched screen, matched by request code, reloads the
 * counts and the matching fragment list. submit() opens AuditedOrderActivity.
 */
package com.lanvitor.fengche.dashboard.activity;

import com.lanvitor.fengche.opportunitylibrary.view.activity.CombineActivity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.audit.AuditApi;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.dashboard.adapter.UnAuditedOrderPageAdapter;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.ui.activity.audit.AuditedOrderActivity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnAuditedOrderActivity extends CombineActivity{
    /**
     * onActivityResult compares against these codes: 1 reloads the purchase list and 2 reloads the
     * sale list.
     */
    public final static int REQUEST_CODE_PURCHASE_AUDITED = 1;
    public final static int REQUEST_CODE_SALE_AUDITEED = 2;
    private UnAuditedOrderPageAdapter pageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("已处理");
        // Must come after super.onCreate, because tabTitles is only set there, from this class's
        // getTab override.
        addTab();
        // The adapter gets the same titles, so page i lines up with tab i.
        pageAdapter = new UnAuditedOrderPageAdapter(getSupportFragmentManager(), tabTitles);
        mViewPager.setAdapter(pageAdapter);
        // These two listeners keep the pager and the tabs in sync both ways: a swipe selects the
        // tab, and a tap on a tab moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        // A missing extra opens page 0, the purchase list. getUnAuditedCount may later move to the
        // sale page.
        mViewPager.setCurrentItem(getIntent().getIntExtra(KEY_POSITION, 0), true);
        // Asynchronous; the badges are only filled once the response arrives.
        getUnAuditedCount();
    }

    @Override
    public void addTab() {
        LayoutInflater inflater = getLayoutInflater();
        for (int i=0;i<tabTitles.length;i++){
            TabLayout.Tab mTab = mTabLayout.newTab();
            // Inflated without a parent; the tab takes the view through setCustomView.
            View mView = inflater.inflate(R.layout.view_combine_tab,null);
            mTab.setCustomView(mView);
            TextView title = (TextView)mView.findViewById(R.id.combine_title);
            String cTitle = tabTitles[i];
            title.setText(cTitle);
            switch (cTitle){
                case "采购审批":

                    break;
                case "销售审批":

                    break;
            }
            mTabLayout.setVisibility(View.VISIBLE);
            mTabLayout.addTab(mTab);
        }
    }

    @Override
    public String[] getTab() {
        // The order fixes index 0 as purchase and index 1 as sale, which getUnAuditedCount relies
        // on when it badges getTabAt(0) and getTabAt(1).
        String[] tabTitles = new String[]{"采购审批", "销售审批"};
        return tabTitles;
    }

    @Override
    protected void submit() {
        startActivity(new Intent(this, AuditedOrderActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, and request codes outside the two constants
        // fall through the switch.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case REQUEST_CODE_PURCHASE_AUDITED:
                    getUnAuditedCount();
                    pageAdapter.getPurchaseFragment().refreshPurchaseList();
                    break;
                case REQUEST_CODE_SALE_AUDITEED:
                    getUnAuditedCount();
                    pageAdapter.getSaleFragment().refreshSaleList();
                    break;
            }
        }
    }

    public void getUnAuditedCount(){
        // Retrofit enqueues the call, and on Android the callback is delivered on the main thread,
        // so it can touch the views directly.
        AuditApi api = RetrofitFactory.getAuditInstance().create(AuditApi.class);
        Call<StandRespS<Map<String,Integer>>> countCall = api.getUnAuditedCount();
        countCall.enqueue(new Callback<StandRespS<Map<String, Integer>>>() {
            @Override
            public void onResponse(Call<StandRespS<Map<String, Integer>>> call, Response<StandRespS<Map<String, Integer>>> response) {
                // parseResponse returns null on success; any non-null error goes to the common
                // error handler instead of the badges.
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null){
                    Map<String, Integer> dataMap = response.body().getData();
                    if (dataMap != null){
                        // Both keys are expected in the map, because their Integer values are
                        // unboxed into int.
                        int purchaseCount = dataMap.get("purchase");
                        int saleCount = dataMap.get("sale");

                        // Tabs 0 and 1 exist because getTab always returns two titles, and addTab
                        // gave each of them a custom view.
                        if (mTabLayout.getTabAt(0).getCustomView() != null) {
                            setBadge(mTabLayout.getTabAt(0).getCustomView(), purchaseCount);
                        }

                        if (mTabLayout.getTabAt(1).getCustomView() != null) {
                            setBadge(mTabLayout.getTabAt(1).getCustomView(), saleCount);
                        }

                        // Example: purchase 0 and sale 3 moves to the sale page; purchase 2 and
                        // sale 3 stays where it is. This can override the page chosen from
                        // KEY_POSITION.
                        if (purchaseCount == 0 && saleCount >0 ){
                            mViewPager.setCurrentItem(1,true);
                        }
                    }
                }else {
                    ErrorHandler.commonError(UnAuditedOrderActivity.this,error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Map<String, Integer>>> call, Throwable t) {
                // A transport failure is reported as a generic network error, and the badges keep
                // their current state.
                ErrorHandler.commonError(UnAuditedOrderActivity.this, ResponseError.networkError());
            }
        });
    }

    @Override
    public FragmentPagerAdapter getAdapter() {
        // Returns null; the pager's adapter is kept in pageAdapter and set directly in onCreate.
        return null;
    }
}
