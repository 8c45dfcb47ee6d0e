/*
 * Edits one SMS template. The editor starts with the sms_template extra, and Save returns the text
 * together with the POSITION extra the screen was started with, or -1 if it had none.
 * PickSMSTemplateActivity uses that position to tell a new template from an edit of an existing
 * row.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.ui.activity.workbench.customer.PickSMSTemplateActivity;

public class SMSTemplateEditActivity extends BaseActivity {

    @BindView(R.id.editor)
    EditText editor;
    @BindView(R.id.save)
    TextView save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_sms_template_edit);
        ButterKnife.bind(this);
        // A missing extra gives null, leaving the editor blank for a new template.
        editor.setText(getIntent().getStringExtra("sms_template"));
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The text is returned as typed, even when empty; the picker drops an empty new
                // template and deletes an existing row whose text comes back empty.
                intent.putExtra("sms_template", editor.getText().toString());
                intent.putExtra(PickSMSTemplateActivity.POSITION, getIntent().getIntExtra(PickSMSTemplateActivity.POSITION, -1));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
