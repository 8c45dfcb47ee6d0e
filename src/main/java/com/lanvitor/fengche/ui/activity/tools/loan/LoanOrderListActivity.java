/*
 * Shows the seller's loan orders as a paged list that reloads on pull-to-refresh and appends a
 * page when the list is scrolled toward its end. loadFirstPage and loadNextPage both go through
 * fetchOrders, which sets pageNum, signs the query and sends it through the loan API; a good
 * response replaces or extends the adapter's items. pageNum is the state shared by these calls and
 * is moved back when a next-page request fails. Back navigation leaves for the loan H5 screen
 * instead of the previous one.
 */
package com.lanvitor.fengche.ui.activity.tools.loan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.LoanOrderAdapter;
import com.lanvitor.fengche.api.loan.LoanApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.fcwebviewlibrary.FengCheH5PageHost;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.model.loan.LoanOrderList;
import com.lanvitor.fengche.model.loan.LoanOrderListMsg;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;

import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanOrderListActivity extends BaseActivity {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.recycler_view_custom)
    RecyclerView mRecyclerView;

    private LoanOrderAdapter orderAdapter;

    /**
     * 1-based number of the last page requested; fetchOrders resets it to 1 for a refresh and
     * raises it by one for each next page.
     */
    private int pageNum = 1;
    /**
     * Holds the data of the last HTTP-successful response, assigned even when its status is
     * non-zero and nothing is rendered.
     */
    private LoanOrderList loanOrderList = null;
    private LoanApi loanApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableNormalTitle();

        setContentView(R.layout.activity_loanorder_list);
        ButterKnife.bind(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(false);
        orderAdapter = new LoanOrderAdapter(this);
        mRecyclerView.setAdapter(orderAdapter);

        // Swallow touches on the list while a refresh is running
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so the list neither scrolls nor takes taps;
                // false passes it on as usual.
                return mSwipe.isRefreshing();
            }
        });

        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(manager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {
                loadNextPage();
            }
        }));

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }
        });

        // loanApi must be set before the first load, since the posted request code in fetchOrders
        // reads it.
        loanApi = RetrofitFactory.getLoanInstance().create(LoanApi.class);

        loadFirstPage();
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP with SINGLE_TOP brings an existing LoanH5Activity in this task to the front,
        // removing the activities above it, and delivers this intent to it through onNewIntent;
        // finish then closes this list.
        Intent intent1 = new Intent(LoanOrderListActivity.this, LoanH5Activity.class);
        intent1.putExtra("h5Url", FengCheH5PageHost.URLS.URL_LOAN_H5_BANK_HOME);
        intent1.putExtra("h5HasTitle", false);
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent1);
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 从申请状态中获取有没新的 order 生成
        int orderFlow = intent.getIntExtra("KEY_ORDER_FLOW", -1);
        // Only flows from 200 to 300 inclusive refresh the list; a missing extra gives -1 and is
        // ignored, so 250 reloads page 1 and 301 does nothing.
        if (orderFlow >= 200 && orderFlow <= 300) {
            loadFirstPage();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private void loadFirstPage() {
        fetchOrders(false);
    }

    private void loadNextPage() {
        fetchOrders(true);
    }

    private void fetchOrders(final boolean loadMore) {
        // Posting to the swipe layout runs the request setup on the main thread after the current
        // work there finishes.
        mSwipe.post(new Runnable() {
            @Override
            public void run() {
                mSwipe.setRefreshing(true);

                if (!loadMore) {
                    pageNum = 1;
                } else {
                    // The page number is incremented before the request and is rolled back if
                    // the request fails, so a retry asks for the same page again.
                    pageNum++;
                }

                final String sellerId = AccountInfoManager.getLoginInfoWithExitAction().getLoginName();

                // TreeMap iterates keys in sorted order, so generateSign sees pageNum, pageSize,
                // seller, sellerId in a fixed order; the values match the arguments given to
                // getLoanList, so the sign covers what is sent.
                Map<String, String> params = new TreeMap<>();
                params.put("sellerId", sellerId);
                params.put("pageSize", "5");
                params.put("pageNum", Integer.toString(pageNum));
                params.put("seller", sellerId);

                String sign = EncryptUtils.generateSign(params, LoanOrderListActivity.this);

                loanApi.getLoanList(sign, "5", Integer.toString(pageNum), sellerId, sellerId).enqueue(new Callback<LoanOrderListMsg>() {
                    @Override
                    public void onResponse(Call<LoanOrderListMsg> call, Response<LoanOrderListMsg> response) {
                        // The indicator is cleared for every response, including HTTP errors and
                        // non-zero statuses; onFailure clears it through onNetError instead.
                        mSwipe.setRefreshing(false);
                        if (response != null && response.isSuccessful() && response.body() != null) {
                            loanOrderList = response.body().getData();
                            // A non-zero status counts as a failure: after page 2, a failed
                            // request for page 3 puts pageNum back to 2, so the next scroll asks
                            // for 3 again, and a non-empty server message is toasted.
                            if (response.body().getStatus() != 0) {
                                if (loadMore) {
                                    pageNum--;
                                }
                                if (!TextUtils.isEmpty(response.body().getMsg())) {
                                    FengCheAppLike.toast(response.body().getMsg());
                                }
                            } else {
                                renderOrders(loanOrderList, loadMore);
                            }
                        } else if (loadMore) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onFailure(Call<LoanOrderListMsg> call, Throwable t) {
                        if (loadMore) {
                            pageNum--;
                        }
                        onNetError();
                        ErrorHandler.commonError(LoanOrderListActivity.this, ResponseError.error_2(t));
                    }
                });
            }
        });

    }

    /**
     * A first-page load replaces the adapter's items, so refreshing after several pages shows only
     * page 1 again; a next-page load appends.
     */
    private void renderOrders(LoanOrderList list, boolean loadMore) {
        if (loadMore) {
            orderAdapter.addItems(list.getLoanOrders());
        } else {
            orderAdapter.setItems(list.getLoanOrders());
        }
    }

    /**
     * Called from onFailure to stop the refresh indicator; does nothing while mSwipe is null.
     */
    @Override
    public void onNetError() {
        if (mSwipe != null) {
            mSwipe.setRefreshing(false);
        }
    }
}
