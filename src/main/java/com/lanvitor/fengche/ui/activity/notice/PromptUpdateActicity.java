/*
 * Tells the user to update the app. It reads a protocol string from the intent and shows that
 * string in a text view only in the debug environment. The download button opens a browser at the
 * app URL stored in string resources. onCreate reads the extra first and binds views before
 * showDebugProtocol, because that method uses both the string and mTvFailTv.
 */
package com.lanvitor.fengche.ui.activity.notice;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;

public class PromptUpdateActicity extends BaseActivity {

    /**
     * Intent extra key for the protocol text shown in debug builds.
     */
    public static final String FAIL_PROTOCOL="PromptUpdateActicity.Protocol";
    @BindView(R.id.tv_fail_protocol)
    TextView mTvFailTv;

    /**
     * The empty default is overwritten with null when the intent lacks the extra, because
     * getStringExtra returns null for a missing key.
     */
    private String protocol ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readProtocolExtra(getIntent());
        enableNormalTitle();
        setContentView(R.layout.activity_prompt_update);
        // mTvFailTv stays null until this bind, so showDebugProtocol must come after it.
        ButterKnife.bind(this);
        showDebugProtocol();

    }

    /**
     * debug下显示解析协议的 信息
     */
    private void showDebugProtocol() {
        // Outside the debug environment the text view keeps whatever visibility the layout gives
        // it.
        if(FCAppRuntimeEnv.getENV().isEnvDebugger()){
            mTvFailTv.setVisibility(View.VISIBLE);
            mTvFailTv.setText(protocol);
        }
    }

    private void readProtocolExtra(Intent intent) {
        if(intent !=null){
            protocol =intent.getStringExtra(FAIL_PROTOCOL);
        }
    }

    @OnClick(R.id.btn_download_latest_version)
    void onClickBtnLatestVersion(View view){
        try{
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://" + getString(R.string.setting_app_url))));
        }catch (ActivityNotFoundException exception){
            // Reached when no installed app handles the VIEW intent; the user gets a toast instead
            // of a crash.
            FengCheAppLike.toast("未安装系统浏览器程序");
        }
    }
}
