/*
 * Binds the import-contact fragment's list, index bar, letter hint, search box and confirm button
 * from its layout. Debounced confirm clicks are routed to importContacts through a Zeus event
 * delegate. The confirm view is both assigned to the fragment's confirmText field and kept in
 * viewConfirm, so unbind, which may run only once, can null the fragment's fields and then detach
 * the click listener.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.fragment.createcustomer;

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
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.IndexBar;

public class ImportContactFragment_ViewBinding implements Unbinder {
  private ImportContactFragment target;

  private View viewConfirm;

  @UiThread
  public ImportContactFragment_ViewBinding(final ImportContactFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.import_contact_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.import_contact_siderBar, "field 'mSideBar'", IndexBar.class);
    target.mLetterText = Utils.findRequiredViewAsType(source, R.id.import_contact_tipLetter, "field 'mLetterText'", TextView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.import_contact_search, "field 'mSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.import_contact_confirm, "field 'confirmText' and method 'importContacts'");
    // castView checks that the confirm view is a TextView, while the click listener still goes on
    // the untyped reference kept in viewConfirm.
    target.confirmText = Utils.castView(view, R.id.import_contact_confirm, "field 'confirmText'", TextView.class);
    viewConfirm = view;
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
    ImportContactFragment target = this.target;
    // Calling unbind a second time throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSideBar = null;
    target.mLetterText = null;
    target.mSearch = null;
    target.confirmText = null;

    viewConfirm.setOnClickListener(Zeus.newEventDelegate(null));
    viewConfirm = null;
  }
}
