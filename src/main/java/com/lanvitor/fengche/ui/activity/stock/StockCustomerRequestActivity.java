package com.lanvitor.fengche.ui.activity.stock;

import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.StockCustomerRequestOverEvent;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.ui.fragment.stock.StockDetailFragment;

import de.greenrobot.event.EventBus;

/**
 * The customers whose wishes match a stock grouping (the FILTER_TYPE and STOCK_ADVICE_MODEL
 * extras, read by the list): the customer-requirement list of the stock detail, alone, with the
 * empty or error view when the list reports one.
 */
public class StockCustomerRequestActivity extends BaseActivity
        implements StockDetailFragment.OnStockDetailFragmentListener {

    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.empty_stock_customer_request)
    EmptyLayout mEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_stock_customer_request);
        ButterKnife.bind(this);
        setTitle("客户需求");
        EventBus.getDefault().register(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container,
                            StockDetailFragment.newInstance(StockDetailFragment.LIST_TYPE_CUSTOMER_REQUIREMENT))
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEventMainThread(StockCustomerRequestOverEvent event) {
        if (event.getType() == StockCustomerRequestOverEvent.empty) {
            mEmpty.showEmpty();
        } else if (event.getType() == StockCustomerRequestOverEvent.error) {
            mEmpty.showError();
        } else {
            mEmpty.hide();
        }
    }

    @Override
    public void onNetError() {
        mEmpty.showError();
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }
}
