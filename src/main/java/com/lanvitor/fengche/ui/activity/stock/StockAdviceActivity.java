/*
 * Screen of stock advice tabs: a TabLayout tied to a ViewPager whose pages come from StockAdapter.
 * The title's submit action opens StockSettingsActivity with request code 0, and when that screen
 * returns RESULT_OK the adapter is told to refresh its pages. A network error from the hosted
 * fragments switches the empty layout to its error state.
 */
package com.lanvitor.fengche.ui.activity.stock;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.stock.StockAdapter;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.ui.fragment.stock.StockAdviceFragment;

public class StockAdviceActivity extends BaseActivity implements StockAdviceFragment.OnStockFragmentInteractionListener {

    @BindView(R.id.tl_stock)
    TabLayout mTlStock;
    @BindView(R.id.vp_stock)
    ViewPager mVpStock;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private StockAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_advise);
        // Binding must follow setContentView so the annotated fields find their views before
        // initViews uses them.
        ButterKnife.bind(this);
        initViews();
        initPlaceholder();
    }

    @Override
    public void onNetError() {
        mEmptyLayout.showError();
    }

    @Override
    protected void submit() {
        super.submit();
        startActivityForResult(new Intent(this, StockSettingsActivity.class), 0);
    }

    private void initPlaceholder() {
    }

    @Override
    public void onListFragmentInteraction(String str) {
    }

    private void initViews() {
        enableNormalTitle("说明与设置");
        pagerAdapter = new StockAdapter(getSupportFragmentManager());
        mVpStock.setAdapter(pagerAdapter);
        // Keeps two pages on each side of the current one alive, so nearby tabs are not rebuilt
        // while swiping.
        mVpStock.setOffscreenPageLimit(2);
        mTlStock.setupWithViewPager(mVpStock);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Code 0 is the one used by submit, so only a successful return from the settings
            // screen triggers the refresh.
            if (requestCode == 0) {
                pagerAdapter.refresh();
            }
        }
    }
}
