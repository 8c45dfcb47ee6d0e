package com.lanvitor.fengche.lib.detecting.ui.typing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.lanvitor.android.sdk.detecting.R;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.listener.FCItemChildClickListener;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.detecting.adapter.ChooseInjuryExteriorAdapter;
import com.lanvitor.fengche.lib.detecting.model.DamageRecordModel;
import com.lanvitor.fengche.lib.detecting.model.dict.BlockModel;
import com.lanvitor.fengche.lib.detecting.model.dict.PositionModel;
import com.lanvitor.fengche.lib.detecting.util.DetectingHelper;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/**
 * 选择损伤部件: the parts of the tapped area (EXTRA_AREA) of the car (EXTRA_CAR_ID), each with the
 * level pictures of the damages already recorded on it. A part without a record opens the
 * add-damage page for it; a part with records opens its damage records.
 */
public class ChooseInjuryActivity extends FCBaseActivity {

    private final List<PositionModel> parts = new ArrayList<>();
    private ChooseInjuryExteriorAdapter adapter;
    private Realm realm;
    private String area;
    private String carId;
    private String enterType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.detecting_ac_choose_injury);
        mTitle.setText("选择损伤部件");
        area = getIntent().getStringExtra("EXTRA_AREA");
        carId = getIntent().getStringExtra("EXTRA_CAR_ID");
        enterType = getIntent().getStringExtra("EXTRA_ENTER_TYPE");

        realm = DetectingHelper.getDetectingRealm();
        for (BlockModel block : DetectingHelper.getBlockListDictByCode(realm, area)) {
            if (block.getDamageCodeList() != null) {
                parts.addAll(block.getDamageCodeList());
            }
        }

        RecyclerView list = (RecyclerView) findViewById(R.id.lib_detecting_choose_injury_part_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseInjuryExteriorAdapter(parts);
        list.setAdapter(adapter);
        list.addOnItemTouchListener(new FCItemChildClickListener() {
            @Override
            public void SimpleOnItemChildClick(FCAdapter fcAdapter, View view, int position) {
                openPart(parts.get(position));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records added or removed on the pages this one opens show when the user comes back.
        loadRecords();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    private void loadRecords() {
        DetectingHelper.getApi().getDamageRecord(area, carId)
                .enqueue(new StandCallback<DamageRecordModel>() {
                    @Override
                    protected void onSuccess(DamageRecordModel model) {
                        adapter.setItemsBean(model == null ? null : model.getItems());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        DetectingHelper.toastFail(ChooseInjuryActivity.this, error.serveErrorMsg);
                    }
                });
    }

    private void openPart(PositionModel part) {
        Intent intent = new Intent(this, hasRecord(part) ? AddInjuryEndActivity.class : AddInjuryActivity.class);
        intent.putExtra("EXTRA_CAR_ID", carId);
        intent.putExtra("EXTRA_ENTER_TYPE", enterType);
        intent.putExtra(AddInjuryActivity.EXTRA_CATEGORY_CODE, part.getDamageCode());
        intent.putExtra("EXTRA_TOP_FROM_VIEW", getIntent().getBooleanExtra("EXTRA_TOP_FROM_VIEW", false));
        startActivity(intent);
    }

    private boolean hasRecord(PositionModel part) {
        if (adapter.getItemsBean() != null) {
            for (DamageRecordModel.ItemsBean record : adapter.getItemsBean()) {
                if (TextUtils.equals(record.getDamageCode(), part.getDamageCode())) {
                    return true;
                }
            }
        }
        return false;
    }
}
