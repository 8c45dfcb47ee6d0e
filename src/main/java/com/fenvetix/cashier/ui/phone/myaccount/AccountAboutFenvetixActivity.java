package com.fenvetix.cashier.ui.phone.myaccount;

import com.fenvetix.cashier.ui.BaseActivity;

public class AccountAboutFenvetixActivity extends BaseActivity {
}
