/*
 * Shows a pull-to-refresh list of AppraiserData under a header whose count and subtitle come from
 * the launching Intent. SAFRListActivityPresenter is not involved; a SAFRListPresenter built with
 * this activity as its ISAFRList calls back into onSuccess or onFailed. Three paths send the same
 * getFundsEvals request: the first load in setupViews, a pull on the drag layout, and a tap on the
 * empty layout. Every answer dismisses the loading dialog and ends the drag refresh before the
 * list or the empty layout is updated. goSFRListActivity opens SFRListActivity in its appraiser
 * mode, passing one row's data and the current subtitle.
 */
package com.lanvitor.fengche.stockwarning.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.stockwarning.FcAttachUtil;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.stockwarning.FcDragTopLayout;
import com.lanvitor.fengche.stockwarning.adapter.SAFRAdapter;
import com.lanvitor.fengche.stockwarning.interfaces.ISAFRList;
import com.lanvitor.fengche.stockwarning.model.AppraiserData;
import com.lanvitor.fengche.stockwarning.presenter.SAFRListPresenter;

import java.util.ArrayList;
import java.util.List;

public class SAFRListActivity extends BaseActivity implements ISAFRList {

    /**
     * These keys have the same string values as SFRListActivity's KEY_NUM_LABEL and KEY_SUB_LABEL,
     * so either class's constants can be used to fill these extras.
     */
    public static final String KEY_NUM_LABEL = "key_num_label";
    public static final String KEY_SUB_LABEL = "key_sub_label";

    /**
     * The bound fields are not private because SAFRListActivity_ViewBinding assigns them directly
     * from this package.
     */
    @BindView(R.id.baselib_empty_layout) EmptyLayout mEmptyLayout;
    @BindView(R.id.tv_person_num) TextView mTvPersonNum;
    @BindView(R.id.tv_des) TextView mTvSubDes;
    @BindView(R.id.top_view) LinearLayout mTopView;
    @BindView(R.id.rv) RecyclerView mRv;
    @BindView(R.id.drag_content_view) LinearLayout mDragContentView;
    @BindView(R.id.ll_content) FcDragTopLayout mDragLayout;

    private SAFRListPresenter presenter;
    private SAFRAdapter adapter;
    private FCLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.act_stock_appraiser_fund_rate_list);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        loadingDialog = new FCLoadingDialog(this);
        mTvSubDes.setText(getIntent().getStringExtra(KEY_SUB_LABEL));
        presenter = new SAFRListPresenter(this);
        mDragLayout.setRefreshRatio(1.6f);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        mRv.setLayoutManager(layoutManager);
        // The adapter starts empty and receives rows only through onRefreshSuccess in onSuccess.
        adapter = new SAFRAdapter(this, new ArrayList<AppraiserData>());
        mRv.setAdapter(adapter);

        mRv.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {
            }
        }) {

            // After each scroll the drag layout is told whether FcAttachUtil reports the list as
            // attached, so a drag goes to the panel or to the list depending on the list's
            // position.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mDragLayout.setTouchMode(FcAttachUtil.isRecyclerViewAttach(mRv));
            }
        });
        mDragLayout.listener(new FcDragTopLayout.PanelListener() {
            @Override
            public void onRefresh() {
                // A pull refresh shows the modal loading dialog. The empty-layout retry below does
                // not, and relies on the empty layout alone.
                loadingDialog.show();
                presenter.getFundsEvals();
            }

            @Override
            public void onPanelStateChanged(FcDragTopLayout.PanelState panelState) {

            }

            @Override
            public void onSliding(float v) {

            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.getFundsEvals();
            }
        });
        // Appending an empty string turns the int into text; setText(int) would treat the number
        // as a string resource id. A missing extra shows 0.
        mTvPersonNum.setText(getIntent().getIntExtra(KEY_NUM_LABEL, 0)+"");
        mTvSubDes.setText(getIntent().getStringExtra(KEY_SUB_LABEL));
        // The empty layout covers the list until the first answer replaces it with the list, the
        // empty state or the error state.
        mEmptyLayout.showLoading();
        presenter.getFundsEvals();
    }

    @Override
    public void onSuccess(List<AppraiserData> data) {
        loadingDialog.dismiss();
        mDragLayout.onRefreshComplete();
        // A null or empty answer shows the empty state and leaves the adapter untouched, so
        // onRefreshSuccess never receives an empty list.
        if (data == null || data.size() == 0) {
            mEmptyLayout.showEmpty();
            return;
        }
        mEmptyLayout.hide();
        adapter.onRefreshSuccess(data);
    }

    @Override
    public void onFailed() {
        loadingDialog.dismiss();
        mDragLayout.onRefreshComplete();
        mEmptyLayout.showError();
    }

    /**
     * SFRListActivity reads the data back with getSerializableExtra and casts it to AppraiserData.
     * It also uses the eval id from this data for its pages. The subtitle is taken from the view
     * as currently shown, not from the Intent.
     */
    public void goSFRListActivity(Context context, AppraiserData data) {
        Intent intent = new Intent(context, SFRListActivity.class);
        intent.putExtra(SFRListActivity.KEY_ENTER_TYPE, SFRListActivity.TYPE_STOCK_HIGH_APPRAISER_INFO);
        intent.putExtra(SFRListActivity.KEY_RATE_INFO, data);
        intent.putExtra(SFRListActivity.KEY_SUB_LABEL, mTvSubDes.getText().toString());
        context.startActivity(intent);
    }

}
