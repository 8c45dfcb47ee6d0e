/*
 * Wires ContactActivity's layout for ButterKnife. The constructor resolves the recycler view,
 * index bar, tip text and search box into the activity's fields. It also attaches debouncing click
 * listeners, wrapped by Zeus.newEventDelegate, that call clearName and importContacts. The two
 * clickable views are kept so unbind can detach their listeners, null all four fields and drop the
 * target. Because of the null check on the target, a second unbind throws IllegalStateException.
 */
package com.lanvitor.fengche.ui.activity.workbench;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.IndexBar;

public class ContactActivity_ViewBinding<T extends ContactActivity> implements Unbinder {
  protected T target;

  private View contactClearView;

  private View contactConfirmView;

  @UiThread
  public ContactActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is absent or its view has a different type, so all
    // four views must exist in the bound layout with exactly these types.
    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecylerView'", RecyclerView.class);
    target.mSiderBar = Utils.findRequiredViewAsType(source, R.id.contact_siderBar, "field 'mSiderBar'", IndexBar.class);
    target.mLetterText = Utils.findRequiredViewAsType(source, R.id.contact_tipLetter, "field 'mLetterText'", TextView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.contact_search, "field 'mSearch'", EditText.class);
    // The clear and confirm views are only looked up for their clicks and are not stored in the
    // activity, only in this binding, for use by unbind.
    view = Utils.findRequiredView(source, R.id.contact_clear, "method 'clearName'");
    contactClearView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearName();
      }
    }));
    view = Utils.findRequiredView(source, R.id.contact_confirm, "method 'importContacts'");
    contactConfirmView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.importContacts();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecylerView = null;
    target.mSiderBar = null;
    target.mLetterText = null;
    target.mSearch = null;

    // Each listener is replaced by a delegate built from null rather than left in place, so clicks
    // after unbinding no longer reach the activity.
    contactClearView.setOnClickListener(Zeus.newEventDelegate(null));
    contactClearView = null;
    contactConfirmView.setOnClickListener(Zeus.newEventDelegate(null));
    contactConfirmView = null;

    this.target = null;
  }
}
