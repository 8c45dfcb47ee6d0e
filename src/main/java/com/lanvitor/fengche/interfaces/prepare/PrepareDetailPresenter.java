/*
 * Loads a car's preparation info and shows it in a list on the detail screen. The constructor
 * casts the same Context to IPrepareDetailView and, in initViews, to Activity, so the screen must
 * be both. initViews must run before loading because it reads car_id from the intent and wires the
 * widgets that loadPrepareInfo uses. The same load runs at start, on an empty-layout click and on
 * a swipe refresh. Each success decides again whether editing is allowed.
 */
package com.lanvitor.fengche.interfaces.prepare;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.adapter.prepare.PrepareDetailAdapter;
import com.lanvitor.fengche.api.prepare.PrepareApi;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.workbench.prepare.ReorganizeInfosVO;

public class PrepareDetailPresenter {
    private IPrepareDetailView view;
    private PrepareApi api;
    private Context context;

    private EmptyLayout emptyView;
    private SwipeRefreshLayout swipeView;
    private RecyclerView rvView;
    private PrepareDetailAdapter adapter;
    private String carId;

    public PrepareDetailPresenter(Context context) {
        this.context = context;
        this.view = (IPrepareDetailView) context;
        api = RetrofitFactory.getErpInstance().create(PrepareApi.class);

        initViews();
        loadPrepareInfo();
        // Set after the request is enqueued. enqueue returns at once, so the callback later hides
        // this state or replaces it with the error layout.
        emptyView.showLoading();
    }

    private void initViews() {
        carId = ((Activity) context).getIntent().getStringExtra("car_id");

        emptyView = view.getEmptyView();
        swipeView = view.getSwipeView();
        rvView = view.getRv();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvView.setLayoutManager(linearLayoutManager);

        adapter = new PrepareDetailAdapter(context);
        rvView.setAdapter(adapter);

        emptyView.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPrepareInfo();
            }
        });

        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPrepareInfo();
            }
        });
    }

    public void loadPrepareInfo() {
        api.getReorganizeInfos(carId)
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object o) {
                        showInfos((ReorganizeInfosVO) o);
                    }

                    protected void showInfos(ReorganizeInfosVO infosVO) {

                        // Editing needs car data to be present, and either the car's store
                        // matching the logged-in store or the group-control permission, and also
                        // the reorganize permission. For example, a user from another store
                        // without group control gets false even with the reorganize permission.
                        if (infosVO.getCarVO() != null && (TextUtils.equals(infosVO.getCarVO().getStore(), AccountInfoManager.getLoginInfoWithExitAction().getStore())
                                || FengCheAppLike.hasPermission("ACCREDIT-CAR-GROUP-CONTROL"))
                                && FengCheAppLike.hasPermission("ACCREDIT-CAR-REORGANIZE")) {
                            view.RefreshTxtOperation(true);
                        } else {
                            view.RefreshTxtOperation(false);
                        }

                        adapter.setInVO(infosVO);

                        emptyView.hide();
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        // On failure the screen is asked to close, and the error layout and common
                        // error handling still run after that call.
                        view.toFinish();
                        emptyView.showError();
                        ErrorHandler.commonError(context, error);
                    }
                });

        // This runs right after the request is enqueued, not inside the callback, so the swipe
        // spinner stops before the response arrives.
        swipeView.setRefreshing(false);
    }
}
