/*
 * Presents a login form for an account id and password and, once login returns a QR code, a scan
 * page that shows that code. The presenter decides which page is visible, and switchLoginPage and
 * switchScanPage swap the two containers. Sign-in first asks FairHelper whether the id is already
 * stored; if not, the presenter is asked to log in, and the answer arrives in BindFairSuccess or
 * BindFairFailed. The scan page asks the presenter for the scan status. scanQRCodeSuccess then
 * picks the next screen from the intent flags and the stored app id.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.github.mikephil.charting.utils.Utils;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.article.model.remotemodel.WeMedia;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.base.FairHelper;
import com.lanvitor.fengche.marketing.base.MVPBaseActivity;
import com.lanvitor.fengche.marketing.bury.BuryManager;
import com.lanvitor.fengche.marketing.model.remotemodel.AccountDetail;
import com.lanvitor.fengche.marketing.model.remotemodel.LoginReturn;
import com.lanvitor.fengche.marketing.presenter.LoginFairPresenter;
import com.lanvitor.fengche.marketing.view.iview.activityview.ILoginFairView;
import com.lanvitor.fengche.marketing.widget.ShareTools;
import com.lanvitor.fengche.webview.SCCWebViewActivity;

import rx.functions.Action1;

/**
 * Implements ILoginFairView so the presenter can drive this screen through the callbacks below.
 */
public class LoginFairActivity extends MVPBaseActivity<ILoginFairView, LoginFairPresenter> implements ILoginFairView {

    @BindView(R.id.lay_login_container)
    RelativeLayout mLayLoginContainer;
    @BindView(R.id.atv_login_fair_id)
    AutoCompleteTextView mAtvLoginFairId;
    @BindView(R.id.et_login_password)
    EditText mEtLoginPassword;
    @BindView(R.id.iv_clear_icon_password)
    ImageView mIvClearIconPassword;
    @BindView(R.id.tv_login_sign_in)
    TextView mTvLoginSignInBtn;
    @BindView(R.id.sdv_img_qrcode)
    SimpleDraweeView mSdvImgQRCode;
    @BindView(R.id.tv_bind_tip)
    TextView mTvBindTip;
    @BindView(R.id.lay_scan_container)
    LinearLayout mLayScanContainer;


    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    /**
     * Created in init; the login callbacks dismiss it, so init must run before any login request
     * is sent.
     */
    private FCLoadingDialog loadingDialog;

