package com.fenvetix.cashier.ui.phone.recordsquery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.fenvetix.cashier.model.DealType;
import com.fenvetix.cashier.response.QueryResponse;
import com.fenvetix.cashier.service.api.TransactionService;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.custom.FormLayout;
import com.fenvetix.cashier.util.CashierUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/** Trade record query: the trade type and period (today, 7 or 30 days); the first page is shown next. */
public class RecordsQuerySelectionActivity extends BaseActivity {
    static final String[][] TYPES = {{"全部", "00"}, {"收款", "01"}, {"收款撤销", "02"}, {"转账", "03"},
            {"手机充值", "04"}, {"信用卡还款", "05"}, {"资金归集", "06"}};
    static final int[] PERIODS = {0, 6, 29};

    private RadioGroup types;
    private RadioGroup periods;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FormLayout form = new FormLayout(this);
        form.addText("交易类型");
        types = group(form, new String[]{"全部", "收款", "收款撤销", "转账", "手机充值", "信用卡还款", "资金归集"});
        form.addText("查询时间");
        periods = group(form, new String[]{"今天", "最近7天", "最近30天"});
        form.addButton("查询", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                query();
            }
        });
        setContentView(form.getView());
    }

    private RadioGroup group(FormLayout form, String[] labels) {
        RadioGroup g = new RadioGroup(this);
        for (int i = 0; i < labels.length; i++) {
            RadioButton b = new RadioButton(this);
            b.setId(i + 1);
            b.setText(labels[i]);
            g.addView(b);
        }
        g.check(1);
        ((android.view.ViewGroup) ((android.view.ViewGroup) form.getView()).getChildAt(0)).addView(g);
        return g;
    }

    private void query() {
        final ArrayList<DealType> dealTypes = new ArrayList<>();
        for (String[] t : TYPES) {
            dealTypes.add(new DealType(t[0], t[1]));
        }
        final DealType type = dealTypes.get(types.getCheckedRadioButtonId() - 1);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        final String end = f.format(c.getTime());
        c.add(Calendar.DAY_OF_MONTH, -PERIODS[periods.getCheckedRadioButtonId() - 1]);
        final String start = f.format(c.getTime());
        runOnBackThread("records", new Runnable() {
            @Override
            public void run() {
                showProgressDialog(null);
                try {
                    QueryResponse r = TransactionService.getInstance().queryTradeRecords(type.getName(), type.getCode(),
                            "", "1", start, end, "");
                    hideProgressDialog();
                    if (!r.isSuccess()) {
                        showMessage(r.getErrorMessage());
                        return;
                    }
                    Intent i = new Intent(RecordsQuerySelectionActivity.this, TradeRecordQueryResultActivity.class);
                    i.putExtra("RECORDS_LIST", r.getRecords());
                    i.putExtra("DEAL_TYPE", type);
                    i.putExtra("DEAL_TYPES", dealTypes);
                    i.putExtra("QUERY_DATE", start + "," + end);
                    i.putExtra("RECORDS_AMOUNT_SIZE", r.getSuccessAmount() + "," + r.getSuccessCount() + ","
                            + r.getCancelAmount() + "," + r.getCancelCount() + "," + r.getRecords().getTotalPage());
                    startActivity(i);
                } catch (Exception e) {
                    hideProgressDialog();
                    CashierUtils.logException(e);
                    showMessage("网络连接异常");
                }
            }
        });
    }
}
