/*
 * Connects VinScanEmptyActivity's layout to its field and click handlers for ButterKnife. The
 * constructor looks up both buttons in the source view and stores the keep-save button in the
 * activity's field. It then installs debouncing click listeners, wrapped by Zeus.newEventDelegate,
 * that forward to the activity's @OnClick methods. unbind reverses this once, clearing the field
 * and both listeners; a second call throws IllegalStateException.
 */
package com.lanvitor.fengche.ui.activity.vin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class VinScanEmptyActivity_ViewBinding<T extends VinScanEmptyActivity> implements Unbinder {
  protected T target;

  private View keepSaveBtnView;

  private View goBackWorkbenchView;

  @UiThread
  public VinScanEmptyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting this description if the id is missing from the
    // layout, so this button must exist for both the field and its click method.
    view = Utils.findRequiredView(source, R.id.keep_save_assess_record_btn, "field 'mKeepSaveBtn' and method 'goRecordCarOrCreateaAssess'");
    target.mKeepSaveBtn = Utils.castView(view, R.id.keep_save_assess_record_btn, "field 'mKeepSaveBtn'", Button.class);
    keepSaveBtnView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goRecordCarOrCreateaAssess();
      }
    }));
    view = Utils.findRequiredView(source, R.id.go_back_workbench_btn, "method 'goWorkBench'");
    goBackWorkbenchView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goWorkBench();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mKeepSaveBtn = null;

    // Each listener is replaced by a delegate built from null, so the buttons stop calling into
    // the activity after unbinding.
    keepSaveBtnView.setOnClickListener(Zeus.newEventDelegate(null));
    keepSaveBtnView = null;
    goBackWorkbenchView.setOnClickListener(Zeus.newEventDelegate(null));
    goBackWorkbenchView = null;

    this.target = null;
  }
}
