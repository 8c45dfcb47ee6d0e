/*
 * Builds and submits a new customer record: a CustomerDetail is filled with base info, buy and
 * sell demands, intention cars and a follow record, checked for required fields, and posted to the
 * CRM save endpoint. On success it routes to the new customer's page and closes the host activity.
 * onCreateView binds the views, wires the listeners and seeds a CustomerBaseInfo with the argument
 * phone, the login store and a default owning salesperson. Pickers for source, seller and extra
 * info open through IntellijCall, and each returned request code is kept in a field so
 * onActivityResult can tell the results apart. A WeChat screenshot goes through photo pick, upload
 * and a confirm screen under request code 200. The customerDetail and customerBaseInfo fields are
 * state shared by the listeners, the result handler and the submit path.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.fragment.createcustomer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dasouche.bizcompat.LoadingDialogCompat;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.lib.base.FCBaseFragment;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.DeviceUtils;
import com.lanvitor.fengche.lib.base.util.NavigationUtils;
import com.lanvitor.fengche.sdk.addcustomerlibrary.AddCustomerHelper;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.createcustomer.ConfirmCustomerInfoActivity;
import com.lanvitor.fengche.sdk.addcustomerlibrary.api.CustomerAppApi;
import com.lanvitor.fengche.sdk.addcustomerlibrary.api.DictApi;
import com.lanvitor.fengche.sdk.addcustomerlibrary.common.enums.SellerSingleSelectType;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.BuyCarDemand;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerDetail;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerWechatInfo;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.Follow;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SimpleItemViewModel;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.DataHolder;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.RouteUtil;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.sdk.addcustomerlibrary.widget.ContractRecordView;
import com.lanvitor.fengche.sdk.addcustomerlibrary.widget.CustomerNeedView;
import com.lanvitor.fengche.sdk.addcustomerlibrary.widget.inputcheck.InputCheckHelperFactory;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.CustomNestedScrollView;
import com.lanvitor.takephoto.OperaterCompleteInf;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Implements OperaterCompleteInf so the photo picker started from mIvPhotoLook can hand the
 * uploaded URLs back to operateSucess.
 */
public class AddCustomerDetailFragment extends FCBaseFragment implements OperaterCompleteInf {
    /**
     * Argument key written by create and read by initData to prefill the phone field.
     */
    public static final String KEY_PHONE = "key_phone";
    public static final String KEY_NAME = "key_name";
    public static final String KEY_SHOP_CODE = "key_shop_code";
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Created in initListeners, shown by saveCustomer2 while the save request runs, and dismissed
     * in either save callback or in onDestroyView.
     */
    private Dialog loadingDialog;
    /**
     * Captured in onCreateView and used as the launch context for the pickers and as the context
     * for toasts.
     */
    private Activity activity;

    @BindColor(R.color.orange)
    int             orange;
    @BindColor(R.color.grey)
    int             grey;
    @BindView(R.id.et_name)
    EditText        mEtName;
    @BindView(R.id.et_phone)
    EditText        mEtPhone;
    @BindView(R.id.iv_photo_look)
    ImageView       mIvPhotoLook;
    @BindView(R.id.et_weChat)
    EditText        mEtWeChat;
    @BindView(R.id.contract_record_view)
    ContractRecordView mContractRecordView;
    @BindView(R.id.customerNeedView)
    CustomerNeedView   mCustomerNeedView;
    @BindView(R.id.cnsv)
    CustomNestedScrollView mCustomNestedScrollView;
    @BindView(R.id.ll_sold_belong_to)
    LinearLayout mLlSoldBelongTo;
    @BindView(R.id.tv_sold_belong_to)
    TextView mTvSoldBelongTo;

    @BindView(R.id.ll_add_more_info)
    View      mViewLlMoreInfo;
    @BindView(R.id.tv_more_info_num)
    TextView     mTvMoreInfoNum;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;

