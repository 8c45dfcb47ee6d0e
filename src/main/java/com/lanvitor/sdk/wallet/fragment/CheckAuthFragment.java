/*
 * Headless fragment that gates its host activity on real-name authentication and, optionally, on a
 * payment password having been set. On its first resume it asks the wallet service for real-name
 * info. If the user is not authenticated, it launches BindBankcardAuthActivity; when that returns,
 * it queries again and finishes the host unless the required checks now pass. When
 * checkPasswordAdditional is set, an authenticated user is also checked for a password through
 * MobilePayResClient, and a set-password prompt is offered if none exists. In the first pass, a
 * failed or empty query, a failed password check or a declined prompt finishes the host.
 */
package com.lanvitor.sdk.wallet.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.sdk.wallet.activity.BindBankcardAuthActivity;
import com.lanvitor.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.sdk.wallet.network.ServiceAccessor;
import com.lanvitor.sdk.wallet.network.response_data.RealNameInfoDTO;
import com.lanvitor.sdk.wallet.utils.LoadingDialog;
import com.lanvitor.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.sdk.wallet.utils.PasswordHelper;
import com.lanvitor.sdk.wallet.utils.ToastUtils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

public final class CheckAuthFragment extends Fragment {

  /**
   * Links the startActivityForResult call to its handling in onActivityResult.
   */
  private static final int REQ_PROCEED_MANUALLY = 301;
  /**
   * authenticated and passwordSet hold the latest check results, which finishIfIncomplete reads.
   * checkStarted keeps the initial check from running on later resumes.
   */
  private boolean checkPasswordAdditional = false;
  private boolean authenticated = false;
  private boolean passwordSet = false;
  private boolean checkStarted = false;

  /**
   * The flag travels in the arguments Bundle so it survives fragment recreation; onCreate reads it
   * back.
   */
  public static CheckAuthFragment newFragment(boolean checkPasswordAdditional) {
    Bundle bundle = new Bundle();
    bundle.putBoolean("key_check_password_additional", checkPasswordAdditional);
    CheckAuthFragment f = new CheckAuthFragment();
    f.setArguments(bundle);
    return f;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The fragment has no UI. It only runs the checks and shows dialogs over the host activity.
    return null;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkPasswordAdditional = getArguments().getBoolean("key_check_password_additional");
  }

