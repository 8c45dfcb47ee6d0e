/*
 * Shows a paged, pull-to-refresh list with sticky headers of users waiting to be assigned, and
 * assigns a chosen user through allocateUser. loadData asks the server for ten entries per page
 * for the logged-in store, convertToWaitDistributions turns each server entry into a list item by
 * the kind of message body it carries, and the adapter either replaces or extends its items.
 * pageIndex is shared by the refresh, retry and endless-scroll paths: resetPaging sets it back
 * before a reload and loadData advances it before each request. A WaitDistributeEvent received
 * while started opens DistributeToSalerActivity, and its result starts the allocation call.
 */
package com.lanvitor.fengche.dashboard.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.dashboard.WaitDistributeApi;
import com.lanvitor.fengche.common.LevelType;
import com.lanvitor.fengche.dashboard.activity.ToBeDistributedActivity;
import com.lanvitor.fengche.dashboard.adapter.WaitDistributionAdapter;
import com.lanvitor.fengche.event.WaitDistributeEvent;
import com.lanvitor.fengche.interfaces.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.distribution.WaitDistribution;
import com.lanvitor.fengche.model.distribution.WaitDistributionCampaign;
import com.lanvitor.fengche.model.distribution.WaitDistributionReserve;
import com.lanvitor.fengche.model.distribution.WaitDistributionSale;
import com.lanvitor.fengche.model.distribution.WaitDistributionTypein;
import com.lanvitor.fengche.model.distribution.json.Body;
import com.lanvitor.fengche.model.distribution.json.DistributeResult;
import com.lanvitor.fengche.model.distribution.json.ParticipateCampaign;
import com.lanvitor.fengche.model.distribution.json.Reserve;
import com.lanvitor.fengche.model.distribution.json.SellCar;
import com.lanvitor.fengche.model.distribution.json.ThirdMatch;
import com.lanvitor.fengche.model.distribution.json.TypeIn;
import com.lanvitor.fengche.model.distribution.json.User;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.opportunitylibrary.view.activity.DistributeToSalerActivity;
import com.lanvitor.fengche.ui.fragment.BaseFragment;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.DateUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 待分派的页面
 */

public class WaitDistributionFragment extends BaseFragment {

    /**
     * Hosting activity, cast in onCreate; the fragment uses its mTabLayout and setBadge for the
     * count badge.
     */
    private ToBeDistributedActivity activity;
    private Unbinder unbinder;
    private WaitDistributionAdapter adapter;
    /**
     * Created in onActivityCreated; shown before allocateUser runs, and both allocateUser
     * callbacks dismiss it.
     */
    private FCLoadingDialog loadingDialog;

    @BindView(R.id.swipe)SwipeRefreshLayout mSwipe;
    @BindView(R.id.recycler_view)RecyclerView mRecyclerView;
    @BindView(R.id.empty_layout)EmptyLayout mEmpty;

    private WaitDistributeApi waitDistributeApi;
    /**
     * Formats today's entries as hour and minute only, so a timestamp at 9:05 this morning becomes
     * 09:05.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);

    public static WaitDistributionFragment newInstance() {
        WaitDistributionFragment fra = new WaitDistributionFragment();
        return fra;
    }

    /**
     * Last page number requested; 0 means nothing loaded yet, so the next loadData asks for page
     * 1.
     */
    private int pageIndex = 0;