    @BindView(R.id.ll_root_view)
    RelativeLayout mLlRootView;
    @BindView(R.id.ll_sex)      TextView tvSex;
    @BindView(R.id.ll_source)
    View                  mViewLlSource;
    @BindView(R.id.tv_source_text)
    TextView              mTvSourceText;
    /**
     * Each request code comes back from IntellijCall.call and stays 0 until that picker has been
     * opened, which is why onActivityResult checks for non-zero before matching.
     */
    private int           sourceRequestCode;        //选择来源请求码
    private int           sellerSelectRequestCode;  //销售代表请求码
    private int           moreInfoRequestCode;        //更多资料请求码
    /**
     * Holds the part of the chosen source key before the comma; it stays null until a source is
     * picked, and collectCustomerInfo rejects null.
     */
    private String        source;        //客户来源
    private String        sourceKeyPart;        //来源key中逗号后的部分，上报来源频率时使用
    /**
     * Holds the login user's id, the literal "be_allocated", or the sale_id returned by the seller
     * picker; collectCustomerInfo copies it into the base info at submit time.
     */
    private String        belongSalesId;        //销售员id
    /**
     * True only when the owner is the logged-in user; it is forwarded to mContractRecordView and
     * decides whether collectFollowInfo enforces the fail and invalid reasons.
     */
    private boolean        belongToMe;

    private CustomerDetail        customerDetail;  //客户data
    private CustomerBaseInfo      customerBaseInfo;
    /**
     * The sex label's text is the only record of the chosen sex: collectCustomerInfo maps the male
     * title to 0 and any other text to 1.
     */
    private final String          maleTitle   = "\u5148\u751f";
    private final String          femaleTitle = "\u5973\u58eb";

