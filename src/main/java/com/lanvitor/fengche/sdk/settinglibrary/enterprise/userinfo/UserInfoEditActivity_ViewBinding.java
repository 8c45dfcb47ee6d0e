/*
 * Binds UserInfoEditActivity's widget fields to views found by id and routes clicks on the two
 * gender rows to clickMale and clickFemale. The constructor fills the fields and keeps both
 * clickable rows, so unbind can later clear their listeners and null every field it set.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.ClearEditTextView;
import com.lanvitor.fengche.sdk.settinglibrary.R;

public class UserInfoEditActivity_ViewBinding implements Unbinder {
  private UserInfoEditActivity target;

  private View genderMaleView;

  private View genderFemaleView;

  @UiThread
  public UserInfoEditActivity_ViewBinding(UserInfoEditActivity target) {
    // With no root given, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoEditActivity_ViewBinding(final UserInfoEditActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.ivMaleSelected = Utils.findRequiredViewAsType(source, R.id.iv_male_selected, "field 'ivMaleSelected'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_gender_male, "field 'rlGenderMale' and method 'clickMale'");
    target.rlGenderMale = Utils.castView(view, R.id.rl_gender_male, "field 'rlGenderMale'", RelativeLayout.class);
    genderMaleView = view;
    // Clicks go through a DebouncingOnClickListener, which drops repeated clicks arriving in quick
    // succession, wrapped by Zeus.newEventDelegate.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMale();
      }
    }));
    target.ivFemaleSelected = Utils.findRequiredViewAsType(source, R.id.iv_female_selected, "field 'ivFemaleSelected'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_gender_female, "field 'rlGenderFemale' and method 'clickFemale'");
    target.rlGenderFemale = Utils.castView(view, R.id.rl_gender_female, "field 'rlGenderFemale'", RelativeLayout.class);
    genderFemaleView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFemale();
      }
    }));
    target.mClearEditTextView = Utils.findRequiredViewAsType(source, R.id.view_clear_edit_text, "field 'mClearEditTextView'", ClearEditTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoEditActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMaleSelected = null;
    target.rlGenderMale = null;
    target.ivFemaleSelected = null;
    target.rlGenderFemale = null;
    target.mClearEditTextView = null;

    // The listener is replaced with a delegate built from null before the view reference is
    // dropped.
    genderMaleView.setOnClickListener(Zeus.newEventDelegate(null));
    genderMaleView = null;
    genderFemaleView.setOnClickListener(Zeus.newEventDelegate(null));
    genderFemaleView = null;
  }
}
