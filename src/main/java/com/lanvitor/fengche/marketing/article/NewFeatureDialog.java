/*
 * A full-screen dialog that shows one image and closes when its root view is tapped. Every
 * constructor runs initView, which inflates the layout and stretches the window to match the
 * parent in both directions. It also wires the root click through Zeus.newEventDelegate.
 * showDialog then sets the image and shows the dialog.
 */
package com.lanvitor.fengche.marketing.article;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class NewFeatureDialog extends Dialog implements View.OnClickListener {

  private ImageView featureImage;
  private View rootView;

  public NewFeatureDialog(@NonNull Context context) {
    super(context);
    initView();
  }

  public NewFeatureDialog(@NonNull Context context, int themeResId) {
    super(context, themeResId);
    initView();
  }

  protected NewFeatureDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
    initView();
  }

  private void initView() {
    View view = getLayoutInflater().inflate(R.layout.layout_new_feature_dialog, null);
    this.setContentView(view);
    Window dialogWindow = this.getWindow();
    // getWindow can return null, so the size is changed only when there is a window.
    if(dialogWindow != null) {
      WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
      layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
      layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
      dialogWindow.setAttributes(layoutParams);
    }
    featureImage = (ImageView)findViewById(R.id.iv_new_feature);
    rootView = findViewById(R.id.new_feature_dialog_root);

    // A tap anywhere on the root dismisses the dialog. The listener is wrapped by
    // Zeus.newEventDelegate rather than set directly.
    rootView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        NewFeatureDialog.this.dismiss();
      }
    }));
  }

  /**
   * The image is set before show, so it appears on first display. The views are found in initView,
   * so this works right after any constructor.
   */
  public void showDialog(@IdRes int imageResId) {
    featureImage.setImageResource(imageResId);
    show();
  }


  @Override
  public void onClick(View view) {

  }
}
