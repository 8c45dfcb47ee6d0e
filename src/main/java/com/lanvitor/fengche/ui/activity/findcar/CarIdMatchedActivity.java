/*
 * Shows a paged, pull-to-refresh list of customers matched to one car. The list is fetched from
 * the match API using the car id from the intent, an optional card time, and two header filters:
 * customer level and followed-time window. onCreate wires the list, sticky headers, filter popups
 * and retry and refresh handlers, then loads page one. Every path that refreshes or changes a
 * filter resets pageNo to 1 before calling loadMatchedCustomers, which replaces the list on page
 * one and appends on later pages. The activity is also the action context for
 * MatchCarActionHelper: it maps list positions to customer ids and writes back each item's like
 * state.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.CarIdMatchedAdapter;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.common.LevelType;
import com.lanvitor.fengche.crm.MatchCarActionHelper;
import com.lanvitor.fengche.crm.model.CustomerSearchInfo;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.crm.service.MatchApi;
import com.lanvitor.fengche.crm.util.CalendarUtil;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.customer.UserInfo;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.SpaceShipEmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.filterview.TextFilterAdapter;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.filterview.TextFilterData;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.filterview.TextFilterPopupWindow;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.Iconify;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Describe:匹配本车的用户列表
 */
public class CarIdMatchedActivity extends BaseActivity implements MatchCarActionHelper.ActionContext {
    /**
     * Intent extra key. Its value is parsed as a long, or, when it is not numeric, converted by
     * CalendarUtil.getCarDynamicTime.
     */
    public static final String KEY_CARD_TIME = "KEY_CARD_TIME";

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;
    @BindView(R.id.find_car_content_layout) RelativeLayout contentLayout;
    @BindView(R.id.header_customer_type_text) TextView headerCustomerTypeText;
    @BindView(R.id.header_customer_type_arrow) IconTextView headerCustomerTypeArrow;
    @BindView(R.id.header_customer_type) RelativeLayout headerCustomerType;
    @BindView(R.id.header_followed_time_text) TextView headerFollowedTimeText;
    @BindView(R.id.header_followed_time_arrow) IconTextView headerFollowedTimeArrow;
    @BindView(R.id.header_followed_time) RelativeLayout headerFollowedTime;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout mSwipe;
    @BindView(R.id.search_result) SpaceShipEmptyLayout mSearchResult;

    /**
     * 1-based index of the next page to request. While it is 1, a successful response replaces the
     * list instead of appending, and it is incremented only after a successful response.
     */
    private int pageNo = 1;

    private CarIdMatchedAdapter adapter;
    /**
     * Stays null when the intent has no KEY_CARD_TIME extra, and is passed to the match API as it
     * is.
     */
    private Long cardTime;
    private MatchCarActionHelper actionHelper;

    private MatchApi matchApi;
    private String carId;
    /**
     * Most recently enqueued request. Both callbacks compare their call against it, so responses
     * from calls replaced by a newer one are ignored.
     */
    private Call<StandRespS<Page<CustomerSearchInfo>>> matchCall;

    @BindColor(R.color.base_fc_c1) int orange;
    @BindColor(R.color.color_333333) int black;
    @BindColor(R.color.base_fc_c4) int grey;
    private TextFilterPopupWindow<List<String>> customerTypeFilter;
    private TextFilterPopupWindow<Integer> followedTimeFilter;

