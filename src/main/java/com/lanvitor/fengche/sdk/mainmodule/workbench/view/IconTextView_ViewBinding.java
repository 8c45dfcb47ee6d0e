/*
 * Connects each annotated field of an IconTextView to the view with the matching id inside a given
 * root, and can later release those references. ButterKnife.bind(this, rootView) in IconTextView's
 * constructor leads to this constructor, which is marked for the UI thread and fills all 54 fields
 * in one pass. unbind nulls the same 54 fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.lanvitor.fengche.sdk.mainmodule.workbench.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.sdk.mainmodule.R;

public class IconTextView_ViewBinding implements Unbinder {
  /**
   * The instance being bound; it becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private IconTextView target;

  /**
   * An id missing from source, or a view of the wrong type, makes the lookup throw, so binding
   * fails as a whole instead of leaving some fields null; the quoted string names the field in
   * that error.
   */
  @UiThread
  public IconTextView_ViewBinding(IconTextView target, View source) {
    this.target = target;

    // The ids here come from R while the annotations in IconTextView name R2; the pairing of field
    // and id must stay the same in both places when either is renamed.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // SimpleDraweeView is the Fresco image view that IconTextView later fills through setImageURI.
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon_1, "field 'icon1'", SimpleDraweeView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text1'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon_2, "field 'icon2'", SimpleDraweeView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'text2'", TextView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon_3, "field 'icon3'", SimpleDraweeView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text_3, "field 'text3'", TextView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    // ll1 is looked up after cells 1 to 3, but each lookup stands alone, so the order of these
    // lines has no effect.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.icon4 = Utils.findRequiredViewAsType(source, R.id.icon_4, "field 'icon4'", SimpleDraweeView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text_4, "field 'text4'", TextView.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl4'", RelativeLayout.class);
    target.icon5 = Utils.findRequiredViewAsType(source, R.id.icon_5, "field 'icon5'", SimpleDraweeView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text_5, "field 'text5'", TextView.class);
    target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl_5, "field 'rl5'", RelativeLayout.class);
    target.icon6 = Utils.findRequiredViewAsType(source, R.id.icon_6, "field 'icon6'", SimpleDraweeView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text_6, "field 'text6'", TextView.class);
    target.rl6 = Utils.findRequiredViewAsType(source, R.id.rl_6, "field 'rl6'", RelativeLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.icon7 = Utils.findRequiredViewAsType(source, R.id.icon_7, "field 'icon7'", SimpleDraweeView.class);
    target.text7 = Utils.findRequiredViewAsType(source, R.id.text_7, "field 'text7'", TextView.class);
    target.rl7 = Utils.findRequiredViewAsType(source, R.id.rl_7, "field 'rl7'", RelativeLayout.class);
    target.icon8 = Utils.findRequiredViewAsType(source, R.id.icon_8, "field 'icon8'", SimpleDraweeView.class);
    target.text8 = Utils.findRequiredViewAsType(source, R.id.text_8, "field 'text8'", TextView.class);
    target.rl8 = Utils.findRequiredViewAsType(source, R.id.rl_8, "field 'rl8'", RelativeLayout.class);
    target.icon9 = Utils.findRequiredViewAsType(source, R.id.icon_9, "field 'icon9'", SimpleDraweeView.class);
    target.text9 = Utils.findRequiredViewAsType(source, R.id.text_9, "field 'text9'", TextView.class);
    target.rl9 = Utils.findRequiredViewAsType(source, R.id.rl_9, "field 'rl9'", RelativeLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    // The viewGrid fields are declared as plain View, so findRequiredView is used with no type
    // check; only presence in the layout is required.
    target.viewGrid1 = Utils.findRequiredView(source, R.id.view_grid1, "field 'viewGrid1'");
    target.viewGrid2 = Utils.findRequiredView(source, R.id.view_grid2, "field 'viewGrid2'");
    target.viewGrid3 = Utils.findRequiredView(source, R.id.view_grid3, "field 'viewGrid3'");
    target.viewGrid4 = Utils.findRequiredView(source, R.id.view_grid4, "field 'viewGrid4'");
    target.viewGrid5 = Utils.findRequiredView(source, R.id.view_grid5, "field 'viewGrid5'");
    target.viewGrid6 = Utils.findRequiredView(source, R.id.view_grid6, "field 'viewGrid6'");
    target.viewGrid7 = Utils.findRequiredView(source, R.id.view_grid7, "field 'viewGrid7'");
    target.viewGrid8 = Utils.findRequiredView(source, R.id.view_grid8, "field 'viewGrid8'");
    target.viewGrid9 = Utils.findRequiredView(source, R.id.view_grid9, "field 'viewGrid9'");
    target.viewGrid10 = Utils.findRequiredView(source, R.id.view_grid10, "field 'viewGrid10'");
    // Cells 10 to 12 are required like the others; if the layout lacked them, IconTextView's
    // constructor would fail here before collectViews runs.
    target.icon10 = Utils.findRequiredViewAsType(source, R.id.icon_10, "field 'icon10'", SimpleDraweeView.class);
    target.text10 = Utils.findRequiredViewAsType(source, R.id.text_10, "field 'text10'", TextView.class);
    target.rl10 = Utils.findRequiredViewAsType(source, R.id.rl_10, "field 'rl10'", RelativeLayout.class);
    target.viewGrid11 = Utils.findRequiredView(source, R.id.view_grid11, "field 'viewGrid11'");
    target.icon11 = Utils.findRequiredViewAsType(source, R.id.icon_11, "field 'icon11'", SimpleDraweeView.class);
    target.text11 = Utils.findRequiredViewAsType(source, R.id.text_11, "field 'text11'", TextView.class);
    target.rl11 = Utils.findRequiredViewAsType(source, R.id.rl_11, "field 'rl11'", RelativeLayout.class);
    target.viewGrid12 = Utils.findRequiredView(source, R.id.view_grid12, "field 'viewGrid12'");
    target.icon12 = Utils.findRequiredViewAsType(source, R.id.icon_12, "field 'icon12'", SimpleDraweeView.class);
    target.text12 = Utils.findRequiredViewAsType(source, R.id.text_12, "field 'text12'", TextView.class);
    target.rl12 = Utils.findRequiredViewAsType(source, R.id.rl_12, "field 'rl12'", RelativeLayout.class);
    // The last group, shown by setList only for more than nine entities.
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    target.viewGrid13 = Utils.findRequiredView(source, R.id.view_grid13, "field 'viewGrid13'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTextView target = this.target;
    // A second unbind finds target already null from the first call and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer holds the IconTextView.
    this.target = null;

    // After this, IconTextView methods that read these fields directly, such as showGrid, setTitle
    // or the group toggling in setList, would throw NullPointerException; the icons, texts and
    // layouts lists keep their own references to the cell views.
    target.tvTitle = null;
    target.icon1 = null;
    target.text1 = null;
    target.rl1 = null;
    target.icon2 = null;
    target.text2 = null;
    target.rl2 = null;
    target.icon3 = null;
    target.text3 = null;
    target.rl3 = null;
    target.ll1 = null;
    target.icon4 = null;
    target.text4 = null;
    target.rl4 = null;
    target.icon5 = null;
    target.text5 = null;
    target.rl5 = null;
    target.icon6 = null;
    target.text6 = null;
    target.rl6 = null;
    target.ll2 = null;
    target.icon7 = null;
    target.text7 = null;
    target.rl7 = null;
    target.icon8 = null;
    target.text8 = null;
    target.rl8 = null;
    target.icon9 = null;
    target.text9 = null;
    target.rl9 = null;
    target.ll3 = null;
    target.viewGrid1 = null;
    target.viewGrid2 = null;
    target.viewGrid3 = null;
    target.viewGrid4 = null;
    target.viewGrid5 = null;
    target.viewGrid6 = null;
    target.viewGrid7 = null;
    target.viewGrid8 = null;
    target.viewGrid9 = null;
    target.viewGrid10 = null;
    target.icon10 = null;
    target.text10 = null;
    target.rl10 = null;
    target.viewGrid11 = null;
    target.icon11 = null;
    target.text11 = null;
    target.rl11 = null;
    target.viewGrid12 = null;
    target.icon12 = null;
    target.text12 = null;
    target.rl12 = null;
    target.ll4 = null;
    target.viewGrid13 = null;
  }
}
