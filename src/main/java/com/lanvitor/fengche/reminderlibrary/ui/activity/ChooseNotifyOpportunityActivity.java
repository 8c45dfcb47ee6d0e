/*
 * Shows two options, notify or do not notify, and highlights the one the calling screen passed in
 * EXT_NOTIFY. It returns the user's pick as a RESULT_OK intent carrying the same EXT_NOTIFY
 * boolean. ChooseSalerActivity starts it with request code 1 and reads the boolean back in
 * onActivityResult.
 */
package com.lanvitor.fengche.reminderlibrary.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.reminderlibrary.R;
import com.lanvitor.fengche.reminderlibrary.R2;

public class ChooseNotifyOpportunityActivity extends BaseActivity {
    public static final String EXT_NOTIFY = "ext_notify";

    @BindView(R2.id.choose_notify_new_msg_btn)
    TextView notifyBtn;

    @BindView(R2.id.choose_not_notify_new_msg_btn)
    TextView notNotifyBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("");
        setContentView(R.layout.reminder_act_choose_notify_new_msg);
        ButterKnife.bind(this);
        //高亮显示前一个界面是否选择了notify
        boolean lastPageIsNotify = getIntent().getBooleanExtra(EXT_NOTIFY, true);
        highlightSelectedButton(lastPageIsNotify);
    }

    /**
     * Only the chosen button is recolored and given a right arrow; the other keeps its layout
     * styling.
     */
    private void highlightSelectedButton(boolean isNotify) {
        Drawable rightArrow = ContextCompat.getDrawable(this, R.drawable.reminder_right_arrow);
        if (isNotify) {
            notifyBtn.setTextColor(getResources().getColor(R.color.stylelib_Orange1));
            notifyBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, rightArrow, null);
        } else {
            notNotifyBtn.setTextColor(getResources().getColor(R.color.stylelib_Orange1));
            notNotifyBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, rightArrow, null);
        }
    }

    /**
     * The result is set before finish() so the caller receives it. Leaving with back finishes
     * without RESULT_OK, and the caller's previous choice stays unchanged.
     */
    private void finishWithNotify(boolean notify) {
        Intent intent = new Intent();
        intent.putExtra(EXT_NOTIFY, notify);
        setResult(RESULT_OK, intent);

        finish();
    }

    @OnClick(R2.id.choose_notify_new_msg_btn)
    public void chooseNotify() {
        finishWithNotify(true);
    }

    @OnClick(R2.id.choose_not_notify_new_msg_btn)
    public void chooseNotNotify() {
        finishWithNotify(false);
    }
}
