package com.fenvetix.cashier.ui.phone.revocation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.custom.FormLayout;
import com.fenvetix.cashier.ui.phone.recordsquery.RecordDetail;
import com.fenvetix.cashier.ui.phone.recordsquery.RecordDetailActivity;
import com.fenvetix.cashier.ui.phone.recordsquery.SerializableRecords;
import com.fenvetix.cashier.util.CashierUtils;

import java.util.ArrayList;
import java.util.List;

/** The collections of the swiped card that can be revoked; the one picked is the result. */
public class RevocationRecordSelectionActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SerializableRecords records = (SerializableRecords) getIntent().getSerializableExtra("Cancelable_Records");
        final List<RecordDetail> list = records == null ? new ArrayList<RecordDetail>() : records.getRecordDetailList();
        List<String> rows = new ArrayList<>();
        for (RecordDetail r : list) {
            rows.add(RecordDetailActivity.date(r.getDealDateTime()) + "  " + CashierUtils.formatDealAmount(r.getDealAmount()));
        }
        FormLayout form = new FormLayout(this, false);
        form.addText("请选择要撤销的交易");
        ListView view = form.addList();
        view.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent data = new Intent();
                data.putExtra("Revocation_Submit", list.get(position));
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
        setContentView(form.getView());
    }

    @Override
    protected void cancelClick() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
