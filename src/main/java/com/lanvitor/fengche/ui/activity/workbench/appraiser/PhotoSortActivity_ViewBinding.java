/*
 * Binds PhotoSortActivity's grid field and wires the sort-complete button to sort_complete_tvClick
 * through a debouncing listener wrapped by Zeus.newEventDelegate; unbind undoes both.
 */
package com.lanvitor.fengche.ui.activity.workbench.appraiser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.dynamicgrid.DynamicGridView;

public class PhotoSortActivity_ViewBinding<T extends PhotoSortActivity> implements Unbinder {
  protected T target;
  /**
   * Kept so unbind can replace the button's listener.
   */
  private View sortCompleteVIew;

  @UiThread
  public PhotoSortActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the grid view is missing or is not a DynamicGridView.
    target.photoSort_Gv = Utils.findRequiredViewAsType(source, R.id.photo_sort_gv, "field 'photoSort_Gv'", DynamicGridView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sort_complete_tv, "method 'sort_complete_tvClick'");
    sortCompleteVIew = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sort_complete_tvClick();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a repeated call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.photoSort_Gv = null;

    // Replaced with a delegate wrapping null rather than cleared directly.
    sortCompleteVIew.setOnClickListener(Zeus.newEventDelegate(null));
    sortCompleteVIew = null;

    this.target = null;
  }
}
