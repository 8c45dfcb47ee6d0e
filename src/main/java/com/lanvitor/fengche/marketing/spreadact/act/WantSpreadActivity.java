/*
 * Promotion landing screen that fetches the promotable items and the wallet balance together, then
 * fills an account header and an item list. loadData zips the two requests into one
 * WantSpreadWholeModel. Its callbacks pass the parts to showAccountInfo and showWantSpreadList and
 * then stop the pull-to-refresh spinner. A reload runs on create, on each pull-down, and on the
 * first resume after an OpenBrokerdEvent; that event only sets the pendingRefresh flag, which
 * onResume clears.
 */
package com.lanvitor.fengche.marketing.spreadact.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.basiclibrary.rx.RxOptionUtil;
import com.lanvitor.fengche.eventlibrary.webview.OpenBrokerdEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.marketing.spreadact.act.acount.SpreadAccountIntroActivity;
import com.lanvitor.fengche.marketing.spreadact.adapter.WantSpreadAdapter;
import com.lanvitor.fengche.marketing.spreadact.spreadapi.SpreadApi;
import com.lanvitor.fengche.marketing.spreadact.widgt.NoFirstItemDecoration;
import com.lanvitor.fengche.model.marketing.WalletBalanceModel;
import com.lanvitor.fengche.model.marketing.WantSpreadModel;
import com.lanvitor.fengche.model.marketing.WantSpreadWholeModel;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

import rx.Observable;
import rx.functions.Func2;

public class WantSpreadActivity extends BaseActivity {

    @BindView(R.id.tv_know_more_info)
    TextView mTvKnowMoreInfo;
    @BindView(R.id.ll_spread_header)
    LinearLayout mLlSpreadHeader;
    @BindView(R.id.rv_want_spread)
    RecyclerView mRvWantSpread;
    @BindView(R.id.tv_spread_account_info)
    TextView mTvSpreadAccountInfo;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * A new adapter is built for every non-empty list result; the existing one is not updated in
     * place.
     */
    private WantSpreadAdapter wantSpreadAdapter;
    private SpreadApi spreadApi;

