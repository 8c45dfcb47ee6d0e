/*
 * Holds the ButterKnife bindings for CommonPromptDialog. The constructor finds each required view
 * in source by id and assigns it to the matching dialog field, and unbind() sets those fields back
 * to null. Each instance can be unbound only once.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;

public class CommonPromptDialog_ViewBinding<T extends CommonPromptDialog> implements Unbinder {
  protected T target;

  @UiThread
  public CommonPromptDialog_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name is used only in that error message.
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
    // A second unbind() stops here with an exception, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mContent = null;
    target.btnContinue = null;
    target.btnCancel = null;
    target.mTitleLayout = null;
    target.mContentAndTitle = null;

    this.target = null;
  }
}
