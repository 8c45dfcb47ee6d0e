/*
 * List screen for bookkeeping records. onCreate calls enableSearchBack, relabels mTitleSubmit as
 * 筛选 with an arrow on its right, binds views, then gives the RecyclerView a linear layout and an
 * adapter. Pull-to-refresh and load-more both end in queryFinanceList, and tapping any row opens
 * FinanceDetailActivity.
 */
package com.lanvitor.fengche.ui.activity.finance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.listener.FCItemClickListener;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.finance.FinanceListAdapter;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.finance.FinanceList;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : {记一笔-列表页}
 */

public class FinanceListActivity extends BaseActivity{

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.finance_rv_list)
    RecyclerView mFinanceRvList;
    @BindView(R.id.finance_srl_list)
    SwipeRefreshLayout mFinanceSrlList;
    @BindView(R.id.activity_finance_search)
    RelativeLayout mActivityFinanceSearch;

    /**
     * Created once in initAdapter and kept so load-more can be registered on it.
     */
    FinanceListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableSearchBack();
        mTitleSubmit.setText("筛选");
        // Drawable ids are given as left, top, right, bottom; only the right slot gets the arrow.
        mTitleSubmit.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow_up, 0);

        setContentView(R.layout.activity_finance_list);
        ButterKnife.bind(this);
        // The layout manager is set before the adapter is attached in initAdapter.
        setupRecyclerView();
        initAdapter();
    }

    @Override
    public void onNetError() {
        super.onNetError();
        // Network errors switch the empty layout to its error state after the base class handles
        // them.
        mEmptyLayout.showError();
    }

    private void setupRecyclerView() {
        mFinanceRvList.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initAdapter() {
        List<FinanceList> list = new ArrayList<FinanceList>();
        // Seeds the list with 20 default-constructed FinanceList items, so the adapter starts with
        // 20 rows.
        for(int i = 0;i < 20;i++){
            list.add(new FinanceList());
        }
        adapter = new FinanceListAdapter(list);
        mFinanceRvList.setAdapter(adapter);
        mFinanceSrlList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped right away, before the query is issued, so it does not
                // stay visible while loading.
                mFinanceSrlList.setRefreshing(false);
                queryFinanceList();
            }
        });
        adapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //todo 获取列表数据
                queryFinanceList();
            }
        });
        mFinanceRvList.addOnItemTouchListener(new FCItemClickListener() {
            @Override
            public void SimpleOnItemClick(FCAdapter adapter, View view, int position) {

                // Opens the detail screen with a bare intent, whichever row was tapped.
                Intent intent = new Intent(FinanceListActivity.this, FinanceDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Shared entry point for both refresh and load-more.
     */
    public void queryFinanceList() {
        //todo 请求记一笔列表页面

    }

}
