/*
 * Shows the signed-in store's allies as a paged list of ten per request, loaded through
 * UnionApiService into MyUnionsAdapter. Scrolling to the end fetches the next page.
 * Pull-to-refresh and a tap on the empty or error layout reset the counter and load page one
 * again, which replaces the adapter's list instead of appending to it. While the activity is
 * started it listens on EventBus for two events. One opens the ally's car sources; the other asks
 * for confirmation, deletes the ally on the server and then removes its row locally.
 */
package com.lanvitor.fengche.carunion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.union.UnionApiService;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.carunion.adapter.MyUnionsAdapter;
import com.lanvitor.fengche.carunion.entitys.CheckOnSoleCarEvent;
import com.lanvitor.fengche.carunion.entitys.ReleaseUnionEvent;
import com.lanvitor.fengche.carunion.entitys.UnionShopEntity;
import com.lanvitor.fengche.carunion.entitys.UnionShopEntity.UnionData;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.pic.widget.CommonPromptWindow;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.DividerItemDecoration;
import com.lanvitor.fengche.ui.activity.findcar.UnionCarSourceActivity;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyUnionsActivity extends BaseActivity {

    /**
     * Root view used as the anchor when the confirmation window is shown centered.
     */
    @BindView(R.id.ll_root_view) View mRootView;
    @BindView(R.id.rv_my_unions) RecyclerView mRvMyUnions;
    @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;
    @BindView(R.id.refresh_my_union) SwipeRefreshLayout mRefreshMyUnion;

    private MyUnionsAdapter adapter;
    /**
     * Number of the last page requested; 0 means nothing has loaded yet, so after the increment in
     * loadPage a value of 1 marks the first page.
     */
    private int page = 0;
    UnionApiService apiService;


    /**
     * Views must be bound by ButterKnife before setupViews touches them, and apiService must exist
     * before loadPage enqueues the first request.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
        initTitle();
        setContentView(R.layout.act_my_union_list);
        ButterKnife.bind(this);
        setupViews();
        initApiService();
        loadPage();
    }

    private void initApiService() {
        apiService = RetrofitFactory.getUnionInstance().create(UnionApiService.class);
    }

    private void initTitle() {
        enableNormalTitle("添加盟友");
        mTitle.setText("我的盟友");
    }

    private void handleIntent(Intent intent){

    }

    /**
     * The title's submit action opens the screen for adding allies.
     */
    @Override protected void submit() {
        startActivity(new Intent(MyUnionsActivity.this, UnionAddPartnerActivity.class));
    }

    /**
     * The caller always receives RESULT_OK when this screen is left through back.
     */
    @Override protected void back() {
        setResult(RESULT_OK);
        super.back();
    }

    private void setupViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvMyUnions.setLayoutManager(linearLayoutManager);

        adapter = new MyUnionsAdapter(this);
        mRvMyUnions.setAdapter(adapter);

        DividerItemDecoration divider = new DividerItemDecoration(this, 1, R.drawable.divider_my_unions_list);
        divider.setShowFirstDivider(true);
        mRvMyUnions.addItemDecoration(divider);

        // Reaching the end of the list requests the next page through the same loadPage used for
        // the first load.
        mRvMyUnions.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override public void onLoadMore() {
                loadPage();
            }
        }));

        // Refresh sets page to 0 first so loadPage asks for page 1, and showUnionList then
        // replaces the list rather than appending.
        mRefreshMyUnion.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                resetPage();
                loadPage();
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                resetPage();
                loadPage();
            }
        });

        // The loading state stays until the first page arrives or fails.
        mEmptyLayout.showLoading();
    }

    private void resetPage() {
        page = 0;
    }

    private void loadPage() {

        // The page is incremented before the request and rolled back on failure, so a failed
        // page is requested again on the next scroll load.
        page++;

        // The page size of 10 must match the full-page check in showUnionList.
        apiService.getUnionAllyList(page, 10).enqueue(new Callback<StandRespS<UnionShopEntity>>() {
            @Override public void onResponse(Call<StandRespS<UnionShopEntity>> call, Response<StandRespS<UnionShopEntity>> response) {
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    List<UnionData> storeList = response.body().getData().getItems();
                    showUnionList(storeList);
                } else {
                    // Rolling back makes page point again at the last page that loaded. If page 1
                    // failed, page drops to 0 and the error layout is shown; tapping it loads page
                    // 1 again.
                    page--;
                    if (page == 0) mEmptyLayout.showError();
                    ErrorHandler.commonError(MyUnionsActivity.this, error);
                }

                // The spinner is stopped whether the response parsed or not.
                if (mRefreshMyUnion != null) mRefreshMyUnion.setRefreshing(false);
            }


            @Override public void onFailure(Call<StandRespS<UnionShopEntity>> call, Throwable t) {

                page--;
                if (page == 0 && mEmptyLayout != null) mEmptyLayout.showError();
                if (mRefreshMyUnion != null) mRefreshMyUnion.setRefreshing(false);

                ErrorHandler.commonError(MyUnionsActivity.this, ResponseError.networkError());
            }


        });
    }


    /**
     * A null list changes nothing. Exactly 10 items means a full page, so the adapter keeps its
     * loading-more item; fewer turns it off. Page 1 replaces the data and hides the loading
     * layout, then shows the empty state if there are zero items; later pages append. Example: a
     * refresh returns 10 and the next scroll returns 4, giving 14 rows with the loading item off.
     */
    private void showUnionList(List<UnionShopEntity.UnionData> unionList) {
        if (unionList != null) {
            adapter.setLoadingMoreProgressItemState(unionList.size() == 10);
            if (page == 1) {
                adapter.setDataList(unionList);
                mEmptyLayout.hide();
                if (unionList.size() == 0) {
                    mEmptyLayout.showEmpty();
                }
            } else {
                adapter.addAllDataToList(unionList);
            }
        }
    }

    /**
     * Created on the first release request and reused for later ones.
     */
    CommonPromptWindow promptWindow;


    /**
     * Registration lasts from onStart to onStop, so events posted while the screen is stopped are
     * not delivered here.
     */
    @Override protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(CheckOnSoleCarEvent event) {
        openCarSource(event);
    }

    /**
     * Records a tracking point and then reuses the prompt window. The result listener is replaced
     * on each event, so confirm removes the shop code of the latest event, and the message is
     * rebuilt with that event's shop name.
     */
    public void onEvent(ReleaseUnionEvent event) {
        FengCheAppUtil.addBury("UNION_MY_ALLY_TO_RID");
        final String shopCode = event.shopCode;
        if (promptWindow == null) {
            promptWindow = new CommonPromptWindow(this);
        }
        promptWindow.setOnResultListener(new CommonPromptWindow.OnResult() {
            @Override public void onCancel() {
                promptWindow.dismiss();
            }

            @Override public void onConfirm() {
                removeUnion(shopCode);
            }
        });
        promptWindow.setNoTitle(String.format(Locale.CHINA, "确定与%s解除盟友关系", event.shopName));
        promptWindow.showCenter(mRootView);
    }

    /**
     * The local row is removed only after the server response parses without error; on an error
     * response or a network failure the list stays as it is.
     */
    private void removeUnion(final String shopCode) {
        apiService.removeUnionByCode(shopCode).enqueue(new Callback<StandRespI<String>>() {
            @Override public void onResponse(Call<StandRespI<String>> call, Response<StandRespI<String>> response) {

                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    removeUnionItem(shopCode);
                } else {
                    ErrorHandler.commonError(MyUnionsActivity.this, error);
                }
            }

            @Override public void onFailure(Call<StandRespI<String>> call, Throwable t) {

                if (mRefreshMyUnion != null) mRefreshMyUnion.setRefreshing(false);

                ErrorHandler.commonError(MyUnionsActivity.this, ResponseError.networkError());
            }
        });
    }

    /**
     * Edits the list returned by getDataList in place and then notifies the adapter of the removal
     * at that index. Null entries are skipped, TextUtils.equals tolerates null codes, and only the
     * first match is removed.
     */
    private void removeUnionItem(String shopCode) {

        List<UnionData> mList = adapter.getDataList();

        for (int i = 0; i < mList.size(); i++) {

            UnionData currentUnion = mList.get(i);
            if (currentUnion != null && TextUtils.equals(currentUnion.getShopCode(), shopCode)) {
                mList.remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Opens the car source screen for this ally, passing the shop code, the shop name and a source
     * type of 2 under string keys that the target must read with the same names.
     */
    private void openCarSource(CheckOnSoleCarEvent event) {
        FengCheAppUtil.addBury("UNION_MY_ALLY_TO_CARLIST");
        Intent intent = new Intent(MyUnionsActivity.this, UnionCarSourceActivity.class);
        intent.putExtra("MyUnionsActivity.EXTRA_UNION_SHOP_CODE_CAR_SOURCE", event.shopCode);
        intent.putExtra("MyUnionsActivity.EXTRA_UNION_SHOP_NAME_TXT", event.shopName);
        intent.putExtra("UnionSource.EXTRA_TO_UNION_CAR_SOURCE_TYPE", 2);
        startActivity(intent);
    }

}
