/*
 * Shows a title-less dialog in which the user picks one of three options and types a remark, then
 * confirms or cancels. onCreate inflates the layout, reads two colours, binds the views and marks
 * the first option as selected. The three click handlers keep the icons and mTypeStr in step with
 * each other. The views exist only after onCreate, so setTitle, the prompt toggles and
 * setOnResultListener need the dialog to have been shown first. A confirm with an empty remark is
 * refused with a toast, and only mTypeStr and the remark reach OnResult.
 */
package com.lanvitor.fengche.widget;

import android.app.Dialog;
import android.content.Context;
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

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class CarOperationDialog extends Dialog {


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
    @BindView(R.id.btn_cancle)
    TextView mCancle;
    @BindView(R.id.btn_yes)
    TextView mYes;
    private int mOrange;
    private int mGrey;

    /**
     * Records which option is selected, but onConfirm receives mTypeStr, not this index.
     */
    private int type = 0;// 0 换车 1 退货 2 其他
    /**
     * This is the default until a row is tapped; checkChangeCar then replaces it with the first
     * row's label text.
     */
    private String mTypeStr = "换车";
    private Context mContext;

    public CarOperationDialog(Context context) {
        super(context);
        mContext = context;
    }

    protected CarOperationDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the window rejects the
        // feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_order_cancel);
        // The colours are resolved before initView, which applies them right away.
        mOrange = ContextCompat.getColor(mContext, R.color.base_fc_c1);
        mGrey = ContextCompat.getColor(mContext, R.color.grey_arrow_right);
        // Fills the @BindView fields and routes the three row clicks to the check methods.
        ButterKnife.bind(this);

        initView();
    }

    /**
     * Shows the first option as selected without touching mTypeStr, which keeps its field default.
     */
    private void initView() {
        mChangeCarCheck.setTextColor(mOrange);
        mChangeCarCheck.setText("{selected_11}");
        mReturnCarCheck.setTextColor(mGrey);
        mReturnCarCheck.setText("{circle_empty}");
        mOtherCheck.setTextColor(mGrey);
        mOtherCheck.setText("{circle_empty}");

    }

    /**
     * This String overload is the one chosen for String arguments and writes into the layout's own
     * title view.
     */
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void hidePrompt() {
        mPrompt.setVisibility(View.GONE);
    }

    public void showPrompt() {
        mPrompt.setVisibility(View.VISIBLE);
    }

    public void setOnResultListener(final OnResult handleReuslt) {
        // Confirm and cancel are wired only here, so they do nothing until this method is called.
        mYes.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mEditMark.getText().toString())) {
                    FengCheAppLike.toast("请填写备注");
                } else {
                    // The dialog is dismissed before the callback runs, and the callback receives
                    // the remark text read after dismissal.
                    dismiss();
                    handleReuslt.onConfirm(mTypeStr, mEditMark.getText().toString());
                }
            }
        }));

        mCancle.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel ignores the selection and the remark.
                dismiss();
                handleReuslt.onCancel();
            }
        }));

    }

    public interface OnResult {
        void onConfirm(String type, String mark);

        void onCancel();
    }

    @OnClick(R.id.dialog_change_car)
    void checkChangeCar() {
        type = 0;
        // The label is read from the layout rather than hard-coded, so the reported type follows
        // whatever the first row shows.
        mTypeStr = mFirstTxt.getText().toString();
        // Every handler sets all three icons, so exactly one row ends up marked, whatever the
        // previous state was.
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

}
