/*
 * Shows a one-screen hint about choosing a licence photo from the album; tapping the OK view just
 * finishes the activity.
 */
package com.lanvitor.fengche.assess;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.R;

/**
 * 初次使用手机相册选择功能提示
 */

public class ChooseLicenceHintActivity extends Activity {

    @BindView(R.id.tv_ok_check)
    TextView mTvOkCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_choose_licence_layout);
        // Binding must come after setContentView so the OK view and its click handler can be found
        // in the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_ok_check)
    void onClickOk(View view) {
        finish();
    }
}
