/*
 * Connects UnionIntroActivity to its layout by storing the button and the image in the activity's
 * fields. Button clicks go through a DebouncingOnClickListener, wrapped by Zeus.newEventDelegate,
 * to go2UnionSetting. unbind clears both fields, replaces the button's listener, and throws if run
 * a second time.
 */
package com.lanvitor.fengche.carunion.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class UnionIntroActivity_ViewBinding<T extends UnionIntroActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still reach the button after the activity's field has been cleared.
   */
  private View buttonView;

  @UiThread
  public UnionIntroActivity_ViewBinding(final T activity, View source) {
    this.target = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.union_intro_btn, "field 'mBtnIntro' and method 'go2UnionSetting'");
    activity.mBtnIntro = Utils.castView(view, R.id.union_intro_btn, "field 'mBtnIntro'", Button.class);
    buttonView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        activity.go2UnionSetting(clicked);
      }
    }));
    activity.mIvUnionIntro = Utils.findRequiredViewAsType(source, R.id.iv_union_intro, "field 'mIvUnionIntro'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnIntro = null;
    target.mIvUnionIntro = null;


    // Installing Zeus.newEventDelegate(null) drops the listener that holds the activity.
    buttonView.setOnClickListener(Zeus.newEventDelegate(null));
    buttonView = null;

    this.target = null;
  }
}
