/*
 * Shows a real-name verification screen. The user types a name and an ID number, the input is
 * checked locally, a dialog asks for confirmation, and the data is sent to the server. Arguments
 * read in onAttach decide whether the credit tip and the top bar's cancel button appear. The
 * submit click runs validateAndConfirm, and the dialog's confirm button calls requestRealNameAuth.
 * On success the host activity opens CarCreditActivity at the legal-person photo step, passing
 * profileUrls on, and then finishes. The shared confirm dialog is dismissed when the request
 * completes and when the view is destroyed.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.auth.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.util.ToastUtils;
import com.lanvitor.baselib.view.ConfirmDialog;
import com.lanvitor.baselib.view.TopBarView;
import com.lanvitor.fengche.lib.base.BaseLibAppParamsProxy;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.ServiceAccessor;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.auth.CarCreditActivity;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.auth.util.CarCreditConstants;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.auth.util.VerifyInputUtil;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.BaseModel;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.request.BaseModelCallback;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 实名认证
 */
public class RealNameAuthFragment extends BaseFragment {
    private TopBarView topBar;
    private EditText realNameInput;
    private EditText idNumberInput;
    private TextView submitButton;
    private TextView carCreditTips;
    private ConfirmDialog confirmDialog;
    /**
     * Read from the arguments; true makes the credit tip text visible.
     */
    private boolean fromCredit;
    /**
     * Read from the arguments under KEY_PROFILE_URLS. A non-empty value shows the cancel button,
     * and the value is handed to CarCreditActivity after a successful request.
     */
    private String profileUrls;

    /**
     * Argument key for profileUrls. newArguments does not set it, so callers that need it must put
     * it into the bundle themselves.
     */
    public static final String KEY_PROFILE_URLS = "key_profile_urls";

    /**
     * Builds the fragment arguments with the entry event name and the credit flag; onAttach reads
     * back only the flag.
     */
    public static Bundle newArguments(boolean fromCredit, String eventName) {
        Bundle arguments = new Bundle();
        arguments.putString(CarCreditConstants.EXTRA_EVENT_NAME, eventName);
        arguments.putBoolean(CarCreditConstants.EXTRA_FROM_CREDIT, fromCredit);
        return arguments;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The dialog is built here so it exists before onCreateView. A missing arguments bundle
        // leaves fromCredit false and profileUrls null.
        confirmDialog = new ConfirmDialog(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            fromCredit = arguments.getBoolean(CarCreditConstants.EXTRA_FROM_CREDIT, false);
            profileUrls = arguments.getString(KEY_PROFILE_URLS);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.setting_auth_fragment_credit_real_name_auth, container, false);
        topBar = (TopBarView) root.findViewById(R.id.top_bar);
        realNameInput = (EditText) root.findViewById(R.id.real_name);
        idNumberInput = (EditText) root.findViewById(R.id.id_number);
        submitButton = (TextView) root.findViewById(R.id.submit);
        carCreditTips = (TextView) root.findViewById(R.id.car_credit_tips);
        // Replaces the dialog made in onAttach with one bound to the host activity, so the later
        // listeners and show() act on this instance.
        confirmDialog = new ConfirmDialog(getActivity());
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The tip is only made visible here and never hidden, so when fromCredit is false it keeps
        // the visibility the layout gives it.
        if (fromCredit) {
            carCreditTips.setVisibility(View.VISIBLE);
        }
        // A null or empty profileUrls hides the right button; otherwise the button is shown with
        // the text 取消.
        if (!TextUtils.isEmpty(profileUrls)) {
            topBar.setRightButtonVisibility(View.VISIBLE);
            topBar.setRightButtonText("取消");
        } else {
            topBar.setRightButtonVisibility(View.GONE);
        }
        topBar.setTitleText(R.string.real_name_authentication);
        // Both top bar buttons close the screen in the same way.
        topBar.setOnTopBarButtonClickListener(new TopBarView.TopBarButtonClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                finish();
            }
        });
        // The listener is wrapped by Zeus.newEventDelegate before it is set. The click itself only
        // runs validation and, if that passes, opens the dialog.
        submitButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateAndConfirm();
            }
        }));
        // Only the cancel side is set here. The confirm side is set again on every submit in
        // validateAndConfirm, so it captures the current input.
        confirmDialog.setLeftButton(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the dialog from staying on screen after the fragment's views are
        // gone.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    /**
     * Input is trimmed first, so a name of only spaces counts as empty. Checks run in the order
     * name, ID presence, ID format; the first failure shows a toast and returns without touching
     * the dialog.
     */
    private void validateAndConfirm() {
        final String realName = realNameInput.getText().toString().trim();
        final String idNumber = idNumberInput.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.show("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(idNumber)) {
            ToastUtils.show("请输入身份证号");
            return;
        }
        // VerifyInputUtil accepts 15 digits, or 17 digits followed by a digit, X or x. For
        // example, 17 digits plus a trailing x pass, while 16 digits fail.
        if (!VerifyInputUtil.verifyIdNumber(idNumber)) {
            ToastUtils.show("请输入有效的身份证号");
            return;
        }
        //弹出dialog
        confirmDialog.setMessage(getString(R.string.setting_credit_real_name_auth_confirm));
        // Setting the right button on each submit replaces the earlier listener with one holding
        // this call's final name and ID values.
        confirmDialog.setRightButton(R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestRealNameAuth(realName, idNumber);
            }
        });
        confirmDialog.show();
    }

    /**
     * Sends the name and ID, with the token from BaseLibAppParamsProxy.sInit, through the common
     * service, asynchronously via Retrofit's enqueue.
     */
    private void requestRealNameAuth(String realName, String idNumber) {
        final FragmentActivity activity = getActivity();
        // The callback holds the activity only weakly, so a pending request does not keep a closed
        // activity in memory.
        final WeakReference<Activity> activityRef = new WeakReference<Activity>(activity);
        Call<BaseModel<Object>> call = ServiceAccessor.getCommonService().realNameAuth(
                BaseLibAppParamsProxy.sInit.getToken(), realName, idNumber);
        call.enqueue(new BaseModelCallback<Object>() {
            @Override
            public void onComplete() {
                // onComplete closes the confirm dialog. The null check guards the field, which is
                // set in onAttach and onCreateView.
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(Call<BaseModel<Object>> call, Response<BaseModel<Object>> response) {
                Activity activity = activityRef.get();
                // Navigation is skipped if the activity has been collected or is already
                // finishing.
                if (activity != null && !activity.isFinishing()) {
                    // Opens CarCreditActivity at the REQUEST_CHOOSE_LEGAL_PERSON_PHOTO step (102)
                    // carrying profileUrls, then finishes the current activity so going back does
                    // not return to this form.
                    activity.startActivity(CarCreditActivity.createGotoPageIntent(
                            activity, CarCreditConstants.REQUEST_CHOOSE_LEGAL_PERSON_PHOTO, profileUrls)
                    );
                    activity.finish();
                }
            }
        });
    }

}
