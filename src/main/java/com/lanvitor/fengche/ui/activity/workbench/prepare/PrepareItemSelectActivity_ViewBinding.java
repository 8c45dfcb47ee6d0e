/*
 * Connects PrepareItemSelectActivity's six view fields to the views with matching ids in the
 * source view, and fills its two colour fields from resources. On unbind it clears the view fields
 * and drops the target.
 */
package com.lanvitor.fengche.ui.activity.workbench.prepare;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class PrepareItemSelectActivity_ViewBinding<T extends PrepareItemSelectActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PrepareItemSelectActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source view or the view has a different
    // type, so the layout must contain every one of these ids.
    target.mEtPrepareItemName = Utils.findRequiredViewAsType(source, R.id.et_prepare_item_name, "field 'mEtPrepareItemName'", EditText.class);
    target.mTvItemNameCpunt = Utils.findRequiredViewAsType(source, R.id.tv_item_name_cpunt, "field 'mTvItemNameCpunt'", TextView.class);
    target.mTvItemNameAdd = Utils.findRequiredViewAsType(source, R.id.tv_item_name_add, "field 'mTvItemNameAdd'", TextView.class);
    target.mRvPrepareItem = Utils.findRequiredViewAsType(source, R.id.rv_prepare_item, "field 'mRvPrepareItem'", RecyclerView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmpty'", EmptyLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    // The colours are resolved through the source view's context, so its resources and theme
    // decide the final values assigned to mColorF18 and mColorF5.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.mColorF18 = Utils.getColor(res, theme, R.color.base_fc_c18);
    target.mColorF5 = Utils.getColor(res, theme, R.color.base_fc_c5);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the view references are cleared; the two colour ints stay on the activity.
    target.mEtPrepareItemName = null;
    target.mTvItemNameCpunt = null;
    target.mTvItemNameAdd = null;
    target.mRvPrepareItem = null;
    target.mEmpty = null;
    target.tvPrompt = null;

    this.target = null;
  }
}
