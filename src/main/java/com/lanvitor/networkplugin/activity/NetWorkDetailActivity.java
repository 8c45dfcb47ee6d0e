package com.lanvitor.networkplugin.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lanvitor.networkplugin.R;
import com.lanvitor.networkplugin.adapter.NetInfoAdapter;
import com.lanvitor.networkplugin.data.DetailVO;
import com.lanvitor.networkplugin.data.HttpDTO;
import com.lanvitor.networkplugin.data.HttpVO;
import com.lanvitor.networkplugin.helper.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * One captured request: its request and response parts, each opened by a tap; the text typed in
 * the search box is marked in them.
 */
public class NetWorkDetailActivity extends Activity {

    private NetInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_detail);
        HttpVO item = (HttpVO) getIntent().getSerializableExtra("netDetail");

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_net_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NetInfoAdapter(details(item.dto));
        recyclerView.setAdapter(adapter);

        ((EditText) findViewById(R.id.et_filter)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.setFilter(s.toString());
            }
        });
    }

    private static List<DetailVO> details(HttpDTO dto) {
        List<DetailVO> details = new ArrayList<>();
        details.add(new DetailVO("Request", null, 0));
        details.add(new DetailVO("URL", dto.url, 1));
        details.add(new DetailVO("Method", dto.method, 1));
        details.add(new DetailVO("Headers", dto.requestHeader, 1));
        details.add(new DetailVO("Body", dto.requestBody, 1));
        details.add(new DetailVO("Response", null, 0));
        details.add(new DetailVO("Time", (dto.responseTime - dto.requestTime) + "ms", 1));
        details.add(new DetailVO("Headers", dto.responseHeader, 1));
        details.add(new DetailVO("Body", Utils.formatJson(dto.responseBody), 1));
        if (dto.throwable != null) {
            details.add(new DetailVO("Error", String.valueOf(dto.throwable), 1));
        }
        return details;
    }
}
