/*
 * Shows a car-source hub screen: several entry rows, each with a count label filled by its own
 * asynchronous Retrofit request, plus click handlers that open a search, lists or routed screens.
 * init runs from onCreate after ButterKnife binds the views. It creates the two API services,
 * reads storeId and cityCode from cached preferences, and starts the union, auction and clue-count
 * loads. The store statistics and subscription load runs from onResume instead, so it repeats each
 * time the screen comes back to the foreground. Pull-to-refresh and a tap on the empty layout both
 * rerun all four loads, and failures go to the shared error handler.
 */
package com.lanvitor.fengche.ui.activity.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.baselib.util.StringUtils;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.findcar.AppCarApi;
import com.lanvitor.fengche.api.grabcar.GrabCarApiService;
import com.lanvitor.fengche.api.union.UnionApiService;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.carunion.entitys.UnionCarSourceEntity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.findcar.CarStat;
import com.lanvitor.fengche.model.findcar.KeywordModel;
import com.lanvitor.fengche.model.workbench.FastAuctionNumModel;
import com.lanvitor.fengche.stockwarning.NumUtils;
import com.lanvitor.fengche.ui.activity.findcar.UnionCarSourceActivity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.sdk.subscribe.activity.MySubsListActivity;
import com.lanvitor.sourcecar.FilterParams;
import com.lanvitor.sourcecar.SearchPopWindow;
import com.lanvitor.sourcecar.activity.FilterResultActivity;

