/*
 * Shows a car's preparation detail list. PrepareDetailPresenter drives the loading and reaches the
 * screen through the IPrepareDetailView getters and callbacks. The title button, shown or hidden
 * by the presenter, opens PrepareEditActivity with the same car id (request 3). A successful edit
 * sets the edited flag and reloads. On leaving, that flag makes the screen report RESULT_OK so its
 * caller can refresh.
 */
package com.lanvitor.fengche.ui.activity.workbench.prepare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.interfaces.prepare.IPrepareDetailView;
import com.lanvitor.fengche.interfaces.prepare.PrepareDetailPresenter;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

/**
 * 整备清单详情页
 */
public class PrepareDetailActivity extends BaseActivity implements IPrepareDetailView {
    @BindView(R.id.rv_prepard_detail)
    RecyclerView mRvPrepardDetail;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwip;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmpty;
    private PrepareDetailPresenter presenter;
    //是否在整备编辑页做出过修改
    //若有修改，则这里也要刷新
    private boolean edited;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_prepard_detail);
        ButterKnife.bind(this);
        // The presenter is built after binding, so the view getters return bound views.
        initPresenter();
    }

    private void initPresenter() {
        presenter = new PrepareDetailPresenter(this);
    }

    @Override
    protected void submit() {//去编辑
        // The car id is read from the launching intent each time. It is used both as the tracking
        // event's parameter and as the extra for the edit screen.
        String param = getIntent().getStringExtra("car_id");
        FengCheAppUtil.addBury("ERP_APP_REORGANIZE_EDIT", param);
        Intent intent = new Intent(this, PrepareEditActivity.class);
        intent.putExtra("car_id", param);
        startActivityForResult(intent, 3);
    }

    @Override
    public RecyclerView getRv() {
        return mRvPrepardDetail;
    }

    @Override
    public EmptyLayout getEmptyView() {
        return mEmpty;
    }

    @Override
    public SwipeRefreshLayout getSwipeView() {
        return mSwip;
    }

    @Override
    public void back() {
        // The result is set before the base back handling runs, so it is in place when the screen
        // closes.
        if (edited) {
            returnEditedResult();
        }
        super.back();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key gets the same treatment. Returning super's value keeps the default
        // key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && edited) {
            returnEditedResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void returnEditedResult() {
        Intent intent = new Intent();
        // The intent carries no data; the caller needs only the result code.
        setResult(RESULT_OK, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the edit screen (request 3) marks the list as edited and
        // reloads it.
        if (resultCode == RESULT_OK && requestCode == 3) {
            edited = true;
            presenter.loadPrepareInfo();
        }
    }

    @Override
    public void RefreshTxtOperation(boolean status) {
        if (status) {
            mTitleSubmit.setText("编辑");
            mTitleSubmit.setVisibility(View.VISIBLE);
        } else {
            mTitleSubmit.setText("");
            mTitleSubmit.setVisibility(View.GONE);
        }
    }

    @Override
    public void toFinish() {
        finish();
    }
}
