/*
 * Assigns MessageMassActivity's annotated view fields from source and routes clicks on the add,
 * delete and send buttons to its click methods. Each click handler is a DebouncingOnClickListener
 * passed through Zeus.newEventDelegate before it is set on the view. The three button views are
 * kept in fields so unbind can replace their listeners. unbind nulls every reference and can run
 * only once.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.widget.MaterialCardView;

public class MessageMassActivity_ViewBinding<T extends MessageMassActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  private View addSourceMaterialBtnView;

  private View delXBtnView;

  private View messageMassBtnView;

  @UiThread
  public MessageMassActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in the given text, when the id is not in
    // source or the view has another type.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    View view;
    // Clickable views are found untyped first, so the same View can be cast into the field and
    // also get the listener.
    view = Utils.findRequiredView(source, R.id.tv_add_source_material_btn, "field 'mTvAddSourceMaterialBtn' and method 'onClickAddSourceMaterialBtn'");
    target.mTvAddSourceMaterialBtn = Utils.castView(view, R.id.tv_add_source_material_btn, "field 'mTvAddSourceMaterialBtn'", TextView.class);
    addSourceMaterialBtnView = view;
    // DebouncingOnClickListener ignores further clicks delivered in the same frame, so a fast
    // double tap runs the handler once.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddSourceMaterialBtn(p0);
      }
    }));
    view = Utils.findRequiredView(source, R.id.iv_del_x_btn, "field 'mIvDelXBtn' and method 'onClickDelXBtn'");
    target.mIvDelXBtn = Utils.castView(view, R.id.iv_del_x_btn, "field 'mIvDelXBtn'", ImageView.class);
    delXBtnView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelXBtn(p0);
      }
    }));
    target.mSvMaterialCardView = Utils.findRequiredViewAsType(source, R.id.sv_material_cardview, "field 'mSvMaterialCardView'", NestedScrollView.class);
    target.mMaterialCardView = Utils.findRequiredViewAsType(source, R.id.mcv_material_cardview, "field 'mMaterialCardView'", MaterialCardView.class);
    view = Utils.findRequiredView(source, R.id.tv_message_mass_btn, "field 'mTvMessageMassBtn' and method 'onClickMessageMassBtn'");
    target.mTvMessageMassBtn = Utils.castView(view, R.id.tv_message_mass_btn, "field 'mTvMessageMassBtn'", TextView.class);
    messageMassBtnView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessageMassBtn(p0);
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mTvAddSourceMaterialBtn = null;
    target.mIvDelXBtn = null;
    target.mSvMaterialCardView = null;
    target.mMaterialCardView = null;
    target.mTvMessageMassBtn = null;

    // Each button's listener is replaced through Zeus.newEventDelegate(null), dropping the
    // anonymous listener that holds target, before the view reference itself is cleared.
    addSourceMaterialBtnView.setOnClickListener(Zeus.newEventDelegate(null));
    addSourceMaterialBtnView = null;
    delXBtnView.setOnClickListener(Zeus.newEventDelegate(null));
    delXBtnView = null;
    messageMassBtnView.setOnClickListener(Zeus.newEventDelegate(null));
    messageMassBtnView = null;

    this.target = null;
  }
}
