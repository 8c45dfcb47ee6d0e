/*
 * Shows a selectable list of dictionary entries and returns the chosen entry to RecordCarActivity.
 * onCreate sets up the views first and then fills them from the launching Intent: the title, the
 * enter type, whether a selection can be cancelled, the entry list and the preselected code. The
 * enter type decides whether a free-text note box is shown. For user-defined status it is always
 * shown; for exterior or interior colour it is shown only when the preselected code is "16" or
 * "6". Both submit and back go through submitData, which returns the selected code, name and note
 * text with RESULT_OK and closes the screen.
 */
package com.lanvitor.fengche.lib.car.view.assess;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.adapter.SelectAdapter;
import com.lanvitor.fengche.lib.car.view.RecordCarActivity;
import com.lanvitor.fengche.lib.car.view.base.BaseActivity;

import java.util.List;

public class ColorSelectActivity extends BaseActivity {

    public static final String ENTER_TYPE_USER_DEFINE_STATUS = "ENTER_TYPE_USER_DEFINE_STATUS";
    public static final String ENTER_TYPE_COLOR = "ENTER_TYPE_COLOR";
    public static final String ENTER_TYPE_INTERIOR_COLOR = "ENTER_TYPE_INTERIOR_COLOR";

    /**
     * Holds the activity itself, so that adapters and intents can be built inside anonymous
     * listeners.
     */
    private Context context;
    /**
     * Holds the ACTIVITY_ENTER_TYPE extra; initData and submitData branch on it against the three
     * ENTER_TYPE_* constants.
     */
    private String enterType;

    private RecyclerView recyclerView;
    private SelectAdapter adapter;

    private FrameLayout noteContainer;
    private EditText noteEditText;
    private TextView countTextView;
    /**
     * Used only for the counter text; it stays 0 unless one of the initData branches sets it to
     * 15.
     */
    private int maxLength;

    @Override
    protected void onTitleChanged(CharSequence title, int color) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("确定");
        setContentView(R.layout.carlib_activity_color_select);

        context = this;

