/*
 * Hosts the forgot-password web page in a WebView and lets the page close the screen once the
 * reset is done. onCreate reads the target address from the launching intent and prepares the
 * WebView. onStart wires the Jockey bridge and alert handling before loading the page, so the
 * page's "ResetPwdSuccess" event can call back into the activity. Pause and resume forward to the
 * WebView, and Back returns to the login screen.
 */
package com.lanvitor.fengche.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jockeyjs.Jockey;
import com.jockeyjs.JockeyHandler;
import com.jockeyjs.JockeyImpl;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.ui.activity.BaseActivity;

import java.util.Map;

public class ForgetPasswordActivity extends BaseActivity {
    @BindView(R.id.h5_webview)
    WebView mH5WebView;
    private String url;
    private Jockey jockey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        url = getIntent().getStringExtra("url");
        setContentView(R.layout.activity_h5);
        ButterKnife.bind(this);
        FengCheAppLike.configureWebView(mH5WebView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Bridge setup, the alert client and the event handler all run before loadUrl, so the page
        // can send events as soon as it loads.
        jockey = JockeyImpl.getDefault();
        jockey.configure(mH5WebView);
        mH5WebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Alerts show as a toast, not a dialog; confirming the result resumes the page's
                // script.
                FengCheAppLike.toast(message);
                result.confirm();
                return true;
            }
        });
        setJockeyEvents();
        if (!TextUtils.isEmpty(url) && !url.startsWith("http") && !url.startsWith("file")) {
            url = "http://" + url;
        }
        // Skips reloading when onStart runs again and the WebView already shows this address.
        if (!TextUtils.equals(mH5WebView.getUrl(), url)) {
            mH5WebView.loadUrl(url);
        }
    }

    public void setJockeyEvents() {
        this.jockey.on("ResetPwdSuccess", new JockeyHandler() {
            protected void doPerform(Map<Object, Object> map, OnCompletedListener onCompletedListener) {
                ForgetPasswordActivity.this.finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, LoginActivity.class);
        // Brings back an existing login screen instead of stacking a new one above this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mH5WebView.onPause();
        // pauseTimers stops JavaScript timers for every WebView in the process, so onResume must
        // call resumeTimers.
        mH5WebView.pauseTimers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mH5WebView.resumeTimers();
        mH5WebView.onResume();
    }
}
