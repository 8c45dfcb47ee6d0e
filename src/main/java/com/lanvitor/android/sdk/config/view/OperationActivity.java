/*
 * Debug screen with three buttons that drive SCConfig, plus a RecyclerView whose ConfigAdapter
 * shows a host map. Each click listener is wrapped by Zeus.newEventDelegate. The config button
 * opens SCConfig's picker and pushes the picked map into the adapter through OnHostPickedListener.
 * The scan button calls scanLackRNHost with this activity. The show button reloads the adapter
 * with SCConfig's current map.
 */
package com.lanvitor.android.sdk.config.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.lanvitor.android.sdk.config.R;
import com.lanvitor.android.sdk.config.SCConfig;
import com.lanvitor.android.zeus.Zeus;

import java.util.Map;

public class OperationActivity extends AppCompatActivity {

    private static final String TAG = "OperationActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation);
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_config);
        Button btnConfig = (Button) findViewById(R.id.btn_config);
        Button btnScanRn = (Button) findViewById(R.id.btn_scan_rn);
        Button btnShowConfig = (Button) findViewById(R.id.btn_show_config);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Declared final so all three anonymous listeners can share this one adapter.
        final ConfigAdapter configAdapter = new ConfigAdapter();
        recyclerView.setAdapter(configAdapter);

        btnConfig.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SCConfig.with().showConfig(v.getContext(), new SCConfig.OnHostPickedListener() {
                    @Override
                    public void onHostPicked(Map<String, String> map) {
                        // Runs when the picker reports a choice, not on the click itself, so the
                        // list only changes once a host map is picked.
                        configAdapter.setHostMap(map);
                    }
                });
            }
        }));

        btnScanRn.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SCConfig.with().scanLackRNHost(OperationActivity.this);
            }
        }));

        btnShowConfig.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null map is passed on as null, so the adapter always gets whatever SCConfig
                // holds at that moment.
                if (SCConfig.with().getHostMap() == null) {
                    configAdapter.setHostMap(null);
                } else {
                    configAdapter.setHostMap(SCConfig.with().getHostMap());
                }
            }
        }));

    }


}
