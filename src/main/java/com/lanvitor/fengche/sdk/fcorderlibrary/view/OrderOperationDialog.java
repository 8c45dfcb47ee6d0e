/*
 * Dialog that asks for a reason, with three radio-like choices and a required remark, then reports
 * the result through EventBus. onCreate inflates the layout, reads the selected and unselected
 * colors and binds the views, so reset must run after the dialog has been created, for example
 * after show, because it writes to the bound views. reset restores the first choice, clears the
 * remark and sets the title. Each choice handler repaints all three check icons and stores the
 * chosen label in selectedText. Confirming posts a SureCancelOrReturnOrderEvent with the label,
 * the remark and the type given to reset, then dismisses.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.R2;
import com.lanvitor.fengche.sdk.fcorderlibrary.event.SureCancelOrReturnOrderEvent;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

import de.greenrobot.event.EventBus;

public class OrderOperationDialog extends Dialog {
    @BindView(R2.id.dialog_title)
    TextView mTitle;
    @BindView(R2.id.dialog_prompt)
    TextView mPrompt;
    @BindView(R2.id.first_txt)
    TextView mFirstTxt;
    @BindView(R2.id.dialog_change_car_check)
    IconTextView mChangeCarCheck;
    @BindView(R2.id.dialog_change_car)
    LinearLayout mChangeCar;

    @BindView(R2.id.dialog_return_car_check)
    IconTextView mReturnCarCheck;
    @BindView(R2.id.dialog_return_car)
    LinearLayout mReturnCar;
    @BindView(R2.id.dialog_other_check)
    IconTextView mOtherCheck;
    @BindView(R2.id.dialog_other)
    LinearLayout mOther;
    @BindView(R2.id.dialog_remark)
    EditText mEditMark;

    /**
     * This is the label sent as the reason. For the first choice it is read from mFirstTxt, and
     * for the other two it is a fixed string.
     */
    private String selectedText;

    /**
     * Resolved in onCreate and zero until then, so the check handlers only paint real colors once
     * the dialog has been created.
     */
    private int selectedColor;
    private int unselectedColor;
    private int selectedIndex = 0;

    private Context context;
    private OperationType operationType;


    /**
     * Inside this class the nested enum shadows the package-level OperationType, so the field,
     * reset and the posted event use these two values.
     */
    public enum OperationType {Dialog_cancel_book, Dialog_return}

    ;

    public OrderOperationDialog(Context context) {
        super(context);
        this.context = context;
    }

    public OrderOperationDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected OrderOperationDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ordermodule_dialog_order_cancel);
        selectedColor = ContextCompat.getColor(context, R.color.base_fc_c1);
        unselectedColor = ContextCompat.getColor(context, R.color.grey_arrow_right);

        ButterKnife.bind(this);
    }

    public void toShow() {
        show();
    }

    public void reset(String title, OperationType operationType) {
        selectedIndex = 0;
        this.operationType = operationType;
        this.operationType.ordinal();
        mFirstTxt.setText("换车");
        // The prompt is hidden for Dialog_cancel_book and shown for Dialog_return.
        mPrompt.setVisibility(this.operationType.ordinal() == OperationType.Dialog_cancel_book.ordinal() ? View.GONE : View.VISIBLE);
        // The text is read back after it is set, so selectedText matches the first choice, which
        // is the one highlighted below.
        selectedText = mFirstTxt.getText().toString();
        mEditMark.setText("");
        mTitle.setText(title);
        mChangeCarCheck.setTextColor(selectedColor);
        mChangeCarCheck.setText("{selected_11}");
        mReturnCarCheck.setTextColor(unselectedColor);
        mReturnCarCheck.setText("{circle_empty}");
        mOtherCheck.setTextColor(unselectedColor);
        mOtherCheck.setText("{circle_empty}");
    }


    @OnClick(R2.id.btn_yes)
    void yes() {
        // An empty remark blocks confirmation and keeps the dialog open. Whitespace-only text
        // passes, because TextUtils.isEmpty only checks length.
        if (TextUtils.isEmpty(mEditMark.getText().toString())) {
            BasicToast.toast("请填写备注");
        } else {
            // operationType is whatever the last reset passed in, and it is null if reset was
            // never called.
            EventBus.getDefault().post(new SureCancelOrReturnOrderEvent(selectedText, mEditMark.getText().toString(), operationType));
            dismiss();
        }
    }

    @OnClick(R2.id.btn_cancle)
    void cancle() {
        dismiss();
    }


    /**
     * Each handler sets all three icons rather than only the chosen one, so exactly one row
     * appears selected whatever the previous state was.
     */
    @OnClick(R2.id.dialog_change_car)
    void checkChangeCar() {
        selectedIndex = 0;
        selectedText = mFirstTxt.getText().toString();
        mChangeCarCheck.setTextColor(selectedColor);
        mChangeCarCheck.setText("{selected_11}");
        mReturnCarCheck.setTextColor(unselectedColor);
        mReturnCarCheck.setText("{circle_empty}");
        mOtherCheck.setTextColor(unselectedColor);
        mOtherCheck.setText("{circle_empty}");
    }

    @OnClick(R2.id.dialog_return_car)
    void checkReturnCar() {
        selectedIndex = 1;
        selectedText = "退货";
        mChangeCarCheck.setTextColor(unselectedColor);
        mChangeCarCheck.setText("{circle_empty}");
        mReturnCarCheck.setTextColor(selectedColor);
        mReturnCarCheck.setText("{selected_11}");
        mOtherCheck.setTextColor(unselectedColor);
        mOtherCheck.setText("{circle_empty}");
    }

    @OnClick(R2.id.dialog_other)
    void checkOther() {
        selectedIndex = 2;
        selectedText = "其他";
        mChangeCarCheck.setTextColor(unselectedColor);
        mChangeCarCheck.setText("{circle_empty}");
        mReturnCarCheck.setTextColor(unselectedColor);
        mReturnCarCheck.setText("{circle_empty}");
        mOtherCheck.setTextColor(selectedColor);
        mOtherCheck.setText("{selected_11}");
    }

}
