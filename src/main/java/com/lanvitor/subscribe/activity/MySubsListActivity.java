/*
 * Shows the subscription list layout and registers this activity with SubsUtils.
 */
package com.lanvitor.subscribe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.lanvitor.subscribe.utils.SubsUtils;
import com.subscribe.R;

/**
 * 订阅列表
 */
public class MySubsListActivity extends FragmentActivity{

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_subs_car_list);

    SubsUtils.saveActivity("MySubsListActivity", this);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replacing the stored intent makes later getIntent calls see the newest extras, such as
    // source_option, when the activity is reused.
    setIntent( intent );
  }
}
