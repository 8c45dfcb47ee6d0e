/*
 * Base screen that reports lifecycle and touch events to Bugtags and to Umeng's MobclickAgent,
 * flags whether the screen is between onStart and onStop, and owns a lazily opened Realm that it
 * closes in onDestroy. Subclasses that use getRealm rather than opening their own instance get
 * that close for free.
 */
package com.lanvitor.fengche.ui.activity;

import android.app.Application;
import android.os.Bundle;
import android.view.MotionEvent;

import com.bugtags.library.Bugtags;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.umeng.analytics.MobclickAgent;

import io.realm.Realm;

public class BaseActivity extends FCBaseActivity {
  public Application mAppContext;
  /**
   * 当前window是否已经attached到屏幕。
   */
  public boolean attachedWindow = false;
  /** The app's default Realm (dictionaries, require settings), opened on first use. */
  private Realm realm;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mAppContext = (Application) FengCheAppLike.getContext();
  }

  @Override protected void onResume() {
    Bugtags.onResume(this);
    MobclickAgent.onResume(this);
    super.onResume();
  }

  @Override protected void onPause() {
    Bugtags.onPause(this);
    MobclickAgent.onPause(this);
    super.onPause();
  }

  @Override protected void onStart() {
    super.onStart();
    attachedWindow = true;
  }

  @Override protected void onStop() {
    super.onStop();
    attachedWindow = false;
  }

  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    // Every touch is reported before normal dispatch, and super's result is returned, so reporting
    // never consumes an event.
    Bugtags.onDispatchTouchEvent(this, ev);
    return super.dispatchTouchEvent(ev);
  }

  /** The default Realm of this screen, opened on first use and closed with the screen. */
  public Realm getRealm() {
    // A Realm instance is tied to the thread that opened it, so the first call fixes which thread
    // may use the returned instance.
    if (realm == null) {
      realm = Realm.getDefaultInstance();
    }
    return realm;
  }

  @Override protected void onDestroy() {
    // The isClosed check skips closing again if a caller already closed the shared instance.
    if (realm != null && !realm.isClosed()) {
      realm.close();
    }
    super.onDestroy();
  }

  /**
   * Empty hook that subclasses may override to react to network failures.
   */
  public void onNetError() {
  }
}
