/*
 * Lets the user choose which data items a grouped report shows. onCreate loads the stored item
 * list from ReportPreferenceUtils into dataItems and feeds it to a vertical RecyclerView through
 * ReportGroupDataAdapter. submit, the title action labelled "完成", requires at least one selected
 * item, then saves the list back and returns RESULT_OK.
 */
package com.lanvitor.fengche.ui.activity.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.report.ReportGroupDataAdapter;
import com.lanvitor.fengche.model.report.ReportGroupDataItem;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.util.ReportPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupDataSelectActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ReportGroupDataAdapter groupDataAdapter;
    /**
     * Holds the items read from preferences; submit scans this list for mIsSelected and persists
     * it.
     */
    private List<ReportGroupDataItem> dataItems = new ArrayList<ReportGroupDataItem>();
    private ReportPreferenceUtils preferenceUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("完成");

        setContentView(R.layout.activity_group_data);
        ButterKnife.bind(this);

        preferenceUtils = new ReportPreferenceUtils();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        groupDataAdapter = new ReportGroupDataAdapter(this);
        recyclerView.setLayoutManager(layoutManager);
        // A null result from preferences leaves dataItems empty, so the adapter gets no rows.
        if(null!=preferenceUtils.getGroupDataItems()){
            dataItems.addAll(preferenceUtils.getGroupDataItems());
        }
        groupDataAdapter.addAllItems(dataItems);
        recyclerView.setAdapter(groupDataAdapter);
    }

    @Override
    protected void submit() {
        // The loop stops at the first selected item. The last-index check fires only when no item
        // is selected: three unselected items reach i == 2 and show the toast. An empty list never
        // enters the loop, so it is saved as is.
        int i = 0;
        for(i = 0 ; i < dataItems.size(); i++){
            if(dataItems.get(i).mIsSelected){
                break;
            }

            if(i == dataItems.size() - 1){
                FengCheAppLike.toast("数据项请至少选择一个");
                return;
            }
        }

        preferenceUtils.saveReportGroupDatas(dataItems);
        // An empty Intent is enough, because the CHOOSE_DATAS handlers here read no extras and
        // only check RESULT_OK.
        setResult(RESULT_OK, new Intent());
        finish();
    }

}
