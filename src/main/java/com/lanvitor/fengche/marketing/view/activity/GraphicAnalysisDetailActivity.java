/*
 * Lists historical report entries in a RecyclerView, or shows an empty-state message when there
 * are none. init() sets up the list layout, bindlistener() wires the empty layout and the scroll
 * handling, and obtainIntent() reads the "mass_history_report" extra and creates the adapter only
 * when data exists. As a result, the adapter field stays null on the empty path, and the scroll
 * listener checks for that. All three methods touch bound views, so they must run after
 * ButterKnife.bind in onCreate.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.adapter.DataDetailAdapter;
import com.lanvitor.fengche.marketing.base.MVPBaseActivity;
import com.lanvitor.fengche.marketing.presenter.GraphicAnalysisDetailPresenter;
import com.lanvitor.fengche.marketing.view.iview.activityview.IGraphicAnalysisDetailView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.HorizontalDividerItemDecoration;

import java.util.ArrayList;

public class GraphicAnalysisDetailActivity extends MVPBaseActivity<IGraphicAnalysisDetailView, GraphicAnalysisDetailPresenter> implements IGraphicAnalysisDetailView {

    @BindView(R.id.rv_data_details)
    RecyclerView mRvDataDetails;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    /**
     * Null until obtainIntent() finds at least one report.
     */
    private DataDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_fair_graphic_analysis_detail);
        ButterKnife.bind(this);
        mPresenter.init();
    }

    @Override
    protected GraphicAnalysisDetailPresenter createPresenter() {
        return new GraphicAnalysisDetailPresenter();
    }

    @Override
    public void init() {
        // The fixed-size hint lets the list skip re-measuring itself when its items change, and
        // the layout manager stacks the items vertically.
        mRvDataDetails.setHasFixedSize(true);
        mRvDataDetails.setLayoutManager(new LinearLayoutManager(this));
        // The transparent dividers only add 16 dp of space between items, converted to whole
        // pixels for the screen. For example, at density 2.0 the gap is 32 px.
        mRvDataDetails.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.transparent))
                .size(DisplayUtils.dpToPxInt(this, 16))
                .build());
    }

    @Override
    public void bindlistener() {
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty layout shows the same no-data message again; nothing is
                // reloaded here.
                mEmptyLayout.showEmpty("暂无数据，明天再来看吧");
            }
        });
        mRvDataDetails.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the start of a drag triggers this, not settling or idle, so markers close
                // as soon as the user begins to scroll.
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING && adapter != null){
                    // adapter is assigned only when reports exist, so with empty data there are
                    // no markers to close.
                    adapter.setIsClosedAllMarkers(true);
                }
            }
        });
    }

    @Override
    public void obtainIntent() {
        // A raw ArrayList is read here, and a missing extra gives null, which is handled the same
        // as an empty list.
        ArrayList reports = getIntent().getParcelableArrayListExtra("mass_history_report");
        if (reports == null || reports.isEmpty()) {
            mEmptyLayout.showEmpty("暂无数据，明天再来看吧");
        } else {
            // Each call builds a new adapter over the received list and attaches it to the view.
            adapter = new DataDetailAdapter(reports);
            mRvDataDetails.setAdapter(adapter);
        }
    }
}
