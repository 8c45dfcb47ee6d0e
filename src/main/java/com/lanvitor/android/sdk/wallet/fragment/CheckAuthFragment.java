/*
 * Checks on creation whether the signed-in wallet user has completed real-name authentication and,
 * depending on the result, keeps the host activity open, launches an authentication screen, or
 * finishes it. The fragment has no view. getAuth fetches audit info once and branches on personal
 * or company accounts. Personal accounts may go on to checkHasPassword. Unauthenticated persons
 * start BindBankcardAuthActivity, and its result re-enters through onActivityResult, which fetches
 * again and ends in drawAConclusion. The flags isAuthenticated, isSetPassword,
 * mCheckPasswordAdditional and mIsGettingRealNameInfo are shared across these async callbacks and
 * decide whether the activity is finished.
 */
package com.lanvitor.android.sdk.wallet.fragment;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.wallet.WalletSdk;
import com.lanvitor.android.sdk.wallet.activity.BindBankcardAuthActivity;
import com.lanvitor.android.sdk.wallet.api.AbsCallback;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.android.sdk.wallet.dialogs.ConfirmDialog;
import com.lanvitor.android.sdk.wallet.dialogs.LoadingDialog;
import com.lanvitor.android.sdk.wallet.model_helper.OnResultListener;
import com.lanvitor.android.sdk.wallet.network.ServiceAccessor;
import com.lanvitor.android.sdk.wallet.network.response_data.AuditInfo;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.android.sdk.wallet.utils.PasswordHelper;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.android.utils.ToastUtil;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.ext.bean.StdResponse;

/**
 * 该 Fragment 用来验证用户是否已实名认证。未认证的话会跳到身份认证页面。
 */
public final class CheckAuthFragment extends Fragment {
  /**
   * Argument key written by newFragment and read in onCreate.
   */
  private static final String KEY_CHECK_PASSWORD_ADDITIONAL = "key_check_password_additional";

  /**
   * Copied from the arguments in onCreate; when true, a payment password must exist once
   * authentication succeeds.
   */
  private boolean mCheckPasswordAdditional = false;
  /**
   * Set by getAuth and by the re-check in onActivityResult; drawAConclusion finishes the activity
   * while it is false.
   */
  private boolean isAuthenticated = false;
  /**
   * Updated from the "r_code" boolean returned by hasPassword, or set to true after the
   * set-password prompt succeeds.
   */
  private boolean isSetPassword = false;
  /**
   * onActivityResult reacts only to results carrying this code from the BindBankcardAuthActivity
   * launch.
   */
  private static final int REQUEST_CODE_AUTHENTICATE = 301;

  /**
   * Shared by getAuth and checkHasPassword so either callback can dismiss it, and onDestroy
   * dismisses it as well; onActivityResult uses its own local dialog instead.
   */
  private LoadingDialog loadingDialog;
  /** Whether real name info is currently being fetched from the service. */
  private boolean mIsGettingRealNameInfo;

  /**
   * Arguments must be supplied this way, because onCreate reads getArguments() without a null
   * check.
   */
  public static CheckAuthFragment newFragment(boolean checkPasswordAdditional) {
    Bundle bundle = new Bundle();
    bundle.putBoolean(KEY_CHECK_PASSWORD_ADDITIONAL, checkPasswordAdditional);

    CheckAuthFragment fragment = new CheckAuthFragment();
    fragment.setArguments(bundle);

    return fragment;
  }

  /**
   * The audit fetch starts as soon as the fragment is created, before any view exists.
   */
  @Override public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final Bundle bundle = getArguments();
    mCheckPasswordAdditional = bundle.getBoolean(KEY_CHECK_PASSWORD_ADDITIONAL);

