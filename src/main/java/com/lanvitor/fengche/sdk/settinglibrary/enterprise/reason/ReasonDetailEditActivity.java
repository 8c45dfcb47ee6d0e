/*
 * Editor for a single reason. It reads the id, type and text from the intent, shows the text in an
 * input limited to 20 characters, and saves or deletes the reason through the settings API. A null
 * or empty id means a new reason, and then the delete action is hidden. Each request shows a
 * loading dialog that both callbacks dismiss. On success it posts CustomerFollowConfigMessage and
 * finishes; on failure it shows a toast and stays open.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.reason;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.util.DeviceUtils;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.ClearEditTextView;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.BaseActivity;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.CustomerFollowConfigMessage;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.service.CustomerFollowControllerApi;
import com.lanvitor.fengche.sdk.settinglibrary.retrofit.RetrofitFactory;

import de.greenrobot.event.EventBus;

public class ReasonDetailEditActivity extends BaseActivity {
    private String id;
    private String type;
    private String text;

    private ClearEditTextView editText;
    private CustomerFollowControllerApi api;
    private FCLoadingDialog loadingDialog;

    /**
     * id and text may be null for a new reason, and the extra keys must match those read in
     * readIntent.
     */
    public static void start(@Nullable String id, @NonNull String type, @Nullable String text, @NonNull Context context) {
        Intent i = new Intent(context, ReasonDetailEditActivity.class);
        i.putExtra("intent_id", id);
        i.putExtra("intent_type", type);
        i.putExtra("intent_text", text);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity_reason_detail_edit);
        // readIntent must run before initViews, which reads text and id.
        readIntent();
        initViews();
        initApi();
    }

    private void readIntent() {
        type = getIntent().getStringExtra("intent_type");
        id = getIntent().getStringExtra("intent_id");
        text = getIntent().getStringExtra("intent_text");
    }

    private void initViews() {
        enableCancelTitle("保存");
        editText = (ClearEditTextView) findViewById(R.id.view_clear_edit_text);
        editText.setText(text);
        // The filter is set after setText, so it limits later edits but does not shorten a longer
        // starting text.
        editText.getEditTextView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        // Posted so that focus and the keyboard are requested once the view is attached to its
        // window.
        editText.getEditTextView().post(() -> {
            editText.getEditTextView().requestFocus();
            DeviceUtils.showSoftKeyboard(ReasonDetailEditActivity.this);
        });

        TextView tvDeleteReason = (TextView) findViewById(R.id.tv_delete_reason);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the delete action.
        tvDeleteReason.setVisibility(TextUtils.isEmpty(id) ? View.GONE : View.VISIBLE);
        tvDeleteReason.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) v -> deleteReason()));
        loadingDialog = new FCLoadingDialog(this);
    }

    private void initApi() {
        api = RetrofitFactory.getSettingsInstance().create(CustomerFollowControllerApi.class);
    }

    @Override
    protected void submit() {
        // Empty input stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(editText.getText())) {
            FCToast.toast(this, "原因不可为空", 0, 0);
            return;
        }
        // The same update call is used for both a new reason (null id) and an existing one.
        updateReason(editText.getText());
    }

    private void deleteReason() {
        loadingDialog.show();
        // Uses the id from the intent; the delete button is only visible when that id is
        // non-empty.
        api.deleteReasonByType(id,type).enqueue(new StandCallback<String>() {

            @Override
            protected void onSuccess(String s) {
                loadingDialog.dismiss();
                // The event is posted before finish so that the list screen reloads. A failure
                // closes the dialog and shows a message, and the screen stays open for another try.
                EventBus.getDefault().post(new CustomerFollowConfigMessage());
                finish();
            }

            @Override
            protected void onFailed(ResponseError responseError) {
                loadingDialog.dismiss();
                FCToast.toast(ReasonDetailEditActivity.this, "删除失败", 0, 0);
            }
        });
    }


    private void updateReason(String text) {
        loadingDialog.show();
        // Sends the text typed into the input, not the text that came in the intent.
        api.updateReasonByType(id,text,type).enqueue(new StandCallback<String>() {

            @Override
            protected void onSuccess(String s) {
                loadingDialog.dismiss();
                // Same order as in deleteReason: the list screen gets its reload event before this
                // screen closes.
                EventBus.getDefault().post(new CustomerFollowConfigMessage());
                finish();
            }

            @Override
            protected void onFailed(ResponseError responseError) {
                loadingDialog.dismiss();
                FCToast.toast(ReasonDetailEditActivity.this, "保存失败", 0, 0);
            }
        });
    }
}
