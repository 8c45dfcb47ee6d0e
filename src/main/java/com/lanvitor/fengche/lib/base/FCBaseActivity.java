/*
 * Base activity that reports each lifecycle callback and every touch event to the ActivityLifeIMP
 * proxy, and answers dictionary lookups through the FCViewDataActionIMP helper. Each callback runs
 * the superclass first and then notifies the proxy.
 */
package com.lanvitor.fengche.lib.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;

import com.lanvitor.fengche.lib.base.dataaction.FCViewDataActionIMP;
import com.lanvitor.fengche.lib.base.dataaction.IViewDictAction;
import com.lanvitor.fengche.lib.base.lifecycle.ActivityLifeIMP;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.lib.baseview.FCBaseViewActivtiy;

import java.util.List;

@SuppressLint("Registered") public abstract class FCBaseActivity extends FCBaseViewActivtiy
    implements IViewDictAction {

  private FCViewDataActionIMP mFCViewDataActionIMP;

  public FCBaseActivity() {
    // The data helper is fetched from getINSTANCE rather than created here.
    mFCViewDataActionIMP = FCViewDataActionIMP.getINSTANCE();
  }

  @Override public List<DictModel> getDict(DictType dictType) {
    return mFCViewDataActionIMP.getDictDataByType(dictType);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityLifeIMP.getProxyInstance().onCreate(this);
  }

  @Override protected void onResume() {
    super.onResume();
    ActivityLifeIMP.getProxyInstance().onResume(this);
  }

  @Override protected void onPause() {
    super.onPause();
    ActivityLifeIMP.getProxyInstance().onPause(this);
  }

  @Override protected void onStart() {
    super.onStart();
    ActivityLifeIMP.getProxyInstance().onStart(this);
  }

  @Override protected void onStop() {
    super.onStop();
    ActivityLifeIMP.getProxyInstance().onStop(this);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    ActivityLifeIMP.getProxyInstance().onDestroy(this);
    // Runs after the proxy has heard onDestroy, and releases data on the helper obtained in the
    // constructor.
    mFCViewDataActionIMP.dataInstanceDestroy();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // The proxy sees the event before normal dispatch, and its result does not change the return
    // value.
    ActivityLifeIMP.getProxyInstance().dispatchTouchEvent(this,ev);
    return super.dispatchTouchEvent(ev);
  }
}
