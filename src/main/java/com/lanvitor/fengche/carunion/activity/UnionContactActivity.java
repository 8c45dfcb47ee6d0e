/*
 * Shows a contact list for picking a person and returns the chosen AddressBook to the caller.
 * Contacts come from a JSON list cached in preferences. Only when that cache is empty does the
 * screen download them page by page, sort them, store them back in the cache and show them. The
 * row matching the phone passed in the intent starts selected. Picking a row arrives as an
 * EventBus event, which is only received between onStart and onStop. The screen then highlights
 * the row and, 300 ms later, finishes with that contact as the result.
 */
package com.lanvitor.fengche.carunion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.union.UnionApiService;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.carunion.adapter.UnionContactAdapter;
import com.lanvitor.fengche.carunion.entitys.UnionContactItemClickEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.addressbook.AddressBook;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 联盟通讯录界面 .
 */
public class UnionContactActivity extends BaseActivity {
    @BindView(R.id.union_contact_list) RecyclerView mRvContactList;
    @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;

    private UnionContactAdapter adapter;
    private String currentPhone;
    /**
     * Last page requested; fetchContacts pre-increments it, so the first request asks for page 1.
     */
    private int pageIndex = 0;
    /**
     * Pages accumulated across the chained requests of one download; this is the list that gets
     * sorted, cached and shown.
     */
    private List<AddressBook> contacts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitle();
        setContentView(R.layout.act_union_contact);
        ButterKnife.bind(this);
        loadIntentData();
        setupList();
        loadContacts();
    }

    private void loadIntentData() {
        currentPhone = getIntent().getStringExtra("UnionSettingActivity.EXTRA_UNION_SETTING_CURRENT_PHONE");
    }

    private void setupList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvContactList.setLayoutManager(manager);

        adapter = new UnionContactAdapter(this);
        adapter.setCurrentSelectPhone(currentPhone);

        mRvContactList.setAdapter(adapter);
        // Tapping the error view restarts the download from page 1 with an empty list.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                resetPageIndex();
                fetchContacts();
            }
        });
        // The loading state stays until the cache or the final page fills the list, or until a
        // failure swaps it for the error view.
        mEmptyLayout.showLoading();
    }

    private void resetPageIndex() {
        pageIndex = 0;
        // pages collected before a failed request are fetched again from the start
        contacts.clear();
    }

    private void setupTitle() {
        enableNormalTitle(getString(R.string.cancel));
        mTitle.setText(R.string.union_contact);
    }

    @Override
    protected void submit() {
        finish();
    }

    private void loadContacts() {
        // The "[]" default makes a missing cache parse to an empty list, which triggers a
        // download. Once a non-empty list is cached, this screen does not fetch again.
        String addressBook = CacheDataUtil.getPrefData("address_book", "[]");
        List<AddressBook> addressBooks = SingleInstanceUtils.getGsonInstance().fromJson(addressBook, new TypeToken<List<AddressBook>>() {
        }.getType());
        if (addressBooks.isEmpty()) {
            fetchContacts();
        } else {
            adapter.setLoadingMoreProgressItemState(false);
            adapter.setDataList(addressBooks);
            mEmptyLayout.hide();
        }
    }

    private void fetchContacts() {
        UnionApiService unionApiService = RetrofitFactory.getDefault().create(UnionApiService.class);
        // The page size is 30, and the same 30 below decides whether another page follows.
        Call<StandRespS<List<AddressBook>>> unionSettingContact = unionApiService.getUnionSettingContact(++pageIndex, 30);
        unionSettingContact.enqueue(new retrofit2.Callback<StandRespS<List<AddressBook>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<AddressBook>>> call, Response<StandRespS<List<AddressBook>>> response) {
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    List<AddressBook> addressBooks = response.body().getData();
                    adapter.setLoadingMoreProgressItemState(false);
                    UnionContactActivity.this.contacts.addAll(addressBooks);
                    // A short page marks the end. Example: 65 contacts take three requests
                    // returning 30, 30 and 5. With exactly 60 contacts, a third request returns 0
                    // and ends the loop.
                    if (addressBooks.size() < 30) {
                        // Sorting relies on AddressBook's natural ordering.
                        Collections.sort(contacts);
                        CacheDataUtil.putPrefData("address_book", SingleInstanceUtils.getGsonInstance().toJson(contacts));
                        adapter.setDataList(contacts);
                        mEmptyLayout.hide();
                    } else {
                        // Each request is issued from the previous one's callback, so only one is
                        // in flight at a time.
                        fetchContacts();
                    }
                } else {
                    // A server error shows a message but leaves the loading view and the pages
                    // already collected as they are.
                    ErrorHandler.commonError(UnionContactActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<AddressBook>>> call, Throwable t) {
                onNetError();
            }
        });
    }

    /**
     * Marks the tapped row as selected and redraws both it and the previously selected row. It
     * then waits 300 ms on the empty layout's handler, so the new highlight is seen before the
     * contact is returned with RESULT_OK.
     */
    public void onEvent(UnionContactItemClickEvent event) {
        final AddressBook model = event.getModel();
        adapter.setSelectPosition(event.position);

        adapter.notifyItemChanged(event.position);
        adapter.notifyItemChanged(event.oldSelectPosition);

        mEmptyLayout.postDelayed(new Runnable() {
            @Override public void run() {
                Intent intent = new Intent();
                intent.putExtra("UnionContactActivity.EXTRA_BUSINESS_MANAGER", model);
                setResult(RESULT_OK, intent);
                finish();
            }
        }, 300);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means item clicks are only handled while
        // the screen is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNetError() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showError();
        }
    }
}
