/*
 * Lets the user type a booth or detail address and returns it to the caller. A text watcher
 * updates a "length/50" counter and enables the confirm button only for valid input; confirming
 * puts the trimmed text into the starting intent under DATA_ADDRESS_DETAIL and finishes with
 * RESULT_OK. Both the back icon and the system back key open a confirmation dialog, and quitting
 * from it finishes without setting a result.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.shopInfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.R2;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.BaseActivity;
import com.lanvitor.sourcecar.utils.CommonUtils;
import com.lanvitor.widgets.dialog.SimpleAlertDialog;

public class ShopAddressDetailActivity extends BaseActivity {

    /**
     * ShopAddressActivity starts this screen with this code and reads the returned text under
     * DATA_ADDRESS_DETAIL.
     */
    public static final int REQUEST_ADDRESS_DETAIL = 96;
    public static final String DATA_ADDRESS_DETAIL = "data_address_datail";

    @BindView(R2.id.et_detail_address)
    EditText mDetail;
    @BindView(R2.id.tv_save)
    TextView mSave;
    @BindView(R2.id.tv_title)
    TextView mTitle;
    /**
     * Counter shown as "length/50"; it is enabled only while the text is longer than 50
     * characters.
     */
    @BindView(R2.id.tv_text_length)
    TextView mLength;

    private SimpleAlertDialog quitDialog; //退出界面的弹出框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity_shop_address_detail);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initViews() {
        mToolbar.setVisibility(View.GONE);
        mTitle.setText(R.string.setting_detail_address);
        mSave.setVisibility(View.VISIBLE);
        mSave.setText(R.string.confirm);
        // Confirm starts disabled because the field starts empty; the watcher enables it once
        // valid text is entered.
        mSave.setEnabled(false);
        mDetail.requestFocus();
        mDetail.addTextChangedListener(textWatcher);
    }

    /**
     * Only afterTextChanged does any work, and it runs after every edit, including deletions.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The counter uses the untrimmed length, so "ab " shows "3/50".
            mLength.setText(s.length() + "/50");
            // Save is enabled only for 1 to 50 characters; at 51 or more, or when empty or blank,
            // it stays disabled.
            if (s.toString().length() > 50) {
                // The counter is enabled only in this over-limit branch, so 51 characters show
                // "51/50" with the counter enabled and confirm disabled.
                mLength.setEnabled(true);
                mSave.setEnabled(false);
            } else if (s.toString().trim().length() == 0) {
                // Whitespace-only text such as three spaces shows "3/50" but keeps confirm off,
                // because this check trims first.
                mSave.setEnabled(false);
                mLength.setEnabled(false);
            } else {
                mSave.setEnabled(true);
                mLength.setEnabled(false);
            }
        }
    };

    @OnClick(R2.id.iv_back)
    void onBack() {
        showQuitDialog();
    }

    @OnClick(R2.id.tv_save)
    void onSave() {
        // The starting intent is returned with the extra added. Because of the watcher, the
        // trimmed text is never empty here, though it can be shorter than the counter showed.
        Intent intent = getIntent();
        // The text is trimmed before returning.
        intent.putExtra(DATA_ADDRESS_DETAIL, mDetail.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The system back key gets the same confirmation as the back icon.
        onBack();
    }

    /**
     * The dialog is built on first use and reused after that; cancel only dismisses it, while quit
     * dismisses it and finishes without a result. The soft keyboard is hidden before each show.
     */
    private void showQuitDialog() {
        if (quitDialog == null) {
            quitDialog =
                    new SimpleAlertDialog.Builder(this)
                            .setMessage(R.string.setting_sure_to_quit_this_edit)
                            .setMessageTextColor(getResources().getColor(R.color.base_black_1))
                            .setMessageTextSize(18)
                            .setNegativeButton(
                                    R.string.cancel,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            quitDialog.dismiss();
                                        }
                                    })
                            .setPositiveButton(
                                    R.string.setting_quit,
                                    new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            quitDialog.dismiss();
                                            finish();
                                        }
                                    })
                            .create();
        }
        CommonUtils.onHideSoftInput(this);
        quitDialog.show();
    }
}
