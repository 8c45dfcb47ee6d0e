/*
 * Shows a paged list of cars for one warning category and lets the user pause or resume that
 * warning for each car. The category arrives in the launching intent as an ordinal of SubType.
 * setupViews wires the views and makes the first request through SWListPresenter, which is given
 * this activity as its ISwList. Results come back through onSuccess and onFailed for list pages,
 * and through onConfigSuccess and onConfigFailed for status changes. The shared pageIndex is reset
 * or advanced by every load trigger before its request, and the callbacks read it to decide
 * whether to replace or append rows.
 */
package com.lanvitor.fengche.stockwarning.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.stockwarning.FcAttachUtil;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.stockwarning.FcDragTopLayout;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;
import com.lanvitor.fengche.stockwarning.adapter.SWListAdapter;
import com.lanvitor.fengche.stockwarning.interfaces.ISwList;
import com.lanvitor.fengche.stockwarning.model.CarData;
import com.lanvitor.fengche.stockwarning.model.SubType;
import com.lanvitor.fengche.stockwarning.presenter.SWListPresenter;
import com.lanvitor.fengche.stockwarning.view.WfWarningNoticeView;

import java.util.ArrayList;

public class SWListActivity extends BaseActivity implements ISwList {

    @BindView(R.id.baselib_empty_layout) EmptyLayout mEmptyLayout;

    @BindView(R.id.tv_car_num) TextView mTvCarNum;
    @BindView(R.id.tv_car_unit) TextView mTvCarUnit;
    @BindView(R.id.tv_des) TextView mTvDes;

    @BindView(R.id.top_view) LinearLayout mTopView;
    @BindView(R.id.rv) RecyclerView mRv;
    @BindView(R.id.drag_content_view) LinearLayout mContentView;

    @BindView(R.id.ll_content) FcDragTopLayout mDragLayout;

    /**
     * Intent extra keys read in setupViews: the SubType ordinal, the header description text and
     * the starting count shown in the header.
     */
    public static final String KEY_ENTER_TYPE = "key_enter_type";
    public static final String KEY_SUB_LABEL = "key_sub_label";
    public static final String KEY_NUM_LABEL = "key_num_label";

    private SWListPresenter presenter;

    /**
     * Last page requested, 1-based once loading starts. Each trigger resets it to 0 and/or
     * pre-increments it in the presenter call, and onSuccess compares it with 1 to tell a first
     * page from an appended one.
     */
    private int pageIndex = 0;
    /**
     * Index into SubType.values(). setupViews clamps it, so every later
     * SubType.values()[enterType] lookup stays in range.
     */
    private int enterType;
    private String subLabel;
    /**
     * Count shown in mTvCarNum. It starts from the intent extra and moves by one on each
     * successful status change.
     */
    private int numLabel;
    private int zeroNumColor;
    private int nonZeroNumColor;
    private FCLoadingDialog loadingDialog;

    protected SWListAdapter mAdapter;


