/*
 * Connects CustomerSearchActivity to its layout. The constructor looks up each required view,
 * stores it in the activity's fields, and attaches listeners that forward the search field's
 * editor action, its text changes and two button clicks to the activity's methods. References to
 * the listened views and to the text watcher are kept so that unbind can detach them again. unbind
 * nulls the activity's view fields and may be called only once per binding.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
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

public class CustomerSearchActivity_ViewBinding<T extends CustomerSearchActivity> implements Unbinder {
  protected T target;

  private View searchEditView;
  private TextWatcher searchWatcher;
  private View addView;
  private View closeView;

  @UiThread
  public CustomerSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, and the description string
    // names what needed the view for that error.
    view = Utils.findRequiredView(source, R.id.base_toolbar_search_edit, "field 'mSearchView', method 'search', and method 'realTimeSearch'");
    target.mSearchView = Utils.castView(view, R.id.base_toolbar_search_edit, "field 'mSearchView'", EditText.class);
    searchEditView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.search(actionId);
      }
    });

    // The watcher is kept in a field because removing a TextWatcher needs the same instance.
    searchWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.realTimeSearch(s);
      }
    };
    ((TextView) view).addTextChangedListener(searchWatcher);

    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmpty'", EmptyLayout.class);
    target.mHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_search_history_view, "field 'mHistoryRecyclerView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.customer_search_empty_view, "field 'mEmptyView'", LinearLayout.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.customer_search_empty_tip, "field 'mTip'", TextView.class);
    target.mUserId = Utils.findRequiredViewAsType(source, R.id.customer_search_userId, "field 'mUserId'", TextView.class);
    target.mAddLayout = Utils.findRequiredViewAsType(source, R.id.customer_search_add_layout, "field 'mAddLayout'", LinearLayout.class);

    view = Utils.findRequiredView(source, R.id.customer_search_add, "method 'addCustomer'");
    addView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick calls the activity,
    // and the listener is then wrapped by Zeus.newEventDelegate.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.addCustomer();
      }
    }));

    view = Utils.findRequiredView(source, R.id.base_toolbar_close, "method 'clear'");
    closeView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view){
        target.clear();
      }
    }));

  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity detect cleared bindings, as onNetError does for mEmpty.
    target.mSearchView = null;
    target.mEmpty = null;
    target.mHistoryRecyclerView = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mTip = null;
    target.mUserId = null;
    target.mAddLayout = null;
    ((TextView) searchEditView).setOnEditorActionListener(null);
    ((TextView) searchEditView).removeTextChangedListener(searchWatcher);
    searchWatcher = null;
    searchEditView = null;
    addView.setOnClickListener(Zeus.newEventDelegate(null));
    addView = null;
    closeView.setOnClickListener(Zeus.newEventDelegate(null));
    closeView = null;
    // target is cleared last, so the guard above rejects any further unbind.
    this.target = null;
  }
}
