package com.lanvitor.fengche.trademarket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.trademarket.model.ContactModel;
import com.lanvitor.fengche.trademarket.model.WholeInfoModel;
import com.lanvitor.fengche.trademarket.presenter.TaskEditWholeInfoPresenter;
import com.lanvitor.fengche.trademarket.tasks.TaskEditContactInfo;

/**
 * Edits a car's wholesale contact and price (批发信息): the contact is chosen on the contact page,
 * the wholesale price typed, and whether it includes the transfer fee ticked. Saving asks the
 * server first whether a warning is due; a car already on the market is told it goes back to
 * review.
 */
public class EditWholeSaleInfoActivity extends FCBaseActivity implements TaskEditContactInfo.View {

    private static final String KEY_WHOLE_INFO = "wholeInfo";
    private static final String KEY_WHOLESALE_STATUS = "wholesaleStatus";
    private static final int REQUEST_CHOOSE_CONTACT = 1;

    private WholeInfoModel wholeInfo;
    private int wholesaleStatus;
    private TaskEditContactInfo.Presenter presenter;
    private FCLoadingDialog loadingDialog;

    private TextView tvContact;
    private EditText etPrice;
    private CheckBox cbContainFee;

    public static Intent newInstence(@NonNull Context context, WholeInfoModel wholeInfo, int wholesaleStatus) {
        Intent intent = new Intent(context, EditWholeSaleInfoActivity.class);
        intent.putExtra(KEY_WHOLE_INFO, wholeInfo);
        intent.putExtra(KEY_WHOLESALE_STATUS, wholesaleStatus);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_whole_sale_info);
        wholeInfo = getIntent().getParcelableExtra(KEY_WHOLE_INFO);
        if (wholeInfo == null) {
            wholeInfo = new WholeInfoModel();
        }
        wholesaleStatus = getIntent().getIntExtra(KEY_WHOLESALE_STATUS, LanvitorWholeSaleManagerActivity.CAR_STATUS_NO_PUTAWAY);
        presenter = new TaskEditWholeInfoPresenter(this);
        loadingDialog = new FCLoadingDialog(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        tvContact = (TextView) findViewById(R.id.tv_whole_contact);
        etPrice = (EditText) findViewById(R.id.et_whole_price);
        cbContainFee = (CheckBox) findViewById(R.id.cb_contain_fee);
        findViewById(R.id.rl_whole_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToContactChooseActivity();
            }
        });
        findViewById(R.id.btn_whole_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSave();
            }
        });
    }

    @Override
    public void initData() {
        showContact();
        etPrice.setText(wholeInfo.getOnlinePrice());
        cbContainFee.setChecked(wholeInfo.getContainFee() == 1);
    }

    private void showContact() {
        String name = wholeInfo.getContactName() == null ? "" : wholeInfo.getContactName();
        String phone = wholeInfo.getContactPhone() == null ? "" : wholeInfo.getContactPhone();
        tvContact.setText(TextUtils.isEmpty(phone) ? name : name + " " + phone);
    }

    private void onSave() {
        if (TextUtils.isEmpty(wholeInfo.getContactPhone())) {
            showToast("请选择联系人");
            return;
        }
        String price = etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            showToast("请填写批发价");
            return;
        }
        try {
            Double.parseDouble(price);
        } catch (NumberFormatException e) {
            showToast("请填写正确的批发价");
            return;
        }
        wholeInfo.setOnlinePrice(price);
        wholeInfo.setContainFee(cbContainFee.isChecked() ? 1 : 0);
        showLoading();
        presenter.canbeSave(wholeInfo);
    }

    private boolean isUpMarket() {
        return wholesaleStatus == LanvitorWholeSaleManagerActivity.CAR_STATUS_PUTAWAY
                || wholesaleStatus == LanvitorWholeSaleManagerActivity.CAR_STATUS_UPING;
    }

    @Override
    public void showCheckingAlertDialog(String message) {
        dismissLoading();
        final FCDialog dialog = new FCDialog(this);
        dialog.withTitle(message)
                .withLeftButton("取消", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        dialog.dismiss();
                    }
                })
                .withRightButton("确定", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        dialog.dismiss();
                        presenter.save(wholeInfo, isUpMarket());
                    }
                })
                .show();
    }

    @Override
    public void showUpingAlert() {
        final FCDialog dialog = new FCDialog(this);
        dialog.withTitle("上架审核中")
                .withContent("修改后的批发信息需重新审核，审核需要5-10分钟，请耐心等待")
                .withCenterButton("我知道了", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        dialog.dismiss();
                        back();
                    }
                }).withContentGravity(Gravity.CENTER)
                .show();
    }

    @Override
    public void goToContactChooseActivity() {
        startActivityForResult(ContactChooseActivity.newIntence(this, wholeInfo.getContactPhone()), REQUEST_CHOOSE_CONTACT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHOOSE_CONTACT && resultCode == RESULT_OK && data != null) {
            ContactModel contact = new Gson().fromJson(data.getStringExtra(ContactChooseActivity.CONATCT_MODEL), ContactModel.class);
            if (contact != null) {
                wholeInfo.setContactName(contact.getNickname());
                wholeInfo.setContactPhone(contact.getPhone());
                showContact();
            }
        }
    }

    @Override
    public void back() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showToast(String message) {
        FCToast.toast(this, message, Toast.LENGTH_SHORT, 0);
    }

    @Override
    public void showLoading() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void onError() {
        dismissLoading();
    }
}
