/*
 * Shows the body-model dictionary entries as a checkable list and hands the chosen codes back to
 * the caller. onCreate reads the entries from Realm sorted by dindex, marks those whose code
 * appears in the incoming KEY_SELECTED_LIST and gives them to the adapter; back collects the codes
 * of checked items and returns them under the same key.
 */
package com.lanvitor.fengche.crm.page.cardemand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.crmibrary.R;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.sass.themecart.findcar.CarSortItem;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.HorizontalDividerItemDecoration;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class MoreCarTypeActivity extends BaseActivity {

    public static final String KEY_SELECTED_LIST = "key_selected_list";

    private RecyclerView recyclerView;
    private MoreCarTypeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_more_car_type);
        enableNormalTitle();

        recyclerView = (RecyclerView) findViewById(R.id.more_car_type_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
            .color(ContextCompat.getColor(this, R.color.base_fc_c19))
            .margin(DisplayUtils.dpToPxInt(this, 16f), 0)
            .size(1)
            .build());

        // A missing list leaves every entry unchecked.
        ArrayList<String> selectedList = getIntent().getStringArrayListExtra(KEY_SELECTED_LIST);
        // The Realm instance opened here is closed once the items are built.
        Realm realm = Realm.getDefaultInstance();
        List<DictModel> modelList = realm
            .where(DictModel.class)
            .equalTo("type", DictType.BODY_MODEL.toString())
            .findAll()
            .sort("dindex");
        // Name and code are copied into new CarSortItems before realm is closed below, so the
        // adapter holds none of the query results.
        List<MoreCarTypeAdapter.MoreCarTypeItem> itemList = new ArrayList<>(modelList.size());
        for (DictModel model : modelList) {
            MoreCarTypeAdapter.MoreCarTypeItem item =
                new MoreCarTypeAdapter.MoreCarTypeItem(new CarSortItem(model.getName(), model.getCode()),
                    selectedList != null && selectedList.contains(model.getCode()));
            itemList.add(item);
        }
        realm.close();
        adapter = new MoreCarTypeAdapter(itemList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sets RESULT_OK on every back press, even if nothing changed, with codes in dindex order
     * rather than the incoming order; no checked items give an empty list.
     */
    @Override
    protected void back() {
        List<MoreCarTypeAdapter.MoreCarTypeItem> itemList = adapter.getData();
        ArrayList<String> selectedList = new ArrayList<>();
        for (MoreCarTypeAdapter.MoreCarTypeItem item : itemList) {
            if (item.checked) {
                selectedList.add(item.carSortItem.getCode());
            }
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(KEY_SELECTED_LIST, selectedList);
        setResult(Activity.RESULT_OK, data);
        super.back();
    }
}
