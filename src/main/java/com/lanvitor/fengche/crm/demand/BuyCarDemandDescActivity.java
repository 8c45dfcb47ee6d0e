/*
 * Screen listing a customer's buy-car demand, ten rows per page. onCreate reads the customer id
 * and shop code from the intent, builds the presenter with a repo and that id, and asks for page 1
 * while the empty layout shows loading. Results come back through loadDemandSuccess or
 * loadDemandFailed with their page number. Further pages are requested when a LoadMoreEvent
 * arrives over EventBus, which this activity listens to only between onResume and onPause.
 */
package com.lanvitor.fengche.crm.demand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.crmmvp.BasePresenter;
import com.lanvitor.fengche.crm.model.MatchCarCountInfo;
import com.lanvitor.fengche.crm.views.CustomerInfoBuyCarView;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.ui.activity.BaseActivity;

import de.greenrobot.event.EventBus;

public class BuyCarDemandDescActivity extends BaseActivity implements BuyCarDemandContract.View {

    public static final String KEY_CUSTOMER_ID = "key_customer_id";
    public static final String KEY_SHOP_CODE = "key_shop_code";

    @BindView(R.id.buy_car_demand_view)
    CustomerInfoBuyCarView demandView;
    @BindView(R.id.buy_car_demand_empty_layout)
    EmptyLayout emptyLayout;


    private String customerId;
    private String shopCode;
    private int page;

    private BuyCarDemandContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.act_buy_car_demand);
        ButterKnife.bind(this);
        // Tapping the empty layout restarts from page 1; presenter is assigned further down in
        // onCreate, before any click can be delivered.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                presenter.loadBuyCarDemand(page, 10);
            }
        });

        customerId = getIntent().getStringExtra(KEY_CUSTOMER_ID);
        shopCode = getIntent().getStringExtra(KEY_SHOP_CODE);
        demandView.setCustomerId(customerId, shopCode);
        presenter = new BuyCarDemandPresenter(this, new BuyCarDemandRepoImpl(), customerId);

        page = 1;
        presenter.loadBuyCarDemand(page, 10);
        emptyLayout.showLoading();
    }


    @Override
    public void setPresenter(BasePresenter presenter) {

    }

    @Override
    public void loadDemandSuccess(MatchCarCountInfo demands, int page) {
        // Page 1 replaces the shown data; a later page is appended and recorded, so the next
        // load-more asks for the page after it.
        if (page == 1) {
            emptyLayout.hide();
            demandView.setData(demands);
        } else {
            this.page = page;
            demandView.addMoreMatchCarCountInfo(demands);
        }
        if (demands != null) {
            // A null table or fewer than 10 rows ends paging: with 7 rows returned,
            // notifyNoMoreData is called, while with exactly 10 another page may still be asked
            // for.
            if (demands.getTable() == null || demands.getTable().size() < 10)
                demandView.notifyNoMoreData();
        }
    }

    @Override
    public void loadDemandFailed(ResponseError resposneError, int page) {
        // Only a first-page failure switches to the error view, whose tap retries; later failures
        // leave the list as it is and go to ErrorHandler.
        if (page == 1)
            emptyLayout.showError();
        else
            ErrorHandler.commonError(this, resposneError);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        demandView.onActivityResult_2(requestCode,resultCode,data);
    }

    /**
     * page only moves on when a later page loads, so after a failed load-more the next event asks
     * for the same page again.
     */
    public void onEvent(CustomerInfoBuyCarView.LoadMoreEvent loadMoreEvent){
        presenter.loadBuyCarDemand(page + 1, 10);
    }



    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachFromView();
        super.onDestroy();
    }

}
