package com.lanvitor.fengche.sdk.settinglibrary.dealer.perInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.widget.ExpGridView;

public class UserImageActivity_ViewBinding<T extends UserImageActivity> implements Unbinder {
  protected T target;

  private View viewIvBack;
  private View viewTvSave;

  @UiThread
  public UserImageActivity_ViewBinding(T target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserImageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mGridImage = Utils.findRequiredViewAsType(source, R.id.grid_image, "field 'mGridImage'", ExpGridView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    }));
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mSave' and method 'onClick'");
    target.mSave = Utils.castView(view, R.id.tv_save, "field 'mSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGridImage = null;
    target.mTitle = null;
    target.mSave = null;

    viewIvBack.setOnClickListener(Zeus.newEventDelegate(null));
    viewIvBack = null;
    viewTvSave.setOnClickListener(Zeus.newEventDelegate(null));
    viewTvSave = null;

    this.target = null;
  }
}
