package com.lanvitor.fengche.lib.detecting.ui.preview;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 检测说明: the H5 explanation page ("EXTRA_URL") of a detecting part.
 */
public class IntroductionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        setContentView(web);
        String url = getIntent().getStringExtra("EXTRA_URL");
        if (!TextUtils.isEmpty(url)) {
            web.loadUrl(url);
        }
    }
}
