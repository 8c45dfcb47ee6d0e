package com.lanvitor.networkplugin.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.networkplugin.R;
import com.lanvitor.networkplugin.adapter.LogAdapter;
import com.lanvitor.networkplugin.data.HttpDTO;
import com.lanvitor.networkplugin.data.HttpVO;
import com.lanvitor.networkplugin.helper.NetWorkObservable;
import com.lanvitor.networkplugin.helper.NetWorkPlugin;
import com.lanvitor.networkplugin.helper.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The capture center: the requests NetWorkPlugin recorded, grouped by base URL; only those of the
 * activity it was opened from unless "capture all" is on. New requests show up as they are made.
 */
public class CaptureNetActivity extends Activity implements NetWorkObservable.NetWorkObserver {

    private static final String KEY_ACTIVITY_NAME = "activityName";

    private NetWorkPlugin plugin;
    private LogAdapter adapter;
    private String activityName;
    private RecyclerView recyclerView;

    public static void START(Context context, String activityName) {
        Intent intent = new Intent(context, CaptureNetActivity.class);
        intent.putExtra(KEY_ACTIVITY_NAME, activityName);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_net);
        activityName = getIntent().getStringExtra(KEY_ACTIVITY_NAME);
        plugin = NetWorkPlugin.getInstance(getApplicationContext());

        recyclerView = (RecyclerView) findViewById(R.id.rv_net_log);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LogAdapter(this);
        recyclerView.setAdapter(adapter);

        CheckBox captureAll = (CheckBox) findViewById(R.id.cb_capture_all);
        captureAll.setChecked(plugin.isCaptureAll());
        captureAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                plugin.setCaptureAll(isChecked);
            }
        });
        CheckBox latestFirst = (CheckBox) findViewById(R.id.cb_latest_first);
        latestFirst.setChecked(plugin.isLatestFirst());
        latestFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                plugin.setLatestFirst(isChecked);
            }
        });
        findViewById(R.id.tv_clear).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                plugin.clearData();
                showCaches();
            }
        }));

        plugin.addObserver(this);
        showCaches();
    }

    @Override
    protected void onDestroy() {
        plugin.removeObserver(this);
        super.onDestroy();
    }

    @Override
    public void onHttpData(final HttpDTO dto) {
        // Requests are recorded on OkHttp's threads; the list changes on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (shown(dto)) {
                    adapter.addData(rows(dto));
                }
            }
        });
    }

    @Override
    public void onCacheChanged() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showCaches();
            }
        });
    }

    private void showCaches() {
        adapter.clearData();
        for (HttpDTO dto : plugin.getCaches()) {
            if (shown(dto)) {
                adapter.addData(rows(dto));
            }
        }
    }

    private boolean shown(HttpDTO dto) {
        return plugin.isCaptureAll() || (activityName != null && activityName.equals(dto.activityName));
    }

    /** The group row of the request's base URL, then the request's own row, as LogAdapter takes them. */
    private List<HttpVO> rows(HttpDTO dto) {
        String baseUrl = Utils.formatURL(dto.url).toString();
        HttpVO group = new HttpVO();
        group.type = HttpVO.TYPE_TITLE;
        group.baseUrl = baseUrl;

        HttpVO child = new HttpVO();
        child.type = HttpVO.TYPE_CONTENT;
        child.baseUrl = baseUrl;
        child.url = dto.url;
        child.method = dto.method;
        child.requestTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(dto.requestTime));
        child.dto = dto;

        List<HttpVO> rows = new ArrayList<>();
        rows.add(group);
        rows.add(child);
        return rows;
    }
}
