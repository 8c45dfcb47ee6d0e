/*
 * Connects the activity's annotated members to the toolbar search edit. The edit is found in the
 * source view and cast into mSearchView. Editor actions are routed to search, and each finished
 * text change is routed to onSearchTextChange. The view and the watcher are kept in fields so that
 * unbind can remove exactly these listeners.
 */
package com.lanvitor.fengche.ui.activity.workbench.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class CarSourceSearchActivity_ViewBinding<T extends CarSourceSearchActivity> implements Unbinder {
  protected T target;

  private View searchEditView;

  private TextWatcher searchEditTextWatcher;

  @UiThread
  public CarSourceSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names the field and both methods for the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.base_toolbar_search_edit, "field 'mSearchView', method 'search', and method 'onSearchTextChange'");
    target.mSearchView = Utils.castView(view, R.id.base_toolbar_search_edit, "field 'mSearchView'", EditText.class);
    searchEditView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The boolean from search tells the TextView whether the action was consumed.
        return target.search(actionId);
      }
    });
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback the activity
    // declares.
    searchEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void afterTextChanged(Editable editable) {
        target.onSearchTextChange(editable);
      }
    };
    ((TextView) view).addTextChangedListener(searchEditTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSearchView = null;

    ((TextView) searchEditView).setOnEditorActionListener(null);
    ((TextView) searchEditView).removeTextChangedListener(searchEditTextWatcher);
    searchEditTextWatcher = null;
    searchEditView = null;

    this.target = null;
  }
}
