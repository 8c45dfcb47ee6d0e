/*
 * Edits one template text. The field is pre-filled from the incoming template extra, and on save
 * the text and the incoming position are returned as an OK result.
 */
package com.lanvitor.fengche.crm.page.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.crmibrary.R;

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
        // With no template extra, the field starts empty.
        editor.setText(getIntent().getStringExtra(PickSMSTemplateActivity.SMS_TEMPLATE));
        save.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(PickSMSTemplateActivity.SMS_TEMPLATE, editor.getText().toString());
                // The position passes through unchanged under the same key as POSITION. It is -1
                // when the caller sent none, which is how a new template differs from an edit.
                intent.putExtra(PickSMSTemplateActivity.POSITION, getIntent().getIntExtra("position", -1));
                // Empty text is returned too; the caller decides whether it means no template or a
                // delete.
                setResult(RESULT_OK, intent);
                finish();
            }
        }));
    }
}
