package com.fenvetix.cashier.ui.phone.mobilecharge;

import com.fenvetix.cashier.model.TransInfo;

import java.util.List;

/** A mobile phone recharge: the number and the product (face value code) chosen. */
public class MobileRechargeInfo extends TransInfo {
    public String mobile = "";
    public String code = "";

    @Override
    public String getTransTypeName() {
        return "手机充值";
    }

    @Override
    public String getRepayName() {
        return "充值";
    }

    @Override
    public List<String[]> getConfirmInfo() {
        List<String[]> rows = super.getConfirmInfo();
        rows.add(1, new String[]{"充值号码", mobile});
        return rows;
    }
}
