/*
 * Edits the store's union settings: a manager name, a phone and a requirement text capped at 140
 * characters, then posts them. Starting values come from the logged-in user, or, when launched
 * with the loading-net extra, from the server by store code. The contact picker can replace the
 * name and phone. Submitting checks the input, shows a loading dialog and posts. After success the
 * screen finishes if it was loaded from the server, or goes to the message screen or the
 * add-partner screen as the intent extra chose.
 */
package com.lanvitor.fengche.carunion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.union.UnionApiService;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.carunion.UnionConst;
import com.lanvitor.fengche.carunion.entitys.UnionSettingInfoEntity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.addressbook.AddressBook;
import com.lanvitor.fengche.model.login.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 盟友设置入口页面
 */
public class UnionSettingActivity extends BaseActivity {
    @BindView(R.id.union_setting_manager)
    EditText mEtSettingManager;
    @BindView(R.id.union_setting_contacts)
    ImageView mIvSettingContacts;
    @BindView(R.id.union_setting_phone)
    EditText mEtSettingPhone;
    @BindView(R.id.et_union_require)
    EditText mEtUnionRequire;
    @BindView(R.id.tv_union_require_length)
    TextView mTvRequireLength;

    private FCLoadingDialog loadingDialog;
    /**
     * Picks both where the form's first values come from (fillForm) and where the user goes after
     * saving (navigateAfterSave).
     */
    private boolean loadingFromNet = false;
    UnionApiService apiService;
    /**
     * phone and managerName start from the login and are replaced by fillContact; the post reads
     * the EditTexts, not these fields.
     */
    private String phone;
    private String managerName;
    private String storeCode;
    /**
     * Enforced on every edit by onRequireChange, which truncates longer text.
     */
    private final int maxRequireLength = 140;
    /**
     * Checked only when submitting, in validateInput.
     */
    private final int maxManagerNameLength = 6;
    private boolean doneToUnionMessage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        setContentView(R.layout.act_union_setting);
        ButterKnife.bind(this);
        // Must run before fillForm, which reads loadingFromNet and the login values set here.
        loadLoginAndIntentData(getIntent());
        initApiService();
        fillForm();
    }

    private void loadLoginAndIntentData(Intent intent) {
        User loginInfoWithExitAction = AccountInfoManager.getLoginInfoWithExitAction();
        managerName = loginInfoWithExitAction.getNickName();
        phone = loginInfoWithExitAction.getLoginName();
        storeCode = loginInfoWithExitAction.getStore();
        doneToUnionMessage = intent.getBooleanExtra("UnionSettingActivity.EXTRA_UNION_SETTING_DONE_TO_UNION_MESSAGE", false);
        loadingFromNet = intent.getBooleanExtra("UnionManageActivity.EXTRA_UNION_SETTING_LOADING_NET", false);
    }


    private void fillForm() {
        // In server mode the fields stay empty until the response arrives; the login values are
        // not prefilled.
        if (loadingFromNet) {
            loadSettingFromServer();
        } else {
            mEtSettingManager.setText(managerName);
            // Puts the cursor after the prefilled name.
            if (!TextUtils.isEmpty(managerName))
                mEtSettingManager.setSelection(managerName.length());
            mEtSettingPhone.setText(phone);
        }
    }

    private void initApiService() {
        apiService = RetrofitFactory.getUnionInstance().create(UnionApiService.class);
    }

    private void loadSettingFromServer() {
        // No dialog is shown for this load; hideLoading in onFailure does nothing if no dialog was
        // ever created.
        apiService.getUnionSettingByCode(storeCode).enqueue(new Callback<StandRespS<UnionSettingInfoEntity>>() {
            @Override
            public void onResponse(Call<StandRespS<UnionSettingInfoEntity>> call, Response<StandRespS<UnionSettingInfoEntity>> response) {
                ResponseError responseError = StandRespS.parseResponse(response);
                if (null == responseError) {
                    showSettingInfo(response.body().getData());
                } else {
                    ErrorHandler.commonError(UnionSettingActivity.this, responseError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<UnionSettingInfoEntity>> call, Throwable t) {
                hideLoading();
                ErrorHandler.commonError(UnionSettingActivity.this, ResponseError.networkError());
            }
        });
    }

    /**
     * Null data leaves the form unchanged. The name and phone go through fillContact, which fills
     * only non-empty values. The description fills the requirement box only when non-empty.
     */
    private void showSettingInfo(UnionSettingInfoEntity info) {
        if (null != info) {
            AddressBook addressBook = new AddressBook();
            addressBook.setUsername(info.getLinkMan());
            addressBook.setPhone(info.getLinkPhone());
            fillContact(addressBook);
            if (!TextUtils.isEmpty(info.getShopDesc())) {
                mEtUnionRequire.setText(info.getShopDesc());
                mEtUnionRequire.setSelection(info.getShopDesc().length());
            }
        }
    }

    private void initTitle() {
        enableNormalTitle(getString(R.string.complete));
        mTitle.setText(R.string.union_setting);
    }


    @Override
    protected void submit() {
        submitSetting();
    }

    /**
     * After each edit, text of 140 characters or fewer updates the counter, for example "25/140".
     * Longer text is cut to its first 140 characters and the cursor is moved to the end. That
     * setText fires this callback again with 140 characters, so the counter then reads "140/140".
     */
    @OnTextChanged(value = R.id.et_union_require, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onRequireChange(Editable editable) {
        String currentRequire = editable.toString();
        if (currentRequire.length() <= maxRequireLength) {
            mTvRequireLength.setText(currentRequire.length() + "/" + maxRequireLength);
        } else {
            mEtUnionRequire.setText(currentRequire.substring(0, maxRequireLength));
            mEtUnionRequire.setSelection(maxRequireLength);
        }
    }

    @OnClick({R.id.union_setting_contacts})
    public void onClickEventAction(View view) {
        switch (view.getId()) {
            case R.id.union_setting_contacts:
                openContactPicker();
                break;
            default:
                break;
        }
    }

    private void openContactPicker() {
        Intent intent = new Intent(this, UnionContactActivity.class);
        // Sends the current phone to the contact screen; its result comes back through
        // onActivityResult.
        intent.putExtra("UnionSettingActivity.EXTRA_UNION_SETTING_CURRENT_PHONE", phone);
        // The request code must match the check in onActivityResult.
        startActivityForResult(intent, UnionConst.REQ_CODE_GET_BUSINESS_MANAGER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results are ignored, and only the contact request code is handled.
        if (resultCode == RESULT_OK) {
            if (requestCode == UnionConst.REQ_CODE_GET_BUSINESS_MANAGER) {
                onContactPicked(data);
            }
        }
    }

    /**
     * Sets both fields even when empty but updates a box only for a non-empty value, so an empty
     * name keeps the old text on screen.
     */
    private void fillContact(AddressBook addressBook) {
        managerName = addressBook.getUsername();
        if (!TextUtils.isEmpty(managerName)) {
            mEtSettingManager.setText(managerName);
            mEtSettingManager.setSelection(managerName.length());
        }
        phone = addressBook.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            mEtSettingPhone.setText(phone);
            mEtSettingPhone.setSelection(phone.length());
        }
    }

    private void onContactPicked(Intent data) {
        AddressBook addressBook = data.getParcelableExtra("UnionContactActivity.EXTRA_BUSINESS_MANAGER");
        // A result without the contact extra leaves the form unchanged.
        if (null == addressBook) return;
        fillContact(addressBook);

    }

    /**
     * Creates the dialog on first use and reuses it after that.
     */
    private void showLoading() {
        if (loadingDialog == null)
            loadingDialog = new FCLoadingDialog(this);
        loadingDialog.show();
    }

    private void submitSetting() {
        // Nothing is shown or sent when validation fails.
        if (!validateInput()) return;
        showLoading();
        postSetting();
    }

    /**
     * Only the three field texts are sent, exactly as typed.
     */
    private void postSetting() {
        apiService.unionSetting(
                mEtSettingManager.getText().toString(),
                mEtSettingPhone.getText().toString(),
                mEtUnionRequire.getText().toString()
        ).enqueue(new Callback<StandRespS<String>>() {
            @Override
            public void onResponse(Call<StandRespS<String>> call, Response<StandRespS<String>> response) {
                ResponseError responseError = StandRespS.parseResponse(response);
                // Dismissed before branching so the dialog closes on success and on error.
                hideLoading();
                if (null == responseError) {
                    navigateAfterSave();
                } else {
                    ErrorHandler.commonError(UnionSettingActivity.this, responseError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<String>> call, Throwable t) {
                hideLoading();
                ErrorHandler.commonError(UnionSettingActivity.this, ResponseError.networkError());
            }
        });
    }

    /**
     * In the local case this screen is not finished, so it stays under the opened screen.
     */
    private void navigateAfterSave() {
        if (loadingFromNet) {
            finish();
        } else {
            if (doneToUnionMessage) {
                toUnionMessage();
            } else {
                toUnionAddPartner();
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure: empty name, empty phone, then a name over
     * 6 characters. The first two only move focus. A 7-character name moves focus, puts the cursor
     * at the end and shows a toast that the name cannot exceed 6 characters. Length counts Java
     * chars, so a 2-character Chinese name passes.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(mEtSettingManager.getText().toString())) {
            mEtSettingManager.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(mEtSettingPhone.getText().toString())) {
            mEtSettingPhone.requestFocus();
            return false;
        }
        if (mEtSettingManager.getText().toString().length() > maxManagerNameLength) {
            mEtSettingManager.requestFocus();
            mEtSettingManager.setSelection(mEtSettingManager.getText().toString().length());
            FengCheAppLike.toast("姓名不能超过6个字符");
            return false;
        }

        return true;
    }

    public void toUnionMessage() {
        startActivity(new Intent(this, UnionMessageActivity.class));
    }

    public void toUnionAddPartner() {
        Intent intent = new Intent(this, UnionAddPartnerActivity.class);
        // Asks the add-partner screen to show its done option.
        intent.putExtra("UnionAddPartnerActivity.EXTRA_UNION_ADD_SHOW_DONE", true);
        startActivity(intent);
    }

    /**
     * Does nothing if showLoading never ran.
     */
    private void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }
}
