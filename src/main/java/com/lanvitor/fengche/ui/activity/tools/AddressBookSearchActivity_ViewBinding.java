/*
 * Binds the views of AddressBookSearchActivity's layout to its fields, sends the search field's
 * editor action to search and sends the close button's click to clear. The constructor looks up
 * each view by id and throws with the given description if a required view is missing or has the
 * wrong type. unbind nulls the fields, detaches both listeners and clears the target, so it can
 * run only once.
 */
package com.lanvitor.fengche.ui.activity.tools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class AddressBookSearchActivity_ViewBinding<T extends AddressBookSearchActivity>
    implements Unbinder {
  protected T target;

  /**
   * Both views are kept so unbind can detach their listeners after the target's fields are
   * cleared.
   */
  private View viewClose;

  private View viewSearchEdit;

  @UiThread
  public AddressBookSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmpty'", EmptyLayout.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.address_book_search_parent, "field 'mParent'", LinearLayout.class);
    viewSearchEdit = Utils.findRequiredView(source, R.id.base_toolbar_search_edit, "field 'mSearchView' and method 'search'");
    target.mSearchView = Utils.castView(viewSearchEdit, R.id.base_toolbar_search_edit, "field 'mSearchView'", EditText.class);
    ((TextView) viewSearchEdit).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the action id is forwarded; the boolean returned by search tells the EditText
        // whether the action was consumed.
        return target.search(actionId);
      }
    });
    target.mHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_search_history_view, "field 'mHistoryRecyclerView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    viewClose = Utils.findRequiredView(source, R.id.base_toolbar_close, "method 'clear'");
    // The DebouncingOnClickListener drops further clicks that arrive before the first one has been
    // handled, and it is wrapped by Zeus.newEventDelegate before being attached.
    viewClose.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.clear();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmpty = null;
    target.mParent = null;
    target.mSearchView = null;
    target.mHistoryRecyclerView = null;
    target.mRecyclerView = null;

    ((TextView) viewSearchEdit).setOnEditorActionListener(null);
    viewSearchEdit = null;
    viewClose.setOnClickListener(Zeus.newEventDelegate(null));
    viewClose = null;

    this.target = null;
  }
}
