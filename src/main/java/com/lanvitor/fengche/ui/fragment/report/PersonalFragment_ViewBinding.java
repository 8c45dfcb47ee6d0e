/*
 * Attaches a PersonalFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it to the declared widget type and stores it in the fragment's fields. It also
 * routes clicks on the set-target text to the fragment's setTarget method. unbind undoes this by
 * nulling the fields and detaching the click listener, and it throws if called twice because
 * target is cleared at its end.
 */
package com.lanvitor.fengche.ui.fragment.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.widget.report.ColorfulRingProgressView;

import github.chenupt.dragtoplayout.DragTopLayout;

public class PersonalFragment_ViewBinding<T extends PersonalFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from setTargetTxt so unbind can still remove the click listener after the
   * fragment's own field has been nulled.
   */
  private View setTargetView;

  @UiThread
  public PersonalFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time, with the quoted field description in the error,
    // if the id is missing or the view has another type.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", LinearLayout.class);
    View view;
    // A single lookup feeds both the field and the click binding, so the stored view is exactly
    // the one that gets the listener.
    view = Utils.findRequiredView(source, R.id.set_target_txt, "field 'setTargetTxt' and method 'setTarget'");
    target.setTargetTxt = Utils.castView(view, R.id.set_target_txt, "field 'setTargetTxt'", TextView.class);
    setTargetView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // setTarget only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setTarget();
      }
    });
    target.setTargetLayout = Utils.findRequiredViewAsType(source, R.id.set_target_layout, "field 'setTargetLayout'", RelativeLayout.class);
    target.dragLayout = Utils.findRequiredViewAsType(source, R.id.drag_layout, "field 'dragLayout'", DragTopLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
    target.dragContentView = Utils.findRequiredViewAsType(source, R.id.drag_content_view, "field 'dragContentView'", LinearLayout.class);
    target.textPercent = Utils.findRequiredViewAsType(source, R.id.text_percent, "field 'textPercent'", TextView.class);
    target.textCarNum = Utils.findRequiredViewAsType(source, R.id.text_car_num, "field 'textCarNum'", TextView.class);
    target.crpv = Utils.findRequiredViewAsType(source, R.id.crpv, "field 'crpv'", ColorfulRingProgressView.class);
    target.desFinished = Utils.findRequiredViewAsType(source, R.id.des_finished, "field 'desFinished'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target works as the "still bound" flag, so a second unbind is rejected instead of nulling
    // fields of a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayout = null;
    target.setTargetTxt = null;
    target.setTargetLayout = null;
    target.dragLayout = null;
    target.topView = null;
    target.dragContentView = null;
    target.textPercent = null;
    target.textCarNum = null;
    target.crpv = null;
    target.desFinished = null;
    target.emptyLayout = null;

    // Detaching the listener lets the view stop referencing the fragment through the anonymous
    // listener's captured target.
    setTargetView.setOnClickListener(null);
    setTargetView = null;

    this.target = null;
  }
}
