/*
 * Shows a header of fund figures above a tabbed pager of car pages, in one of two modes chosen by
 * KEY_ENTER_TYPE. In fund-rate mode the header comes from StockFundsData; in appraiser mode it
 * comes from AppraiserData, whose id is also handed to the pager adapter. SFRPagerAdapter sends
 * requests for individual tabs, and their answers arrive here as ISFRList callbacks. The
 * loadedTabs map and the adapter's loadingPosition together allow only one request at a time,
 * credit each answer to the tab that asked, and then load the selected tab if it is still missing.
 * Boolean events from the default EventBus switch the drag layout's touch mode while the activity
 * is resumed.
 */
package com.lanvitor.fengche.stockwarning.list;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.stockwarning.DisallowScrollViewPager;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.stockwarning.FcDragTopLayout;
import com.lanvitor.fengche.stockwarning.NumUtils;
import com.lanvitor.fengche.stockwarning.adapter.SFRPagerAdapter;
import com.lanvitor.fengche.stockwarning.interfaces.ISFRList;
import com.lanvitor.fengche.stockwarning.model.AppraiserData;
import com.lanvitor.fengche.stockwarning.model.CarData;
import com.lanvitor.fengche.stockwarning.model.sw.StockFundsData;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class SFRListActivity extends BaseActivity implements ISFRList {

    public static final String KEY_NUM_LABEL = "key_num_label";
    public static final String KEY_SUB_LABEL = "key_sub_label";
    /**
     * The values of KEY_ENTER_TYPE. The default, used when the extra is missing, is
     * TYPE_STOCK_FUND_RATE.
     */
    public static final int TYPE_STOCK_FUND_RATE = 0;
    public static final int TYPE_STOCK_HIGH_APPRAISER_INFO = 1;
    public static final String KEY_ENTER_TYPE = "key_enter_type";
    /**
     * Holds a StockFundsData in fund-rate mode and an AppraiserData in appraiser mode; setupHeader
     * casts by mode.
     */
    public static final String KEY_RATE_INFO = "key_appraiser_info";

    @BindView(R.id.tv_tips) TextView mTvTips;
    @BindView(R.id.tv_car_num) TextView mTvCarNum;
    @BindView(R.id.tv_car_unit) TextView mTvCarUnit;
    @BindView(R.id.tv_des) TextView mTvDes;
    @BindView(R.id.tv_fund_spend) TextView mTvFundSpend;
    @BindView(R.id.tv_fund_rate_title) TextView mTvFundRateTitle;
    @BindView(R.id.tv_30_sell) TextView mTv30Sell;
    @BindView(R.id.tv_30_sell_title) TextView mTv30SellTitle;
    @BindView(R.id.top_view) LinearLayout mTopView;
    @BindView(R.id.tb_stock_fund_rate) TabLayout mTb;
    @BindView(R.id.vp_stock_fund_rate) DisallowScrollViewPager mPager;
    @BindView(R.id.drag_content_view) LinearLayout mDragContentView;
    @BindView(R.id.ll_content) FcDragTopLayout mDragLayout;
    private SFRPagerAdapter pagerAdapter;
    private FCLoadingDialog loadingDialog;
    /**
     * Marks the tab positions whose data has arrived. A missing or false entry means the tab loads
     * on its next selection or pull. Only onSuccess adds entries, and a pull refresh clears them
     * all.
     */
    private Map<Integer, Boolean> loadedTabs = new HashMap<>();
    private int enterType;
    private String subLabel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();

        setContentView(R.layout.act_stock_fund_rate_list);
        ButterKnife.bind(this);
        setupPager();
        // setupHeader must run after setupPager, because it reads enterType and calls setEvalId on
        // the pager adapter, and both are set there.
        setupHeader();
    }

    private void setupPager() {
        loadingDialog = new FCLoadingDialog(this);
        // The dialog is shown before any answer has arrived. onSuccess or onFailed dismisses it.
        loadingDialog.show();
        mDragLayout.setRefreshRatio(1.6f);
        enterType = getIntent().getIntExtra(KEY_ENTER_TYPE, TYPE_STOCK_FUND_RATE);
        subLabel = getIntent().getStringExtra(KEY_SUB_LABEL);
        pagerAdapter = new SFRPagerAdapter(this, getSupportFragmentManager(), enterType);
        mPager.setAdapter(pagerAdapter);
        // Tab positions follow the pager adapter's pages, so a tab position can be passed to the
        // adapter as a page index.
        mTb.setupWithViewPager(mPager);
        mTb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadSelectedTabIfNeeded();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mDragLayout.listener(new FcDragTopLayout.PanelListener() {
            @Override
            public void onRefresh() {
                // Clearing the map forces every tab to reload later, while only the selected tab
                // is requested right now.
                loadedTabs.clear();
                loadSelectedTabIfNeeded();
            }

            @Override
            public void onPanelStateChanged(FcDragTopLayout.PanelState panelState) {

            }

            @Override
            public void onSliding(float v) {

            }
        });
    }

    private void setupHeader() {
        mTvCarUnit.setText("%");
        // Neither case matches an unknown enter type, so the header then keeps only the "%" unit
        // set above.
        switch (enterType) {
            case TYPE_STOCK_FUND_RATE:

                mTvTips.setVisibility(View.VISIBLE);
                mTitle.setText("库存资金周转率");
                mTvDes.setText(getResources().getString(R.string.stock_warning_sub_fund_rate));
                mTvFundRateTitle.setText("库存占用资金");
                mTv30SellTitle.setText("近30天销售额");


                StockFundsData fundsData = (StockFundsData) getIntent().getSerializableExtra(KEY_RATE_INFO);
                // Without fund data the header shows placeholders instead of figures.
                if (fundsData != null) {
                    mTv30Sell.setText(fundsData.getSale() + "万");
                    mTvFundSpend.setText(fundsData.getSpend() + "万");
                    // For example, a pin of 1.5 gives "1.50", which the "%" unit beside it
                    // completes. NumUtils turns the pin into a double before formatting.
                    mTvCarNum.setText("" + String.format("%.2f", NumUtils.getDoubleValue(fundsData.getPin())));
                } else {
                    mTv30Sell.setText("-万");
                    mTvFundSpend.setText("-万");
                    mTvCarNum.setText("0");
                }
                break;
            // This case expects the AppraiserData passed by SAFRListActivity.goSFRListActivity,
            // read here by casting the serializable extra.
            case TYPE_STOCK_HIGH_APPRAISER_INFO:
                mTvTips.setVisibility(View.GONE);
                AppraiserData appraiserData = (AppraiserData) getIntent().getSerializableExtra(KEY_RATE_INFO);
                mTvDes.setText(getResources().getString(R.string.stock_warning_sub_fund_rate));
                mTvFundRateTitle.setText("库存占用资金");
                mTv30SellTitle.setText("近30天销售额");
                mTitle.setText(TextUtils.isEmpty(appraiserData.getName()) ? "" : appraiserData.getName());
                mTv30Sell.setText(appraiserData.getSale() + "万");
                mTvFundSpend.setText(appraiserData.getSpend() + "万");
                mTvCarNum.setText("" + String.format("%.2f", NumUtils.getDoubleValue(appraiserData.getPin())));
                pagerAdapter.setEvalId(appraiserData.getId());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration in onResume and removal in onPause limit onEvent to the time the activity
        // is in the foreground.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * greenrobot EventBus calls onEvent for each Boolean posted to the default bus, on the posting
     * thread. The value decides whether the drag layout or the pages take touches.
     */
    public void onEvent(Boolean isTop) {
        mDragLayout.setTouchMode(isTop);
    }

    private void loadSelectedTabIfNeeded() {
        int pos = mTb.getSelectedTabPosition();
        // A missing entry and a false one are handled alike, so a tab that failed or was cleared
        // by a refresh loads again.
        if (loadedTabs.get(pos) == null || !loadedTabs.get(pos)) {
            loadingDialog.show();
            // One request at a time, a page's load-more included, so that its answer goes to the
            // page that asked; another tab waits until that answer is in.
            int busy = pagerAdapter.loadingPosition();
            // When another tab is busy, only the dialog is shown here. The request for this tab is
            // sent later by onSuccess or onFailed.
            if (busy < 0 || busy == pos) {
                pagerAdapter.refresh(pos);
            }
        }
    }

    /**
     * The tab whose request was running, or the selected one when none is.
     */
    private int answeredTab() {
        int pos = pagerAdapter.loadingPosition();
        return pos < 0 ? mTb.getSelectedTabPosition() : pos;
    }

    /**
     * The result is credited to the tab whose request was running. A tab selected meanwhile is
     * loaded afterwards.
     */
    @Override
    public void onSuccess(CarData carData) {
        // The position is worked out once and reused for marking the tab, for setData and for the
        // follow-up check.
        int pos = answeredTab();
        loadedTabs.put(pos, true);
        loadingDialog.dismiss();
        mDragLayout.onRefreshComplete();
        pagerAdapter.setData(pos,carData);
        // For example, while tab 0 is answering, the user moves to tab 1; the answer goes to page
        // 0, and tab 1 is then loaded here.
        if (mTb.getSelectedTabPosition() != pos) {
            loadSelectedTabIfNeeded();
        }
    }

    @Override
    public void onFailed() {
        int pos = answeredTab();
        loadingDialog.dismiss();
        // The failed tab gets no entry in loadedTabs, so selecting it again or pulling to refresh
        // sends a new request.
        pagerAdapter.showError(pos);
        mDragLayout.onRefreshComplete();
        if (mTb.getSelectedTabPosition() != pos) {
            loadSelectedTabIfNeeded();
        }
    }
}
