package com.fenvetix.cashier.ui.phone.remittance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fenvetix.cashier.bean.OpenBankInfo;
import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.service.api.NetworkClient;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.custom.FormLayout;
import com.fenvetix.cashier.util.CashierUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The payees remitted to before; the one picked fills the form (cardNo, name, openBankInfo). */
public class RemittanceHistoryCardDataActivity extends BaseActivity {
    private final List<JSONObject> payees = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FormLayout form = new FormLayout(this, false);
        form.addText("历史收款人");
        ListView list = form.addList();
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JSONObject p = payees.get(position);
                Intent data = new Intent();
                data.putExtra("cardNo", p.optString("cardNo"));
                data.putExtra("name", p.optString("name"));
                data.putExtra("openBankInfo", OpenBankInfo.fromJson(p));
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
        setContentView(form.getView());
        runOnBackThread("payees", new Runnable() {
            @Override
            public void run() {
                try {
                    final ApiResponse r = NetworkClient.getInstance().call("remittancePayees", "loginName",
                            AppConfig.session.loginName);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (r.isSuccess() && r.data instanceof JSONArray) {
                                JSONArray a = (JSONArray) r.data;
                                for (int i = 0; i < a.length(); i++) {
                                    JSONObject p = a.optJSONObject(i);
                                    payees.add(p);
                                    adapter.add(p.optString("name") + "  " + CashierUtils.maskCardNumber(p.optString("cardNo")));
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    CashierUtils.logException(e);
                }
            }
        });
    }

    @Override
    protected void cancelClick() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
