/*
 * Wires a GlobalArticleBinder.ViewHolder to its row layout. The constructor looks up six required
 * views by id, stores them in the holder's fields and puts a click handler on the ll_article
 * container that calls the holder's onItemClick. unbind reverses this by nulling each field,
 * replacing the listener and clearing target. It can succeed only once per instance.
 */
package com.lanvitor.fengche.ui.activity.workbench.search.globalarticle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class GlobalArticleBinder$ViewHolder_ViewBinding<T extends GlobalArticleBinder.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener from the same view it was set on.
   */
  private View clickView;

  @UiThread
  public GlobalArticleBinder$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in the message.
    target.mItemArticleImage = Utils.findRequiredViewAsType(source, R.id.item_article_image, "field 'mItemArticleImage'", SimpleDraweeView.class);
    target.mItemArticleTitleTxt = Utils.findRequiredViewAsType(source, R.id.item_article_title_txt, "field 'mItemArticleTitleTxt'", TextView.class);
    target.mItemArticleContent = Utils.findRequiredViewAsType(source, R.id.item_article_content, "field 'mItemArticleContent'", TextView.class);
    target.mTvAuthInfo = Utils.findRequiredViewAsType(source, R.id.tv_auth_info, "field 'mTvAuthInfo'", TextView.class);
    target.mTvAuthDate = Utils.findRequiredViewAsType(source, R.id.tv_auth_date, "field 'mTvAuthDate'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.view_line, "field 'mLine'");
    view = Utils.findRequiredView(source, R.id.ll_article, "method 'onItemClick'");
    clickView = view;
    // DebouncingOnClickListener drops clicks that follow one another too closely, and the listener
    // is passed through Zeus.newEventDelegate before being set.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mItemArticleImage = null;
    target.mItemArticleTitleTxt = null;
    target.mItemArticleContent = null;
    target.mTvAuthInfo = null;
    target.mTvAuthDate = null;
    target.mLine = null;

    // The listener is replaced through the same Zeus.newEventDelegate call, with null as the
    // wrapped listener.
    clickView.setOnClickListener(Zeus.newEventDelegate(null));
    clickView = null;

    this.target = null;
  }
}
