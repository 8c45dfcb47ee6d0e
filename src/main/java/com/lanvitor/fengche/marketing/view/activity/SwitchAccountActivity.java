/*
 * Lists the user's bound accounts in a pull-to-refresh RecyclerView. The adapter reports unbind
 * and switch taps through OnClickBusinessListener, the presenter makes the requests, and it
 * answers through loadData, the unbind callbacks and the change callbacks. loadingDialog exists
 * only after showLoading has run, and those callbacks dismiss it. Adding an account opens
 * LoginFairActivity for a result, and a successful result triggers a refresh.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.adapter.SwitchAccountAdapter;
import com.lanvitor.fengche.marketing.base.MVPBaseActivity;
import com.lanvitor.fengche.marketing.model.remotemodel.AccountDetail;
import com.lanvitor.fengche.marketing.presenter.SwitchAccountPresenter;
import com.lanvitor.fengche.marketing.view.iview.activityview.ISwitchAccountView;
import com.lanvitor.fengche.widget.recyclerview.HorizontalDividerItemDecoration;

import java.util.Collections;
import java.util.List;

public class SwitchAccountActivity extends MVPBaseActivity<ISwitchAccountView, SwitchAccountPresenter> implements SwitchAccountAdapter.OnClickBusinessListener, ISwitchAccountView {

    @BindView(R.id.rv_fair_change_account)
    RecyclerView mRvFairChangeAccout;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    /**
     * Used both to start the login screen and to match its answer in onActivityResult.
     */
    public static final int REQUEST_CODE_LOGIN_FAIR = 17;

    private SwitchAccountAdapter adapter;

    private FCLoadingDialog loadingDialog;
    private FCDialog confirmDialog;

    /**
     * Becomes true after any successful unbind. From then on, back opens the home screen with a
     * refresh flag instead of finishing this screen.
     */
    private boolean needRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_fair_switch_account);
        ButterKnife.bind(this);
        mPresenter.init();
    }

    @Override
    protected void back() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (needRefresh) {
            //启动首页刷新列表
            Intent mIntent = new Intent(SwitchAccountActivity.this, FairHomeActivity.class);
            mIntent.putExtra("is_refresh_fair_home", true);
            startActivity(mIntent);
        } else {
            finish();
        }
    }

    @Override
    protected SwitchAccountPresenter createPresenter() {
        return new SwitchAccountPresenter();
    }

    @Override
    public void init() {
        // Starts with an empty list; the real data comes from loadData after the presenter
        // refreshes.
        mRvFairChangeAccout.setHasFixedSize(true);
        mRvFairChangeAccout.setLayoutManager(new LinearLayoutManager(this));
        mRvFairChangeAccout.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.base_fc_c19))
                .size(1)
                .build());
        adapter = new SwitchAccountAdapter(Collections.<AccountDetail>emptyList(), this);
        mRvFairChangeAccout.setAdapter(adapter);
    }

    @Override
    public void bindlistener() {

        // 刷新中时拦截 RecyclerView 的触摸事件
        mRvFairChangeAccout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the list cannot be scrolled or tapped
                // while a refresh is running.
                return mSwipeRefreshLayout.isRefreshing();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh and the error layout's retry both call the same full refresh.
                mPresenter.refresh(true);
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.refresh(true);
            }
        });
    }

    @Override
    public void obtainIntent() {

    }

    @Override
    public void loadData(List<AccountDetail> list) {
        loadingDialog.dismiss();
        mEmptyLayout.hide();
        adapter.onRefreshSuccess(list);
        mSwipeRefreshLayout.setRefreshing(false);
        // After new data arrives, any rows left open are closed so no stale row stays expanded.
        adapter.closeAllItems();
    }

    @Override
    public void loadDataFailed() {
        loadingDialog.dismiss();
        mEmptyLayout.showError();
    }

    @Override
    public void onUnbindAccount(final String accountId, final int type, final int index) {
        // A new dialog is built on each call. Only the confirm button sends the unbind request,
        // with the account id, type and list index from the adapter.
        confirmDialog = new FCDialog(this);
        confirmDialog.withTitle("删除账号")
                .withContent("确定删除该账号?")
                .withContentGravity(Gravity.CENTER)
                .withLeftButton("取消", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        confirmDialog.dismiss();
                    }
                }).withRightButton("确定", new OnButtonClickListener() {
            @Override
            public void onButtonClick() {
                mPresenter.requestUnbind(accountId, type, index);
                confirmDialog.dismiss();
            }
        }).show();
    }

    @Override
    public void onUnbindAccountSuccess(int position, String accountName) {
        loadingDialog.dismiss();
        // The row is removed at once, then a full refresh brings the list back in line with the
        // server.
        adapter.unbindAccountSuccess(position);
        // The presenter's second argument is shown as a long toast.
        FengCheAppLike.toast(accountName, Toast.LENGTH_LONG);

        // 刷新列表
        mPresenter.refresh(true);

        // 返回时需要刷新首页
        needRefresh = true;
    }

    @Override
    public void onUnbindAccountFailed() {
        loadingDialog.dismiss();
        FengCheAppLike.toast("解绑账号失败");
    }

    @Override
    public void onChangeAccount(String accountId) {
        // The presenter switches accounts, and the result comes back through
        // onChangeAccountSuccess or onChangeAccountFailed.
        mPresenter.changeCurAccount(accountId);
    }

    @Override
    public void onChangeAccountSuccess(String accountId) {

        loadingDialog.dismiss();

        // On success the home screen is opened with the refresh flag; this screen is not finished
        // here.
        Intent mIntent = new Intent(SwitchAccountActivity.this, FairHomeActivity
                .class);
        mIntent.putExtra("is_refresh_fair_home", true);
        startActivity(mIntent);
    }

    @Override
    public void onChangeAccountFailed() {
        loadingDialog.dismiss();
        FengCheAppLike.toast("切换账号失败");
    }

    @Override
    public void showLoading(String msg) {
        // Each call replaces the reference with a new dialog, so later dismiss calls reach only
        // the latest one.
        loadingDialog = new FCLoadingDialog(this, msg);
        loadingDialog.show();
    }

    @OnClick(R.id.tv_add_account_btn)
    void onClickAddAccountBtn(View view) {
        // LoginFairActivity sets RESULT_OK only when it finishes on its stored app id branch;
        // other exits give no refresh here.
        startActivityForResult(new Intent(this, LoginFairActivity.class), REQUEST_CODE_LOGIN_FAIR);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than RESULT_OK, is ignored.
        if (requestCode == REQUEST_CODE_LOGIN_FAIR) {
            if (resultCode == RESULT_OK) {
                FengCheAppLike.toast("添加成功");
                mPresenter.refresh(true);
            }
        }
    }

}