    /**
     * The content view must be set before ButterKnife.bind, and bind must run before setupViews,
     * because setupViews reads every bound view.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.act_stock_age_warning_list);
        ButterKnife.bind(this);
        setupViews();
    }

    /**
     * Shows the notice popup once, and only for the stock-age category. The preference flag is
     * written before showing, so the popup will not return even if this showing is cut short.
     * enterType is already set here because setupViews runs in onCreate, which comes before window
     * attachment.
     */
    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (enterType == SubType.STOCK_WARNIG.ordinal()
                && !FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getBoolean("pre_wcwarning_top_shown", false)
                && !isFinishing()) {
            FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean("pre_wcwarning_top_shown", true);
            new WfWarningNoticeView(this).showAtLocation((View) findViewById(R.id.rootview), Gravity.CENTER, 0, 0);
        }
    }

    private void setupViews() {
        zeroNumColor = ContextCompat.getColor(this, R.color.base_fc_c5);
        nonZeroNumColor = ContextCompat.getColor(this, R.color.base_fc_c1);

        presenter = new SWListPresenter(this);
        enterType = getIntent().getIntExtra(KEY_ENTER_TYPE, 0);
        // Out-of-range extras fall back to 0. With the nine constants, a value of 12 or -1 becomes
        // 0, the first constant.
        if (enterType < 0 || enterType >= SubType.values().length) {
            enterType = 0;
        }

        // Missing extras leave subLabel null and numLabel 0.
        subLabel = getIntent().getStringExtra(KEY_SUB_LABEL);
        numLabel = getIntent().getIntExtra(KEY_NUM_LABEL, 0);

        mTvDes.setText(subLabel);
        mTvCarNum.setText("" + numLabel);
        updateTitle();
        loadingDialog = new FCLoadingDialog(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRv.setLayoutManager(layoutManager);
        mAdapter = new SWListAdapter(this, enterType, new ArrayList<CarData.ItemsBean>());
        mRv.setAdapter(mAdapter);

        // Tapping the empty or error layout restarts from page 1: pageIndex is reset to 0 and then
        // pre-incremented in the call.
        mEmptyLayout.showLoading();
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                pageIndex = 0;
                presenter.loadModuleCars(SubType.values()[enterType], ++pageIndex);
            }
        });

        // Each load-more request asks for the next page, e.g. after page 2 it requests page 3.
        mAdapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
            @Override public void onLoadMore() {
                presenter.loadModuleCars(SubType.values()[enterType], ++pageIndex);
            }
        });

        // The endless-scroll LoadMore callback is empty, so paging comes only from the adapter
        // listener above. This listener is kept for onScrolled, which updates the drag layout's
        // touch mode from the list's scroll state after each scroll.
        mRv.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override public void onLoadMore() {
            }
        }) {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mDragLayout.setTouchMode(FcAttachUtil.isRecyclerViewAttach(mRv));
            }
        });

        // Pull-to-refresh reloads page 1 and shows the loading dialog. onSuccess and onFailed both
        // dismiss the dialog and end the refresh.
        mDragLayout.listener(new FcDragTopLayout.PanelListener() {
            @Override public void onRefresh() {
                pageIndex = 0;
                presenter.loadModuleCars(SubType.values()[enterType], ++pageIndex);
                loadingDialog.show();
            }

            @Override public void onPanelStateChanged(FcDragTopLayout.PanelState newState) {
            }

            @Override public void onSliding(float slidingProgress) {
            }
        });
        // Initial request: pageIndex goes from 0 to 1.
        presenter.loadModuleCars(SubType.values()[enterType], ++pageIndex);
    }

    /**
     * Each of the nine SubType constants has a case here, so the default branch is not reached
     * with the current enum.
     */
    private void updateTitle() {
        SubType subType = SubType.values()[enterType];
        switch (subType) {
            case STOCK_WARNIG:
                mTitle.setText("库龄预警");
                break;
            case PV:
                mTitle.setText("浏览量过低");
                break;
            case PREPARE:
                mTitle.setText("整备超期");
                break;
            case ONSTORE:
                mTitle.setText("上架超期");
                break;
            case YEAR_CHECK:
                mTitle.setText("年检到期");
                break;
            case INSURANCE:
                mTitle.setText("交强险到期");
                break;
            case COM_INSURANCE:
                mTitle.setText("商业险到期");
                break;
            case KEY_NUM:
                mTitle.setText("钥匙数量不足");
                break;
            case PRICE:
                mTitle.setText("网络标价过高");
                break;
            default:
                break;
        }
    }

    /**
     * The dialog and any pull-refresh are cleared first, so both end on every result. An empty or
     * null first page shows the empty message and returns without touching the adapter. Otherwise
     * page 1 replaces the adapter data and recolours the header count: zero uses base_fc_c5, any
     * other value base_fc_c1. Later pages are appended.
     */
    @Override public void onSuccess(CarData data) {
        loadingDialog.dismiss();
        mDragLayout.onRefreshComplete();
        if (pageIndex == 1 && (data == null || data.getItems().size() == 0)) {
            mEmptyLayout.showStockWarningEmpty("太棒了，没有预警项");
            return;
        }
        mEmptyLayout.hide();
        if (pageIndex == 1) {
            if (numLabel == 0) {
                mTvCarNum.setTextColor(zeroNumColor);
                mTvCarUnit.setTextColor(zeroNumColor);
            } else {
                mTvCarNum.setTextColor(nonZeroNumColor);
                mTvCarUnit.setTextColor(nonZeroNumColor);
            }

            mAdapter.onRefreshSuccess(data.getItems());
        } else {
            mAdapter.onLoadMoreSucess(data.getItems());
        }
    }

    /**
     * Any failed list load, first page or later, replaces the content with the error layout, whose
     * tap handler reloads from page 1.
     */
    @Override public void onFailed() {
        //网络等原因导致的加载失败
        loadingDialog.dismiss();
        mDragLayout.onRefreshComplete();
        mEmptyLayout.showError();
    }

    /**
     * isClose true means the warning was paused for that row, so the count drops by one; false
     * raises it by one. For example, numLabel 3 with a pause gives 2, coloured by the same
     * zero-or-not rule used in onSuccess. position is the adapter index forwarded from
     * viewItemClick.
     */
    @Override public void onConfigSuccess(int position, boolean isClose) {
        loadingDialog.dismiss();
        if (isClose) {
            FengCheAppUtil.addBury("ERP_APP_AGE-MONITOR_PAUSE");
        }
        numLabel = isClose ? numLabel - 1 : numLabel + 1;
        mTvCarNum.setText("" + numLabel);
        if (numLabel == 0) {
            mTvCarNum.setTextColor(zeroNumColor);
            mTvCarUnit.setTextColor(zeroNumColor);
        } else {
            mTvCarNum.setTextColor(nonZeroNumColor);
            mTvCarUnit.setTextColor(nonZeroNumColor);
        }
        // The row's model is updated before closeItem and notifyItemChanged, so the rebound row
        // shows the new status.
        mAdapter.getData().get(position).setStockWarnStatus(isClose);
        mAdapter.closeItem(position);
        mAdapter.notifyItemChanged(position);
    }

    /**
     * On failure only the dialog closes; the count and the row keep their previous state.
     */
    @Override public void onConfigFailed() {
        loadingDialog.dismiss();
    }

    /**
     * The stop button sends isClose true and the start button sends false. The row position is
     * passed along so onConfigSuccess can update that row. Other view ids are ignored.
     */
    @Override public void viewItemClick(CarData.ItemsBean bean, int id, int position) {
        switch (id) {
            case R.id.tv_stop_stock_warning:
                loadingDialog.show();
                presenter.stockWarnStatusConfig(bean.getId(), SubType.values()[enterType], true, position);
                break;
            case R.id.tv_start_stock_warning:
                loadingDialog.show();
                presenter.stockWarnStatusConfig(bean.getId(), SubType.values()[enterType], false, position);
                break;
        }
    }


    /**
     * The title back action and the hardware back key both finish with RESULT_OK and an empty
     * intent, so the launching screen gets the same result whichever back path is used.
     */
    @Override protected void back() {
        //点击返回按钮
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * Consumes the back key after setting the result; other keys get the default handling.
     */
    @Override public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
