/*
 * Shows the same layout as CarOperationDialog but is built for reuse. reset prepares it for an
 * OperationType and a title before each showing. Confirm and cancel are bound through @OnClick. A
 * valid confirm posts a SureCancelOrReturnOrderEvent on the default EventBus instead of calling
 * back a listener. The views are bound in onCreate, which the dialog runs on its first show, so
 * reset can only work after that.
 */
package com.lanvitor.fengche.widget;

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

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.order.SureCancelOrReturnOrderEvent;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

import de.greenrobot.event.EventBus;

public class OrderOperationDialog extends Dialog {


    @BindView(R.id.dialog_title)
    TextView mTitle;
    @BindView(R.id.dialog_prompt)
    TextView mPrompt;
    @BindView(R.id.first_txt)
    TextView mFirstTxt;
    @BindView(R.id.dialog_change_car_check)
    IconTextView mChangeCarCheck;
    @BindView(R.id.dialog_change_car)
    LinearLayout mChangeCar;
    @BindView(R.id.dialog_return_car_check)
    IconTextView mReturnCarCheck;
    @BindView(R.id.dialog_return_car)
    LinearLayout mReturnCar;
    @BindView(R.id.dialog_other_check)
    IconTextView mOtherCheck;
    @BindView(R.id.dialog_other)
    LinearLayout mOther;
    @BindView(R.id.dialog_remark)
    EditText mEditMark;
    private int mOrange;
    private int mGrey;

    /**
     * Tracks the selected row, but only mTypeStr is placed in the posted event.
     */
    private int type = 0;// 0 换车 1 退货 2 其他
    /**
     * Null until reset or a row handler sets it.
     */
    private String mTypeStr;
    private Context mContext;
    /**
     * Set only by reset and sent along in the event so subscribers can tell which flow confirmed.
     */
    private OperationType mDialogType;


    public OrderOperationDialog(Context context) {
        super(context);
        mContext = context;
    }

    public OrderOperationDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected OrderOperationDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_order_cancel);
        mOrange = ContextCompat.getColor(mContext, R.color.base_fc_c1);
        mGrey = ContextCompat.getColor(mContext, R.color.grey_arrow_right);
        ButterKnife.bind(this);
    }

    public void toShow() {
        show();
    }

    /**
     * The parameter mTitle shadows the field, so the title view has to be reached through
     * this.mTitle.
     */
    public void reset(String mTitle, OperationType mType) {
        type = 0;
        mDialogType = mType;

        // Both branches give the same label, so the first row reads the same for either type.
        mFirstTxt.setText(mDialogType == OperationType.Dialog_cancel_book ? "换车" : "换车");
        // The prompt is hidden for Dialog_cancel_book and shown for Dialog_return.
        mPrompt.setVisibility(mDialogType == OperationType.Dialog_cancel_book ? View.GONE : View.VISIBLE);

        // Read back from the label so the default type matches what checkChangeCar would report.
        mTypeStr = mFirstTxt.getText().toString();
        // Clears the remark left from an earlier use, so confirm requires new input after each
        // reset.
        mEditMark.setText("");
        this.mTitle.setText(mTitle);

        // Restores the first row as selected, because the icons keep their last state between
        // showings.
        mChangeCarCheck.setTextColor(mOrange);
        mChangeCarCheck.setText("{selected_11}");
        mReturnCarCheck.setTextColor(mGrey);
        mReturnCarCheck.setText("{circle_empty}");
        mOtherCheck.setTextColor(mGrey);
        mOtherCheck.setText("{circle_empty}");
    }

    @OnClick(R.id.btn_yes)
    void yes() {
        if (TextUtils.isEmpty(mEditMark.getText().toString())) {
            FengCheAppLike.toast("请填写备注");
        } else {
            // The event is posted before the dialog closes and carries the current type text, the
            // remark and mDialogType.
            EventBus.getDefault().post(new SureCancelOrReturnOrderEvent(mTypeStr, mEditMark.getText().toString(), mDialogType));
            dismiss();
        }
    }

    @OnClick(R.id.btn_cancle)
    void cancle() {
        // Cancel posts nothing, so subscribers hear only about confirmed actions.
        dismiss();
    }

    @OnClick(R.id.dialog_change_car)
    void checkChangeCar() {
        type = 0;
        // Uses the label text that reset wrote, not a fixed string.
        mTypeStr = mFirstTxt.getText().toString();
        mChangeCarCheck.setTextColor(mOrange);
        mChangeCarCheck.setText("{selected_11}");
        mReturnCarCheck.setTextColor(mGrey);
        mReturnCarCheck.setText("{circle_empty}");
        mOtherCheck.setTextColor(mGrey);
        mOtherCheck.setText("{circle_empty}");
    }

    @OnClick(R.id.dialog_return_car)
    void checkReturnCar() {
        type = 1;
        // Each row handler rewrites all three icons, so exactly one row appears selected
        // afterwards.
        mTypeStr = "退货";
        mChangeCarCheck.setTextColor(mGrey);
        mChangeCarCheck.setText("{circle_empty}");
        mReturnCarCheck.setTextColor(mOrange);
        mReturnCarCheck.setText("{selected_11}");
        mOtherCheck.setTextColor(mGrey);
        mOtherCheck.setText("{circle_empty}");
    }

    @OnClick(R.id.dialog_other)
    void checkOther() {
        type = 2;
        mTypeStr = "其他";
        mChangeCarCheck.setTextColor(mGrey);
        mChangeCarCheck.setText("{circle_empty}");
        mReturnCarCheck.setTextColor(mGrey);
        mReturnCarCheck.setText("{circle_empty}");
        mOtherCheck.setTextColor(mOrange);
        mOtherCheck.setText("{selected_11}");
    }

    /**
     * The type chosen in reset decides whether the prompt is shown and is passed on in the confirm
     * event.
     */
    public enum OperationType {
        Dialog_cancel_book, Dialog_return
    }
}
