/*
 * Contact picker that lists the device's contacts with sticky letter headers, a side index bar and
 * a search box, in one of two modes chosen by the "single_select" extra. In single-select mode,
 * confirm returns the chosen contact's phone and name both as an activity result and through
 * Router.invokeCallback, using the request code from the launching Intent. Otherwise it gathers
 * every selected contact into a ContractImportModel and uploads it through ContractImportApi,
 * showing a loading dialog until an answer arrives. A response that reports failures opens a
 * prompt that can lead to ContactResultActivity with the upload id. letterPositions, built once in
 * onCreate, drives index-bar scrolling, and isStarted limits the failure dialog to times when the
 * activity is started.
 */
package com.lanvitor.fengche.ui.activity.workbench;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.ContactAdapter;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.ContactUtils;
import com.lanvitor.fengche.util.PhoneNumberUtil;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ContactUploadMsg;
import com.lanvitor.fengche.crm.model.ContractImportModel;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.crm.service.ContractImportApi;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.model.workbench.Contact;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.IndexBar;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.CommonPromptDialog;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactActivity extends BaseActivity {

    /**
     * Intent extra key for the request code that single-select mode passes back to
     * Router.invokeCallback.
     */
    public static final String RN_REQUEST_CODE = "rnRequestCode";
    @BindView(R.id.recycler_view)
    RecyclerView mRecylerView;
    @BindView(R.id.contact_siderBar)
    IndexBar mSiderBar;
    @BindView(R.id.contact_tipLetter)
    TextView mLetterText;
    @BindView(R.id.contact_search)
    EditText mSearch;

    private ContactAdapter adapter;
    /**
     * Maps the string form of each contact's getFamilyNamePY() value to the first list position
     * where it occurs. The index bar looks keys up with a one-character string, so only values
     * that stringify to one character can ever match.
     */
    private final Map<String, Integer> letterPositions = new ArrayMap<>(27);
    private boolean singleSelect = false;
    /**
     * True between onStart and onStop; the upload callback checks it so the failure dialog is only
     * shown while the activity is started.
     */
    private boolean isStarted = true;
    /**
     * Stays -1 when the launching Intent carries no request code; the value is passed to
     * Router.invokeCallback unchanged.
     */
    private int rnRequestCode = -1;
    private FCLoadingDialog loadingDialog;
    private ContractImportApi contractImportApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_contact);
        ButterKnife.bind(this);
        singleSelect = getIntent().getBooleanExtra("single_select", false);
        rnRequestCode = getIntent().getIntExtra(RN_REQUEST_CODE, -1);

        loadingDialog = new FCLoadingDialog(this);
        List<Contact> test = null;
        test = ContactUtils.listAllContact(this);
        final int size = test.size();
        // Keeps only the first index seen for each key, which assumes the list arrives grouped by
        // that key. For example, keys A, A, B, C give A→0, B→2, C→3.
        for (int i = 0; i < size; i++) {
            final String familyNamePY = String.valueOf(test.get(i).getFamilyNamePY());
            if (!letterPositions.containsKey(familyNamePY)) {
                letterPositions.put(familyNamePY, i);
            }
        }

        // Setup recyclerview
        mRecylerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecylerView.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator animator = mRecylerView.getItemAnimator();
        // With change animations off, notifyItemChanged rebinds a row in place instead of running
        // the default cross-fade.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        adapter = new ContactAdapter(test, singleSelect);
        mRecylerView.setAdapter(adapter);
        // Headers are drawn from the same adapter, so ContactAdapter must also serve as the
        // sticky-headers adapter this decoration takes.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        mRecylerView.addItemDecoration(headersDecor);


        // Setup siderbar
        mSiderBar.setIndexBarFilter(new IndexBar.IIndexBarFilter() {
            @Override
            public void filterList(float percent, int yPos, char index) {
                // A letter with no contact hides the tip text and leaves the scroll position
                // alone. A known letter is shown in the tip, and the list scrolls so that letter's
                // first contact sits at the top with offset 0.
                String key = String.valueOf(index);
                Integer position = letterPositions.get(key);
                if (position == null) {
                    mLetterText.setVisibility(View.GONE);
                } else {
                    mLetterText.setVisibility(View.VISIBLE);
                    mLetterText.setText(key);
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        // Setup search
        mSearch.addTextChangedListener(new SearchTextWatcher());
    }

    @Override
    protected void onStart() {
        super.onStart();
        isStarted = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStarted = false;
    }

    @OnClick(R.id.contact_clear)
    void clearName() {
        mSearch.setText("");
    }

    class SearchTextWatcher implements TextWatcher {

        private SearchTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Filtering goes through the adapter's Filter, which the framework runs off the main
            // thread. letterPositions is not rebuilt here, so it keeps referring to positions in
            // the full list.
            adapter.getFilter().filter(s.toString());
        }
    }

    /**
     * 描述: 单选时回传所选联系人，否则上传选中的联系人
     */
    @OnClick(R.id.contact_confirm)
    void importContacts() {
        // Single-select reports the selection two ways, through setResult for a
        // startActivityForResult caller and through Router.invokeCallback keyed by rnRequestCode,
        // and then finishes.
        if (singleSelect) {
            Contact target = adapter.getmCurrSelect();
            if (target == null) {
                FengCheAppLike.toast("未选择联系人");
            } else {
                Intent intent = new Intent();
                intent.putExtra("saler_phone", target.getPhone());
                intent.putExtra("user_name", target.getName());
                setResult(RESULT_OK, intent);

                Map<String, String> params = new HashMap<>();
                params.put("saler_phone", target.getPhone());
                params.put("user_name", target.getName());

                Router.invokeCallback(rnRequestCode, params);
                finish();
            }
        } else {
            // The dialog shown here is dismissed on each way out of the upload: empty selection,
            // success, error response or network failure.
            loadingDialog.show();
            uploadContacts();
        }
    }

    private void uploadContacts() {
        ContractImportModel postModel = new ContractImportModel();
        List<CustomerBaseInfo> list = new ArrayList<>();
        postModel.setCustomers(list);

        for (Contact contact : adapter.getItems()) {
            if (contact.isSelected()) {
                CustomerBaseInfo c = new CustomerBaseInfo();
                c.setName(contact.getName());
                // Phone numbers are reduced with PhoneNumberUtil.getPlainPhoneNumber before
                // upload, and the contact name is sent both as the name and as the remark.
                c.setPhone(PhoneNumberUtil.getPlainPhoneNumber(contact.getPhone()));
                c.setRemark(contact.getName());
                list.add(c);
            }
        }

        if (list.isEmpty()) {
            loadingDialog.dismiss();
            FengCheAppLike.toast("未选择联系人");
            return;
        } else {
            // The API proxy is created on the first upload and reused for any later upload from
            // the same screen.
            if (contractImportApi == null) {
                contractImportApi = RetrofitFactory.getCrmInstance().create(ContractImportApi.class);
            }

            contractImportApi.uploadContract(postModel).enqueue(new Callback<StandRespI<ContactUploadMsg>>() {
                @Override
                public void onResponse(Call<StandRespI<ContactUploadMsg>> call, Response<StandRespI<ContactUploadMsg>> response) {
                    final ResponseError error = StandRespI.parseResponse(response);
                    if (error == null) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        final ContactUploadMsg msg = response.body().getData();
                        // Treated as success when the response has no id or reports zero failures.
                        // For example, totalNum 10 with failNum 0 toasts success and closes, while
                        // failNum 3 with an id goes to the failure dialog instead.
                        if (TextUtils.isEmpty(msg.getId()) || msg.getFailNum() == 0) {
                            FengCheAppLike.toast(getResources().getString(R.string.contact_import_success));
                            finish();
                        } else {
                            // If the activity was stopped when the response arrived, nothing is
                            // shown and the screen stays open, with the loading dialog already
                            // dismissed.
                            if (isStarted) {
                                showImportFailureDialog(msg);
                            }
                        }
                    } else {
                        showUploadError(error);
                    }
                }

                @Override
                public void onFailure(Call<StandRespI<ContactUploadMsg>> call, Throwable t) {
                    showUploadError(ResponseError.networkError());
                }
            });
        }
    }

    /**
     * Shared by the server-error and network-failure paths: it dismisses the loading dialog first
     * and then lets ErrorHandler.commonError report the error.
     */
    private void showUploadError(ResponseError error) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ErrorHandler.commonError(this, error);
    }

    /**
     * 描述: 显示导入失败结果
     */
    private void showImportFailureDialog(final ContactUploadMsg result) {
        // Cancel only closes the picker. Confirm opens ContactResultActivity with the upload id
        // under EXT_ID and also closes the picker, so the detail screen takes this one's place.
        CommonPromptDialog dialog = new CommonPromptDialog(this);
        dialog.setTitle(getString(R.string.contact_import_failure));
        // Fills in the total and failed counts; for example, totalNum 10 and failNum 3 say that 10
        // were imported and 3 of them failed.
        String msg = String.format("本次共导入%d人，其中失败%d人。可点击查看失败详情。", result.getTotalNum(), result.getFailNum());
        dialog.setContent(msg);
        dialog.setContinueText("查看");
        dialog.setOnResultListener(new CommonPromptDialog.OnResult() {
            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onConfirm(Dialog dialog) {
                Intent intent = new Intent(ContactActivity.this, ContactResultActivity.class);
                intent.putExtra(ContactResultActivity.EXT_ID, result.getId());
                startActivity(intent);
                finish();
            }
        });
        dialog.show();
    }
}
