/*
 * Shows the crash details carried in the launching intent and offers a restart button.
 * CrashHandler reads both the detail text and the activity class to restart from that same intent.
 */
package com.lanvitor.fengche.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.common.CrashHandler;

public class CrashActivity extends Activity {

  @BindView(R.id.crash_info_more) TextView mInfo;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_crash_info);
    ButterKnife.bind(this);
    mInfo.setText(CrashHandler.getAllErrorDetailsFromIntent(this, getIntent()));
  }

  @OnClick(R.id.crash_info_restart)
  void restart() {
    Class<?> restartActivityClass =
        CrashHandler.getRestartActivityClassFromIntent(getIntent());
    // The crash screen is finished before the restart activity starts. If the intent names no
    // restart class, the button only closes this screen.
    finish();
    if (restartActivityClass != null) {
      Intent intent = new Intent(this, restartActivityClass);
      startActivity(intent);
    }
  }
}
