/*
 * Lists the customers whose search matches the phone_number extra within the logged-in store.
 * Pages of 10 are loaded through the presenter using one CustomerQuery built in init. Scrolling
 * near the end, swipe-to-refresh and tapping the empty view all call presenter.loadDatas with the
 * incremented page, and refresh and tap restart from page 1. onSuccess maps the returned DTOs to
 * UserInfo rows, then shows the empty state, replaces the list or appends. onFailed treats a
 * failed first page differently from a failed later one.
 */
package com.lanvitor.fengche.clipboard.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.CustomerAdapter;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.clipboard.interfaces.ICbCustomerList;
import com.lanvitor.fengche.clipboard.presener.CbCustomerListPresener;
import com.lanvitor.fengche.crm.customer.CustomerQuery;
import com.lanvitor.fengche.crm.model.CustomerItemInfo;
import com.lanvitor.fengche.crm.model.CustomerItemInfoDTO;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.customer.UserInfo;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;

import java.util.ArrayList;
import java.util.List;

public class CbCustomerListActivity extends BaseActivity implements ICbCustomerList {

    private CustomerAdapter adapter;
    @BindView(R.id.tv_prompt)
    TextView                    mTvPrompt;
    @BindView(R.id.rv)
    RecyclerView                mRv;
    private CbCustomerListPresener presenter;
    /**
     * Built once in init and reused for every request; only the page number passed alongside it
     * changes.
     */
    private CustomerQuery query;
    private String                  phoneNumber;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmpty;
    @BindView(R.id.ll_datas)
    LinearLayout                mLl;
    @BindView(R.id.swp)
    SwipeRefreshLayout mSwp;
    /**
     * Starting at 0 means the first ++pageIndex requests page 1.
     */
    private int pageIndex=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.act_clip_board_list);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // This is null when the extra is absent, and the null goes into the query's search
        // unchanged.
        phoneNumber = getIntent().getStringExtra("phone_number");
        adapter = new CustomerAdapter(this);
        presenter = new CbCustomerListPresener(this);
        LinearLayoutManager cm = new LinearLayoutManager(this);
        mRv.setLayoutManager(cm);
        mRv.setAdapter(adapter);
        // The shop code comes from the current login info, so results are limited to that store.
        query = new CustomerQuery.Builder().setSearch(phoneNumber).setShopCode(AccountInfoManager.getLoginInfoWithExitAction().getStore())
            .build();
        // The page size of 10 matches the == 10 checks in onSuccess: a full page means another may
        // follow.
        query.pageSize=10;
        EndlessRecyclerOnScrollListener mm = new EndlessRecyclerOnScrollListener(cm, new EndlessRecyclerOnScrollListener.LoadMore() {

            @Override
                public void onLoadMore() {
                // Further pages are requested only while the adapter flag says the last page was
                // full. Pre-incrementing moves pageIndex to the requested page, so after page 3
                // the next scroll asks for 4.
                if (adapter.ismEnableProg()){
                    presenter.loadDatas(query,++pageIndex);
                }
                }
            });
        mRv.addOnScrollListener(mm);
        mSwp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes the ++ below request page 1, so onSuccess replaces rows
                // rather than appending.
                pageIndex = 0;
                presenter.loadDatas(query,++pageIndex);
            }
        });
        mEmpty.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex=0;
                presenter.loadDatas(query,++pageIndex);

            }
        });
        // Initial load: pageIndex goes from 0 to 1.
        presenter.loadDatas(query,++pageIndex);
    }

    @Override
    public void onSuccess(Page<CustomerItemInfoDTO> data) {
        mSwp.setRefreshing(false);
            List<CustomerItemInfoDTO> items = data.getItems();
            // A null list is treated as an empty page, so the size checks and mapping still run.
            // On page 1 this shows the empty view.
            if (items ==null){
                items = new ArrayList<>();
            }
            // The flag is set here from the DTO count and set again below from the mapped rows, so
            // the mapped count decides it whenever rows are shown.
            adapter.setmEnableProg(items.size() == 10);
            // The adapter takes UserInfo rows, so the DTOs are mapped before counting and display.
            List<UserInfo> us = CustomerItemInfo.map(items);
            // Only an empty first page shows the empty state. An empty later page appends nothing
            // and disables load-more.
            if (pageIndex==1&&us.size()==0 ){
                mLl.setVisibility(View.GONE);
                mEmpty.showEmpty();
            }else{
                // The total comes from the response page, not from the rows loaded so far.
                // String.format uses the default locale for %d.
                mTvPrompt.setText(String.format("根据手机号识别到%d个相关客户",data.getTotalNumber()));
                mLl.setVisibility(View.VISIBLE);
                mEmpty.setVisibility(View.GONE);
                adapter.setmEnableProg(us.size() == 10);
                // Page 1 replaces the rows, including after a refresh or retry; later pages
                // append.
                if (pageIndex!=1){
                    adapter.addItems(us);
                }else {
                adapter.setItems(us);
                }
            }
        // Runs on every success that shows rows, after the visibility changes above; the
        // empty-first-page branch keeps the empty view.
        if (!(pageIndex==1&&us.size()==0)) {
            mEmpty.hide();
        }
    }
    @Override
    public void onFailed(ResponseError responseError) {
        // A failed first page shows the error view, which can be tapped to retry from page 1;
        // later pages keep their rows and show the common error instead. A failed later page steps
        // pageIndex back so the next scroll requests it again.
        mSwp.setRefreshing(false);
        if (pageIndex==1){
            mEmpty.showError();
        }else{
            pageIndex--;
            ErrorHandler.commonError(CbCustomerListActivity.this,responseError);
        }
    }
}
