package com.fenvetix.cashier.ui.phone.myaccount;

import android.os.Bundle;

import com.fenvetix.cashier.bean.MerchantInfo;
import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.custom.FormLayout;
import com.fenvetix.cashier.util.CardNumberFormatter;
import com.fenvetix.cashier.util.CashierUtils;

/** The merchant's account as registered. */
public class AccountInfoActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MerchantInfo m = AppConfig.merchantInfo;
        FormLayout form = new FormLayout(this);
        form.addRow("商户名称", m.getMerchantName());
        form.addRow("商户编号", m.getMerNo());
        form.addRow("登录账号", CashierUtils.hideMiddle(m.getLoginName()));
        form.addRow("真实姓名", m.getRealName());
        form.addRow("经营地址", m.getAreaText() + " " + m.getMerchantAddress());
        form.addRow("开户银行", m.getBankName());
        form.addRow("收款账户", CardNumberFormatter.formatCardNo(m.getAccountNo()));
        form.addRow("实名认证", m.isAuthPassed() ? "已通过" : "未通过");
        setContentView(form.getView());
    }
}
