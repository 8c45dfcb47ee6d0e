/*
 * Drives the screen where a salesperson books or sells one car, identified by the car_id extra,
 * with the is_book extra choosing between booking and sale. After the car summary loads, the buyer
 * fields are filled from one of three sources: a CustomerInfo passed by the caller, a pending
 * pre-order (sale mode), or a CRM lookup triggered by the buyer phone. The sell type and pay type
 * choices are held only as the orange color of their check icons, which submit reads back to build
 * codes. The chosen salesperson is kept in the tag of a text view. Photos live in MyPagerAdapter,
 * and upload progress is sent as messages to the OrderPresenter handler.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.PickerAdapter;
import com.lanvitor.fengche.adapter.appraiser.MyPagerAdapter;
import com.lanvitor.fengche.api.order.OrderDefaultApi;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBriefInfo;
import com.lanvitor.fengche.crm.service.CustomerApi;
import com.lanvitor.fengche.crm.views.CustomerSalesPicker;
import com.lanvitor.fengche.interfaces.order.OrderPresenter;
import com.lanvitor.fengche.interfaces.order.OrderView;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.model.customer.order.CustomerInfo;
import com.lanvitor.fengche.model.customer.order.list.Order;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.ui.activity.workbench.appraiser.PhotoSortActivity;
import com.lanvitor.fengche.ui.activity.workbench.customer.order.OrderNewInfoActivity;
import com.lanvitor.android.appraise.widgets.GridViewForScrollView;
import com.lanvitor.fengche.widget.appraiser.WrapContentHeightViewPager;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;
import com.lanvitor.fengche.widget.wheelview.TimeSelectDialog;
import com.lanvitor.takephoto.OperaterCompleteInf;
import com.viewpagerindicator.CirclePageIndicator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 车辆出售，预约页面
 *
 */
public class CarBookingActivity extends BaseActivity implements OrderView, OperaterCompleteInf {
    /**
     * Intent extra key under which jumpPhotoSortActivity passes the current photo list to
     * PhotoSortActivity.
     */
    public static final String ALL_PHOTO_PATH = "ALL_PHOTO_PATH";
    /**
     * Upper bound on photos passed to the adapter's add-photo dialog in pickPhoto.
     */
    public static final int CAR_PIC_MAXNUM = 21;
    /**
     * Color of a checked icon. Submit compares icon text colors against it, so it also records
     * which sell type and pay type are chosen.
     */
    @BindColor(R.color.orange) int orange;
    @BindColor(R.color.grey) int grey;
    /**
     * Grey used to show fields locked to a known salesperson or buyer phone.
     */
    @BindColor(R.color.base_fc_c5) int greyC5;
    @BindView(R.id.car_number) TextView mCarNumber;
    @BindView(R.id.car_image) SimpleDraweeView mCarImage;
    @BindView(R.id.car_brand_txt) TextView mCarBrand;
    @BindView(R.id.car_status_txt) TextView carStatusTxt;
    @BindView(R.id.car_price_online_txt) TextView mCarOnlinePriceTxt;
    @BindView(R.id.car_photos_des) TextView mCarPhotosDesTxt;
    @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;
    @BindView(R.id.car_book_desc) TextView mCarBookDesc;

    /**
     * Check icons for retail and wholesale. Exactly one is orange after checkSellType, and
     * onCreate calls it so a choice always exists.
     */
    @BindView(R.id.car_booking_sell_type_retail_check) IconTextView mRetailCheck;
    @BindView(R.id.car_booking_sell_type_wholesale_check) IconTextView mWholeSaleCheck;

    @BindView(R.id.car_booking_sell_belong_name) TextView mCarBookingSellBelongName;
    /**
     * Its text shows the salesperson's name and its tag holds the identifier that submit sends. An
     * empty or null tag blocks submission.
     */
    @BindView(R.id.car_booking_sell_belong) TextView mCarBookingSellBelong;
    @BindView(R.id.car_booking_sell_belong_icon) IconTextView mSellBelongIcon;
    /**
     * Clickable row that opens the salesperson picker. Disabling it locks the salesperson shown.
     */
    @BindView(R.id.car_booking_sell_belong_layout) RelativeLayout mSellBelongLayout;

    @BindView(R.id.car_booking_date_name) TextView mCarBookingDateName;
    @BindView(R.id.car_booking_date) TextView mCarBookingDate;

    @BindView(R.id.car_booking_final_price) TextView mCarBookingFinalPrice;
    @BindView(R.id.car_booking_final_price_edit) EditText mCarBookingFinalPriceEdit;

    @BindView(R.id.car_booking_earnest_money_edit) EditText mCarBookingEarnestMoneyEdit;

    @BindView(R.id.car_booking_customer_name) TextView mCarBookingCustomerName;
    @BindView(R.id.car_booking_customer_name_edit) EditText mCarBookingCustomerNameEdit;

    @BindView(R.id.car_booking_sell_type_name) TextView mCarBookingSellTypeName;
    @BindView(R.id.car_booking_sell_type_wholesale) LinearLayout mCarBookingSellTypeWholesale;
    @BindView(R.id.car_booking_sell_type_retail) LinearLayout mCarBookingSellTypeRetail;

