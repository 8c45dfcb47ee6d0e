package com.fenvetix.cashier.ui.phone.myaccount;

import android.os.Bundle;

import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.custom.FormLayout;
import com.fenvetix.cashier.ui.phone.common.ProtocalActivity;
import com.fenvetix.cashier.util.ResourceUtil;

/** About the card reader and the cashier (the help text on swiping). */
public class AccountAboutFenvetixActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FormLayout form = new FormLayout(this);
        int id = ResourceUtil.getStringId(this,
                "fenvetix_protocal_" + ProtocalActivity.EProtocalType.HELP_ABOUT_SWIP.name().toLowerCase());
        form.addText(id != 0 ? getString(id) : "");
        setContentView(form.getView());
    }
}
