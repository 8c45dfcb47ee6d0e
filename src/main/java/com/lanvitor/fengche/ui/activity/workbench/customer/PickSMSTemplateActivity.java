/*
 * Keeps the user's SMS templates in shared preferences as a JSON list of strings and lets them
 * add, edit or delete entries. initViews loads the list stored under sms_template_list into the
 * adapter. onPause writes the adapter's list back. The title button opens SMSTemplateEditActivity
 * for a new template. onActivityResult applies the returned text by request code, changing the
 * adapter's own list and then notifying only the affected row.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.PickSMSAdapter;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.ui.activity.workbench.customer.info.SMSTemplateEditActivity;

import java.util.List;

public class PickSMSTemplateActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private PickSMSAdapter adapter;

    /**
     * Request codes for SMSTemplateEditActivity; only EDIT_SMS_TEMPLATE results are expected to
     * carry a row index under POSITION.
     */
    public static final int NEW_SMS_TEMPLATE = 1;
    public static final int EDIT_SMS_TEMPLATE = 2;

    public static final String POSITION = "position";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("新建");
        setContentView(R.layout.activity_pick_sms_template);
        initViews();
    }

    @Override
    protected void submit() {
        Intent intent = new Intent(this, SMSTemplateEditActivity.class);
        startActivityForResult(intent, NEW_SMS_TEMPLATE);
    }

    @Override
    protected void onPause() {
        // Saving in onPause persists changes each time the screen leaves the foreground, including
        // when it opens the editor; an empty list removes the key so the next load falls back to
        // "[]".
        if (adapter.getData().size() == 0) {
            FengCheAppLike.removePrefData("sms_template_list");
        } else {
            FengCheAppLike.putPrefData("sms_template_list", SingleInstanceUtils.getGsonInstance().toJson(adapter.getData()));
        }
        super.onPause();
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.list_sms_model);
        // A missing preference yields "[]", which Gson parses as an empty list, so an absent key
        // still gives the adapter a list to add to.
        List<String> data = SingleInstanceUtils.getGsonInstance().fromJson(FengCheAppLike.getPrefData("sms_template_list", "[]"), new TypeToken<List<String>>() {
        }.getType());
        adapter = new PickSMSAdapter(this, data);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            String template = data.getStringExtra("sms_template");
            switch (requestCode) {
                case NEW_SMS_TEMPLATE:
                    if (!TextUtils.isEmpty(template)){
                        // The new template goes at the current size, e.g. with 3 templates it
                        // lands at index 3, which is the position notified.
                        int pos = adapter.getData().size();
                        adapter.getData().add(template);
                        adapter.notifyItemInserted(pos);
                    }
                    break;
                case EDIT_SMS_TEMPLATE:
                    // A position of -1 means the editor was not started with a row index, and the
                    // result is ignored.
                    int position = data.getIntExtra(PickSMSTemplateActivity.POSITION, -1);
                    if (position != -1) {
                        // Saving an empty text for an existing row deletes it, e.g. clearing row 1
                        // of 3 leaves 2 rows and notifies removal at 1.
                        if (TextUtils.isEmpty(template)) {
                            adapter.getData().remove(position);
                            adapter.notifyItemRemoved(position);
                        } else {
                            adapter.getData().set(position, template);
                            adapter.notifyItemChanged(position);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
