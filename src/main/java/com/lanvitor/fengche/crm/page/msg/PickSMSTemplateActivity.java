/*
 * Lists saved SMS templates, lets the user add one through the editor screen, and returns a picked
 * template to its caller through the adapter. The templates are read once in onCreate from the
 * "permanentPref" preferences as a JSON string array. They are written back on every pause, so
 * adds, edits and deletes all persist through the one list the adapter holds.
 */
package com.lanvitor.fengche.crm.page.msg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.crmibrary.R;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.sdk.io.prefs.PrefsManager;

import java.util.List;

public class PickSMSTemplateActivity extends BaseActivity {

    /**
     * Request codes for the editor screen; onActivityResult tells adding from editing by these.
     */
    public static final int NEW_SMS_TEMPLATE = 1;
    public static final int EDIT_SMS_TEMPLATE = 2;
    /**
     * Extra keys shared with the editor screen and the adapter.
     */
    public static final String SMS_TEMPLATE = "sms_template";
    public static final String POSITION = "position";

    private RecyclerView recyclerView;
    private PickSMSAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("新建");
        setContentView(R.layout.activity_pick_sms_template);
        initViews();
    }

    @Override
    protected void submit() {
        startActivityForResult(new Intent(this, SMSTemplateEditActivity.class), NEW_SMS_TEMPLATE);
    }

    @Override
    protected void onPause() {
        // An empty list removes the key instead of storing it. On the next load the "[]" default
        // reads back as empty either way.
        if (adapter.getData().size() == 0) {
            PrefsManager.getINSTANCE().nameOfPrefs("permanentPref")
                    .remove("sms_template_list");
        } else {
            PrefsManager.getINSTANCE().nameOfPrefs("permanentPref")
                    .putString("sms_template_list", SingleInstanceUtils.getGsonInstance().toJson(adapter.getData()));
        }
        super.onPause();
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.list_sms_model);
        // A missing key falls back to "[]", which gives an empty list.
        List<String> items = SingleInstanceUtils.getGsonInstance().fromJson(PrefsManager.getINSTANCE().nameOfPrefs("permanentPref")
                .getString("sms_template_list", "[]"), new TypeToken<List<String>>() {
        }.getType());
        adapter = new PickSMSAdapter(this, items);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            int pos = -1;
            String editorText = data.getStringExtra(SMS_TEMPLATE);
            switch (requestCode) {
                case NEW_SMS_TEMPLATE:
                    // An empty new template is dropped rather than added.
                    if (TextUtils.isEmpty(editorText)) break;
                    // The size taken before adding is the new item's index: with 3 templates, pos
                    // is 3.
                    pos = adapter.getData().size();
                    adapter.getData().add(editorText);
                    adapter.notifyItemInserted(pos);
                    break;
                case EDIT_SMS_TEMPLATE:
                    // Edit results carry the row index; -1 means no position came back, and
                    // nothing changes.
                    pos = data.getIntExtra(POSITION, -1);
                    if (pos == -1) break;
                    // Clearing the text in the editor deletes that template; otherwise it is
                    // replaced in place.
                    if (TextUtils.isEmpty(editorText)) {
                        adapter.getData().remove(pos);
                        adapter.notifyItemRemoved(pos);
                    } else {
                        adapter.getData().set(pos, editorText);
                        adapter.notifyItemChanged(pos);
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