    @BindView(R.id.car_booking_pay_type_all) LinearLayout mPayTypeAll;
    @BindView(R.id.car_booking_pay_type_all_check) IconTextView mPayTypeAllCheck;
    @BindView(R.id.car_booking_pay_type_mortgage) LinearLayout mPayTypeMortgage;
    @BindView(R.id.car_booking_pay_type_mortgage_check) IconTextView mPayTypeMortgageCheck;
    /**
     * Block with the down payment, loan, term and monthly payment fields. It is visible only while
     * mortgage payment is checked.
     */
    @BindView(R.id.car_booking_price_money_info) LinearLayout mPriceMoneyInfoLayout;

    @BindView(R.id.car_booking_customer_phone) TextView mCarBookingCustomerPhone;
    @BindView(R.id.car_booking_customer_phone_edit) EditText mCarBookingCustomerPhoneEdit;

    @BindView(R.id.car_booking_first_pay_edit) EditText mFirstPayEdit;
    @BindView(R.id.car_booking_mortgage_pay_edit) EditText mMortgagePayEdit;
    @BindView(R.id.car_booking_mortgage_age_edit) EditText mMortgageAgeEdit;
    @BindView(R.id.car_booking_mortgage_month_pay_edit) EditText mMortgageMonthPayEdit;

    @BindView(R.id.car_booking_customer_adress_edit) EditText mCustomerAdressEdit;
    @BindView(R.id.car_booking_customer_id_card_edit) EditText mCarBookingCustomerIdCardEdit;

    /**
     * Pages of photo grids. Upload callbacks find a grid by its page tag inside this pager.
     */
    @BindView(R.id.car_photos) WrapContentHeightViewPager mViewPager;
    /**
     * Holds the photo list shared by upload, sorting and submit. It is created in onCreate over
     * pictureList.
     */
    protected MyPagerAdapter mPagerAdapter;
    @BindView(R.id.sort_pictrue_tv) TextView sortPictrueTv;
    @BindView(R.id.tool_Rl) RelativeLayout toolRl;
    @BindView(R.id.empty_ll) LinearLayout emptyLl;

    @BindView(R.id.indicator) CirclePageIndicator indicator;
    /**
     * Message what codes for the presenter handler. PROGRESS carries a percent in arg1, SUCCESS
     * carries a progress bar, and FAIL carries the adapter and the failing index.
     */
    public static final int PROGRESS = 234;
    public static final int SUCCESS = 235;
    public static final int FAIL = 236;
    private OrderPresenter orderPresenter;

    @BindView(R.id.car_booking_parent) LinearLayout mParent;

    private TimeSelectDialog timeSelectDialog;
    /**
     * Formats today's date for the initial date text. The picker callback builds the same pattern
     * by hand.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    private ArrayList<CarPictureVO> pictureList;
    /**
     * Red " *" span appended to the labels of required fields. It is built once in
     * markRequiredFields, before any append.
     */
    private Spannable requiredMarkSpan;
    private String carId;

    /**
     * Minimum date offered by the picker. -1 means no minimum; only a positive booking time from a
     * pre-order replaces it.
     */
    private long bookingTimeMillis = -1L;

    private CustomerSalesPicker salesPicker;

    private FCLoadingDialog loadingDialog;
    /**
     * Read from the is_book extra. True books the car and false sells it. It switches the titles,
     * the follow-up after the car loads, and the API call in submit.
     */
    private boolean isBooking;
    /**
     * Created lazily on the first customer search.
     */
    private CustomerApi customerApi;
    /**
     * Code of the last picked salesperson, passed back to the picker so it can preselect that
     * entry.
     */
    private String saleCode;
    /**
     * Set when the caller passes a CustomerInfo under user_info. The buyer fields are then filled
     * from it instead of from a pre-order or a phone lookup.
     */
    private boolean isFromCustomerInfo;

