/*
 * Connects a SupportCenterQuestionFragment to its recycler view and search bar inside the given
 * source view. Search bar clicks go through a debouncing listener to onViewClicked. unbind clears
 * both fields and the click listener, and throws if it is called a second time.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.R;

public class SupportCenterQuestionFragment_ViewBinding implements Unbinder {
  private SupportCenterQuestionFragment target;

  private View searchClickView;

  @UiThread
  public SupportCenterQuestionFragment_ViewBinding(final SupportCenterQuestionFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The search bar is kept in searchClickView so unbind can detach its listener.
    View searchClickView = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(searchClickView, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    this.searchClickView = searchClickView;
    searchClickView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportCenterQuestionFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first is what makes a repeated unbind fail the check above.
    this.target = null;

    target.recyclerView = null;
    target.llSearch = null;

    searchClickView.setOnClickListener(Zeus.newEventDelegate(null));
    searchClickView = null;
  }
}
