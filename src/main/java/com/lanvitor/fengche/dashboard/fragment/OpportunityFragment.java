/*
 * Shows a paged list of one salesperson's sales opportunities. onActivityCreated wires the list,
 * pull-to-refresh, the empty-layout tap and end-of-list scrolling, and each of them leads to
 * loadOpportunities. That method requests pages of 10 for the logged-in store and for the
 * salesperson phone taken from the host activity's intent. convertItems turns each response into
 * Opportunity subclasses chosen by the message body's type. The adapter receives these both as one
 * ordered list and as per-type lists. pageIndex is the shared state that ties requests to
 * responses, so resetPage must run before a reload that starts again at page 1.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.OpportunityAdapter;
import com.lanvitor.fengche.api.dashboard.OpportunityApi;
import com.lanvitor.fengche.common.LevelType;
import com.lanvitor.fengche.crm.Navigator;
import com.lanvitor.fengche.dashboard.activity.OpportunityActivity;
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

public class OpportunityFragment extends BaseFragment {

    /**
     * Phone of the salesperson whose opportunities are listed; it is never null after
     * onActivityCreated, because it falls back to an empty string when the intent has no such
     * extra.
     */
    private String salerPhone;
    /**
     * Host activity, cast in onCreate; its intent, tab layout and badge setter are used here, and
     * it is the context for navigation.
     */
    private OpportunityActivity activity;
    private OpportunityApi api;
    private Unbinder unbinder;

    /**
     * Formats the clock time shown for opportunities created today; older ones show the server's
     * date string instead.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    /**
     * Last page requested; 0 means nothing has been requested yet, so the next loadOpportunities
     * asks for page 1.
     */
    private int pageIndex = 0;

    /**
     * Bound in onCreateView and set back to null in onDestroyView, which is why the network
     * callbacks check these views for null.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private OpportunityAdapter adapter;

    public static OpportunityFragment newInstance() {
        return new OpportunityFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the fragment is hosted by any other activity; this runs
        // before onActivityCreated reads the activity's intent.
        activity = (OpportunityActivity) getActivity();
        api = RetrofitFactory.getDefault().create(OpportunityApi.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_opportunity, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        salerPhone = activity.getIntent().getStringExtra("saler_phone");
        if (salerPhone == null) salerPhone = "";

        adapter = new OpportunityAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(false);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(manager);
        // Consumes every touch while a refresh is running, so the list cannot be scrolled or
        // tapped until the reload finishes.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return mSwipe != null ? mSwipe.isRefreshing() : false;
            }

        });
        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(manager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {
                // Paging stops once the adapter's load-more flag is off, which loadOpportunities
                // turns off after a short page.
                if (adapter.isEnableProg()) loadOpportunities();
            }
        }));
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting first makes the request ask for page 1, which replaces the list
                // instead of appending to it.
                resetPage();
                loadOpportunities();
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPage();
                loadOpportunities();
            }
        });

        // Initial load: show the loading state, then request page 1.
        mEmptyLayout.showLoading();
        resetPage();
        loadOpportunities();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so JumpEvents posted while the fragment is
        // stopped are not handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * EventBus calls this by its onEvent name for each JumpEvent; it opens the customer detail for
     * the event's user ID.
     */
    public void onEvent(JumpEvent jumpEvent) {
        Navigator.toCustomerDetail(activity, jumpEvent.getUserID());
    }

    private void resetPage() {
        pageIndex = 0;
        // Turns loading more back on, so a list that had reached its end can page again after a
        // reload.
        adapter.enableLoadingMore(true);
    }

    /**
     * Empties the adapter's six per-type lists; convertItems calls this before refilling them for
     * page 1.
     */
    private void clearItems() {
        adapter.typeInClear();
        adapter.callInClear();
        adapter.changeClear();
        adapter.campaignClear();
        adapter.reserveClear();
        adapter.saleClear();
    }

    private void loadOpportunities() {
        // pageIndex is incremented before the response arrives; a failed request steps it back,
        // so the next scroll asks for the same page again.
        final int page = ++pageIndex;
        // Requests up to 10 entries of the given page for the logged-in user's store and this
        // salesperson.
        api.getChances(FengCheAppLike.getLoginInfo().getStore(), salerPhone, page, 10)
                .enqueue(new Callback<StandRespI<OpportunityResult>>() {
                    @Override
                    public void onResponse(Call<StandRespI<OpportunityResult>> call,
                                           Response<StandRespI<OpportunityResult>> response) {
                        ResponseError error = StandRespI.parseResponse(response);
                        // A response for a page past the one now requested (the list was reset
                        // meanwhile) is dropped.
                        if (page > pageIndex) return;
                        if (error == null) {
                            OpportunityResult result = response.body().getData();
                            // The first tab's badge gets the server's total count, and only when
                            // the activity has exactly two tabs.
                            if (activity.mTabLayout.getTabCount() == 2)
                                activity.setBadge(activity.mTabLayout.getTabAt(0).getCustomView(),
                                        result.getTotalNumber());
                            List<Opportunity> items = convertItems(result.getObj(), page);

                            // A full page of 10 leaves paging on; for example, page 2 with 7
                            // entries turns it off, and no further page is requested.
                            adapter.enableLoadingMore(result.getObj().size() == 10);
                            // Later pages are appended, while page 1 replaces the list, so a
                            // refresh drops every page loaded before it.
                            if (page != 1) {
                                adapter.addItems(items);
                            } else {
                                adapter.setItems(items);
                                if (result.getObj().size() < 10) adapter.enableLoadingMore(false);
                            }
                            // 空页面的显示和隐藏
                            if (mEmptyLayout == null) return;
                            // The empty state appears only when page 1 has no entries; an empty
                            // later page keeps the existing list visible.
                            if (result.getObj().size() == 0 && page == 1) mEmptyLayout.showEmpty();
                            else mEmptyLayout.hide();
                        } else {
                            // A server-side error steps the page back and, on the first page,
                            // shows the error state like onFailure.
                            if (page == pageIndex) pageIndex--;
                            if (mEmptyLayout != null && page == 1) mEmptyLayout.showError();
                            ErrorHandler.commonError(getContext(), error);
                        }
                        // Ends the refresh spinner after either branch; the early return above
                        // only happens once all bound views have been cleared.
                        if (mSwipe != null) {
                            mSwipe.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespI<OpportunityResult>> call, Throwable t) {
                        // Unlike the server-error branch, a network failure shows the error state
                        // whatever the page.
                        if (page == pageIndex) pageIndex--;
                        if (mEmptyLayout != null) mEmptyLayout.showError();
                        if (mSwipe != null) mSwipe.setRefreshing(false);
                        // The failure is reported as a generic network error.
                        ErrorHandler.commonError(getContext(), ResponseError.networkError());
                    }
                });
    }

    /**
     * Builds one Opportunity per convertible entry, in server order. As a side effect it appends
     * the same objects to the adapter's per-type lists, and for page 1 it clears those lists
     * first, so they hold only the fresh result.
     */
    private List<Opportunity> convertItems(List<OpportunityResult.Obj> items, int page) {
        if (page == 1) clearItems();
        List<Opportunity> result = new ArrayList<>(items.size());
        List<OpportunityTypein> typeItems = new ArrayList<>(items.size());
        List<OpportunityCallin> callInItems = new ArrayList<>(items.size());
        List<OpportunityChange> changeItems = new ArrayList<>(items.size());
        List<OpportunityCampaign> campaignItems = new ArrayList<>(items.size());
        List<OpportunityReserve> reserveItems = new ArrayList<>(items.size());
        List<OpportunitySale> saleItems = new ArrayList<>(items.size());


        for (int i = 0; i < items.size(); i++) {
            OpportunityResult.Obj entry = items.get(i);
            User user = entry.getUser();

            // A missing message is treated the same as a missing body.
            Body body = entry.getMessage() == null ? null : entry.getMessage().getBody();
            Opportunity item;

            // 判断是哪种Opportunity
            if (body == null) {
                // 无body,暂且将放在typein里面
                OpportunityTypein opportunity = new OpportunityTypein();
                // Entries without a body are listed as type-in items with a fixed placeholder
                // remark.
                opportunity.setAddtion("无备注");
                typeItems.add(opportunity);
                item = opportunity;
            } else if (body instanceof TypeIn) {
                OpportunityTypein opportunity = new OpportunityTypein();
                opportunity.setAddtion(((TypeIn) body).getMessage());
                typeItems.add(opportunity);
                item = opportunity;
            } else if (body instanceof SellCar) {
                OpportunitySale sale = new OpportunitySale();
                SellCar sellCar = (SellCar) body;
                String date = sellCar.getCardTime();

                // The remark is a heading line and a blank line, then brand, series and model on
                // one line, the plate date, and the mileage with a unit appended.
                sale.setAddtion(String.format("%s\n\n品牌车系: %s %s %s\n上牌时间: %s\n里程: %s",
                        "我要卖车", sellCar.getBrand(),
                        sellCar.getSeries(), sellCar.getModel(), date, String.format("%s万公里",
                                sellCar.getMile())));
                saleItems.add(sale);
                item = sale;
            } else if (body instanceof Reserve) {
                OpportunityReserve reserve = new OpportunityReserve();
                Reserve r = (Reserve) body;
                // A reserve body is wrapped in a Car that carries the listing's name, price,
                // mileage, plate date, pictures and links.
                Car car = new Car();
                car.setName(r.getCarShortName());
                car.setMile(r.getMile());
                car.setPrice(r.getPrice());
                car.setPlateTime(r.getCardTime());
                car.setPicUrl(r.getPictures());
                car.setDetailUrl(r.getHtml5Url());
                car.setIsNewCar(r.getIsNewCar());
                car.setJumpLink(r.getJumpLink());
                car.setPriceGuide(r.getPriceGuide());
                reserve.setCar(car);
                reserveItems.add(reserve);
                item = reserve;
            } else if (body instanceof ParticipateCampaign) {
                ParticipateCampaign campaign = (ParticipateCampaign) body;
                OpportunityCampaign op = new OpportunityCampaign();
                op.setmImg(campaign.getPicture());
                op.setmContent(campaign.getMainMsg());
                op.setmSubContent(campaign.getSubMsg());
                campaignItems.add(op);
                item = op;
            } else if (body instanceof ThirdMatch) {
                // 第三方匹配
                ThirdMatch match = (ThirdMatch) body;
                // Third-party matches are shown as type-in items whose remark is the follow mark.
                OpportunityTypein opportunity = new OpportunityTypein();
                opportunity.setAddtion(match.getFollowMark());
                typeItems.add(opportunity);
                item = opportunity;
            } else continue;
            // 公共部分
            item.setLevel(LevelType.getType(user.getLevel().getLevel()));
            item.setName(user.getUserName());
            item.setPhone(user.getPhone());
            item.setUserID(user.getUserId());
            // Tags are joined with commas into the requirement text.
            item.setRequirement(StringUtils.stringJoin(",", user.getTags()));
            // Source text is two spaces when there is no body and the source alone for a sale; for
            // every other type it is the source followed directly by the event.
            if (body == null) {
                item.setSource("  ");
            } else if (entry.getMessage().getBody() instanceof SellCar)
                item.setSource(body.getSource());
            else
                item.setSource(body.getSource() + body.getEvent());

            // Runs even when body is null; an entry with no message at all gets an empty time.
            if (entry.getMessage() == null)
                item.setTime("");
            else if (DateUtils.isToday(entry.getMessage().getDateCreateStamp()))
                item.setTime(timeFormat.format(new Date(entry.getMessage().getDateCreateStamp())));
            else
                item.setTime(entry.getMessage().getDateCreate());
            result.add(item);
        }

        // The per-type lists are handed over after the loop, so each type is added in one batch.
        adapter.addTypeItems(typeItems);
        adapter.addCallInItems(callInItems);
        adapter.addChangeItems(changeItems);
        adapter.addCampaignItems(campaignItems);
        adapter.addReserveItems(reserveItems);
        adapter.addSaleItems(saleItems);
        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null; callbacks that arrive later depend on the null checks on
        // mEmptyLayout and mSwipe.
        unbinder.unbind();
    }
}
