/*
 * Lets the logged-in store apply to join another shop's alliance. It prefills a request message
 * from the account's store and nick names, and shows the target's stated requirement when one was
 * passed in. The message is kept to 60 characters or fewer. onCreate runs the steps in order: it
 * binds the views, reads the account and intent extras, builds the Retrofit service, then fills
 * the form. Submitting posts the target shop code and the message; on success the shop code goes
 * back to the caller as the result, and on failure an error is shown and the screen stays open.
 */
package com.lanvitor.fengche.carunion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.union.UnionApiService;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;

import retrofit2.Call;
import retrofit2.Response;

/**
 * desc:申请加入联盟/商家
 */
public class UnionApplyForActivity extends BaseActivity {
    /**
     * Upper bound on the message length, used both for the "n/60" counter and for cutting back
     * longer input.
     */
    private final int maxRequirementLength = 60;

    @BindView(R.id.tv_union_apply_for_store_requirement_title)
    TextView mTvUnionApplyForStoreRequirementTitle;
    @BindView(R.id.tv_union_apply_for_store_requirement)
    TextView mTvUnionApplyForStoreRequirement;
    @BindView(R.id.ll_union_apply_for_store_requirement_layout)
    LinearLayout mLlUnionApplyForStoreRequirementLayout;
    @BindView(R.id.union_apply_for_store_right)
    LinearLayout mUnionApplyForStoreRight;
    @BindView(R.id.union_apply_for_store_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_union_require_length)
    TextView mTvUnionRequireLength;
    @BindView(R.id.union_apply_for_input)
    EditText mEtApplyInput;

    private String storeName;
    private String nickName;
    private String targetName;
    private String targetShopCode;
    /**
     * These come from intent extras and may be null when the caller omits them; a null or empty
     * requirement hides the requirement panel.
     */
    private String targetRequirement;
    UnionApiService unionApiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActionBar();
        setContentView(R.layout.act_union_apply_for);
        ButterKnife.bind(this);
        loadIntentData();
        initApiService();
        fillApplyInfo();
    }

    private void loadIntentData() {
        Intent intent = getIntent();

        // The store and nick names become the two format arguments of the prefilled message in
        // fillApplyInfo.
        storeName = AccountInfoManager.getLoginInfoWithExitAction().getStoreName();
        nickName = AccountInfoManager.getLoginInfoWithExitAction().getNickName();

        targetName = intent.getStringExtra("UnionApplyForActivity.EXTRA_UNION_TARGET_NAME");
        targetRequirement = intent.getStringExtra("UnionApplyForActivity.EXTRA_UNION_TARGET_REQUIREMENT");
        // finishWithShopCode uses the same key to hand the code back, so the caller reads the
        // result under the key it sent.
        targetShopCode = intent.getStringExtra("UnionApplyForActivity.EXTRA_UNION_TARGET_ShopCode");
    }


    private void fillApplyInfo() {
        String text = getString(R.string.union_apply_for_text, storeName, nickName);
        // setText already fires onInputRequirementChanged through the watcher, which truncates a
        // prefilled message longer than 60 characters before the cursor and counter are set below.
        mEtApplyInput.setText(text);
        // The cursor is placed at the end so typing appends to the prefilled text.
        mEtApplyInput.setSelection(mEtApplyInput.getText().length());
        // Example: a 24-character message shows "24/60".
        mTvUnionRequireLength.setText(mEtApplyInput.getText().length() + "/" + maxRequirementLength);

        if (TextUtils.isEmpty(targetRequirement)) {
            mLlUnionApplyForStoreRequirementLayout.setVisibility(View.GONE);
        } else {
            mLlUnionApplyForStoreRequirementLayout.setVisibility(View.VISIBLE);
            mTvUnionApplyForStoreRequirementTitle.setText(getString(R.string.union_apply_for_title, targetName));
            mTvUnionApplyForStoreRequirement.setText(targetRequirement);
        }
    }

    private void initApiService() {
        unionApiService = RetrofitFactory.getUnionInstance().create(UnionApiService.class);
    }

    public void initActionBar() {
        enableNormalTitle();
        mTitle.setText(R.string.union_apply_for);
    }


    /**
     * Runs after every edit. Within the limit it only refreshes the counter. Over the limit it
     * cuts the text back to the first 60 characters, and that setText fires this method again with
     * length 60, which updates the counter and ends the recursion. Example: pasting until the text
     * is 75 characters long leaves characters 0 to 59, the cursor at 60 and the counter at
     * "60/60".
     */
    @OnTextChanged(value = R.id.union_apply_for_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onInputRequirementChanged(Editable editable) {
        String input = editable.toString();
        int length = input.length();
        if (length <= maxRequirementLength) {
            mTvUnionRequireLength.setText(length + "/" + maxRequirementLength);
        } else {
            String text = input.substring(0, maxRequirementLength);
            mEtApplyInput.setText(text);
            mEtApplyInput.setSelection(maxRequirementLength);
        }
    }

    @OnClick(R.id.union_apply_for_store_submit)
    public void onApplyUnionSubmit(View view) {
        applyForUnion(targetShopCode, mEtApplyInput.getText().toString());
    }

    private void applyForUnion(final String target, String remark) {
        // The message is sent as typed, and target is the shop code read from the intent.
        Call<StandRespI<Object>> call = unionApiService.unionAddAlly(target, remark);
        call.enqueue(new retrofit2.Callback<StandRespI<Object>>() {
            @Override
            public void onResponse(Call<StandRespI<Object>> call, Response<StandRespI<Object>> response) {
                // parseResponse returns null for a successful response; any non-null error,
                // including a server-side rejection, keeps the screen open.
                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    finishWithShopCode();
                } else {
                    ErrorHandler.commonError(UnionApplyForActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<Object>> call, Throwable t) {
                // Every transport failure is reported as the same generic network error; the
                // Throwable itself is not inspected.
                ErrorHandler.commonError(UnionApplyForActivity.this, ResponseError.networkError());
            }
        });
    }

    /**
     * Returns RESULT_OK with the target shop code so the calling screen can tell which shop the
     * application went to.
     */
    private void finishWithShopCode() {
        Intent intent = new Intent();
        intent.putExtra("UnionApplyForActivity.EXTRA_UNION_TARGET_ShopCode", targetShopCode);
        setResult(RESULT_OK, intent);
        finish();
    }

}