import java.net.URLEncoder;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class FindCarSourceActivity extends BaseActivity {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.fl_find_car_source_search)
    FrameLayout mFlSearch;
    /**
     * Created on the first search tap and reused after that, so its commit listener is attached
     * only once.
     */
    private SearchPopWindow searchPopWindow;
    @BindView(R.id.tv_find_car_source_all_car_info)
    TextView mTvAllCarInfo;
    @BindView(R.id.ll_find_car_source_all_car)
    LinearLayout mLlAll;
    @BindView(R.id.tv_find_car_source_union_car_info)
    TextView mTvUnionInfo;
    @BindView(R.id.ll_find_car_source_union_car)
    LinearLayout mLlUnion;
    @BindView(R.id.tv_find_car_source_group_car_info)
    TextView mTvGroupInfo;
    @BindView(R.id.rl_find_car_source_group_car)
    RelativeLayout mRlGroup;
    @BindView(R.id.tv_find_car_source_subscription_info)
    TextView mTvSubscriptionInfo;
    @BindView(R.id.rl_find_car_source_car_subscription)
    RelativeLayout mRlSubscription;
    @BindView(R.id.rl_find_car_source_car_subscription_start)
    RelativeLayout mRlSubscriptionStart;
    @BindView(R.id.tv_find_car_source_snapshot_info)
    TextView mTvSnapshotInfo;
    @BindView(R.id.tv_grab_car_info)
    TextView mGrabCarInfo;
    @BindView(R.id.rl_grab_car_snapshot)
    RelativeLayout mRlGrabCarSnapshot;
    @BindView(R.id.rl_find_car_source_snapshot)
    RelativeLayout mRlSnapshot;
    @BindView(R.id.line_find_car_source_snapshot)
    View mSnapShopLine;

    /**
     * Both services are built in init; every load method and both refresh listeners assume init
     * has already run.
     */
    private UnionApiService unionApi;
    private GrabCarApiService grabCarApi;
    /**
     * Starts empty and is filled in init; loadCarSourceStat sends it, and because onResume follows
     * onCreate, even the first stat request sees the cached value.
     */
    private String storeId = "";
    private String cityCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_find_car_source);
        // Views must be bound before init, since init attaches listeners to mEmptyLayout and
        // mSwipe and changes the visibility of the snapshot rows.
        ButterKnife.bind(this);

        init();
    }


    private void init() {
        unionApi = RetrofitFactory.getUnionInstance().create(UnionApiService.class);
        grabCarApi = RetrofitFactory.getAdvertisingInstance().create(GrabCarApiService.class);
        storeId = CacheDataUtil.getPrefData("store_id", AccountInfoManager.getLoginInfoWithExitAction().getStore());
        cityCode = CacheDataUtil.getPrefData("city_code", AccountInfoManager.getLoginInfoWithExitAction().getStore());
        // loadCarSourceStat is not called here because onResume, which runs right after onCreate,
        // issues it.
        loadUnionCarNum();
        loadAuctionCarsNum();
        loadClueCount();

        // A tap on the empty layout reloads all four counts, including the stat request that init
        // leaves to onResume.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadUnionCarNum();
                loadCarSourceStat();
                loadAuctionCarsNum();
                loadClueCount();
            }
        });

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only loadCarSourceStat clears the refreshing spinner, whether that request
                // succeeds or fails.
                loadUnionCarNum();
                loadCarSourceStat();
                loadAuctionCarsNum();
                loadClueCount();
            }
        });

        // 显示快拍和抓车入口
        mRlSnapshot.setVisibility(View.VISIBLE);
        mRlGrabCarSnapshot.setVisibility(View.VISIBLE);
        mSnapShopLine.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.fl_find_car_source_search)
    void goGlobalSearch() {
        if (searchPopWindow == null) {
            searchPopWindow = new SearchPopWindow(mFlSearch);
            searchPopWindow.setOnCommitListener(new SearchPopWindow.OnCommitListener() {
                @Override
                public void onCommit(String content) {
                    // A blank submission only closes the popup. Any other keyword is wrapped in a
                    // KeywordModel, turned into JSON with the shared Gson instance and URL-encoded
                    // as the params query value, so spaces or & in the keyword cannot break the
                    // route string.
                    if (StringUtils.isBlank(content)) {
                        searchPopWindow.dismiss();
                    } else {
                        FengCheAppUtil.addBury("CHENIU_SDK_SOUSUO");
                        KeywordModel keywordModel = new KeywordModel(content);
                        try {
                            Router.start(FindCarSourceActivity.this, "scheme://open/carSourceList?isHome=0&params=" + URLEncoder.encode(SingleInstanceUtils.getGsonInstance().toJson(keywordModel), "UTF-8"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
        // Runs on every tap, whether the popup was just created or reused.
        searchPopWindow.show();
    }

    @OnClick(R.id.rl_find_car_source_snapshot)
    void goSnapShot() {
        // This entry and the grab-car entry pass a route string to the protocol jump helper
        // instead of starting an activity directly.
        ProtocolJumpUtil.parseProtocolLogicalUtil(this, "dfc://open/reactnative?module=SCCFastAuction");
    }

    @OnClick(R.id.rl_grab_car_snapshot)
    void goGrabCar() {
        ProtocolJumpUtil.parseProtocolLogicalUtil(this, "dfc://open/reactnative?module=grab_car");

    }

    @OnClick(R.id.ll_find_car_source_all_car)
    void goAllCarList() {
        FengCheAppUtil.addBury("CHENIU_SDK_QUANGUOCHEYUAN");
        Router.start(this, "scheme://open/carSourceList?isHome=0");
    }

    @OnClick(R.id.rl_find_car_source_group_car)
    void goGroupCarList() {
        // The group list reuses the generic filter result screen, preset with source code 7 and
        // its display name and passed as the "params" extra.
        Intent intent = new Intent(this, FilterResultActivity.class);
        FilterParams params = new FilterParams();
        params.setSourceCode("7");
        params.setSourceName("集团车源");
        intent.putExtra("params", params);
        startActivity(intent);
    }

    @OnClick(R.id.ll_find_car_source_union_car)
    void goUnionCarList() {
        FengCheAppUtil.addBury("CHENIU_SDK_LIANMENGCHEYUAN");
        startActivity(new Intent(this, UnionCarSourceActivity.class));
    }

    @OnClick(R.id.rl_find_car_source_car_subscription)
    void goSubscriptionList() {
        FengCheAppUtil.addBury("CHENIU_SDK_DINGYUE");
        startActivity(new Intent(this, MySubsListActivity.class));
    }

    @OnClick(R.id.rl_find_car_source_car_subscription_start)
    void startSubscription() {
    }

    /**
     * Runs only when the user holds the union-check permission; otherwise the union row keeps the
     * visibility the layout gave it. A total above zero shows the row and starts
     * loadNewUnionCarSum for its label. Zero or less hides the row and skips that second request.
     */
    private void loadUnionCarNum() {
        if (FengCheAppLike.hasPermission("UNION-CHECK-ALLYINFO")) {
            unionApi.getUnionCarNumState(1, 1).enqueue(new retrofit2.Callback<StandRespS<UnionCarSourceEntity>>() {
                @Override
                public void onResponse(Call<StandRespS<UnionCarSourceEntity>> call, Response<StandRespS<UnionCarSourceEntity>> response) {
                    // A null ResponseError is treated as success, and the body and its data are
                    // then read without further null checks.
                    ResponseError responseError = StandRespS.parseResponse(response);
                    if (responseError == null) {
                        if (response.body().getData().getTotalNumber() > 0) {
                            loadNewUnionCarSum();
                            mLlUnion.setVisibility(View.VISIBLE);
                        } else {
                            mLlUnion.setVisibility(View.GONE);
                        }
                    } else {
                        ErrorHandler.commonError(FindCarSourceActivity.this, responseError);
                    }
                }

                @Override
                public void onFailure(Call<StandRespS<UnionCarSourceEntity>> call, Throwable t) {
                    // A transport failure here goes to the base class's network error handling,
                    // not to ErrorHandler.commonError as in the other loads.
                    onNetError();
                }
            });
        }
    }

    private void loadClueCount() {
        // The callback is a raw StandCallback, so onSuccess receives Object and casts it to
        // String.
        grabCarApi.getTotalClueCount().enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                showClueCount((String) data);
            }

            @Override
            protected void onFailed(ResponseError error) {
                // Clears the label so a stale count does not stay on screen after a failed reload.
                mGrabCarInfo.setText("");
                ErrorHandler.commonError(FindCarSourceActivity.this, error);
            }

            protected void showClueCount(String data) {
                // The label is set only for a non-empty value that NumUtils reads as zero or more;
                // otherwise the previous text stays. Example: "12" puts 12 into the label text.
                if (!TextUtils.isEmpty(data) && NumUtils.getIntValue(data) >= 0) {
                    mGrabCarInfo.setText(String.format("共有%s辆车源", data));
                }
            }
        });
    }

    private void loadAuctionCarsNum() {

        unionApi.searchAuctionCarsNum().enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                showAuctionNum((FastAuctionNumModel) data);
            }

            @Override
            protected void onFailed(ResponseError error) {
                mTvSnapshotInfo.setText("");
                ErrorHandler.commonError(FindCarSourceActivity.this, error);
            }

            protected void showAuctionNum(FastAuctionNumModel data) {
                if (data != null) {
                    // Four outcomes: only auctioning above zero shows the auctioning count, only
                    // preview above zero shows the preview count, and both above zero show both.
                    // Anything else, both zero or either negative, falls to the fixed no-cars
                    // text. Example: 3 and 0 take the first branch; 3 and 2 take the third; 3 and
                    // -1 reach the else.
                    if (data.getAuctioning() > 0 && data.getPreview() == 0) {
                        mTvSnapshotInfo.setText(String.format("共有%s辆车拍卖中", data.getAuctioning()));
                    } else if (data.getPreview() > 0 && data.getAuctioning() == 0) {
                        mTvSnapshotInfo.setText(String.format("共有%s辆车辆即将开拍", data.getPreview()));
                    } else if (data.getAuctioning() > 0 && data.getPreview() > 0) {
                        mTvSnapshotInfo.setText(String.format("共有%s辆车正在拍卖中，%s辆车辆即将开拍", data.getAuctioning(), data.getPreview()));
                    } else {
                        mTvSnapshotInfo.setText("暂无车辆，敬请关注实时通知");
                    }
                } else {
                    // A null model gets the same fixed text as the all-zero case.
                    mTvSnapshotInfo.setText("暂无车辆，敬请关注实时通知");
                }
            }
        });
    }

    /**
     * Called only from loadUnionCarNum after a positive total; it puts the server's string
     * straight into the union label.
     */
    private void loadNewUnionCarSum() {
        unionApi.getNewUnionCarSumState().enqueue(new retrofit2.Callback<StandRespS<String>>() {
            @Override
            public void onResponse(Call<StandRespS<String>> call, Response<StandRespS<String>> response) {
                ResponseError responseError = StandRespS.parseResponse(response);
                if (responseError == null) {
                    mTvUnionInfo.setText(response.body().getData());
                } else {
                    ErrorHandler.commonError(FindCarSourceActivity.this, responseError);
                }

            }

            @Override
            public void onFailure(Call<StandRespS<String>> call, Throwable t) {
                // Unlike loadUnionCarNum, a transport failure here is reported to the shared
                // handler as a network ResponseError.
                ErrorHandler.commonError(FindCarSourceActivity.this, ResponseError.networkError());
            }
        });
    }

    /**
     * Creates a new AppCarApi service from the ERP Retrofit instance on each call instead of
     * keeping it in a field like the other two services. It sends a fixed first argument of 1 and
     * the storeId read in init.
     */
    private void loadCarSourceStat() {
        RetrofitFactory.getErpInstance()
            .create(AppCarApi.class)
            .getCarSourceStat(1, storeId)
            .enqueue(new StandCallback<CarStat>() {
                @Override
                protected void onSuccess(CarStat data) {
                    showCarStat(data);
                }

                @Override
                protected void onFailed(ResponseError error) {
                    // mSwipe is null-checked because the binding's unbind sets it to null, and
                    // this callback can arrive after that.
                    if (mSwipe != null) {
                        mSwipe.setRefreshing(false);
                    }
                    ErrorHandler.commonError(FindCarSourceActivity.this, error);
                }

                protected void showCarStat(CarStat data) {
                    // The spinner is stopped before the data null check, so an empty result still
                    // ends a pull-to-refresh.
                    if (mSwipe != null) {
                        mSwipe.setRefreshing(false);
                    }
                    if (data != null) {
                        // Locale.CHINA fixes how %d is rendered whatever the device locale is.
                        // Example: total 120 and today 5 fill the two placeholders in that order.
                        mTvGroupInfo.setText(String.format(Locale.CHINA,
                                "共有%d辆车，今日新增%d辆", data.getJituanTotal(), data.getJituanDay()));
                        mTvAllCarInfo.setText(String.format(Locale.CHINA,
                                "共有%d辆车，今日新增%d辆", data.getQuanguoTotal(), data.getQuanguoDay()));
                        // A positive condition count shows the subscription row and hides the
                        // start row; zero or less does the reverse, so exactly one of the two is
                        // visible after a non-null result.
                        if (data.getSubscribeConditionCount() > 0) {
                            // 已有订阅条件
                            mRlSubscriptionStart.setVisibility(View.GONE);
                            mRlSubscription.setVisibility(View.VISIBLE);
                            // 设置未读数
                            if (data.getSubscribeUnread() > 0) {
                                // Unread counts are capped: 150 shows "99+" and 7 shows "7"; zero
                                // or less hides the badge.
                                mTvSubscriptionInfo.setText(data.getSubscribeUnread() > 99 ? "99+" : "" + data.getSubscribeUnread());
                                mTvSubscriptionInfo.setVisibility(View.VISIBLE);
                            } else {
                                mTvSubscriptionInfo.setVisibility(View.GONE);
                            }
                        } else {
                            // 没有订阅配置
                            mRlSubscriptionStart.setVisibility(View.VISIBLE);
                            mRlSubscription.setVisibility(View.GONE);
                        }
                    }
                }
            });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stats are fetched again every time the user returns from a screen opened here; this
        // is also the first stat load after onCreate.
        loadCarSourceStat();
    }

}
