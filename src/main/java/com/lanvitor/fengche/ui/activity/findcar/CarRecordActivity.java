/*
 * Shows a paged, view-only list of tracking records for the car given by the "car_id" extra,
 * fetched ten at a time through CarApi.getViewCarList. onCreate sets up the list, the
 * endless-scroll listener and the empty layout's tap-to-reload, then starts with resetPage
 * followed by loadPage. pageIndex is the shared page cursor: loadPage advances it before each
 * request and moves it back when that request fails. Each reply is turned into VisitRecord rows by
 * generateData, which replace the list for page 1 and are appended for later pages.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.CarRecordAdapter;
import com.lanvitor.fengche.api.findcar.CarApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.findcar.Record;
import com.lanvitor.fengche.model.track.VisitRecord;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 车源跟踪记录,只支持查看,不支持录入功能
 */
public class CarRecordActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private CarRecordAdapter adapter;
    private CarApi carApi;

    private String carId;
    /**
     * Month and day have no leading zero and the hour uses a 24-hour clock, so 5 March at 9:07
     * formats as "3月5日 09:07".
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("M月d日 HH:mm", Locale.CHINA);
    /**
     * Number of the last page requested; 0 means nothing is requested yet, so the next loadPage
     * asks for page 1.
     */
    private int pageIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_car_record_new);
        ButterKnife.bind(this);
        // Loading stays visible until the first reply reaches hide or showEmpty in onResponse.
        mEmptyLayout.showLoading();
        carId = getIntent().getStringExtra("car_id");

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap starts over from page 1, so the reply goes through setItems and replaces
                // whatever was shown.
                resetPage();
                loadPage();
            }
        });

        adapter = new CarRecordAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(llm, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {
                // adapter.isLoadMore decides whether reaching the end of the list requests the
                // next page.
                if (adapter.isLoadMore()) {
                    loadPage();
                }
            }
        }));

        carApi = RetrofitFactory.getDefault().create(CarApi.class);

        // resetPage has to come after the adapter is created, because it calls
        // adapter.setmEnableProg.
        resetPage();
        loadPage();
    }

    /**
     * Puts the cursor back to 0 so the next loadPage asks for page 1, and turns the adapter's
     * progress flag back on.
     */
    private void resetPage() {
        pageIndex = 0;
        adapter.setmEnableProg(true);
    }

    private void loadPage() {
        // The page number is captured before the request is sent, so the callback knows which page
        // it answers. For example, pageIndex 2 becomes 3 and page 3 is requested.
        final int page = ++pageIndex;
        carApi.getViewCarList(carId, page, 10).enqueue(new Callback<StandRespS<List<Record>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<Record>>> call, Response<StandRespS<List<Record>>> response) {
                final ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    List<VisitRecord> list = generateData(response.body().getData());
                    // A full page of 10 means more may follow. A shorter page, for example 7
                    // records, turns the flag off.
                    adapter.setmEnableProg(list.size() == 10);
                    if (page != 1) {
                        adapter.addItems(list);
                    } else {
                        adapter.setItems(list);
                    }

                    // The empty view appears only when the first page has no records; an empty
                    // later page keeps the rows already shown.
                    if (page == 1 && response.body().getData().size() == 0) {
                        mEmptyLayout.showEmpty();
                    } else {
                        mEmptyLayout.hide();
                    }
                } else {
                    // The cursor moves back only if no newer request has moved it further. If page
                    // 3 fails while pageIndex is still 3, it drops to 2 and the next scroll asks
                    // for page 3 again.
                    if (pageIndex == page) {
                        pageIndex--;
                    }
                    ErrorHandler.commonError(CarRecordActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<Record>>> call, Throwable t) {
                final ResponseError error = ResponseError.error_2(t);
                // The same rollback applies when the call fails with no reply at all.
                if (pageIndex == page) {
                    pageIndex--;
                }
                ErrorHandler.commonError(CarRecordActivity.this, error);
            }
        });
    }

    @Override
    public void onNetError() {
        // mEmptyLayout is checked for null before use; its error state can be tapped, which
        // reloads from page 1.
        if (mEmptyLayout != null) {
            mEmptyLayout.showError();
        }
    }

    /**
     * Maps each Record to one VisitRecord in the same order. The operator text shows the
     * salesperson only when a name is present and falls back to "客户:无姓名"; for example salesperson
     * "A" with no customer name gives "销售: A   客户:无姓名". Arrival is always false and visit time
     * always null, and getDateCreate is passed to new Date as milliseconds.
     */
    public List<VisitRecord> generateData(List<Record> data1) {
        List<VisitRecord> data = new ArrayList<>(data1.size());
        for (int i = 0; i < data1.size(); i++) {
            final Record record = data1.get(i);
            VisitRecord item = new VisitRecord();
            item.setOperator(new StringBuilder()
                    .append(TextUtils.isEmpty(record.getSalerName()) ? "" : String.format("销售: %s   ", record.getSalerName()))
                    .append(TextUtils.isEmpty(record.getUserName()) ? "客户:无姓名" : "客户:" + record.getUserName())
                    .toString()
            );
            item.setEvent(record.getRemark());
            item.setmCars(record.getCars());
            item.setArrive(false);
            item.setVisitTime(null);
            item.setTime(dateFormat.format(new Date(record.getDateCreate())));
            data.add(item);
        }
        return data;
    }
}
