package com.lanvitor.fengche.sdk.addcustomerlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.adapter.SimpleClickItemAdapter;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SimpleItemViewModel;

import java.util.ArrayList;

/**
 * Base screen of the customer library that shows a single-choice list loaded by a subclass.
 * Tapping a row returns that row's model under INTENT_RECEIVE_DATA with RESULT_OK and closes the
 * screen. The title comes under "intent_init_title", the key picked before under
 * "intent_init_key".
 */
public abstract class NetworkSelectorActivity extends FCBaseActivity {
    protected static final String INTENT_INIT_TITLE = "intent_init_title";
    protected static final String INTENT_INIT_KEY = "intent_init_key";
    public static final String INTENT_RECEIVE_DATA = "intent_receive_data";

    protected RecyclerView recyclerView;
    /** The rows: subclasses fill this list and hand it to the adapter (setData copies it). */
    protected final ArrayList<SimpleItemViewModel> mData = new ArrayList<>();
    protected SimpleClickItemAdapter mAdapter;

    protected String mSelectedKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addcustomer_activity_simple_item_click);
        enableNormalTitle();
        mTitle.setText(getIntent().getStringExtra(INTENT_INIT_TITLE));
        mSelectedKey = getIntent().getStringExtra(INTENT_INIT_KEY);
        initView();
        loadNetWorkData(mAdapter, mData, mSelectedKey);
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mAdapter = new SimpleClickItemAdapter();
        mAdapter.setData(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setItemListener((holder, position, model) -> {
            Intent intent = new Intent();
            intent.putExtra(INTENT_RECEIVE_DATA, model);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    protected abstract void loadNetWorkData(@NonNull SimpleClickItemAdapter adapter, @NonNull ArrayList<SimpleItemViewModel> data, @Nullable String selectKey);

    /**
     * Subclasses call this after filling mData: it marks the first row whose key is the key
     * picked before; with no key, an empty list or no match the selection is left unchanged.
     */
    protected void setSelectKey() {
        if (mSelectedKey != null && mData.size() > 0) {
            for (int i = 0; i < mData.size(); i++) {
                SimpleItemViewModel model = mData.get(i);
                if (model != null && mSelectedKey.equals(model.getKey())) {
                    mAdapter.setSelectedPosition(i);
                    return;
                }
            }
        }
    }
}
