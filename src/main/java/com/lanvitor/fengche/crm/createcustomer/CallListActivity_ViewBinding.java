/*
 * Wires CallListActivity's annotated fields and click handlers to views found in the given source.
 * The three fields are assigned, and the clear and confirm views call clearName and importContacts
 * through debouncing listeners wrapped by Zeus.newEventDelegate. unbind reverses this and may run
 * only once.
 */
package com.lanvitor.fengche.crm.createcustomer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class CallListActivity_ViewBinding<T extends CallListActivity> implements Unbinder {
  protected T target;

  private View contactClearView;

  private View contactConfirmView;

  @UiThread
  public CallListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the view is missing or has the
    // wrong type.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecylerView'", RecyclerView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.contact_search, "field 'mSearch'", EditText.class);
    contactClearView = Utils.findRequiredView(source, R.id.contact_clear, "method 'clearName'");
    // DebouncingOnClickListener drops clicks that come too soon after a previous one, so a double
    // tap does not run the handler twice.
    contactClearView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearName();
      }
    }));
    contactConfirmView = Utils.findRequiredView(source, R.id.contact_confirm, "method 'importContacts'");
    contactConfirmView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.importContacts();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first unbind already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mRecylerView = null;
    target.mSearch = null;

    // Listeners are replaced with a delegate of null and the view references dropped, so the
    // binding no longer holds the activity's views.
    contactClearView.setOnClickListener(Zeus.newEventDelegate(null));
    contactClearView = null;
    contactConfirmView.setOnClickListener(Zeus.newEventDelegate(null));
    contactConfirmView = null;

    this.target = null;
  }
}
