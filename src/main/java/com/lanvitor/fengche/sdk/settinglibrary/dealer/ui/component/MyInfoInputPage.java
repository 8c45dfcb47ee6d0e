/*
 * Edits one profile text field, set up from the launching Intent: the constructor reads the
 * request code, title, starting text and edit flag. initView looks up views in the activity, so
 * the layout from layoutId must already be in place. It shapes the input box for the request code,
 * adds a watcher that enables the clear button and submit, then loads the starting text and opens
 * the keyboard. On submit, onClick sends an update request; on success the entered text goes back
 * to the caller with RESULT_OK.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.ui.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.request.UpdateUserInfoRequest;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.ui.container.ComponentContainer;
import com.lanvitor.fengche.sdk.settinglibrary.utils.ViewUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 输入型修改
 */
public class MyInfoInputPage extends ComponentContainer implements View.OnClickListener
{
    private final String          tag               = "MyInfoInputActivity";
    public static final String KEY_REQ_CODE = "REQ_CODE";
    public static final String KEY_TITLE    = "TITLE";
    /**
     * KEY_INPUT is used both ways: it carries the starting text in and the submitted text back out
     * in the result Intent.
     */
    public static final String KEY_INPUT    = "INPUT";
    public static final String KEY_CAN_EDIT = "KEY_CAN_EDIT";
    /**
     * When the launching Intent has no REQ_CODE extra, the constructor falls back to
     * REQ_CODE_USER_NAME.
     */
    public static final int    REQ_CODE_USER_NAME       = 101;
    public static final int    REQ_CODE_INPUT_INTRODUCE = 102;
    public static final int    REQ_CODE_INPUT_PHONE     = 103;
    public static final int    REQ_CODE_INPUT_NAME      = 104;
    private             String inputText;//输入框内部的text
    private             EditText mEditText;
    private             View     clear_mEditText;
    private             View     cancel;
    private             View     submit;
    private             TextView mCount;
    private             boolean  canEdit           = true;//true 可编辑 false 不可编辑

    private String title;//标题..
    private FCLoadingDialog loadingDialog;
    private TextView        titleView;
    private int             reqCode; // 标题的角标,在资源文件中获取内容.


    private UpdateUserInfoRequest updateRequest;

    public MyInfoInputPage(Activity activity) {
        super(activity);
        reqCode = activity.getIntent().getIntExtra(KEY_REQ_CODE, REQ_CODE_USER_NAME);
        title = activity.getIntent().getStringExtra(KEY_TITLE);
        inputText = activity.getIntent().getStringExtra(KEY_INPUT);
        // The field stays editable unless the caller passes false for KEY_CAN_EDIT.
        this.canEdit = activity.getIntent().getBooleanExtra(KEY_CAN_EDIT, true);
        loadingDialog = new FCLoadingDialog(activity);
        updateRequest = new UpdateUserInfoRequest(activity);
    }

    public void initView(Activity activity) {
        clear_mEditText = activity.findViewById(R.id.iv_clear);
        clear_mEditText.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        cancel = activity.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        submit = activity.findViewById(R.id.tv_submit);
        submit.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        titleView = (TextView) activity.findViewById(R.id.title);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            // With no title extra, reqCode goes to TextView.setText(int), which reads it as a
            // string resource id, not as text.
            titleView.setText(reqCode);
        }
        mCount = (TextView) ((Activity) mContext).findViewById(R.id.tv_left);//字数记录View
        mEditText = (EditText) ((Activity) mContext).findViewById(R.id.et_input);
        // A read-only field is disabled and its clear button hidden; the watcher keeps the button
        // GONE for non-empty text while canEdit is false.
        if (!canEdit) {
            mEditText.setEnabled(false);
            clear_mEditText.setVisibility(View.GONE);
        }
        //不同的类型不同的处理...
        if (reqCode == REQ_CODE_INPUT_INTRODUCE) {
            mCount.setVisibility(View.VISIBLE);
            mEditText.setSingleLine(false);//可多行输入
            mEditText.setPadding(10, 10, 10, 40);
            mEditText.setLines(5);
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        } else if (reqCode == 103) { // 手机号
            mCount.setVisibility(View.GONE);
            mEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (reqCode == 104) { // 姓名
           mCount.setVisibility(View.GONE);
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else {
            mCount.setVisibility(View.GONE);
        }
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (reqCode == REQ_CODE_INPUT_INTRODUCE) {
                    // The counter shows the characters still allowed: 12 characters typed shows
                    // 988.
                    mCount.setText(1000 - s.length() + "");//减法运算,记录可输入的剩余字符数量
                }
                // Empty text disables submit, so an empty value can't be sent. The clear button is
                // made INVISIBLE here rather than GONE.
                if (TextUtils.isEmpty(s)) {//null || length()==0
                    clear_mEditText.setVisibility(View.INVISIBLE);//清空按钮隐藏
                    submit.setEnabled(false);
                } else {//输入框不为空
                    clear_mEditText.setVisibility(canEdit ? View.VISIBLE : View.GONE);//清空按钮显示
                    submit.setEnabled(true);
                }
            }
        });
        // The text is set after the watcher is added, so the watcher runs on the starting text and
        // sets the counter, clear button and submit state before the user types.
        mEditText.setText(inputText);
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, 0);
    }

    @Override
    protected int layoutId() {
        return R.layout.setting_pp_activity_my_info_input;
    }

    @Override
    public void onClick(View v) {
        // The click is ignored whenever ViewUtils.isFastDoubleClick returns true for this view.
        if (ViewUtils.isFastDoubleClick(v))
            return;
        int id = v.getId();
        if (id == R.id.iv_clear) {
            // Clearing fires the watcher, which hides the clear button and disables submit.
            mEditText.setText("");//清空文本内容,直接调用自身方法...
        } else if (id == R.id.tv_cancel) {
            ((Activity) mContext).finish();
        } else if (id == R.id.tv_submit) {
            // The dialog is dismissed when the request completes. On success the activity then finishes.
            loadingDialog.show();
            final String text = mEditText.getText().toString();
            Map<String, String> param = new HashMap<>(2);
            String userName = null;
            // Only the name type passes its text to updateUserInfo; every other type sends null as
            // the name, while its text still goes back in the result.
            if (reqCode == REQ_CODE_INPUT_NAME) { // 当更新姓名的时候,才会获取并传递参数
                userName = text;
                param.put("name", text);
            }
            updateRequest.updateUserInfo(userName, new UpdateUserInfoRequest.UpdateUserInfoCallback() {
                @Override
                public void onSuccess() {
                    loadingDialog.dismiss();
                    Intent data = new Intent();
                    // The caller gets back the exact text that was submitted, under the same key
                    // it used to pass the starting text.
                    data.putExtra(KEY_INPUT, text);
                    ((Activity) MyInfoInputPage.this.mContext).setResult(Activity.RESULT_OK, data);
                    ((Activity) MyInfoInputPage.this.mContext).finish();
                }

                @Override
                public void onFailure() {
                    loadingDialog.dismiss();
                    // On failure the page stays open with the text kept, so the user can submit
                    // again.
                    Toast.makeText(MyInfoInputPage.this.mContext, "保存失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
