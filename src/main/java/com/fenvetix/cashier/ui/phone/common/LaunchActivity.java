/*
 * Shows a launch screen with a countdown that closes itself after about three seconds. onCreate
 * starts a java.util.Timer whose task decrements count on the UI thread each second, shows it, and
 * finishes the activity at zero.
 */
package com.fenvetix.cashier.ui.phone.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.fenvetix.cashier.ui.custom.CustomDialog;
import com.fenvetix.cashier.util.ResourceUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @title：应用启动页面
 */
public class LaunchActivity extends Activity {

    private TextView tvTimer;

    /**
     * Seconds left. Starting at 3, the label shows 2, 1 and then 0, and the activity finishes on
     * the third tick.
     */
    private int count = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtil.getLayoutId(this, "fenvetix_activity_launch"));
        // 跳转提示展示框
        tvTimer = (TextView) findViewById(ResourceUtil.getIdentifier(this, "timer_tips"));
        // 开始计时
        startTimer();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer thread if the activity is destroyed before the countdown ends; a second
        // cancel after the one in the tick has no effect.
        timer.cancel();
        super.onDestroy();
    }

    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // Timer runs this task on its own background thread, so the view update and finish are
            // posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    count--;
                    tvTimer.setText("" + count);
                    if (count <= 0) {
                        timer.cancel();
                        finish();
                    }
                }
            });
        }
    };

    private Timer timer;

    // 定时器每隔一秒刷新一次
    private void startTimer() {
        timer = new Timer();
        // The first tick comes after 1000 ms, then one every 1000 ms.
        timer.schedule(timerTask, 1000, 1000);
    }

    private Handler handler = new Handler();

    private void showExitDialog() {
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setMessage("请通过第三方应用来使用收款宝服务");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog.dismiss();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 700);
            }
        });
        dialog.show();
    }

}
