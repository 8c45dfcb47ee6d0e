package com.fenvetix.cashier.ui.phone.recordsquery;

import android.os.Bundle;

import com.fenvetix.cashier.common.date.DateFormatUtils;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.custom.FormLayout;
import com.fenvetix.cashier.util.CashierUtils;

/** One trade record in full. */
public class RecordDetailActivity extends BaseActivity {

    /** A backend time stamp (yyyyMMddHHmmss) as "yyyy-MM-dd HH:mm:ss". */
    public static String date(String stamp) {
        return DateFormatUtils.format(stamp, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecordDetail record = (RecordDetail) getIntent().getSerializableExtra("Record_detail");
        FormLayout form = new FormLayout(this);
        form.addRow("交易类型", record.getDealTypeName());
        form.addRow("交易金额", CashierUtils.formatDealAmount(record.getDealAmount()));
        form.addRow("交易时间", date(record.getDealDateTime()));
        form.addRow("付款卡号", record.getPaymentAccount());
        form.addRow("交易状态", "SUCCESS".equals(record.getStatus()) ? "成功" : "失败");
        setContentView(form.getView());
    }
}