    /**
     * Set by onEvent and consumed in onResume, so a refresh requested while the screen is in the
     * background runs once, when it comes back into view.
     */
    private boolean pendingRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.act_want_spread);
        ButterKnife.bind(this);

        // Must run before loadData, which uses spreadApi straight away.
        initApi(getIntent());
        setupViews();
        loadData();

        // Registration happens after the first load has started and is undone in onDestroy, so
        // events are also received while the activity is paused.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(pendingRefresh){
            pendingRefresh = false;
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Only marks the screen as stale; no network call or view update starts from the event
     * delivery itself.
     */
    public void onEvent(OpenBrokerdEvent event){
        pendingRefresh = true;
    }

    private void setupViews() {
        mRvWantSpread.setLayoutManager(new LinearLayoutManager(this));
        mRvWantSpread.addItemDecoration(new NoFirstItemDecoration(this, R.dimen.fc_dimen_16));

        // A pull-down repeats the full two-request load; every result path calls hideRefreshing,
        // so the spinner stops on success and on failure alike.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

    }

    private void initApi(Intent intent) {
        spreadApi = RetrofitFactory.getAdvertisingInstance().create(SpreadApi.class);
    }

    private void loadData(){
        // zip emits one combined model only after both requests have emitted; if either fails, no
        // model is built and the error callbacks run instead, so parts from a half-finished load
        // are never shown.
        Observable.zip(spreadApi.queryWantSpreadItem().compose(RxOptionUtil.<StandRespS<List<WantSpreadModel>>>applySchedulersIO()),
                spreadApi.queryWalletBalance().compose(RxOptionUtil.<StandRespS<WalletBalanceModel>>applySchedulersIO()),
                new Func2<StandRespS<List<WantSpreadModel>>, StandRespS<WalletBalanceModel>, WantSpreadWholeModel>() {
                    @Override
                    public WantSpreadWholeModel call(StandRespS<List<WantSpreadModel>> wantSpreadModelStandRespS, StandRespS<WalletBalanceModel> walletBalanceModelStandRespS) {
                        WantSpreadWholeModel model = new WantSpreadWholeModel();
                        // A null envelope becomes a null part here; a null balance falls back to
                        // the error header in showAccountInfo, and a null list leaves the current
                        // rows as they are.
                        model.setStateModel(walletBalanceModelStandRespS == null ? null : walletBalanceModelStandRespS.getData());
                        model.setWantSpreadModelList(wantSpreadModelStandRespS == null ? null : wantSpreadModelStandRespS.getData());
                        return model;
                    }
                })
                .subscribe(new RxApiCallBack() {
                    // Both failure paths reset the header to its error text with the intro link
                    // and stop the spinner, while the list keeps whatever it last showed.
                    @Override
                    public void onUnCatchError(Throwable throwable) {
                        FengCheAppLike.toast("网络错误");
                        showAccountInfo(null);
                        hideRefreshing();
                    }

                    @Override
                    public void onHttpError(ResponseError error) {
                        ErrorHandler.commonError(WantSpreadActivity.this, error);
                        showAccountInfo(null);
                        hideRefreshing();
                    }

                    @Override
                    public void doOnDataAction(Object data) {
                        // The cast holds because the zip function above always returns a new
                        // WantSpreadWholeModel.
                        WantSpreadWholeModel model = (WantSpreadWholeModel) data;

                        showWholeModel(model);
                    }

                    public void showWholeModel(final WantSpreadWholeModel model) {
                        showAccountInfo(model.getStateModel());
                        showWantSpreadList(model.getWantSpreadModelList());
                        hideRefreshing();
                    }
                });
    }

    private void hideRefreshing(){
        if(mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private void showWantSpreadList(List<WantSpreadModel> list) {
        // A null or empty list returns without touching the RecyclerView, so rows from an earlier
        // load stay on screen.
        if(null != list && list.size() > 0) {
            wantSpreadAdapter = new WantSpreadAdapter(list);
            setAdapter(wantSpreadAdapter);
        }
    }

    /**
     * Picks one of three header states, and each branch installs a new click listener on the
     * details link that replaces the previous one, so the link always acts on the latest result. A
     * null model shows a lookup error and the link opens SpreadAccountIntroActivity. An opened
     * account shows its balance and the link follows getAccountDetail; for example, a balance of
     * 12.5 gives "推广账户余额: 12.5元". An unopened account shows the promotional prompt and the link
     * follows getOpenAccountUrl.
     */
    private void showAccountInfo(final WalletBalanceModel model){
        if(null == model) {
            mTvSpreadAccountInfo.setText("账户开通信息获取错误，请稍后重试...");
            mTvKnowMoreInfo.setText("了解详情");

            mTvKnowMoreInfo.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openAccountIntro();
                }
            }));
        } else {
            boolean hasAccountOpend = model.isOpenAccount();

            if(hasAccountOpend){
                mTvSpreadAccountInfo.setText("推广账户余额: " + model.getBalance()+"元");
                mTvKnowMoreInfo.setText("账户详情");

                mTvKnowMoreInfo.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // model is captured as final, so the link uses the address from the load
                        // that installed this listener.
                        ProtocolJumpUtil.parseProtocolLogicalUtil(WantSpreadActivity.this, model.getAccountDetail());
                    }
                }));
            } else {
                mTvSpreadAccountInfo.setText("开通推广账户，玩转付费推广");
                mTvKnowMoreInfo.setText("了解详情");

                mTvKnowMoreInfo.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProtocolJumpUtil.parseProtocolLogicalUtil(WantSpreadActivity.this, model.getOpenAccountUrl());
                    }
                }));
            }
        }
    }

    private void setAdapter(WantSpreadAdapter wantSpreadAdapter) {
        mRvWantSpread.setAdapter(wantSpreadAdapter);
    }

    /**
     * Reached from the click listener installed by the null-model branch of showAccountInfo.
     */
    void openAccountIntro() {
        Intent introIntent = new Intent(this, SpreadAccountIntroActivity.class);
        startActivity(introIntent);
    }
}
