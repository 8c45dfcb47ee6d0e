/*
 * Drives the pay-password popups: setting a first password, changing it directly, entering the
 * current one, and a two-step change that verifies the old password before taking a new one. Each
 * show method builds a popup anchored on the given view, wires a submit or verify listener and
 * shows it. Submitted passwords go to the MobilePayResClient singleton. Its callback either shows
 * a confirm dialog with the server message, or toasts, notifies the caller's listener or adapter
 * and dismisses. The static windowStack is shared by every flow: the two-step change leaves the
 * verify popup open under the modify popup, and the set and modify popups' dismiss listeners close
 * whatever the stack holds.
 */
package com.lanvitor.android.sdk.wallet.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.android.sdk.wallet.dialogs.PayPasswordListener;
import com.lanvitor.android.sdk.wallet.dialogs.PayPasswordPopWindow;
import com.lanvitor.android.sdk.wallet.dialogs.PayPasswordSetPopWindow;
import com.lanvitor.android.utils.ToastUtil;

import java.util.Stack;

/**
 * 用户支付密码设置，修改，找回管理帮助类
 */

public class PasswordHelper {

  /**
   * Holds popups kept open beneath a later one. Being static, it is shared by every call for the
   * life of the process. showVerifyOldPassWord and showModifyPassWord push onto it, and the
   * dismiss listeners in showSetPassWord and showModifyPassWord drain it completely.
   */
  private static final Stack<PopupWindow> windowStack = new Stack<PopupWindow>();

  /**
   * Opens the set-password popup from any context. It returns without doing anything when the
   * context is null, is not an Activity, has no window, is finishing, or has no content view.
   */
  public static class SetPayPasswordRouter {
    public static void open(Context context) {
      if (context == null) {
        return;
      }
      if (!(context instanceof Activity)) {
        return;
      }
      final Activity activity = (Activity) context;
      Window window = activity.getWindow();
      if (null == window || activity.isFinishing()) {
        return;
      }

      // The popup is anchored on the activity's android.R.id.content view. No result listener is
      // passed, so success only toasts and dismisses.
      View view = window.getDecorView().findViewById(android.R.id.content);
      if (view == null) {
        return;
      }

      showSetPassWord(view, null);
    }

    public static void openPresent(Context context) {
      open(context);
    }
  }

  /**
   * 用户支付密码校验，设置，修改，找回 始终相关的监听器
   */
  public interface OnResultListener {

    /**
     * Called by showSetPassWord after the server accepts the new password, before the popup is
     * dismissed.
     */
    void onSuccess();

    void onFailed();
  }

  /**
   * Sets a new password without verifying the old one first. Unlike the two-step change, it
   * registers no dismiss listener and leaves windowStack untouched, so only its own popup is
   * closed.
   */
  public static void showDirectModifyPassWord(final View view,
      final VerifyPwdAdapter verifyPwdAdapter) {
    final PayPasswordSetPopWindow payPasswordSetPopWindow = new PayPasswordSetPopWindow(view);
    payPasswordSetPopWindow.setTitle(R.string.set_pay_password);
    payPasswordSetPopWindow.setPromptInfo(R.string.input_new_pay_password);
    payPasswordSetPopWindow.setOnSubmitListener(new PayPasswordSetPopWindow.OnSubmitListener() {
      @Override
      public void onSubmit(String payPassword) {
        // Only the success path dismisses the popup; on failure it stays open and shows the server
        // message.
        MobilePayResClient.getInstance().directModifyPassword(payPassword,
            new AbstractRestClient.ResponseCallBack() {
              @Override
              public void onFailure(Response response, Throwable throwable) {
                // As in the set flow, a null response falls back to an empty message.
                payPasswordSetPopWindow.showConfimDialog(response != null ? response.getMessage() : "");
              }

              @Override
              public void onSuccess(Response response) {
                ToastUtil.show(view.getContext().getString(R.string.modify_pay_password_success));
                if (null != verifyPwdAdapter) {
                  verifyPwdAdapter.onVerifyNewPwdSuccess();
                }
                payPasswordSetPopWindow.dismiss();
              }
            });
      }
    });
    payPasswordSetPopWindow.show();
  }

