/*
 * Binds AddressBookActivity's views and its two toolbar clicks to the inflated layout, and
 * releases them again. The constructor looks up each required view by id and assigns it to the
 * activity's field. Clicks on sync and search go through debouncing listeners, wrapped by
 * Zeus.newEventDelegate, which call filter and goSearch. unbind nulls the fields, replaces both
 * listeners and clears target, so calling it a second time throws IllegalStateException.
 */
package com.lanvitor.fengche.ui.activity.tools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.IndexBar;

public class AddressBookActivity_ViewBinding<T extends AddressBookActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can replace this view's click listener.
   */
  private View syncView;

  /**
   * The search button has no field on the activity; this reference exists only so its listener can
   * be replaced.
   */
  private View searchView;

  @UiThread
  public AddressBookActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The sync view is both a bound field and a click target, so it is looked up once, then cast
    // and given a listener separately.
    view = Utils.findRequiredView(source, R.id.base_toolbar_submit_custom, "field 'mSync' and method 'filter'");
    target.mSync = Utils.castView(view, R.id.base_toolbar_submit_custom, "field 'mSync'", TextView.class);
    syncView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    }));
    target.mParent = Utils.findRequiredViewAsType(source, R.id.address_book_parent, "field 'mParent'", LinearLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSiderBar = Utils.findRequiredViewAsType(source, R.id.contact_siderBar, "field 'mSiderBar'", IndexBar.class);
    target.mLetterText = Utils.findRequiredViewAsType(source, R.id.contact_tipLetter, "field 'mLetterText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_toolbar_search, "method 'goSearch'");
    searchView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSearch();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSync = null;
    target.mParent = null;
    target.mEmptyLayout = null;
    target.mRecyclerView = null;
    target.mSiderBar = null;
    target.mLetterText = null;

    syncView.setOnClickListener(Zeus.newEventDelegate(null));
    syncView = null;

    searchView.setOnClickListener(Zeus.newEventDelegate(null));
    searchView = null;

    this.target = null;
  }
}
