package com.fenvetix.cashier.ui.common;

import com.fenvetix.cashier.ui.BaseActivity;

public class ShouKuanDetailActivity extends BaseActivity {
}
