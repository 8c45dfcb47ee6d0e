/*
 * Connects CarPhotoActivity's four view fields and three color fields to the given source view,
 * and sends taps on the save icon and on the toolbar submit view to onIconClickEvent and
 * onIconClick. Each view lookup is required, so Utils throws if an id is missing or the view has a
 * different type. Both listeners are DebouncingOnClickListeners passed through
 * Zeus.newEventDelegate. unbind clears the view fields and both listeners, leaves the color ints
 * in place, and throws if called a second time.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class CarPhotoActivity_ViewBinding<T extends CarPhotoActivity> implements Unbinder {
  protected T target;

  /**
   * saveView and submitView are kept so that unbind can detach their listeners; the submit view
   * has no field on the target.
   */
  private View saveView;

  private View submitView;

  @UiThread
  public CarPhotoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mIndexLabel = Utils.findRequiredViewAsType(source, R.id.car_photo_index, "field 'mIndexLabel'", TextView.class);
    target.mPhotoPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mPhotoPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.find_car_save, "field 'mImageView' and method 'onIconClickEvent'");
    target.mImageView = Utils.castView(view, R.id.find_car_save, "field 'mImageView'", ImageView.class);
    saveView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onIconClickEvent();
      }
    }));
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", RelativeLayout.class);
    // The toolbar submit view is looked up only to attach the click handler, so the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.base_toolbar_submit, "method 'onIconClick'");
    submitView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onIconClick();
      }
    }));
    // Colors are resolved with the source view's resources and theme; they are filled in before
    // CarPhotoActivity builds its pager adapter, which reads mOrange.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.mGrey = Utils.getColor(res, theme, R.color.grey);
    target.mWhite = Utils.getColor(res, theme, R.color.white);
    target.mOrange = Utils.getColor(res, theme, R.color.orange);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIndexLabel = null;
    target.mPhotoPager = null;
    target.mImageView = null;
    target.mParent = null;

    // Each listener is replaced with a delegate built from null before the reference is dropped.
    saveView.setOnClickListener(Zeus.newEventDelegate(null));
    saveView = null;

    submitView.setOnClickListener(Zeus.newEventDelegate(null));
    submitView = null;

    this.target = null;
  }
}