    getAuth();
  }

  /**
   * Returns no view, so the fragment acts only through dialogs, toasts and launched screens.
   */
  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return null;
  }

  /**
   * On failure, shows an error toast and finishes the captured activity. On success with no
   * password set, it shows the set-password prompt over the activity's content view and calls
   * callback only after the user sets one; a failed or cancelled prompt finishes the activity. If
   * a password exists, callback runs at once. callback may be null.
   */
  private void checkHasPassword(final OnResultListener<Boolean> callback){
        // Captured before the async call so the failure path can finish this activity even after
        // the fragment detaches.
        final Activity activity = getActivity();
        MobilePayResClient.getInstance().hasPassword(new AbstractRestClient.ResponseCallBack() {
          @Override public void onFailure(Response response, Throwable e) {
                if (loadingDialog != null) {
                  loadingDialog.dismiss();
                }
                NetworkToastUtil.showResponseMessage(response, e, "网路异常");
                activity.finish();
          }

          @Override public void onSuccess(Response response) {
                if (loadingDialog != null) {
                  loadingDialog.dismiss();
                }
                JSONObject data = (JSONObject) response.getData();
                // optBoolean yields false when the key is missing, which is treated as no password
                // set.
                isSetPassword = data.optBoolean("r_code");
                if(!isSetPassword){
                      PasswordHelper.showSetPassWord(getActivity().findViewById(android.R.id.content), new PasswordHelper.OnResultListener() {
                        @Override public void onSuccess() {
                              if(callback != null){
                                callback.onSuccess(true);
                              }
                              isSetPassword = true;
                        }
                        @Override public void onFailed() {
                              activity.finish();
                        }
                      }, new Runnable() {
                        @Override public void run() {
                              //取消设置密码事件
                              activity.finish();
                        }
                      });
                }else {
                  if(callback != null){
                    callback.onSuccess(true);
                  }
                }
          }
        });
  }

  private void getAuth() {
    // Skips a new fetch while onActivityResult's re-check is still in flight.
    if (mIsGettingRealNameInfo) return;
    final Activity activity = getActivity();
    loadingDialog = new LoadingDialog(activity);
    loadingDialog.show();
    ServiceAccessor.getWalletSpayService().getAuditInfo().enqueue(new AbsCallback<AuditInfo>() {
      @Override public void onResponse(Call<StdResponse<AuditInfo>> call,
          retrofit2.Response<StdResponse<AuditInfo>> result) {
        super.onResponse(call, result);

        // The dialog is dismissed before branching; branches that need it again call show once
        // more.
        loadingDialog.dismiss();

        final StdResponse<AuditInfo> body = result.body();
        if (body == null || body.getData() == null) {
          ToastUtil.show("很抱歉，系统在开小差，请稍后再试～");
          finishActivity();
          return;
        }
        final AuditInfo auditInfo = body.getData();
        // Personal accounts are decided by personRealNameState; company accounts by
        // businessRealNameState.
        if (!auditInfo.isCompanyType()) { // 个人
          final AuditInfo.PersonRealNameState personRealNameState = auditInfo.personRealNameState;
          if (personRealNameState == null) return;

          // An authenticated person only gets a password check when one was requested, and that
          // check has no follow-up callback.
          if (personRealNameState.hasPersonAuth()) {
            isAuthenticated = true;
            // 如果需要进行支付密码验证
            if (mCheckPasswordAdditional) {
              loadingDialog.show();
              checkHasPassword(null);
            }
          } else {
            // Launches authentication for a result; onActivityResult then fetches the audit info
            // again.
            isAuthenticated = false;
            final Activity activity = getActivity();
            if (activity != null) {
              Intent intent = new Intent(activity, BindBankcardAuthActivity.class);
              startActivityForResult(intent, REQUEST_CODE_AUTHENTICATE);
            }
          }
        } else { // 企业
          if (auditInfo.businessRealNameState == null) return;

          // Either missing company auth or unfinished shop auth shows the dialog. Cancel finishes
          // the activity; confirm routes to toShopAuthUrl and then finishes.
          if (auditInfo.needCompanyAuth() || auditInfo.isNotShopAuthCompleted()) {
            final ConfirmDialog confirmDialog = new ConfirmDialog(activity);
            confirmDialog.setConfirmTitle("企业认证");
            confirmDialog.setMessage("请先完成企业认证");
            confirmDialog.setLeftButton("取消", new View.OnClickListener() {
              @Override public void onClick(View v) {
                confirmDialog.dismiss();
                finishActivity();
              }
            });
            confirmDialog.setRightButton("去企业认证", new View.OnClickListener() {
              @Override public void onClick(View v) {
                confirmDialog.dismiss();
                Router.start(activity, auditInfo.businessRealNameState.toShopAuthUrl);
                finishActivity();
              }
            });
            confirmDialog.show();
            return;
          }

          // Bind-card checks run only when the SDK config requires a card, and only after a
          // payment password exists.
          if (auditInfo.hasNewAuth()) {
            if (!WalletSdk.getConfig().isBandCardNecessary()) {
              return;
            }
            checkHasPassword(new OnResultListener<Boolean>() {
              @Override public void onSuccess(Boolean entity) {
                    final AuditInfo.BusinessRealNameState businessRealNameState = auditInfo.businessRealNameState;
                    if (businessRealNameState == null) {
                      finishActivity();
                      return;
                    }
                    // authType 1 opens the bind-card page with status 0, and authType 2 passes
                    // getCompanyBindCardStatus(); any other authType finishes. mCancelListener
                    // finishes the activity if the user backs out of that page.
                    if (businessRealNameState.authType == 1) {
                      if (auditInfo.hasCard() != 1) {
                            PayUtils.gotoBusinessBindCardPage(getActivity(), 0, mCancelListener);
                            return;
                      }
                    } else if (businessRealNameState.authType == 2) {
                      if (auditInfo.hasCard() != 1) {
                            PayUtils.gotoBusinessBindCardPage(getActivity(),
                                auditInfo.getCompanyBindCardStatus(), mCancelListener);
                            return;
                      } // 已经绑定银行卡
                    } else {
                      finishActivity();
                      return;
                    }
                    // With a card bound, any innerInState other than 1 shows a toast and finishes;
                    // 1 leaves the activity open.
                    if (auditInfo.innerInState != 1) {
                          ToastUtil.show("钱包开通审核中");
                          finishActivity();
                          return;
                    }

              }
              @Override public void onFailure(Throwable t) {

              }
            });
          } else if (auditInfo.hasOperateAuth()) {
            // Company accounts without new auth but with operate permission are routed to the
            // business protocol when it is non-empty.
            final String protocol = auditInfo.getBusinessProtocol();
            if (!TextUtils.isEmpty(protocol)) {
              Router.start(activity, protocol);
            }
          } else {
            // A company with neither permission gets a toast and the activity is finished.
            ToastUtil.show("您暂无操作权限");
            finishActivity();
          }
        }
      }

      // A network failure toasts and finishes the activity captured when the call started.
      @Override public void onFailure(Call<StdResponse<AuditInfo>> call, Throwable t) {
        loadingDialog.dismiss();
        ToastUtil.show("很抱歉，系统在开小差，请稍后再试～");
        activity.finish();
      }
    });
  }

  /**
   * Re-checks only for this request code while the state is still incomplete. Because && binds
   * tighter than ||, isAuthenticated=true with mCheckPasswordAdditional=true and
   * isSetPassword=false re-checks, while isAuthenticated=true with mCheckPasswordAdditional=false
   * does nothing.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 通过实名认证返回检查支付密码逻辑
    if (requestCode == REQUEST_CODE_AUTHENTICATE
        && (!isAuthenticated || mCheckPasswordAdditional && !isSetPassword) ) {
      final Activity activity = getActivity();
      final LoadingDialog loadingDialog = new LoadingDialog(activity);
      loadingDialog.show();
      // Set before enqueue so getAuth will not start a parallel fetch; both callbacks clear it.
      mIsGettingRealNameInfo = true;
      ServiceAccessor.getWalletSpayService().getAuditInfo().enqueue(new AbsCallback<AuditInfo>() {
        @Override public void onResponse(Call<StdResponse<AuditInfo>> call,
            retrofit2.Response<StdResponse<AuditInfo>> result) {
          super.onResponse(call, result);

          loadingDialog.dismiss();
          mIsGettingRealNameInfo = false;

          final AuditInfo auditInfo = result.body() == null ? null : result.body().getData();
          // This path uses isAuthenticated() directly instead of the personal or company branches
          // in getAuth.
          if (auditInfo != null && auditInfo.isAuthenticated()) {
            isAuthenticated = true;
            // 如果需要进行支付密码验证
            if (mCheckPasswordAdditional && !isSetPassword) {
              loadingDialog.show();
              MobilePayResClient.getInstance().hasPassword(new AbstractRestClient.ResponseCallBack() {
                // If the password query fails, drawAConclusion finishes the activity, because
                // isSetPassword is still false.
                @Override public void onFailure(Response response, Throwable e) {
                  loadingDialog.dismiss();
                  drawAConclusion();
                }

                @Override public void onSuccess(Response response) {
                  loadingDialog.dismiss();
                  JSONObject data = (JSONObject) response.getData();
                  isSetPassword = data.optBoolean("r_code");
                  if (mCheckPasswordAdditional) {
                    if (!isSetPassword) {
                      // A successful prompt only sets the flag and leaves the activity open; a
                      // failed one finishes it.
                      PasswordHelper.showSetPassWord(activity.findViewById(android.R.id.content),
                          new PasswordHelper.OnResultListener() {
                            @Override public void onSuccess() {
                              isSetPassword = true;
                            }

                            @Override public void onFailed() {
                              activity.finish();
                            }
                          });
                    }
                  } else {
                    drawAConclusion();
                  }
                }
              });
            }
          } else {
            drawAConclusion();
          }
        }

        @Override public void onFailure(Call<StdResponse<AuditInfo>> call, Throwable t) {
          loadingDialog.dismiss();
          mIsGettingRealNameInfo = false;

          drawAConclusion();
        }
      });
    }
  }

  /**
   * Dismisses the shared dialog so it does not stay on screen after the fragment is destroyed.
   */
  @Override public void onDestroy() {
    super.onDestroy();

    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  /** 如果流程逻辑走到头，该方法可以用来得出结论：Activity 是否应该结束掉 */
  private void drawAConclusion() {
    // Uses the same rule as onActivityResult. For example, authenticated with a password required
    // but not set still finishes, while authenticated with no password required stays open.
    if (!isAuthenticated || mCheckPasswordAdditional && !isSetPassword) {
      final Activity activity = getActivity();
      if (activity != null) {
        activity.finish();
      }
    }
  }

  /**
   * Handed to the bind-card pages so that cancelling there finishes the host activity.
   */
  private SearchManager.OnCancelListener mCancelListener = new SearchManager.OnCancelListener() {
    @Override public void onCancel() {
      finishActivity();
    }
  };

  /**
   * Null-checks getActivity because network callbacks can arrive after the fragment has detached.
   */
  private void finishActivity() {
    final Activity activity = getActivity();
    if (activity != null) {
      activity.finish();
    }
  }
}
