package com.fenvetix.cashier.ui.phone.myaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.common.MerchantRegisterActivity;
import com.fenvetix.cashier.ui.core.BusinessCode;
import com.fenvetix.cashier.ui.custom.FormLayout;
import com.fenvetix.cashier.ui.phone.common.ProtocalActivity;
import com.fenvetix.cashier.util.ResourceUtil;

/**
 * The service agreement a merchant accepts before registering (or before setting the pay
 * password); accepting goes on to that screen with the same request.
 */
public class FenvetixServiceProtocolActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FormLayout form = new FormLayout(this);
        int id = ResourceUtil.getStringId(this,
                "fenvetix_protocal_" + ProtocalActivity.EProtocalType.HELP_PRODUCT_SERVICE.name().toLowerCase());
        form.addText(id != 0 ? getString(id) : "");
        form.addButton("同意并继续", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent next = getIntent();
                next.setClass(FenvetixServiceProtocolActivity.this,
                        fenvetixPayment.getBusinessCode() == BusinessCode.SET_PASSWORD
                                ? BindPhoneNumActivity.class : MerchantRegisterActivity.class);
                startActivity(next);
                finish();
            }
        });
        setContentView(form.getView());
    }

    @Override
    protected void cancelClick() {
        usrCancel();
    }
}
