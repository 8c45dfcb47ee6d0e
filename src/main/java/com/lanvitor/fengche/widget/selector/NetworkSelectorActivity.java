/*
 * Provides a base screen that lists SimpleItemViewModel rows whose contents a subclass loads in
 * loadNetWorkData. The title and a preselected key come from intent extras. Tapping a row returns
 * that model under INTENT_RECEIVE_DATA with RESULT_OK and finishes. After filling mData, a
 * subclass can call setSelectKey to highlight the row whose key matches.
 */
package com.lanvitor.fengche.widget.selector;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.crm.views.SimpleClickItemAdapter;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SimpleItemViewModel;

import java.util.ArrayList;

public abstract class NetworkSelectorActivity extends BaseActivity {
    protected static final String INTENT_INIT_TITLE = "intent_init_title";
    protected static final String INTENT_INIT_KEY = "intent_init_key";
    public static final String INTENT_RECEIVE_DATA = "intent_receive_data";

    protected RecyclerView recyclerView;
    /**
     * Final, so subclasses fill this same instance, which is handed both to the adapter and to
     * loadNetWorkData.
     */
    protected final ArrayList<SimpleItemViewModel> mData = new ArrayList<>();
    protected SimpleClickItemAdapter mAdapter;

    protected String mSelectedKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_item_click);

        enableNormalTitle();

        mTitle.setText(getIntent().getStringExtra(INTENT_INIT_TITLE));
        mSelectedKey = getIntent().getStringExtra(INTENT_INIT_KEY);

        // initView must run first, because it creates mAdapter; calling loadNetWorkData earlier
        // would pass a null adapter.
        initView();
        loadNetWorkData(mAdapter, mData, mSelectedKey);
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        mAdapter = new SimpleClickItemAdapter();
        mAdapter.setData(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Any tap ends the screen at once, with the tapped model as the result extra.
        mAdapter.setItemListener((holder, position, model) -> {
            Intent intent = new Intent();
            intent.putExtra(INTENT_RECEIVE_DATA, model);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * selectKey is null when the launching intent carried no INTENT_INIT_KEY.
     */
    protected abstract void loadNetWorkData(@NonNull SimpleClickItemAdapter adapter, @NonNull ArrayList<SimpleItemViewModel> data, @Nullable String selectKey);

    /**
     * Only useful once mData is filled. The first match wins; for example, key "B" over keys A, B,
     * B selects position 1. It does nothing when the key is null, the list is empty, or nothing
     * matches.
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
