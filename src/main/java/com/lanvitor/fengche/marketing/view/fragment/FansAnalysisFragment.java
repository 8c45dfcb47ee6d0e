package com.lanvitor.fengche.marketing.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.sticky.LinearStickyLayoutManager;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.adapter.FansAnalysisAdapter;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Report;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.UserSummaryPage;
import com.lanvitor.fengche.marketing.presenter.FansAnalysisPresenter;
import com.lanvitor.fengche.marketing.view.activity.DataAnalysisActivity;
import com.lanvitor.fengche.marketing.view.iview.fragmentview.IFansAnalysisView;
import com.lanvitor.fengche.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户分析: the chart of new users over 7/15/30 days, yesterday's figures, and the daily table
 * (paged), whose column header sticks on top.
 */
public class FansAnalysisFragment extends BaseFragment implements IFansAnalysisView {

    RecyclerView mRvFansAnalysis;
    SwipeRefreshLayout mSwipeRefreshLayout;
    EmptyLayout mEmptyLayout;

    private final FansAnalysisPresenter mPresenter = new FansAnalysisPresenter();
    private FansAnalysisAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_fair_fans_analysis, container, false);
        mRvFansAnalysis = (RecyclerView) rootView.findViewById(R.id.rv_fans_analysis);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeLayout);
        mEmptyLayout = (EmptyLayout) rootView.findViewById(R.id.empty_layout);
        mPresenter.attachView(this);
        mPresenter.init();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }

    @Override
    public void init() {
        mRvFansAnalysis.setLayoutManager(new LinearStickyLayoutManager(getActivity()));
        adapter = new FansAnalysisAdapter(new ArrayList<UserSummaryPage.Summary>());
        mRvFansAnalysis.setAdapter(adapter);
    }

    @Override
    public void bindlistener() {
        adapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh(true);
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.refresh(false);
            }
        });
        mRvFansAnalysis.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // A marker left open would stay pinned to a scrolled chart.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    adapter.setIsClosedAllMarkers(true);
                }
            }
        });
    }

    @Override
    public void obtainIntent() {
    }

    @Override
    public void showLoading() {
        if (getActivity() instanceof DataAnalysisActivity) {
            ((DataAnalysisActivity) getActivity()).showLoading();
        }
    }

    @Override
    public void dimissLoading() {
        if (getActivity() instanceof DataAnalysisActivity) {
            ((DataAnalysisActivity) getActivity()).dimissLoading();
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void loadChartDataSuccess(ArrayList<Report> reports) {
        adapter.setReports(reports);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadChartDataFailed() {
        adapter.setReports(new ArrayList<Report>());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadUserSummaryPageSuccess(List<UserSummaryPage.Summary> summaries, boolean hasMore) {
        dimissLoading();
        mEmptyLayout.hide();
        // The presenter passes whether this page was a load-more; the first page has the chart
        // header and the column header in front.
        if (hasMore) {
            adapter.onLoadMoreSucess(summaries);
        } else {
            adapter.onRefreshSuccess(summaries);
        }
    }

    @Override
    public void loadUserSummaryPageFailed() {
        dimissLoading();
        mEmptyLayout.showError();
    }

    @Override
    public void loadMoreUserSummaryPageFailed() {
        adapter.onLoadMoreFailed();
    }

    /** The chart tab to show at the next bind (from the full-screen chart). */
    public void setChartPanelCurrentPosition(int position) {
        if (adapter != null) {
            adapter.setChartPanelCurrentPosition(position);
        }
    }

    public FansAnalysisAdapter getAdapter() {
        return adapter;
    }
}
