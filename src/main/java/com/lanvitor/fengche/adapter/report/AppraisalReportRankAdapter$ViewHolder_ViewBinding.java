/*
 * Connects each view field of AppraisalReportRankAdapter.ViewHolder to its view in an inflated
 * rank row, and later releases those references. The constructor is reached through
 * ButterKnife.bind in the ViewHolder constructor. It looks up every id under the given root view
 * and stores the cast view on the target. unbind clears the same fields and then the target
 * reference. The two steps must run in that order, and unbind can succeed only once per binding.
 */
package com.lanvitor.fengche.adapter.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

/**
 * butterknife编译生成
 */

public class AppraisalReportRankAdapter$ViewHolder_ViewBinding<T extends AppraisalReportRankAdapter.ViewHolder> implements Unbinder {

  /**
   * Holder whose fields are filled; it is set in the constructor and becomes null after unbind,
   * which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each lookup searches the source view tree by id. If an id is missing, or the view found is not
   * of the stated class, the library throws an IllegalStateException whose message names the
   * quoted field. A layout change that drops or retypes a view therefore fails here, when the
   * holder is created, rather than later when a row is bound.
   */
  @UiThread
  public AppraisalReportRankAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // rankItem is the row container whose background colour the adapter alternates by position.
    target.rankItem = Utils.findRequiredViewAsType(source, R.id.adapter_appraisal_report_rank_item, "field 'rankItem'", LinearLayout.class);
    target.numberTxt = Utils.findRequiredViewAsType(source, R.id.adapter_appraisal_report_rank_number_txt, "field 'numberTxt'", TextView.class);
    target.numberImg = Utils.findRequiredViewAsType(source, R.id.adapter_appraisal_report_rank_number_img, "field 'numberImg'", ImageView.class);
    target.userinfoImage = Utils.findRequiredViewAsType(source, R.id.adapter_appraisal_report_rank_userinfo_image, "field 'userinfoImage'", SimpleDraweeView.class);
    target.userinfoName = Utils.findRequiredViewAsType(source, R.id.adapter_appraisal_report_rank_userinfo_name, "field 'userinfoName'", TextView.class);
    // Each of the four columns (pinggu, caigou, mubiao, zhanbai) binds the same five views: up and
    // down arrow icons, the layout holding them, the value label and the clickable column layout.
    // The adapter uses all twenty for both header and ranked rows.
    target.pingguIconUp = Utils.findRequiredViewAsType(source, R.id.adpter_appraisal_report_rank_pinggu_icon_up, "field 'pingguIconUp'", IconTextView.class);
    target.pingguIconDown = Utils.findRequiredViewAsType(source, R.id.adpter_appraisal_report_rank_pinggu_icon_down, "field 'pingguIconDown'", IconTextView.class);
    target.pingguIconLayout = Utils.findRequiredViewAsType(source, R.id.adpter_appraisal_report_rank_pinggu_icon_layout, "field 'pingguIconLayout'", LinearLayout.class);
    target.pingguLabelTxt = Utils.findRequiredViewAsType(source, R.id.adpter_appraisal_report_rank_pinggu_label_txt, "field 'pingguLabelTxt'", TextView.class);
    target.pingguLayout = Utils.findRequiredViewAsType(source, R.id.adpter_appraisal_report_rank_pinggu_layout, "field 'pingguLayout'", RelativeLayout.class);
    target.caigouIconUp = Utils.findRequiredViewAsType(source, R.id.adpter_appraisal_report_rank_caigou_icon_up, "field 'caigouIconUp'", IconTextView.class);
    target.caigouIconDown = Utils.findRequiredViewAsType(source, R.id.adpter_appraisal_report_rank_caigou_icon_down, "field 'caigouIconDown'", IconTextView.class);
    target.caigouIconLayout = Utils.findRequiredViewAsType(source, R.id.adpter_appraisal_report_rank_caigou_icon_layout, "field 'caigouIconLayout'", LinearLayout.class);
    target.caigouLabelTxt = Utils.findRequiredViewAsType(source, R.id.adpter_appraisal_report_rank_caigou_label_txt, "field 'caigouLabelTxt'", TextView.class);
    target.caigouLayout = Utils.findRequiredViewAsType(source, R.id.adpter_appraisal_report_rank_caigou_layout, "field 'caigouLayout'", RelativeLayout.class);
    target.mubiaoIconUp = Utils.findRequiredViewAsType(source, R.id.adpter_appraisal_report_rank_mubiao_icon_up, "field 'mubiaoIconUp'", IconTextView.class);
    target.mubiaoIconDown = Utils.findRequiredViewAsType(source, R.id.adpter_appraisal_report_rank_mubiao_icon_down, "field 'mubiaoIconDown'", IconTextView.class);
    target.mubiaoIconLayout = Utils.findRequiredViewAsType(source, R.id.adpter_appraisal_report_rank_mubiao_icon_layout, "field 'mubiaoIconLayout'", LinearLayout.class);
    target.mubiaoLabelTxt = Utils.findRequiredViewAsType(source, R.id.adpter_appraisal_report_rank_mubiao_label_txt, "field 'mubiaoLabelTxt'", TextView.class);
    target.mubiaoLayout = Utils.findRequiredViewAsType(source, R.id.adpter_appraisal_report_rank_mubiao_layout, "field 'mubiaoLayout'", RelativeLayout.class);
    target.zhanbaiIconUp = Utils.findRequiredViewAsType(source, R.id.adpter_appraisal_report_rank_zhanbai_icon_up, "field 'zhanbaiIconUp'", IconTextView.class);
    target.zhanbaiIconDown = Utils.findRequiredViewAsType(source, R.id.adpter_appraisal_report_rank_zhanbai_icon_down, "field 'zhanbaiIconDown'", IconTextView.class);
    target.zhanbaiIconLayout = Utils.findRequiredViewAsType(source, R.id.adpter_appraisal_report_rank_zhanbai_icon_layout, "field 'zhanbaiIconLayout'", LinearLayout.class);
    target.zhanbaiLabelTxt = Utils.findRequiredViewAsType(source, R.id.adpter_appraisal_report_rank_zhanbai_label_txt, "field 'zhanbaiLabelTxt'", TextView.class);
    target.zhanbaiLayout = Utils.findRequiredViewAsType(source, R.id.adpter_appraisal_report_rank_zhanbai_layout, "field 'zhanbaiLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the holder's fields drops its references to the row's views; adapter code that
    // touches these fields afterwards would hit a NullPointerException.
    target.rankItem = null;
    target.numberTxt = null;
    target.numberImg = null;
    target.userinfoImage = null;
    target.userinfoName = null;
    target.pingguIconUp = null;
    target.pingguIconDown = null;
    target.pingguIconLayout = null;
    target.pingguLabelTxt = null;
    target.pingguLayout = null;
    target.caigouIconUp = null;
    target.caigouIconDown = null;
    target.caigouIconLayout = null;
    target.caigouLabelTxt = null;
    target.caigouLayout = null;
    target.mubiaoIconUp = null;
    target.mubiaoIconDown = null;
    target.mubiaoIconLayout = null;
    target.mubiaoLabelTxt = null;
    target.mubiaoLayout = null;
    target.zhanbaiIconUp = null;
    target.zhanbaiIconDown = null;
    target.zhanbaiIconLayout = null;
    target.zhanbaiLabelTxt = null;
    target.zhanbaiLayout = null;

    // Clearing target last is what arms the already-cleared check above.
    this.target = null;
  }
}
