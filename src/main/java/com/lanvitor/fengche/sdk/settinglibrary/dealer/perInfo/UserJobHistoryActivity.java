package com.lanvitor.fengche.sdk.settinglibrary.dealer.perInfo;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.BaseActivity;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.PersonalData;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.request.PersonalProfileRequest;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.request.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The dealer's working history: one line per job (dates, company, title).
 */
public class UserJobHistoryActivity extends BaseActivity {

    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_perinfo_activity_job_history);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.setting_job_history);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ((ListView) findViewById(R.id.list_container)).setAdapter(adapter);
        new PersonalProfileRequest(this).loadUserInfo(new RequestCallback<PersonalData>() {
            @Override
            public void onSuccess(PersonalData data) {
                show(data.getWorkingExperence());
            }

            @Override
            public void onFailure() {
            }
        });
    }

    private void show(List<PersonalData.WorkingExperence> jobs) {
        adapter.clear();
        if (jobs != null) {
            for (PersonalData.WorkingExperence job : jobs) {
                adapter.add(job.dateStart + " - " + job.dateEnd + "  " + job.company + "  " + job.title);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
