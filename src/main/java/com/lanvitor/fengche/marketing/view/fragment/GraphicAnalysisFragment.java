package com.lanvitor.fengche.marketing.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.adapter.GraphicAnalysisProAdapter;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Mass;
import com.lanvitor.fengche.marketing.presenter.GraphicAnalysisPresenter;
import com.lanvitor.fengche.marketing.view.activity.DataAnalysisActivity;
import com.lanvitor.fengche.marketing.view.iview.fragmentview.IGraphicAnalysisView;
import com.lanvitor.fengche.ui.fragment.BaseFragment;

import java.util.List;

/**
 * 图文分析: the mass messages sent (paged), each with its received/read/favourite figures; a
 * message opens its history charts.
 */
public class GraphicAnalysisFragment extends BaseFragment implements IGraphicAnalysisView {

    RecyclerView mRvGraphicAnalysis;
    SwipeRefreshLayout mSwipeRefreshLayout;
    EmptyLayout mEmptyLayout;

    private final GraphicAnalysisPresenter mPresenter = new GraphicAnalysisPresenter();
    private GraphicAnalysisProAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_fair_graphic_analysis, container, false);
        mRvGraphicAnalysis = (RecyclerView) rootView.findViewById(R.id.rv_graphic_analysis);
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
        layoutManager = new LinearLayoutManager(getActivity());
        mRvGraphicAnalysis.setLayoutManager(layoutManager);
        adapter = new GraphicAnalysisProAdapter(getActivity());
        // No footer before the first page: shown, it would ask for a next page while the first is
        // on its way, and the presenter, one request at a time, would drop the first page's answer.
        adapter.setLoadingMoreProgressItemState(false);
        mRvGraphicAnalysis.setAdapter(adapter);
    }

    @Override
    public void bindlistener() {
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
        mRvGraphicAnalysis.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The footer row showing means the next page is wanted.
                if (adapter.isLoadMoreProgressItemEnable()
                        && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    mPresenter.loadMore();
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
    public void loadDataSuccess(List<Mass> datas, boolean hasMore) {
        dimissLoading();
        // The presenter passes whether this page was a load-more; an empty page ends the list.
        if (hasMore) {
            adapter.addAllDataToList(datas);
        } else {
            adapter.setDataList(datas);
        }
        adapter.setLoadingMoreProgressItemState(!datas.isEmpty());
        if (datas.isEmpty() && !hasMore) {
            mEmptyLayout.showEmpty("暂无图文数据");
        } else {
            mEmptyLayout.hide();
        }
    }

    @Override
    public void loadDataFailed() {
        dimissLoading();
        mEmptyLayout.showError();
    }

    public GraphicAnalysisProAdapter getAdapter() {
        return adapter;
    }
}
