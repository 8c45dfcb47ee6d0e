package com.fenvetix.cashier.ui.phone.remittance;

import com.fenvetix.cashier.ui.BaseActivity;

public class BaoXian_BusinessDetil_Activity extends BaseActivity {
}
