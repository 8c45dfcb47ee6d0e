package com.fenvetix.cashier.ui.phone.revocation;

import com.fenvetix.cashier.ui.BaseActivity;

public class RevocationDetaiActivity extends BaseActivity {
}
