/*
 * Shows a paged, pull-to-refresh list of followed-up sales opportunities for one salesperson
 * inside OpportunityFollowedUpActivity. Each page of 10 results comes from
 * OpportunityApi.getChancesHistory, keyed by the login store and the "saler_phone" intent extra.
 * buildOpportunities turns each result's message body into a typed Opportunity and also feeds
 * per-type lists into the adapter. resetPaging must run before a first-page load, because
 * loadHistory pre-increments pageIndex and page 1 replaces the adapter contents while later pages
 * append. The total count goes into the host's first tab title, and JumpEvents received between
 * onStart and onStop open customer details.
 */
package com.lanvitor.fengche.dashboard.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.OpportunityAdapter;
import com.lanvitor.fengche.api.dashboard.OpportunityApi;
import com.lanvitor.fengche.common.LevelType;
import com.lanvitor.fengche.crm.Navigator;
import com.lanvitor.fengche.dashboard.activity.OpportunityFollowedUpActivity;
import com.lanvitor.fengche.event.JumpEvent;
import com.lanvitor.fengche.interfaces.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.distribution.json.Body;
import com.lanvitor.fengche.model.distribution.json.ParticipateCampaign;
import com.lanvitor.fengche.model.distribution.json.Reserve;
import com.lanvitor.fengche.model.distribution.json.SellCar;
import com.lanvitor.fengche.model.distribution.json.ThirdMatch;
import com.lanvitor.fengche.model.distribution.json.TypeIn;
import com.lanvitor.fengche.model.distribution.json.User;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.model.opportunity.Opportunity;
import com.lanvitor.fengche.model.opportunity.OpportunityCallin;
import com.lanvitor.fengche.model.opportunity.OpportunityCampaign;
import com.lanvitor.fengche.model.opportunity.OpportunityChange;
import com.lanvitor.fengche.model.opportunity.OpportunityReserve;
import com.lanvitor.fengche.model.opportunity.OpportunitySale;
import com.lanvitor.fengche.model.opportunity.OpportunityTypein;
import com.lanvitor.fengche.model.opportunity.json.OpportunityResult;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.fragment.BaseFragment;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.DateUtils;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpportunityFollowedUpFragment extends BaseFragment {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;

    private OpportunityAdapter adapter;
    private OpportunityApi opportunityApi;
    /**
     * Host activity, kept so loadHistory can reach its intent and mTabLayout.
     */
    private OpportunityFollowedUpActivity activity;
    /**
     * Formats creation times only for messages created today; older ones keep the server's date
     * string.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    /**
     * Last page requested, 1-based; 0 means nothing requested since the last reset.
     */
    private int pageIndex = 0;
    private String salerPhone;
    private Unbinder unbinder;

    public static OpportunityFollowedUpFragment newInstance() {
        return new OpportunityFollowedUpFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        activity = (OpportunityFollowedUpActivity) getActivity();
        opportunityApi = RetrofitFactory.getDefault().create(OpportunityApi.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_opportunity, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        salerPhone = activity.getIntent().getStringExtra("saler_phone");
        // Normalised so the request always sends a string, never null.
        salerPhone = salerPhone == null ? "" : salerPhone;
        adapter = new OpportunityAdapter();
        adapter.setFollowedUp(true);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(false);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Returning true consumes every touch while a refresh runs, so the list cannot be
        // scrolled, and cannot trigger load-more, until the refresh finishes.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mSwipe != null && mSwipe.isRefreshing();
            }
        });
        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {
                // Scrolling near the end requests the next page only while the adapter reports
                // loading-more as enabled.
                if (adapter.isEnableProg())
                    loadHistory();
            }
        }));
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh and tapping the empty or error layout both restart from page 1.
                resetPaging();
                loadHistory();
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetPaging();
                loadHistory();
            }
        });

        // The first load shows the loading state until a response or failure replaces it.
        mEmptyLayout.showLoading();
        resetPaging();
        loadHistory();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so JumpEvents posted while the fragment is stopped are
        // not handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Called by EventBus by method-name convention for each posted JumpEvent while registered.
     */
    public void onEvent(JumpEvent event) {
        Navigator.toCustomerDetail(activity, event.getUserID());
    }

    /**
     * Makes the next loadHistory request page 1 and lets load-more run again.
     */
    private void resetPaging() {
        pageIndex = 0;
        adapter.enableLoadingMore(true);
    }

    /**
     * Empties the adapter's per-type lists; buildOpportunities calls it only for page 1.
     */
    private void clearAdapterLists() {
        adapter.typeInClear();
        adapter.callInClear();
        adapter.changeClear();
        adapter.campaignClear();
        adapter.reserveClear();
        adapter.saleClear();
    }

    /**
     * Advances pageIndex before the call returns; a failed request steps it back, so the next
     * scroll asks for the same page again.
     */
    private void loadHistory() {
        // Example: after resetPaging pageIndex is 0, so this request is page 1; a scroll before it
        // returns would request page 2.
        final int requestPage = ++pageIndex;
        opportunityApi.getChancesHistory(FengCheAppLike.getLoginInfo().getStore(), salerPhone, requestPage, 10)
                .enqueue(new Callback<StandRespI<OpportunityResult>>() {
                    @Override
                    public void onResponse(Call<StandRespI<OpportunityResult>> call, Response<StandRespI<OpportunityResult>> response) {
                        ResponseError error = StandRespI.parseResponse(response);
                        // A later page requested before paging was reset no longer belongs to the
                        // list.
                        if (requestPage > pageIndex) return;

                        if (error == null) {
                            // The tab title is updated only for a positive total and only when the
                            // host shows exactly two tabs; tab 0 must have a custom view
                            // containing combine_title.
                            int totalNumber = response.body().getData().getTotalNumber();
                            if (totalNumber > 0) {
                                if (activity.mTabLayout.getTabCount() == 2) {
                                    TextView textView = ((TextView) activity.mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.combine_title));
                                    textView.setText(String.format("销售(%d)", totalNumber));
                                }
                            }
                            List<OpportunityResult.Obj> objList = response.body().getData().getObj();
                            List<Opportunity> opportunities = buildOpportunities(objList, requestPage);
                            // A full page of 10 means more may follow: 10 results keep load-more
                            // on, 7 turn it off.
                            adapter.enableLoadingMore(objList.size() == 10);
                            // Page 1 replaces the list and later pages append, matching the
                            // per-type lists cleared in buildOpportunities.
                            if (requestPage != 1) {
                                adapter.addItems(opportunities);
                            } else {
                                adapter.setItems(opportunities);
                                if (objList.size() < 10) {
                                    adapter.enableLoadingMore(false);
                                }
                            }
                            // The empty state appears only when page 1 yields no opportunities,
                            // which includes a page holding only skipped body types.
                            if (opportunities.size() == 0 && requestPage == 1) {
                                if (mEmptyLayout != null)
                                    mEmptyLayout.showEmpty();
                            } else {
                                if (mEmptyLayout != null)
                                    mEmptyLayout.hide();
                            }
                        } else {
                            // Steps back only if no later request has moved pageIndex on. Example:
                            // page 2 fails while pageIndex is 2, so it becomes 1 and the next
                            // scroll asks for page 2 again.
                            if (requestPage == pageIndex)
                                pageIndex--;
                            // Only a first-page error replaces the list with the error layout;
                            // errors on later pages keep the items already shown.
                            if (requestPage == 1 && mEmptyLayout != null)
                                mEmptyLayout.showError();
                            ErrorHandler.commonError(getContext(), error);
                        }
                        // The refresh spinner stops after every response, whether it succeeded or
                        // failed.
                        if (mSwipe != null)
                            mSwipe.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<StandRespI<OpportunityResult>> call, Throwable t) {
                        if (requestPage == pageIndex)
                            pageIndex--;
                        // Unlike a server error, a network failure shows the error layout whatever
                        // page was requested.
                        if (mEmptyLayout != null)
                            mEmptyLayout.showError();
                        if (mSwipe != null)
                            mSwipe.setRefreshing(false);
                        ErrorHandler.commonError(getContext(), ResponseError.networkError());
                    }
                });
    }

    /**
     * Maps each result by its message body type. A null body, TypeIn or ThirdMatch becomes
     * OpportunityTypein, SellCar becomes OpportunitySale, Reserve becomes OpportunityReserve and
     * ParticipateCampaign becomes OpportunityCampaign. Any other body is left out of both the
     * returned list and the per-type lists. The call-in and change lists are passed to the adapter
     * but never filled here.
     */
    private List<Opportunity> buildOpportunities(List<OpportunityResult.Obj> objList, int page) {
        if (page == 1)
            clearAdapterLists();
        List<Opportunity> opportunities = new ArrayList<>(objList.size());
        List<OpportunityTypein> typeInItems = new ArrayList<>(objList.size());
        List<OpportunityCallin> callInItems = new ArrayList<>(objList.size());
        List<OpportunityChange> changeItems = new ArrayList<>(objList.size());
        List<OpportunityCampaign> campaignItems = new ArrayList<>(objList.size());
        List<OpportunityReserve> reserveItems = new ArrayList<>(objList.size());
        List<OpportunitySale> saleItems = new ArrayList<>(objList.size());

        for (int i = 0; i < objList.size(); i++) {
            OpportunityResult.Obj obj = objList.get(i);
            User user = obj.getUser();
            // Both a missing message and a message without a body count as a null body.
            Body body = obj.getMessage() == null ? null : obj.getMessage().getBody();
            Opportunity opportunity;
            if (body == null) {
                opportunity = new OpportunityTypein();
                ((OpportunityTypein) opportunity).setAddtion("无备注");
                typeInItems.add((OpportunityTypein) opportunity);
            } else if (body instanceof TypeIn) {
                opportunity = new OpportunityTypein();
                TypeIn typeIn = (TypeIn) body;
                ((OpportunityTypein) opportunity).setAddtion(typeIn.getMessage());
                typeInItems.add((OpportunityTypein) opportunity);
            } else if (body instanceof SellCar) {
                opportunity = new OpportunitySale();
                SellCar sellCar = (SellCar) body;
                // Builds a heading, a blank line, then brand, series and model, the plate date and
                // the mileage. For example, a mile value of 3.5 ends with "3.5万公里".
                String cardTime = sellCar.getCardTime();
                ((OpportunitySale) opportunity).setAddtion(String.format("%s\n\n品牌车系: %s %s %s\n上牌时间: %s\n里程: %s", "我要卖车", sellCar.getBrand(), sellCar.getSeries(),
                        sellCar.getModel(), cardTime, String.format("%s万公里", sellCar.getMile())));
                saleItems.add((OpportunitySale) opportunity);
            } else if (body instanceof Reserve) {
                Reserve reserve = (Reserve) body;
                opportunity = new OpportunityReserve();
                // Copies the reservation's listing fields into a Car for the reserve item.
                Car car = new Car();
                car.setName(reserve.getCarShortName());
                car.setMile(reserve.getMile());
                car.setPrice(reserve.getPrice());
                car.setPlateTime(reserve.getCardTime());
                car.setPicUrl(reserve.getPictures());
                car.setDetailUrl(reserve.getHtml5Url());
                ((OpportunityReserve) opportunity).setCar(car);
                reserveItems.add((OpportunityReserve) opportunity);
            } else if (body instanceof ParticipateCampaign) {
                ParticipateCampaign participateCampaign = (ParticipateCampaign) body;
                opportunity = new OpportunityCampaign();
                ((OpportunityCampaign) opportunity).setmImg(participateCampaign.getPicture());
                ((OpportunityCampaign) opportunity).setmContent(participateCampaign.getMainMsg());
                ((OpportunityCampaign) opportunity).setmSubContent(participateCampaign.getSubMsg());
                campaignItems.add((OpportunityCampaign) opportunity);
            } else if (body instanceof ThirdMatch){
                ThirdMatch thirdMatch = (ThirdMatch) body;
                opportunity = new OpportunityTypein();
                OpportunityTypein typein = (OpportunityTypein) opportunity;
                typein.setAddtion(thirdMatch.getFollowMark());
                typeInItems.add(typein);
            } else {
                // unsupported message body types are skipped
                continue;
            }
            // User details apply to every kept item; user and its level must be non-null or this
            // throws NullPointerException.
            opportunity.setLevel(LevelType.getType(user.getLevel().getLevel()));
            opportunity.setName(user.getUserName());
            opportunity.setPhone(user.getPhone());
            opportunity.setUserID(user.getUserId());
            // User tags are joined with commas into the requirement text.
            opportunity.setRequirement(StringUtils.stringJoin(",", user.getTags()));

            // Source is two spaces for a null body, the source alone for SellCar, and otherwise
            // source followed directly by event with no separator.
            if (body == null)
                opportunity.setSource("  ");
            else {
                if (obj.getMessage().getBody() instanceof SellCar) {
                    opportunity.setSource(body.getSource());
                } else {
                    opportunity.setSource(body.getSource() + body.getEvent());
                }
            }

            // A result with no message at all gets no time.
            if (obj.getMessage() != null && DateUtils.isToday(obj.getMessage().getDateCreateStamp())) {
                // Example: a message created today at 14:05 shows "14:05"; one from an earlier day
                // shows getDateCreate() unchanged.
                opportunity.setTime(timeFormat.format(new Date(obj.getMessage().getDateCreateStamp())));
            } else if (obj.getMessage() != null) {
                opportunity.setTime(obj.getMessage().getDateCreate());
            }
            opportunities.add(opportunity);
        }
        // Per-type items are appended once per page after the loop, so they keep the same order as
        // the returned list.
        adapter.addTypeItems(typeInItems);
        adapter.addCallInItems(callInItems);
        adapter.addChangeItems(changeItems);
        adapter.addCampaignItems(campaignItems);
        adapter.addReserveItems(reserveItems);
        adapter.addSaleItems(saleItems);
        return opportunities;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, so the response callbacks check mEmptyLayout and mSwipe
        // for null when a reply arrives after the view is gone.
        unbinder.unbind();
    }
}
