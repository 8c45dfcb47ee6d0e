/*
 * One tab page that lists the subject pictures for itemId, requesting 10 per page, with
 * pull-to-refresh, tap-to-retry and load-more. refresh resets to page 1 and increments refreshSeq;
 * loadBanners captures that sequence and ignores replies from earlier sequences or after detach.
 * Page 1 replies replace the list or show the empty or error state, and later pages append through
 * the adapter. Tapping an item casts the host to SpecialPicActivity and calls toSettingPage, so
 * the fragment only works inside that activity.
 */
package com.lanvitor.sass.themecart.specialpic;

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
import com.lanvitor.fengche.lib.article.model.localmodel.SlidingTab;
import com.lanvitor.fengche.lib.base.FCBaseFragment;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.sass.themecart.R;
import com.lanvitor.sass.themecart.ThemeCartSDK;
import com.lanvitor.sass.themecart.model.SubjectImg;
import com.lanvitor.sass.themecart.model.dto.SubjectCarBannerDTO;
import com.lanvitor.sass.themecart.network.BusinessFactory;
import com.lanvitor.sass.themecart.network.base.CustomObserver;
import com.lanvitor.sass.themecart.util.ErrorHandler;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

@SuppressWarnings("ConstantConditions")
public class SpecialPicTabFragment extends FCBaseFragment {
    private View rootView;
    /**
     * Tab id read from the arguments and sent with every page request.
     */
    private String itemId;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private EmptyLayout emptyLayout;

    private SpecialPicTabFragmentAdapter adapter;
    private FCItemClickListener itemClickListener;

    /**
     * Next page to request. It starts at 1 and advances only after a non-empty page arrives, so a
     * value of 1 means a reply is treated as a refresh and a higher value means it is appended.
     */
    private int currentPage = 1;

    /**
     * Incremented on each refresh, so replies to requests sent before it are ignored.
     */
    private int refreshSeq;

    /**
     * When tab is null, only itemId is stored in the arguments.
     */
    public static SpecialPicTabFragment newInstance(String itemId, SlidingTab tab) {
        SpecialPicTabFragment fragment = new SpecialPicTabFragment();
        Bundle arguments = new Bundle();
        arguments.putString("itemId", itemId);
        if (tab != null) {
            arguments.putString("title", tab.getTitle());
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        itemId = getArguments().getString("itemId");
        // rootView is inflated once and reused when the view is recreated, but initViews still
        // runs each time, building a new adapter and reloading.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.lib_theme_cart_fragment_special_car, container, false);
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
        adapter = new SpecialPicTabFragmentAdapter(new ArrayList<SubjectImg>());
        recyclerView.setAdapter(adapter);

        // The list stays hidden until the first non-empty page arrives, while emptyLayout shows
        // its loading state.
        refreshLayout.setVisibility(View.GONE);
        startLoading();
    }

    private void bindListeners() {
        // Removes the earlier listener so that repeated onCreateView calls do not stack listeners
        // on the reused RecyclerView.
        if (itemClickListener != null) {
            recyclerView.removeOnItemTouchListener(itemClickListener);
        }
        // Item taps cast the host activity to SpecialPicActivity and pass the tapped SubjectImg to
        // toSettingPage.
        itemClickListener = new FCItemClickListener() {
            @Override
            public void SimpleOnItemClick(FCAdapter adapter, View view, int position) {
                List data = adapter.getData();
                // Ignores positions outside the current data, such as headers or stale positions.
                if (position < 0 || position >= data.size()) {
                    return;
                }
                ((SpecialPicActivity) getActivity()).toSettingPage((SubjectImg) data.get(position));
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
                startLoading();
            }
        });

        adapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more requests currentPage, which already points one past the last page
                // loaded.
                loadBanners();
            }
        });
    }

    private void startLoading() {
        emptyLayout.showLoading();
        refresh();
    }

    private void refresh() {
        // Incrementing the sequence invalidates every reply still in flight.
        refreshSeq++;
        currentPage = 1;
        loadBanners();
    }

    private void loadBanners() {
        // For example, seq captures 3; if the user refreshes, refreshSeq becomes 4, and the old
        // reply sees 3 != 4 and returns.
        final int seq = refreshSeq;
        BusinessFactory.getInstance().getBannerPage(itemId, currentPage, 10, new CustomObserver() {
            @Override
            public void onNext(Object o) {
                handleBanners((Response<StandRespI<SubjectCarBannerDTO>>) o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (SpecialPicTabFragment.this.isDetached() || seq != refreshSeq) {
                    return;
                }
                refreshLayout.setRefreshing(false);

                // On a later page the adapter reports the load-more failure and keeps the list; on
                // page 1 the error layout is shown, and tapping it retries.
                if (currentPage != 1) {
                    adapter.onLoadMoreFailed();
                } else {
                    emptyLayout.showError();
                }
            }

            public void handleBanners(Response<StandRespI<SubjectCarBannerDTO>> response) {
                super.onNext(response);
                if (SpecialPicTabFragment.this.isDetached() || seq != refreshSeq) {
                    return;
                }
                refreshLayout.setRefreshing(false);
                // The empty layout is hidden first; the branches below may show it again as empty
                // or error.
                emptyLayout.hide();
                ResponseError responseError = StandRespI.parseResponse(response);
                if (responseError == null) {
                    SubjectCarBannerDTO carBannerDTO = response.body().getData();
                    // An empty later page ends load-more with nothing appended; an empty first
                    // page shows the empty message.
                    if (carBannerDTO == null || carBannerDTO.items == null || carBannerDTO.items.isEmpty()) {
                        if (currentPage != 1) {
                            adapter.onLoadMoreSucess(new ArrayList<SubjectImg>());
                        } else {
                            emptyLayout.showEmpty("暂无专题图");
                        }
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                        if (currentPage != 1) {
                            adapter.onLoadMoreSucess(carBannerDTO.items);
                        } else {
                            adapter.onRefreshSuccess(carBannerDTO.items);
                        }
                        // Advanced only on success. For example, after page 1 loads it becomes 2,
                        // and the next load-more requests page 2.
                        currentPage++;
                    }
                } else {
                    // A server error shows the error layout whatever the page number.
                    emptyLayout.showError();
                    ErrorHandler.commonError(ThemeCartSDK.getContext(), responseError);
                }
            }
        });
    }
}
