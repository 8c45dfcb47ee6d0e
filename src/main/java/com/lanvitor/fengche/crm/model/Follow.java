/*
 * Adapts a FollowDTO follow-up record into the row model for visiting-customer lists, and converts
 * records into UserInfo objects. The static map methods copy fields into new UserInfo instances.
 * The overridden getters read the inherited fields directly, so any FollowDTO setter changes what
 * a view shows.
 */
package com.lanvitor.fengche.crm.model;

import android.graphics.Color;

import com.lanvitor.fengche.basiclibrary.AppInstance;
import com.lanvitor.fengche.basiclibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.common.enums.Level;
import com.lanvitor.fengche.model.customer.UserInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Follow extends FollowDTO implements IVisiteCustomerViewModel,
        com.lanvitor.fengche.adapter.remindvisit.binder.VisitCustomerViewHolder.ViewModel {

    /**
     * Builds a fresh UserInfo for each record. The creation time and return-visit date pass
     * through unchanged, and the level string is wrapped in a new Level object.
     */
    public static UserInfo map(Follow fAfterDeal) {
        UserInfo mCustomerBeanView = new UserInfo();
        mCustomerBeanView.setName(fAfterDeal.getCustomerName());
        mCustomerBeanView.setUserId(fAfterDeal.getCustomerId());
        mCustomerBeanView.setRemark(fAfterDeal.getText());
        mCustomerBeanView.setCreateTime(fAfterDeal.getDateCreate());
        Level level = new Level();
        level.setLevel(fAfterDeal.getCustomerLevel());
        mCustomerBeanView.setLevel(level);
        mCustomerBeanView.setPhone(fAfterDeal.getCustomerPhone());
        mCustomerBeanView.setSaler(fAfterDeal.getBelongSales());
        mCustomerBeanView.setSalerName(fAfterDeal.getBelongSalesName());
        mCustomerBeanView.setVisitTime(fAfterDeal.getReturnVisitDate());
        // arriveTimes is an int, so a record with no visits becomes the string "0" rather than
        // null.
        mCustomerBeanView.setArriveNum(String.valueOf(fAfterDeal.getArriveTimes()));
        return mCustomerBeanView;
    }

    public static List<UserInfo> map(List<Follow> followAfterDealsList) {
        // The result keeps the input order and is presized to the input size; an empty input gives
        // an empty list.
        List<UserInfo> mCustomerBeanViewList = new ArrayList<>(followAfterDealsList.size());

        for (Follow followAfterDeal : followAfterDealsList) {
            mCustomerBeanViewList.add(map(followAfterDeal));
        }

        return mCustomerBeanViewList;
    }

    @Override
    public int getLevelColorValue() {
        int levelColorValue;
        // Falls back to the base black color when levelColor is null or not a string parseColor
        // accepts, so the caller always gets a color int.
        try {
            levelColorValue = Color.parseColor(levelColor);
        } catch (Exception e) {
            levelColorValue = AppInstance.INSTANCE.getResources().getColor(
                    R.color.baselib_black_1);
        }
        return levelColorValue;
    }

    @Override
    public String getLevelText() {
        return levelTag;
    }

    @Override
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public String getCustomerName() {
        return customerName;
    }

    @Override
    public String getCustomerPhone() {
        return customerPhone;
    }

    @Override
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    @Override
    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    @Override
    public String getSaleId() {
        return belongSales;
    }

    @Override
    public String getSaleName() {
        return belongSalesName;
    }

    @Override
    public String getContent() {
        return text;
    }

    @Override
    public String getFollowInfo() {
        // Renders dateCreate with the shared yyyy/MM/dd formatter, followed by the visit count;
        // arriveTimes 3 ends the text with "到店3次".
        return String.format(Locale.CHINA, "%s已跟进 | 到店%d次",
                FollowDTO.dateFormat.format(new Date(dateCreate)), arriveTimes);
    }

    @Override
    public String getRemindTimeText() {
        // Returns the isOverdue string as is, so the label text comes straight from the record.
        return isOverdue;
    }

    @Override
    public int getRemindTimeTextColor() {
        // A fixed resource color, the same for every record.
        return AppInstance.INSTANCE.getResources().getColor(R.color.fcprompt_fc_c1);
    }
}
