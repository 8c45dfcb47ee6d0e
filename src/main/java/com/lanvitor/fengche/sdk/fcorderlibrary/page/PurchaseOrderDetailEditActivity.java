/*
 * Edits one purchase order held as a PurchaseOrderDetail taken from the launching intent: initData
 * reads it, or makes an empty one, then bindOrderHeader fills the read-only car header and
 * bindDetailForm fills the form. Picker callbacks in onClick and results from the store, photo and
 * note screens in onActivityResult write straight into the shared purchaseOrderDetail and
 * pictureUrls, so those choices last until submit. submit copies the edit fields back into the
 * same model, checks the seller name and mobile number, serializes the model with Gson and posts
 * it through OrderApiService.updatePurchaseInfo. On success it sets RESULT_OK, fires the router
 * callback and finishes. back asks for confirmation before closing without saving.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.FCDatePicker;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.FCOptionPicker;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model.PickerModel;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.basiclibrary.MapBuilder;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.util.PhoneUtil;
import com.lanvitor.fengche.lib.car.util.PhotoManagerBuilder;
import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.FcOrderRouterUtil;
import com.lanvitor.fengche.sdk.fcorderlibrary.OrderRetrofitFactory;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.api.OrderApiService;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.PurchaseOrderDetail;
import com.lanvitor.fengche.widget.picker.FCPickerUtils;
import com.lanvitor.fengche.sdk.fcorderlibrary.utils.UnitUtils;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 采购订单详情Edit页
 */
@Deprecated
public class PurchaseOrderDetailEditActivity extends FCBaseActivity implements View.OnClickListener {
    @BindView(2131493348)
    EmptyLayout mEmptyLayout;  // 空白页

    @BindView(2131493126)
    FrameLayout mCarImageLayout;  // 车辆主图布局
    @BindView(2131494331)
    SimpleDraweeView mSdvPhoto;  // 车辆主图
    @BindView(2131494337)
    TextView mTvVin;  // Vin号
    @BindView(2131494332)
    TextView mTvBrand;  // 品牌
    @BindView(2131494336)
    TextView mTvPlateAndMileage;  // 上牌日期和里程数
    @BindView(2131494334)
    TextView mTvOwnerAndAppraiser;  // 车主和评估师
    @BindView(2131493075)
    LinearLayout mCarBookingParent;


    @BindView(2131494316)
    EditText mEtPurchasePrice;  // 采购价
    @BindView(2131494314)
    EditText mEtEarnestMoney;  // 定金
    @BindView(2131494318)
    EditText mEtServicingCharge;  // 维修费用
    @BindView(2131494315)
    EditText mEtExpectSalePrice;  // 预期售价
    @BindView(2131494317)
    EditText mEtSaleFloorPrice;  // 售价底线
    @BindView(2131494325)
    RadioGroup mRgTransferType;  //过户方式
    @BindView(2131494323)
    RadioButton mRbTransferType1;
    @BindView(2131494324)
    RadioButton mRbTransferType2;
    @BindView(2131494322)
    LinearLayout mLlCooperation;  // 协作信息布局
    @BindView(2131494312)
    EditText mEtCooperationBusiness;  // 协作商户
    @BindView(2131494313)
    EditText mEtCooperationPrice;  // 协作费用
    @BindView(2131494319)
    LinearLayout mLlAppraiser;  // 评估师布局
    @BindView(2131494321)
    LinearLayout mLlPurchaseType;  // 采购类型布局（点击）
    @BindView(2131494326)
    TextView mTvAppraiser;  // 评估师
    @BindView(2131494330)
    TextView mTvPurchaseType;  // 采购类型
    @BindView(2131494329)
    TextView mTvPurchaseDate;  // 采购日期


