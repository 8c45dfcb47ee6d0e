/*
 * Binds the fragment's views by id and routes confirm-button clicks to importContacts. unbind
 * clears every bound field and the click listener and may run only once.
 */
package com.lanvitor.fengche.crm.createcustomer;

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

public class ImportContactFragment_ViewBinding<T extends ImportContactFragment> implements Unbinder {
  /**
   * Nulled in unbind; a second unbind sees null and throws.
   */
  protected T target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View confirmButton;

  @UiThread
  public ImportContactFragment_ViewBinding(final T fragment, View source) {
    this.target = fragment;

    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.import_contact_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    fragment.mSideBar = Utils.findRequiredViewAsType(source, R.id.import_contact_siderBar, "field 'mSideBar'", IndexBar.class);
    fragment.mLetterText = Utils.findRequiredViewAsType(source, R.id.import_contact_tipLetter, "field 'mLetterText'", TextView.class);
    fragment.mSearch = Utils.findRequiredViewAsType(source, R.id.import_contact_search, "field 'mSearch'", EditText.class);
    // One lookup serves both the confirmText field and the click binding.
    View view = Utils.findRequiredView(source, R.id.import_contact_confirm, "field 'confirmText' and method 'importContacts'");
    fragment.confirmText = Utils.castView(view, R.id.import_contact_confirm, "field 'confirmText'", TextView.class);
    confirmButton = view;
    // DebouncingOnClickListener drops a repeat click that comes right after the first, so one tap
    // starts one upload.
    confirmButton.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.importContacts();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSideBar = null;
    target.mLetterText = null;
    target.mSearch = null;
    target.confirmText = null;

    // Replaces the listener so the button no longer points at the fragment after unbinding.
    confirmButton.setOnClickListener(Zeus.newEventDelegate(null));
    confirmButton = null;

    this.target = null;
  }
}
