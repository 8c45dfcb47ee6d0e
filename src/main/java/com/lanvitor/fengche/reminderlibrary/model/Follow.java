/*
 * Adapts a follow-up reminder record to the IVisiteCustomerViewModel view interface by reading
 * fields inherited from FollowDTO. It turns the level color string into a color int, formats a
 * one-line follow summary from the creation time and arrival count, and exposes the owning
 * salesperson. The two static map methods copy records into UserInfo customer objects, either one
 * at a time or a whole list.
 */
package com.lanvitor.fengche.reminderlibrary.model;

import android.graphics.Color;

import com.lanvitor.fengche.basiclibrary.AppInstance;
import com.lanvitor.fengche.reminderlibrary.R;
import com.lanvitor.fengche.model.customer.UserInfo;
import com.lanvitor.fengche.sdk.addcustomerlibrary.common.enums.Level;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 提醒类型model.
 */
public class Follow extends FollowDTO implements IVisiteCustomerViewModel {

    /**
     * Color.parseColor throws on a null or unrecognised string, so any such levelColor falls back
     * to the baselib_black_1 color resource instead of failing the row.
     */
    @Override public int getLevelColorValue() {
        try {
            return Color.parseColor(this.levelColor);
        } catch (Exception e) {
            return AppInstance.INSTANCE.getResources().getColor(R.color.baselib_black_1);
        }
    }

    @Override public String getLevelText() {
        return this.levelTag;
    }

    @Override public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(final String customerId) {
        this.customerId = customerId;
    }

    @Override public String getCustomerName() {
        return customerName;
    }

    @Override public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    @Override public String getCustomerPhone() {
        return customerPhone;
    }

    @Override public void setCustomerPhone(final String customerPhone) {
        this.customerPhone = customerPhone;
    }

    /**
     * Returns the isOverdue string unchanged as display text; the color paired with it comes from
     * a fixed resource and does not depend on it.
     */
    @Override public String getRemindTimeText() {
        return this.isOverdue;
    }

    @Override public int getRemindTimeTextColor() {
        return AppInstance.INSTANCE.getResources().getColor(R.color.fcprompt_fc_c1);
    }

    @Override public String getSaleId() {
        return this.belongSales;
    }

    @Override public String getSaleName() {
        return this.belongSalesName;
    }

    /**
     * 跟进内容.
     */
    @Override public String getContent() {
        return text;
    }

    /**
     * 已跟进信息
     */
    @Override public String getFollowInfo() {
        // Formats dateCreate, read as epoch milliseconds, with the shared yyyy/MM/dd pattern; with
        // arriveTimes 3 the result is that date followed by 已跟进 | 到店3次.
        return String.format(Locale.CHINA, "%s已跟进 | 到店%d次", dateFormat.format(new Date(dateCreate)),
            arriveTimes);
    }

    /**
     * Keeps order and size, giving one UserInfo per record; a null list throws on size().
     */
    public static List<UserInfo> map(List<Follow> follows) {
        List<UserInfo> result = new ArrayList<>(follows.size());
        for (Follow follow : follows) {
            result.add(map(follow));
        }
        return result;
    }

    /**
     * The customer level is wrapped in a new Level object, and the int arrival count is stored as
     * its decimal string, so 3 becomes "3".
     */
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
        userInfo.setArriveNum(String.valueOf(follow.getArriveTimes()));
        return userInfo;
    }

}
