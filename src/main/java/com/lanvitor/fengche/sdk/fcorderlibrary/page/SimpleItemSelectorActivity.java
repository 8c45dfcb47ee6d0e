package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.adapter.SimpleClickItemAdapter;
import com.lanvitor.fengche.sdk.fcorderlibrary.event.SimpleItemClickEvent;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SimpleItemViewModel;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

/**
 * A single-choice list of options (mortgage plans, first pay ratios, periods...). The pick is
 * posted on the default EventBus as a SimpleItemClickEvent with the caller's start id and hash,
 * so only the view that opened the list takes it; then the list closes.
 */
public class SimpleItemSelectorActivity extends FCBaseActivity {

    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_ITEMS = "extra_items";
    private static final String EXTRA_SELECTED_KEY = "extra_selected_key";
    private static final String EXTRA_START_ID = "extra_start_id";
    private static final String EXTRA_OBJECT_HASH = "extra_object_hash";

    public static void start(Context context, String title, ArrayList<SimpleItemViewModel> items,
                             String selectedKey, int startId, String objectHashCode) {
        Intent intent = new Intent(context, SimpleItemSelectorActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putParcelableArrayListExtra(EXTRA_ITEMS, items == null ? new ArrayList<SimpleItemViewModel>() : items);
        intent.putExtra(EXTRA_SELECTED_KEY, selectedKey);
        intent.putExtra(EXTRA_START_ID, startId);
        intent.putExtra(EXTRA_OBJECT_HASH, objectHashCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orderlist_activity_simple_item_selector);
        enableNormalTitle();
        mTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));
        final ArrayList<SimpleItemViewModel> items = getIntent().getParcelableArrayListExtra(EXTRA_ITEMS);
        final int startId = getIntent().getIntExtra(EXTRA_START_ID, 0);
        final String hash = getIntent().getStringExtra(EXTRA_OBJECT_HASH);
        String selectedKey = getIntent().getStringExtra(EXTRA_SELECTED_KEY);

        SimpleClickItemAdapter adapter = new SimpleClickItemAdapter();
        adapter.setData(items);
        if (items != null && selectedKey != null) {
            for (int i = 0; i < items.size(); i++) {
                if (selectedKey.equals(items.get(i).getKey())) {
                    adapter.setSelectedPosition(i);
                    break;
                }
            }
        }
        adapter.setItemListener((holder, position, model) -> {
            EventBus.getDefault().post(new SimpleItemClickEvent(model, startId, hash));
            finish();
        });
        RecyclerView list = (RecyclerView) findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
