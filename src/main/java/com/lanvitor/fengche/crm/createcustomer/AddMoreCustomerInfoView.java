/*
 * Reuses the customer edit form for the supplementary fields only. bindWithEntity copies a
 * CustomerDetail's customer into the visible inputs, and saveDataInEntity writes them back into
 * the same CustomerDetail. Saving also counts the filled supplementary fields and stores that
 * count on the customer. bindWithEntity must run before saveDataInEntity, because saving does
 * nothing without a bound detail.
 */
package com.lanvitor.fengche.crm.createcustomer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.lanvitor.fengche.crm.createcustomer.widget.inputcheck.InputCheckHelperFactory;
import com.lanvitor.fengche.crm.util.CalendarUtil;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerDetail;

public class AddMoreCustomerInfoView extends ModifyCustomerInfoView {

    /**
     * Held from bind until save; saving changes this object in place.
     */
    private CustomerDetail customerDetail;

    public AddMoreCustomerInfoView(Context context) {
        super(context);
        initView();
    }

    public AddMoreCustomerInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AddMoreCustomerInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Depends on the superclass constructor having already set up the inherited layout fields.
     * Hides the phone, name, WeChat, sex, important-customer and source rows.
     */
    private void initView() {
        phoneLayout.setVisibility(GONE);
        nameLayout.setVisibility(GONE);
        wechatLayout.setVisibility(GONE);
        mTvSex.setVisibility(GONE);
        mImportantCustomerLl.setVisibility(GONE);
        sourceLayout.setVisibility(GONE);
        InputCheckHelperFactory.bindAddBackPhone(phoneBackup, getContext());
    }

    public void bindWithEntity(@NonNull CustomerDetail customerDetail) {
        this.customerDetail = customerDetail;
        CustomerBaseInfo customer = this.customerDetail.getCustomer();
        if (customer != null) {
            phone.setText(customer.getPhone());
            phoneBackup.setText(customer.getBackupPhone());


            // Builds "province city district" joined by single spaces, and skips the city when it
            // equals the province name. For example, province "A", city "A" and district "B" give
            // "A B".
            String addresStr = "";
            StringBuilder sb = new StringBuilder();
            if (customer.getProvinceName() != null) {
                sb.append(customer.getProvinceName()).append(" ");
            }

            if (customer.getCityName() != null && !customer.getCityName().equals(customer.getProvinceName())) {
                sb.append(customer.getCityName()).append(" ");
            }

            if (customer.getDistrictName() != null) {
                sb.append(customer.getDistrictName());
            }

            addresStr = sb.toString();
            // The copy without spaces only decides whether any name was present; the spaced text
            // is what gets shown. When all three names are null, the location field keeps its
            // previous text.
            String str = addresStr.replaceAll(" ", "");

            if (!TextUtils.isEmpty(str)) {
                locationText.setText(addresStr);
            }

            // Names and codes are stored separately in the inherited state, so saving can write
            // both back.
            setProvice(customer.getProvinceName());
            setProviceCode(customer.getProvince());

            setCity(customer.getCityName());
            setCityCode(customer.getCity());

            setDistrict(customer.getDistrictName());
            setDistrictCode(customer.getDistrict());
            identityNum.setText(customer.getIdentificationNumber());
            // A birthday of zero or below counts as unset and leaves the field unchanged.
            if (customer.getBirthday() > 0) {
                birthdayText.setText(CalendarUtil.formatBirthdayDate(customer.getBirthday()));
            }
            contactAddress.setText(customer.getAddress());

            wechat.setText(customer.getWechat());

            mInterestEt.setText(customer.getInterest());
            mProfessionEt.setText(customer.getProfession());

            // Pictures are appended to mImageList. The adapter receives the customer's list
            // directly, which may be null.
            if (customer.getPictures() != null) {
                mImageList.addAll(customer.getPictures());
            }
            mPhotoAdapter.setData(customer.getPictures());
        }
    }

    public void saveDataInEntity() {
        if (customerDetail != null) {

            CustomerBaseInfo customer = customerDetail.getCustomer();
            // A missing customer is created and attached so the edited values have somewhere to
            // go.
            if (customer == null) {
                customer = new CustomerBaseInfo();
                customerDetail.setCustomer(customer);
            }

            customer.setBackupPhone(getBackupPhone());

            customer.setProvince(getProvinceCode());
            customer.setProvinceName(getProvince());

            customer.setCity(getCityCode());
            customer.setCityName(getCity());

            customer.setDistrict(getDistrictCode());
            customer.setDistrictName(getDistrict());

            customer.setIdentificationNumber(getIdentification());
            customer.setBirthday(getBirthday());
            customer.setWechat(getWeChat());
            customer.setAddress(getContractAddress());
            customer.setPictures(getImages());

            customer.setInterest(getInterest());
            customer.setProfession(getProfession());

            // The count is taken from the form's current values, not from the entity.
            customer.setMoreCustomerNum(getInputItemNum());

        }
    }

    /**
     * Counts eight supplementary fields as filled: a non-empty backup phone, province, ID number,
     * address, interest and profession, a non-zero birthday, and a non-empty image list. The
     * province alone stands for the location. For example, a backup phone plus a birthday, with
     * everything else empty, gives 2.
     */
    public int getInputItemNum() {
        int num = 0;
        if (!TextUtils.isEmpty(getBackupPhone())) num++;
        if (!TextUtils.isEmpty(getProvince())) num++;
        if (!TextUtils.isEmpty(getIdentification())) num++;
        if (getBirthday() != 0) num++;
        if (!TextUtils.isEmpty(getContractAddress())) num++;
        if (getImages() != null && !getImages().isEmpty()) num++;

        if (!TextUtils.isEmpty(getInterest())) num++;
        if (!TextUtils.isEmpty(getProfession())) num++;


        return num;
    }
}
