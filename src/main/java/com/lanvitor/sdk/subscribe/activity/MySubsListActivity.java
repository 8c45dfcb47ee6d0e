/*
 * Lists the user's subscriptions in SubListFragment and opens AddAndEditSubsActivity from the top
 * bar's right button. Once ten or more subscriptions exist, a notice dialog is shown instead. The
 * add page is started with sourceType "2", so after a successful submit it closes itself and
 * broadcasts rather than opening another list page.
 */
package com.lanvitor.sdk.subscribe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.sdk.subscribe.R;
import com.lanvitor.sdk.subscribe.fragment.SubListFragment;
import com.lanvitor.sdk.subscribe.logger.UserLoger;
import com.lanvitor.widgets.topbarview.TopBarView;

public class MySubsListActivity extends FragmentActivity {
    private SubListFragment subListFragment ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_subs_list);
        subListFragment = (SubListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_subs);
        TopBarView topBar = (TopBarView) findViewById(R.id.topbar);
        topBar.setTitleText("我的订阅");
        topBar.setLeftButtonText("");
        topBar.setRightButtonText("添加订阅");
        topBar.setOnTopBarButtonClickListener(new TopBarView.TopBarButtonClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                gotoAddSubActivity();
            }
        });
    }
    /**
     * 跳转添加订阅页面
     */
    public void gotoAddSubActivity() {
        // The count comes from the fragment; at 10 or more only the notice dialog is shown, and
        // the log event is recorded in this branch alone.
        if(subListFragment.getCarLength()>=10){
            UserLoger.Logger(this, "CHENIU_DINGYUE_ENTER");//点击添加，日志
            final FCDialog dialog = new FCDialog(this);
            dialog.withContent("您的订阅已经超过十条，请先取消在添加新的订阅。")
                    .withCenterButton("我知道了", new OnButtonClickListener() {
                        @Override
                        public void onButtonClick() {
                            dialog.dismiss();
                        }
                    }).show();

        }else{
            Intent mIntent = AddAndEditSubsActivity.newIntent(this);
            mIntent.putExtra("sourceType", "2");
            startActivity(mIntent);
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return the newest one rather than the one
        // that first started this activity.
        setIntent(intent);
    }
}
