/*
 * Shows a paged list of fans in a RecyclerView, with pull-to-refresh, load-more and an empty/error
 * layout. The activity is the view half of an MVP pair. onCreate binds the views and hands control
 * to the presenter. The presenter then reports back through loadData, the failure callbacks and
 * showLoading. Each successful load rebuilds the title from the total count. Tapping a row opens a
 * detail screen that receives the tapped Fans item.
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
import com.lanvitor.fengche.marketing.adapter.AllFansAdapter;
import com.lanvitor.fengche.marketing.base.MVPBaseActivity;
import com.lanvitor.fengche.marketing.bury.BuryManager;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Fans;
import com.lanvitor.fengche.marketing.presenter.AllFansPresenter;
import com.lanvitor.fengche.marketing.view.iview.activityview.IAllFansView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 公众号关注人员列表
 */
public class AllFansActivity extends MVPBaseActivity<IAllFansView, AllFansPresenter> implements IAllFansView {
    @BindView(R.id.rv_all_fans)
    RecyclerView mRvAllFans;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;


    private AllFansAdapter fansAdapter;
    /**
     * Created lazily in showLoading. loadData and loadDataFailed dismiss it without a null check,
     * so showLoading must run before either of them.
     */
    private FCLoadingDialog loadingDialog;

    @Override
    public void obtainIntent() {
    }

    @Override
    protected AllFansPresenter createPresenter() {
        return new AllFansPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_fair_all_fans);
        // Binding has to happen before mPresenter.init, so the annotated view fields are already
        // set when any later callback uses them.
        ButterKnife.bind(this);
        mPresenter.init();
    }

    @Override
    public void loadData(List<Fans> fansList, int totalNum, boolean isLoadMore) {
        loadingDialog.dismiss();
        enableNormalTitle();
        // totalNum is formatted into the title resource. The header therefore shows the reported
        // total, not the number of rows loaded so far.
        String title = String.format(getResources().getString(R.string.marketing_fair_all_fans_title), totalNum);
        onTitleChanged(title, ContextCompat.getColor(this, R.color.baselib_black_1));
        // The empty message appears only on a refresh that returns no rows. An empty load-more
        // page leaves the existing rows on screen.
        if (fansList.isEmpty() && !isLoadMore) {
            mEmptyLayout.showNoMassChange("还没有用户关注公众号");
        } else {
            mEmptyLayout.hide();
        }
        // A load-more result is appended, followed by a full notify. A refresh replaces the data
        // and stops the swipe spinner instead.
        if (isLoadMore) {
            fansAdapter.onLoadMoreSucess(fansList);
            fansAdapter.notifyDataSetChanged();
        } else {
            fansAdapter.onRefreshSuccess(fansList);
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
        // Posting runs the adapter update after the current RecyclerView pass instead of inside
        // it. The empty list closes the pending load-more without adding rows.
        mRvAllFans.post(new Runnable() {
            @Override
            public void run() {
                fansAdapter.onLoadMoreSucess(new ArrayList<Fans>());
            }
        });
    }

    @Override
    public void loadMoreDataFailed() {
        fansAdapter.onLoadMoreFailed();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new FCLoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void init() {
        mRvAllFans.setHasFixedSize(true);
        mRvAllFans.setLayoutManager(new LinearLayoutManager(this));
        mRvAllFans.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(
                ContextCompat.getColor(this,R.color.base_fc_c19)).margin(DisplayUtils.dpToPxInt(this, 16), 0).
                size(1).build());
        // The adapter starts with no rows. Data arrives only through onRefreshSuccess and
        // onLoadMoreSucess.
        fansAdapter = new AllFansAdapter(Collections.<Fans>emptyList());
        mRvAllFans.setAdapter(fansAdapter);
    }

    @Override
    public void bindlistener() {
        mRvAllFans.addOnItemTouchListener(new FCItemClickListener() {
            @Override
            public void SimpleOnItemClick(FCAdapter adapter, View view, int position) {
                // The tapped Fans item is passed under the key "fans_detail", so Fans must be
                // Serializable or Parcelable for putExtra to accept it. A tracking event is
                // recorded after the screen starts.
                Intent intent = new Intent(AllFansActivity.this, FansDetailActivity.class);
                intent.putExtra("fans_detail", (Fans) adapter.getItem(position));
                AllFansActivity.this.startActivity(intent);
                BuryManager.getInstance().buryMarketing("GZH_FANS_LIST_ITEM_BTN");
            }
        });
        mRvAllFans.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch while a refresh is running, so the list does
                // not react to touches until the refresh ends.
                return mSwipeRefreshLayout.isRefreshing();
            }
        });
        fansAdapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swiping down and tapping the empty/error layout both call refresh(true), so
                // retrying after an error goes through the same path as a manual refresh.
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
}
