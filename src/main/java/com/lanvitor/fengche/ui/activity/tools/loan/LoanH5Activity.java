package com.lanvitor.fengche.ui.activity.tools.loan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.common.Constant;
import com.lanvitor.fengche.webview.SCCWebViewActivity;

/**
 * The loan (寻富单) web pages: the page named by the "h5Url" extra, without the native title bar
 * when "h5HasTitle" is false (the page draws its own).
 */
public class LoanH5Activity extends SCCWebViewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent.hasExtra(Constant.KEY_H5_URL)) {
            intent.putExtra(KEY_URL, intent.getStringExtra(Constant.KEY_H5_URL));
        }
        super.onCreate(savedInstanceState);
        if (!intent.getBooleanExtra(Constant.KEY_HAS_TITLE, true)) {
            View titleBar = findViewById(R.id.title_bar);
            if (titleBar != null) {
                titleBar.setVisibility(View.GONE);
            }
        }
    }
}
