/*
 * Wires TgcReceiveEditActivity's three views and the area row's click handler, and undoes both in
 * unbind. The area row is looked up once, cast for the mLlArea field and also kept in areaView,
 * because unbind must reach it again after the target's fields are nulled. Clicks pass through a
 * DebouncingOnClickListener wrapped by Zeus.newEventDelegate and end in onAreaClick.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.R;

public class TgcReceiveEditActivity_ViewBinding implements Unbinder {
  private TgcReceiveEditActivity target;

  private View areaView;

  @UiThread
  public TgcReceiveEditActivity_ViewBinding(TgcReceiveEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TgcReceiveEditActivity_ViewBinding(final TgcReceiveEditActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.ll_tgc_receive_area, "field 'mLlArea' and method 'onAreaClick'");
    target.mLlArea = Utils.castView(view, R.id.ll_tgc_receive_area, "field 'mLlArea'", LinearLayout.class);
    areaView = view;
    // target is final because this anonymous listener captures it. DebouncingOnClickListener drops
    // further clicks until a message it posts to the main thread runs.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAreaClick();
      }
    }));
    target.mArea = Utils.findRequiredViewAsType(source, R.id.tv_tgc_receive_area, "field 'mArea'", TextView.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.et_tgc_receive_input, "field 'mInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TgcReceiveEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlArea = null;
    target.mArea = null;
    target.mInput = null;

    // Replacing the listener drops the one that captured the activity, so the row no longer refers
    // to it after unbind.
    areaView.setOnClickListener(Zeus.newEventDelegate(null));
    areaView = null;
  }
}
