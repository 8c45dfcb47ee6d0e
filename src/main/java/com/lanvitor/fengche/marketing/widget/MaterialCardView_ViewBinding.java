/*
 * Binds the thirteen views of MaterialCardView by looking up their IDs under a source view and
 * assigning each to its field, and clears them again on unbind. MaterialCardView calls
 * ButterKnife.bind(this) in onFinishInflate, which finds this class by name and passes the card as
 * both target and source. Every ID must therefore exist in the inflated card layout.
 */
package com.lanvitor.fengche.marketing.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class MaterialCardView_ViewBinding<T extends MaterialCardView> implements Unbinder {
  protected T target;

  @UiThread
  public MaterialCardView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when its ID is missing or the view is not of the given class; the quoted
    // field name only appears in that message.
    target.mLayMaterialCardviewContainer = Utils.findRequiredViewAsType(source, R.id.lay_material_cardview_container, "field 'mLayMaterialCardviewContainer'", LinearLayout.class);
    // This lay_material_container is found in the card layout. The sub rows find their own view
    // with that ID through the adapter's holder, not through this binding.
    target.mLayMaterialContainer = Utils.findRequiredViewAsType(source, R.id.lay_material_container, "field 'mLayMaterialContainer'", LinearLayout.class);
    target.mLayMateralContentContainer = Utils.findRequiredViewAsType(source, R.id.lay_material_content_container, "field 'mLayMateralContentContainer'", LinearLayout.class);
    target.mTvMaterialTitle = Utils.findRequiredViewAsType(source, R.id.tv_material_title, "field 'mTvMaterialTitle'", TextView.class);
    target.mTvMaterialUpdatetime = Utils.findRequiredViewAsType(source, R.id.tv_material_update_time, "field 'mTvMaterialUpdatetime'", TextView.class);
    target.mSdvMaterialImg = Utils.findRequiredViewAsType(source, R.id.sdv_material_img, "field 'mSdvMaterialImg'", SimpleDraweeView.class);
    target.mTvMaterialDigest = Utils.findRequiredViewAsType(source, R.id.tv_material_digest, "field 'mTvMaterialDigest'", TextView.class);
    // The RecyclerView must be assigned here before onFinishInflate configures it, which is why
    // the bind call comes first there.
    target.mRvMaterialSubMedia = Utils.findRequiredViewAsType(source, R.id.rv_material_sub_media, "field 'mRvMaterialSubMedia'", RecyclerView.class);
    target.mLayBottomContainer = Utils.findRequiredViewAsType(source, R.id.lay_bottom_container, "field 'mLayBottomContainer'", LinearLayout.class);
    target.mLaySelectBtn = Utils.findRequiredViewAsType(source, R.id.lay_select_btn, "field 'mLaySelectBtn'", LinearLayout.class);
    target.mCbMaterialSelectBtn = Utils.findRequiredViewAsType(source, R.id.cb_material_select_btn, "field 'mCbMaterialSelectBtn'", CheckBox.class);
    target.mTvMaterialSelectText = Utils.findRequiredViewAsType(source, R.id.tv_material_select_text, "field 'mTvMaterialSelectText'", TextView.class);
    target.mLayMaterialDeleteBtn = Utils.findRequiredViewAsType(source, R.id.lay_material_delete_btn, "field 'mLayMaterialDeleteBtn'", LinearLayout.class);
  }

  /**
   * Nulling the fields drops the card's references to its views. Subclasses that override unbind
   * must call this one, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayMaterialCardviewContainer = null;
    target.mLayMaterialContainer = null;
    target.mLayMateralContentContainer = null;
    target.mTvMaterialTitle = null;
    target.mTvMaterialUpdatetime = null;
    target.mSdvMaterialImg = null;
    target.mTvMaterialDigest = null;
    target.mRvMaterialSubMedia = null;
    target.mLayBottomContainer = null;
    target.mLaySelectBtn = null;
    target.mCbMaterialSelectBtn = null;
    target.mTvMaterialSelectText = null;
    target.mLayMaterialDeleteBtn = null;

    this.target = null;
  }
}
