/*
 * Lists today's new followers in a pull-to-refresh RecyclerView with paging. init sets up the list
 * with an empty adapter. bindlistener wires item taps, pull-down, retry and load-more to
 * NewFansPresenter or FansDetailActivity. The presenter reports back through loadData,
 * loadDataFailed, loadMoreDataFinished and loadMoreDataFailed. loadData also rewrites the title
 * with the day's total. showLoading creates and shows the loading dialog, and loadData and
 * loadDataFailed dismiss it.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.listener.FCItemClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.adapter.NewFansAdapter;
import com.lanvitor.fengche.marketing.base.MVPBaseActivity;
import com.lanvitor.fengche.marketing.bury.BuryManager;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Fans;
import com.lanvitor.fengche.marketing.presenter.NewFansPresenter;
import com.lanvitor.fengche.marketing.view.iview.activityview.INewFansView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewFansActivity extends MVPBaseActivity<INewFansView, NewFansPresenter> implements INewFansView {
    @BindView(R.id.rv_new_fans)
    RecyclerView mRvNewFans;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private NewFansAdapter newFansAdapter;
    /**
     * Created in showLoading; loadData and loadDataFailed dismiss it without a null check, so they
     * rely on showLoading having run first.
     */
    private FCLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_fair_new_fans);
        ButterKnife.bind(this);

        mPresenter.init();
    }

    @Override
    protected NewFansPresenter createPresenter() {
        return new NewFansPresenter();
    }

    @Override
    public void init() {
        mRvNewFans.setHasFixedSize(true);
        mRvNewFans.setLayoutManager(new LinearLayoutManager(this));
        // Divider lines inset 16dp on the left and 0 on the right.
        mRvNewFans.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(NewFansActivity.this, R.color.base_fc_c19))
                .margin(DisplayUtils.dpToPxInt(this, 16), 0)
                .size(1)
                .build());
        // Starts empty; the first loadData fills it through onRefreshSuccess.
        newFansAdapter = new NewFansAdapter(Collections.EMPTY_LIST);
        mRvNewFans.setAdapter(newFansAdapter);
    }

    @Override
    public void bindlistener() {
        mRvNewFans.addOnItemTouchListener(new FCItemClickListener() {
            @Override
            public void SimpleOnItemClick(FCAdapter adapter, View view, int position) {
                Intent intent = new Intent(NewFansActivity.this, FansDetailActivity.class);
                // The tapped item is cast to Fans and passed whole to FansDetailActivity under
                // fans_detail.
                intent.putExtra("fans_detail", (Fans) adapter.getItem(position));
                startActivity(intent);

                BuryManager.getInstance().buryMarketing("GZH_FANS_LIST_ITEM_BTN");
            }
        });

        // 拦截触屏事件：当加载刷新时，禁用该列表滚动
        mRvNewFans.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true while refreshing consumes the touch before the list's own
                // handling, so the list cannot scroll until setRefreshing(false) runs in loadData
                // or loadDataFailed.
                return mSwipeRefreshLayout.isRefreshing();
            }
        });

        //加載更多監聽
        newFansAdapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });

        /*设置下拉监听*/
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down and tapping the empty or error layout both make the same refresh(true)
                // call.
                mPresenter.refresh(true);
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.refresh(true);
            }
        });


    }


    @Override
    public void loadData(List<Fans> fansList, int todayNewTotalNumber, boolean loadMore) {
        loadingDialog.dismiss();
        enableNormalTitle();
        // The title uses todayNewTotalNumber from the presenter, not fansList.size(), so it stays
        // the same as more pages arrive.
        onTitleChanged(String.format(getResources().getString(R.string.marketing_fair_new_fans_title), todayNewTotalNumber), ContextCompat.getColor(NewFansActivity.this, R.color.baselib_black_1));
        // The empty message applies only to a first page; an empty load-more page keeps the
        // existing rows.
        if (fansList.isEmpty() && !loadMore) {
            mEmptyLayout.showEmpty("今日无新增用户");
        } else {
            mEmptyLayout.hide();
        }
        // Load-more appends the page and notifies the adapter; a refresh replaces the list and
        // stops the pull-down spinner.
        if (loadMore) {
            newFansAdapter.onLoadMoreSucess(fansList);
            newFansAdapter.notifyDataSetChanged();
        } else {
            newFansAdapter.onRefreshSuccess(fansList);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void loadDataFailed() {
        loadingDialog.dismiss();
        mSwipeRefreshLayout.setRefreshing(false);
        mEmptyLayout.showError();
    }

    @Override
    public void loadMoreDataFinished() {
        // Posted rather than called at once, so the adapter is not changed inside the scroll or
        // layout pass that triggered loading more; an empty page is what it receives.
        mRvNewFans.post(new Runnable() {
            @Override
            public void run() {
                newFansAdapter.onLoadMoreSucess(new ArrayList<Fans>());
            }
        });
    }

    @Override
    public void loadMoreDataFailed() {
        newFansAdapter.onLoadMoreFailed();
    }

    @Override
    public void showLoading() {
        // Created once and reused, with no message text.
        if (loadingDialog == null) {
            loadingDialog = new FCLoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void obtainIntent() {

    }
}