    /**
     * Builds the form in a fixed order: mode texts from the extras, the presenter and photo pager,
     * the salesperson picker, required marks, the default choices of retail and full payment,
     * today's date, then the car request. orderApi must be created before loadCarIntro, because
     * both the first load and the retry click on the empty layout use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("确定");
        setContentView(R.layout.activity_car_booking);
        ButterKnife.bind(this);

        mCarPhotosDesTxt.setText("添加合同等照片");

        isBooking = getIntent().getBooleanExtra("is_book", false);
        isFromCustomerInfo = getIntent().getBooleanExtra("isFromCustomerInfo", false);
        // The is_book extra picks booking or sale wording. The title view mTitle comes from
        // BaseActivity.
        if (isBooking) {
            mCarBookDesc.setText("车辆将被预订");
            mCarBookingDateName.setText(getString(R.string.order_list_choice_book_time));
            mTitle.setText(R.string.title_activity_car_booking);
        } else {
            mCarBookDesc.setText("车辆将被出售");
            mCarBookingDateName.setText(getString(R.string.order_list_choice_sales_time));
            mTitle.setText(R.string.title_activity_car_sell);
        }

        orderPresenter = new OrderPresenter(this);
        orderPresenter.onCreate(this);

        pictureList = new ArrayList<CarPictureVO>();
        mPagerAdapter = new MyPagerAdapter(this, pictureList, MyPagerAdapter.Type.carPhotos, this);
        mViewPager.setAdapter(mPagerAdapter);
        // Pages within four of the current one stay attached, which is what lets findViewWithTag
        // reach their grids during uploads.
        mViewPager.setOffscreenPageLimit(4);
        indicator.setViewPager(mViewPager);

        carId = getIntent().getStringExtra("car_id");
        // An empty car id closes the screen, since no car can be loaded without it.
        if (TextUtils.isEmpty(carId)) {
            finish();
        }

        // Shows the loading state until loadCarIntro succeeds and hides it.
        mEmptyLayout.showLoading();

        loadingDialog = new FCLoadingDialog(this);
        salesPicker = new CustomerSalesPicker(this, null);
        salesPicker.setTitle("选择销售");
        // Picking a salesperson stores the displayed name as text, the login name as the tag that
        // submit sends, and the sale code for preselection next time.
        salesPicker.setOnItemPickListener(new PickerAdapter.OnItemClickListener() {
            @Override
            public void onClick(String people, int position) {
                salesPicker.dismiss();
                mCarBookingSellBelong.setText(people);
                mCarBookingSellBelong.setTag(salesPicker.getLoginName(position));
                saleCode = salesPicker.getSaleCode(position);
            }
        });
        // Restricts the picker to the logged-in user's store.
        salesPicker.setShopCode(FengCheAppLike.getLoginInfo().getStore());

        markRequiredFields();

        // Defaults are retail sale and full payment, so the mortgage block starts hidden.
        checkSellType(mCarBookingSellTypeRetail);
        checkPayType(mPayTypeAll);

        // The date starts at today. selectedDateMillis is also initialised to now, so the picker
        // opens on the same day.
        mCarBookingDate.setText(dateFormat.format(new Date()));

        // Tapping the empty layout after an error retries the car request.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCarIntro();
            }
        });


        orderApi = RetrofitFactory.getDefault().create(OrderDefaultApi.class);
        loadCarIntro();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The picker is attached in onStart and detached in onStop, so it is attached only while
        // the activity is started.
        salesPicker.attatchWindow();
    }

    @Override
    protected void onStop() {
        super.onStop();
        salesPicker.detatchFromWindow();
    }

    @Override
    protected void submit() {
        String sellTypeCode;
        // An orange retail icon sends "0", otherwise "1" (wholesale). This relies on checkSellType
        // having checked one of the two icons.
        if (mRetailCheck.getCurrentTextColor() == orange) {
            sellTypeCode = "0";
        } else {
            sellTypeCode = "1";
        }

        String payTYpeCode;
        // Full payment sends "2", otherwise "3". These are the same values loadPreOrder maps back
        // through checkPayType.
        if (mPayTypeAllCheck.getCurrentTextColor() == orange) {
            payTYpeCode = "2";
        } else {
            payTYpeCode = "3";
        }

        // The salesperson comes from the tag, not the displayed name. unlockSalesperson sets the
        // tag to "", so a salesperson who has not been picked fails the check below.
        String saler = mCarBookingSellBelong.getTag() == null ? "" : mCarBookingSellBelong.getTag().toString();
        String bookDate = mCarBookingDate.getText().toString();
        String realPay = mCarBookingFinalPriceEdit.getText().toString();
        String buyerName = mCarBookingCustomerNameEdit.getText().toString();
        String buyerPhone = mCarBookingCustomerPhoneEdit.getText().toString();
        // These five required fields are the same ones marked with the red asterisk in
        // markRequiredFields.
        if (TextUtils.isEmpty(saler) || TextUtils.isEmpty(bookDate) || TextUtils.isEmpty(realPay) || TextUtils.isEmpty(buyerName) || TextUtils.isEmpty(buyerPhone)) {
            loadingDialog.dismiss();
            FengCheAppLike.toast("请填写所有必填项再保存");
            return;
        }

        // Joins the big-picture address of each photo, with the fixed host prefix removed, into a
        // comma list. Two photos ending in a.jpg and b.jpg under that prefix give "a.jpg,b.jpg".
        StringBuffer carPicUrl = new StringBuffer();//拼接主图接口地址
        if (mPagerAdapter.getAllPathList() != null) {
            int size = mPagerAdapter.getAllPathList().size();
            for (int i = 0; i < size; i++) {
                // A photo without a big-picture address has not finished uploading, so submit
                // stops here, before the loading dialog is shown.
                if (!TextUtils.isEmpty(mPagerAdapter.getAllPathList().get(i).getPictureBig())) {
                    if (i == 0) {
                        carPicUrl.append(mPagerAdapter.getAllPathList().get(i).getPictureBig().replace("http://photos.example/", ""));
                    } else {
                        carPicUrl.append("," + mPagerAdapter.getAllPathList().get(i).getPictureBig().replace("http://photos.example/", ""));
                    }
                } else {
                    FengCheAppLike.toast("请确认所有图片上传完成");
                    return;
                }
            }
        }

        // Shown only after all checks pass, so the early returns above never leave a dialog open.
        loadingDialog.show();

        Call<StandRespI<String>> resp;
        // The two calls share every argument, except that sellCar also sends the monthly payment.
        // The mortgage fields are sent even when full payment hides them.
        if (isBooking) {
            resp = orderApi.orderCar(carId, saler, sellTypeCode, bookDate, realPay, mCarBookingEarnestMoneyEdit.getText().toString(), buyerName, buyerPhone,
                    mCarBookingCustomerIdCardEdit.getText().toString(), mCustomerAdressEdit.getText().toString(), payTYpeCode,
                    mFirstPayEdit.getText().toString(), mMortgagePayEdit.getText().toString(), mMortgageAgeEdit.getText().toString(), carPicUrl.toString());
        } else {
            resp = orderApi.sellCar(carId, saler, sellTypeCode, bookDate, realPay, mCarBookingEarnestMoneyEdit.getText().toString(), buyerName, buyerPhone,
                    mCarBookingCustomerIdCardEdit.getText().toString(), mCustomerAdressEdit.getText().toString(), payTYpeCode,
                    mFirstPayEdit.getText().toString(), mMortgagePayEdit.getText().toString(), mMortgageAgeEdit.getText().toString(), mMortgageMonthPayEdit.getText().toString(), carPicUrl.toString());
        }
        resp.enqueue(new Callback<StandRespI<String>>() {
            @Override
            public void onResponse(Call<StandRespI<String>> call, Response<StandRespI<String>> response) {
                // attachedWindow comes from BaseActivity. The dialog is dismissed only while it is
                // set.
                if (attachedWindow) {
                    loadingDialog.dismiss();
                }
                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    // The order id from the response body is passed to OrderNewInfoActivity. Its
                    // RESULT_OK for request 11 is handled in onActivityResult.
                    String orderId = response.body().getData();
                    Intent intent = new Intent(CarBookingActivity.this, OrderNewInfoActivity.class);
                    intent.putExtra("order_id", orderId);
                    intent.putExtra("isFromBook", true);
                    startActivityForResult(intent, 11);
                } else {
                    ErrorHandler.commonError(CarBookingActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<String>> call, Throwable t) {
                // onNetError also switches the empty layout to its error view.
                onNetError();
                ErrorHandler.commonError(CarBookingActivity.this, ResponseError.networkError());
            }
        });
    }

    @Override
    public void onNetError() {
        // Shared by every request's failure path. It closes the loading dialog when the window is
        // attached and shows the error state of the empty layout, whose click retries
        // loadCarIntro.
        if (loadingDialog != null && attachedWindow) {
            loadingDialog.dismiss();
        }
        if (mEmptyLayout != null) {
            mEmptyLayout.showError();
        }
    }

    private void markRequiredFields() {
        // The span must exist before appendRequiredMark runs. The same span object is appended to
        // all five labels.
        requiredMarkSpan = new SpannableString(" *");
        requiredMarkSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, requiredMarkSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        appendRequiredMark(mCarBookingSellBelongName);
        appendRequiredMark(mCarBookingDateName);
        appendRequiredMark(mCarBookingFinalPrice);
        appendRequiredMark(mCarBookingCustomerName);
        appendRequiredMark(mCarBookingCustomerPhone);
    }

    private void appendRequiredMark(TextView tv) {
        tv.append(requiredMarkSpan);
    }

    private void showChecked(IconTextView iconTextView) {
        // An icon font glyph and the orange color mark a choice, and the color is what submit
        // reads back. showUnchecked restores the empty circle in grey.
        iconTextView.setText("{selected_11}");
        iconTextView.setTextColor(orange);
    }

    private void showUnchecked(IconTextView iconTextView) {
        iconTextView.setText("{circle_empty}");
        iconTextView.setTextColor(grey);
    }

    private void loadCarIntro() {
        // On success this fills the car header and hides the loading layout, then picks one
        // follow-up. A caller-supplied customer fills the buyer fields; otherwise a sale loads the
        // pre-order and a booking waits for the buyer phone.
        orderApi.getCarIntro(carId).enqueue(new Callback<StandRespI<Car>>() {
            @Override
            public void onResponse(Call<StandRespI<Car>> call, Response<StandRespI<Car>> response) {
                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    Car car = response.body().getData();
                    // The picture address is passed through resizeImgURL before display.
                    mCarImage.setImageURI(Uri.parse(StringUtils.resizeImgURL(car.getPicUrl())));
                    mCarBrand.setText(car.getName());
                    // The number row is hidden when the car has no number and shown otherwise, so
                    // a retried load sets it either way.
                    if (TextUtils.isEmpty(car.getLanvitorNumber())) {
                        mCarNumber.setVisibility(View.GONE);
                    } else {
                        mCarNumber.setText(car.getLanvitorNumber());
                        mCarNumber.setVisibility(View.VISIBLE);
                    }
                    carStatusTxt.setText(car.getStatus());
                    // A numeric price gets the 万 unit appended, so "12.5" shows as 网络标价：12.5万. A
                    // non-numeric price is shown as received.
                    String carPrice = StringUtils.isNumber(car.getPrice()) ? car.getPrice() + "万" : car.getPrice();
                    mCarOnlinePriceTxt.setText("网络标价：" + carPrice);
                    mEmptyLayout.hide();

                    if (!isFromCustomerInfo) {
                        if (!isBooking) {
                            loadPreOrder();
                        } else {
                            watchPhoneFocus();
                        }
                    } else {
                        fillFromUserInfo();
                    }
                } else {
                    ErrorHandler.commonError(CarBookingActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<Car>> call, Throwable t) {
                onNetError();
                ErrorHandler.commonError(CarBookingActivity.this, ResponseError.networkError());
            }
        });
    }

    private void watchPhoneFocus() {
        // Searches for a customer only when the phone field loses focus with text in it. Gaining
        // focus, or leaving the field empty, does nothing. This listener is installed for bookings
        // and for sales without a pre-order.
        mCarBookingCustomerPhoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    return;
                }
                if (TextUtils.isEmpty(mCarBookingCustomerPhoneEdit.getText().toString())) {
                    return;
                }
                searchCustomerByPhone();
            }
        });
    }

    private void searchCustomerByPhone() {
        // Looks up the phone in the CRM for the login store. A found customer fills the buyer
        // fields; an error or failure clears them and unlocks the salesperson. The loading dialog
        // is shown before the call and dismissed in both callbacks.
        loadingDialog.show();
        // The CRM API comes from a different Retrofit instance than orderApi and is built only on
        // first use.
        if (customerApi == null) {
            customerApi = RetrofitFactory.getCrmInstance().create(CustomerApi.class);
        }
        final String phone = mCarBookingCustomerPhoneEdit.getText().toString();
        customerApi.searchCustomer(phone, FengCheAppLike.getLoginInfo().getStore()).enqueue(new Callback<StandRespI<CustomerBriefInfo>>() {
            @Override
            public void onResponse(Call<StandRespI<CustomerBriefInfo>> call, Response<StandRespI<CustomerBriefInfo>> response) {
                loadingDialog.dismiss();
                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    CustomerBriefInfo customerBriefInfo = response.body().getData();
                    fillCustomerInfo(customerBriefInfo);
                } else {
                    clearCustomerFields(error);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<CustomerBriefInfo>> call, Throwable t) {
                loadingDialog.dismiss();
                clearCustomerFields(ResponseError.networkError());
            }
        });
    }

    private void fillCustomerInfo(CustomerBriefInfo customerBriefInfo) {
        // Copies name, identity and address. A saler id that is empty or the literal "none" means
        // no owner, so the salesperson stays free to pick. Otherwise the row is locked to the
        // customer's saler, greyed, and the picker icon is hidden.
        mCarBookingCustomerNameEdit.setText(customerBriefInfo.getName());
        mCarBookingCustomerIdCardEdit.setText(customerBriefInfo.getIdentity());
        mCustomerAdressEdit.setText(customerBriefInfo.getAddress());
        if (TextUtils.isEmpty(customerBriefInfo.getSalerId())
                || TextUtils.equals("none", customerBriefInfo.getSalerId())) {
            // Unlocking clears the name and tag, so it is done only when an earlier lookup had
            // locked the row. A row that is already free keeps the salesperson the user picked.
            if (!mSellBelongLayout.isEnabled()) {
                unlockSalesperson();
            }
            return;
        }
        mCarBookingSellBelong.setText(customerBriefInfo.getSalerName());
        mCarBookingSellBelong.setTag(customerBriefInfo.getSalerId());
        mCarBookingSellBelong.setEnabled(false);
        mSellBelongLayout.setEnabled(false);
        mCarBookingSellBelong.setTextColor(greyC5);
        mSellBelongIcon.setVisibility(View.GONE);
    }

    private void clearCustomerFields(ResponseError error) {
        // Runs when a lookup fails: it empties the buyer fields, frees the salesperson row and
        // reports the error. The phone itself is kept.
        mCarBookingCustomerNameEdit.setText("");
        mCarBookingCustomerIdCardEdit.setText("");
        mCustomerAdressEdit.setText("");

        unlockSalesperson();

        ErrorHandler.commonError(CarBookingActivity.this, error);
    }

    /**
     * Clears the salesperson and lets the user pick one.
     */
    private void unlockSalesperson() {
        // Clearing the tag to "" makes submit reject the form until a salesperson is picked again.
        mCarBookingSellBelong.setText("");
        mCarBookingSellBelong.setTag("");
        mCarBookingSellBelong.setEnabled(true);
        mSellBelongLayout.setEnabled(true);
        mSellBelongIcon.setVisibility(View.VISIBLE);
        mCarBookingSellBelong.setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    private void fillFromUserInfo() {
        // Fills the buyer fields from the user_info extra and locks the phone. The salesperson is
        // locked only when saler is present and not "none". A missing extra leaves the form
        // unchanged.
        CustomerInfo customerInfo = getIntent().getParcelableExtra("user_info");
        if (customerInfo != null) {
            mCarBookingCustomerPhoneEdit.setText(customerInfo.phone);
            mCarBookingCustomerNameEdit.setText(customerInfo.name);
            mCarBookingCustomerIdCardEdit.setText(customerInfo.identity);
            mCustomerAdressEdit.setText(customerInfo.address);
            mCarBookingCustomerPhoneEdit.setEnabled(false);
            mCarBookingCustomerPhoneEdit.setTextColor(greyC5);
            if (!TextUtils.isEmpty(customerInfo.saler) && !TextUtils.equals("none", customerInfo.saler)) {
                mCarBookingSellBelong.setText(customerInfo.salerName);
                mCarBookingSellBelong.setTag(customerInfo.saler);
                mCarBookingSellBelong.setEnabled(false);
                mSellBelongLayout.setEnabled(false);
                mCarBookingSellBelong.setTextColor(greyC5);
                mSellBelongIcon.setVisibility(View.GONE);
            }
        }
    }

    private void loadPreOrder() {
        // In sale mode, fetches an existing pre-order for the car. A null order means the buyer is
        // unknown, so the phone lookup is installed; otherwise the order prefills the fields and
        // photos.
        orderApi.getPreOrder(carId).enqueue(new Callback<StandRespI<Order>>() {
            @Override
            public void onResponse(Call<StandRespI<Order>> call, Response<StandRespI<Order>> response) {
                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    Order order = response.body().getData();
                    if (order == null) {
                        watchPhoneFocus();
                    } else {
                        if (order.getSellType() == 0) {
                            checkSellType(mCarBookingSellTypeRetail);
                        } else {
                            checkSellType(mCarBookingSellTypeWholesale);
                        }

                        // A real saler locks both the salesperson and the buyer phone, so the sale
                        // keeps the pre-order's buyer and owner.
                        if (!TextUtils.isEmpty(order.getSaler())
                                && !TextUtils.equals("none", order.getSaler())) {
                            mCarBookingSellBelong.setText(order.getSalerName());
                            mCarBookingSellBelong.setTag(order.getSaler());
                            mCarBookingCustomerPhoneEdit.setTextColor(greyC5);
                            mCarBookingCustomerPhoneEdit.setEnabled(false);
                            mCarBookingSellBelong.setEnabled(false);
                            mSellBelongLayout.setEnabled(false);
                            mCarBookingSellBelong.setTextColor(greyC5);
                            mSellBelongIcon.setVisibility(View.GONE);
                        }

                        // A positive booking time is later set as the picker's minimum. Zero or
                        // less leaves bookingTimeMillis at -1.
                        if (order.getBookingTime() > 0) {
                            bookingTimeMillis = order.getBookingTime();
                        }

                        mCarBookingFinalPriceEdit.setText(order.getRealPay());
                        mCarBookingEarnestMoneyEdit.setText(order.getPrePay());

                        mCarBookingCustomerPhoneEdit.setText(order.getBuyerPhone());
                        mCarBookingCustomerNameEdit.setText(order.getBuyerName());
                        mCarBookingCustomerIdCardEdit.setText(order.getIdentCard());
                        mCustomerAdressEdit.setText(order.getBuyerAddress());

                        // Pay type 2 checks full payment and 3 checks mortgage. Any other value
                        // leaves the full-payment default set in onCreate.
                        if (order.getPayType() == 2) {
                            checkPayType(mPayTypeAll);
                        } else if (order.getPayType() == 3) {//分期付款
                            checkPayType(mPayTypeMortgage);
                        }

                        if (order.getSellType() == 0) {
                            checkSellType(mCarBookingSellTypeRetail);
                        } else {
                            checkSellType(mCarBookingSellTypeWholesale);
                        }

                        mFirstPayEdit.setText(order.getDownPayments());
                        mMortgagePayEdit.setText(order.getMortgage());
                        mMortgageAgeEdit.setText(order.getMortgagePeriod());
                        mMortgageMonthPayEdit.setText(order.getMonthlyPaymentLoan());

                        // Picture entries starting with "http" count as already uploaded: they get
                        // upload state 3, and the address is also set as the big picture that
                        // submit needs. Other entries get state 0 with only a local path. Each
                        // entry gets its list position as its index.
                        List<String> localList = order.getPictures();
                        List<CarPictureVO> picturePathList = new ArrayList<>();
                        if (localList != null && localList.size() > 0) {
                            for (int i = 0; i < localList.size(); i++) {
                                CarPictureVO carPicture = new CarPictureVO();
                                carPicture.setDindex(i);
                                carPicture.setLocalPath(localList.get(i));
                                if (!localList.get(i).startsWith("http")) {
                                    carPicture.setUploadState(0);
                                } else {
                                    carPicture.setUploadState(3);
                                    carPicture.setPictureBig(localList.get(i));

                                }
                                picturePathList.add(carPicture);

                            }
                        }

                        // Replaces the adapter's list, then shows either the toolbar with the
                        // count or the empty placeholder.
                        mPagerAdapter.resetPicPaths(picturePathList);
                        showToolRL();
                        mEmptyLayout.hide();
                    }
                } else {
                    ErrorHandler.commonError(CarBookingActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<Order>> call, Throwable t) {
                onNetError();
                ErrorHandler.commonError(CarBookingActivity.this, ResponseError.networkError());
            }
        });
    }

    ////////////////////////////////////////////////////////
    /////////////////////BUTTONKNIFE////////////////////////
    ////////////////////////////////////////////////////////

    @OnClick({R.id.car_booking_sell_type_retail, R.id.car_booking_sell_type_wholesale})
    void checkSellType(LinearLayout layout) {
        // Serves both as the click handler for the two rows and as a setter called from onCreate
        // and loadPreOrder. Any layout other than the retail row checks wholesale.
        if (layout.getId() == R.id.car_booking_sell_type_retail) {
            showChecked(mRetailCheck);
            showUnchecked(mWholeSaleCheck);
        } else {
            showChecked(mWholeSaleCheck);
            showUnchecked(mRetailCheck);
        }
    }

    @OnClick({R.id.car_booking_pay_type_all, R.id.car_booking_pay_type_mortgage})
    void checkPayType(LinearLayout layout) {
        // Checking full payment hides the mortgage fields and checking mortgage shows them. Any id
        // other than the full-payment row acts as mortgage.
        if (layout.getId() == R.id.car_booking_pay_type_all) {
            showChecked(mPayTypeAllCheck);
            showUnchecked(mPayTypeMortgageCheck);
            mPriceMoneyInfoLayout.setVisibility(View.GONE);
        } else {
            showChecked(mPayTypeMortgageCheck);
            showUnchecked(mPayTypeAllCheck);
            mPriceMoneyInfoLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.car_booking_sell_belong_layout)
    void loadSalers() {
        // Hides the keyboard first so it does not cover the picker shown from mParent.
        hideKeyboard();

        salesPicker.show(mParent, saleCode);
    }

    @OnClick(R.id.car_booking_sell_date)
    void setDate() {
        // A new dialog is made on every tap. When a pre-order supplied a booking time, that time
        // is set as the dialog's minimum.
        timeSelectDialog = new TimeSelectDialog(this);
        if (bookingTimeMillis != -1) {
            timeSelectDialog.setMinValues(bookingTimeMillis);
        }
        // Opens on the last chosen day. The dialog takes 1-based months, hence the +1 on
        // Calendar's 0-based month.
        calendar.setTimeInMillis(selectedDateMillis);
        timeSelectDialog.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        timeSelectDialog.show();
        timeSelectDialog.setBirthdayListener(new TimeSelectDialog.OnFinishListener() {

            @Override
            public void onClick(int b_year, int b_month, int b_day) {
                Calendar calendar = Calendar.getInstance();
                // Converts back to Calendar's 0-based month. The text pads month and day to two
                // digits, so month 3 and day 7 show as year-03-07, the same form as the yyyy-MM-dd
                // default.
                calendar.set(b_year, b_month - 1, b_day);
                selectedDateMillis = calendar.getTimeInMillis();
                mCarBookingDate.setText(b_year + "-" + (b_month >= 10 ? b_month : "0" + b_month) + "-" + (b_day >= 10 ? b_day : "0" + b_day));
                timeSelectDialog.dismiss();
            }
        });
    }

    /**
     * Last chosen date. It starts at construction time and changes only in the picker callback.
     */
    private long selectedDateMillis = new Date().getTime();
    /**
     * Calendar reused by setDate to split selectedDateMillis into year, month and day.
     */
    private Calendar calendar = Calendar.getInstance();

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED,
            value = R.id.car_booking_final_price_edit)
    void onFinalPriceChange(Editable editable) {
        limitDecimalPlaces(editable);
    }


    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED,
            value = R.id.car_booking_earnest_money_edit)
    void onEarnestMoneyChange(Editable editable) {
        limitDecimalPlaces(editable);
    }

    void limitDecimalPlaces(Editable editable) {
        // Keeps at most two digits after the first point. For "12.345" the point is at index 2 and
        // three digits follow, so the character at index 5 is removed, giving "12.34". The
        // deletion fires afterTextChanged again, so a longer pasted tail is trimmed one character
        // per pass. A point at index 0 is not checked.
        String editor = editable.toString();
        int pointIndex = editor.indexOf(".");
        if (pointIndex > 0 && (editor.length() - pointIndex - 1) > 2) {
            editable.delete(pointIndex + 3, pointIndex + 4);
        }
    }

    @OnClick(R.id.car_photos_edit)
    public void pickPhoto() {
        // Opens the adapter's add-photo dialog from position 0 with the 21-photo cap. Taken photos
        // come back through operateSucess.
        mPagerAdapter.showAddCarPicDialog(0, CarBookingActivity.CAR_PIC_MAXNUM);
    }

    @OnClick(R.id.tool_sort_pic)
    public void sortPic() {
        orderPresenter.jumpPhotoSortActivity();
    }

    protected void showToolRL() {
        // With photos, the pager, toolbar and count are shown. An empty list shows the placeholder
        // instead.
        if (mPagerAdapter.getAllPathList().size() != 0) {
            emptyLl.setVisibility(View.GONE);
            mViewPager.setVisibility(View.VISIBLE);
            toolRl.setVisibility(View.VISIBLE);
            updatePicSize();
        } else {
            emptyLl.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.GONE);
            toolRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAddCarPicDialog(Dialog photos) {

    }

    /**
     * 跳转到整理照片页面
     */
    @Override
    public void jumpPhotoSortActivity() {
        // The full list is passed to PhotoSortActivity under ALL_PHOTO_PATH. The reordered list
        // comes back as SORT_FINISH for request 4.
        ArrayList<CarPictureVO> photoList = mPagerAdapter.getAllPathList();
        Intent intent = new Intent(this, PhotoSortActivity.class);
        intent.putExtra(ALL_PHOTO_PATH, photoList);
        startActivityForResult(intent, 4);
    }

    /**
     * 上传失败的消息通知
     *
     * @param index 出现失败的位置
     */
    @Override
    public void updateAfterUploadFail(int index) {
        // The adapter and the failing index are posted to the presenter's handler as a FAIL
        // message.
        Message msg = Message.obtain();
        msg.obj = mPagerAdapter;
        msg.arg1 = index;
        msg.what = CarBookingActivity.FAIL;
        orderPresenter.getmHandler().sendMessage(msg);
    }

    /**
     * 上传成功的消息通知
     */
    @Override
    public void updateAfterUploadSuccess(int index) {
        // Finds the grid whose tag is index / 6 and the child at index % 6, so photo 13 maps to
        // grid tag 2, child 1. If the grid is not attached or has no children, no message is sent.
        GridViewForScrollView grid = (GridViewForScrollView) mViewPager.findViewWithTag(index / 6);
        if (grid != null && grid.getChildCount() > 0) {
            View view = grid.getChildAt(index % 6);
            if (view != null) {
                ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressLine);
                Message msg = Message.obtain();
                msg.obj = progressBar;
                msg.what = CarBookingActivity.SUCCESS;
                orderPresenter.getmHandler().sendMessage(msg);
            }
        }

    }

    /**
     * 上传中消息通知
     */
    @Override
    public void updateWhileProcessing(int index, double progress) {
        // Uses the same lookup as updateAfterUploadSuccess. If the grid or the cell is missing,
        // the progress update is dropped.
        if (mViewPager.findViewWithTag(index / 6) == null) {
            return;
        }
        GridViewForScrollView grid = (GridViewForScrollView) mViewPager.findViewWithTag(index / 6);
        View view = grid.getChildAt(index % 6);
        if (view == null) {
            return;
        }
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressLine);
        Message msg = Message.obtain();
        msg.obj = progressBar;
        // The progress fraction is scaled to a whole percent in arg1. The cast truncates, so 0.456
        // becomes 45.
        msg.arg1 = (int) (progress * 100);
        msg.what = CarBookingActivity.PROGRESS;
        orderPresenter.getmHandler().sendMessage(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK, request 3 replaces the photos from PHOTO_PATHS. Request 4 replaces them
        // with the sorted list and refreshes only the count. Request 11 returns the buyer's
        // details to the caller and closes. A cancelled request 3 empties the adapter.
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 3:
                        ArrayList<CarPictureVO> carPaths = data.getParcelableArrayListExtra("PHOTO_PATHS");
                        mPagerAdapter.resetPicPaths(carPaths);
                        showToolRL();
                        break;
                    case 4:
                        ArrayList<CarPictureVO> sortFinish = data.getParcelableArrayListExtra("SORT_FINISH");
                        mPagerAdapter.resetPicPaths(sortFinish);
                        updatePicSize();
                        break;
                    case 11:
                        // Packs the buyer fields into a CustomerInfo under user_info, the same
                        // extra fillFromUserInfo reads, and returns it with RESULT_OK. Both saler
                        // and salerName are taken from the displayed salesperson text.
                        Intent intent = new Intent();
                        final CustomerInfo customerInfo = new CustomerInfo();
                        customerInfo.phone = mCarBookingCustomerPhoneEdit.getText().toString();
                        customerInfo.name = mCarBookingCustomerNameEdit.getText().toString();
                        customerInfo.salerName = mCarBookingSellBelong.getText().toString();
                        customerInfo.identity = mCarBookingCustomerIdCardEdit.getText().toString();
                        customerInfo.address = mCustomerAdressEdit.getText().toString();
                        customerInfo.saler = mCarBookingSellBelong.getText().toString();

                        intent.putExtra("user_info", customerInfo);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
                break;
            case RESULT_CANCELED:
                switch (requestCode) {
                    case 3:
                        mPagerAdapter.clearList();
                        break;
                }

                break;
        }
    }

    protected void updatePicSize() {
        // Writes the photo count into the photo_sort format string.
        sortPictrueTv.setText(String.format(getString(R.string.photo_sort), mPagerAdapter.getAllPathList().size()));

    }

    public ViewPager getmViewPager() {
        return mViewPager;
    }

    @Override
    public void operateSucess(List<String> paths) {
        // 完成拍照的回调

        mPagerAdapter.addPictures(new ArrayList<String>(paths));
        // The new paths are added to the adapter before the presenter uploads from it, and the
        // toolbar is refreshed for the new count.
        orderPresenter.uploadPics(mPagerAdapter);
        showToolRL();
    }

    @Override
    public void editSucces(List<String> path) {

    }

    /**
     * Created in onCreate before the first request. Every order call goes through it.
     */
    private OrderDefaultApi orderApi;

    private void hideKeyboard() {
        View view = getCurrentFocus();
        // Does nothing when no view has focus.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);// 强制隐藏键盘
        }
    }
}
