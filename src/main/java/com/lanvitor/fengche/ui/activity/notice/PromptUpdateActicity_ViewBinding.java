/*
 * Binds PromptUpdateActicity: it assigns mTvFailTv and routes the download button to
 * onClickBtnLatestVersion through a debouncing listener wrapped by newEventDelegate. unbind nulls
 * the field, the listener and the target reference, and throws if called again after bindings are
 * cleared.
 */
package com.lanvitor.fengche.ui.activity.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class PromptUpdateActicity_ViewBinding<T extends PromptUpdateActicity> implements Unbinder {
  @UiThread
  public PromptUpdateActicity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is not a TextView; the string names the field in
    // the message.
    target.mTvFailTv = Utils.findRequiredViewAsType(source, R.id.tv_fail_protocol, "field 'mTvFailTv'", TextView.class);
    btnLatestVersionView = Utils.findRequiredView(source, R.id.btn_download_latest_version, "method 'onClickBtnLatestVersion'");
    btnLatestVersionView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through as the handler's argument.
        target.onClickBtnLatestVersion(p0);
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy lets the activity's field be nulled after the null check.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // After unbind, activity code that reads mTvFailTv gets null.
    target.mTvFailTv = null;

    btnLatestVersionView.setOnClickListener(Zeus.newEventDelegate(null));
    btnLatestVersionView = null;

    this.target = null;
  }

  protected T target;

  private View btnLatestVersionView;
}
