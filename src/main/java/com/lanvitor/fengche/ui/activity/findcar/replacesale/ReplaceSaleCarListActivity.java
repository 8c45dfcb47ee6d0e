/*
 * Shows the cars the user can apply for or withdraw from, and serves as View2 for
 * ReplaceSaleCarPresenter. onCreate attaches the presenter, binds the views and requests the list
 * for the logged-in account's city and store. Pull-to-refresh and tapping the empty layout repeat
 * that request. Row clicks arrive as ReplaceSaleCarEvent on the EventBus while the activity is
 * started: a car already applied for is confirmed in a dialog before cancelling, and one not
 * applied for is added at once. notifyItemChange flips the clicked row's status locally instead of
 * reloading.
 */
package com.lanvitor.fengche.ui.activity.findcar.replacesale;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.ApiParams;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.fcwebviewlibrary.FengCheH5PageHost;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.findcar.ReplaceSaleCarEntity;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import de.greenrobot.event.EventBus;

import java.net.URLEncoder;
import java.util.List;

//替换销售车源活动列表
public class ReplaceSaleCarListActivity extends BaseActivity implements ReplaceSaleCarContract.View2 {

    /**
     * These three views are null until ButterKnife.bind runs in onCreate; the View2 callbacks
     * check them for null before use.
     */
    @BindView(R.id.carlib_empty_layout)
    EmptyLayout mCarlibEmptyLayout;
    @BindView(R.id.rv_replace_sale_car)
    RecyclerView mRvReplaceSaleCar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;


