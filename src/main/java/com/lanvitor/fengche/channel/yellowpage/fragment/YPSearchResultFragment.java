/*
 * Shows yellow-page search results in one pull-to-refresh list whose adapter is swapped between a
 * shop tab (position 0) and a user tab (position 1). onViewCreated runs a first combined search.
 * Its response fills whichever adapter it reports and selects that tab. The tab listener then
 * loads the other tab later, when that tab's adapter was stamped with a different search text.
 * Each tab keeps its own next-page counter, where 0 means no more pages. Search history is read
 * from shared preferences on attach, merged on each editor search and written back on detach.
 */
package com.lanvitor.fengche.channel.yellowpage.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.cardetail.utils.SharedPreferencesUtils;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.channel.yellowpage.YellowPageBaseFragment;
import com.lanvitor.fengche.channel.yellowpage.adapter.YPSearchCarShopAdapter;
import com.lanvitor.fengche.channel.yellowpage.adapter.YPSearchUserAdapter;
import com.lanvitor.fengche.channel.yellowpage.api.YPBaseModelCallback;
import com.lanvitor.fengche.channel.yellowpage.api.YellowPageApi;
import com.lanvitor.fengche.channel.yellowpage.model.BaseModel;
import com.lanvitor.fengche.channel.yellowpage.model.Shops;
import com.lanvitor.widgets.niuxlistview.NiuXListView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class YPSearchResultFragment extends YellowPageBaseFragment {

    /**
     * The shop adapter is built with the fragment, but the user adapter needs a context, so it is
     * created in onAttach.
     */
    private final YPSearchCarShopAdapter shopAdapter = new YPSearchCarShopAdapter();
    private YPSearchUserAdapter userAdapter;

    /**
     * Recent search strings. They are loaded in onAttach, replaced by saveSearchHistory and
     * written to storage in onDetach.
     */
    private List<String> searchHistory;

    /* private member, view binding */

    private ImageView backButton;
    private EditText searchEdit;
    private TabLayout tabLayout;

    private NiuXListView shopListView;
    private View emptyView;

    /* things we need to remember */

    private int shopNextPage;
    private int userNextPage;

    /**
     * The current query, read by the editor action, the list listener and the tab listener. Each
     * adapter's stamped text is compared with it to decide whether that tab is stale.
     */
    private String searchText;

    /**
     * Set when search starts a first search. The next onTabSelected clears it, and on that pass it
     * loads users only if the user list is still empty.
     */
    private boolean firstTabPending;

    /* public method, used for creating this fragment */

    public static final String EXTRA_SEARCH_TEXT = "SEARCH_TEXT";
    public static final String KEY_YELLOW_PAGE_SEARCH_HISTORY = "YELLOW_PAGE_SEARCH_HISTORY";

    /**
     * The text goes into the argument bundle, which onAttach reads back into searchText.
     */
    public static YPSearchResultFragment newInstance(String searchText) {
        Bundle args = new Bundle();
        args.putString(YPSearchResultFragment.EXTRA_SEARCH_TEXT, searchText);

        YPSearchResultFragment fragment = new YPSearchResultFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /* override functions, fragment lifecycle */

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The stored object is cast unchecked to a list of strings. When nothing is stored, the
        // history starts as an empty list.
        Object object = SharedPreferencesUtils.getObject(context, KEY_YELLOW_PAGE_SEARCH_HISTORY);

        searchHistory = object != null ? ((List<String>) object) : new ArrayList<String>();

        Bundle args = getArguments();
        if (args != null) {
            searchText = args.getString(EXTRA_SEARCH_TEXT);
        }

        // Both adapters tag their item events with the same event type id.
        shopAdapter.setEventTypeId("CHENIU_HUANGYE_SOUSUO_LIST_DETAIL");

        userAdapter = new YPSearchUserAdapter(getContext());
        userAdapter.setEventTypeId("CHENIU_HUANGYE_SOUSUO_LIST_DETAIL");
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Writes the merged history to storage first, then sends an in-process broadcast with the
        // history-update action.
        SharedPreferencesUtils.setObject(getContext(), KEY_YELLOW_PAGE_SEARCH_HISTORY, searchHistory);

        Intent intent = new Intent("com.lanvitor.cheniu.yellowpage.fragment.action.ACTION_UPDATE_SEARCH_HISTORY");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_yp_search_result, container, false);

        backButton = ((ImageView) rootView.findViewById(R.id.back));
        searchEdit = ((EditText) rootView.findViewById(R.id.search_edit));
        tabLayout = ((TabLayout) rootView.findViewById(R.id.tabLayout));
        shopListView = ((NiuXListView) rootView.findViewById(R.id.shop_list_view));
        emptyView = rootView.findViewById(R.id.empty_view);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        backButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));

        // Both tabs share one empty view. onTabSelected marks it selected only for the user tab.
        shopListView.setEmptyView(emptyView);
        searchEdit.setText(searchText);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                String searchText = searchEdit.getText().toString().trim();
                // Both the search action and a hardware Enter key-down start the search; other editor
                // actions return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // A new query reloads only the visible tab from page 1. The other tab keeps
                    // its older stamped text, so switching to it later triggers a reload in
                    // onTabSelected.
                    YPSearchResultFragment.this.searchText = searchText;

                    if (tabLayout.getSelectedTabPosition() == 1) {
                        loadUsers(YPSearchResultFragment.this.searchText, 1);
                    } else {
                        loadShops(YPSearchResultFragment.this.searchText, 1);
                    }

                    saveSearchHistory(searchText);

                    return true;
                }

                return false;
            }
        });

        // Starts enabled. updateListForTab then sets it from the shown tab's next page.
        shopListView.setPullLoadEnable(true);
        shopListView.setNiuXListViewListener(new NiuXListView.INiuXListViewListener() {
            // Refresh restarts the shown tab at page 1. Load-more passes the stored next page, and
            // loadUsers or loadShops return early when that page is 0.
            @Override
            public void onRefresh() {
                if (tabLayout.getSelectedTabPosition() == 1) {
                    loadUsers(searchText, 1);
                } else {
                    loadShops(searchText, 1);
                }
            }

            @Override
            public void onLoadMore() {
                if (tabLayout.getSelectedTabPosition() == 1) {
                    loadUsers(searchText, userNextPage);
                } else {
                    loadShops(searchText, shopNextPage);
                }
            }
        });

        TabLayout.Tab carTab = tabLayout.newTab().setText("车行");
        TabLayout.Tab userTab = tabLayout.newTab().setText("用户");

        // The tabs are added before the listener is attached, so TabLayout's automatic selection
        // of the first added tab fires no callback here.
        tabLayout.addTab(carTab);
        tabLayout.addTab(userTab);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateListForTab(tab);
                // while the first search is pending, only an empty user list gets loaded
                int position = tab.getPosition();
                // While the first search is pending, selecting the user tab loads users only if
                // nothing filled the user list yet; any selection clears the pending flag so later tab
                // switches reload by comparing stamped search text.
                if (firstTabPending && position == 1 && userAdapter.isEmpty()) {
                    // Example: a first search that returned shops leaves userAdapter empty, so the
                    // first switch to the user tab fetches page 1 of users.
                    loadUsers(searchText, 1);
                    firstTabPending = false;
                } else if (firstTabPending) {
                    firstTabPending = false;
                } else if (position == 1 && !TextUtils.equals(searchText, userAdapter.getSearchText())) {
                    loadUsers(searchText, 1);
                } else if (position == 0 && !TextUtils.equals(searchText, shopAdapter.getSearchText())) {
                    loadShops(searchText, 1);
                }

                String eventType = tab.getPosition() == 0 ?
                        "CHENIU_HUANGYE_SOUSUO_LIST_CHEHANG"
                        : "CHENIU_HUANGYE_SOUSUO_LIST_YONGHU";
                FengCheAppUtil.addBury(eventType);

                emptyView.setSelected(tab.getPosition() == 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Selecting the tab that is already selected arrives here. Only the adapter is
                // swapped, and firstTabPending stays set.
                updateListForTab(tab);
            }

            // Points the single list at the tab's adapter. Pull-to-load is enabled only if that
            // tab's next page is above 0.
            private void updateListForTab(TabLayout.Tab tab) {
                int position = tab.getPosition();

                if (position == 0) {
                    shopListView.setAdapter(shopAdapter);
                    shopListView.setPullLoadEnable(shopNextPage > 0);
                } else if (position == 1) {
                    shopListView.setAdapter(userAdapter);
                    shopListView.setPullLoadEnable(userNextPage > 0);
                }
            }
        });

        // Runs last, after every listener is attached, because search selects tabs and relies on
        // the tab listener to attach the adapter.
        search(searchText);
    }

    /**
     * Clears both adapters. For an empty query it selects the user tab directly; otherwise it asks
     * firstSearch for page 1, whose response says whether it holds users or shops.
     */
    private void search(final String searchText) {
        this.searchText = searchText;
        shopAdapter.clear();
        userAdapter.clear();
        if (TextUtils.isEmpty(searchText)) {
            // No request is made for an empty query. If this changes the tab, the listener's
            // loadUsers call stops at its empty-text check.
            tabLayout.getTabAt(1).select();
            return;
        }

        firstTabPending = true;

        getRoute().toggleLoading(true);

        YellowPageApi.getInstance().firstSearch(searchText).enqueue(new YPBaseModelCallback<Shops>() {
            @Override
            public void onComplete() {
                getRoute().toggleLoading(false);
            }

            @Override
            public void onFailure(Call<BaseModel<Shops>> call, Throwable t) {
                // On failure the shop tab is selected, which lets the tab listener attach the shop
                // adapter.
                tabLayout.getTabAt(0).select();
            }

            @Override
            public void onSuccess(Call<BaseModel<Shops>> call, Response<BaseModel<Shops>> response) {
                Shops shops = response.body().getData();
                List<Shops.Shop> shopList = shops.getList();

                // Only the adapter that received results is stamped with the search text here; the
                // tab listener then loads the other tab if its stamped text differs from the
                // current search.
                if (shops.isSearchUser()) {
                    userAdapter.setSearchText(searchText);
                    userAdapter.replaceAll(shopList);
                    // Page 1 came with this response, so the next page is 2 when there are at
                    // least two pages, else 0. For example, total_page 5 gives 2 and total_page 1
                    // gives 0. It is set before select() so that updateListForTab sees it.
                    userNextPage = shops.getTotal_page() < 2 ? 0 : 2;

                    tabLayout.getTabAt(1).select();
                } else {
                    shopAdapter.setSearchText(searchText);
                    shopAdapter.replaceAll(shopList);
                    shopNextPage = shops.getTotal_page() < 2 ? 0 : 2;

                    tabLayout.getTabAt(0).select();
                }

                // Scrolls the list back to the top for the new results.
                shopListView.setSelection(0);
            }
        });

        FengCheAppUtil.addBury("CHENIU_HUANGYE_SOUSUO_LIST");
    }

    private void loadShops(final String searchText, final int nextPage) {
        // Page 0 marks the end of the results. Load-more past the last page, or any empty query,
        // only stops the refresh and load-more indicators.
        if (nextPage < 1 || TextUtils.isEmpty(searchText)) {
            shopListView.stopLoadMore();
            shopListView.stopRefresh();
            return;
        }

        getRoute().toggleLoading(true);

        YellowPageApi.getInstance().searchShops(searchText, nextPage).enqueue(new YPBaseModelCallback<Shops>() {
            @Override
            public void onComplete() {
                getRoute().toggleLoading(false);
                shopListView.stopLoadMore();
                shopListView.stopRefresh();
            }

            @Override
            public void onSuccess(Call<BaseModel<Shops>> call, Response<BaseModel<Shops>> response) {
                Shops shops = response.body().getData();

                List<Shops.Shop> data = shops.getList();
                if (data != null) {
                    // Page 1 replaces the list and scrolls to the top; later pages append.
                    if (nextPage == 1) {
                        // 下拉刷新或者第一次加载数据
                        shopAdapter.replaceAll(data);
                        shopListView.setSelection(0);
                    } else {
                        shopAdapter.addAll(data);
                    }
                }

                // Stamped even when the list is null, so onTabSelected treats this tab as up to
                // date for searchText.
                shopAdapter.setSearchText(searchText);
                // Example: loading page 3 of 3 gives 4, which exceeds total_page, so shopNextPage
                // becomes 0. Loading page 2 of 3 gives 3.
                shopNextPage = nextPage + 1;
                shopNextPage = shopNextPage > shops.getTotal_page() ? 0 : shopNextPage;
            }
        });
    }

    /**
     * Works like loadShops but for the user adapter, except that the search text is stamped before
     * the list is checked.
     */
    private void loadUsers(final String searchText, final int nextPage) {
        if (nextPage < 1 || TextUtils.isEmpty(searchText)) {
            shopListView.stopLoadMore();
            shopListView.stopRefresh();
            return;
        }

        getRoute().toggleLoading(true);

        YellowPageApi.getInstance().searchUsers(searchText, nextPage).enqueue(new YPBaseModelCallback<Shops>() {
            @Override
            public void onComplete() {
                getRoute().toggleLoading(false);
                shopListView.stopLoadMore();
                shopListView.stopRefresh();
            }

            @Override
            public void onSuccess(Call<BaseModel<Shops>> call, Response<BaseModel<Shops>> response) {
                Shops shops = response.body().getData();
                List<Shops.Shop> data = shops.getList();
                userAdapter.setSearchText(searchText);

                if (data != null) {
                    if (nextPage == 1) {
                        // 下拉刷新或者第一次加载数据
                        userAdapter.replaceAll(data);
                        shopListView.setSelection(0);
                    } else {
                        userAdapter.addAll(data);
                    }
                }

                userNextPage = nextPage + 1;
                userNextPage = userNextPage > shops.getTotal_page() ? 0 : userNextPage;
            }
        });
    }

    /**
     * Replaces the in-memory history with the result of YPSearchFragment.mergeHistory. It is only
     * written to storage in onDetach.
     */
    private void saveSearchHistory(String searchText) {
        searchHistory = YPSearchFragment.mergeHistory(searchText, searchHistory);
    }
}
