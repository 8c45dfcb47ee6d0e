/*
 * Connects the activity's view fields and its three click handlers to views found under a root
 * view, and removes those connections again on unbind. Each clickable view gets a debouncing
 * listener, passed through Zeus.newEventDelegate, that calls the matching activity method. The
 * three clickable views are also kept here, so that unbind can replace their listeners.
 */
package com.lanvitor.fengche.lib.car.defect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.camera.CameraSurfaceView;
import com.lanvitor.fengche.lib.car.widget.RatioFrameLayout;
import com.viewpagerindicator.CirclePageIndicator;

public class DefectPhotoActivity_ViewBinding implements Unbinder {
  private DefectPhotoActivity target;

  private View takePictureView;

  private View switchCameraLayoutView;

  private View deletePicView;

  @UiThread
  public DefectPhotoActivity_ViewBinding(DefectPhotoActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DefectPhotoActivity_ViewBinding(final DefectPhotoActivity target, View source) {
    this.target = target;

    View view;
    // The ButterKnife helper fails when the view is missing or has the wrong type, and the error
    // message names the field.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.camera_surface_view = Utils.findRequiredViewAsType(source, R.id.camera_surface_view, "field 'camera_surface_view'", CameraSurfaceView.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.camera_layout = Utils.findRequiredView(source, R.id.activity_defect_photo_camera_layout, "field 'camera_layout'");
    // The message names both the field and the handler method, so a missing view points at both.
    view = Utils.findRequiredView(source, R.id.activity_defect_photo_take_picture, "field 'take_picture' and method 'takePicture'");
    target.take_picture = view;
    takePictureView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.takePicture(v);
      }
    }));
    target.ratioFrameLayout = Utils.findRequiredViewAsType(source, R.id.container_right, "field 'ratioFrameLayout'", RatioFrameLayout.class);
    target.switchCameraTv = Utils.findRequiredViewAsType(source, R.id.activity_defect_photo_switch_camera_view_tv, "field 'switchCameraTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_pic, "field 'deletePic' and method 'deletePic'");
    target.deletePic = view;
    deletePicView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deletePic(v);
      }
    }));
    view = Utils.findRequiredView(source, R.id.activity_defect_photo_switch_camera_view, "field 'switchCameraLayout' and method 'switchCameraView'");
    target.switchCameraLayout = view;
    switchCameraLayoutView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchCameraView(v);
      }
    }));
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.viewpager_indicator, "field 'pageIndicator'", CirclePageIndicator.class);
    target.container_right_bg_imgv = Utils.findRequiredViewAsType(source, R.id.container_right_bg_imgv, "field 'container_right_bg_imgv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefectPhotoActivity target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.camera_surface_view = null;
    target.view_pager = null;
    target.camera_layout = null;
    target.take_picture = null;
    target.ratioFrameLayout = null;
    target.switchCameraTv = null;
    target.deletePic = null;
    target.switchCameraLayout = null;
    target.pageIndicator = null;
    target.container_right_bg_imgv = null;

    // Each stored view's listener is replaced before the reference is dropped, so the old
    // listener, which holds the activity, is detached from the view.
    takePictureView.setOnClickListener(Zeus.newEventDelegate(null));
    takePictureView = null;
    deletePicView.setOnClickListener(Zeus.newEventDelegate(null));
    deletePicView = null;
    switchCameraLayoutView.setOnClickListener(Zeus.newEventDelegate(null));
    switchCameraLayoutView = null;
  }
}