    /**
     * Called before every full reload, so the next loadData fetches page 1 and endless scrolling
     * is allowed again until a response turns it off.
     */
    private void resetPaging() {
        pageIndex = 0;
        adapter.enableLoadingMore(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the fragment is attached to any other activity.
        activity = (ToBeDistributedActivity)getActivity();
        waitDistributeApi = RetrofitFactory.getDefault().create(WaitDistributeApi.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is a field inherited from BaseFragment; binding fills mSwipe, mRecyclerView and
        // mEmpty, which are null before this runs and again after onDestroyView.
        rootView = inflater.inflate(R.layout.activity_wait_distribution, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadingDialog = new FCLoadingDialog(getContext());
        // The adapter must exist before resetPaging below, which calls into it.
        adapter = new WaitDistributionAdapter(activity);
        mRecyclerView.setAdapter(adapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(layoutManager);
        final StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(adapter);
        mRecyclerView.addItemDecoration(decoration);
        // Lets the sticky header decoration recompute its headers whenever the adapter reports a
        // full data change.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                decoration.invalidateHeaders();
            }
        });
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes touches while a refresh runs, so the list cannot be
                // scrolled or tapped until the response ends the refresh.
                return mSwipe!=null && mSwipe.isRefreshing();
            }
        });
        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {
                // loadData advances pageIndex itself, so nothing is incremented here before asking
                // for the next page.
                if (adapter.isEnableProg())
                    loadData();
            }
        }));
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swipe and empty-layout taps both restart from page 1, so the response replaces
                // the items instead of appending.
                resetPaging();
                loadData();
            }
        });
        mEmpty.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetPaging();
                loadData();
            }
        });
        // First load: the empty layout shows its loading state until the response hides it or
        // switches it to empty or error.
        mEmpty.showLoading();
        resetPaging();
        this.loadData();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Registration covers only the started period, so onEvent fires only between onStart and
        // onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, requestCode, data);

        switch (requestCode) {
            case 0:
                // Request code 0 matches the startActivityForResult in onEvent; the result's
                // extras supply the user id and salesperson phone.
                if (resultCode == Activity.RESULT_OK) {
                    String user_id = data.getExtras().getString("user_id");
                    String saler_phone = data.getExtras().getString("saler_phone");
                    loadingDialog.show();
                    allocateUser(user_id,saler_phone);
                }
                break;

            default:
                break;
        }
    }

    private void allocateUser(String user_id, String saler_phone) {
        waitDistributeApi.allocateTo(user_id, saler_phone).enqueue(new Callback<StandRespI<DistributeResult>>() {
            @Override
            public void onResponse(Call<StandRespI<DistributeResult>> call, Response<StandRespI<DistributeResult>> response) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // parseResponse gives null for a successful standard response, so null means the
                // assignment went through and only a toast is shown; the list is not reloaded
                // here.
                ResponseError err = StandRespI.parseResponse(response);
                if (err == null) {
                    FengCheAppLike.toast("分配用户成功");
                } else {
                    ErrorHandler.commonError(activity, err);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<DistributeResult>> call, Throwable t) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Transport failures are reported as a generic network error rather than from the
                // throwable.
                ErrorHandler.commonError(activity, ResponseError.networkError());
            }
        });
    }

    /**
     * EventBus delivers WaitDistributeEvent to this method by its onEvent name; it passes the
     * event's user id to the picker and waits for the result under request code 0.
     */
    public void onEvent(WaitDistributeEvent event) {
        Intent intent = new Intent(activity, DistributeToSalerActivity.class);
        intent.putExtra("user_id", event.getUserId());
        startActivityForResult(intent, 0);
    }

    /**
     * Builds one list item per server entry, choosing the item class by the runtime type of the
     * message body: no body, TypeIn or ThirdMatch give a typein item with a remark, SellCar a sale
     * item with a summary line, Reserve an item holding a Car, ParticipateCampaign a campaign
     * item; any other body type skips the entry, so the result can be shorter than the input.
     */
    private List<WaitDistribution> convertToWaitDistributions(List<DistributeResult.Obj> obj) {
        final List<WaitDistribution> datas = new ArrayList<>(obj.size());
        for (DistributeResult.Obj o : obj) {
            User user = o.getUser();
            // A missing message is treated like a missing body.
            Body body = o.getMessage()==null ? null : o.getMessage().getBody();
            WaitDistribution temp;
            if (body == null) {
                WaitDistributionTypein typein = new WaitDistributionTypein();
                temp = typein;
                // Entries without a body still appear, with a fixed no-remark text.
                typein.setAddtion("无备注");
            } else if(body instanceof TypeIn){
                WaitDistributionTypein typein = new WaitDistributionTypein();
                temp = typein;
                typein.setAddtion(((TypeIn) body).getMessage());
            } else if (body instanceof SellCar){
                WaitDistributionSale sale = new WaitDistributionSale();
                temp = sale;
                SellCar sellCar = (SellCar) body;
                String cardTime = sellCar.getCardTime();
                // Empty parts become blank rather than null; for example brand X, series Y, no
                // plate time and mile 3 give 我要卖车：品牌车系：X Y；上牌时间：；里程：3万公里.
                String text = String.format("%s：品牌车系：%s %s；上牌时间：%s；里程：%s", "我要卖车",
                        TextUtils.isEmpty(sellCar.getBrand()) ? "" : sellCar.getBrand(),
                        TextUtils.isEmpty(sellCar.getSeries()) ? "" : sellCar.getSeries(),
                        TextUtils.isEmpty(cardTime)?"":cardTime,
                        TextUtils.isEmpty(sellCar.getMile()) ? "" : String.format("%s万公里", sellCar.getMile()));
                sale.setAddtion(text);
            } else if (body instanceof Reserve){
                Reserve reserve = (Reserve) body;
                WaitDistributionReserve waitDis = new WaitDistributionReserve();
                temp = waitDis;
                Car car = new Car();
                car.setName(reserve.getCarShortName());
                car.setMile(reserve.getMile());
                car.setPrice(reserve.getPrice());
                car.setDetailUrl(reserve.getHtml5Url());
                car.setPlateTime(reserve.getCardTime());
                car.setPicUrl(reserve.getPictures());
                waitDis.setCar(car);
            } else if (body instanceof ParticipateCampaign){
                ParticipateCampaign campaign = (ParticipateCampaign) body;
                WaitDistributionCampaign waitDis = new WaitDistributionCampaign();
                temp = waitDis;
                waitDis.setmImg(campaign.getPicture());
                waitDis.setmContent(campaign.getMainMsg());
                waitDis.setmSubContent(campaign.getSubMsg());
            } else if (body instanceof ThirdMatch){
                ThirdMatch thirdMatch = (ThirdMatch) body;
                WaitDistributionTypein typein = new WaitDistributionTypein();
                temp = typein;
                typein.setAddtion(thirdMatch.getFollowMark());
            } else {
                // Unknown body types are dropped here, before any user fields are read.
                continue;
            }

            temp.setLevel(LevelType.getType(user.getLevel().getLevel()));
            temp.setName(user.getUserName());
            temp.setPhone(user.getPhone());
            temp.setUserId(user.getUserId());
            temp.setCrmUserId(user.getCrmUserId());
            if (user.getTags() == null) {
                temp.setRequirement("");
            } else {
                // Tags are joined with a full-width comma; null tags give an empty requirement.
                temp.setRequirement(StringUtils.stringJoin("，", user.getTags()));
            }
            // Source text is two spaces when there is no body, the source alone for SellCar, and
            // otherwise source followed directly by event, so source A and event B show as AB.
            if (body == null) {
                temp.setSource("  ");
            } else {
                if (o.getMessage().getBody() instanceof SellCar) {
                    temp.setSource(body.getSource());
                } else {
                    temp.setSource(body.getSource() + body.getEvent());
                }
            }

            // Entries from today show only the clock time from the timestamp; older ones use the
            // server's time string unchanged.
            if (DateUtils.isToday(o.getTimeStamp())) {
                temp.setTime(timeFormat.format(new Date(o.getTimeStamp())));
            } else {
                temp.setTime(o.getTime());
            }

            datas.add(temp);
        }

        return datas;
    }

    private void loadData() {
        // The page is captured before the call so the callbacks know which page they answer even
        // if pageIndex moves meanwhile; with pageIndex 0 this requests page 1.
        final int requestedPage = ++pageIndex;
        // Requests ten entries per page for the logged-in store; this 10 must match the short-page
        // check below.
        waitDistributeApi.getSaleWait(FengCheAppLike.getLoginInfo().getStore(), requestedPage, 10)
                .enqueue(new Callback<StandRespI<DistributeResult>>() {
                    @Override
                    public void onResponse(Call<StandRespI<DistributeResult>> call, Response<StandRespI<DistributeResult>> response) {
                        ResponseError err = StandRespI.parseResponse(response);
                        if (err == null) {
                            DistributeResult result = response.body().getData();
                            // The total count, not the page size, goes to the adapter and to the
                            // first tab's badge.
                            adapter.setNum(result.getTotalNumber());
                            //set tab badges
                            if (activity.mTabLayout.getTabCount()==2) {
                                activity.setBadge(activity.mTabLayout.getTabAt(0).getCustomView(),result.getTotalNumber());
                            }
                            final List<WaitDistribution> datas = convertToWaitDistributions(result.getObj());
                            // An empty page stops further paging; on page 1 a server page shorter
                            // than 10 also stops it, as no more can follow.
                            adapter.enableLoadingMore(!result.getObj().isEmpty());
                            // Page 1, meaning a first load or refresh, replaces the list; later
                            // pages append.
                            if (requestedPage != 1) {
                                adapter.addItems(datas);
                            } else {
                                adapter.setItems(datas);
                                if (result.getObj().size() < 10)
                                    adapter.enableLoadingMore(false);
                            }
                            // The view may have been unbound since the request started, and unbind
                            // nulls these fields.
                            if (mEmpty == null)
                                return;
                            // The empty state is shown only when the first page is empty; an empty
                            // later page leaves the existing items visible.
                            if (result.getObj().size() == 0 && requestedPage == 1) {
                                mEmpty.showEmpty();
                            } else {
                                mEmpty.hide();
                            }
                        } else {
                            // Rolls pageIndex back so the failed page is requested again next
                            // time, unless a newer request has already moved it; for example
                            // failing page 3 sets pageIndex back to 2 and the next loadData asks
                            // for 3 again.
                            if (pageIndex == requestedPage)
                                pageIndex--;
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            if (mEmpty != null)
                                mEmpty.showError();
                            ErrorHandler.commonError(getContext(), err);
                        }
                        // Refreshing ends on success and server error alike, which also lifts the
                        // touch block set up in onActivityCreated.
                        if (mSwipe != null)
                            mSwipe.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<StandRespI<DistributeResult>> call, Throwable t) {
                        // Same rollback and error display as the server-error branch, reported as
                        // a generic network error.
                        if (pageIndex == requestedPage)
                            pageIndex--;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        if (mEmpty != null)
                            mEmpty.showError();
                        if (mSwipe != null)
                            mSwipe.setRefreshing(false);
                        ErrorHandler.commonError(getContext(), ResponseError.networkError());
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which the pending callbacks check before touching them; unbinding
        // twice would throw.
        unbinder.unbind();
    }
}
