/*
 * Lets the user type or pick a phone number and a store, then asks the presenter whether a
 * customer with that number already exists in that store. The store comes from saved preferences,
 * falls back to the login info, and can be changed through a store picker. A number can be picked
 * from a contact screen; when it returns several comma-separated numbers, a bottom popup lists
 * them and onEvent receives the chosen one as a CallEvent. The presenter answers through
 * verifySuccess or verifyFailed, which open either the new-customer form or the existing customer.
 */
package com.lanvitor.fengche.crm.createcustomer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.PickPhoneAdapter;
import com.lanvitor.fengche.crm.Navigator;
import com.lanvitor.fengche.event.CallEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;
import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

import de.greenrobot.event.EventBus;

import static com.lanvitor.fengche.retrofit.ErrorHandler.commonError;
import static com.lanvitor.fengche.util.PhoneNumberUtil.getPlainPhoneNumber;

public class AddCustomerEntryActivity extends BaseActivity implements AddCustomerEntryContract.View {
    /**
     * Created at the end of onCreate and detached in onDestroy, so view callbacks arrive only
     * between those two points.
     */
    private AddCustomerEntryContract.Presenter presenter;
    @BindView(R.id.add_customer_phone_number)
    EditText phoneNumber;
    @BindView(R.id.add_customer_next)
    TextView next;
    @BindView(R.id.add_customer_contact)
    IconTextView contact;
    @BindView(R.id.add_customer_store_name)
    TextView storeName;
    @BindView(R.id.add_customer_choose_store_layout)
    RelativeLayout storeLayout;

    @BindView(R.id.parent)
    LinearLayout parent;

