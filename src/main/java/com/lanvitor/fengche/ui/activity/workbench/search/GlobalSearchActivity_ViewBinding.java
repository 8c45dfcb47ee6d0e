/*
 * Connects the global search activity's annotated members to its views. The toolbar search edit is
 * found and cast into mSearchView, with editor actions routed to search and finished text changes
 * routed to onSearchTextChange. The tab layout and view pager are then looked up by id and cast
 * into their fields. unbind nulls all three fields and removes the two listeners through the saved
 * view and watcher.
 */
package com.lanvitor.fengche.ui.activity.workbench.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class GlobalSearchActivity_ViewBinding<T extends GlobalSearchActivity> implements Unbinder {
  protected T target;

  private View searchEditView;

  private TextWatcher searchEditTextWatcher;

  @UiThread
  public GlobalSearchActivity_ViewBinding(final T target, View source) {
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
    // declares; the watcher is kept so unbind can remove this exact instance.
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

    // Both views are required, so a layout without either id fails here, before onCreate uses
    // them.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.global_search_tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.global_search_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSearchView = null;
    target.tabLayout = null;
    target.viewPager = null;

    ((TextView) searchEditView).setOnEditorActionListener(null);
    ((TextView) searchEditView).removeTextChangedListener(searchEditTextWatcher);
    searchEditTextWatcher = null;
    searchEditView = null;

    this.target = null;
  }
}
