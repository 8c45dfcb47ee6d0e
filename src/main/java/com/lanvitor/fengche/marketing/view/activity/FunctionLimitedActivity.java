/*
 * Explains why a function is unavailable and offers a button that opens a help article in an
 * in-app web page. The limit type arrives as an int extra. updateTexts() stores it in limitType
 * while choosing the tip and button texts, and onClickBtn() later uses the stored value to choose
 * the article. The click therefore depends on updateTexts() having run in onCreate.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.marketing.bury.BuryManager;

/**
 * desc : 受限的功能页面
 */
public class FunctionLimitedActivity extends BaseActivity {

    /**
     * Extra key for the limit type. Callers pass 16 or 17, and a missing extra counts as 16.
     */
    public static final String PARAM_FUNCTION_LIMITED_TYPE = "param_function_limited_type";

    @BindView(R.id.tv_tip_content)
    TextView mTvTipContent;
    @BindView(R.id.tv_btn_text)
    TextView mTvBtnText;

    // 16: 域名配置受限；17: 未认证
    private int limitType = 16;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_function_limited);
        ButterKnife.bind(this);
        updateTexts();

        // Recorded each time onCreate runs.
        BuryManager.getInstance().buryMarketing("GZH_RESTRICT_PAGE");//功能受限页
    }


    private void updateTexts() {
        String tipContent = "";
        String btnText = "";
        // Any value other than 16 or 17 leaves both texts empty, and a tap then opens the web page
        // with an empty url.
        limitType = getIntent().getIntExtra(PARAM_FUNCTION_LIMITED_TYPE, 16);
        if(limitType == 16) {
            tipContent = getResources().getString(R.string.marketing_fair_function_limited_tip_content_for_domain_config);
            btnText = getResources().getString(R.string.marketing_fair_function_limited_btn_text_for_domain_config);
        } else if(limitType == 17) {
            tipContent = getResources().getString(R.string.marketing_fair_function_limited_tip_content_for_no_certification);
            btnText = getResources().getString(R.string.marketing_fair_function_limited_btn_text_for_no_certification);
        }
        mTvTipContent.setText(tipContent);
        mTvBtnText.setText(btnText);
    }

    @OnClick(R.id.tv_btn_text)
    public void onClickBtn(View v) {
        // The destination activity class is fetched from FCWebView at tap time, and the page
        // address goes to it in the "url" extra.
        Intent intent = new Intent(this, FCWebView.getSCCTowerActivity());
        String url = "";
        if(limitType == 16) {
            url = "https://academy.example/mobile/article/8XQpxiCTRut";
        } else if (limitType == 17) {
            url = "https://academy.example/mobile/article/5FOv2iCTRC2";
        }
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
