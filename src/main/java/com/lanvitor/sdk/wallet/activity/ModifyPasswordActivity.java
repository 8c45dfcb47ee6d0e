/*
 * Lets the user change a password through three fields: old, new and confirmation. Each field has
 * a clear icon that shows only while the field has text. Each field's watcher sets its own icon
 * and then calls updateSubmitState, which enables the submit view only when all three fields are
 * non-empty. Submitting trims the inputs, checks that the new password is present and matches the
 * confirmation, then shows a loading dialog and sends the old and new passwords through
 * CommonRestClient. The callback dismisses the dialog and either shows the failure message or
 * toasts success and closes the screen.
 */
package com.lanvitor.sdk.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.sdk.wallet.api.CommonRestClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.android.sdk.wallet.dialogs.LoadingDialog;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;

public class ModifyPasswordActivity extends Activity implements View.OnClickListener {
    private EditText oldPasswordInput;
    private EditText newPasswordInput;
    private EditText confirmPasswordInput;
    private ImageView clearOldPasswordButton;
    private ImageView clearNewPasswordButton;
    private ImageView clearConfirmPasswordButton;
    /**
     * Its enabled state is the gate that onClick reads, and it is kept current only by
     * updateSubmitState.
     */
    private TextView submitView;
    /**
     * One dialog instance serves every submission; both request callbacks dismiss this same
     * object.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        initViews();
    }

    private void initViews() {
        oldPasswordInput = (EditText) findViewById(R.id.et_old_password);
        newPasswordInput = (EditText) findViewById(R.id.et_new_password);
        confirmPasswordInput = (EditText) findViewById(R.id.et_confirm_password);
        clearOldPasswordButton = (ImageView) findViewById(R.id.iv_clear_old_password);
        clearNewPasswordButton = (ImageView) findViewById(R.id.iv_clear_new_password);
        clearConfirmPasswordButton = (ImageView) findViewById(R.id.iv_clear_confirm_password);
        submitView = (TextView) findViewById(R.id.tv_submit);
        findViewById(R.id.tv_forget_password).setOnClickListener(this);
        findViewById(R.id.rl_cancel).setOnClickListener(this);
        submitView.setOnClickListener(this);
        clearOldPasswordButton.setOnClickListener(this);
        clearNewPasswordButton.setOnClickListener(this);
        clearConfirmPasswordButton.setOnClickListener(this);
        loadingDialog = new LoadingDialog(this);

        oldPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the icon's layout space, so the field does not
                // shift as text appears or disappears.
                if (s.length() == 0) {
                    clearOldPasswordButton.setVisibility(View.INVISIBLE);
                } else {
                    clearOldPasswordButton.setVisibility(View.VISIBLE);
                }
                // This runs after every edit, including setText("") from a clear icon, so the
                // submit state never lags behind the fields.
                updateSubmitState();
            }
        });
        newPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    clearNewPasswordButton.setVisibility(View.INVISIBLE);
                } else {
                    clearNewPasswordButton.setVisibility(View.VISIBLE);
                }
                updateSubmitState();
            }
        });
        confirmPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    clearConfirmPasswordButton.setVisibility(View.INVISIBLE);
                } else {
                    clearConfirmPasswordButton.setVisibility(View.VISIBLE);
                }
                updateSubmitState();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.tv_forget_password) {
            // Launches the reset screen by an implicit action string, then finishes so this screen
            // is not left underneath it.
            startActivity(new Intent("com.lanvitor.intent.action.RESET_PASSWORD"));
            finish();
        } else if (vid == R.id.tv_submit) {
            // Submits only in the state updateSubmitState allows, that is, when all three fields
            // hold at least one character.
            if (submitView.isEnabled()) {
                submitModifyPassword();
            }
        } else if (vid == R.id.iv_clear_old_password) {
            // Clearing through setText fires the watcher, which hides this icon and disables
            // submit.
            oldPasswordInput.setText("");
        } else if (vid == R.id.iv_clear_new_password) {
            newPasswordInput.setText("");
        } else if (vid == R.id.iv_clear_confirm_password) {
            confirmPasswordInput.setText("");
        } else if (vid == R.id.rl_cancel) {
            finish();
        }
    }

    private void updateSubmitState() {
        // Counts raw length before trimming, so a field holding only spaces enables submit; for
        // example "  " has length 2, but it trims to "" later and is rejected for an empty new
        // password.
        if (oldPasswordInput.getText().length() > 0 && newPasswordInput.getText().length() > 0 && confirmPasswordInput.getText().length() > 0) {
            submitView.setEnabled(true);
        } else {
            submitView.setEnabled(false);
        }
    }

    private void submitModifyPassword() {
        // Only the new password is checked for emptiness below; an old password of "   " trims to
        // "" and is sent as is.
        String oldPassword = oldPasswordInput.getText().toString().trim();
        String newPassword = newPasswordInput.getText().toString().trim();
        String confirmPassword = confirmPasswordInput.getText().toString().trim();
        if (newPassword.length() == 0) {
            Toast.makeText(this, "新密码不能为空!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Compares the trimmed strings exactly and case-sensitively, so "abc " and "abc" match,
        // but "Abc" and "abc" do not.
        if (!newPassword.equals(confirmPassword)) {
            Toast.makeText(this, "新密码和确认密码不相同!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Shown before the request starts; each callback branch dismisses it, so it cannot stay
        // open after a reply.
        loadingDialog.show();
        CommonRestClient.getInstance().modifyPassword(this, oldPassword, newPassword, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable e) {
                loadingDialog.dismiss();
                NetworkToastUtil.showResponseMessage(response, e, "修改密码失败");
            }

            @Override
            public void onSuccess(Response response) {
                loadingDialog.dismiss();
                Toast.makeText(ModifyPasswordActivity.this, "修改成功!", Toast.LENGTH_SHORT).show();
                // The screen closes only on success; on failure it stays open so the user can
                // correct the input.
                finish();
            }
        });
    }
}
