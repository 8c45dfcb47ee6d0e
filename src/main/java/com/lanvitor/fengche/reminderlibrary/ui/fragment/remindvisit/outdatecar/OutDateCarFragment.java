/*
 * Hosts the out-of-date car list. It reads a sale id from its arguments and binds the list,
 * refresh and empty-state views. Refresh, retry and scroll-to-end events go to the presenter,
 * which calls back into the view methods here with rows and states. The presenter is created and
 * attached in onCreate, before any view exists, and the first load starts from onCreateView once
 * the views are bound. Each view callback checks isAdded(), so a response that arrives after the
 * fragment is removed changes nothing on screen.
 */
package com.lanvitor.fengche.reminderlibrary.ui.fragment.remindvisit.outdatecar;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.reminderlibrary.R;
import com.lanvitor.fengche.reminderlibrary.R2;
import com.lanvitor.fengche.reminderlibrary.RouteUtil;
import com.lanvitor.fengche.reminderlibrary.adapter.CarAdapter;
import com.lanvitor.fengche.reminderlibrary.model.Car;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;

import java.util.List;

public class OutDateCarFragment extends Fragment implements OutDateCarContract.View {
    @BindView(R2.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private OutDateCarContract.Presenter presenter;
    private Unbinder unbinder;
    private CarAdapter adapter;
    private String saleId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSaleId(getArguments());
        presenter = createPresenter();
        presenter.attachView(this);
    }

    /**
     * A missing bundle or key leaves saleId null, and that null is passed on to every load.
     */
    private void readSaleId(Bundle arguments) {
        if (arguments != null) {
            saleId = arguments.getString("sale_id");
        }
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View inflate = inflater.inflate(R.layout.reminder_activity_remind, container, false);
        unbinder = ButterKnife.bind(this, inflate);

        initViews();

        return inflate;
    }

    private void initViews() {
        adapter = new CarAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // Returning true consumes the touch, so the list cannot be scrolled or tapped while a
        // pull-to-refresh is running.
        mRecyclerView.setOnTouchListener(new android.view.View.OnTouchListener() {
            @Override
            public boolean onTouch(android.view.View v, MotionEvent event) {
                if (isAdded()) {
                    return mSwipeRefreshLayout.isRefreshing();
                }
                return false;
            }
        });
        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {
                // The presenter turns this flag on only after a page of exactly ten rows, so
                // reaching the end after a shorter last page requests nothing more.
                if (adapter.ismEnableProg()) {
                    loadData();
                }

            }
        }));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadCars();
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                reloadCars();
            }
        });

        // The empty layout shows its loading state until the first response hides it or replaces
        // it with the empty or error state.
        showLoading();
        reloadCars();
    }

    private void loadData() {
        presenter.loadOutDateCars(saleId);
    }

    private void reloadCars() {
        presenter.reLoadCars(saleId);
    }

    @Override
    public void showError() {
        if (isAdded()) {
            mEmptyLayout.showError();
        }
    }

    @Override
    public void hideEmpty() {
        if (isAdded()) {
            mEmptyLayout.hide();
        }
    }

    @Override
    public void showLoading() {
        if (isAdded()) {
            mEmptyLayout.showLoading();
        }
    }

    @Override
    public void showEmpty() {
        if (isAdded()) {
            // Text shown when the first page comes back with no rows.
            mEmptyLayout.showEmpty("暂无过期未回访");
        }
    }

    @Override
    public void handleError(ResponseError error) {
        if (isAdded()) {
            RouteUtil.commonError(getContext(), error);
        }
    }

    @Override
    public void addCarSourceItems(List<Car> carSourceItems) {
        if (isAdded()) {
            adapter.addItems(carSourceItems);
        }
    }

    @Override
    public void setCarSourceItems(List<Car> carSourceItems) {
        if (isAdded()) {
            adapter.setItems(carSourceItems);
        }
    }

    @Override
    public void enableAdapterLoading(boolean enable) {
        if (isAdded()) {
            // Sets the flag that the scroll listener above reads to decide whether reaching the
            // end loads the next page.
            adapter.setmEnableProg(enable);
        }
    }

    @Override
    public void cancelRefreshing() {
        if (isAdded()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Called from onCreate, so each fragment instance gets its own presenter and, with it, its own
     * page counter.
     */
    @Override
    public OutDateCarContract.Presenter createPresenter() {
        return new OutDateCarPresenter();
    }

    /**
     * Runs the bindings' unbind, which nulls the bound views, and only then detaches the presenter
     * from this view.
     */
    @Override
    public void onDestroy() {
        unbinder.unbind();
        presenter.detachView();
        super.onDestroy();
    }
}
