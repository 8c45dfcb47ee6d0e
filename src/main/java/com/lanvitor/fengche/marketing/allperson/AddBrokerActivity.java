/*
 * Form screen for adding or editing a broker. The model comes from the "BrokerPersonModel.Model"
 * extra, or a fresh one when that extra is absent; an empty uid means add mode, otherwise edit
 * mode. Save checks name, phone and fee in turn, copying each into the model, then calls
 * addOrUpdateBroker and, on success, returns a result and finishes. The phone can come from the
 * contact picker (request 17); several comma-separated numbers open a popup list instead, and a
 * CallEvent received through EventBus between onStart and onStop fills the field and closes it.
 */
package com.lanvitor.fengche.marketing.allperson;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.PickPhoneAdapter;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.basiclibrary.rx.RxOptionUtil;
import com.lanvitor.fengche.util.PhoneNumberUtil;
import com.lanvitor.fengche.crm.createcustomer.ContactGroupActivity;
import com.lanvitor.fengche.event.CallEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.marketing.allperson.api.BrokerApi;
import com.lanvitor.fengche.model.marketing.allperson.AddSuccessModel;
import com.lanvitor.fengche.model.marketing.allperson.BrokerPersonModel;

import de.greenrobot.event.EventBus;

public class AddBrokerActivity extends BaseActivity {
    @BindView(R.id.et_broker_name) EditText mEtBrokerName;
    @BindView(R.id.et_broker_phone_num) EditText mEtBrokerPhoneNum;
    @BindView(R.id.iv_phone_book) ImageView mIvPhoneBook;
    @BindView(R.id.et_fee) EditText mEtFee;
    @BindView(R.id.bt_save_info) Button mBtSaveInfo;
    @BindView(R.id.ll_root) LinearLayout mLlRoot;

    /**
     * Filled from the intent, updated by the validators; its uid decides add versus edit in the
     * title and in onAddSuccess.
     */
    private BrokerPersonModel brokerModel;
    private PopupWindow selectPhonePopup;
    private RecyclerView phoneRecyclerView;
    /**
     * Result extra key that holds isFirstAddBroker after a successful add.
     */
    public static final String RESULT_IS_FIRST_ADD = "AddBrokerActivity.IsFirstAdd";

    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before updateTitle, which reads brokerModel's uid.
        loadBrokerFromIntent(getIntent());

        updateTitle();

        setContentView(R.layout.act_add_broker);
        // Binding has to come after setContentView and before initViews, which reads the bound
        // fields.
        ButterKnife.bind(this);

