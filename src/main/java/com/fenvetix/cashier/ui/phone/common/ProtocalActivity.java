package com.fenvetix.cashier.ui.phone.common;

import android.os.Bundle;

import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.custom.FormLayout;
import com.fenvetix.cashier.util.ResourceUtil;

/** Shows one agreement or help text (string resource fenvetix_protocal_{type in lower case}). */
public class ProtocalActivity extends BaseActivity {

    public enum EProtocalType {
        HELP_MERCHANT_COLLECTION,
        HELP_CANCEL_TRANS,
        HELP_CREDIT_CARD_BACK,
        HELP_TRANSFER,
        HELP_PRODUCT_ADAPTER,
        HELP_PRODUCT_CON,
        HELP_PRODUCT_SERVICE,
        HELP_REGISTER_OPEN,
        HELP_ABOUT_SWIP,
        HELP_INFO_SHENHE_UPDATE,
        HELP_MERCHANT_UP,
        HELP_TRANS_SAFE,
        NIGHT_HELP,
        COLLECTION_CANCEL_HELP,
        BIG_AMOUNT_REMITP_ROTOCAL,
        ZHUAN_ZHANG_FEE_RULE
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EProtocalType type = (EProtocalType) getIntent().getSerializableExtra("protocalKey");
        FormLayout form = new FormLayout(this);
        int id = type == null ? 0
                : ResourceUtil.getStringId(this, "fenvetix_protocal_" + type.name().toLowerCase());
        form.addText(id != 0 ? getString(id) : "");
        setContentView(form.getView());
    }
}
