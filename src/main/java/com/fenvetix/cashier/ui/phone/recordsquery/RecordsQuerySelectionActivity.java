package com.fenvetix.cashier.ui.phone.recordsquery;

import com.fenvetix.cashier.ui.BaseActivity;

public class RecordsQuerySelectionActivity extends BaseActivity {
}