        initViews();
    }

    private void updateTitle() {
        enableNormalTitle();
        // An empty uid selects the add-mode title; any other value selects the edit title.
        if (TextUtils.isEmpty(brokerModel.getUid())) {
            mTitle.setText("添加经纪人");
        } else {
            mTitle.setText("编辑经纪人");
        }
    }

    private void loadBrokerFromIntent(final Intent intent) {
        // brokerModel is set only when an intent is present.
        if (intent != null) {
            brokerModel = intent.getParcelableExtra("BrokerPersonModel.Model");
            if (brokerModel == null) {
                brokerModel = new BrokerPersonModel();
            }
        }
    }

    private void initViews() {
        initSelectPhoneWindow();
        fillField(mEtBrokerName, brokerModel.getName());
        fillField(mEtBrokerPhoneNum, brokerModel.getPhone());
        fillField(mEtFee, brokerModel.getBrokerage());
    }

    /**
     * Skips a missing field or empty text; otherwise it puts the cursor at the end of the filled
     * value.
     */
    private void fillField(final EditText field, final String text) {
        if (field == null ||
            TextUtils.isEmpty(text)) {
            return;
        }
        field.setText(text);
        field.setSelection(text.length());
    }

    /**
     * Builds the full-screen phone popup once; its list adapter is attached later, in
     * handlePhoneResult, when several numbers arrive.
     */
    public void initSelectPhoneWindow() {
        PopupWindow window = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

        View root = LayoutInflater.from(this).inflate(R.layout.popview_pick_nubmer,
            (ViewGroup) window.getContentView(), false);
        window.setContentView(root);

        // An ARGB color: black with partial alpha, so the screen behind stays visible through the
        // popup.
        window.setBackgroundDrawable(new ColorDrawable(0x55000000));
        // A focusable popup takes key and touch input, so back dismisses it.
        window.setFocusable(true);
        window.setAnimationStyle(R.style.PopupAnimation);

        TextView cancelBtn = (TextView) root.findViewById(R.id.popview_cancel);
        cancelBtn.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override public void onClick(final View v) {
                selectPhonePopup.dismiss();
            }
        }));

        phoneRecyclerView = ButterKnife.findById(root, R.id.recycler_view);
        phoneRecyclerView.setHasFixedSize(true);
        phoneRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        selectPhonePopup = window;
    }

    /**
     * Checks run in order and stop at the first failure with its toast; fields that passed before
     * that failure are already written into brokerModel.
     */
    private boolean validateInputs() {
        if (!validateName()) {
            showToast("请填写经纪人名称");
            return false;
        }

        if (!validatePhone()) {
            showToast("请填写手机号");
            return false;
        }

        if (!validateFee()) {
            showToast("请填写每单茶水费");
            return false;
        }

        return true;
    }

    private void showToast(final String msg) {
        FengCheAppLike.toast(msg);
    }

    /**
     * Each validator writes into brokerModel only when its field is non-empty.
     */
    private boolean validateName() {
        if (TextUtils.isEmpty(mEtBrokerName.getText().toString())) {
            return false;
        }

        brokerModel.setName(mEtBrokerName.getText().toString());
        return true;
    }

    private boolean validatePhone() {
        if (TextUtils.isEmpty(mEtBrokerPhoneNum.getText().toString())) {
            return false;
        }

        brokerModel.setPhone(mEtBrokerPhoneNum.getText().toString());
        return true;
    }

    private boolean validateFee() {
        if (TextUtils.isEmpty(mEtFee.getText().toString())) {
            return false;
        }

        brokerModel.setBrokerage(mEtFee.getText().toString());
        return true;
    }

    @OnClick({ R.id.iv_phone_book, R.id.bt_save_info })
    void onClickEvent(View view) {
        switch (view.getId()) {

            case R.id.iv_phone_book: {
                openContactPicker();
                break;
            }
            case R.id.bt_save_info: {
                submit2();
                break;
            }
        }
    }

    /**
     * The request sends the field text directly along with the model's uid, which is empty for a
     * new broker.
     */
    private void submit2() {
        if (!validateInputs()) {
            return;
        }

        RetrofitFactory.getMarketingInstance().create(BrokerApi.class)
            .addOrUpdateBroker(brokerModel.getUid(), mEtBrokerName.getText().toString(),
                mEtBrokerPhoneNum.getText().toString(),
                mEtFee.getText().toString())
            .compose(RxOptionUtil.applySchedulersIO())
            .subscribe(new RxApiCallBack() {
                public void handleResponse(final StandRespS<AddSuccessModel> response) {
                    // When data is present but isSuccess is false, no message is shown and the
                    // screen stays open.
                    if (response != null && response.getData() != null) {
                        if (response.getData().isSuccess()) {
                            onAddSuccess(response.getData());
                        }
                    } else {
                        ErrorHandler.commonError(AddBrokerActivity.this,
                            ResponseError.networkError());
                    }
                }

                @Override public void doOnDataAction(final Object o) {
                    // handleResponse is a plain method here; this raw cast is the only route to
                    // it.
                    handleResponse((StandRespS) o);
                }

                @Override public void onHttpError(final ResponseError error) {
                    ErrorHandler.commonError(AddBrokerActivity.this, error);
                }

                @Override public void onUnCatchError(final Throwable throwable) {
                    // Any error not reported as an HTTP error is shown as a generic network error.
                    ErrorHandler.commonError(AddBrokerActivity.this,
                        ResponseError.networkError());
                }
            });
    }

    /**
     * Add mode returns isFirstAddBroker under RESULT_IS_FIRST_ADD; edit mode returns the updated
     * model under the same key it was read from.
     */
    private void onAddSuccess(AddSuccessModel model) {
        if (TextUtils.isEmpty(brokerModel.getUid())) {
            FengCheAppLike.toast("添加成功",Toast.LENGTH_LONG);
            Intent intent = new Intent();
            intent.putExtra(RESULT_IS_FIRST_ADD, model.isFirstAddBroker());
            setResult(RESULT_OK, intent);
        } else {
            FengCheAppLike.toast("编辑成功",Toast.LENGTH_LONG);
            Intent intent = new Intent();
            intent.putExtra("BrokerPersonModel.Model", brokerModel);
            setResult(RESULT_OK, intent);
        }

        finish();
    }

    private void openContactPicker() {
        Intent intent = new Intent(this, ContactGroupActivity.class);
        // Request code 17 is the one onActivityResult checks for.
        startActivityForResult(intent, 17);
    }

    @Override protected void onActivityResult(final int requestCode, final int resultCode,
        final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 17 &&
            resultCode == RESULT_OK) {
            handlePhoneResult(data);
        }
    }

    @Override protected void onStart() {
        super.onStart();
        // Registered only while started; the matching unregister in onStop keeps the pair
        // balanced.
        EventBus.getDefault().register(this);
    }

    @Override protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fills the phone field from the picked number, moves the cursor to the end and closes the
     * selection popup.
     */
    public void onEvent(CallEvent event) {
        if (event != null) {
            mEtBrokerPhoneNum.setText(event.getPhone());
            mEtBrokerPhoneNum.setSelection(mEtBrokerPhoneNum.length());
            selectPhonePopup.dismiss();
        }
    }

    private void handlePhoneResult(final Intent data) {
        if (data != null) {
            Bundle bundle = data.getExtras();
            String phone = bundle.getString("saler_phone");
            if (phone == null) {
                return;
            }

            // A value with a comma, e.g. two numbers joined by one comma, splits into two entries,
            // each passed through getPlainPhoneNumber and shown in the popup; a single value goes
            // straight into the field.
            if (phone.contains(",")) {
                String[] phones = phone.split(",");
                for (int i = 0; i < phones.length; i++) {
                    phones[i] = PhoneNumberUtil.getPlainPhoneNumber(phones[i]);
                }

                PickPhoneAdapter adapter = new PickPhoneAdapter(phones);
                phoneRecyclerView.setAdapter(adapter);
                selectPhonePopup.showAtLocation(mLlRoot, Gravity.BOTTOM, 0, 0);
            } else {
                mEtBrokerPhoneNum.setText(PhoneNumberUtil.getPlainPhoneNumber(phone));
            }
        }
    }
}
