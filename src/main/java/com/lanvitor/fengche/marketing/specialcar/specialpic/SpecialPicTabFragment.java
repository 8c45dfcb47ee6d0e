/*
 * Shows one category's subject pictures as a paged list, loading banner pages from BusinessFactory
 * into SpecialPicTabFragmentAdapter. newInstance stores an item id and an optional tab title as
 * arguments. refresh resets currentPage to 1 and bumps refreshSeq. loadBannerPage sends
 * currentPage and advances it only after a non-empty page. Pull-to-refresh, a tap on the empty
 * layout and the adapter's load-more hook all end in loadBannerPage. A tap on a row hands that
 * picture to the hosting activity, which the cast requires to be a SpecialPicActivity.
 */
package com.lanvitor.fengche.marketing.specialcar.specialpic;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.listener.FCItemClickListener;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.lib.article.model.localmodel.SlidingTab;
import com.lanvitor.fengche.lib.base.FCBaseFragment;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.model.specialcar.SubjectImg;
import com.lanvitor.fengche.marketing.model.specialcar.dto.SubjectCarBannerDTO;
import com.lanvitor.fengche.marketing.network.BusinessFactory;
import com.lanvitor.fengche.marketing.network.base.CustomObserver;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * @Description 专题图配置页的分类Fragment, 与SlidingTab关联
 */
public class SpecialPicTabFragment extends FCBaseFragment {
    //Key: itemId
    private static final String ARGUMENT_ITEM_ID = "itemId";

    //Key: Title
    private static final String ARGUMENT_TITLE = "title";

    private String itemId;

    private View rootView;

    private RecyclerView recyclerView;
    private SpecialPicTabFragmentAdapter adapter;
    private FCItemClickListener itemClickListener;

    private SwipeRefreshLayout refreshLayout;
    private EmptyLayout emptyLayout;

    /**
     * 当前加载的页数
     */
    private int currentPage = 1;

    /**
     * 每次刷新递增，用于忽略刷新前发出的请求结果
     */
    private int refreshSeq;

    /**
     * When tab is null, no title argument is written. itemId is stored as given, even when null.
     */
    public static SpecialPicTabFragment newInstance(String itemId, SlidingTab tab) {
        SpecialPicTabFragment instance = new SpecialPicTabFragment();

        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_ITEM_ID, itemId);

        if (tab != null) {
            bundle.putString(ARGUMENT_TITLE, tab.getTitle());
        }

        instance.setArguments(bundle);

        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        Bundle bundle = getArguments();
        // Read again on every view creation; getArguments is expected to be non-null, as
        // newInstance always sets it.
        itemId = bundle.getString(ARGUMENT_ITEM_ID);

        // rootView survives view recreation, so a later onCreateView reuses the same inflated
        // tree. initViews below still builds a new adapter and starts a fresh load.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_special_car, container, false);
        }

        initViews();
        bindListeners();
        return rootView;
    }

    private void initViews() {
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_layout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_special_pics);
        emptyLayout = (EmptyLayout) rootView.findViewById(R.id.empty_layout);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts empty; rows arrive only through onRefreshSuccess and onLoadMoreSucess in the
        // response handler.
        adapter = new SpecialPicTabFragmentAdapter(new ArrayList<SubjectImg>());
        recyclerView.setAdapter(adapter);

        //默认不显示刷新头部，呈现加载中（loading样式）
        refreshLayout.setVisibility(View.GONE);
        // The list stays hidden until the first non-empty page makes refreshLayout visible again.
        showLoadingAndRefresh();
    }

    private void bindListeners() {
        // rootView is reused, so this is the same RecyclerView as before; removing the old
        // listener keeps repeated binds from stacking touch listeners.
        if (itemClickListener != null) {
            recyclerView.removeOnItemTouchListener(itemClickListener);
        }
        itemClickListener = new FCItemClickListener() {
            @Override
            public void SimpleOnItemClick(FCAdapter adapter, View view, int position) {
                // The position is checked against the adapter's current data, so an index such as
                // -1, or one past a list that a refresh has shrunk, is ignored.
                List<SubjectImg> list = adapter.getData();
                if (position < 0 || position >= list.size()) {
                    return;
                }
                ((SpecialPicActivity) getActivity()).toSettingPage(list.get(position));
            }
        };
        recyclerView.addOnItemTouchListener(itemClickListener);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingAndRefresh();
            }
        });
        adapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadBannerPage();
            }
        });
    }

    /**
     * 展示Loading样式，加载数据
     */
    private void showLoadingAndRefresh() {
        emptyLayout.showLoading();
        refresh();
    }

    private void refresh() {
        // Bumping the sequence makes in-flight callbacks stale. For example, a load-more sent with
        // seq 4 is ignored once a refresh sets seq to 5.
        refreshSeq++;
        currentPage = 1;
        loadBannerPage();
    }

    /**
     * 请求接口，获取一页数据
     */
    private void loadBannerPage() {
        // Pages hold 10 items, independent of the presenter's PAGE_SIZE of 20; currentPage is read
        // again in the callback, and a response from a request sent before a later refresh is
        // ignored.
        final int seq = refreshSeq;
        // itemId is the value read from the arguments in onCreateView.
        BusinessFactory.getInstance().getBannerPage(itemId, currentPage, 10, new CustomObserver() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);

                // Stale or detached results stop here without touching any view, including the
                // refresh spinner.
                if (isDetached() || seq != refreshSeq) {
                    return;
                }

                refreshLayout.setRefreshing(false);

                // A failure on page 1 replaces the list with the error state. Failures on later
                // pages only notify the adapter, so the rows already loaded stay.
                if (currentPage != 1) {
                    adapter.onLoadMoreFailed();
                } else {
                    emptyLayout.showError();
                }
            }

            @Override
            public void onNext(Object value) {
                handleBannerResponse((Response<StandRespI<SubjectCarBannerDTO>>) value);
            }

            public void handleBannerResponse(Response<StandRespI<SubjectCarBannerDTO>> response) {
                super.onNext(response);

                if (isDetached() || seq != refreshSeq) {
                    return;
                }

                refreshLayout.setRefreshing(false);
                // The empty layout is hidden first, and may be shown again below for an empty
                // first page or a server error.
                emptyLayout.hide();

                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    SubjectCarBannerDTO responseBody = response.body().getData();
                    // A missing body, null items or an empty list are handled alike. Past page 1
                    // the adapter gets an empty page; on page 1 the empty message is shown
                    // instead.
                    if (responseBody == null || responseBody.items == null
                            || responseBody.items.isEmpty()) {
                        if (currentPage != 1) {
                            adapter.onLoadMoreSucess(new ArrayList<SubjectImg>());
                        } else {
                            emptyLayout.showEmpty("\u6682\u65e0\u4e13\u9898\u56fe");
                        }
                    } else {
                        // initViews hid this layout, so it becomes visible only once real items
                        // have arrived.
                        refreshLayout.setVisibility(View.VISIBLE);

                        if (currentPage != 1) {
                            adapter.onLoadMoreSucess(responseBody.items);
                        } else {
                            adapter.onRefreshSuccess(responseBody.items);
                        }
                        // Advanced only after items arrive, so an empty or failed page leaves the
                        // counter where it was. For example, after pages 1 and 2 load, currentPage
                        // is 3 and the next load-more asks for page 3.
                        currentPage ++;
                    }

                } else {
                    // A server-reported error shows the error state whatever the page, unlike
                    // onError, which keeps loaded rows past page 1.
                    emptyLayout.showError();
                    ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                }

            }
        });
    }
}
