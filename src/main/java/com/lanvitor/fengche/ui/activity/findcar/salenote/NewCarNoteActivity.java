/*
 * Shows a car's notes as a paged list. The car id comes from the launching Intent, and a
 * SaleNotePresenter fetches pages and pushes them back through this class's view contract methods.
 * Scrolling near the end asks for the next page, while swipe-to-refresh or a tap on the empty
 * layout starts again from the first page. An EmptyLayout covers the list for the loading, error
 * and empty states, and the adapter holds the rows, the total count and the load-more progress
 * item state.
 */
package com.lanvitor.fengche.ui.activity.findcar.salenote;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.findcar.CarNoteEntity;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.ui.activity.findcar.CarRecordActivity;

import java.util.List;

public class NewCarNoteActivity extends BaseActivity implements SaleNoteContract.SaleNoteViewContract {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @BindView(R.id.rv_sale_note_list)
    RecyclerView mRvSaleNoteList;

    @BindView(R.id.refresh_sale_note_list)
    SwipeRefreshLayout mRefreshSaleNoteList;

    private NewCarNoteListAdapter adapter;
    /**
     * Read once from the "car_id" extra, and null if the Intent lacks it. It is passed as it is to
     * every presenter request and to CarRecordActivity.
     */
    private String carId;

    private SaleNoteContract.SaleNotePresenterContract presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The car id is read and the view attached before any load starts. showLoading and the
        // first load come after ButterKnife.bind and setupViews, because showLoading uses the
        // bound empty layout and the responses fill the adapter that setupViews creates.
        readCarId(getIntent());
        presenter = createPresenter();
        presenter.attachView(this);
        setupTitle();
        setContentView(R.layout.act_sale_note_list);
        ButterKnife.bind(this);
        setupViews();
        showLoading();
        loadCarNoteList();
    }

    private void readCarId(Intent intent) {
        if (intent != null) {
            carId = intent.getStringExtra("car_id");
        }
    }

    private void setupTitle() {
        enableNormalTitle("旧版");
    }

    /**
     * Resets paging in the presenter first, so the response counts as page 1 and replaces the list
     * instead of being appended.
     */
    private void reloadCarNoteList2(){
        presenter.reloadCarNoteList(carId);
    }

    /**
     * Each call asks the presenter for the page after the last one it requested, so the first
     * call, from onCreate, fetches page 1.
     */
    private void loadCarNoteList(){
        presenter.loadNewCarNoteList(carId);
    }

    @Override
    protected void submit() {
        // Opens CarRecordActivity for the same car, passing the id under the same "car_id" key
        // this screen reads.
        Intent intent = new Intent(this, CarRecordActivity.class);
        intent.putExtra("car_id", carId);
        startActivity(intent);

    }

    private void setupViews(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvSaleNoteList.setLayoutManager(linearLayoutManager);
        adapter = new NewCarNoteListAdapter(this);
        mRvSaleNoteList.setAdapter(adapter);
        mRvSaleNoteList.addOnScrollListener(new EndlessRecyclerOnScrollListener
                (linearLayoutManager, new EndlessRecyclerOnScrollListener.LoadMore(){
                    @Override
                    public void onLoadMore() {
                        // Load-more takes the plain load path rather than the reload, so each page
                        // is added after the rows already shown.
                        NewCarNoteActivity.this.loadCarNoteList();
                    }
                }));
        mRefreshSaleNoteList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadCarNoteList2();
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadCarNoteList2();
            }
        });
    }

    @Override
    public void showError() {
        // The field is only set once ButterKnife.bind has run, so each EmptyLayout call checks it
        // for null first.
        if (mEmptyLayout != null) {
            mEmptyLayout.showError();
        }
    }

    public void showLoading() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showLoading();
        }
    }

    @Override
    public void showEmpty() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showEmpty();
        }
    }

    @Override
    public void setTotalNum(int totalNum) {
        // adapter is set in setupViews, which onCreate runs before the first request, so it exists
        // by the time the presenter calls these methods.
        adapter.setTotalNums(totalNum);
    }

    @Override
    public void emptyHide() {
        if (mEmptyLayout != null) {
            mEmptyLayout.hide();
        }
    }

    @Override
    public void cancelRefreshing() {
        if (mRefreshSaleNoteList != null) {
            mRefreshSaleNoteList.setRefreshing(false);
        }
    }

    @Override
    public void handleError(ResponseError error) {
        ErrorHandler.commonError(this, error);
    }

    @Override
    public void setCarNoteDataList(List<CarNoteEntity.CarNoteBean> dataList) {
        adapter.setDataList(dataList);
    }

    @Override
    public void addCarNoteDataList(List<CarNoteEntity.CarNoteBean> dataList) {
        adapter.addAllDataToList(dataList);
    }

    @Override
    public void enableAdapterLoadingState(boolean enable) {
        adapter.setLoadingMoreProgressItemState(enable);
    }


    @Override
    protected void onDestroy() {
        // Detaching first makes the presenter's isViewAttached checks turn away responses that
        // arrive after the screen is destroyed.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public SaleNoteContract.SaleNotePresenterContract createPresenter() {
        return new SaleNotePresenter();
    }
}
