/*
 * Shows the alliance introduction, and its button opens UnionSettingActivity with all the extras
 * this screen was started with. When the UnionIntroActivity.EXTRA_UNION_INTRO flag is passed as
 * true, the button is hidden, so the screen only presents information.
 */
package com.lanvitor.fengche.carunion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;

/**
 * 联盟介绍 .
 */
public class UnionIntroActivity extends BaseActivity {
    @BindView(R.id.union_intro_btn) Button mBtnIntro;
    @BindView(R.id.iv_union_intro) ImageView mIvUnionIntro;

    /**
     * False unless the caller sets the flag. It is read once in onCreate after binding, so the
     * button already exists when it is hidden.
     */
    private boolean isFromIntro = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText("联盟介绍");
        setContentView(R.layout.act_union_intro);
        ButterKnife.bind(this);
        loadIntentData(getIntent());
        hideIntroButton();
    }

    private void loadIntentData(Intent intent) {
        isFromIntro = intent.getBooleanExtra("UnionIntroActivity.EXTRA_UNION_INTRO", false);
    }

    private void hideIntroButton() {
        if (isFromIntro) {
            mBtnIntro.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.union_intro_btn)
    public void go2UnionSetting(View v) {
        toUnionSettings();
    }

    public void toUnionSettings() {
        Intent intent = new Intent(this, UnionSettingActivity.class);
        // Copies every extra from the incoming intent onto the new one, including the intro flag.
        intent.putExtras(getIntent());
        startActivity(intent);
    }

}