    private ReplaceSaleCarListAdapter adapter;
    /**
     * Created on the first cancel and reused for later ones.
     */
    private FCDialog cancelDialog;
    private ReplaceSaleCarContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("申请流程");
        // The presenter is attached before the content is set, and the first load starts only
        // after setupViews, so the adapter already exists when a result reaches setReplaceCarList.
        presenter = createPresenter();
        presenter.attachView(this);
        setContentView(R.layout.act_replace_sale_car_list_layout);
        ButterKnife.bind(this);
        setupViews();
        loadReplaceCarList();
        // Puts the empty layout into its loading state while the first request runs.
        showLoading();
    }

    private void loadReplaceCarList() {
        presenter.loadReplaceCarListFromNet(AccountInfoManager.getLoginInfoWithExitAction().getCityCode(),
                AccountInfoManager.getLoginInfoWithExitAction().getStore());
    }

    @Override
    protected void submit() {
        // Opens the affiliate page in the in-app web view: the page address on the H5 host is
        // URL-encoded into the url parameter of a webv protocol string, which ProtocolJumpUtil
        // then parses.
        ProtocolJumpUtil.parseProtocolLogicalUtil(this, RouterUrlMaker.makeDfcProtocolOpen("webv",
                new ApiParams().
                        with("url", URLEncoder.encode((FengCheH5PageHost.H5_SERVER + "/projects/finance/app/#!/seller/affiliate")))
        ));
    }

    private void setupViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvReplaceSaleCar.setLayoutManager(linearLayoutManager);
        adapter = new ReplaceSaleCarListAdapter(this, false);
        mRvReplaceSaleCar.setAdapter(adapter);
        // Returning true while a refresh runs consumes the touch, so the list cannot be scrolled
        // or tapped until cancelRefreshing stops it.
        mRvReplaceSaleCar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mSwipeRefreshLayout.isRefreshing();
            }
        });
        mRvReplaceSaleCar.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {
            }
        }));
        // A pull reloads the whole list for the same city and store.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadReplaceCarList();
            }
        });
        // Tapping the empty or error layout retries the same load.
        mCarlibEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadReplaceCarList();
            }
        });
    }

    @Override
    public void showError() {
        if (mCarlibEmptyLayout != null) {
            mCarlibEmptyLayout.showError();
        }
    }

    public void showLoading() {
        if (mCarlibEmptyLayout != null) {
            mCarlibEmptyLayout.showLoading();
        }
    }

    @Override
    public void showEmpty() {
        if (mCarlibEmptyLayout != null) {
            mCarlibEmptyLayout.showCarEmpty("暂无车辆");
        }
    }

    @Override
    public void emptyHide() {
        if (mCarlibEmptyLayout != null) {
            mCarlibEmptyLayout.hide();
        }
    }

    @Override
    public void cancelRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void handleError(ResponseError responseError) {
        ErrorHandler.commonError(this, responseError);
    }

    public void enableProgressItem(boolean enable) {
        adapter.setLoadingMoreProgressItemState(enable);
    }

    @Override
    public void setReplaceCarList(List<ReplaceSaleCarEntity> carList) {
        adapter.setDataList(carList);
    }

    @Override
    public void showAddReplaceSuccess() {
        FCToast.toast(this, "申请成功", Toast.LENGTH_SHORT, 0);
    }

    @Override
    public void showCancelSuccess() {
        FCToast.toast(this, "已取消申请", Toast.LENGTH_SHORT, 0);
    }

    @Override
    public void notifyItemChange(int currentClickPosition) {
        // The data index is one less than the adapter position. For example, position 3 reads item
        // 2: a status of 0 becomes 1, and any other value becomes 0.
        if (adapter.getItemData(currentClickPosition - 1) != null) {
            if (adapter.getItemData(currentClickPosition - 1).getStatus() == 0) {
                adapter.getItemData(currentClickPosition - 1).setStatus(1);
            } else {
                adapter.getItemData(currentClickPosition - 1).setStatus(0);
            }
        }
        // The row is redrawn even when no item was found at position - 1.
        adapter.notifyItemChanged(currentClickPosition);
    }

    @Override
    public ReplaceSaleCarContract.Presenter createPresenter() {
        return new ReplaceSaleCarPresenter();
    }

    /**
     * greenrobot EventBus delivers events by parameter type to methods named onEvent while the
     * activity is registered. A state other than HAS or UN does nothing.
     */
    public void onEvent(final ReplaceSaleCarEvent event) {
        if (event.getCurrentSaleState() == ReplaceSaleCarEvent.REPLACE_STATE_HAS) {
            showCancelConfirmDialog(event);
        } else if (event.getCurrentSaleState() == ReplaceSaleCarEvent.REPLACE_STATE_UN) {
            // Adding needs no confirmation; the presenter is called at once with the store of the
            // current login.
            requestAddReplace(event.getModelCode(), AccountInfoManager.getLoginInfoWithExitAction().getStore(), event.getCurrentClickPosition());
        }
    }

    private void showCancelConfirmDialog(final ReplaceSaleCarEvent event) {
        // Title and content are set only once, but both buttons are reset on every call, so the
        // confirm listener uses the current event rather than the one from the first dialog.
        if (cancelDialog == null) {
            cancelDialog = new FCDialog(this);
            cancelDialog.withTitle("弹个车申请")
                    .withContent("确定取消申请？");
        }
        cancelDialog.withLeftButton("取消", new OnButtonClickListener() {
            @Override
            public void onButtonClick() {
                cancelDialog.dismiss();
            }
        }).withRightButton("确定", new OnButtonClickListener() {
            @Override
            public void onButtonClick() {
                // The cancel request is sent before the dialog closes; choosing 取消 only closes it.
                requestCancelReplace(event.getModelCode(), AccountInfoManager.getLoginInfoWithExitAction().getStore(), event.getCurrentClickPosition());
                cancelDialog.dismiss();
            }
        });
        cancelDialog.show();
    }

    private void requestAddReplace(String carCode, String store, int currentClickPosition) {
        presenter.addToReplaceList(carCode, store, currentClickPosition);
    }

    private void requestCancelReplace(String carCode, String store, int currentClickPosition) {
        presenter.cancelReplaceList(carCode, store, currentClickPosition);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so row events posted while the activity is
        // stopped are not handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Detaching first stops the presenter from calling this view once the activity is torn
        // down.
        presenter.detachView();
        super.onDestroy();
    }
}