  /**
   * Returns the shown popup to the caller. cancelRunnable is handed to the popup as given and may
   * be null, which is what the two-argument overload passes.
   */
  public static PayPasswordSetPopWindow showSetPassWord(
      final View view, final OnResultListener onResultListener, final Runnable cancelRunnable) {
    final PayPasswordSetPopWindow payPasswordSetPopWindow = new PayPasswordSetPopWindow(view);
    payPasswordSetPopWindow.setTitle(R.string.set_pay_password);
    payPasswordSetPopWindow.setPromptInfo(R.string.first_input_pay_password_info);
    // to resolve can't dismiss set pwd popWindow if has verify pwd popWindow is showing
    payPasswordSetPopWindow.setOnDismissListener(new PayPasswordSetPopWindow.OnDismissListener() {
      @Override
      public void onDissmiss() {
        // Draining the whole stack also closes a verify popup left open by showVerifyOldPassWord.
        // Popped entries that are null or already hidden are simply discarded.
        while (!windowStack.empty()) {
          PopupWindow pop = windowStack.pop();
          if (null != pop && pop.isShowing()) {
            pop.dismiss();
          }
        }
      }
    });
    payPasswordSetPopWindow.setOnSubmitListener(new PayPasswordSetPopWindow.OnSubmitListener() {
      @Override
      public void onSubmit(String payPassword) {
        MobilePayResClient.getInstance().setPassword(payPassword, new AbstractRestClient.ResponseCallBack() {
          @Override
          public void onFailure(Response response, Throwable throwable) {
            payPasswordSetPopWindow.showConfimDialog(response != null ? response.getMessage() : "");
          }

          @Override
          public void onSuccess(Response response) {
            ToastUtil.show(view.getContext().getString(R.string.set_pay_password_success));
            if (null != onResultListener) {
              onResultListener.onSuccess();
            }
            payPasswordSetPopWindow.dismiss();
          }
        });
      }
    });
    payPasswordSetPopWindow.setCancelRunnable(cancelRunnable);
    payPasswordSetPopWindow.show();
    return payPasswordSetPopWindow;
  }

  public static void showSetPassWord(final View view, final OnResultListener onResultListener) {
    showSetPassWord(view, onResultListener, null);
  }

  /**
   * Asks for the current password. When the popup reports it verified, the popup is dismissed
   * first and only then does the adapter receive the password.
   */
  public static void showInputPassWord(final View view,
      final VerifyPwdAdapter verifyPwdAdapter) {
    final PayPasswordPopWindow payPasswordPopWindow = new PayPasswordPopWindow(view);
    payPasswordPopWindow.setTitle(R.string.input_pay_password);
    payPasswordPopWindow.setPromptInfo(R.string.input_pay_password_info);
    payPasswordPopWindow.setOnPayPasswordListener(new PayPasswordListener() {
      @Override
      public void onVerifyPasswordSuccess(String password) {
        payPasswordPopWindow.dismiss();
        if (null != verifyPwdAdapter) {
          verifyPwdAdapter.onVerifyCurrentPwdSuccess(password);
        }
      }
    });
    payPasswordPopWindow.show();
  }

  /**
   * Works like the two-argument form, except that title and prompt are configurable and the
   * adapter is called before the popup is dismissed.
   */
  public static void showInputPassWord(final View view,
      @StringRes int titleId, @StringRes int promptId, final VerifyPwdAdapter verifyPwdAdapter) {
    // A negative id falls back to the default string, so a titleId of -1 gives
    // R.string.input_pay_password. An id of 0 is not negative and is passed to setTitle as is.
    int title = titleId < 0 ? R.string.input_pay_password : titleId;
    int prompt = promptId < 0 ? R.string.input_pay_password_info : promptId;
    final PayPasswordPopWindow payPasswordPopWindow = new PayPasswordPopWindow(view);
    payPasswordPopWindow.setTitle(title);
    payPasswordPopWindow.setPromptInfo(prompt);
    payPasswordPopWindow.setOnPayPasswordListener(new PayPasswordListener() {
      @Override
      public void onVerifyPasswordSuccess(String password) {
        if (null != verifyPwdAdapter) {
          verifyPwdAdapter.onVerifyCurrentPwdSuccess(password);
        }
        payPasswordPopWindow.dismiss();
      }
    });
    payPasswordPopWindow.show();
  }