    /**
     * Shown just before the verify request and dismissed in both verifySuccess and verifyFailed,
     * so every request closes it.
     */
    FCLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.act_add_customer_entry);
        ButterKnife.bind(this);
        // Builds the popup and all click listeners before the store fields and presenter exist;
        // clicks cannot be handled until onCreate returns.
        initViews();

        // A value saved under these preference keys wins over the login's store. Id and name are
        // read as a pair so the label and the verify request name the same store.
        currentStoreId = FengCheAppLike.getPrefData("order_store_id", FengCheAppLike.getLoginInfo().getStore());
        currentStoreName = FengCheAppLike.getPrefData("order_store_name", FengCheAppLike.getLoginInfo().getStoreName());
        storeName.setText(currentStoreName);
        presenter = new AddCustomerEntryPresenter(this,new AddCustomerEntryRepoImpl());
    }



    private void initViews() {
        initSelectPhoneWindow();

        // A caller can prefill the number through this extra; an empty or missing extra leaves the
        // field blank.
        String phone = getIntent().getStringExtra(STR_PHONE_NUMBER);
        if (!TextUtils.isEmpty(phone)) {
            phoneNumber.setText(phone);
        }

        loadingDialog = new FCLoadingDialog(this);
        ClickListener clickListener = new ClickListener();
        next.setOnClickListener(clickListener);
        contact.setOnClickListener(clickListener);
        // No switch case matches the phone field's id, so clicking it only clears its error.
        phoneNumber.setOnClickListener(clickListener);

        storeLayout.setOnClickListener(clickListener);

        phoneNumber.requestFocus();
        phoneNumber.addTextChangedListener(new TextWatcher() {
            // Converted once per watcher: 9sp in pixels for the current display, reused for every
            // gap.
            int marginPx = DisplayUtils.sp2px(AddCustomerEntryActivity.this, 9);
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Adds a margin after the 3rd, 7th and 11th character to split the digits into groups.
            // Old spans are removed and every boundary the text has passed gets one, so a
            // 9-character text gets its gaps after index 2 and 6.
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the old spans first keeps gaps from piling up or staying at stale
                // positions as the text grows or shrinks.
                for (EndMarginSpan old : s.getSpans(0, s.length(), EndMarginSpan.class)) {
                    s.removeSpan(old);
                }
                if (s.length() > 11) {
                    s.setSpan(new EndMarginSpan(marginPx), 10, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                if (s.length() > 7) {
                    s.setSpan(new EndMarginSpan(marginPx), 6, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                if (s.length() > 3) {
                    s.setSpan(new EndMarginSpan(marginPx), 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        });
    }

    class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Every click clears the field's error, including clicks on the contact and store
            // buttons.
            phoneNumber.setError(null);
            switch (view.getId()) {
                case R.id.add_customer_next:
                    // The number is trimmed for this check. verifySuccess reads the field text again
                    // and trims it the same way.
                    String phone = phoneNumber.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        phoneNumber.setError("号码不能为空");
                        phoneNumber.requestFocus();
                    } else {
                        // The request is asynchronous; the dialog stays up until one of the two
                        // presenter callbacks runs.
                        loadingDialog.show();
                        // Uses the store selected at click time, which onActivityResult may have
                        // changed since onCreate.
                        presenter.verifyCustomerExist(phone,currentStoreId);
                    }
                    break;

                case R.id.add_customer_contact:
                    Intent intent = new Intent(AddCustomerEntryActivity.this, ContactGroupActivity.class);
                    startActivityForResult(intent, REQ_CODE_PICK_NUMBER);
                    break;

                case R.id.add_customer_choose_store_layout:
                    Intent storeIntent = new Intent(AddCustomerEntryActivity.this,CarLibCityAndShopsActivity.class);
                    storeIntent.putExtra(CarLibConstant.CITY_SHOP_ENTERTYPE, CarLibCityAndShopsActivity.ENTER_SPECIAL);
                    startActivityForResult(storeIntent, REQ_CODE_PICK_STORE);
                    break;
            }
        }
    }


    /**
     * A null id means no customer was found, so the create form opens; otherwise the existing
     * customer's detail opens and this screen closes, so Back does not return here.
     */
    @Override
    public void verifySuccess(@Nullable String customerId) {
        loadingDialog.dismiss();
        if (customerId == null) {
            String inputPhoneNumber = phoneNumber.getText().toString().trim();
            String finalSaleName = null;
            // The picked contact's name goes along only if the field still matches the picked
            // number in plain form; if the user edited the number after picking, the name is
            // dropped.
            if (selectedPhone != null && TextUtils.equals(inputPhoneNumber, getPlainPhoneNumber(selectedPhone))) {
                finalSaleName = salerName;
            }
            // The form is started for a result; an OK result finishes this screen in
            // onActivityResult.
            Navigator.toAddCustomerDetail(this, currentStoreId, inputPhoneNumber, finalSaleName, REQ_CODE_CREATE_CUSTOMER);
        } else {
            Navigator.toCustomerDetail(this,customerId);
            finish();
        }
    }

    @Override
    public void verifyFailed(ResponseError error) {
        loadingDialog.dismiss();
        commonError(this, error);
    }

    @Override
    public void setPresenter(AddCustomerEntryContract.Presenter presenter) {

    }



    /**
     * These distinct codes route results in onActivityResult, where any other code throws.
     */
    public static final int REQ_CODE_PICK_NUMBER = 0x01;

    public static final String STR_PHONE_NUMBER = "phone_number";
    public static final int REQ_CODE_CREATE_CUSTOMER = 0x02;
    private static final  int REQ_CODE_PICK_STORE = 0x03;



    /**
     * Raw number from the contact picker or popup; verifySuccess compares its plain form with the
     * field text.
     */
    private String selectedPhone = null;
    private PopupWindow selectPhoneWindow;
    private RecyclerView phoneRecyclerView;
    /**
     * Name returned with the contact pick; it is replaced on every OK pick result, even when no
     * number comes back.
     */
    private String salerName;

    /**
     * Builds a full-screen popup holding the number list and stores it in selectPhoneWindow, so
     * the cancel button, onEvent and onActivityResult all work on the same window. The list's
     * adapter is set only when several numbers come back.
     */
    public PopupWindow initSelectPhoneWindow() {
        PopupWindow result = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View content = LayoutInflater.from(this).inflate(R.layout.popview_pick_nubmer, (ViewGroup) result.getContentView(), false);
        result.setContentView(content);
        // A translucent black backdrop behind the list.
        result.setBackgroundDrawable(new ColorDrawable(0x55000000));
        // Focusable, so the popup takes key input, including Back, while it is shown.
        result.setFocusable(true);



        TextView cancel = (TextView) content.findViewById(R.id.popview_cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field rather than the local result; the field is assigned before this
                // listener can run.
                selectPhoneWindow.dismiss();
            }
        });

        phoneRecyclerView = ButterKnife.findById(content, R.id.recycler_view);
        phoneRecyclerView.setHasFixedSize(true);

        phoneRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The list needs a layout manager before any adapter is set later.
        result.setAnimationStyle(R.style.PopupAnimation);

        selectPhoneWindow = result;
        return result;
    }





    @Override
    public void onStart() {
        super.onStart();
        // Registering only while started means onEvent fires only when the screen is visible;
        // onStop unregisters it.
        EventBus.getDefault().register(this);
    }



    @Override
    public void onStop() {
        // Unregistering before super keeps the register and unregister calls paired in reverse
        // order with onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }



    /**
     * @param event 从弹出列表中选中的号码
     */
    public void onEvent(CallEvent event) {
        // Setting the text runs the watcher, so the popup's number is shown with its digit-group
        // gaps.
        phoneNumber.setText(event.getPhone());
        selectedPhone = event.getPhone();
        selectPhoneWindow.dismiss();
    }

    private String currentStoreId;
    private String currentStoreName;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, such as a cancelled picker, is ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQ_CODE_PICK_NUMBER:
                // On OK, the returned intent and its extras are used without null checks.
                String salerPhone = data.getExtras().getString("saler_phone");
                salerName = data.getExtras().getString("user_name");
                if (salerPhone == null) {
                    break;
                }
                // For example "a,b" becomes two entries, each converted to plain form, shown in
                // the popup; selectedPhone is set only once onEvent delivers the chosen entry.
                if (salerPhone.contains(",")) {
                    String[] phones = salerPhone.split(",");
                    for (int i = 0; i < phones.length; i++) {
                        phones[i] = getPlainPhoneNumber(phones[i]);
                    }
                    phoneRecyclerView.setAdapter(new PickPhoneAdapter(phones));
                    selectPhoneWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
                } else {
                    // A single number is kept raw here, while the field gets its plain form;
                    // verifySuccess compares the two in plain form.
                    selectedPhone = salerPhone;
                    phoneNumber.setText(getPlainPhoneNumber(salerPhone));
                }
                break;

            case REQ_CODE_PICK_STORE:
                // The new store replaces both id and name, and the next verify request uses it.
                currentStoreId = data.getStringExtra("STORE_ID");
                currentStoreName = data.getStringExtra("STORE_NAME");
                storeName.setText(currentStoreName);
                break;
            case REQ_CODE_CREATE_CUSTOMER:
                // The customer was created from this entry, so the entry screen closes too.
                finish();
                break;
            default:
                // Every request code started from this screen is handled above, so reaching here
                // means an unknown code.
                throw new RuntimeException("unhandled requestCode");

        }
    }

    @Override
    protected void onDestroy() {
        // Detaching before super keeps the presenter from calling back into a view that is being
        // destroyed.
        presenter.detachFromView();
        super.onDestroy();

    }
}
