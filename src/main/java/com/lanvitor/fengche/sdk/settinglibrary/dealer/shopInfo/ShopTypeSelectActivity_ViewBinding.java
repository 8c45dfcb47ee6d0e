/*
 * Binds ShopTypeSelectActivity's list and title views to its fields and wires the back view to
 * onClickBack through a debounced listener wrapped by Zeus.newEventDelegate. unbind clears those
 * fields and the back view's listener, and it throws if called a second time.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.shopInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.R;

public class ShopTypeSelectActivity_ViewBinding implements Unbinder {
  private ShopTypeSelectActivity target;

  /**
   * Kept only so unbind can replace its listener; the activity has no field for this view.
   */
  private View backButton;

  @UiThread
  public ShopTypeSelectActivity_ViewBinding(ShopTypeSelectActivity target) {
    // Looks views up from the window's decor view, so ButterKnife.bind(this) must run after
    // setContentView, as it does in the activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopTypeSelectActivity_ViewBinding(final ShopTypeSelectActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_container, "field 'mListView'", ListView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    backButton = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTypeSelectActivity target = this.target;
    // target is set to null first, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mTitle = null;

    backButton.setOnClickListener(Zeus.newEventDelegate(null));
    backButton = null;
  }
}
