/*
 * Connects ShopAddressDetailActivity to its layout. It looks up the save, title, input and length
 * views by id, assigns them to the activity's fields, and wires save and back clicks to onSave and
 * onBack. Each click listener is a ButterKnife DebouncingOnClickListener passed through
 * Zeus.newEventDelegate. unbind clears the fields and detaches the listeners, and it may run only
 * once.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.shopInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.R;

public class ShopAddressDetailActivity_ViewBinding implements Unbinder {
  private ShopAddressDetailActivity target;

  private View saveView;

  private View backView;

  @UiThread
  public ShopAddressDetailActivity_ViewBinding(ShopAddressDetailActivity target) {
    // Uses the decor view, so binding must follow setContentView, as the activity's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAddressDetailActivity_ViewBinding(final ShopAddressDetailActivity target, View source) {
    this.target = target;

    View view;
    // The save view serves both the mSave field and the onSave click, so one lookup feeds both and
    // saveView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mSave' and method 'onSave'");
    target.mSave = Utils.castView(view, R.id.tv_save, "field 'mSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSave();
      }
    }));
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'mDetail'", EditText.class);
    target.mLength = Utils.findRequiredViewAsType(source, R.id.tv_text_length, "field 'mLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAddressDetailActivity target = this.target;
    // A cleared target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSave = null;
    target.mTitle = null;
    target.mDetail = null;
    target.mLength = null;

    // Both listeners are reset through the delegate with null so the views no longer reach the
    // activity.
    saveView.setOnClickListener(Zeus.newEventDelegate(null));
    saveView = null;
    backView.setOnClickListener(Zeus.newEventDelegate(null));
    backView = null;
  }
}
