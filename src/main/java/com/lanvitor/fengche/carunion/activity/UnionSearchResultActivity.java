/*
 * Shows paged search results for union shops that match keywords passed in by the launching
 * Intent, and lets the user apply to join one of them. onCreate reads the keywords into the
 * toolbar, binds the views, creates the API service and requests the first page. Scrolling to the
 * end requests the next page. Pull-to-refresh and tapping the empty layout first reset page to 0.
 * The shared page counter decides whether a response replaces the list or is appended to it. While
 * started, it takes OrderUnionStoreEvent from EventBus, asks the server whether the store may add
 * allies, and opens the apply screen; an OK result from that screen updates the matching row.
 */
package com.lanvitor.fengche.carunion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.union.UnionApiService;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.carunion.UnionConst;
import com.lanvitor.fengche.carunion.adapter.UnionSearchResultAdapter;
import com.lanvitor.fengche.carunion.entitys.OrderUnionStoreEvent;
import com.lanvitor.fengche.carunion.entitys.UnionShopEntity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;

import de.greenrobot.event.EventBus;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnionSearchResultActivity extends BaseActivity {
    @BindView(R.id.rv_union_search_result)
    RecyclerView mRvUnionSearchResult;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds every loaded page in order; markAppliedShop edits its list in place and refreshes one
     * row.
     */
    private UnionSearchResultAdapter searchResultAdapter;
    UnionApiService apiService;
    /**
     * Number of the last page requested; 0 means none yet, so the pre-increment in
     * loadSearchResult sends 1 first.
     */
    private int page = 0;
    /**
     * Read once from the Intent and may be null if the extra is absent; it is shown in the
     * toolbar, sent with every page request and handed back to the search screen by search().
     */
    private String searchKeyWords;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, so the keywords are set before loadSearchResult reads them.
        initSearchTitle();
        setContentView(R.layout.act_union_search_result_list);
        ButterKnife.bind(this);
        initViews();
        // Must come before loadSearchResult, which uses apiService straight away.
        initApiService();
        // First request: page goes from 0 to 1, and the empty layout already shows its loading
        // state from initViews.
        loadSearchResult();
    }

    private void initApiService() {
        apiService = RetrofitFactory.getUnionInstance().create(UnionApiService.class);
    }

    private void initSearchTitle() {
        readKeyWordsFromIntent();
        enableSearchBack();
        Button inputView = (Button) ButterKnife.findById(mToolbar, R.id.base_toolbar_search_title);
        inputView.setText(searchKeyWords);
    }

    private void readKeyWordsFromIntent() {
        searchKeyWords = getIntent().getStringExtra("UnionSearchActivity.EXTRA_UNION_SEARCH_KEY_WORDS");
    }

    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        searchResultAdapter = new UnionSearchResultAdapter(this);
        mRvUnionSearchResult.setLayoutManager(layoutManager);
        mRvUnionSearchResult.setAdapter(searchResultAdapter);
        // Paging does not reset the counter, so each end-of-list trigger asks for page + 1.
        mRvUnionSearchResult.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {
                loadSearchResult();
            }
        }));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With page at 0 the next request is page 1, which showResults treats as a
                // replacement rather than an append.
                resetPage();
                loadSearchResult();
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPage();
                loadSearchResult();
            }
        });
        // The loading state stays until the first response hides it or switches it to the error
        // state.
        mEmptyLayout.showLoading();
    }

    private void resetPage() {
        page = 0;
    }

    private void loadSearchResult() {
        // The page number goes up when the request is sent and goes back if it fails. The page size of
        // 10 must match the full-page check in showResults.
        apiService.getSearchUnionAlly("", "", searchKeyWords, ++page, 10).enqueue(new Callback<StandRespS<UnionShopEntity>>() {
            @Override
            public void onResponse(Call<StandRespS<UnionShopEntity>> call, Response<StandRespS<UnionShopEntity>> response) {
                // Called on both branches so the swipe spinner always stops once a response
                // arrives.
                stopRefreshing();
                ResponseError responseError = StandRespS.parseResponse(response);
                // The empty layout is hidden only on success. On a server error it shows its
                // error state.
                if (responseError == null) {
                    mEmptyLayout.hide();
                    // getItems may be null; showResults then leaves the adapter unchanged.
                    List<UnionShopEntity.UnionData> results = response.body().getData().getItems();
                    showResults(results);
                } else {
                    // Undoes the pre-increment so a retry asks for the same page; a failed page 2
                    // leaves page at 1, and the next scroll asks for 2 again.
                    page--;
                    ErrorHandler.commonError(UnionSearchResultActivity.this, responseError);
                    showLoadError();
                }
            }

            @Override
            public void onFailure(Call<StandRespS<UnionShopEntity>> call, Throwable t) {
                page--;
                ErrorHandler.commonError(UnionSearchResultActivity.this, ResponseError.networkError());
                showLoadError();
                stopRefreshing();
            }
        });
    }

    /**
     * A page of exactly 10 keeps the load-more footer on, and fewer turns it off. For example, 10
     * items on page 1 let the next scroll ask for page 2, while 7 items end paging. Page 1
     * replaces the list and shows the empty state when it has 0 items. Any later page is appended.
     * A null list changes nothing, not even the footer.
     */
    private void showResults(List<UnionShopEntity.UnionData> results) {
        if (results != null) {
            searchResultAdapter.setLoadingMoreProgressItemState(results.size() == 10);
            if (page == 1) {
                searchResultAdapter.setDataList(results);
                if (results.size() == 0) {
                    mEmptyLayout.showEmpty();
                }
            } else {
                searchResultAdapter.addAllDataToList(results);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so onEvent is delivered only while the
        // screen is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus finds this handler by the onEvent name and parameter type. It records the
     * "UNION_APPLY" point and then checks the logged-in store with the server. A successful body
     * opens the apply screen for the shop in the event. Otherwise a toast says the ally count is
     * over the limit. The event is final so the callback can read its shop fields.
     */
    public void onEvent(final OrderUnionStoreEvent event) {
        FengCheAppUtil.addBury("UNION_APPLY");
        apiService.getAllyUnionIsValid(AccountInfoManager.getLoginInfoWithExitAction().getStore()).enqueue(new Callback<StandRespS<Object>>() {
            @Override
            public void onResponse(Call<StandRespS<Object>> call, Response<StandRespS<Object>> response) {
                ResponseError responseError = StandRespS.parseResponse(response);
                if (responseError == null) {
                    if (response.body().isSuccess()) {
                        openApplyActivity(event.shopName, event.shopCode, event.shopRequirement);
                    } else {
                        FCToast.toast(UnionSearchResultActivity.this, "盟友数量超过上限", 0, 0);
                    }
                } else {
                    ErrorHandler.commonError(UnionSearchResultActivity.this, responseError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
                ErrorHandler.commonError(UnionSearchResultActivity.this, ResponseError.networkError());
            }
        });
    }

    /**
     * The shop code extra is the same key that onActivityResult reads back to find the row to
     * update.
     */
    private void openApplyActivity(String shopName, String shopCode, String shopRequirement) {
        Intent intent = new Intent(this, UnionApplyForActivity.class);
        intent.putExtra("UnionApplyForActivity.EXTRA_UNION_TARGET_REQUIREMENT", shopRequirement);
        intent.putExtra("UnionApplyForActivity.EXTRA_UNION_TARGET_NAME", shopName);
        intent.putExtra("UnionApplyForActivity.EXTRA_UNION_TARGET_ShopCode", shopCode);
        // The request code must match the check in onActivityResult.
        startActivityForResult(intent, UnionConst.REQ_UNION_APPLY);
    }

    @Override
    protected void search() {
        Intent intent = new Intent(this, UnionSearchActivity.class);
        intent.putExtra("EXTRA_UNION_SEARCH_KEY_WORD", searchKeyWords);
        startActivity(intent);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The shop code is read only for an OK result of the apply request.
        if (resultCode == RESULT_OK) {
            if (requestCode == UnionConst.REQ_UNION_APPLY) {
                String shopCode = data.getStringExtra("UnionApplyForActivity.EXTRA_UNION_TARGET_ShopCode");
                markAppliedShop(shopCode);
            }
        }
    }

    /**
     * Scans from the top for the first shop whose code equals shopCode, sets its type to 0 and
     * redraws only that row. It stops at the first match, and with no match the list is left as it
     * is.
     */
    private void markAppliedShop(String shopCode) {
        List<UnionShopEntity.UnionData> dataList = searchResultAdapter.getDataList();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getShopCode().equals(shopCode)) {
                dataList.get(i).setType(0);
                searchResultAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * The null check covers callbacks that arrive after unbind has cleared the bound fields.
     */
    private void stopRefreshing() {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    private void showLoadError() {
        // Same null guard as stopRefreshing, for late network callbacks.
        if (mEmptyLayout != null)
            mEmptyLayout.showError();
    }
}
