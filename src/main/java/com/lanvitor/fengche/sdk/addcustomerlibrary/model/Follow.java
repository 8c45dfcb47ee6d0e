/*
 * Turns a follow record into the values a visit-list view model displays, and into UserInfo
 * objects. The interface methods read inherited fields directly. map copies the customer, sales,
 * text, dates and arrival count across and wraps the customer level in a new Level.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

import android.graphics.Color;

import com.lanvitor.fengche.basiclibrary.AppInstance;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.common.enums.Level;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Follow extends FollowDTO implements IVisiteCustomerViewModel {
    @Override
    public int getLevelColorValue() {
        // Any exception from parsing levelColor, such as for malformed text, falls back to a fixed
        // resource color instead of propagating.
        try {
            return Color.parseColor(levelColor);
        } catch (Exception e) {
            return AppInstance.INSTANCE.getResources().getColor(R.color.baselib_black_1);
        }
    }

    @Override
    public String getLevelText() {
        // Returns levelTag as is, with no fallback, unlike the color method above.
        return levelTag;
    }

    public static UserInfo map(Follow follow) {
        UserInfo userInfo = new UserInfo();
        userInfo.setName(follow.getCustomerName());
        userInfo.setUserId(follow.getCustomerId());
        userInfo.setRemark(follow.getText());
        userInfo.setCreateTime(follow.getDateCreate());
        Level level = new Level();
        level.setLevel(follow.getCustomerLevel());
        userInfo.setLevel(level);
        userInfo.setPhone(follow.getCustomerPhone());
        userInfo.setSaler(follow.getBelongSales());
        userInfo.setSalerName(follow.getBelongSalesName());
        userInfo.setVisitTime(follow.getReturnVisitDate());
        // String.valueOf turns an arrival count of 3 into the text 3.
        userInfo.setArriveNum(String.valueOf(follow.getArriveTimes()));
        return userInfo;
    }

    public static List<UserInfo> map(List<Follow> follows) {
        // The result is sized to the input and keeps its order; a null list throws when size() is
        // called.
        List<UserInfo> userInfos = new ArrayList<>(follows.size());
        for (Follow follow : follows) {
            userInfos.add(map(follow));
        }
        return userInfos;
    }

    @Override
    public String getCustomerId() {
        return customerId;
    }

    @Override
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public String getCustomerName() {
        return customerName;
    }

    @Override
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    @Override
    public String getCustomerPhone() {
        return customerPhone;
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
        // new Date reads dateCreate as epoch milliseconds, and the inherited dateFormat formats
        // it. With three arrivals the text ends in 到店3次.
        return String.format(Locale.CHINA, "%s已跟进 | 到店%d次", dateFormat.format(new Date(dateCreate)), arriveTimes);
    }

    @Override
    public String getRemindTimeText() {
        return isOverdue;
    }

    /**
     * The reminder color is the same resource for every record, whatever the reminder text says.
     */
    @Override
    public int getRemindTimeTextColor() {
        return AppInstance.INSTANCE.getResources().getColor(R.color.fcprompt_fc_c1);
    }
}
