package com.lanvitor.fengche.lib.detecting.ui.typing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvitor.android.sdk.detecting.R;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.detecting.DetectingSDK;
import com.lanvitor.fengche.lib.detecting.adapter.InjuryAdapter;
import com.lanvitor.fengche.lib.detecting.model.RecordDamageSelectInfoBean;
import com.lanvitor.fengche.lib.detecting.model.RecordDamageSelectModel;
import com.lanvitor.fengche.lib.detecting.util.DetectingHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 损伤记录: after a damage is added, the damages recorded on the same part of the car
 * (EXTRA_CATEGORY_CODE) are listed; a row opens its record again, and 继续添加 adds another.
 */
public class AddInjuryEndActivity extends FCBaseActivity {

    private final List<RecordDamageSelectInfoBean> rows = new ArrayList<>();
    private InjuryAdapter adapter;
    private String carId;
    private String enterType;
    private String categoryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.detecting_ac_add_injury_end);
        mTitle.setText("损伤记录");
        carId = getIntent().getStringExtra("EXTRA_CAR_ID");
        enterType = getIntent().getStringExtra("EXTRA_ENTER_TYPE");
        categoryCode = getIntent().getStringExtra(AddInjuryActivity.EXTRA_CATEGORY_CODE);

        RecyclerView list = (RecyclerView) findViewById(R.id.lib_detecting_injury_end_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InjuryAdapter(this, rows, !DetectingSDK.hasEditPermission());
        list.setAdapter(adapter);
        View add = findViewById(R.id.lib_detecting_injury_end_add);
        add.setVisibility(DetectingSDK.hasEditPermission() ? View.VISIBLE : View.GONE);
        add.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                continueAddInjury(null, false);
            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadRecords();
    }

    private void loadRecords() {
        DetectingHelper.getApi().getDamageRecordForType(null, carId, categoryCode)
                .enqueue(new StandCallback<RecordDamageSelectModel>() {
                    @Override
                    protected void onSuccess(RecordDamageSelectModel model) {
                        rows.clear();
                        if (model != null && model.getRecordDamageSelectCategoryDtoList() != null) {
                            for (RecordDamageSelectModel.RecordDamageSelectCategoryDtoListBean category
                                    : model.getRecordDamageSelectCategoryDtoList()) {
                                if (category.getRecordDamageSelectInfoDtoList() == null || category.getRecordDamageSelectInfoDtoList().isEmpty()) {
                                    continue;
                                }
                                // the damage's name above its records
                                RecordDamageSelectInfoBean head = new RecordDamageSelectInfoBean();
                                head.setItemType(InjuryAdapter.ITEM_TYPE_HEAD);
                                head.setDamageName(category.getRecordDamageSelectInfoDtoList().get(0).getDamageName());
                                rows.add(head);
                                for (RecordDamageSelectInfoBean record : category.getRecordDamageSelectInfoDtoList()) {
                                    record.setItemType(InjuryAdapter.ITEM_TYPE_CONTENT);
                                    rows.add(record);
                                }
                            }
                        }
                        adapter.setNewData(rows);
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        DetectingHelper.toastFail(AddInjuryEndActivity.this, error.serveErrorMsg);
                    }
                });
    }

    /**
     * Opens the add-damage page for the same car and part: with a record id to change that record,
     * without one to add another.
     */
    public void continueAddInjury(String recordId, boolean edit) {
        Intent intent = new Intent(this, AddInjuryActivity.class);
        intent.putExtra("EXTRA_CAR_ID", carId);
        intent.putExtra("EXTRA_ENTER_TYPE", enterType);
        intent.putExtra(AddInjuryActivity.EXTRA_CATEGORY_CODE, categoryCode);
        if (edit) {
            intent.putExtra("EXTRA_RECORD_ID", recordId);
        }
        startActivity(intent);
        finish();
    }
}
