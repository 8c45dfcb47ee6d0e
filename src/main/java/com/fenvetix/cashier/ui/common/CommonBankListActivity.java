package com.fenvetix.cashier.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fenvetix.cashier.bean.OpenBankInfo;
import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.net.service.CommonService;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.custom.FormLayout;
import com.fenvetix.cashier.util.CashierUtils;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The banks of a business (its function code); the bank picked comes back as "openBankInfo", with
 * the result code 2457 its callers take.
 */
public class CommonBankListActivity extends BaseActivity {
    private static final String EXTRA_BANK = "bankName";
    private static final String EXTRA_TYPE = "type";

    private final List<OpenBankInfo> banks = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static Intent getIntent(Context context, String bankName, String type) {
        Intent intent = new Intent(context, CommonBankListActivity.class);
        intent.putExtra(EXTRA_BANK, bankName);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FormLayout form = new FormLayout(this, false);
        form.addText("请选择银行");
        ListView list = form.addList();
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra("openBankInfo", banks.get(position));
                setResult(2457, data);
                finish();
            }
        });
        setContentView(form.getView());
        load(getIntent().getStringExtra(EXTRA_TYPE));
    }

    private void load(final String type) {
        runOnBackThread("banks", new Runnable() {
            @Override
            public void run() {
                final List<OpenBankInfo> found = new ArrayList<>();
                try {
                    ApiResponse r = CommonService.getInstance().request("0", "banks", type, "");
                    if (r.isSuccess() && r.data instanceof JSONArray) {
                        JSONArray a = (JSONArray) r.data;
                        for (int i = 0; i < a.length(); i++) {
                            found.add(OpenBankInfo.fromJson(a.getJSONObject(i)));
                        }
                    } else {
                        showToast(r.message);
                    }
                } catch (Exception e) {
                    CashierUtils.logException(e);
                    showToast("网络连接异常");
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        banks.clear();
                        banks.addAll(found);
                        adapter.clear();
                        for (OpenBankInfo b : found) {
                            adapter.add(b.bankName);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void cancelClick() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