        // initViews must run before initData, because initData sets up the adapter and note box
        // through the fields assigned here.
        initViews();
        initData();
    }

    @Override
    protected void submit() {
        super.submit();
        submitData();
    }

    @Override
    protected void back() {
        // Back does not call the super method; it submits instead, so leaving the screen this way
        // also returns RESULT_OK with the current selection.
        submitData();
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.record_car_rv_color);

        noteContainer = (FrameLayout) findViewById(R.id.record_car_fl_note);
        noteEditText = (EditText) findViewById(R.id.record_car_et_note);
        countTextView = (TextView) findViewById(R.id.record_car_tv_count);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        noteEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Counts trimmed text, so "  ab" shows as 2/15.
                int editLength = noteEditText.getText().toString().trim().length();
                countTextView.setText(String.valueOf(editLength) + "/" + String.valueOf(maxLength));
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Cuts any text past 15 characters, e.g. 17 typed characters keep the first 15.
                // The delete fires the watcher again, so the counter is refreshed with the
                // shortened text.
                if (editable.length() > 15) {
                    editable.delete(15, editable.length());
                }
            }
        });
        noteEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Consumes every Enter key event, both down and up, so Enter never reaches the
                // field.
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    //不允许换行（回车）
                    return true;
                }

                return false;
            }
        });
    }

    private void initData() {
        String actTitle = getIntent().getStringExtra("ACTIVITY_TITLE");
        enterType = getIntent().getStringExtra("ACTIVITY_ENTER_TYPE");
        Boolean isCanCancel = getIntent().getBooleanExtra("IS_SELECT_CAN_CANCEL", false);

        // This is null when the extra is missing; in that case the adapter is left empty.
        List listDictModel = (List) getIntent().getSerializableExtra("DICT_MODEL_LIST");
        String selectDictModelCode = getIntent().getStringExtra("DICT_CODE");

        mTitle.setText(actTitle);

        adapter = new SelectAdapter(context);
        adapter.setEnterType(enterType);
        adapter.setCanCancel(isCanCancel);
        if (listDictModel != null) {
            adapter.addAll(listDictModel);
        }
        // The selected code is passed on even when it is null, meaning no DICT_CODE extra was
        // sent.
        adapter.setSelectedCode(selectDictModelCode);
        recyclerView.setAdapter(adapter);

        if (TextUtils.equals(enterType, ENTER_TYPE_USER_DEFINE_STATUS)) {
            //用户自定义状态时显示输入框
            noteContainer.setVisibility(View.VISIBLE);

            String hadInputText = getIntent().getStringExtra("USER_INPUT_TEXT");
            int nowInputLength = 0;
            if (hadInputText != null) {
                nowInputLength = hadInputText.length();
            }

            // maxLength is set before setText so that the watcher fired by setText already shows
            // /15 rather than /0.
            maxLength = 15;
            noteEditText.setHint("状态说明");
            noteEditText.setText(hadInputText);
            countTextView.setText(nowInputLength + "/" + maxLength);

        } else if (TextUtils.equals(enterType, ENTER_TYPE_COLOR)) {
            //外观颜色判断是否是来显示输入框的
            if (TextUtils.equals(selectDictModelCode, "16")) {
                // Whether the note box is visible depends only on the code preselected on entry.
                // submitData checks the code again at submit time.
                showColorInput();
            } else {
                //其他都是不需要输入框，先隐藏
                noteContainer.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals(enterType, ENTER_TYPE_INTERIOR_COLOR)) {
            //内饰颜色判断是否是来显示输入框的
            if (TextUtils.equals(selectDictModelCode, "6")) {
                showColorInput();
            } else {
                //其他都是不需要输入框，先隐藏
                noteContainer.setVisibility(View.GONE);
            }
        }

    }


    public void showColorInput(){
        noteContainer.setVisibility(View.VISIBLE);
        maxLength = 15;
        noteEditText.setHint("请输入颜色");
        String hadInputText = getIntent().getStringExtra("USER_INPUT_TEXT");
        int nowInputLength = 0;
        if (hadInputText != null) {
            nowInputLength = hadInputText.length();
        }
        noteEditText.setText(hadInputText);
        countTextView.setText(nowInputLength + "/" + maxLength);

        showKeyboard(ColorSelectActivity.this);
    }



    public void submitData() {

        Intent intent = new Intent(context, RecordCarActivity.class);
        intent.putExtra("DICT_CODE", adapter.getSelectedCode());
        intent.putExtra("DICT_NAME", adapter.getSelectedName());
        // USER_INPUT_TEXT holds the trimmed note only for user-defined status, or when the colour
        // code selected at submit time is "16" (exterior) or "6" (interior). Other colour codes
        // send an empty string. Any other enter type sends no note extra.
        if (TextUtils.equals(enterType, ENTER_TYPE_USER_DEFINE_STATUS)) {
            intent.putExtra("USER_INPUT_TEXT", noteEditText.getText().toString().trim());
        } else if (TextUtils.equals(enterType, ENTER_TYPE_COLOR)) {
            //外色存过来的是输入的文字
            if (TextUtils.equals(adapter.getSelectedCode(), "16")) {
                intent.putExtra("USER_INPUT_TEXT", noteEditText.getText().toString().trim());
            } else {
                intent.putExtra("USER_INPUT_TEXT", "");
            }
        } else if (TextUtils.equals(enterType, ENTER_TYPE_INTERIOR_COLOR)) {
            //内色传过来输入的文字
            if (TextUtils.equals(adapter.getSelectedCode(), "6")) {
                intent.putExtra("USER_INPUT_TEXT", noteEditText.getText().toString().trim());
            } else {
                intent.putExtra("USER_INPUT_TEXT", "");
            }
        }
        setResult(RESULT_OK, intent);
        // The keyboard is hidden before finish so that it does not stay up over the previous
        // screen.
        hideKeyboard(ColorSelectActivity.this);
        finish();
    }




    /**
     * 弹出软键盘
     */
    private void showKeyboard(Activity activity) {
        // The field takes focus first, so the input method opens for it.
        noteEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(noteEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    //隐藏键盘
    private void hideKeyboard(Activity activity) {
        // Nothing is hidden when no view has focus, because there is then no window token to pass.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