    /**
     * The phone may be null; initData prefills the field only when it is non-empty.
     */
    public static AddCustomerDetailFragment create(@Nullable String phone) {
        AddCustomerDetailFragment fragment = new AddCustomerDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PHONE, phone);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.addcustomer_activity_add_customer_detail, container, false);
        // Binding must come before initListeners and initData, because both use the bound views.
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        // The radio listener writes to customerBaseInfo, which initData creates next; this order
        // is safe because the listener fires only on a later user change.
        initListeners();
        initData();
        return view;
    }

    private void initListeners() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stores vip as 1 for the "yes" button and 0 for any other checked id, on the same
                // object that initData attached to customerDetail.
                if (checkedId == R.id.rb_yes_important_customer) {
                    customerBaseInfo.setVip(1);
                    RouteUtil.onBuryEvent("CRM_APP_FCREATE_CUSTDATE_VIP");
                } else {
                    customerBaseInfo.setVip(0);
                }
            }
        });
        // This runs after ButterKnife.bind, and a view keeps a single click listener, so this
        // listener replaces the one that @OnClick bound to onClickSoldBelongTo.
        mLlSoldBelongTo.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current owner id to the picker and keeps the returned code so the
                // chosen sale_id and sale_name can be matched in onActivityResult.
                sellerSelectRequestCode = (Integer) IntellijCall.create("sellerSingleSelect", "open")
                        .put("intent_seller_id", belongSalesId)
                        .put("type", SellerSingleSelectType.TYPE_CREATE_CUSTOMER_CHOOSE_SELLER_ONLY)
                        .call(activity);
            }
        }));
        // Must exist before saveCustomer2 or onDestroyView use it.
        loadingDialog = LoadingDialogCompat.dialog(getActivity(), "\u6b63\u5728\u4fdd\u5b58");

        tvSex.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) view -> {
            // Each tap swaps the label between the two titles, and the icon is then chosen from
            // the new text; for example, a male label becomes female and shows the woman drawable
            // on the left, with the change icon on the right.
            tvSex.setText(maleTitle.equals(tvSex.getText()) ? femaleTitle : maleTitle);
            if (maleTitle.equals(tvSex.getText())) {
                tvSex.setCompoundDrawablesWithIntrinsicBounds(
                        getResources().getDrawable(R.drawable.customer_new_man),
                        null,
                        getResources().getDrawable(R.drawable.ic_sex_change),
                        null);
            } else {
                tvSex.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.customer_new_woman),
                        null,
                        getResources().getDrawable(R.drawable.ic_sex_change),
                        null);
            }
        }));
        mIvPhotoLook.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment passes itself as the completion callback, so a finished upload
                // arrives in operateSucess.
                NavigationUtils.pickPhoto(activity, 0, 1, AddCustomerDetailFragment.this);
                RouteUtil.onBuryEvent("CRM_APP_CUST_WECHAT");
            }
        }));
        // Attaches the shared input checks to the phone and WeChat fields.
        InputCheckHelperFactory.bindPhone(mEtPhone, getActivity());
        InputCheckHelperFactory.bindWeChat(mEtWeChat, getActivity());
        mCustomerNeedView.setOnPlaceBuyTimeSelectListener(new CustomerNeedView.OnPlaceBuyTimeSelectListener() {
            @Override
            public void onPlaceBuyTimeSelect(long placeBuyTime) {
                // A chosen planned buy time sets the customer level in the contact record view.
                mContractRecordView.setCustomerLevelByPlaceBuyTime(placeBuyTime);
            }
        });
    }

    private void initData() {
        // create always sets arguments, so this read relies on the fragment being built through
        // create.
        String phone = getArguments().getString(KEY_PHONE);
        String store = AccountInfoManager.getLoginInfoWithExitAction().getStore();
        customerDetail = new CustomerDetail();
        customerBaseInfo = new CustomerBaseInfo();
        // Copies a given phone into both the model and the field and focuses the field; an empty
        // or null phone leaves both blank.
        if (!TextUtils.isEmpty(phone)) {
            customerBaseInfo.setPhone(phone);
            mEtPhone.setText(phone);
            mEtPhone.requestFocus();
        }
        // The shop code comes from the logged-in account's store, not from the arguments.
        customerBaseInfo.setShopCode(store);

        // Links the base info into the detail, so later reads through customerDetail.getCustomer()
        // see this same object.
        customerDetail.setCustomer(customerBaseInfo);

        // With SHIELD-SALES the owner defaults to the current user; otherwise it defaults to the
        // "be_allocated" placeholder and belongToMe is false.
        if (AddCustomerHelper.hasPermission("SHIELD-SALES")) {
            belongSalesId = AccountInfoManager.getLoginInfoWithExitAction().getId();
            belongToMe = true;
            mTvSoldBelongTo.setText(AccountInfoManager.getLoginInfoWithExitAction().getNickName());
        } else {
            belongSalesId = "be_allocated";
            belongToMe = false;
            mTvSoldBelongTo.setText("\u9500\u552e\u7ecf\u7406");
        }
        // The contact record view needs the ownership flag before any follow data is entered.
        mContractRecordView.setBelongToMe(belongToMe);
    }



    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void hideKeyboard() {
        DeviceUtils.hideSoftKeyboard(mLlRootView);
    }

    @OnClick(R.id.promotion_submit)
    public void onClickSubmit() {
        // The event below is recorded even when validation stops the submit, because
        // submitCustomer returns silently after its toast.
        submitCustomer();
        RouteUtil.onBuryEvent("CRM_APP_FCREATE_SAVE");
    }

    @OnClick({R.id.ll_source, R.id.ll_add_more_info})
    public void onClickBaseInfoEvent(View view) {
        // Hides the keyboard before any picker opens.
        hideKeyboard();
        int id = view.getId();
        if (id == R.id.ll_source) {         //来源选择
            // Keeps the returned code so the chosen item can be matched in onActivityResult.
            sourceRequestCode = (Integer) IntellijCall
                    .create("chooseSource", "open")
                    .put("select", source)     //这里传一下原来选了没有，实现打开是原来是什么样子
                    .call(activity);
        } else if (id == R.id.ll_add_more_info) {
            openMoreCustomerInfo();
            RouteUtil.onBuryEvent("CRM_APP_FCREATE_CUSTDATE_MORE");
        }
    }


    @OnClick(R.id.ll_sold_belong_to)
    public void onClickSoldBelongTo(View view) {
        hideKeyboard();
        if (view.getId() == R.id.ll_sold_belong_to) {
            onSoldBelongTo();
        }
    }

    private void openMoreCustomerInfo() {
        // Hands the same customerDetail object over through DataHolder instead of the intent;
        // onActivityResult later reads the extra-info count from this object.
        DataHolder.getInstance().save("AddMoreCustomerInfoActivity_key_info", customerDetail);
        moreInfoRequestCode  = (Integer) IntellijCall.create("addMoreCustomerInfo", "open").put("AddMoreCustomerInfoActivity_key_info", true).call
                (activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The child views see every result before resultCode is checked, so they can handle their
        // own pickers.
        mContractRecordView.onActivityResult(requestCode, resultCode, data);
        mCustomerNeedView.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 200 is the code operateSucess uses for the confirm screen.
            if (requestCode == 200) {
                final CustomerWechatInfo customerWechatInfo = data.getParcelableExtra("customerWechatInfo");

                if (customerWechatInfo != null) {
                    mEtName.setText(customerWechatInfo.getRemarkName());
                    mEtWeChat.setText(customerWechatInfo.getWechatId());
                    mEtPhone.setText(customerWechatInfo.getPhone());
                    // Sex 0 maps to the male title and any other value to the female one, matching
                    // collectCustomerInfo's reverse mapping.
                    tvSex.setText(customerWechatInfo.getSex() == 0 ? maleTitle : femaleTitle);
                    tvSex.setCompoundDrawablesWithIntrinsicBounds(
                            getResources().getDrawable(customerWechatInfo.getSex() == 0 ? R.drawable.customer_new_man : R.drawable.customer_new_woman),
                            null,
                            getResources().getDrawable(R.drawable.ic_sex_change),
                            null);
                    // Pictures go straight onto the shared base info object, since no form field
                    // shows them.
                    customerBaseInfo.setPictures(customerWechatInfo.getAvatarAndShotUrl());

                }
            }
            // The non-zero test keeps an unopened picker, whose code is still 0, from matching.
            if (sourceRequestCode != 0 && sourceRequestCode == requestCode) {      //来源选择
                SimpleItemViewModel model = data.getParcelableExtra("data");
                if (model != null) {
                    mTvSourceText.setText(model.getText());
                    // The key is split on the comma: for example, "a,b" gives source "a" and
                    // sourceKeyPart "b".
                    String[] split = model.getKey().split(",");
                    source = split[0];
                    sourceKeyPart = split[1];
                }
            }

            if (sellerSelectRequestCode != 0 && sellerSelectRequestCode == requestCode) {
                belongSalesId = data.getStringExtra("sale_id");
                mTvSoldBelongTo.setText(data.getStringExtra("sale_name"));
                // Ownership is recomputed by comparing the login id with the picked sale_id; only
                // when they match can the remind time be changed.
                final boolean b = TextUtils.equals(AccountInfoManager.getLoginInfoWithExitAction().getId(), belongSalesId);
                belongToMe = b;
                mContractRecordView.setBelongToMe(b);
                mContractRecordView.enableRemindTimeChange(b);
            }
            if (moreInfoRequestCode != 0 && moreInfoRequestCode == requestCode) {
                if (customerDetail.getCustomer() != null) {
                    // Shows the count out of eight; for example, a count of 3 reads "3/8".
                    mTvMoreInfoNum.setText(String.format("%s/8", customerDetail.getCustomer().getMoreCustomerNum()));
                }
            }
        }
    }

    private void submitCustomer() {
        // Each collect step shows its own toast and returns null on failure, so the submit stops
        // at the first failing section and later sections are not checked.
        final CustomerBaseInfo customerBaseInfo = collectCustomerInfo();
        if (customerBaseInfo == null) {                          //取失败就不继续
            return;
        }
        customerDetail.setCustomer(customerBaseInfo);
        // A null return means the demand section failed its own checks.
        final BuyCarDemand buyCarDemand = mCustomerNeedView.submitBuyCarDemand();
        if (buyCarDemand == null) {
            return;
        }
        customerDetail.setBuyCarDemand(buyCarDemand);
        customerDetail.setSellCarDemands(mCustomerNeedView.getSoldCarDemandList());
        customerDetail.setIntentionCarViews(mCustomerNeedView.getIntentionCars());
        final Follow followInfo = collectFollowInfo();
        if (followInfo == null) {
            return;
        }
        customerDetail.setFollow(followInfo);
        // The save is asynchronous, and the source frequency report below is sent right after it
        // is enqueued, without waiting for its result.
        saveCustomer2();
        increaseSourceFrequency();
    }

    /**
     * 收集基本信息
     *
     * @return 用户基本信息
     */
    private CustomerBaseInfo collectCustomerInfo() {
        // Writes into the existing customer object, so the form values stay in customerDetail even
        // when validation then fails.
        final CustomerBaseInfo customerBaseInfo = customerDetail.getCustomer();
        customerBaseInfo.setPhone(mEtPhone.getText().toString());
        customerBaseInfo.setName(mEtName.getText().toString());
        customerBaseInfo.setSex(maleTitle.equals(tvSex.getText()) ? 0 : 1);
        customerBaseInfo.setSource(source);
        customerBaseInfo.setWechat(mEtWeChat.getText().toString());
        customerBaseInfo.setRemark(mCustomerNeedView.getRemark());
        customerBaseInfo.setBelongSales(belongSalesId);

        // At least one of phone or WeChat is required: with both empty, a toast is shown and null
        // is returned.
        if (TextUtils.isEmpty(customerBaseInfo.getPhone()) && TextUtils.isEmpty(customerBaseInfo.getWechat())) {
            AddCustomerHelper.toast(activity, "\u624b\u673a\u53f7\u6216\u5fae\u4fe1\u53f7\u81f3\u5c11\u586b\u4e00\u4e2a");
            return null;
        }

        if (customerBaseInfo.getSource() == null) {        //必填
            AddCustomerHelper.toast(activity, "\u8bf7\u9009\u62e9\u6765\u6e90");
            return null;
        }
        return customerBaseInfo;
    }


    private void saveCustomer2() {
        // The dialog is shown before the request and dismissed in both callbacks when the fragment
        // is still added.
        loadingDialog.show();
        RouteUtil.onBuryEvent("CRM_APP_CUST_NEW_SAVE");
        AddCustomerHelper.getCrmRetrofit().create(CustomerAppApi.class).saveCustomer(customerDetail)
                .enqueue(new Callback<StandRespS<CustomerDetail>>() {
                    @Override
                    public void onResponse(Call<StandRespS<CustomerDetail>> call, Response<StandRespS<CustomerDetail>> response) {
                        // A callback can arrive after the fragment has left its activity; this
                        // returns before touching the dialog or the activity.
                        if (!isAdded()) {
                            return;
                        }
                        loadingDialog.dismiss();
                        // parseResponse returns an error or null; an error or an empty body goes
                        // to errorHandle, which may then receive a null error.
                        ResponseError re = StandRespS.parseResponse(response);
                        if (re != null || response.body() == null) {
                            RouteUtil.errorHandle(getActivity(), re);
                            return;
                        }
                        CustomerDetail customerDetail = response.body().getData();
                        if (customerDetail == null) {
                            return;
                        }
                        // Opens the customer page for the new id with enterType "createCustomer",
                        // then finishes the host activity.
                        String customerId = customerDetail.getCustomer().getId();
                        Router.start(getActivity(), RouteIntent.createWithParams("customer", "open", "customerId", customerId, "enterType", "createCustomer"));
                        finishActivity();
                    }

                    @Override
                    public void onFailure(Call<StandRespS<CustomerDetail>> call, Throwable t) {
                        if (!isAdded()) {
                            return;
                        }
                        loadingDialog.dismiss();
                        // A transport failure is reported as a generic network error.
                        RouteUtil.errorHandle(getActivity(), ResponseError.networkError());
                    }
                });
    }

    /**
     * 收集跟进信息
     *
     * @return 客户跟进信息
     */
    @Nullable
    private Follow collectFollowInfo() {

        final Follow data = mContractRecordView.getData();
        if (TextUtils.isEmpty(data.getCommunicationType())) {
            AddCustomerHelper.toast(activity, "\u8bf7\u9009\u62e9\u6c9f\u901a\u65b9\u5f0f");
            return null;
        }

        // When arrival time is required, both moments must be non-zero and arrival must not be
        // after departure: for example, arrive 1000 and depart 900 is rejected, while equal values
        // pass.
        if (mContractRecordView.getArriveTimeRequired()) {
            if (data.getArriveMoment() == 0L) {
                AddCustomerHelper.toast(activity, "\u8bf7\u9009\u62e9\u5230\u5e97\u65f6\u95f4");
                return null;
            }
            if (data.getDepartureMoment() == 0L) {
                AddCustomerHelper.toast(activity, "\u8bf7\u9009\u62e9\u79bb\u5e97\u65f6\u95f4");
                return null;
            }
            if (data.getArriveMoment() > data.getDepartureMoment()) {
                AddCustomerHelper.toast(activity, "\u79bb\u5e97\u65f6\u95f4\u4e0d\u80fd\u65e9\u4e8e\u5230\u5e97\u65f6\u95f4");
                return null;
            }
        }
        // When the ask-time option is on, a predicted arrival date is also required.
        if (mContractRecordView.getPlaceAskTime()) {
            if (data.getPredictArriveShopDate() == 0L) {
                AddCustomerHelper.toast(activity, "\u8bf7\u9009\u62e9\u9884\u8ba1\u5230\u5e97\u65f6\u95f4");
                return null;
            }
        }
        // Fail and invalid reasons are enforced only when the current user owns the customer.
        if (belongToMe) {
            if (mContractRecordView.getFailReasonRequired() && TextUtils.isEmpty(data.getFailReason())) {
                AddCustomerHelper.toast(activity, "\u8bf7\u586b\u5199\u5931\u8d25\u539f\u56e0");
                return null;
            }
            if (mContractRecordView.getInvalidReasonRequired() && TextUtils.isEmpty(data.getInvalidReason())) {
                AddCustomerHelper.toast(activity, "\u8bf7\u586b\u5199\u65e0\u6548\u539f\u56e0");
                return null;
            }
        }
        return data;
    }


    //上报所选来源，提升该来源的使用频率
    private void increaseSourceFrequency() {
        // Uses a separate Retrofit client built for the "wuwa" host, with an RxJava adapter, and
        // sends only sourceKeyPart.
        FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(HostEnvContext.getInstance().getHostMap().get("wuwa"),
                RxJavaCallAdapterFactory.create())
                .create(DictApi.class)
                .increaseShopSourceFrequency(sourceKeyPart)
                .enqueue(new Callback<StandRespS<Object>>() {
                    @Override
                    public void onResponse(Call<StandRespS<Object>> call, Response<StandRespS<Object>> response) {
                        // A response, success or error, is ignored; only a transport failure is
                        // reported below.
                        return;
                    }

                    @Override
                    public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
                        // As with the save, nothing is shown once the fragment is no longer added.
                        if (!isAdded()) {
                            return;
                        }
                        RouteUtil.errorHandle(getActivity(), ResponseError.networkError());
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clears the name field's focus each time the screen resumes.
        mEtName.clearFocus();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    public void finishActivity() {
        // getActivity can be null once the fragment is detached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the views and dismisses the dialog, so it is not left open after the view is
        // gone.
        unbinder.unbind();
        loadingDialog.dismiss();
    }


    private void onSoldBelongTo() {
    }

    @Override
    public void editSucces(List<String> localPaths) {
        // Local edits need no handling here; only the upload result in operateSucess is used.
        return;
    }


    @Override
    public void operateSucess(List<String> remotes) {
        RouteUtil.onBuryEvent("CRM_APP_UPLOAD_WECHAT_PIC");
        Intent intent = new Intent(activity, ConfirmCustomerInfoActivity.class);
        // Only the first uploaded URL is used; the confirm screen's result comes back under code
        // 200 and fills the name, WeChat, phone, sex and pictures.
        intent.putExtra("url", remotes.get(0));
        startActivityForResult(intent, 200);
    }

}