  @Override
  public void onResume() {
    super.onResume();
    // Every resume after the first skips the check. This includes the resume after
    // BindBankcardAuthActivity returns, which onActivityResult handles instead.
    if (checkStarted) {
      return;
    }
    checkStarted = true;
    final Activity activity = getActivity();
    final LoadingDialog loadingDialog = new LoadingDialog(activity);
    // The dialog is shown before the async call, and each callback path dismisses it.
    loadingDialog.show();
    ServiceAccessor
        .getWalletSpayService()
        .getRealNameInfo()
        .enqueue(new Callback<StdResponse<RealNameInfoDTO>>() {
          @Override
          public void onResponse(
              Call<StdResponse<RealNameInfoDTO>> call,
              Response<StdResponse<RealNameInfoDTO>> response) {
            loadingDialog.dismiss();
            // A missing body or missing data counts as a system failure, so the code shows a toast
            // and closes the host rather than guess the status.
            if (response.body() == null || response.body().getData() == null) {
              ToastUtils.show("很抱歉，系统在开小差，请稍后再试～");
              activity.finish();
              return;
            }
            // The response body and its data are checked above before being dereferenced.
            if (response.body().getData().isAuthenticated()) {
              authenticated = true;
              if (checkPasswordAdditional) {
                // The same dialog is shown again for the password check.
                loadingDialog.show();
                MobilePayResClient.getInstance(activity).hasPassword(new AbstractRestClient.ResponseCallBack() {
                  @Override
                  public void onFailure(com.lanvitor.sdk.wallet.api.Response result,
                                        Throwable error) {
                    loadingDialog.dismiss();
                    NetworkToastUtil.showResponseMessage(result, error, "网路异常");
                    activity.finish();
                  }

                  @Override
                  public void onSuccess(com.lanvitor.sdk.wallet.api.Response result) {
                    loadingDialog.dismiss();
                    JSONObject json = (JSONObject) result.getData();
                    // The password state comes from the r_code boolean in the JSON data.
                    // optBoolean yields false when the key is absent, and that is treated as no
                    // password.
                    passwordSet = json.optBoolean("r_code");
                    if (!passwordSet) {
                      // The prompt is anchored on the activity's content view. Declining it closes
                      // the host; success only records the flag.
                      PasswordHelper
                          .showSetPassWord(
                              activity.findViewById(android.R.id.content),
                              new PasswordHelper.OnResultListener() {
                                @Override
                                public void onSuccess() {
                                  passwordSet = true;
                                }

                                @Override
                                public void onFailed() {
                                  activity.finish();
                                }
                              });
                    }
                  }
                });
              }
            } else {
              authenticated = false;
              // The result comes back through onActivityResult with REQ_PROCEED_MANUALLY.
              startActivityForResult(new Intent(activity, BindBankcardAuthActivity.class), REQ_PROCEED_MANUALLY);
            }
          }

          @Override
          public void onFailure(Call<StdResponse<RealNameInfoDTO>> call, Throwable t) {
            loadingDialog.dismiss();
            ToastUtils.show("很抱歉，系统在开小差，请稍后再试～");
            activity.finish();
          }
        });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQ_PROCEED_MANUALLY) {
      // Re-checks only when something is still missing. For example, with authenticated true,
      // checkPasswordAdditional true and passwordSet false, it still queries real-name info first
      // and then the password.
      if (!authenticated || (checkPasswordAdditional && !passwordSet)) {
        final Activity activity = getActivity();
        final LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
        ServiceAccessor
            .getWalletSpayService()
            .getRealNameInfo()
            .enqueue(new Callback<StdResponse<RealNameInfoDTO>>() {
              @Override
              public void onResponse(
                  Call<StdResponse<RealNameInfoDTO>> call,
                  Response<StdResponse<RealNameInfoDTO>> response) {
                loadingDialog.dismiss();
                // Unlike the first pass, a bad or empty response shows no toast. It falls through
                // to finishIfIncomplete, which judges by the state left from earlier, because
                // authenticated is not reset here.
                if (response.body() != null && response.body().getData() != null
                    && response.body().getData().isAuthenticated()) {
                  authenticated = true;
                  // A missing password here only finishes the host; the set-password prompt is not
                  // offered again.
                  if (checkPasswordAdditional && !passwordSet) {
                    loadingDialog.show();
                    MobilePayResClient.getInstance(activity).hasPassword(new AbstractRestClient.ResponseCallBack() {
                      @Override
                      public void onFailure(com.lanvitor.sdk.wallet.api.Response result,
                                            Throwable error) {
                        loadingDialog.dismiss();
                        finishIfIncomplete();
                      }

                      @Override
                      public void onSuccess(com.lanvitor.sdk.wallet.api.Response result) {
                        loadingDialog.dismiss();
                        JSONObject json = (JSONObject) result.getData();
                        passwordSet = json.optBoolean("r_code");
                        finishIfIncomplete();
                      }
                    });
                  }
                } else {
                  finishIfIncomplete();
                }
              }

              @Override
              public void onFailure(Call<StdResponse<RealNameInfoDTO>> call, Throwable t) {
                loadingDialog.dismiss();
                finishIfIncomplete();
              }
            });
      }
    }
  }

  /**
   * Closes the host when either required check is still unmet. getActivity() returns null once the
   * fragment is detached, which can happen while a request is in flight, so it is checked first.
   */
  private void finishIfIncomplete() {
    if (!authenticated || (checkPasswordAdditional && !passwordSet)) {
      Activity activity = getActivity();
      if (activity != null) {
        activity.finish();
      }
    }
  }
}
