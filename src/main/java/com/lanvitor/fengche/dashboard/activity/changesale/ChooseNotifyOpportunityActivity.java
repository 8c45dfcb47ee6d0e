/*
 * Shows two options, notify or don't notify, marks the one passed in through EXT_NOTIFY, and hands
 * the tapped choice back to the caller. onCreate reads the earlier setting and highlights it with
 * updateSelectedOption. A tap on either option calls finishWithResult, which returns the boolean
 * under the same key with RESULT_OK and closes the screen.
 */
package com.lanvitor.fengche.dashboard.activity.changesale;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.ui.activity.BaseActivity;

/**
 * 选择是否通知销售有新的机会
 *
 */

public class ChooseNotifyOpportunityActivity extends BaseActivity {
    /**
     * Key used both for the incoming current setting and for the outgoing result, so the caller
     * reads and writes the same key.
     */
    public static final String EXT_NOTIFY = "ext_notify";

    @BindView(R.id.choose_notify_new_msg_btn)
    TextView notifyBtn;
    @BindView(R.id.choose_not_notify_new_msg_btn)
    TextView notNotifyBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("");
        setContentView(R.layout.act_choose_notify_new_msg);
        // Binding has to follow setContentView, since the bound TextViews are looked up in the
        // inflated layout; until then both fields are null.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        //读取之前的设置
        boolean notify = intent.getBooleanExtra(EXT_NOTIFY, true);
        // With no extra the default is true, so the notify option is the one marked.
        updateSelectedOption(notify);
    }

    /**
     * Only the chosen option gets the orange text and right-hand arrow; the other keeps its layout
     * defaults. This is safe to do without resetting because it runs only once, from onCreate.
     */
    private void updateSelectedOption(boolean notify){
        Drawable shopDrawable = ContextCompat.getDrawable(this, R.drawable.right_arrow);
        if(notify) {
            //标记当前选中项
            notifyBtn.setTextColor(getResources().getColor(R.color.baselib_Orange1));
            notifyBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, shopDrawable, null);
        } else {
            notNotifyBtn.setTextColor(getResources().getColor(R.color.baselib_Orange1));
            notNotifyBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, shopDrawable, null);
        }
    }

    private void finishWithResult(boolean notify){
        Intent intent = new Intent();
        intent.putExtra(EXT_NOTIFY, notify);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.choose_notify_new_msg_btn)
    public void chooseNotify(){
        finishWithResult(true);
    }

    @OnClick(R.id.choose_not_notify_new_msg_btn)
    public void chooseNotNotify(){
        finishWithResult(false);
    }
}