    @BindView(2131494297)
    RadioGroup mRgSellerType;  // 卖车人类型
    @BindView(2131494295)
    RadioButton mRbCustomerType1;
    @BindView(2131494296)
    RadioButton mRbCustomerType2;
    @BindView(2131494300)
    TextView mTvName;
    @BindView(2131494284)
    EditText mEtName;  // 姓名
    @BindView(2131494301)
    TextView mTvPhone;
    @BindView(2131494286)
    EditText mEtPhone;  // 卖车人手机号
    @BindView(2131494283)
    EditText mEtCardId;  // 卖车人身份证
    @BindView(2131494280)
    EditText mEtAdress;  // 卖车人地址
    @BindView(2131494306)
    LinearLayout mLlUnfoldMore;  // 展开更多布局（点击）
    @BindView(2131494303)
    LinearLayout mLlMoreCustomerInfo;  // 卖车人更多信息
    @BindView(2131494290)
    LinearLayout mLlSource;  // 卖车人来源
    @BindView(2131494302)
    TextView mTvSource;  // 卖车人来源
    @BindView(2131494287)
    EditText mEtReceiver;  // 收款人
    @BindView(2131494282)
    EditText mEtBankName;  // 开户行
    @BindView(2131494281)
    EditText mEtBankAccount;  // 银行账号
    @BindView(2131494285)
    EditText mEtOtherAccount;  // 其他账号
    @BindView(2131494298)
    RadioGroup mRgIsInnerPurchase;  // 是否内部采购
    @BindView(2131494291)
    RadioButton mRbIsInnerPurchase1;
    @BindView(2131494292)
    RadioButton mRbIsInnerPurchase2;
    @BindView(2131494288)
    LinearLayout mLlIsInnerPurchaseInfo;  // 内部采购信息
    @BindView(2131494299)
    RadioGroup mRgIsSubstitution;  // 是否带有替代车
    @BindView(2131494293)
    RadioButton mRbIsSubstitution1;
    @BindView(2131494294)
    RadioButton mRbIsSubstitution2;
    @BindView(2131494289)
    LinearLayout mLlIsSubstitutionInfo;  // 替代车信息布局
    @BindView(2131494308)
    EditText mEtSubstitutionCarModel;  // 替代车型
    @BindView(2131494309)
    EditText mEtSubstitutionCarVin;  // 替代VIN号
    @BindView(2131494310)
    LinearLayout mLlSourceStore;  // 来源商户布局（点击）
    @BindView(2131494311)
    TextView mTvSourceStore;  // 来源商户
    @BindView(2131494307)
    EditText mEtSourceAppraiser;  // 来源评估师
    @BindView(2131494351)
    LinearLayout mLlOtherInfo;  // 其他信息布局

    @BindView(2131494305)
    LinearLayout mLlPhoto;  // 照片布局（点击跳转选图片）
    @BindView(2131494335)
    TextView mTvPhoto;  // 照片张数
    @BindView(2131494304)
    LinearLayout mLlNote;  // 批注布局（点击跳转编辑批注）
    @BindView(2131494333)
    TextView mTvNote;  // 批注内容

    FCLoadingDialog loadingDialog;  // 加载中dialog
    /**
     * The single model for the whole screen: bindDetailForm reads it, pickers and activity results
     * change it piece by piece, and submit fills in the rest and serializes it.
     */
    PurchaseOrderDetail purchaseOrderDetail;
    OrderApiService orderApiService;

    /**
     * Big-picture URLs of the order photos, in display order. The photo result replaces the whole
     * list. submit sends it both inside the JSON model and as a separate argument.
     */
    List<String> pictureUrls = new ArrayList<>();
    /**
     * Request codes for startActivityForResult; onActivityResult tells the three child screens
     * apart by these values, so they must stay distinct.
     */
    public static final int REQUEST_CODE_SOURCE_STORE = 17;  // 来源商户
    public static final int REQUEST_CODE_ORDER_PHOTO = 18;  // 照片
    public static final int REQUEST_CODE_ORDER_NOTE = 19;  // 批注

