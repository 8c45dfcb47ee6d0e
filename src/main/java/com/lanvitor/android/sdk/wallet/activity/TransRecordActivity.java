/*
 * Hosts a transaction-record list fragment under a title bar with a filter toggle. The launch
 * extras billType and accountCode are read in initView and passed to the fragment only when it is
 * first created; if the fragment manager already holds one, that fragment is reused. The filter
 * button opens or closes a dropdown. A selection changes the title text and calls switchType on
 * the fragment with the option's value, and each step logs a tracking event.
 */
package com.lanvitor.android.sdk.wallet.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.model.Option;
import com.lanvitor.android.sdk.wallet.dialogs.BillFilterPopWindow;
import com.lanvitor.android.sdk.wallet.fragment.NewTransRecordFragment;
import com.lanvitor.android.sdk.wallet.utils.BuryUtil;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.zeus.Zeus;

import java.util.Collections;

public class TransRecordActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_filter;
    private View tv_cancel;
    private TextView bill_state_info;//账单类型信息
    private BillFilterPopWindow billFilterPopWindow;
    private LinearLayout ll_title;
    private NewTransRecordFragment mNewTransRecordFragment;

    /**
     * @param context           上下文
     * @param accountCode 定金账户code
     */
    public static void startEarnestMoneyRecord(Context context,
                                               String accountCode) {
        // Always launches with billType 1 and the given account code.
        Intent intent = new Intent(context, TransRecordActivity.class);
        intent.putExtra("billType",
                        1);
        intent.putExtra("accountCode", accountCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.walletsdk_activity_trans_record);

        initView();

    }

    private void initView() {

        tv_cancel = findViewById(R.id.tv_cancel);
        tv_filter = (TextView) findViewById(R.id.tv_filter);
        ll_title = (LinearLayout) findViewById(R.id.ll_title);
        bill_state_info = (TextView) findViewById(R.id.bill_state_info);//账单状态

        tv_cancel.setOnClickListener(Zeus.newEventDelegate(this));
        tv_filter.setOnClickListener(Zeus.newEventDelegate(this));

        Intent intent = getIntent();
        int billType =
            intent.getIntExtra("billType", 0);
        String accountCode = intent.getStringExtra("accountCode");

        // After recreation the fragment manager restores the fragment in this container, so it is
        // looked up first; arguments are built only for a new one, so none are added twice.
        mNewTransRecordFragment = (NewTransRecordFragment) getSupportFragmentManager()
            .findFragmentById(R.id.realtabcontent);
        if (mNewTransRecordFragment == null) {
            mNewTransRecordFragment = new NewTransRecordFragment();
            Bundle argument = NewTransRecordFragment.createEarnestMoneyArguments(billType, accountCode);
            mNewTransRecordFragment.setArguments(argument);
            // The commit may run after state has been saved, and in that case the addition can be
            // lost.
            getSupportFragmentManager().beginTransaction()
                .add(R.id.realtabcontent, mNewTransRecordFragment)
                .commitAllowingStateLoss();
        }

        tv_filter.setVisibility(billType == 2 ?
                                    View.GONE :
                                    View.VISIBLE
        );
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isFastDoubleClick(v))
            return;
        int viewId = v.getId();
        if (viewId == R.id.tv_cancel) {
            finish();
        } else if (viewId == R.id.tv_filter) {
            // A tap while the dropdown is showing closes it; any other tap opens it. Each branch
            // logs its own tracking event.
            if (billFilterPopWindow != null && billFilterPopWindow.isShowing()) {
                BuryUtil.addBury("DSC_WALLET_BILL_DETAIL_FILTER_BACK");

                billFilterPopWindow.cancleWindow();
            } else {
                BuryUtil.addBury("DSC_WALLET_BILL_DETAIL_FILTER");
                showBillFilter();
            }
        }
    }

    private void showBillFilter() {
        // The dropdown and its listeners are created once, on the first open, and reused; its
        // default selection is index 0.
        if (billFilterPopWindow == null) {
            billFilterPopWindow = new BillFilterPopWindow(TransRecordActivity.this);
            billFilterPopWindow.setDefaultSelect(0);
            billFilterPopWindow.setOnSelectListener(new BillFilterPopWindow.OnSelectListener() {
                @Override
                public void onSelect(Option option) {
                    String string =
                        getResources().getString(R.string.walletsdk_trans_record);

                    // For option value "0" the title stays the plain record string; any other
                    // value puts the option's label in front. For example, a label "X" gives "X"
                    // followed by the base string.
                    if (!option.getValue().equals("0")) {
                        string = option.getLabel() + string;
                    }
                    bill_state_info.setText(string);
                    mNewTransRecordFragment.switchType(option.getValue());

                    BuryUtil.addBury("DSC_WALLET_BILL_DETAIL_FILTER_STATUS",
                        Collections.singletonMap("STATUS", option.getLabel()));
                }
            });
            billFilterPopWindow.setOnDismissListener(new BillFilterPopWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tv_filter.setText(getResources().getString(R.string.filter));
                }
            });
        }
        tv_filter.setText(getResources().getString(R.string.pack_up));
        billFilterPopWindow.showAsDropDown(ll_title);
    }
}
