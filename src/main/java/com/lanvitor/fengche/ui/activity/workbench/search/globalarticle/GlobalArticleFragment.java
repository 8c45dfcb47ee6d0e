/*
 * Shows article search results for a keyword that is set from outside through setSearchKeyWords,
 * and serves as the view for GlobalArticlePresenter. Each new keyword shows the loading state and
 * asks for page one. Scrolling near the end asks for the next page, but only while the adapter
 * shows its progress row, and retrying from the error view repeats the first-page search.
 * Presenter callbacks update the empty view and the adapter, and most of them check isAdded()
 * because results can arrive after the fragment has left its activity. The presenter is created in
 * onAttach and detached in onDestroyView.
 */
package com.lanvitor.fengche.ui.activity.workbench.search.globalarticle;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.model.workbench.GlobalArticleEntity;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.GlobalSearchEmptyView;

import java.util.List;

public class GlobalArticleFragment extends Fragment implements GlobalArticleContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.customer_global_empty_view)
    GlobalSearchEmptyView mCustomerGlobalEmptyView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private GlobalArticleAdapter adapter;
    private String searchKeyWords;
    private GlobalArticleContract.Presenter presenter;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // setSearchKeyWords, the retry click and load-more all call the presenter, so they must
        // not run before onAttach has set this field.
        presenter = createPresenter();
        presenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_global_article, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The presenter is attached again for each new view, because onDestroyView detaches it.
        presenter.attachView(this);
        setupRecyclerView();
        showLoading();
        return view;
    }

    private void setupRecyclerView() {
        // Each view gets a fresh adapter, which starts with an empty list and the progress row.
        adapter = new GlobalArticleAdapter(getContext());
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {
                // Load-more is skipped while the footer is shown, which happens after a page comes
                // back with fewer than ten articles.
                if (adapter.isEnableProg()) {
                    loadMoreArticles();
                }
            }
        }));
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes touches while a refresh is running, which blocks
                // scrolling and taps on the list.
                return mSwipeRefreshLayout.isRefreshing();
            }
        });
        mCustomerGlobalEmptyView.setErrorClickListener(new GlobalSearchEmptyView.OnErrorClickListener() {
            @Override
            public void onErrorClick() {
                showLoading();
                presenter.reLoadArticles(searchKeyWords);
            }
        });
        // Pull-to-refresh is disabled; this class never starts a refresh and only reads or clears
        // the refreshing flag.
        mSwipeRefreshLayout.setEnabled(false);
    }

    public void setSearchKeyWords(String searchKeyWords) {
        this.searchKeyWords = searchKeyWords;

        //apply to sub page
        applySearchKeyWords(searchKeyWords);
        showLoading();
        reloadArticles();
    }

    private void applySearchKeyWords(String searchKeyWords) {
        // Only when attached; the keyword is kept in the field either way.
        if (isAdded()) {
            mCustomerGlobalEmptyView.setGlobalSearchKeyWords(searchKeyWords);
        }
    }

    private void reloadArticles() {
        presenter.reLoadArticles(searchKeyWords);
    }

    private void loadMoreArticles() {
        presenter.loadArticleListBySearchWords(searchKeyWords);
    }

    @Override
    public void onDestroyView() {
        // The presenter checks isViewAttached before each call to the view, so detaching first
        // keeps late responses away from views that unbind is about to null.
        presenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void showError() {
        if (isAdded()) {
            mCustomerGlobalEmptyView.showError();
        }
    }

    @Override
    public void showEmpty() {
        if (isAdded()) {
            mCustomerGlobalEmptyView.showArticleEmpty();
        }
    }

    @Override
    public void hideEmptyShowContent() {
        if (isAdded()) {
            mCustomerGlobalEmptyView.hideEmptyView();
        }
    }

    @Override
    public void setArticleList(List<GlobalArticleEntity.Article> articles) {
        // Replaces the adapter's list and redraws every row.
        adapter.setItems(articles);
    }

    @Override
    public void addArticleList(List<GlobalArticleEntity.Article> articles) {
        // Appends the rows; null or empty input changes nothing.
        adapter.addItems(articles);
    }

    @Override
    public void showLoading() {
        if (isAdded()) {
            mCustomerGlobalEmptyView.showLoading();
        }
    }

    @Override
    public void cancelLoadingRefreshing() {
        // Clears the spinner only when one is running.
        if (isAdded() && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void handleError(ResponseError err) {
        if (isAdded()) {
            ErrorHandler.commonError(getActivity(), err);
        }
    }

    @Override
    public void enableAdapterLoading(boolean enableAdapterLoading) {
        // Switches the trailing row; the adapter notifies only when the value actually changes.
        adapter.setEnableProgItem(enableAdapterLoading);
    }

    @Override
    public GlobalArticleContract.Presenter createPresenter() {
        // Called from onAttach, so each attach creates a new presenter.
        return new GlobalArticlePresenter();
    }
}
