package com.lanvitor.fengche.ui.activity.workbench.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

/**
 * Finds the required search view in the source and attaches a debouncing click listener, wrapped
 * by Zeus.newEventDelegate, that calls target.goSearch; unbind detaches that listener and drops
 * both references.
 */
public class CustomerActivity_ViewBinding<T extends CustomerActivity> implements Unbinder {
  protected T target;

  private View searchView;

  @UiThread
  public CustomerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.base_toolbar_search, "method 'goSearch'");
    searchView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goSearch();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    searchView.setOnClickListener(Zeus.newEventDelegate(null));
    searchView = null;

    this.target = null;
  }
}
