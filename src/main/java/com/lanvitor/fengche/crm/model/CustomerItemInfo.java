/*
 * Converts customer records held as CustomerItemInfoDTO into UserInfo objects, either one record
 * at a time or a whole list. The class adds no fields of its own; it extends the DTO so both
 * mappers work on the inherited getters.
 */
package com.lanvitor.fengche.crm.model;

import com.lanvitor.fengche.sdk.addcustomerlibrary.common.enums.Level;
import com.lanvitor.fengche.model.customer.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class CustomerItemInfo extends CustomerItemInfoDTO {

    /**
     * Builds a new UserInfo by copying a subset of the record's fields through their getters. A
     * null argument throws NullPointerException at the first getter call.
     */
    public static UserInfo map(CustomerItemInfoDTO info) {
        UserInfo userInfo = new UserInfo();
        userInfo.setName(info.getUser_name());
        userInfo.setUserId(info.getId());
        userInfo.setRemark(info.getRemark());
        // The product is computed in long because of 1000L, so a date_create of 1700000000 becomes
        // 1700000000000.
        userInfo.setCreateTime(info.getDate_create() * 1000L);
        // A fresh Level is built from the record's level code and level name.
        Level level = new Level();
        level.setName(info.getLevelName());
        level.setLevel(info.getLevel());
        userInfo.setLevel(level);
        userInfo.setPhone(info.getPhone());
        userInfo.setBuyCarDemandInfo(info.getBuyCarDemandAllInfo());
        userInfo.setSaler(info.getSell_handle());
        userInfo.setSalerName(info.getSell_handle_name());
        userInfo.setSource(info.getSource());
        userInfo.setSourceName(info.getSourceName());
        userInfo.setStore(info.getStore());
        // The int arrival count is stored as text, so 0 becomes "0".
        userInfo.setArriveNum(String.valueOf(info.getArriveTimes()));
        userInfo.setNextFollow(info.getNextFollow());
        userInfo.setNextFollowColor(info.getColor());
        userInfo.setWeixin(info.getWechat());
        userInfo.setNextFollow(info.getNextFollow());
        userInfo.setNextFollowColor(info.getColor());
        userInfo.setBuyCarDemandAllInfo(info.getBuyCarDemandAllInfo());

        userInfo.setFollowRecent(info.getFollowRecent());
        userInfo.setSellHandleName(info.getSell_handle_name());
        userInfo.setDateCreate(info.getDateCreate());
        return userInfo;
    }

    /**
     * Keeps the input order and presizes the result to the input size. An empty list gives an
     * empty list, and a null list or null element throws NullPointerException.
     */
    public static List<UserInfo> map(List<CustomerItemInfoDTO> list) {
        List<UserInfo> list1 = new ArrayList<>(list.size());
        for (CustomerItemInfoDTO info : list) {
            list1.add(map(info));
        }
        return list1;
    }
}
