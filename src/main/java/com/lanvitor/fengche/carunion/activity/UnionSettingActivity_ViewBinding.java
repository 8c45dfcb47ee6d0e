/*
 * Generated Butter Knife binder for the settings screen. It stores five views in the activity's
 * fields. It wires the contacts icon to onClickEventAction through a debounced listener wrapped by
 * Zeus.newEventDelegate, and the requirement box to onRequireChange through a TextWatcher. unbind
 * clears the fields, replaces the click listener and removes the watcher.
 */
package com.lanvitor.fengche.carunion.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

// Generated code from Butter Knife. Do not modify!
public class UnionSettingActivity_ViewBinding<T extends UnionSettingActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can replace the listener on the same view.
   */
  private View contactsView;

  /**
   * The exact watcher instance is kept because removeTextChangedListener needs the one that was
   * added.
   */
  private TextWatcher requireWatcher;
  private View requireView;

  @UiThread
  public UnionSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEtSettingManager = Utils.findRequiredViewAsType(source, R.id.union_setting_manager, "field 'mEtSettingManager'", EditText.class);
    // One lookup serves both the field and the click handler; the message names both for the
    // missing-view error.
    view = Utils.findRequiredView(source, R.id.union_setting_contacts, "field 'mIvSettingContacts' and method 'onClickEventAction'");
    target.mIvSettingContacts = Utils.castView(view, R.id.union_setting_contacts, "field 'mIvSettingContacts'", ImageView.class);
    contactsView = view;
    // The debounced listener drops repeated taps that arrive together, so the picker opens once
    // per tap burst.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEventAction(p0);
      }
    }));
    target.mEtSettingPhone = Utils.findRequiredViewAsType(source, R.id.union_setting_phone, "field 'mEtSettingPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_union_require, "field 'mEtUnionRequire' and method 'onRequireChange'");
    target.mEtUnionRequire = Utils.castView(view, R.id.et_union_require, "field 'mEtUnionRequire'", EditText.class);
    requireView = view;
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback that
    // onRequireChange asks for.
    requireWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onRequireChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(requireWatcher);
    target.mTvRequireLength = Utils.findRequiredViewAsType(source, R.id.tv_union_require_length, "field 'mTvRequireLength'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtSettingManager = null;
    target.mIvSettingContacts = null;
    target.mEtSettingPhone = null;
    target.mEtUnionRequire = null;
    target.mTvRequireLength = null;

    // Replaces the listener so taps after unbind no longer reach the cleared activity.
    contactsView.setOnClickListener(Zeus.newEventDelegate(null));
    contactsView = null;

    ((TextView) requireView).removeTextChangedListener(requireWatcher);
    // Dropped only after the watcher has been removed from the view.
    requireWatcher = null;
    requireView = null;

    this.target = null;
  }
}
