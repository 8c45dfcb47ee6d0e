/*
 * Connects UnionApplyForActivity to its layout. The constructor finds each view by id and stores
 * it in the activity's fields. It forwards edits of the message box to onInputRequirementChanged
 * and clicks on the submit button to onApplyUnionSubmit. It keeps the input view, its watcher and
 * the submit view so that unbind can detach them. unbind nulls every field and listener it set and
 * may run once; a second call throws.
 */
package com.lanvitor.fengche.carunion.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class UnionApplyForActivity_ViewBinding<T extends UnionApplyForActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove exactly this watcher from exactly this view.
   */
  private View inputView;
  private TextWatcher inputWatcher;
  private View submitView;

  @UiThread
  public UnionApplyForActivity_ViewBinding(final T activity, View source) {
    this.target = activity;

    View view;
    // The description string names the field and the method in the exception thrown when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.union_apply_for_input, "field 'mEtApplyInput' and method 'onInputRequirementChanged'");
    activity.mEtApplyInput = Utils.castView(view, R.id.union_apply_for_input, "field 'mEtApplyInput'", EditText.class);
    inputView = view;
    // Only afterTextChanged is forwarded, matching the AFTER_TEXT_CHANGED callback requested on
    // the activity method; the other two callbacks are empty.
    inputWatcher = new TextWatcher() {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void afterTextChanged(Editable s) {
        activity.onInputRequirementChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(inputWatcher);
    // This is assigned after the watcher is attached, which causes no trouble because the activity
    // only sets text later, in fillApplyInfo.
    activity.mTvUnionRequireLength = Utils.findRequiredViewAsType(source, R.id.tv_union_require_length, "field 'mTvUnionRequireLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.union_apply_for_store_submit, "field 'mBtnSubmit' and method 'onApplyUnionSubmit'");
    activity.mBtnSubmit = Utils.castView(view, R.id.union_apply_for_store_submit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables, which
    // limits duplicate submissions. The listener is wrapped by Zeus.newEventDelegate before it is
    // installed.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        activity.onApplyUnionSubmit(clicked);
      }
    }));
    activity.mTvUnionApplyForStoreRequirementTitle = Utils.findRequiredViewAsType(source, R.id.tv_union_apply_for_store_requirement_title, "field 'mTvUnionApplyForStoreRequirementTitle'", TextView.class);
    activity.mTvUnionApplyForStoreRequirement = Utils.findRequiredViewAsType(source, R.id.tv_union_apply_for_store_requirement, "field 'mTvUnionApplyForStoreRequirement'", TextView.class);
    activity.mLlUnionApplyForStoreRequirementLayout = Utils.findRequiredViewAsType(source, R.id.ll_union_apply_for_store_requirement_layout, "field 'mLlUnionApplyForStoreRequirementLayout'", LinearLayout.class);
    activity.mUnionApplyForStoreRight = Utils.findRequiredViewAsType(source, R.id.union_apply_for_store_right, "field 'mUnionApplyForStoreRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtApplyInput = null;
    target.mTvUnionRequireLength = null;
    target.mBtnSubmit = null;
    target.mTvUnionApplyForStoreRequirementTitle = null;
    target.mTvUnionApplyForStoreRequirement = null;
    target.mLlUnionApplyForStoreRequirementLayout = null;
    target.mUnionApplyForStoreRight = null;


    ((TextView) inputView).removeTextChangedListener(inputWatcher);
    inputWatcher = null;
    inputView = null;

    // Replacing the listener with Zeus.newEventDelegate(null) stops the button from referencing
    // the old listener, which holds the activity.
    submitView.setOnClickListener(Zeus.newEventDelegate(null));
    submitView = null;

    this.target = null;
  }
}
