/*
 * Binds the four views of a graphic-analysis row into the holder's fields and clears them again on
 * unbind. The constructor looks up each view by id in the row and fails with a message naming the
 * field when a view is absent or has the wrong type. Unbind nulls the fields, and a second call
 * throws.
 */
package com.lanvitor.fengche.marketing.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.widget.GlobalPanelView;

public class GraphicAnalysisProAdapter$GraphicAnalysisViewHolder_ViewBinding<T extends GraphicAnalysisProAdapter.GraphicAnalysisViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GraphicAnalysisProAdapter$GraphicAnalysisViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mLayArticleContainer = Utils.findRequiredViewAsType(source, R.id.lay_article_container, "field 'mLayArticleContainer'", RelativeLayout.class);
    target.mTvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'mTvArticleTitle'", TextView.class);
    target.mTvArticleTime = Utils.findRequiredViewAsType(source, R.id.tv_article_time, "field 'mTvArticleTime'", TextView.class);
    target.mGpvDataPanel = Utils.findRequiredViewAsType(source, R.id.gpv_data_panel, "field 'mGpvDataPanel'", GlobalPanelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check turns a repeated unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayArticleContainer = null;
    target.mTvArticleTitle = null;
    target.mTvArticleTime = null;
    target.mGpvDataPanel = null;

    this.target = null;
  }
}
