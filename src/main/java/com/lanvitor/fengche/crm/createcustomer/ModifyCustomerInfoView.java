/*
 * Shows one customer's details in an editable form built from modify_customer_info_view and bound
 * by ButterKnife. inflateWith copies a CustomerBaseInfo into the widgets and keeps that object.
 * getCustomerInfo later writes the widget values and private fields back into the same object and
 * returns it. Choosing a location, a customer source or photos starts other activities, so the
 * host activity must pass their results to onActivityResult_2, which matches them by request code.
 * A full 18-character ID number can fill in the birthday, and the two radio groups write their
 * choices straight into the held customer object.
 */
package com.lanvitor.fengche.crm.createcustomer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.verify.DateUtils;
import com.lanvitor.fengche.crm.FollowImageAdapter;
import com.lanvitor.fengche.crm.createcustomer.widget.CustomerSexTextView;
import com.lanvitor.fengche.crm.createcustomer.widget.inputcheck.InputCheckHelperFactory;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.crm.util.CalendarUtil;
import com.lanvitor.fengche.lib.base.util.DeviceUtils;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.util.PhotoManagerBuilder;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SimpleItemViewModel;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets.GridItemDecoration;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.YearMonthDayPickerWindow;
import com.lanvitor.fengche.ui.activity.workbench.customer.info.CustomerLocationActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ModifyCustomerInfoView extends LinearLayout {

    @BindColor(R.color.grey_arrow_right)
    int grey;
    @BindView(R.id.customer_more_info_identity_num)
    EditText identityNum;
    @BindColor(R.color.base_fc_c1)
    int orange;
    @BindView(R.id.customer_more_info_phone_layout)
    LinearLayout phoneLayout;
    // 出生年月
    @BindView(R.id.customer_more_info_birthday)
    LinearLayout birthday;
    @BindView(R.id.customer_more_info_phone)
    EditText phone; // 电话
    @BindView(R.id.customer_more_info_phone_backup)
    EditText phoneBackup; // 备用电话
    @BindView(R.id.customer_more_info_name_layout)
    LinearLayout nameLayout;
    @BindView(R.id.customer_more_info_source_text)
    TextView sourceText;
    @BindView(R.id.customer_more_info_select_location)
    LinearLayout location;
    @BindView(R.id.customer_more_info_name)
    EditText name;

    /**
     * Offset from which the location and photo request codes are derived; assigning this field
     * directly leaves those codes unchanged, so callers should use setBaseRequestCode.
     */
    public int baseRequestCode = 0;

    @BindView(R.id.customer_more_info_source_layout)
    LinearLayout sourceLayout;
    /**
     * Draws attention to the source row with a shake animation, and does nothing when the row is
     * hidden.
     */
    public void showChooseSourceHint() {
        if (sourceLayout.getVisibility() == VISIBLE) {
            Animation shakeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.horizental_shake);
            sourceLayout.startAnimation(shakeAnimation);
        }
    }
    @BindView(R.id.customer_more_info_wechat)
    EditText wechat;

    @BindView(R.id.customer_more_info_wechat_layout)
    View wechatLayout;

    @BindView(R.id.customer_more_info_contact_address)
    EditText contactAddress;

    @BindView(R.id.customer_more_info_images)
    RecyclerView images;

    protected FollowImageAdapter mPhotoAdapter;
    /**
     * Picture URLs handed to the photo manager and saved back by getCustomerInfo; inflateWith
     * appends to this list, while a photo result replaces its contents.
     */
    protected List<String> mImageList = new ArrayList<>();

    @BindView(R.id.customer_more_info_birthday_text)
    TextView birthdayText;

    @BindView(R.id.important_customer_layout)
    LinearLayout mImportantCustomerLl;

    @BindView(R.id.rg_important_customer)
    RadioGroup mImportantCustomerRg;

    @BindView(R.id.rg_colleague)
    RadioGroup mColleagueRg;

    @BindView(R.id.tv_sex)
    CustomerSexTextView mTvSex;

    @BindView(R.id.customer_more_info_interest_et)
    EditText mInterestEt;//兴趣爱好

    @BindView(R.id.customer_more_info_profession_et)
    EditText mProfessionEt;//职业



    /**
     * The object given to inflateWith; it is null until then, in which case the radio listeners
     * ignore changes and getCustomerInfo returns null.
     */
    private CustomerBaseInfo customerInfo;

    /**
     * Birthday in epoch millis, from the picker, the ID number or the stored customer; 0 means
     * none is known, and getBirthday then parses the displayed text instead.
     */
    private long birthdayMillis;

    public ModifyCustomerInfoView(Context context) {
        super(context);
        initView();
    }

    public ModifyCustomerInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ModifyCustomerInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * These initialisers run after the superclass constructor but before each constructor body
     * calls initView, so they start at 0 and 1 and are then recomputed by setBaseRequestCode.
     */
    private int locationRequestCode = baseRequestCode;
    private int photoRequestCode = baseRequestCode + 1;

    private YearMonthDayPickerWindow datePickerWindow;

    private void initView() {
        inflate(getContext(), R.layout.modify_customer_info_view, this);

        // Binding must follow inflate, because the annotated views only exist once the layout has
        // been added to this view.
        ButterKnife.bind(this);

        name.setHorizontallyScrolling(true);

        // Three-column grid of the customer's photos, spaced by the fc_padding_8 dimension.
        GridLayoutManager pictureLayoutManager = new GridLayoutManager(getContext(), 3);
        pictureLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        images.setLayoutManager(pictureLayoutManager);
        mPhotoAdapter = new FollowImageAdapter();
        images.setAdapter(mPhotoAdapter);
        images.addItemDecoration(new GridItemDecoration(3, getResources().getDimensionPixelSize(R.dimen.fc_padding_8), false));

        datePickerWindow = new YearMonthDayPickerWindow(getContext());
        // Picker months are zero-based, so 0 here is January; BirthdayPickListener adds 1 only for
        // display.
        datePickerWindow.setMaxDateBeforeToday();
        datePickerWindow.setmListener(new BirthdayPickListener());
        datePickerWindow.setInitTime(1985, 0, 1);
        mTvSex.setManSex();
        // The length filter caps input at 18 characters, and the watcher below shows that limit as
        // a counter.
        identityNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        identityNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refreshes the title counter on every change; for example, 5 typed characters
                // give the id_card label followed by (5/18).
                ModifyCustomerInfoView.this.mIdentityNumberTitle.setText(getResources().getString(R.string.id_card) + "(" + s.length() + "/18)");
                // Auto-fill runs only for exactly 18 characters and only when the held customer
                // has no stored birthday. Characters 7–10, 11–12 and 13–14 are read as year, month
                // and day. For example, 1990, 03 and 07 in those places display 1990/03/07 and
                // pass month 2 to CalendarUtil.
                if (s.length() == 18 && (customerInfo == null || customerInfo.getBirthday() == 0)) {
                    String number = s.toString();
                    try {
                        int year = Integer.parseInt(number.substring(6, 10));
                        int month = Integer.parseInt(number.substring(10, 12));
                        int day = Integer.parseInt(number.substring(12, 14));
                        Calendar calendar = Calendar.getInstance();
                        int yearNow = calendar.get(Calendar.YEAR);
                        // Rejects a year of 1900 or earlier, a future year, month 0 or 13, or day
                        // 0 or 32. Non-numeric slices throw and are swallowed by the catch, which
                        // leaves the birthday untouched.
                        if (1900 < year && year <= yearNow && month > 0 && month <= 12 && day > 0 && day <= 31) {
                            birthdayText.setText(String.format("%d/%02d/%02d", year, month, day));
                            birthdayMillis = CalendarUtil.getTimeMills(year, month - 1, day);
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });

        mImportantCustomerRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Writes the VIP flag straight into the held customer, so getCustomerInfo needs no
                // step for it; before inflateWith there is no object to write to.
                if(customerInfo == null){
                    return;
                }

                if(checkedId == R.id.rb_yes_important_customer){
                    customerInfo.setVip(1);
                }else{
                    customerInfo.setVip(0);
                }

            }
        });

        mColleagueRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if(customerInfo == null){
                    return;
                }

                // The colleague flag is 1 for the yes button and 0 for any other checked id.
                if(checkedId == R.id.rb_yes_colleague){
                    customerInfo.setColleague(1);
                }else{
                    customerInfo.setColleague(0);
                }

            }
        });


        // Setting empty text fires the watcher once, so the title starts as (0/18).
        identityNum.setText("");

        // Recomputes the derived request codes from the current base, which gives 0 and 1 unless
        // the base was changed.
        setBaseRequestCode(baseRequestCode);
    }

    private void hideKeyboard() {
        DeviceUtils.hideSoftKeyboard(this);
    }

    @OnClick({R.id.customer_more_info_birthday, R.id.customer_more_info_select_location})
    public void onClickEvent(View v) {
        // Hides the soft keyboard first so it does not cover the date picker or the location
        // screen.
        hideKeyboard();
        switch (v.getId()) {
            case R.id.customer_more_info_birthday:
                datePickerWindow.showAtLocation(this, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.customer_more_info_select_location:
                getCustomerLocation();
                break;
        }
    }

    protected String getPhone() {
        return phone.getText().toString();
    }

    protected String getBackupPhone() {
        return phoneBackup.getText().toString();
    }

    protected String getName() {
        return name.getText().toString();
    }

    protected int getGenderCode() {
        // Returns 0 for man and 1 for woman, the same coding inflateWith reads from getSex.
        return mTvSex.isManSelected() ? 0 : 1;
    }

    protected String getGenderName() {
        return mTvSex.getText().toString();
    }

    /**
     * Region names and codes are taken from the customer in inflateWith, replaced by a location
     * result and written back by getCustomerInfo.
     */
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;
    private String districtName;
    private String districtCode;

    protected String getProvince() {
        return provinceName;
    }

    protected String getProvinceCode() {
        return provinceCode;
    }

    public String getDistrict() {
        return districtName;
    }

    public void setDistrict(String district) {
        this.districtName = district;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtcode) {
        this.districtCode = districtcode;
    }

    public String getCity() {
        return cityName;
    }

    public void setCity(String districtcity) {
        this.cityName = districtcity;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String districtcode) {
        this.cityCode = districtcode;
    }

    public void setProvice(String province) {
        this.provinceName = province;
    }

    public void setProviceCode(String provincecode) {
        this.provinceCode = provincecode;
    }


    /**
     * Source top-level code, sub-code and label. The sub-code is only set by a source result,
     * never by inflateWith.
     */
    private String sourceCode;
    private String sourceSubCode;
    private String sourceName;

    /**
     * 点击客户来源
     */
    @OnClick(R.id.customer_more_info_source_layout)
    public void onClickSource() {
        hideKeyboard();
        // Request code 5 is fixed and is matched by onActivityResult_2. The cast requires an
        // Activity context. The shop code (null before inflateWith) and the current source code
        // are passed on.
        ChooseSourceActivity.startForResult((Activity) getContext(),
                5, customerInfo != null ? customerInfo.getShopCode() : null, sourceCode);
    }

    protected String getSourceCode() {
        return sourceCode;
    }

    public String getSourceCodeId() {
        return sourceSubCode;
    }

    /**
     * True when the last source result chose a top-level code different from the one held before
     * it.
     */
    private boolean sourceChanged;
    public boolean needRefreshSource() {
        return sourceChanged;
    }

    private void getCustomerLocation() {
        Intent intent = new Intent(getContext(), CustomerLocationActivity.class);
        ((Activity) getContext()).startActivityForResult(intent,
                locationRequestCode);
    }

    /**
     * Location uses the base and photos use base + 1. The source picker always uses 5, so a base
     * of 4 or 5 makes photo or location share 5 with source results, and the earlier branch in
     * onActivityResult_2 would take them.
     */
    public void setBaseRequestCode(int baseRequestCode) {
        this.baseRequestCode = baseRequestCode;
        this.locationRequestCode = baseRequestCode;
        this.photoRequestCode = locationRequestCode + 1;
    }

    /**
     * Copies every customer field into the widgets and keeps the object only at the end. Until
     * that last line customerInfo still holds the previous value, null on the first call, so the
     * ID watcher and radio listeners that fire during this method act on that old value, not on
     * the new customer.
     */
    public void inflateWith(CustomerBaseInfo customerInfo) {
        phone.setText(customerInfo.getPhone());
        InputCheckHelperFactory.bindPhone(phone, getContext())
                .setForbiddenString(customerInfo.getPhone());
        phoneBackup.setText(customerInfo.getBackupPhone());
        InputCheckHelperFactory.bindEditBackPhone(phoneBackup, getContext(), customerInfo.getId())
                .setForbiddenString(customerInfo.getBackupPhone());
        name.setText(customerInfo.getName());
        //性别   0:男, 1:女
        if(customerInfo.getSex() == 0){
            mTvSex.setManSex();
        }else{
            mTvSex.setWomenSex();
        }
        // The source is taken from the customer only when it has a source name; otherwise the
        // earlier source fields stay as they are.
        if (!TextUtils.isEmpty(customerInfo.getSourceName())) {
            sourceCode = customerInfo.getSource();
            sourceName = customerInfo.getSourceName();
            sourceText.setText(sourceName);
        }
        wechat.setText(customerInfo.getWechat());
        com.lanvitor.fengche.sdk.addcustomerlibrary.widget.inputcheck.InputCheckHelperFactory
                .bindWeChat(wechat, getContext()).setForbiddenString(wechat.getText().toString());
        provinceName = customerInfo.getProvinceName();
        provinceCode = customerInfo.getProvince();
        cityName = customerInfo.getCityName();
        cityCode = customerInfo.getCity();
        districtName = customerInfo.getDistrictName();
        districtCode = customerInfo.getDistrict();
        StringBuilder location = new StringBuilder();
        if (provinceName != null)
            location.append(provinceName);

        // Builds the region label and leaves out the city when it has the same name as the
        // province; for example, province X, city X and district Y show X Y.
        if (cityName != null && !cityName.equals(provinceName)) {
            location.append(" ").append(cityName);
        }
        if (districtName != null)
            location.append(" ").append(districtName);

        this.locationText.setText(location.toString());
        contactAddress.setText(customerInfo.getAddress());
        identityNum.setText(customerInfo.getIdentificationNumber());
        // Runs after the ID number is set, so the stored birthday, or none for 0, replaces any
        // date the watcher derived from that number.
        if (customerInfo.getBirthday() == 0) {
            birthdayText.setText(null);
            birthdayMillis = 0;
        } else {
            birthdayText.setText(CalendarUtil.formatBirthdayDate(customerInfo.getBirthday()));
            birthdayMillis = customerInfo.getBirthday();
        }
        // The important-customer choice is shown only when the logged-in user is the customer's
        // assigned sales person.
        if (TextUtils.equals(AccountInfoManager.getLoginUser().getId(), customerInfo.getBelongSales())) {
            mImportantCustomerLl.setVisibility(VISIBLE);
            if (customerInfo.getVip() == 1) {
                mImportantCustomerRg.check(R.id.rb_yes_important_customer);
            } else {
                mImportantCustomerRg.check(R.id.rb_no_important_customer);
            }
        } else {
            mImportantCustomerLl.setVisibility(GONE);
        }

        //是否同行(0="否", 1="是")
        if(customerInfo.getColleague() == 1){
            mColleagueRg.check(R.id.rb_yes_colleague);
        }else{
            mColleagueRg.check(R.id.rb_no_colleague);
        }


        mInterestEt.setText(customerInfo.getInterest());
        mProfessionEt.setText(customerInfo.getProfession());

        wechat.setText(customerInfo.getWechat());
        // Appends rather than replaces, so a second call adds to whatever an earlier call left;
        // the adapter itself receives the customer's own picture list.
        if (customerInfo.getPictures() != null) {
            mImageList.addAll(customerInfo.getPictures());
        }
        mPhotoAdapter.setData(customerInfo.getPictures());
        this.customerInfo = customerInfo;

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to window attachment, so onEvent only receives add-image events
        // while the view is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the photo manager preloaded with the current pictures and allows up to 10; the picked
     * list comes back under photoRequestCode.
     */
    public void onEvent(final FollowImageAdapter.AddImageEvent event) {
        // 打开新的界面
        new PhotoManagerBuilder().pictureVOS(getPhotoModels()).choosePicMode(true).limit(10).tabCount(1).entryType(7).startActivityForResult(this.getContext(), photoRequestCode);
    }

    /**
     * Wraps each URL in a CarPictureVO whose index is its list position; an empty list gives an
     * empty result.
     */
    private ArrayList<CarPictureVO> getPhotoModels() {
        ArrayList<CarPictureVO> result = new ArrayList<>();

        if (mImageList != null) {
            for (int i = 0; i < mImageList.size(); i++) {
                CarPictureVO v = new CarPictureVO();
                v.setDindex(i);
                v.setPictureBig(mImageList.get(i));
                result.add(v);
            }
        }
        return result;
    }

    /**
     * Keeps only entries that have a big-picture URL, so entries without one are dropped.
     */
    private List<String> toPictureUrls(List<CarPictureVO> vos) {
        List<String> result = new ArrayList<>();
        for (CarPictureVO vo : vos) {
            if (vo.getPictureBig() != null)
            result.add(vo.getPictureBig());
        }
        return result;
    }

    /**
     * Checks photo, then location, then source request codes, and returns true when the result
     * belongs to this view so the host can stop routing it. False means the result belongs
     * elsewhere.
     */
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        if (requestCode == photoRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // A non-OK result or a missing list leaves the current pictures unchanged, yet the
                // request still counts as handled.
                ArrayList<CarPictureVO> picks = data.getParcelableArrayListExtra("car_photo_list");
                if (picks != null) {
                    mImageList.clear();
                    mImageList.addAll(toPictureUrls(picks));
                    mPhotoAdapter.setData(mImageList);
                }
            }
            return true;
        }
        else if (requestCode == locationRequestCode && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                provinceCode = data.getStringExtra("key_province_code");
                cityCode = data.getStringExtra("key_city_code");
                districtCode = data.getStringExtra("key_district_code");

                String location = data.getStringExtra("customer_location");
                locationText.setText(location);
                // The label from the location screen is split on spaces: X Y Z gives province X,
                // city Y and district Z. When the city code is -1, the second part is the district
                // and the city is cleared, so X Z gives province X and district Z.
                String[] provinceName = location.split(" ");
                this.provinceName = provinceName[0];

                if (provinceName.length > 1) {
                    if (cityCode.equals("-1")) {
                        cityName = null;
                        districtName = provinceName[1];
                    } else {
                        cityName = provinceName[1];
                        if (provinceName.length > 2) {
                            districtName = provinceName[2];
                        } else {
                            districtName = null;
                        }
                    }
                } else {
                    cityName = null;
                    districtName = null;
                }
            }
            return true;
        }
        else if (requestCode == 5) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The key holds the top-level and sub source codes joined by a comma; for example,
                // a,b gives source a and sub-code b. sourceChanged is worked out before sourceCode
                // is overwritten.
                SimpleItemViewModel model = data.getParcelableExtra("data");
                if (model != null) {
                    sourceText.setText(model.getText());
                    sourceName = model.getText();
                    String[] sources = model.getKey().split(",");
                    this.sourceChanged = !sources[0].equals(sourceCode);
                    sourceCode = sources[0];
                    sourceSubCode = sources[1];
                }
            }
            // requestCode == 5
            return true;
        }
        return false;
    }

    /**
     * Writes all widget values and private fields into the object from inflateWith and returns
     * that same object, or null if inflateWith was never called. The VIP and colleague flags are
     * already in it from the radio listeners.
     */
    public CustomerBaseInfo getCustomerInfo() {
        if (this.customerInfo != null) {
            customerInfo.setPhone(getPhone());
            customerInfo.setBackupPhone(getBackupPhone());
            customerInfo.setName(getName());
            customerInfo.setSex(getGenderCode());
            customerInfo.setSexName(getGenderName());
            customerInfo.setSource(sourceCode);
            customerInfo.setSourceName(sourceName);
            customerInfo.setProvince(provinceCode);
            customerInfo.setProvinceName(provinceName);
            customerInfo.setCityName(cityName);
            customerInfo.setCity(cityCode);
            customerInfo.setDistrictName(districtName);
            customerInfo.setDistrict(districtCode);
            customerInfo.setIdentificationNumber(getIdentification());
            customerInfo.setBirthday(getBirthday());
            customerInfo.setWechat(getWeChat());
            customerInfo.setAddress(getContractAddress());
            customerInfo.setInterest(getInterest());
            customerInfo.setProfession(getProfession());
            customerInfo.setPictures(mImageList);
        }
        return this.customerInfo;
    }

    protected String getIdentification() {
        return identityNum.getText().toString();
    }

    protected long getBirthday() {
        // Prefers the millis set by the picker, the ID number or the stored customer; only when
        // that value is 0 does it parse the displayed date text.
        return birthdayMillis == 0 ? DateUtils.parseStampTimeByYmdX(birthdayText.getText().toString()) : birthdayMillis;
    }

    protected String getWeChat() {
        return wechat.getText().toString();
    }

    protected String getContractAddress() {
        return contactAddress.getText().toString();
    }

    protected String getProfession(){
        return mProfessionEt.getText().toString();
    }

    protected String getInterest(){
        return mInterestEt.getText().toString();
    }

    protected List<String> getImages() {
        return mImageList;
    }

    /**
     * Shows the region label built in inflateWith or returned by the location screen.
     */
    @BindView(R.id.customer_more_info_location)
    TextView locationText;

    /**
     * Title above the ID number, rewritten with a character counter by the identity watcher.
     */
    @BindView(R.id.tv_identity_num_title)
    TextView mIdentityNumberTitle;

    /**
     * Receives the date chosen in the picker window. The month is zero-based, so month 2 displays
     * as 03 while CalendarUtil receives 2 unchanged, matching the month - 1 used on the ID number
     * path.
     */
    class BirthdayPickListener implements YearMonthDayPickerWindow.OnDatePickListener {

        private BirthdayPickListener() {
        }

        @Override
        public void onDatePick(int year, int month, int day) {
            birthdayText.setText(String.format("%d/%02d/%02d", year, month + 1, day));
            birthdayMillis = CalendarUtil.getTimeMills(year, month, day);
        }
    }

}
