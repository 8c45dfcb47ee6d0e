package com.fenvetix.cashier.ui.phone.remittance;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.service.api.NetworkClient;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.custom.FormLayout;
import com.fenvetix.cashier.util.CashierUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** The receiving accounts opened for remittance. */
public class RemittanceCardListActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FormLayout form = new FormLayout(this, false);
        form.addText("已开通的收款账户");
        ListView list = form.addList();
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        setContentView(form.getView());
        runOnBackThread("openedAccounts", new Runnable() {
            @Override
            public void run() {
                try {
                    final ApiResponse r = NetworkClient.getInstance().call("remittanceAccounts", "phone", AppConfig.user.phone);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (r.isSuccess() && r.data instanceof JSONArray) {
                                JSONArray a = (JSONArray) r.data;
                                for (int i = 0; i < a.length(); i++) {
                                    JSONObject o = a.optJSONObject(i);
                                    adapter.add(o.optString("bankName") + "  " + CashierUtils.maskCardNumber(o.optString("accountNo")));
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    CashierUtils.logException(e);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(RemittanceCardListActivity.this, "获取收款账户失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }
}
