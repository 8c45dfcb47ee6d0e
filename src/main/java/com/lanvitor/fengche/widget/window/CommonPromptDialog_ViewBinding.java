/*
 * Connects a CommonPromptDialog's six view fields to views found by id under a source view, and
 * disconnects them again. The constructor does every lookup at once. unbind nulls each field and
 * then the target, so it can succeed only once.
 */
package com.lanvitor.fengche.widget.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class CommonPromptDialog_ViewBinding<T extends CommonPromptDialog> implements Unbinder {
  protected T target;

  @UiThread
  public CommonPromptDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type, so the layout must contain all six views.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.common_prompt_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.common_prompt_content, "field 'mContent'", TextView.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.common_prompt_continue, "field 'btnContinue'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.common_prompt_cancel, "field 'btnCancel'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
    target.mContentAndTitle = Utils.findRequiredViewAsType(source, R.id.common_prompt_content_and_title, "field 'mContentAndTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and fails at this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mContent = null;
    target.btnContinue = null;
    target.btnCancel = null;
    target.mTitleLayout = null;
    target.mContentAndTitle = null;

    // Dropping the target reference is what makes any later unbind call fail the check above.
    this.target = null;
  }
}
