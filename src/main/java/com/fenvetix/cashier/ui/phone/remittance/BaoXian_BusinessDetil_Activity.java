package com.fenvetix.cashier.ui.phone.remittance;

import android.os.Bundle;

import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.custom.FormLayout;
import com.fenvetix.cashier.util.ResourceUtil;

/** The terms of a business ("categoryId", e.g. M50010_1: string fenvetix_business_m50010_1). */
public class BaoXian_BusinessDetil_Activity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String category = getIntent().getStringExtra("categoryId");
        FormLayout form = new FormLayout(this);
        int id = category == null ? 0 : ResourceUtil.getStringId(this, "fenvetix_business_" + category.toLowerCase());
        form.addText(id != 0 ? getString(id) : "");
        setContentView(form.getView());
    }
}
