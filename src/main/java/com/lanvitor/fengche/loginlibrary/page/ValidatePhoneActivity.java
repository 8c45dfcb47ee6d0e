/*
 * Lets a user enter a phone number to start registration. On creation it shows a notice dialog
 * whose left button closes the page. Confirm sends the number to the "basic" host's validatePhone
 * endpoint behind a loading dialog. If the reply marks the number as existing, a dialog offers
 * password recovery or closing. Otherwise the reply's URL and phone go through the router to a web
 * step, and its result map supplies the token. That token and the phone are passed to
 * SendRegisterMessageActivity.
 */
package com.lanvitor.fengche.loginlibrary.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.router.core.Callable;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.widget.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;
import com.lanvitor.fengche.basiclibrary.MapBuilder;
import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandSCallback;
import com.lanvitor.fengche.lib.base.widget.dialog.FengCheDialog;
import com.lanvitor.fengche.loginlibrary.R;
import com.lanvitor.fengche.loginlibrary.R2;
import com.lanvitor.fengche.loginlibrary.api.RegisterApi;
import com.lanvitor.fengche.model.register.ValidatePhoneBean;

import java.net.URLEncoder;
import java.util.Map;

/**
 * 验证手机号是否已注册
 */
public class ValidatePhoneActivity extends FCBaseActivity {

  /**
   * Extra key shared with SendRegisterMessageActivity and RegisterActivity. It is also the
   * parameter name in the router map built in openH5Register.
   */
  public static final String PHONE_NUMBER = "phoneNumber";

  @BindView(R2.id.validate_phone_et)
  EditText mPhoneEt;
  @BindView(R2.id.validate_confirm_tv)
  TextView mConfirmTv;

  /**
   * Each dialog is created on first use and then reused.
   */
  private FengCheDialog tipDialog;
  private SCDialog joinNoticeDialog;
  private FCLoadingDialog loadingDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    enableNormalTitle();
    setContentView(R.layout.activity_validate_phone);
    ButterKnife.bind(this);
    loadingDialog = new FCLoadingDialog(this);
    showJoinNotice();
  }

  /**
   * "返回" dismisses the notice and finishes the page. "立即注册" only dismisses it, which leaves the
   * user on this page.
   */
  private void showJoinNotice() {
    if (tipDialog == null) {
      tipDialog = new FengCheDialog(this, 0);
    }
    tipDialog.withMessage("注意：如果您想加入现有大风车车商的系统，请让车商负责人给您建账号，"
        + "不要自己注册。")
        .withLeftButton("返回", new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            tipDialog.dismiss();
            finish();
          }
        })
        .withRightButton("立即注册", new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            tipDialog.dismiss();
          }
        })
        .show();
  }

  @OnClick(R2.id.validate_confirm_tv)
  void confirm() {
    // The text goes to checkPhone unchanged.
    String phoneNumber = mPhoneEt.getText().toString();
    checkPhone(phoneNumber);
  }

  private void checkPhone(final String phone) {
    loadingDialog.show();
    // A new client for the host map's "basic" entry is built on each call.
    FCNetwork.getFCRetrofit(
        HostEnvContext.getInstance().getHostMap().get("basic"))
        .create(RegisterApi.class)
        .validatePhone(phone)
        .enqueue(new StandSCallback<ValidatePhoneBean>() {
          @Override
          protected void onSuccess(ValidatePhoneBean validatePhoneBean) {
            handleCheckResult(validatePhoneBean);
          }

          @Override
          protected void onFailed(ResponseError res) {
            loadingDialog.dismiss();
            Router.start(ValidatePhoneActivity.this, RouteIntent.createWithParams(
                "errorHandler",
                "open",
                ResponseError.makeRouterParam(res)));
          }
        });
  }

  /**
   * The dialog is dismissed before branching. A null body shows a server-error toast.
   */
  private void handleCheckResult(ValidatePhoneBean data) {
    loadingDialog.dismiss();
    if (data != null) {
      if (data.getExist()) {
        showAccountExistsDialog();
      } else {
        // The URL and phone come from the reply, not from the edit text.
        openH5Register(data.getUrl(), data.getPhone());
      }
    } else {
      FCToast.toast(this, "服务器异常", Toast.LENGTH_SHORT, 0);
    }
  }

  private void openH5Register(String url, final String phone) {
    // The URL is encoded because it travels as a parameter inside the router URL built by
    // makeDfcProtocolOpen.
    Callable callable = Router.parse(RouterUrlMaker.makeDfcProtocolOpen
        ("swipeFCCheckToMain",
            new MapBuilder<String, String>().and("url", URLEncoder.encode(url))
                .and(PHONE_NUMBER, phone)));
    // If the call throws, the stack trace is printed and the user stays on this page.
    try {
      // The web step's result map carries the token under TOKEN_FROM_H5. It is passed on with the
      // phone from the reply.
      callable.call(this, new com.lanvitor.android.router.core.Callback() {
        @Override
        public void onResult(Map<String, Object> map) {
          Intent intent = new Intent(ValidatePhoneActivity.this, SendRegisterMessageActivity.class);
          intent.putExtra(SendRegisterMessageActivity.TOKEN_FROM_H5, String.valueOf(map.get
              (SendRegisterMessageActivity.TOKEN_FROM_H5)));
          intent.putExtra(PHONE_NUMBER, phone);
          startActivity(intent);
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The recovery page receives the host map's "forget" entry as its "url" extra.
   */
  private void openForgetPassword() {
    Intent intent = new Intent(this, ForgetPasswordActivity.class);
    intent.putExtra("url", HostEnvContext.getInstance().getHostMap().get("forget"));
    startActivity(intent);
  }

  /**
   * Title, content and buttons are set again on every show, even when the dialog is reused. "忘记密码"
   * opens password recovery, and "确定" finishes this page.
   */
  private void showAccountExistsDialog() {
    if (joinNoticeDialog == null) {
      joinNoticeDialog = new SCDialog(this);
    }
    joinNoticeDialog.withTitle("该号码已注册");
    joinNoticeDialog.withContent("该手机号已注册大风车账号，请直接登录。" +
        "若忘记密码，请点击【忘记密码】找回");
    joinNoticeDialog.withLeftButton("忘记密码", new OnButtonClickListener() {
      @Override
      public void onButtonClick() {
        openForgetPassword();
      }
    });
    joinNoticeDialog.withRightButton("确定", new OnButtonClickListener() {
      @Override
      public void onButtonClick() {
        finish();
      }
    });
    joinNoticeDialog.show();
  }
}
