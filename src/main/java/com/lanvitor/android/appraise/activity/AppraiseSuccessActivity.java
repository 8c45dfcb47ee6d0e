/*
 * Fixed confirmation screen: it shows a set title and thank-you message, and both top-bar buttons
 * close it. start() launches it from a given Context with a plain intent.
 */
package com.lanvitor.android.appraise.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.widgets.topbarview.TopBarView;

public class AppraiseSuccessActivity extends BaseActivity {

    @BindView(R.id.topBar)
    TopBarView topBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lanvitor.android.appraise.R.layout.appraise_activity_success);
        // Binding must follow setContentView so the ids resolve; initViews then relies on the
        // bound fields.
        ButterKnife.bind(this);
        initViews();
    }

    public static void start(Context context) {
        // No extras are passed; the screen shows the same content every time.
        Intent intent = new Intent(context, AppraiseSuccessActivity.class);
        context.startActivity(intent);
    }

    private void initViews() {
        topBar.setTitleText("评价成功");
        topBar.setRightButtonText("完成");
        // Both buttons just finish the activity and set no result.
        topBar.setOnTopBarButtonClickListener(new TopBarView.TopBarButtonClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                finish();
            }
        });
        tvTitle.setText("评价成功");
        tvContent.setText("感谢你的评价，车牛致力于打造诚信透明的交易市场，你的评价对我们非常重要。");
    }
}
