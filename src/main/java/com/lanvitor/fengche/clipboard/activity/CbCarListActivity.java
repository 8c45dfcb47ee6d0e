/*
 * Lists the cars found for a VIN code, fetching them a page at a time through the presenter and
 * showing them in a RecyclerView. init wires three triggers: scrolling near the end,
 * swipe-to-refresh and tapping the empty view. Each one calls presenter.loadDatas with the
 * incremented page, and refresh and tap reset to page 1 first. The presenter answers through
 * onSuccess or onFailed, and both stop the refresh spinner. onSuccess shows the empty state,
 * replaces the list on page 1, or appends rows on later pages, and it sets the adapter flag that
 * gates further loading.
 */
package com.lanvitor.fengche.clipboard.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.findcar.FindApprasingCarAdapter;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.util.StringsUtil;
import com.lanvitor.fengche.clipboard.interfaces.ICbCarList;
import com.lanvitor.fengche.clipboard.presener.CbCarListPresener;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.model.findcar.CarAndCount;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;

import java.util.List;

/**
 * Shows cars matched by the "vinCode" intent extra, paged through the presenter; pageIndex is
 * 1-based and holds the page last requested, stepped back when that request fails.
 */
public class CbCarListActivity extends BaseActivity implements ICbCarList {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmpty;
    @BindView(R.id.tv_prompt)
    TextView    mTvPrompt;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private FindApprasingCarAdapter adapter;
    private CbCarListPresener       presenter;
    private String                  vinCode;
    /**
     * Starting at 0 means the first ++pageIndex in init requests page 1.
     */
    private int pageIndex = 0;
    @BindView(R.id.ll_datas)
    LinearLayout mLlDatas;
    @BindView(R.id.swp)
    SwipeRefreshLayout mSwp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.act_clip_board_list);
        // Binding must follow setContentView so the @BindView fields find their views before init
        // uses them.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        adapter = new FindApprasingCarAdapter(this,"zaishou");
        presenter = new CbCarListPresener(this);
        LinearLayoutManager cm = new LinearLayoutManager(this);
        mRv.setLayoutManager(cm);
        mRv.setAdapter(adapter);
        // getStringExtra returns null when the extra is absent, and that null is passed to the
        // presenter unchanged.
        vinCode = getIntent().getStringExtra("vinCode");
        EndlessRecyclerOnScrollListener mm = new EndlessRecyclerOnScrollListener(cm,
            new EndlessRecyclerOnScrollListener.LoadMore() {

                @Override
                public void onLoadMore() {
                    // Loading more is gated by the adapter flag that onSuccess sets only after a
                    // full page of 10. Without the gate, a scroll to the end after a short last
                    // page would request pages past the end.
                    if (adapter.ismEnableProg()){
                        // The pre-increment moves pageIndex to the page being requested before the
                        // call. For example, after page 2 has loaded, the next scroll asks for 3.
                        presenter.loadDatas(vinCode,++pageIndex);
                    }
                }
            });
        mRv.addOnScrollListener(mm);
        mSwp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes the ++ below request page 1, so onSuccess replaces the list
                // instead of appending.
                pageIndex = 0;
                presenter.loadDatas(vinCode,++pageIndex);
            }
        });
        mEmpty.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 0;
                presenter.loadDatas(vinCode,++pageIndex);

            }
        });
        // Initial load: pageIndex goes from 0 to 1.
        presenter.loadDatas(vinCode,++pageIndex);
    }


    @Override
    public void onSuccess(CarAndCount carAndCount) {
        mSwp.setRefreshing(false);
            // A null result changes nothing except the spinner already stopped above.
            if (carAndCount != null) {
                List<Car> data = carAndCount.getItems();
                // Only an empty first page shows the empty state. An empty later page falls to the
                // else branch, adds nothing, and turns load-more off because 0 is not 10.
                if (data.size()==0 && pageIndex==1){
                    mLlDatas.setVisibility(View.GONE);
                    mEmpty.showCarEmpty();
                }else{
                    // A page of exactly 10 cars allows another request. A page of 7 is treated as
                    // the last, so scrolling stops loading.
                    adapter.setmEnableProg(data.size()==10);
                    // The prompt shows the total count carried by the response, not the number of
                    // rows loaded so far.
                    mTvPrompt.setText(StringsUtil.localFormat("根据VIN码识别到%d个相关车辆",carAndCount.getTotalNumber()));
                    mLlDatas.setVisibility(View.VISIBLE);
                    mEmpty.setVisibility(View.GONE);
                    // Page 1, whether from the first load, a refresh or a tap, replaces the rows;
                    // any later page appends.
                    if (pageIndex!=1){
                        adapter.addItems(data);
                    }else {
                        adapter.setItems(data);
                    }
                }
            }
    }
    @Override
    public void onFailed(ResponseError responseError) {
        mSwp.setRefreshing(false);
        // Stepping back makes the next load-more retry the same page. After a failed first page it
        // returns to 0, so the next ++ asks for page 1 again.
        pageIndex--;
        onNetError();
        ErrorHandler.commonError(CbCarListActivity.this,responseError);
    }
}
