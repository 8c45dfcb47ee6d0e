/*
 * Lets the user pick one device contact and return it. Contacts are loaded in onCreate from
 * ContactUtils, indexed by the first position of each family-name pinyin, and shown in a
 * CallListAdapter whose filter follows the search box. Confirming puts the chosen contact's phone
 * and name into the result intent under saler_phone and user_name. With no selection it shows a
 * toast and stays open.
 */
package com.lanvitor.fengche.crm.createcustomer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.utils.ContactUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.workbench.Contact;

import java.util.List;
import java.util.Map;

public class CallListActivity extends BaseActivity {
    // first list position of each family-name pinyin
    private final Map<String, Integer> letterIndex = new ArrayMap<>(27);
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecylerView;
    @BindView(R.id.contact_search)
    EditText mSearch;
    private CallListAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.act_call_list);
        ButterKnife.bind(this);
        // Loading is shown and hidden within onCreate, because the contacts are read on the main
        // thread before the first draw.
        mEmptyLayout.showLoading();

        // The returned list must not be null, since its size is read directly.
        List<Contact> grantedDatas = ContactUtils.listCallList(CallListActivity.this);
        int size = grantedDatas.size();
        for (int i = 0; i < size; i++) {
            // String.valueOf turns a null pinyin into the key "null" instead of failing. Only the
            // first position per key is kept: keys A, A, B at positions 0, 1 and 2 store A=0 and
            // B=2.
            String key = String.valueOf(grantedDatas.get(i).getFamilyNamePY());
            if (!letterIndex.containsKey(key)) {
                letterIndex.put(key, i);
            }
        }
        mRecylerView.setHasFixedSize(true);
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mRecylerView.setLayoutManager(mManager);
        RecyclerView.ItemAnimator animator = mRecylerView.getItemAnimator();
        // Disables change animations so that rebinding an item redraws it in place.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        adapter = new CallListAdapter(grantedDatas);
        mRecylerView.setAdapter(adapter);
        mSearch.addTextChangedListener(new SearchTextWatcher());

        mEmptyLayout.hide();
    }

    @OnClick(R.id.contact_clear)
    void clearName() {
        mSearch.setText("");
    }

    @OnClick(R.id.contact_confirm)
    void importContacts() {
        // The current selection comes from the adapter and may be null.
        Contact contact = adapter.getmCurrSelect();
        if (contact == null) {
            FengCheAppLike.toast("未选择联系人");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("saler_phone", contact.getPhone());
        intent.putExtra("user_name", contact.getName());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    class SearchTextWatcher implements TextWatcher {

        private SearchTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit refilters the adapter; clearName empties the box and so refilters with an
            // empty string.
            adapter.getFilter().filter(s.toString());
        }
    }

}