    /**
     * Read from the intent in obtainIntent; when true, a successful scan just finishes, and this
     * check wins over isLibraryLogic.
     */
    private boolean isThirdOnlyLogin = false; // 第三方登陆的标识
    /**
     * Read from the param_is_library_logic extra; when true, a successful scan fetches the bind
     * list instead of leaving at once.
     */
    private boolean isLibraryLogic = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_fair_login_fair);

        // Must run before mPresenter.init(), since every @BindView field stays null until bound.
        ButterKnife.bind(this);

        mPresenter.init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Records the same page event as init when an existing instance is brought back with a new
        // intent.
        BuryManager.getInstance().bury("dfc_wxgj_login_page", "bury_dfc_wxgj");
    }

    @Override
    protected void back() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        // 二维码扫码页，返回登录页
        if (mPresenter.getCurrentPage().ordinal() == LoginFairPresenter.CurrentPage.SCAN_PAGE.ordinal()) {
            mPresenter.switchPage(LoginFairPresenter.CurrentPage.LOGIN_PAGE);
        } else {
            finish();
        }
    }

    @Override
    public void init() {
        loadingDialog = new FCLoadingDialog(this);
        BuryManager.getInstance().bury("dfc_wxgj_login_page", "bury_dfc_wxgj");
    }

    @Override
    public void bindlistener() {

        // Each watcher checks the other field as well, since either field can change last.
        // Example: id "abc" with an empty password leaves sign-in disabled; typing "x" into the
        // password enables it.
        mAtvLoginFairId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if ((s.length() > 0) && (mEtLoginPassword.getText().length() > 0)) {
                    mTvLoginSignInBtn.setEnabled(true);
                } else {
                    mTvLoginSignInBtn.setEnabled(false);
                }
            }
        });

        mEtLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the password has text; an empty password always
                // disables sign-in, whatever the id holds.
                if (s.toString().length() > 0) {
                    mIvClearIconPassword.setVisibility(View.VISIBLE);

                    if (mAtvLoginFairId.getText().length() > 0) {
                        mTvLoginSignInBtn.setEnabled(true);
                    } else {
                        mTvLoginSignInBtn.setEnabled(false);
                    }

                } else {
                    mIvClearIconPassword.setVisibility(View.GONE);
                    mTvLoginSignInBtn.setEnabled(false);
                }
            }
        });

        // Retry from the error layout hides it and asks again for the scan status of the
        // presenter's fair id.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEmptyLayout.hide();
                mPresenter.getLoginQrcodeScanStatus(mPresenter.getFairId());
            }
        });
    }

    @Override
    public void obtainIntent() {
        // Prefills the id field. Setting the text fires the id watcher, so the sign-in state
        // follows the prefilled value.
        String phone = getIntent().getStringExtra("fair_account_name");

        // 第三方登陆的标识
        isThirdOnlyLogin = getIntent().getBooleanExtra("param_third_is_only_login", false);

        isLibraryLogic = getIntent().getBooleanExtra("param_is_library_logic", false);

        mAtvLoginFairId.setText(phone);
    }


    @Override
    public void switchLoginPage() {
        mLayLoginContainer.setVisibility(View.VISIBLE);
        mLayScanContainer.setVisibility(View.GONE);
    }

    @Override
    public void switchScanPage() {
        mLayLoginContainer.setVisibility(View.GONE);
        mLayScanContainer.setVisibility(View.VISIBLE);

        // The QR request is decoded at 190dp square, converted to pixels for the device density,
        // so the full-size image is not held in memory.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(mPresenter.getQRUrl()))
                .setResizeOptions(new ResizeOptions((int) Utils.convertDpToPixel(190), (int) Utils.convertDpToPixel(190)))
                .build();

        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .build();

        mSdvImgQRCode.setController(draweeController);

        // The tip string is a format pattern that takes the admin name from the presenter.
        mTvBindTip.setText(String.format(getString(R.string.marketing_fair_bind_tip), mPresenter.getAdminName()));

        // 开始查询二维码扫码状态
        mPresenter.getLoginQrcodeScanStatus(mPresenter.getFairId());
    }

    @Override
    public void BindFairSuccess(LoginReturn lr) {
        loadingDialog.dismiss();

        // qrCode 有值时保存信息并切换到扫码页
        if (!TextUtils.isEmpty(lr.getLoginQrcode())) {
            // Saved before switchPage, because switchScanPage reads the QR url, admin name and
            // fair id back from the presenter. An empty QR code only closes the dialog and leaves
            // the login form in place.
            mPresenter.saveInfo(lr.getLoginQrcode(), lr.getAdminName(), mAtvLoginFairId.getText().toString());
            mPresenter.switchPage(LoginFairPresenter.CurrentPage.SCAN_PAGE);
        }
    }

    @Override
    public void BindFairFailed() {
        loadingDialog.dismiss();
    }

    @Override
    public void scanQRCodeSuccess() {
        mEmptyLayout.hide();

        // Order of checks: third-party-only, then library flow, then stored app id, then the plain
        // login that opens the home screen.
        if (isThirdOnlyLogin) {
            finish();
        } else if (isLibraryLogic) {
            // 素材库逻辑，拉取绑定列表
            mPresenter.getBindList();
        } else {
            // Appid不为空，返回结果并关闭
            if (!TextUtils.isEmpty(FairHelper.getInstance().getFairAppid())) {
                // RESULT_OK is set only here. That is what a caller using startActivityForResult
                // sees as a successful add.
                setResult(RESULT_OK);
                finish();
            } else { // 正常账号登陆后进入首页
                startActivity(new Intent(this, FairHomeActivity.class));
                finish();
            }
        }

    }

    @Override
    public void scanQRCodeFailed() {
        mEmptyLayout.showError();
    }

    @Override
    public void requestBindFairInfoSuccess(AccountDetail acountDetail) {
        // A missing detail or empty app id shows a toast and keeps this screen open. Otherwise the
        // detail is converted, stored, and the material library is opened with the library flag.
        mEmptyLayout.hide();
        //判断 用户绑定的微商城是否有效
        if (acountDetail == null || TextUtils.isEmpty(acountDetail.getAppId())) {
            FengCheAppLike.toast("服务器连接异常\n请尝试重新登录");
            return;
        }
        WeMedia weMedia = FairHelper.getInstance().accountDetailToWeMedia(acountDetail, null);
        //  保存数据到本地
        FairHelper.getInstance().putThirdFairInfo(weMedia);

        //进入素材列表页
        Intent mIntent = new Intent(LoginFairActivity.this, MaterialLibraryActivity.class);
        mIntent.putExtra("param_is_library_logic", true);
        startActivity(mIntent);
        finish();
    }

    @Override
    public void requestBindFairInfoFailed() {
        mEmptyLayout.showError();
    }

    @OnClick(R.id.iv_clear_icon_password)
    void onClickClearPassword(View v) {
        mEtLoginPassword.setText("");
    }

    @OnClick(R.id.tv_login_sign_in)
    void onClickLoginSignIn(View v) {

        final String fairId = mAtvLoginFairId.getText().toString();
        final String password = mEtLoginPassword.getText().toString();

        // Empty fields are rejected here as well, although the watchers already keep the button
        // disabled in that state.
        if (TextUtils.isEmpty(fairId) || TextUtils.isEmpty(password)) {
            FengCheAppLike.toast("账号或密码不能为空");
            return;
        }
        // The callback gets a plain Object that is cast to Boolean: true means the account is
        // already stored, false goes on to the login request.
        FairHelper.getInstance().accountIsExist(fairId, new Action1() {
            @Override
            public void call(Object o) {
                checkExistResult((Boolean) o);
            }

            public void checkExistResult(Boolean result) {
                // For an id already stored, the screen closes without any request. Otherwise the
                // loading dialog stays up until BindFairSuccess or BindFairFailed dismisses it.
                if (result) {
                    //已经绑定该账号
                    finish();
                    FengCheAppLike.toast("改账号已绑定");
                } else {
                    //正常流程
                    loadingDialog.show();
                    mPresenter.requestLogin(fairId, password);
                }
            }
        });

    }

    /*
     * 发送扫描到微信
     * */
    @OnClick(R.id.tv_send_qr_to_wx)
    void onClickSendQRToWeChat(View view) {
        // Shares the presenter's current QR url, the same one shown on the scan page.
        ShareTools.shareToWxFriend(mPresenter.getQRUrl());
        BuryManager.getInstance().bury("dfc_wxgj_login_page_send_qd", "bury_dfc_wxgj");
    }

    /*
     *查看绑定微信微商城的教程
     * */
    @OnClick(R.id.tv_look_login_tutorial_btn)
    void onClickLookLoginTutorialBtn() {
        // Opens the tutorial page in the in-app web view, passed through the url extra.
        Intent intent = new Intent(this, SCCWebViewActivity.class);
        intent.putExtra("url", "https://school.example/mobile/article/SNWhJiCTRe0");
        startActivity(intent);
    }

    @Override
    protected LoginFairPresenter createPresenter() {
        return new LoginFairPresenter();
    }
}
