/*
 * Connects UserInfoEditActivity's annotated fields and click handlers to views found under the
 * given source view, and clears them again in unbind. Each required lookup fails with a message
 * naming the field if the id is missing or has the wrong type. The two gender rows also keep their
 * View in a field of this class, so unbind can remove their listeners. The other views only need
 * their target fields reset.
 */
package com.lanvitor.fengche.ui.activity.setting.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.widget.ClearEditTextView;

public class UserInfoEditActivity_ViewBinding<T extends UserInfoEditActivity> implements Unbinder {
  protected T target;

  private View genderMaleView;

  private View genderFemaleView;

  @UiThread
  public UserInfoEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivMaleSelected = Utils.findRequiredViewAsType(source, R.id.iv_male_selected, "field 'ivMaleSelected'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_gender_male, "field 'rlGenderMale' and method 'clickMale'");
    target.rlGenderMale = Utils.castView(view, R.id.rl_gender_male, "field 'rlGenderMale'", RelativeLayout.class);
    genderMaleView = view;
    // The debouncing listener forwards a tap to clickMale and drops further taps that arrive in
    // the same burst, so a quick double tap does not start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMale();
      }
    });
    target.ivFemaleSelected = Utils.findRequiredViewAsType(source, R.id.iv_female_selected, "field 'ivFemaleSelected'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_gender_female, "field 'rlGenderFemale' and method 'clickFemale'");
    target.rlGenderFemale = Utils.castView(view, R.id.rl_gender_female, "field 'rlGenderFemale'", RelativeLayout.class);
    genderFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFemale();
      }
    });
    target.mClearEditTextView = Utils.findRequiredViewAsType(source, R.id.view_clear_edit_text, "field 'mClearEditTextView'", ClearEditTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind is an error, since target is set to null at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMaleSelected = null;
    target.rlGenderMale = null;
    target.ivFemaleSelected = null;
    target.rlGenderFemale = null;
    target.mClearEditTextView = null;

    // Removing the listeners drops the anonymous listeners' references to the target.
    genderMaleView.setOnClickListener(null);
    genderMaleView = null;
    genderFemaleView.setOnClickListener(null);
    genderFemaleView = null;

    this.target = null;
  }
}