    /**
     * Order matters here: setContentView must come before ButterKnife.bind, and both must come
     * before initViews and initData, because those touch the bound fields.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the title bar with the 保存 (save) text; submit is the override that does the
        // saving.
        enableNormalTitle("保存");
        setContentView(R.layout.ordermodule_activity_purchase_order_detail_edit);
        ButterKnife.bind(this);

        initViews();
        initData();
    }

    /**
     * Dispatches clicks by view id. Pickers write the picked id and label straight into
     * purchaseOrderDetail, while child screens report back through onActivityResult.
     */
    @Override public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.purchase_order_edit_purchase_info_ll_purchase_type) {  // 采购形式
            // Opens the "purchaseType" option list with the current type preselected. The picked
            // id replaces the model's purchase type, and the label is only shown in
            // mTvPurchaseType.
            FCPickerUtils.pickFromCustomizedFields(this, "purchaseType", new PickerModel(purchaseOrderDetail.getPurchaseType(), purchaseOrderDetail.getPurchaseTypeStr()),
                    new FCOptionPicker.OnOptionPickedListener() {
                        @Override public void onOptionPicked(String optionId, String optionText) {
                            // Only the option id "COOPERATION" shows the cooperation fields.
                            // submit reads those fields only while the type is still COOPERATION,
                            // so hiding them also stops their values from being sent.
                            if (TextUtils.equals(optionId, "COOPERATION")) {
                                mLlCooperation.setVisibility(View.VISIBLE);
                            } else {
                                mLlCooperation.setVisibility(View.GONE);
                            }
                            purchaseOrderDetail.setPurchaseType(optionId);
                            mTvPurchaseType.setText(optionText);
                        }
                    });
        } else if (R.id.purchase_order_edit_purchase_info_ll_appraiser == view.getId()) {  // 评估师布局
            // Preselects the current appraiser and stores both the picked id and the display name,
            // because the header and the form show the name.
            FCPickerUtils.pickAppraiser(this, new PickerModel(purchaseOrderDetail.getAppraiser(), purchaseOrderDetail.getAppraiserName()),
                    new FCOptionPicker.OnOptionPickedListener() {
                        @Override public void onOptionPicked(String optionId, String optionText) {
                            purchaseOrderDetail.setAppraiser(optionId);
                            purchaseOrderDetail.setAppraiserName(optionText);
                            mTvAppraiser.setText(optionText);
                        }
                    });
        } else if (R.id.purchase_order_edit_purchase_info_tv_purchase_date == view.getId()) {  // 采购日期
            // Preselects the stored date text and keeps only the picked text. The dateStamp
            // argument is not stored anywhere.
            new FCDatePicker(this).withPickedDate(purchaseOrderDetail.getPurchaseDateStr()).withDatePickedListener(new FCDatePicker.OnDatePickedListener() {
                @Override public void onDatePicked(long dateStamp, String dateText) {
                    purchaseOrderDetail.setPurchaseDateStr(dateText);
                    mTvPurchaseDate.setText(dateText);
                }

                // A failed pick leaves the stored date and its label unchanged.
                @Override public void onDatePickFailed() {

                }
            }).show();
        } else if (R.id.purchase_order_edit_ll_unfold_more_customer_info == view.getId()) {  // 更多客户信息
            // One-way toggle: the unfold row hides itself and reveals the extra seller fields, and
            // nothing on this screen folds them back.
            mLlUnfoldMore.setVisibility(View.GONE);
            mLlMoreCustomerInfo.setVisibility(View.VISIBLE);
        } else if (R.id.purchase_order_edit_customer_info_ll_source == view.getId()) {
            // The buyer-source options are scoped by the order's shop code, and the current source
            // is preselected.
            FCPickerUtils.pickBuyerSource(this, purchaseOrderDetail.getShopCode(), new PickerModel(purchaseOrderDetail.getPurchaseSource(), purchaseOrderDetail.getPurchaseSourceStr()),
                    new FCOptionPicker.OnOptionPickedListener() {
                        @Override public void onOptionPicked(String optionId, String optionText) {
                            purchaseOrderDetail.setPurchaseSource(optionId);
                            purchaseOrderDetail.setPurchaseSourceStr(optionText);
                            mTvSource.setText(optionText);
                        }
                    });
        } else if (R.id.purchase_order_edit_other_info_ll_source_store == view.getId()) {  // 来源商户
            // Opens the city and shop chooser in ENTER_SPECIAL mode, tagged SOURCE_TYPE_SHOP.
            // onActivityResult accepts the result only if that tag comes back.
            Intent intent = new Intent(this, CarLibCityAndShopsActivity.class);
            intent.putExtra(CarLibConstant.CITY_SHOP_ENTERTYPE, CarLibCityAndShopsActivity.ENTER_SPECIAL);
            intent.putExtra("SOURCE_TYPE", "SOURCE_TYPE_SHOP");
            startActivityForResult(intent, REQUEST_CODE_SOURCE_STORE);
        } else if (R.id.purchase_order_edit_ll_photo == view.getId()) {  // 照片
            // Rebuilds picture objects from the plain URL list, with dindex set to the list
            // position. For example, three URLs become items with indices 0, 1 and 2.
            ArrayList<CarPictureVO> carPics = new ArrayList<>();
            for (int i = 0; i < pictureUrls.size(); i++) {
                CarPictureVO car = new CarPictureVO();
                car.setDindex(i);
                car.setPictureBig(pictureUrls.get(i));
                carPics.add(car);
            }
            // Picture-only chooser with one tab and at most 10 images, seeded with the current
            // photos.
            new PhotoManagerBuilder().tabCount(1).suportVideo(false).choosePicMode(true).limit(10).pictureVOS(carPics).startActivityForResult(this, REQUEST_CODE_ORDER_PHOTO);
        } else if (R.id.purchase_order_edit_ll_note == view.getId()) {  // 批注
            // Passes the current comment in so the note screen starts from it; "noteEdit" selects
            // that screen's edit mode.
            Intent intent = new Intent(this, OrderNoteActivity.class);
            intent.putExtra("NOTE_CONTENT", purchaseOrderDetail.getComment());
            intent.putExtra("enterType", "noteEdit");
            startActivityForResult(intent, REQUEST_CODE_ORDER_NOTE);
        }
    }

    /**
     * Only RESULT_OK results are applied, so a cancelled child screen leaves the model and labels
     * as they were. Each branch reads extras from data, so each child must return an intent when
     * it reports RESULT_OK.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_SOURCE_STORE:
                    String sourceId = data.getStringExtra("STORE_ID");
                    String sourceShopName = data.getStringExtra("STORE_NAME");
                    String sourceType = data.getStringExtra("SOURCE_TYPE");
                    // The store id and name are applied only when the returned type matches the
                    // SOURCE_TYPE_SHOP tag sent when the chooser was opened.
                    if (TextUtils.equals(sourceType, "SOURCE_TYPE_SHOP")) {
                        mTvSourceStore.setText(sourceShopName);
                        purchaseOrderDetail.setSourceShopCode(sourceId);
                        purchaseOrderDetail.setSourceShopName(sourceShopName);
                    }
                    break;
                case REQUEST_CODE_ORDER_PHOTO:
                    List<CarPictureVO> carPictureVOS = data.getParcelableArrayListExtra("car_photo_list");
                    // With no list returned, the label shows 0张 and the method returns early,
                    // leaving pictureUrls as it was.
                    if (carPictureVOS == null) {
                        mTvPhoto.setText("0张");
                        return;
                    }
                    // The label counts the returned items, then pictureUrls is replaced in the
                    // returned order. For example, four returned pictures give "4张" and four URLs.
                    mTvPhoto.setText(carPictureVOS.size() + "张");
                    pictureUrls.clear();
                    for (CarPictureVO carPictureVO : carPictureVOS) {
                        pictureUrls.add(carPictureVO.getPictureBig());
                    }
                    break;
                case REQUEST_CODE_ORDER_NOTE:
                    // The returned note is both shown and stored as the order comment, which
                    // submit then sends.
                    String noteContent = data.getStringExtra("NOTE_CONTENT");
                    mTvNote.setText(noteContent);
                    purchaseOrderDetail.setComment(data.getStringExtra("NOTE_CONTENT"));
                    break;
            }
        }
    }

    /**
     * Copies the form into purchaseOrderDetail, validates, then sends it. Fields copied before a
     * failed check stay in the model, but nothing is sent until every check passes.
     */
    @Override protected void submit() {
        super.submit();
        if (purchaseOrderDetail == null) {
            return;
        }
        // Prices and charges are copied as raw text, with no number parsing on this screen.
        purchaseOrderDetail.setPurchasePrice(mEtPurchasePrice.getText().toString());
        purchaseOrderDetail.setEarnest(mEtEarnestMoney.getText().toString());
        purchaseOrderDetail.setEstimateFixPrice(mEtServicingCharge.getText().toString());
        purchaseOrderDetail.setSuggestSalePriceStr(mEtExpectSalePrice.getText().toString());
        purchaseOrderDetail.setReservePriceStr(mEtSaleFloorPrice.getText().toString());
        // When neither transfer button is checked, the model keeps its previous transfer value.
        if (mRgTransferType.getCheckedRadioButtonId() == R.id.purchase_order_edit_purchase_info_rb_transfer_type_1) {
            purchaseOrderDetail.setTransfer("LOCAL");
        } else if (mRgTransferType.getCheckedRadioButtonId() == R.id.purchase_order_edit_purchase_info_rb_transfer_type_2) {
            purchaseOrderDetail.setTransfer("MIGRATION");
        }
        // Cooperation values are copied only for the COOPERATION type. For any other type, the
        // model keeps whatever cooperation values it already had.
        if (!TextUtils.isEmpty(purchaseOrderDetail.getPurchaseType()) && TextUtils.equals(purchaseOrderDetail.getPurchaseType(), "COOPERATION")) {
            purchaseOrderDetail.setCooperationCompany(mEtCooperationBusiness.getText().toString());
            purchaseOrderDetail.setCooperationMoney(mEtCooperationPrice.getText().toString());
        }

        // Same rule as transfer: with no seller-type button checked, the stored seller type is
        // left unchanged.
        if (mRgSellerType.getCheckedRadioButtonId() == R.id.purchase_order_edit_customer_info_rb_seller_type_1) {
            purchaseOrderDetail.setSellerType("PRIVATE");
        } else if (mRgSellerType.getCheckedRadioButtonId() == R.id.purchase_order_edit_customer_info_rb_seller_type_2) {
            purchaseOrderDetail.setSellerType("COMPANY");
        }
        String name = mEtName.getText().toString();
        // Name is required; an empty name shows a toast and stops the submit before anything is
        // sent.
        if (TextUtils.isEmpty(name)) {
            BasicToast.toast("请输入姓名");
            return;
        }
        purchaseOrderDetail.setSellerName(name);
        String phone = mEtPhone.getText().toString();
        // Phone must be non-empty and accepted by PhoneUtil.isMobileNO. Otherwise a toast is shown
        // and the submit stops.
        if (TextUtils.isEmpty(phone) || !PhoneUtil.isMobileNO(phone)) {
            BasicToast.toast("请输入正确的手机号");
            return;
        }
        purchaseOrderDetail.setSellerPhone(phone);
        purchaseOrderDetail.setSellerIdNumber(mEtCardId.getText().toString());
        purchaseOrderDetail.setSellerAdress(mEtAdress.getText().toString());
        purchaseOrderDetail.setPayee(mEtReceiver.getText().toString());
        purchaseOrderDetail.setBankName(mEtBankName.getText().toString());
        purchaseOrderDetail.setBankAccount(mEtBankAccount.getText().toString());
        purchaseOrderDetail.setSellerOtherAccount(mEtOtherAccount.getText().toString());
        // The inner-purchase and substitute-car answers are read only for store types 1 and 2, the
        // same types for which bindDetailForm shows that section. For other types, isAdopt and
        // isChange keep their loaded values.
        if (purchaseOrderDetail.getStoreType() == 1 || purchaseOrderDetail.getStoreType() == 2) {
            if (mRgIsInnerPurchase.getCheckedRadioButtonId() == R.id.purchase_order_edit_customer_info_rb_is_inner_purchase_1) {
                purchaseOrderDetail.setIsAdopt(true);
                purchaseOrderDetail.setSourceAppraiser(mEtSourceAppraiser.getText().toString());
                purchaseOrderDetail.setSourceAppraiserName(mEtSourceAppraiser.getText().toString());
            } else if (mRgIsInnerPurchase.getCheckedRadioButtonId() == R.id.purchase_order_edit_customer_info_rb_is_inner_purchase_2) {
                purchaseOrderDetail.setIsAdopt(false);
            }
            // The substitute car model and VIN are copied only when "yes" is checked; "no" just
            // clears the flag.
            if (mRgIsSubstitution.getCheckedRadioButtonId() == R.id.purchase_order_edit_customer_info_rb_is_substitution_1) {
                purchaseOrderDetail.setIsChange(true);
                purchaseOrderDetail.setChangeCarInfo(mEtSubstitutionCarModel.getText().toString());
                purchaseOrderDetail.setChangeCarVin(mEtSubstitutionCarVin.getText().toString());
            } else if (mRgIsSubstitution.getCheckedRadioButtonId() == R.id.purchase_order_edit_customer_info_rb_is_substitution_2) {
                purchaseOrderDetail.setIsChange(false);
            }
        }
        // The model's resource list is set to the same pictureUrls list, so the JSON below carries
        // the current photos.
        purchaseOrderDetail.setOrderResourceList(pictureUrls);
        // The whole model, photos included, is serialized to one JSON string, which is the request
        // body together with the separate URL list.
        String purchaseOrderDetailStr = new Gson().toJson(purchaseOrderDetail);
        // The loading dialog was created in initViews, and each callback below dismisses it before
        // handling the outcome.
        loadingDialog.show();
        orderApiService.updatePurchaseInfo(purchaseOrderDetailStr, pictureUrls).enqueue(new Callback<StandRespS<Object>>() {
            @Override public void onResponse(Call<StandRespS<Object>> call, Response<StandRespS<Object>> response) {
                loadingDialog.dismiss();
                ResponseError responseError = StandRespS.parseResponse(response);
                // A null parse result means success: the caller gets RESULT_OK, the router
                // callback whose id came in the intent is invoked with an empty map, and the
                // screen closes.
                if (responseError == null) {
                    setResult(RESULT_OK);
                    // The router id comes from the "__RouterId__" extra, with -1 used when the
                    // extra is absent.
                    Router.invokeCallback(getIntent().getIntExtra("__RouterId__", -1), new MapBuilder());
                    finish();
                } else {
                    // A server-side error is handed to FcOrderRouterUtil, and the screen stays
                    // open so the user can retry.
                    FcOrderRouterUtil.onResponseError(PurchaseOrderDetailEditActivity.this, responseError);
                }
            }

            @Override public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
                loadingDialog.dismiss();
                // A transport failure is turned into ResponseError.networkError() and reported
                // through the same handler as server errors.
                FcOrderRouterUtil.onResponseError(PurchaseOrderDetailEditActivity.this, ResponseError.networkError());
            }
        });
    }

    /**
     * Closes the screen only through the dialog's 确定 (confirm) button. Unsaved edits are dropped,
     * and no result is set.
     */
    @Override protected void back() {
        final FCDialog dialog = new FCDialog(this);
        dialog.withTitle("确定退出编辑吗？").withRightButton("确定", new OnButtonClickListener() {
            @Override public void onButtonClick() {
                dialog.dismiss();
                PurchaseOrderDetailEditActivity.this.finish();
            }
        }).show();
    }

    /**
     * Must run before submit can be used, because it creates the loading dialog that submit shows.
     */
    private void initViews() {
        loadingDialog = new FCLoadingDialog(this);

        // 采购价、评估师、采购日期都不能编辑
        mEtPurchasePrice.setEnabled(false);
        // The purchase price, appraiser and date are greyed out, and the latter two also lose
        // their compound drawables.
        mEtPurchasePrice.setTextColor(ContextCompat.getColor(PurchaseOrderDetailEditActivity.this, R.color.base_fc_c5));
        mTvAppraiser.setTextColor(ContextCompat.getColor(PurchaseOrderDetailEditActivity.this, R.color.base_fc_c5));
        mTvAppraiser.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mTvPurchaseDate.setTextColor(ContextCompat.getColor(PurchaseOrderDetailEditActivity.this, R.color.base_fc_c5));
        mTvPurchaseDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // onClick
        mLlPurchaseType.setOnClickListener(Zeus.newEventDelegate(PurchaseOrderDetailEditActivity.this));
        mLlSource.setOnClickListener(Zeus.newEventDelegate(PurchaseOrderDetailEditActivity.this));
        mLlSourceStore.setOnClickListener(Zeus.newEventDelegate(PurchaseOrderDetailEditActivity.this));
        mLlUnfoldMore.setOnClickListener(Zeus.newEventDelegate(PurchaseOrderDetailEditActivity.this));
        mLlPhoto.setOnClickListener(Zeus.newEventDelegate(PurchaseOrderDetailEditActivity.this));
        mLlNote.setOnClickListener(Zeus.newEventDelegate(PurchaseOrderDetailEditActivity.this));
        // onCheckChanged
        mRgIsInnerPurchase.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.purchase_order_edit_customer_info_rb_is_inner_purchase_1) {  // 是
                    mLlIsInnerPurchaseInfo.setVisibility(View.VISIBLE);
                } else if (i == R.id.purchase_order_edit_customer_info_rb_is_inner_purchase_2) {  // 否
                    mLlIsInnerPurchaseInfo.setVisibility(View.GONE);
                }
            }
        });
        mRgIsSubstitution.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.purchase_order_edit_customer_info_rb_is_substitution_1) {  // 是
                    mLlIsSubstitutionInfo.setVisibility(View.VISIBLE);
                } else if (i == R.id.purchase_order_edit_customer_info_rb_is_substitution_2) {  // 否
                    mLlIsSubstitutionInfo.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Creates the Retrofit API service, then loads the model. A missing "PURCHASE_ORDER_DETAIL"
     * extra gives an empty model, so the rest of the screen never sees a null model.
     */
    private void initData() {
        orderApiService = OrderRetrofitFactory.getOrderInstance().create(OrderApiService.class);
        purchaseOrderDetail = getIntent().getParcelableExtra("PURCHASE_ORDER_DETAIL");
        if (purchaseOrderDetail == null) {
            purchaseOrderDetail = new PurchaseOrderDetail();
        }

        bindOrderHeader(purchaseOrderDetail);
        bindDetailForm(purchaseOrderDetail);
    }

    /**
     * Fills the read-only header. The date and mileage are joined as "date | mileage", and the
     * owner and appraiser as "车主：… | 评估师：…", each part passed through UnitUtils.formatEmptyString.
     */
    private void bindOrderHeader(PurchaseOrderDetail purchaseOrderDetail) {
        if (purchaseOrderDetail == null) {
            return;
        }
        mSdvPhoto.setImageURI(purchaseOrderDetail.getCarPic());
        mTvVin.setText(purchaseOrderDetail.getCustomLabel());
        mTvBrand.setText(purchaseOrderDetail.getCarName());
        mTvPlateAndMileage.setText(UnitUtils.formatEmptyString(purchaseOrderDetail.getFirstLicensePlateDateStr()) + " | " + UnitUtils.formatEmptyString(purchaseOrderDetail.getMileageStr()));
        mTvOwnerAndAppraiser.setText("车主：" + UnitUtils.formatEmptyString(purchaseOrderDetail.getOwner()) + " | " + "评估师：" + UnitUtils.formatEmptyString(purchaseOrderDetail.getAppraiserName()));
    }

    /**
     * Fills every editable field from the model. If the purchase price is empty, it shows a toast
     * and returns before any field, photo count or note is filled.
     */
    private void bindDetailForm(PurchaseOrderDetail purchaseOrderDetail) {
        if (purchaseOrderDetail == null) {
            return;
        }
        if (TextUtils.isEmpty(purchaseOrderDetail.getPurchasePrice())) {
            BasicToast.toast("请输入采购价");
            return;
        }
        mEtPurchasePrice.setText(purchaseOrderDetail.getPurchasePriceStr());
        mEtEarnestMoney.setText(purchaseOrderDetail.getEarnest());
        mEtServicingCharge.setText(purchaseOrderDetail.getEstimateFixPrice());
        mEtExpectSalePrice.setText(purchaseOrderDetail.getSuggestSalePriceStr());
        mEtSaleFloorPrice.setText(purchaseOrderDetail.getReservePriceStr());
        // Only "LOCAL" and "MIGRATION" check a transfer button. Any other value leaves both
        // unchecked, and submit then keeps the stored value.
        if (TextUtils.equals(purchaseOrderDetail.getTransfer(), "LOCAL")) {
            mRgTransferType.check(R.id.purchase_order_edit_purchase_info_rb_transfer_type_1);
        } else if (TextUtils.equals(purchaseOrderDetail.getTransfer(), "MIGRATION")) {
            mRgTransferType.check(R.id.purchase_order_edit_purchase_info_rb_transfer_type_2);
        }
        mTvPurchaseType.setText(purchaseOrderDetail.getPurchaseTypeStr());
        // The cooperation section is shown and filled only for the COOPERATION type, which matches
        // the visibility rule of the purchase-type picker.
        if (!TextUtils.isEmpty(purchaseOrderDetail.getPurchaseType()) && TextUtils.equals(purchaseOrderDetail.getPurchaseType(), "COOPERATION")) {
            mLlCooperation.setVisibility(View.VISIBLE);
            mEtCooperationBusiness.setText(purchaseOrderDetail.getCooperationCompany());
            mEtCooperationPrice.setText(purchaseOrderDetail.getCooperationMoney());
        } else {
            mLlCooperation.setVisibility(View.GONE);
        }
        mTvAppraiser.setText(purchaseOrderDetail.getAppraiserName());
        mTvPurchaseDate.setText(purchaseOrderDetail.getPurchaseDateStr());
        if (TextUtils.equals(purchaseOrderDetail.getSellerType(), "PRIVATE")) {
            mRgSellerType.check(R.id.purchase_order_edit_customer_info_rb_seller_type_1);
        } else if (TextUtils.equals(purchaseOrderDetail.getSellerType(), "COMPANY")) {
            mRgSellerType.check(R.id.purchase_order_edit_customer_info_rb_seller_type_2);
        }
        mEtName.setText(purchaseOrderDetail.getSellerName());
        // The stored phone is passed through PhoneUtil.getPhoneNumber before display. submit then
        // checks the shown text with isMobileNO.
        mEtPhone.setText(PhoneUtil.getPhoneNumber(purchaseOrderDetail.getSellerPhone()));
        mEtCardId.setText(purchaseOrderDetail.getSellerIdNumber());
        mEtAdress.setText(purchaseOrderDetail.getSellerAdress());
        mTvSource.setText(this.purchaseOrderDetail.getPurchaseSourceStr());
        mEtReceiver.setText(purchaseOrderDetail.getPayee());
        mEtBankName.setText(purchaseOrderDetail.getBankName());
        mEtBankAccount.setText(purchaseOrderDetail.getBankAccount());
        mEtOtherAccount.setText(purchaseOrderDetail.getSellerOtherAccount());
        // The extra section is shown only for store types 1 and 2. For other types it keeps the
        // visibility set in the layout.
        if (purchaseOrderDetail.getStoreType() == 1 || purchaseOrderDetail.getStoreType() == 2) {  // 可以设置更多信息
            mLlOtherInfo.setVisibility(View.VISIBLE);
        }
        if (this.purchaseOrderDetail.getStoreType() == 1 || this.purchaseOrderDetail.getStoreType() == 2) {
            // Visibility is set here as well as through the radio listener, so each detail section
            // matches the loaded flag either way.
            if (purchaseOrderDetail.isIsAdopt()) {  // 是否为内部采购
                mRgIsInnerPurchase.check(R.id.purchase_order_edit_customer_info_rb_is_inner_purchase_1);
                mLlIsInnerPurchaseInfo.setVisibility(View.VISIBLE);
                mTvSourceStore.setText(purchaseOrderDetail.getSourceShopName());
                mEtSourceAppraiser.setText(purchaseOrderDetail.getSourceAppraiser());
            } else {
                mRgIsInnerPurchase.check(R.id.purchase_order_edit_customer_info_rb_is_inner_purchase_2);
                mLlIsInnerPurchaseInfo.setVisibility(View.GONE);
            }
            if (purchaseOrderDetail.isIsChange()) {  // 是否有替代车
                mRgIsSubstitution.check(R.id.purchase_order_edit_customer_info_rb_is_substitution_1);
                mLlIsSubstitutionInfo.setVisibility(View.VISIBLE);
                mEtSubstitutionCarModel.setText(purchaseOrderDetail.getChangeCarInfo());
                mEtSubstitutionCarVin.setText(purchaseOrderDetail.getChangeCarVin());
            } else {
                mRgIsSubstitution.check(R.id.purchase_order_edit_customer_info_rb_is_substitution_2);
                mLlIsSubstitutionInfo.setVisibility(View.GONE);
            }
        }
        // Replaces the photo list with the model's list rather than appending, so the count label
        // matches the model. For example, two URLs show "2张".
        pictureUrls.clear();
        pictureUrls.addAll(purchaseOrderDetail.getOrderResourceList());
        mTvPhoto.setText(pictureUrls.size() + "张");
        // Shows the stored comment, which the note screen receives when it is opened from onClick.
        mTvNote.setText(purchaseOrderDetail.getComment());
    }
}
