/*
 * Collects a free-text reason for refusing, refunding or cancelling an order. The enterType extra
 * picks the title and the hint, and the soft keyboard is requested at once. submit() returns the
 * reason in two ways: as the activity result, and through the Router callback whose id came in the
 * launching intent.
 */
package com.lanvitor.fengche.ui.activity.audit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.MapBuilder;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.PurchaseOrderDetailActivity;

public class AuditReasonActivity extends BaseActivity {

    public static final String ENTER_TYPE_REFUSE = "refuse";
    public static final String ENTER_TYPE_REFUND = "refund";
    public static final String ENTER_TYPE = "enterType";
    public static final String ENTER_TYPE_CANCEL = "cancel";
    public static final String ENTER_TYPE_CANCEL_PURCHASE = "cancelPurchase";

    /**
     * Key for the reason, used both in the result intent and in the map passed to the router
     * callback.
     */
    public static final String REASON = "refuseReason";


    private String enterType;

    @BindView(R.id.activity_refuse_audit_reason_et) EditText refuseReasonEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_refuse_reason);
        ButterKnife.bind(this);
        enableCancelTitle("确定");
        enterType = getIntent().getStringExtra(ENTER_TYPE);
        updateReasonHint();
    }

    private void updateReasonHint() {
            // Any other value, including ENTER_TYPE_CANCEL_PURCHASE or a missing extra, keeps the
            // layout's default title and hint. The keyboard is still requested.
            if (ENTER_TYPE_REFUSE.equals(enterType)) {
                setTitle(R.string.title_activity_audit_reason_refuse);
                refuseReasonEt.setHint(R.string.audit_reason_edit_hint_refuse);
            } else if (ENTER_TYPE_REFUND.equals(enterType)) {
                setTitle(R.string.title_activity_audit_reason_refund);
                refuseReasonEt.setHint(R.string.audit_reason_edit_hint_refund);
            } else if (ENTER_TYPE_CANCEL.equals(enterType)) {
                setTitle(R.string.title_activity_audit_reason_cancel);
                refuseReasonEt.setHint(R.string.audit_reason_edit_hint_cancel);
            }
            focusReasonEdit();
    }

    @Override
    protected void submit() {
        String reason = refuseReasonEt.getText().toString();
        // A reason of 20 or more characters is cut to its first 20 plus "...". For example, a
        // 25-character reason becomes 23 characters, and one of exactly 20 characters also gets
        // the suffix.
        if (!TextUtils.isEmpty(reason) && reason.length() >= 20) {
            reason = reason.substring(0, 20) + "...";
        }
        // The class only sets the intent's component; the intent is used here as result data that
        // carries the reason.
        Intent intent = new Intent(this, PurchaseOrderDetailActivity.class);
        intent.putExtra(REASON, reason);
        setResult(RESULT_OK, intent);
        // "__RouterId__" holds the callback id supplied with the launching intent, and -1 is read
        // when it is absent.
        int routerId = getIntent().getIntExtra("__RouterId__", -1);
        Router.invokeCallback(routerId, new MapBuilder().and(REASON, reason));
        finish();
    }

    /**
     * 使软键盘自动弹出
     */
    private void focusReasonEdit() {
        refuseReasonEt.setFocusable(true);
        refuseReasonEt.setFocusableInTouchMode(true);
        refuseReasonEt.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