    /**
     * Level codes of the chosen customer-type option. An empty list is the first option, and the
     * footer and empty-state checks treat it as no level filter.
     */
    private List<String> selectedLevels = new ArrayList<>();
    /**
     * Followed-time value sent to the API, where null means no limit. It starts equal to the
     * second followed-time option's value, matching the index 1 preselected in initFilterViews.
     */
    private Integer followedTimeRange = 7776000;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_findcar_matched);
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(false);
        adapter = new CarIdMatchedAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // Loads the next page when scrolling nears the end, but only while the adapter's progress
        // footer is on. The last successful response turns it on only when it returned a full page
        // of 10.
        mRecyclerView.addOnScrollListener(
            new EndlessRecyclerOnScrollListener(layoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
                @Override public void onLoadMore() {
                    if (adapter.ismEnableProg()) {
                        loadMatchedCustomers();
                    }
                }
            }));
        // Retrying from the full-screen error state restarts at page one with the current filters.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                resetPageNo();
                loadMatchedCustomers();
            }
        });
        adapter.setMatch();
        // The decoration caches sticky headers, so they are invalidated whenever the adapter
        // reports a full data change.
        StickyRecyclerHeadersDecoration heads = new StickyRecyclerHeadersDecoration(adapter);
        mRecyclerView.addItemDecoration(heads);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() {
                heads.invalidateHeaders();
            }
        });

        matchApi = RetrofitFactory.getCrmInstance().create(MatchApi.class);
        carId = getIntent().getStringExtra("car_id");

        // A numeric extra is used directly, so "123" becomes 123L. Any parse failure, including an
        // overflowing number, falls back to CalendarUtil.getCarDynamicTime.
        String cardTimeStr = getIntent().getStringExtra(KEY_CARD_TIME);
        if (cardTimeStr != null) {
            try {
                cardTime = Long.parseLong(cardTimeStr);
            } catch (Exception e) {
                cardTime = CalendarUtil.getCarDynamicTime(cardTimeStr);
            }
        }

        // The helper covers the content layout with width and height of -1 (MATCH_PARENT). It is
        // attached here and detached in onDestroy.
        actionHelper = new MatchCarActionHelper(this, contentLayout, new RelativeLayout.LayoutParams(-1, -1));
        actionHelper.onAttachToWindow();

        // Must run after ButterKnife.bind, because it sets text and listeners on the bound header
        // views.
        initFilterViews();

        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {

            // Returning true consumes touches while a refresh is running, so the list cannot be
            // scrolled or tapped until a callback stops the refresh.
            @Override public boolean onTouch(View v, MotionEvent event) {
                if (mSwipe != null) {
                    return mSwipe.isRefreshing();
                }
                return false;
            }
        });

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                resetPageNo();
                loadMatchedCustomers();
            }
        });

        // The no-match view's button clears both filters and reloads page one.
        mSearchResult.setErrorButtonClick(new View.OnClickListener() {
            @Override public void onClick(View v) {
                resetFilters();
                resetPageNo();
                loadMatchedCustomers();
            }
        });

        // The full-screen loading state stays until the first response either hides it or replaces
        // it with the error state.
        mEmptyLayout.showLoading();
        resetPageNo();
        loadMatchedCustomers();
    }

    /**
     * Puts both popups back on their first option and clears the state: followedTimeRange becomes
     * null and the level list becomes empty. The header texts are literals equal to the first
     * option names in the two build methods, so they must change together. This no-filter state
     * differs from the startup default, which preselects the second followed-time option.
     */
    private void resetFilters() {
        followedTimeFilter.getFilterAdapter().setSelected(0);
        followedTimeRange = null;
        customerTypeFilter.getFilterAdapter().setSelected(0);
        selectedLevels = new ArrayList<>();

        headerCustomerTypeText.setText("售中客户");
        headerFollowedTimeText.setText("跟进时间不限");
    }

    /**
     * Creates both popups and preselects options that match the field defaults. Tapping a header
     * turns it orange and opens its popup below it; dismissing the popup restores black text and a
     * grey down arrow. Choosing an item stores its value, shows its name, closes the popup and
     * reloads from page one.
     */
    private void initFilterViews() {
        customerTypeFilter = new TextFilterPopupWindow<>(this);
        followedTimeFilter = new TextFilterPopupWindow<>(this);

        List<TextFilterData<List<String>>> intentionDatas = buildCustomerTypeItems();
        List<TextFilterData<Integer>> followedDatas = buildFollowedTimeItems();

        customerTypeFilter.getFilterAdapter().setData(intentionDatas);
        followedTimeFilter.getFilterAdapter().setData(followedDatas);

        customerTypeFilter.getFilterAdapter().setSelected(0);
        followedTimeFilter.getFilterAdapter().setSelected(1);
        // the headers show the preselected options and the down arrow
        headerCustomerTypeText.setText(intentionDatas.get(0).getName());
        headerCustomerTypeArrow.setText(Iconify.IconValue.arrow_down.formattedName());
        headerFollowedTimeText.setText(followedDatas.get(1).getName());
        headerFollowedTimeArrow.setText(Iconify.IconValue.arrow_down.formattedName());

        headerCustomerType.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override public void onClick(View v) {
                headerCustomerTypeText.setTextColor(orange);
                headerCustomerTypeArrow.setTextColor(orange);
                customerTypeFilter.showAsDropDown(v);
            }
        }));

        headerFollowedTime.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override public void onClick(View v) {
                headerFollowedTimeText.setTextColor(orange);
                headerFollowedTimeArrow.setTextColor(orange);
                followedTimeFilter.showAsDropDown(v);
            }
        }));

        customerTypeFilter.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                headerCustomerTypeText.setTextColor(black);
                headerCustomerTypeArrow.setTextColor(grey);
                headerCustomerTypeArrow.setText(Iconify.IconValue.arrow_down.formattedName());
            }
        });

        followedTimeFilter.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                headerFollowedTimeText.setTextColor(black);
                headerFollowedTimeArrow.setTextColor(grey);
                headerFollowedTimeArrow.setText(Iconify.IconValue.arrow_down.formattedName());
            }
        });

        // Stores the option's level list before reloading, so the request and the later
        // empty-state checks see the new selection. The first option's list is empty.
        customerTypeFilter.setItemClick(new TextFilterAdapter.ItemClickListener<List<String>>() {
            @Override public void onClick(View view, int position, TextFilterData<List<String>> data) {
                selectedLevels = data.getValue();
                headerCustomerTypeText.setText(data.getName());
                customerTypeFilter.dismiss();
                resetPageNo();
                loadMatchedCustomers();
            }
        });

        // Stores the option's value before reloading. The first option's value is null, which the
        // request passes on and the response handler treats as no time filter.
        followedTimeFilter.setItemClick(new TextFilterAdapter.ItemClickListener<Integer>() {
            @Override public void onClick(View view, int position, TextFilterData<Integer> data) {
                followedTimeRange = data.getValue();
                headerFollowedTimeText.setText(data.getName());
                followedTimeFilter.dismiss();
                resetPageNo();
                loadMatchedCustomers();
            }
        });
    }

    /**
     * Called before every fresh load so that the next successful response replaces the list rather
     * than appending to it.
     */
    private void resetPageNo() {
        pageNo = 1;
    }

    /**
     * Requests page pageNo with a page size of 10, using the current filters and card time. Any
     * earlier call is cancelled and replaced in matchCall, so only the newest request updates the
     * UI. pageNo is not advanced on failure, so the next scroll or retry asks for the same page
     * again.
     */
    private void loadMatchedCustomers() {
        Call<StandRespS<Page<CustomerSearchInfo>>> call =
            matchApi.getMatchCustomer(carId, followedTimeRange, selectedLevels, cardTime, pageNo, 10);
        if (matchCall != null) {
            matchCall.cancel();
        }
        matchCall = call;
        call.enqueue(new Callback<StandRespS<Page<CustomerSearchInfo>>>() {
            @Override
            public void onResponse(Call<StandRespS<Page<CustomerSearchInfo>>> call,
                Response<StandRespS<Page<CustomerSearchInfo>>> response) {
                if (call != matchCall) {
                    return;
                }
                if (mSwipe != null) {
                    mSwipe.setRefreshing(false);
                }
                // parseResponse returns null for success. Otherwise the error is shown full-screen
                // or through the common handler, depending on pageNo.
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    Page<CustomerSearchInfo> page = response.body().getData();
                    List<CustomerSearchInfo> items = page.getItems();
                    // A null item list is treated as an empty page, so the mapping and size checks
                    // below still run.
                    if (items == null) {
                        items = new ArrayList<>();
                    }
                    List<UserInfo> infos = CustomerSearchInfo.map(items);
                    // The footer text type is 1 when either filter is active and 0 when neither
                    // is.
                    if (followedTimeRange != null || selectedLevels.size() != 0) {
                        adapter.setTextLoadMoreType(1);
                    } else {
                        adapter.setTextLoadMoreType(0);
                    }
                    // Paging stays on only after a full page. For example, 10 items keep it on and
                    // 7 turn it off. A final page of exactly 10 leads to one more request, which
                    // returns fewer items.
                    adapter.setmEnableProg(infos.size() == 10);
                    // Page one replaces the list and sets the total count from the response; later
                    // pages append.
                    if (pageNo == 1) {
                        adapter.setItems(infos);
                        adapter.setmNum(page.getTotalNumber());
                    } else {
                        adapter.addItems(infos);
                    }
                    mEmptyLayout.hide();
                    // Uses the adapter's accumulated size, not this page's size. The message
                    // depends on whether any filter was active.
                    if (adapter.getDataSize() != 0) {
                        mSearchResult.setVisibility(View.GONE);
                    } else {
                        mSearchResult.setVisibility(View.VISIBLE);
                        if (selectedLevels.size() == 0 && followedTimeRange == null) {
                            mSearchResult.setErrorType(SpaceShipEmptyLayout.ERROR_ALL_NO_MATCH);
                        } else {
                            mSearchResult.setErrorType(SpaceShipEmptyLayout.ERROR_CONDITION_NO_MATCH);
                        }
                    }
                    pageNo++;
                } else {
                    // pageNo still holds the failed page here. On page 1 nothing has loaded yet,
                    // so the whole screen switches to the error state; on later pages the loaded
                    // list stays and only the error is reported.
                    if (pageNo == 1 && mEmptyLayout != null) {
                        mEmptyLayout.showError();
                    } else {
                        ErrorHandler.commonError(CarIdMatchedActivity.this, error);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Page<CustomerSearchInfo>>> call, Throwable t) {
                if (call != matchCall) {
                    return;
                }
                if (mSwipe != null) {
                    mSwipe.setRefreshing(false);
                }
                // A transport failure follows the same first-page rule. On later pages it reports
                // a generic network error.
                if (pageNo == 1 && mEmptyLayout != null) {
                    mEmptyLayout.showError();
                } else {
                    ErrorHandler.commonError(CarIdMatchedActivity.this, ResponseError.networkError());
                }
            }
        });
    }

    /**
     * Maps a list position to that customer's user id for the action helper, or to null when the
     * adapter has no item there.
     */
    @Override public String getCustomerId(int position) {
        UserInfo userInfo = adapter.getItem(position);
        return userInfo != null ? userInfo.getUserId() : null;
    }

    /**
     * Every row belongs to the same car, so the position is ignored.
     */
    @Override public String getCarId(int position) {
        return carId;
    }

    /**
     * Writes the helper's result into the item's like state and redraws only that row.
     */
    @Override public void notifyStateChanged(int position, int result) {
        UserInfo userInfo = adapter.getItem(position);
        userInfo.setLikeState(result);
        adapter.notifyItemChanged(position);
    }

    /**
     * A reverted action is shown the same way, by writing the given result back into the row.
     */
    @Override public void notifyStateRevert(int position, int result) {
        notifyStateChanged(position, result);
    }

    @Override public boolean isMatchCar() {
        return false;
    }

    /**
     * Called while an action on a row is still pending; it only shows a toast asking the user to
     * wait.
     */
    @Override public void notifyStateOnChange(int position) {
        FengCheAppLike.toast("请求正在处理，请稍等");
    }

    /**
     * Detaches the helper that onCreate attached before the activity is torn down.
     */
    @Override protected void onDestroy() {
        actionHelper.onDetachedFromWindow();
        super.onDestroy();
    }

    /**
     * Options for the customer-type popup, in display order. Each option's value is the list of
     * level codes that becomes selectedLevels: empty for the first option and three codes (A, B,
     * C) for the third. Index 0 must stay the no-filter option, because resetFilters and the
     * initial selection rely on it.
     */
    private List<TextFilterData<List<String>>> buildCustomerTypeItems() {
        List<TextFilterData<List<String>>> datas = new ArrayList<>();
        datas.add(
            new TextFilterData<List<String>>("售中客户", new ArrayList<String>()));
        List<String> list = new ArrayList<>();
        list.add(LevelType.H.toString());
        datas.add(
            new TextFilterData<>("H级", list));
        List<String> list2 = new ArrayList<>();
        list2.add(LevelType.A.toString());
        list2.add(LevelType.B.toString());
        list2.add(LevelType.C.toString());
        datas.add(
            new TextFilterData<>("A/B/C级", list2));
        List<String> list3 = new ArrayList<>();
        list3.add(LevelType.NONE.toString());
        datas.add(
            new TextFilterData<>("无等级", list3));
        return datas;
    }

    /**
     * Followed-time options, in display order. The null value at index 0 means no time filter, and
     * the value at index 1 equals the default of followedTimeRange. Reordering them means updating
     * initFilterViews, resetFilters and that default.
     */
    private List<TextFilterData<Integer>> buildFollowedTimeItems() {
        List<TextFilterData<Integer>> datas = new ArrayList<>();
        datas.add(
            new TextFilterData<Integer>("跟进时间不限", null));
        datas.add(
            new TextFilterData<>("近三个月跟进", 7776000));
        datas.add(
            new TextFilterData<>("近一周跟进", 604800));
        return datas;
    }
}
