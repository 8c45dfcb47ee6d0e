/*
 * Hosts the transaction record list fragment under a title bar with a filter drop-down. The filter
 * button toggles a BillFilterPopWindow that is built on first use and kept afterwards. Picking an
 * option updates the heading text and posts the option's value String on the default EventBus, for
 * any subscriber registered for String events. Dismissing the pop-up resets the button text.
 */
package com.lanvitor.sdk.wallet.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.sdk.wallet.R;
import com.lanvitor.sdk.wallet.api.model.Option;
import com.lanvitor.sdk.wallet.dialogs.BillFilterPopWindow;
import com.lanvitor.sdk.wallet.utils.CommonUtils;

import de.greenrobot.event.EventBus;

/**
 * 交易记录主页
 */
public class TransRecordActivity extends FragmentActivity implements View.OnClickListener {
    private View cancelView;
    private TextView filterView;
    private BillFilterPopWindow filterPopWindow;
    private LinearLayout titleLayout;
    private TextView billStateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_record);
        initViews();
    }

    private void initViews() {
        cancelView = findViewById(R.id.tv_cancel);
        filterView = (TextView) findViewById(R.id.tv_filter);
        titleLayout = (LinearLayout) findViewById(R.id.ll_title);
        billStateView = (TextView) findViewById(R.id.bill_state_info);

        cancelView.setOnClickListener(this);
        filterView.setOnClickListener(this);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The list fragment is added once here into realtabcontent with tag "0"; this activity
        // does not replace or remove it.
        fragmentTransaction.add(R.id.realtabcontent, NewTransRecordFragment.newInstance(), "0");
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isFastDoubleClick(v)) return;

        int id = v.getId();
        if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.tv_filter) {
            // The filter button toggles: an open pop-up is closed through cancleWindow, otherwise
            // it is shown.
            if (null != filterPopWindow && filterPopWindow.isShowing()) {
                filterPopWindow.cancleWindow();
            } else {
                showFilterWindow();
            }
        }
    }

    private void showFilterWindow() {
        // Built lazily and then reused, so its listeners and current selection carry over between
        // openings; option index 0 is selected at first.
        if (null == filterPopWindow) {
            filterPopWindow = new BillFilterPopWindow(this);
            filterPopWindow.setDefaultSelect(0);
            filterPopWindow.setOnSelectListener(new BillFilterPopWindow.OnSelectListener() {
                @Override
                public void onSelect(final Option item) {
                    final String defaultTransRecord = getResources().getString(R.string.trans_record);
                    // Value "0" shows only the default title; any other value puts the option's
                    // label in front of it.
                    String selectStateInfo = !item.getValue().equals("0") ? item.getLabel() + defaultTransRecord : defaultTransRecord;
                    billStateView.setText(selectStateInfo);
                    // The value is posted as a plain String, so subscribers receive it under the
                    // String event type.
                    EventBus.getDefault().post(item.getValue());
                }
            });
            filterPopWindow.setOnDismissListener(new BillFilterPopWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    filterView.setText(getResources().getString(R.string.filter));
                }
            });
        }
        // While the pop-up is open the button reads pack_up; the dismiss listener puts back the
        // filter text.
        filterView.setText(getResources().getString(R.string.pack_up));
        filterPopWindow.showAsDropDown(titleLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
