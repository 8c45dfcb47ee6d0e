/*
 * Base class for cashier screens that bundles progress and error dialogs, background request
 * dispatch, resource lookup by name and showing or hiding the fragment itself. It also implements
 * the device, payment and process callbacks as empty methods, so subclasses override only the
 * events they handle. One progress dialog is created lazily and shared by the show and hide
 * helpers, and onDestroyView dismisses and drops it. Dialog helpers may be called from any thread
 * because they post their UI work through runOnUiThread, but getActivity() must return an activity
 * when they are called.
 */
package com.fenvetix.cashier.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.fenvetix.cashier.model.TransInfo;
import com.fenvetix.cashier.service.AsyncTaskRunner;
import com.fenvetix.cashier.swiper.device.CardData;
import com.fenvetix.cashier.f.c.PaymentCallback;
import com.fenvetix.cashier.f.c.PosDevice;
import com.fenvetix.cashier.swiper.event.ProcessEvent;
import com.fenvetix.cashier.util.ExceptionMessages;
import com.fenvetix.cashier.util.ResourceUtil;
import com.fenvetix.cashier.ui.ShouKuanProcessInterface;
import com.fenvetix.cashier.ui.custom.CustomDialog;

public class FenvetixBaseFragment extends Fragment implements PosDevice.DeviceListener,PaymentCallback,ShouKuanProcessInterface{
  /**
   * Created lazily in showProgressDialog and reused for later calls, so at most one instance
   * exists per view lifetime.
   */
  private ProgressDialog progressDialog;
  protected View rootView;

  protected void showProgressDialog(final String message)
  {
    final Activity activity = getActivity();
    // All dialog work, including creating the dialog, is posted to the UI thread so callers on
    // background tasks can use this.
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (progressDialog == null) {
          progressDialog = new ProgressDialog(activity);
        }
        if (progressDialog.isShowing()) {
          hideProgressDialog();
        }
        // A null or empty message leaves the dialog's previous text in place instead of clearing
        // it.
        if ((message != null) && (!"".equals(message))) {
          progressDialog.setMessage(message);
        }
        progressDialog.show();
      }
    });
  }

  /**
   * The isShowing check runs on the calling thread, while the dismiss is posted to the UI thread.
   */
  protected void hideProgressDialog() {
    if ((this.progressDialog != null) && (this.progressDialog.isShowing()))
      getActivity().runOnUiThread(new Runnable() {
        @Override
        public void run() {
          // Checked again inside the posted task because onDestroyView may have cleared the field
          // before the task runs.
          if (progressDialog != null) {
            progressDialog.dismiss();
          }
        }
      });
  }

  protected void showErrorMessage(String message)
  {
    // The dialog is built on the calling thread and only shown on the UI thread; the null listener
    // means the button just closes it.
    final CustomDialog dialog = new CustomDialog(getActivity());
    dialog.setTitle("提示");
    dialog.setMessage(message);
    dialog.setPositiveButton("确定", null);
    // Touching outside the dialog does not close it, so the user must press the button.
    dialog.setCanceledOnTouchOutside(false);
    getActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        dialog.show();
      }
    });
  }

  protected void showErrorMessage(Exception e) {
    showErrorMessage(ExceptionMessages.getMessage(e));
  }

  protected void httpRequest(String requestId, Runnable runnable) {
    // Falls back to the runtime class name, such as a subclass's fully qualified name, so every
    // unnamed request from one fragment class uses the same id.
    if ((requestId == null) || ("".equals(requestId))) {
      requestId = getClass().getName();
    }
    AsyncTaskRunner.execute(requestId, runnable);
  }

  protected int getId(String resName) {
    return ResourceUtil.getId(getActivity(), resName);
  }

  protected int getLayout(String resName) {
    return ResourceUtil.getLayout(getActivity(), resName);
  }

  protected int getDrawable(String resName) {
    return ResourceUtil.getDrawable(getActivity(), resName);
  }

  public void setVisibility(boolean isVisible)
  {
    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
    // A transaction is committed only when the hidden state actually changes, so repeated calls
    // with the same value do nothing.
    if (isVisible) {
      if (isHidden())
        fragmentManager.beginTransaction().show(this).commit();
    }
    else
      if (!isHidden())
        fragmentManager.beginTransaction().hide(this).commit();
  }

  @Override
  public void onDestroyView()
  {
    if (this.progressDialog != null)
    {
      // Clearing the field makes the next showProgressDialog create a new dialog rather than reuse
      // this one.
      this.progressDialog.dismiss();
      this.progressDialog = null;
    }
    super.onDestroyView();
  }

  @Override
  public void onProcessEvent(ProcessEvent processEvent, CardData cardData) {
      //no op
  }

  @Override
  public void onMscProcessEnd(CardData cardData) {

  }

  @Override
  public void onRequestUploadIC55(CardData cardData) {

  }

  @Override
  public void requestUploadTc(CardData cardData) {

  }

  @Override
  public void onNotifyFinish(String msg) {

  }

  @Override
  public void swipeTypeValidated() {
      //no op
  }

  @Override
  public void notifyFinish() {
      //no op
  }

  @Override
  public void onConnectionState(PosDevice.ConnectionState connectionState) {
      //no op
  }

  @Override
  public void onValidateTransInfoSucceed(TransInfo transInfo) {
      //no op
  }

  @Override
  public void onValidateTransInfoFailed(Exception e) {
      //no op
  }

  @Override
  public void onValidateDeviceSucceed() {
      //no op
  }

  @Override
  public void onValidateDeviceFailed(Exception e) {
      //no op
  }

  @Override
  public void onPaymentSucceed(TransInfo transInfo) {
      //no op
  }

  @Override
  public void onPaymentFailed(TransInfo transInfo) {
      //no op
  }

  @Override
  public void onPaymentTimeout(TransInfo transInfo) {
      //no op
  }
}
