/*
 * Fills the activity's view fields by looking each one up by id under a root view, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, so the
 * activity's layout must already be set. Each lookup fails with an error naming the field if the
 * id is missing or has the wrong type. unbind releases the target and nulls every field it set,
 * and calling it a second time throws. emptyLayout is not set here because the activity looks it
 * up itself.
 */
package com.lanvitor.android.appraise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.android.appraise.R;
import com.lanvitor.android.appraise.widgets.PublishCarPictureLayout;
import com.lanvitor.android.appraise.widgets.RatingBar;
import com.lanvitor.widgets.topbarview.TopBarView;

public class PublishEvaluationActivity_ViewBinding implements Unbinder {
  private PublishEvaluationActivity target;

  @UiThread
  public PublishEvaluationActivity_ViewBinding(PublishEvaluationActivity target) {
    // The search starts at the decor view, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishEvaluationActivity_ViewBinding(PublishEvaluationActivity target, View source) {
    // Kept so that unbind knows which instance to clear.
    this.target = target;

    // The quoted name is used only in the error raised when the view is absent or has the wrong
    // type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBarView.class);
    target.ivShopAvatar = Utils.findRequiredViewAsType(source, R.id.iv_shop_avatar, "field 'ivShopAvatar'", ImageView.class);
    target.tvShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tvShopTitle'", TextView.class);
    target.tvShopDescription = Utils.findRequiredViewAsType(source, R.id.tv_shop_description, "field 'tvShopDescription'", TextView.class);
    target.tvShopRatingTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_rating_title, "field 'tvShopRatingTitle'", TextView.class);
    target.shopRatingBar = Utils.findRequiredViewAsType(source, R.id.shop_rating_bar, "field 'shopRatingBar'", RatingBar.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
    target.tvCarDescription = Utils.findRequiredViewAsType(source, R.id.tv_car_description, "field 'tvCarDescription'", TextView.class);
    target.tvCarRatingTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_rating_title, "field 'tvCarRatingTitle'", TextView.class);
    target.carRatingBar = Utils.findRequiredViewAsType(source, R.id.car_rating_bar, "field 'carRatingBar'", RatingBar.class);
    target.pcplAddPhoto = Utils.findRequiredViewAsType(source, R.id.pcpl_add_photo, "field 'pcplAddPhoto'", PublishCarPictureLayout.class);
    target.etSupplement = Utils.findRequiredViewAsType(source, R.id.et_supplement, "field 'etSupplement'", EditText.class);
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvTextCount'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.rvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'rvCar'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is reset before the fields so that a second unbind throws instead of clearing
    // again.
    PublishEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to its views.
    target.topBar = null;
    target.ivShopAvatar = null;
    target.tvShopTitle = null;
    target.tvShopDescription = null;
    target.tvShopRatingTitle = null;
    target.shopRatingBar = null;
    target.ivCar = null;
    target.tvCarTitle = null;
    target.tvCarDescription = null;
    target.tvCarRatingTitle = null;
    target.carRatingBar = null;
    target.pcplAddPhoto = null;
    target.etSupplement = null;
    target.tvTextCount = null;
    target.btnSubmit = null;
    target.rvShop = null;
    target.rvCar = null;
  }
}
