/*
 * Shows the address book as a sorted list with sticky letter headers and a side index bar, and
 * opens a search screen over the entries shown. Without the permission, onCreate shows a toast and
 * finishes the activity three seconds later. With it, loadAddressBook reads the cached JSON list.
 * An empty cache starts fetchAddressBookPage, which requests one page at a time and appends each
 * to addressBooks until a page comes back short; the full list is then sorted, cached and shown.
 * showAddressBook builds the map from each letter to its first position, and the index bar scrolls
 * with it.
 */
package com.lanvitor.fengche.ui.activity.tools;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.AddressBookAdapter;
import com.lanvitor.fengche.api.dashboard.DictApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.addressbook.AddressBook;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.IndexBar;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressBookActivity extends BaseActivity {
    /**
     * Preference key for the sorted list, stored as JSON after a complete fetch and read on every
     * load.
     */
    public static final String PREF_ADDRESS_BOOK = "address_book";
    /**
     * Also the end-of-list test: a page holding fewer entries than this is the last one. If the
     * total is an exact multiple of 50, one more request returns an empty page, and that ends the
     * loop.
     */
    public static final int PAGE_SIZE = 50;
    @BindView(R.id.address_book_parent)
    LinearLayout mParent;
    @BindView(R.id.base_toolbar_submit_custom)
    TextView mSync;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private AddressBookAdapter adapter;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.contact_siderBar)
    IndexBar mSiderBar;
    @BindView(R.id.contact_tipLetter)
    TextView mLetterText;
    /**
     * Accumulates every page fetched so far. A sync clears it before fetching the list again.
     */
    private List<AddressBook> addressBooks = new ArrayList<>(PAGE_SIZE);
    /**
     * Incremented before each request, so the first page requested is 1. A sync resets it, so the
     * fetch starts again from the first page.
     */
    private int pageIndex = 0;
    private DictApi dictApi;
    private Handler handler;
    /**
     * Set once in onCreate. The toolbar handlers check it, so sync and search do nothing while the
     * no-permission toast counts down.
     */
    private boolean hasPermission = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableSearchBack();
        setContentView(R.layout.activity_address_book);
        ButterKnife.bind(this);

        hasPermission = FengCheAppLike.hasPermission("APP-TABLE-ADRESS-LIST");
        if (!hasPermission) {
            showNoPermissionAndExit();
            // Returning here leaves adapter, layoutManager and dictApi null, so every later use
            // depends on the permission having been granted.
            return;
        }

        mSync.setText("同步");
        mSync.setVisibility(View.VISIBLE);
        mTitle.setText("搜索姓名/手机");
        mRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new AddressBookAdapter(this, mParent);
        mRecyclerView.setAdapter(adapter);
        final StickyRecyclerHeadersDecoration headers = new StickyRecyclerHeadersDecoration(adapter);
        mRecyclerView.addItemDecoration(headers);
        // The header decoration keeps the headers it has built, so each full data change must
        // invalidate them, or old letters could stay on screen.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headers.invalidateHeaders();
            }
        });
        // Retry from the error state reruns loadAddressBook. It goes to the network only while the
        // cache is still empty, and it continues from the page after the last one that succeeded.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAddressBook();
            }
        });

        // dictApi must exist before loadAddressBook, because an empty cache sends a request at
        // once.
        dictApi = RetrofitFactory.getDefault().create(DictApi.class);
        loadAddressBook();
    }

    private void showNoPermissionAndExit() {
        FCToast.toast(this, "您目前无权查看，将自动返回上一级页面", 0, 0);
        // Kept in a field so onDestroy can cancel the pending finish.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                finish();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    private void loadAddressBook() {
        // 从缓存获取
        String cacheData = CacheDataUtil.getPrefData(PREF_ADDRESS_BOOK, "[]");
        // A missing preference defaults to "[]", which parses to an empty list and sends control
        // to the network fetch.
        List<AddressBook> addressBookList = SingleInstanceUtils.getGsonInstance().fromJson(cacheData, new TypeToken<List<AddressBook>>() {}.getType());

        if(addressBookList.isEmpty()) {
            fetchAddressBookPage();
        } else {
            showAddressBook(addressBookList);
        }
    }

    private void fetchAddressBookPage() {
        mEmptyLayout.showLoading();
        // Pre-increment: starting from 0, the first request is for page 1, the next for page 2,
        // and so on.
        dictApi.getAddressBook(++pageIndex, PAGE_SIZE).enqueue(new Callback<StandRespS<List<AddressBook>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<AddressBook>>> call, Response<StandRespS<List<AddressBook>>> response) {
                ResponseError error = StandRespS.parseResponse(response);
                if (null == error) {
                    // This local list hides the field of the same name. Only its size decides
                    // whether another page follows; the field holds the running total.
                    List<AddressBook> addressBooks = response.body().getData();
                    AddressBookActivity.this.addressBooks.addAll(addressBooks);
                    // Example: 120 contacts come back as pages of 50, 50 and 20. Since 20 < 50,
                    // all 120 accumulated entries are sorted, cached and shown.
                    if (addressBooks.size() < PAGE_SIZE) {
                        Collections.sort(AddressBookActivity.this.addressBooks);
                        CacheDataUtil.putPrefData(PREF_ADDRESS_BOOK, SingleInstanceUtils.getGsonInstance().toJson(AddressBookActivity.this.addressBooks));
                        showAddressBook(AddressBookActivity.this.addressBooks);
                    } else {
                        // Each request starts from the previous callback, so pages are fetched
                        // strictly one after another while the loading state stays up.
                        fetchAddressBookPage();
                    }
                } else {
                    // Pages already fetched stay in addressBooks. Retrying from the empty layout
                    // requests the failed page again.
                    pageIndex--;
                    mEmptyLayout.showError();
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<AddressBook>>> call, Throwable t) {
                // Rolling the index back makes a retry ask for the same page again; entries
                // already gathered are kept.
                pageIndex--;
                if (mEmptyLayout != null) {
                    mEmptyLayout.showError();
                }
                ResponseError error = ResponseError.error_2(t);
                ErrorHandler.commonError(AddressBookActivity.this, error);
            }
        });
    }

    private void showAddressBook(List<AddressBook> addressBooks) {
        // With no entries, only the empty state is shown; the adapter and the index bar filter
        // stay as they were.
        if (addressBooks.size() == 0) {
            mEmptyLayout.showEmpty();
        } else {
            // Sorting here covers both the cached path and the network path. The letter map below
            // relies on entries with the same initial sitting together.
            Collections.sort(addressBooks);
            adapter.setItems(addressBooks);
            final Map<String, Integer> letterIndex = new ArrayMap<>(addressBooks.size());
            // Only the first index of each letter is stored. For example, initials A, A, B, C, C
            // give A→0, B→2, C→3.
            for (int i = 0; i < addressBooks.size(); i++) {
                String letter = String.valueOf(addressBooks.get(i).getFamilyNamePY());
                if (!letterIndex.containsKey(letter)){
                    letterIndex.put(letter, i);
                }
            }
            mSiderBar.setIndexBarFilter(new IndexBar.IIndexBarFilter() {
                @Override
                public void filterList(float fMoveWeight, int nNewPositon, char chr) {
                    String letter = String.valueOf(chr);
                    Integer pos = letterIndex.get(letter);
                    // A letter with no entries hides the tip text and leaves the list where it is.
                    if (pos == null) {
                        mLetterText.setVisibility(View.GONE);
                        return;
                    }
                    mLetterText.setVisibility(View.VISIBLE);
                    mLetterText.setText(letter);
                    // Offset 0 puts the first entry for that letter at the top of the list.
                    layoutManager.scrollToPositionWithOffset(pos, 0);

                }
            });
            mEmptyLayout.hide();
        }
    }

    /**
     * The sync button fetches the list again from the first page; it does not clear the cache
     * first.
     */
    @OnClick(R.id.base_toolbar_submit_custom)
    void filter() {
        if(hasPermission) {
            pageIndex = 0;
            // Clearing the list before the fetch keeps new pages from being added onto the old
            // ones. The cache is overwritten only once the final page arrives.
            addressBooks.clear();
            fetchAddressBookPage();
        }
    }

    @OnClick(R.id.base_toolbar_search)
    void goSearch() {
        if(hasPermission) {
            Intent intent = new Intent(this, AddressBookSearchActivity.class);
            Bundle bundle = new Bundle();
            // Search gets the entries the adapter currently shows, passed as a parcelable list
            // under the key "address_book".
            bundle.putParcelableArrayList("address_book", adapter.getAddressBooks());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
