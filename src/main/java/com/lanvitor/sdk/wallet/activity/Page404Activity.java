/*
 * Shows a not-found page, using a NiuXListView only for its empty view, with no adapter and both
 * pull gestures turned off. The empty view's button hands a download address to
 * CheniuProtocolProcessor and closes the activity, and the cancel view simply closes it.
 */
package com.lanvitor.sdk.wallet.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.sdk.wallet.utils.CheniuProtocolProcessor;
import com.lanvitor.widgets.niuxlistview.NiuXListView;

public class Page404Activity extends Activity {
    public static final String KEY_PROTOCOL = "key_protocol";
    NiuXListView listView;
    View cancelView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_404);
        initViews();
    }

    private void initViews() {
        listView = (NiuXListView) findViewById(android.R.id.list);
        cancelView = findViewById(R.id.rl_cancel);
        // Both gestures are disabled, so the list can never start a refresh or load-more.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        listView.setEmptyView(R.drawable.ic_trade_default, "找不到页面", "可能是您现在的车牛版本过旧，无法访问本页，\n请下载新版车牛体验全新功能", 0, "下载新版", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheniuProtocolProcessor.process(Page404Activity.this, "https://download.example/", false);
                // Closed after the hand-off, so going back does not return to this page.
                finish();
            }
        });
        listView.setAdapter(null);
        // Shown explicitly, because no data load will ever decide whether the list is empty.
        listView.showEmptyView();
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
