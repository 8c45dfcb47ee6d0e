/*
 * Lets the user rename one prepare item: the item's id and current name arrive as Intent extras,
 * the name is placed in an EditText with a live length counter, and saving sends the new name
 * through PrepareApi. readArgsAndCreateApi must run before initViews, because initViews writes
 * itemName into the field and the api must exist before any submit. An unchanged name just closes
 * the screen. Otherwise a loading dialog covers the request. On success the edited text goes back
 * to the caller as the PREPARE_EDIT_RESULT extra with RESULT_OK. On failure the dialog closes and
 * the screen stays open.
 */
package com.lanvitor.fengche.ui.activity.workbench.prepare;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.prepare.PrepareApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;

/**
 * desc : 事项编辑界面
 */
public class PrepareItemEditActivity extends BaseActivity {

    /**
     * Extra key for the returned edited name, which PrepareItemSelectActivity reads in its
     * onActivityResult.
     */
    public static final String PREPARE_EDIT_RESULT = "editResult";
    /**
     * Extra key for the item id; the value must be a decimal integer string, because submit parses
     * it with Integer.parseInt.
     */
    public static final String PREPARE_ID = "id";
    public static final String PREPARE_ITEM_NAME = "itemName";

    @BindView(R.id.prepare_edit_et)
    EditText mPrepareEt;
    @BindView(R.id.prepare_edit_count_tv)
    TextView mEditCountTv;
    private PrepareApi prepareApi;
    private String itemId;
    private String itemName;
    private FCLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepare_item_edit);
        enableCancelTitle("保存");
        // Binding must come after setContentView so the views exist, and before initViews, which
        // uses mPrepareEt and mEditCountTv.
        ButterKnife.bind(this);
        //读取Intent和创建api
        readArgsAndCreateApi();
        //初始化布局
        initViews();
    }

    /**
     * 读取Intent和创建api
     */
    private void readArgsAndCreateApi() {
        itemId = getIntent().getStringExtra(PREPARE_ID);
        itemName = getIntent().getStringExtra(PREPARE_ITEM_NAME);
        prepareApi = RetrofitFactory.getErpInstance().create(PrepareApi.class);
    }

    /**
     * 初始化布局
     */
    private void initViews() {
        loadingDialog = new FCLoadingDialog(this);
        // The text is set before the watcher is attached, so the preloaded name does not update
        // the counter until the user's first edit.
        mPrepareEt.setText(itemName);
        mPrepareEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 20; for example, a 7-character name shows 7/20.
                mEditCountTv.setText(s.length() + "/20");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void submit() {
        String newName = mPrepareEt.getText().toString();
        // TextUtils.equals also accepts a null starting name. An unchanged name closes without a
        // request and sets no result, so the caller gets RESULT_CANCELED.
        if (TextUtils.equals(itemName, newName)) {
            finish();
        } else {
            // Integer.parseInt throws NumberFormatException if itemId is null or not numeric.
            submitEdit(Integer.parseInt(itemId), newName);
        }
    }

    /**
     * 提交编辑后的事项名称
     */
    private void submitEdit(Integer pepareId, String newName) {
        // The dialog stays up until returnEditResult or onFailed dismisses it.
        loadingDialog.show();
        prepareApi.editPrepareItem(pepareId, newName).enqueue(new StandCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean result) {
                // Any successful response counts as saved, whatever Boolean value it carries.
                returnEditResult();
            }

            @Override
            protected void onFailed(ResponseError error) {
                loadingDialog.dismiss();
                // The error is reported through ErrorHandler, and the activity stays open so the
                // user can save again.
                ErrorHandler.commonError(PrepareItemEditActivity.this, error);
            }
        });
    }

    /**
     * 返回编辑结果
     */
    private void returnEditResult() {
        loadingDialog.dismiss();
        // The name is re-read from the field, so it reflects the text at the moment the response
        // arrives.
        String editResult = mPrepareEt.getText().toString();
        // An empty name sets no result, so the caller receives RESULT_CANCELED and keeps its old
        // name.
        if (!TextUtils.isEmpty(editResult)) {
            Intent intent = new Intent(this, PrepareItemSelectActivity.class);
            intent.putExtra(PREPARE_EDIT_RESULT, editResult);
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
