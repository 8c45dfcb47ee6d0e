/*
 * Binds the empty-state layout and the note editor of an OrderNoteActivity by id and clears both
 * on unbind. Each lookup throws at bind time if a view is missing or has another type. Because the
 * target is set to null, a second unbind throws instead of running again.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;

public class OrderNoteActivity_ViewBinding<T extends OrderNoteActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderNoteActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mEtNote = Utils.findRequiredViewAsType(source, R.id.order_note_et_note, "field 'mEtNote'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mEtNote = null;

    this.target = null;
  }
}
