/*
 * Lists the models of one car series and returns the one the user picks to the calling activity.
 * The series and current model codes come from intent extras, and SelectModelPresenter loads the
 * models and answers through onSuccess or onFailed. The same load runs at start, on an
 * empty-layout tap and on pull to refresh. The loaded list is kept in models; a
 * PriceLibSelectModelEvent carrying a list position is turned into the matching ModelPrice, set as
 * the RESULT_OK result, and the activity finishes.
 */
package com.lanvitor.fengche.lib.price.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.price.adapter.SelectModelAdapter;
import com.lanvitor.fengche.lib.price.common.PriceLibConstant;
import com.lanvitor.fengche.lib.price.event.PriceLibSelectModelEvent;
import com.lanvitor.fengche.lib.price.interfaces.IModelPrice;
import com.lanvitor.fengche.lib.price.model.detail.ModelPrice;
import com.lanvitor.fengche.lib.price.presenter.SelectModelPresenter;
import com.lanvitor.fengche.price.R;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择该车系下的所有车型
 */
public class SelectModelActivity extends FCBaseActivity implements IModelPrice {

    private EmptyLayout emptyLayout;
    private SwipeRefreshLayout refreshLayout;
    private String seriesCode;
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private SelectModelAdapter adapter;
    private SelectModelPresenter presenter;
    /**
     * Model code taken from the intent and passed to the adapter.
     */
    private String modelCode;
    /**
     * Copy of the latest loaded list. onEvent looks up the event's position in it, so positions
     * refer to this list's order.
     */
    private List<ModelPrice> models = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_price_activity_select_model);
        enableNormalTitle();
        initViews();
    }

    private void initViews() {
        presenter = new SelectModelPresenter(this);
        modelCode = getIntent().getStringExtra(PriceLibConstant.CAR_MODEL_CODE);
        seriesCode = getIntent().getStringExtra(PriceLibConstant.CAR_SERIES_CODE);

        recyclerView = (RecyclerView) findViewById(R.id.lib_price_rv);
        emptyLayout = (EmptyLayout) findViewById(R.id.base_empty_layout);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.lib_price_swip);

        adapter = new SelectModelAdapter(this, modelCode);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The decoration draws sticky section headers from the adapter; it is final so the data
        // observer below can reach it.
        final StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(adapter);
        recyclerView.addItemDecoration(decoration);

        // 注册一个adapter data observer, 当有改变的时候, Invalidate the header views. 重新画header
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                decoration.invalidateHeaders();
            }
        });

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getModelsBySeries(seriesCode);
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getModelsBySeries(seriesCode);
            }
        });

        // While the first load runs, only the empty layout's loading state shows; the refresh
        // layout stays hidden until a response succeeds.
        presenter.getModelsBySeries(seriesCode);
        emptyLayout.showLoading();
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(List<ModelPrice> models) {
        refreshLayout.setRefreshing(false);
        // Only a null list shows the empty state. Any non-null list, even an empty one, replaces
        // models and makes the list visible.
        if (models != null) {
            this.models.clear();
            this.models.addAll(models);
            refreshLayout.setVisibility(View.VISIBLE);
            emptyLayout.hide();
            adapter.addItems(models);
        } else {
            emptyLayout.showEmpty();
            refreshLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onFailed() {
        // On failure the list is hidden behind the error state, and a tap on that layout repeats
        // the same series request.
        refreshLayout.setRefreshing(false);
        emptyLayout.showError();
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        // Events are received only between onStart and onStop.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @SuppressWarnings("unused")
    public void onEvent(PriceLibSelectModelEvent eventInfo) {
        Intent intent = new Intent();
        // For example, position 2 returns models.get(2) under the key "modelPrice". A position
        // outside models' size makes get throw IndexOutOfBoundsException.
        intent.putExtra("modelPrice", models.get(eventInfo.position));
        setResult(RESULT_OK, intent);
        finish();
    }
}
