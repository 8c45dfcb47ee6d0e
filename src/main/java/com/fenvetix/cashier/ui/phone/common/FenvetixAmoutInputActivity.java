package com.fenvetix.cashier.ui.phone.common;

import com.fenvetix.cashier.ui.BaseActivity;

public class FenvetixAmoutInputActivity extends BaseActivity {
}
