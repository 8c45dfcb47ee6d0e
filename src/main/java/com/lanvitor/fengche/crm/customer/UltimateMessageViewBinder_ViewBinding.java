/*
 * Assigns each of the 14 annotated view fields of an UltimateMessageViewBinder by looking up its
 * id in the source view, then clears them again on unbind. Utils.findRequiredViewAsType throws
 * when a view is missing or has the wrong type, so a layout without any of these ids fails here at
 * construction. The target is held until unbind, which nulls every field and the target itself.
 */
package com.lanvitor.fengche.crm.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.media.widget.audio.AudioPlayView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.views.CustomerCommentView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets.EndLineClickSpanTextView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets.WrapHeightGridView;

public class UltimateMessageViewBinder_ViewBinding<T extends UltimateMessageViewBinder> implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind call.
   */
  protected T target;

  @UiThread
  public UltimateMessageViewBinder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception message when the lookup fails.
    target.itemTrackStateName = Utils.findRequiredViewAsType(source, R.id.item_track_state_name, "field 'itemTrackStateName'", TextView.class);
    target.itemTrackTitle = Utils.findRequiredViewAsType(source, R.id.item_track_title, "field 'itemTrackTitle'", TextView.class);
    target.itemTrackContentText = Utils.findRequiredViewAsType(source, R.id.item_track_content_text, "field 'itemTrackContentText'", TextView.class);
    target.layoutReply = Utils.findRequiredViewAsType(source, R.id.layout_reply, "field 'layoutReply'", LinearLayout.class);
    target.viewCommentList = Utils.findRequiredViewAsType(source, R.id.view_comment_list, "field 'viewCommentList'", CustomerCommentView.class);
    target.itemTrackCarImage = Utils.findRequiredViewAsType(source, R.id.item_track_car_image, "field 'itemTrackCarImage'", SimpleDraweeView.class);
    target.itemTrackCarBodyText = Utils.findRequiredViewAsType(source, R.id.item_track_car_body_text, "field 'itemTrackCarBodyText'", TextView.class);
    target.itemTrackCarSubTextMile = Utils.findRequiredViewAsType(source, R.id.item_track_car_sub_text_mile, "field 'itemTrackCarSubTextMile'", TextView.class);
    target.itemTrackCarSubTextPrice = Utils.findRequiredViewAsType(source, R.id.item_track_car_sub_text_price, "field 'itemTrackCarSubTextPrice'", TextView.class);
    target.carInfoView = Utils.findRequiredViewAsType(source, R.id.car_info_view, "field 'carInfoView'", RelativeLayout.class);
    target.itemTrackGridImages = Utils.findRequiredViewAsType(source, R.id.item_track_grid_images, "field 'itemTrackGridImages'", WrapHeightGridView.class);
    target.mAudioPlayView = Utils.findRequiredViewAsType(source, R.id.audio_play_view, "field 'mAudioPlayView'", AudioPlayView.class);
    target.mCtvEndLineSpanContent = Utils.findRequiredViewAsType(source, R.id.ctv_end_line_span_content, "field 'mCtvEndLineSpanContent'", EndLineClickSpanTextView.class);
    target.mTvFooterInfo = Utils.findRequiredViewAsType(source, R.id.tv_footer_info, "field 'mTvFooterInfo'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTrackStateName = null;
    target.itemTrackTitle = null;
    target.itemTrackContentText = null;
    target.layoutReply = null;
    target.viewCommentList = null;
    target.itemTrackCarImage = null;
    target.itemTrackCarBodyText = null;
    target.itemTrackCarSubTextMile = null;
    target.itemTrackCarSubTextPrice = null;
    target.carInfoView = null;
    target.itemTrackGridImages = null;
    target.mAudioPlayView = null;
    target.mCtvEndLineSpanContent = null;
    target.mTvFooterInfo = null;

    // Clearing this field is what marks the bindings as released for the check above.
    this.target = null;
  }
}
