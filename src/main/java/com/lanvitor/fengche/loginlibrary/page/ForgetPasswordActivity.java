/*
 * Hosts a web page in a WebView and bridges it to the app. onCreate reads the target address from
 * the intent and configures the view. onStart attaches the Jockey bridge, turns JavaScript alerts
 * into toasts and loads the page. The page can close the screen by sending the ResetPwdSuccess
 * event, while the back key returns to the login screen rather than to whatever came before.
 */
package com.lanvitor.fengche.loginlibrary.page;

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
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.loginlibrary.FCLoginRouterUtil;
import com.lanvitor.fengche.loginlibrary.R;
import com.lanvitor.fengche.loginlibrary.R2;
import com.lanvitor.fengche.loginlibrary.utils.WebviewConfigUtil;

import java.util.Map;

/**
 * 忘记密码页面
 */
public class ForgetPasswordActivity extends FCBaseActivity {

    /**
     * Intent extra key for the page address; LoginActivity fills it from the "forget" entry of the
     * host map.
     */
    public static final String PW_URL = "url";

    @BindView(R2.id.h5_webview)
    WebView mH5WebView;

    private Jockey jockey;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableNormalTitle();
        // Read before setContentView, but only used in onStart, which always runs after onCreate.
        url = getIntent().getStringExtra(PW_URL);
        setContentView(R.layout.activity_h5);

        ButterKnife.bind(this);

        WebviewConfigUtil.configureWebView(mH5WebView, true);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, so the bridge and the chrome client are attached again to the same
        // WebView each time the screen becomes visible.
        jockey = JockeyImpl.getDefault();
        jockey.configure(mH5WebView);

        mH5WebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                FCLoginRouterUtil.toast(ForgetPasswordActivity.this, message);
                // Confirming lets the page's alert call return, and returning true keeps the
                // WebView from also showing its own alert dialog.
                result.confirm();
                return true;
            }
        });

        setJockeyEvents();

        if (!TextUtils.isEmpty(url) && !url.startsWith("http") && !url.startsWith("file")) {
            url = "http://" + url;
        }

        // Skips the reload when the view already shows this address, so returning from the
        // background keeps the page state. If url is null and nothing has loaded yet, both sides
        // are null and no load happens.
        if (!TextUtils.equals(mH5WebView.getUrl(), url)) {
            mH5WebView.loadUrl(url);
        }
    }

    public void setJockeyEvents() {
        // Fired from the page once the reset is done; closing the screen uncovers whatever
        // activity lies beneath it.
        jockey.on("ResetPwdSuccess", new JockeyHandler() {
            @Override
            protected void doPerform(Map<Object, Object> payload, OnCompletedListener onCompletedListener) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // 回退到登录页面，并清除掉之前的页面
        Intent intent = new Intent(ForgetPasswordActivity.this, LoginActivity.class);
        // With CLEAR_TOP, every activity above an existing login screen in this task is removed
        // before the login screen is shown.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        this.finish();
    }
}
