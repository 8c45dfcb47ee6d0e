/*
 * Shows the store's customers in a paged list so one can be picked and returned. initView creates
 * the presenter and adapter, then loadCustomers asks for the next page and the presenter answers
 * through loadCustomerSuccess or loadCustomerFailed. Page 1 replaces the rows, later pages append,
 * and a page under ten rows turns load-more off. submit puts the chosen customer's details into
 * the result and finishes.
 */
package com.lanvitor.fengche.im.chat.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.crm.customer.CustomerListContract;
import com.lanvitor.fengche.crm.customer.CustomerListPresenter;
import com.lanvitor.fengche.crm.customer.CustomerListRepoImpl;
import com.lanvitor.fengche.crm.customer.CustomerQuery;
import com.lanvitor.fengche.crm.model.CustomerItemInfo;
import com.lanvitor.fengche.crm.model.CustomerItemInfoDTO;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.price.interfaces.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.model.customer.UserInfo;

import java.util.List;

public class SelectCustomerActivity extends BaseActivity implements CustomerListContract.View {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Filled from the login info in initView; every query is filtered by this store code.
     */
    private String shopCode = "";
    private SelectCustomerAdapter adapter;

    private CustomerListContract.Presenter presenter;

    /**
     * Last requested page number; 0 means none yet, so the pre-increment in loadCustomers asks for
     * page 1 first.
     */
    private int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_customer);
        ButterKnife.bind(this);
        initTitle();
        initView();
        loadCustomers();
    }

    private void initTitle() {
        enableNormalTitle("确定");
    }

    private void initView() {
        presenter = new CustomerListPresenter(this, new CustomerListRepoImpl());
        shopCode = AccountInfoManager.getLoginInfoWithExitAction().getStore();
        adapter = new SelectCustomerAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {
                loadCustomers();
            }
        }));
        recyclerView.setAdapter(adapter);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting to 0 makes the next load fetch page 1 again, which replaces the list
                // instead of appending to it.
                page = 0;
                loadCustomers();
            }
        });
        mEmptyLayout.showLoading();
    }

    /**
     * Every call moves to the next page; a failed request steps the counter back, so the failed
     * page is retried on the next call.
     */
    private void loadCustomers() {
        CustomerQuery.Builder queryBuilder = CustomerQuery.Builder.createFilterModelBuilder(null);
        queryBuilder.setBelongSales("").setSort(1).setShopCode(shopCode);
        // Page size 10 must match the size checks in setData and addData, which treat fewer than
        // ten rows as the last page.
        presenter.loadCustomerList(queryBuilder.build(), ++page, 10);
    }

    @Override
    public void setPresenter(CustomerListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadCustomerSuccess(Page<CustomerItemInfoDTO> dtoPage, int pageNumber) {
        List<UserInfo> infoList = CustomerItemInfo.map(dtoPage.getItems());
        // Only an empty first page means there are no customers at all; an empty later page just
        // ends the list, so the layout is hidden.
        if (infoList.size() == 0 && pageNumber == 1) {
            mEmptyLayout.showEmpty();
        } else {
            mEmptyLayout.hide();
        }
        // Page 1 goes through setData, which also clears the adapter's selection; later pages are
        // appended.
        if (pageNumber == 1) {
            setData(infoList);
        } else {
            addData(infoList, pageNumber);
        }
    }

    @Override
    public void loadCustomerFailed(ResponseError err, int pageNumber) {
        // Later pages keep the rows already shown, so only a failed first page switches to the
        // error layout.
        if (pageNumber == 1 && mEmptyLayout != null) {
            mEmptyLayout.showError();
        }
        // Example: page 3 fails, page becomes 2, and the next scroll load asks for page 3 again.
        page = pageNumber - 1;
        ErrorHandler.commonError(SelectCustomerActivity.this, err);
    }

    public void setData(List<UserInfo> data) {
        adapter.setData(data);
        // A full page of 10 keeps load-more on; 9 rows or fewer mark the last page.
        if (data.size() < 10) {
            adapter.disableLoadMore();
        } else {
            adapter.enableLoadMore();
        }
    }

    public void addData(List<UserInfo> data, int pageNumber) {
        if (data != null) {
            adapter.addData(data);

            // Load-more is only turned off here, never back on; a later setData decides that
            // again.
            if (data.size() < 10) {
                adapter.disableLoadMore();
            }
        }
    }

    @Override
    protected void submit() {
        UserInfo userInfo = adapter.getSelectedItem();
        // A selected row without a user id is treated like no selection and gets the same toast.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserId())) {
            Intent intent = new Intent();
            intent.putExtra("name", TextUtils.isEmpty(userInfo.getName()) ? "无姓名" : userInfo.getName());
            intent.putExtra("phone", userInfo.getPhone());
            // getLevel() can be null, which the view holder allows for; the extra is then null.
            intent.putExtra("shop", userInfo.getLevel() == null ? null : userInfo.getLevel().getName());
            intent.putExtra("customerId", userInfo.getUserId());
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            FCToast.toast(this, "尚未选择客户", Toast.LENGTH_SHORT, 0);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachFromView();
        super.onDestroy();
    }
}