  /**
   * First step of the two-step change. On success the old-password popup is not dismissed but
   * pushed onto windowStack, so it stays beneath the modify popup until that one is dismissed.
   */
  public static void showVerifyOldPassWord(final View view,
      final VerifyPwdAdapter verifyPwdAdapter) {
    final PayPasswordPopWindow payPasswordPopWindow = new PayPasswordPopWindow(view);
    payPasswordPopWindow.setTitle(R.string.modify_pay_password);
    payPasswordPopWindow.setPromptInfo(R.string.input_old_pay_password);
    payPasswordPopWindow.setOnPayPasswordListener(new PayPasswordListener() {
      @Override
      public void onVerifyPasswordSuccess(String password) {
        // Pushing before showModifyPassWord makes the stack non-empty there, which turns on
        // setHasPrePage for the new popup.
        windowStack.push(payPasswordPopWindow);
        if (null != verifyPwdAdapter) {
          verifyPwdAdapter.onVerifyOldPwdSuccess();
        }
        showModifyPassWord(view, R.string.modify_pay_password,
            R.string.input_new_pay_password, verifyPwdAdapter);
      }
    });
    payPasswordPopWindow.show();
  }

  /**
   * Second step of the change: collects the new password and sends it through modifyPassword. When
   * called directly, setHasPrePage is set only if the stack already holds a popup.
   */
  public static void showModifyPassWord(final View view, int titleId, int promptId,
      final VerifyPwdAdapter verifyPwdAdapter) {
    final PayPasswordSetPopWindow payPasswordSetPopWindow = new PayPasswordSetPopWindow(view);
    payPasswordSetPopWindow.setTitle(titleId);
    payPasswordSetPopWindow.setPromptInfo(promptId);
    // to resolve can't dismiss set pwd popWindow if has verify pwd popWindow is showing
    payPasswordSetPopWindow.setOnDismissListener(new PayPasswordSetPopWindow.OnDismissListener() {
      @Override
      public void onDissmiss() {
        while (!windowStack.empty()) {
          PopupWindow pop = windowStack.pop();
          if (null != pop && pop.isShowing()) {
            pop.dismiss();
          }
        }
      }
    });
    payPasswordSetPopWindow.setOnSubmitListener(new PayPasswordSetPopWindow.OnSubmitListener() {
      @Override
      public void onSubmit(String payPassword) {
        MobilePayResClient.getInstance().modifyPassword(payPassword, new AbstractRestClient.ResponseCallBack() {
          @Override
          public void onFailure(Response response, Throwable throwable) {
            payPasswordSetPopWindow.showConfimDialog(response != null ? response.getMessage() : "");
          }

          @Override
          public void onSuccess(Response response) {
            ToastUtil.show(view.getContext().getString(R.string.modify_pay_password_success));
            if (null != verifyPwdAdapter) {
              verifyPwdAdapter.onVerifyNewPwdSuccess();
            }
            payPasswordSetPopWindow.dismiss();
          }
        });
      }
    });
    // Checked before this popup is pushed, so it only sees popups from an earlier step, such as
    // the old-password popup.
    if (!windowStack.empty()) {
      payPasswordSetPopWindow.setHasPrePage(true);
    }
    payPasswordSetPopWindow.show();
    // Pushed after show, so the drain in its own dismiss listener also removes this popup and the
    // stack keeps no entry for it.
    windowStack.push(payPasswordSetPopWindow);
  }

  /**
   * 用户支付密码 验证/设置/修改 始终相关的监听器
   */
  public static interface OnVerifyPwdListener {
    /**
     * Called after the old password is verified, before the modify popup opens.
     */
    void onVerifyOldPwdSuccess();

    /**
     * Called after the server accepts a new password, in both the direct and the two-step change.
     */
    void onVerifyNewPwdSuccess();

    /**
     * Called with the password the input popup reports as verified.
     */
    void onVerifyCurrentPwdSuccess(String pwd);
  }

  /**
   * Empty implementation of every callback, so callers override only the ones they need. Every
   * show method also accepts a null adapter.
   */
  public static class VerifyPwdAdapter implements OnVerifyPwdListener {

    @Override
    public void onVerifyOldPwdSuccess() {

    }

    @Override
    public void onVerifyNewPwdSuccess() {

    }

    @Override
    public void onVerifyCurrentPwdSuccess(String pwd) {

    }
  }
}
