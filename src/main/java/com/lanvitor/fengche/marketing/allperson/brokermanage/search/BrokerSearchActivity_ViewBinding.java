/*
 * Connects BrokerSearchActivity's annotated fields and handlers to views under a source view, and
 * later undoes that. The constructor looks up the search edit text once and stores it in
 * mSearchView. It also attaches an editor-action listener that forwards to search and a text
 * watcher that forwards to onSearchTextChange. The edit text and watcher are kept so unbind can
 * detach them, and unbind clears every bound field and may run only once.
 */
package com.lanvitor.fengche.marketing.allperson.brokermanage.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class BrokerSearchActivity_ViewBinding<T extends BrokerSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listeners attached to this view.
   */
  private View searchEditView;

  private TextWatcher searchEditTextWatcher;

  @UiThread
  public BrokerSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names the field and both handlers, so the error for a missing view lists
    // every binding that depends on it.
    target.mSearchView = Utils.castView(view = Utils.findRequiredView(source, R.id.base_toolbar_search_edit, "field 'mSearchView', method 'search', and method 'onSearchTextChange'"), R.id.base_toolbar_search_edit, "field 'mSearchView'", EditText.class);
    searchEditView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The returned value tells the edit text whether the action was consumed; search returns
        // true only for the search action.
        return target.search(actionId);
      }
    });
    searchEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Only the after-change callback is forwarded; the other two callbacks do nothing.
        target.onSearchTextChange(editable);
      }
    };
    ((TextView) view).addTextChangedListener(searchEditTextWatcher);
    target.mBrokerSearchTab = Utils.findRequiredViewAsType(source, R.id.broker_search_tab, "field 'mBrokerSearchTab'", TabLayout.class);
    target.mBrokerSearchViewpager = Utils.findRequiredViewAsType(source, R.id.broker_search_viewpager, "field 'mBrokerSearchViewpager'", ViewPager.class);
    target.mGlobalSearchRoot = Utils.findRequiredViewAsType(source, R.id.broker_search_root, "field 'mGlobalSearchRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, since the target reference is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSearchView = null;
    target.mBrokerSearchTab = null;
    target.mBrokerSearchViewpager = null;
    target.mGlobalSearchRoot = null;

    ((TextView) searchEditView).setOnEditorActionListener(null);
    ((TextView) searchEditView).removeTextChangedListener(searchEditTextWatcher);
    searchEditTextWatcher = null;
    searchEditView = null;

    this.target = null;
  }
}
