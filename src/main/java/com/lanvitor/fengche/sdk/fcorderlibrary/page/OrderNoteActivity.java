/*
 * Shows an order note either read-only or editable, depending on the enter-type intent extra, and
 * in edit mode returns the typed text to the caller as an activity result. onCreate reads the type
 * first, and then configureTitle and loadNote both branch on it.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.R2;

/**
 * 订单备注Activity
 */
public class OrderNoteActivity extends FCBaseActivity {
    private String enterType;
    public static final String ENTER_TYPE = "enterType";
    public static final String ENTER_TYPE_EDIT = "noteEdit";
    public static final String ENTER_TYPE_LOOK = "noteLook";
    public static final String NOTE_CONTENT = "NOTE_CONTENT";

    @BindView(R2.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @BindView(R2.id.order_note_et_note)
    EditText mEtNote;

    private String noteContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ordermodule_activity_order_note);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Read before configureTitle and loadNote because both branch on this value; with no extra
        // it stays null and neither branch runs.
        enterType = intent.getStringExtra(ENTER_TYPE);

        configureTitle();
        loadNote();
    }

    private void configureTitle() {
        if (ENTER_TYPE_EDIT.equals(enterType)) {
            enableNormalTitle("保存");
        } else if (ENTER_TYPE_LOOK.equals(enterType)) {
            enableNormalTitle();
        }
    }

    private void loadNote() {
        if (ENTER_TYPE_LOOK.equals(enterType)) {//查看备注
            mEtNote.setEnabled(false);
            Intent intent = getIntent();
            noteContent = intent.getStringExtra(NOTE_CONTENT);
            if (!TextUtils.isEmpty(noteContent)) {
                mEtNote.setText(noteContent);
            } else {
                mEmptyLayout.showEmpty("暂无备注");
            }
        } else if (enterType != null && enterType.endsWith(ENTER_TYPE_EDIT)) {//编辑备注
            Intent intent = getIntent();
            noteContent = intent.getStringExtra(NOTE_CONTENT);//备注
            mEtNote.setText(noteContent);
        }
    }

    @Override
    protected void submit() {
        super.submit();
        Intent intent = new Intent();
        intent.putExtra(NOTE_CONTENT, mEtNote.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }
}
