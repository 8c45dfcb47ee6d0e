/*
 * Runs the settings screen inside MainActivity. It builds the view once, binds it with
 * ButterKnife, and shows or hides menu rows according to FengCheAppLike.hasPermission checks. It
 * fills the header with the signed-in salesperson's profile, loaded through SettingApi and kept in
 * a static cache so a rebuilt screen can reuse it. A UserInfoEvent from EventBus only raises a
 * flag, and the next onResume refetches the profile. Row clicks open an activity, most of them
 * SCCWebViewActivity with a "url" extra. Logout calls LoginApi and, on success, finishes
 * MainActivity and leaves the account; onDestroy unregisters from EventBus, clears the cache and
 * unbinds the views.
 */
package com.lanvitor.fengche.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.dashboard.LoginApi;
import com.lanvitor.fengche.api.dashboard.SettingApi;
import com.lanvitor.fengche.event.setting.UserInfoEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.model.login.Saler;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.activity.MainActivity;
import com.lanvitor.fengche.ui.activity.setting.AboutAppActivity;
import com.lanvitor.fengche.ui.activity.setting.ChangeAccountsActivity;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.ChangePWActivity;
import com.lanvitor.fengche.ui.activity.setting.UserInfoActivity;
import com.lanvitor.fengche.util.HostUtils;
import com.lanvitor.fengche.vendor.FengCheApi;
import com.lanvitor.fengche.webview.SCCWebViewActivity;
import com.lanvitor.android.sdk.wallet.activity.WalletActivity;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.setting_userinfo_profile_image)
    SimpleDraweeView mProfileImg;
    @BindView(R.id.setting_username)
    TextView mUsername;
    @BindView(R.id.setting_role)
    TextView mRole;
    @BindView(R.id.rl_avatar)
    RelativeLayout mUserInfoLayout;
    @BindView(R.id.setting_account_manager_layout)
    RelativeLayout mAccountML;
    @BindView(R.id.setting_center_above_line)
    View mCenterAboveLine;
    @BindView(R.id.setting_center_bottom_line)
    View mCenterBottomLine;
    @BindView(R.id.setting_center_view)
    View mCenterView;
    @BindView(R.id.setting_sync_manager_layout)
    RelativeLayout mSyncML;
    @BindView(R.id.setting_sync_line)
    View mSyncLine;
    @BindView(R.id.setting_new_car_manager_layout)
    RelativeLayout mNewCarML;
    @BindView(R.id.setting_new_car_line)
    View mNewCarLine;
    @BindView(R.id.setting_robot_layout)
    RelativeLayout mRobotML;
    @BindView(R.id.setting_robot_line)
    View mRobotLine;
    @BindView(R.id.setting_wallet_layout)
    RelativeLayout mWalletLayout;
    @BindView(R.id.setting_wallet_line)
    View mWalletLine;
    @BindView(R.id.setting_recharge_layout)
    RelativeLayout mRechargeLayout;
    @BindView(R.id.setting_recharge_line)
    View mRechargeLine;
    @BindView(R.id.setting_version_name)
    TextView mVersion;
    @BindView(R.id.setting_required_fields_line)
    LinearLayout mRequireLine;
    @BindView(R.id.setting_required_fields_layout)
    RelativeLayout mRequireLayout;

    private SettingApi mSettingApi;
    private LoginApi mLoginApi;
    private Unbinder mUnbinder;

    private MainActivity mMainActivity;
    private FCLoadingDialog mLoadingDialog;
    /**
     * Set by onEvent and consumed by onResume, so several profile-change events between two
     * resumes cause one refetch.
     */
    private boolean mUserInfoChanged = false;
    /**
     * Static, so the profile outlives this fragment instance and is shared by every instance.
     * showSaler writes it and onDestroy clears it. While it is set, loadData shows it without a
     * network call.
     */
    private static Saler cachedSaler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here. The reference is used as the Context for toasts, intents and logout.
        mMainActivity = (MainActivity) getActivity();
        // Registration lasts until onDestroy, not just while the view is shown, so profile changes
        // made in other screens are still noticed.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The layout is inflated and bound only on the first call; later calls return the same
        // view. So setupViews, with its permission checks and profile load, runs once per fragment
        // instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_setting, container, false);
            mUnbinder = ButterKnife.bind(this, rootView);
            setupViews();
        } else {
            // A reused view may still be attached to its previous container, and Android throws
            // IllegalStateException when a view that already has a parent is added again.
            // Detaching it first avoids that.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        return rootView;
    }

    private void setupViews() {
        mLoadingDialog = new FCLoadingDialog(getContext());
        // Both API clients must exist before loadData at the end of this method, because
        // fetchMyInfo calls mSettingApi.
        mLoginApi = RetrofitFactory.getDefault().create(LoginApi.class);
        mSettingApi = RetrofitFactory.getDefault().create(SettingApi.class);

        //默认情况下是没有权限，所以将内容全部隐藏
        boolean allHidden = true;

        //隐藏账户管理
        if (FengCheAppLike.hasPermission("SHIELD-USER-SHOP") ||
                FengCheAppLike.hasPermission("SHIELD-USER-GROUP")) {
            // The account-manager row has no separator line of its own, so only the layout is
            // toggled.
            mAccountML.setVisibility(View.VISIBLE);
            allHidden = false;
        } else {
            mAccountML.setVisibility(View.GONE);
        }

        //平台同步管理
        if (FengCheAppLike.hasPermission("39QBzzk")) {
            mSyncML.setVisibility(View.VISIBLE);
            mSyncLine.setVisibility(View.VISIBLE);
            allHidden = false;
        } else {
            mSyncML.setVisibility(View.GONE);
            mSyncLine.setVisibility(View.GONE);
        }

        //新车管理
        if (FengCheAppLike.hasPermission("NEW-CAR-PLATFORM-MANAGE")) {
            mNewCarML.setVisibility(View.VISIBLE);
            mNewCarLine.setVisibility(View.VISIBLE);
            allHidden = false;
        } else {
            mNewCarML.setVisibility(View.GONE);
            mNewCarLine.setVisibility(View.GONE);
        }

        //机器人设置
        if (FengCheAppLike.hasPermission("APP-WECHAT-ROBOT-SETTINGS")) {
            mRobotML.setVisibility(View.VISIBLE);
            mRobotLine.setVisibility(View.VISIBLE);
            allHidden = false;
        } else {
            mRobotML.setVisibility(View.GONE);
            mRobotLine.setVisibility(View.GONE);
        }

        //微金服钱包
        if (FengCheAppLike.hasPermission("WEIJIN-PAY-AUTH")) {
            mWalletLayout.setVisibility(View.VISIBLE);
            mWalletLine.setVisibility(View.VISIBLE);
            mRechargeLayout.setVisibility(View.VISIBLE);
            mRechargeLine.setVisibility(View.VISIBLE);
            allHidden = false;
        } else {
            mWalletLayout.setVisibility(View.GONE);
            mWalletLine.setVisibility(View.GONE);
            mRechargeLayout.setVisibility(View.GONE);
            mRechargeLine.setVisibility(View.GONE);
        }

        //上新必填项设置
        if (FengCheAppLike.hasPermission("SETTING-MUSTWRITE")) {
            mRequireLayout.setVisibility(View.VISIBLE);
            mRequireLine.setVisibility(View.VISIBLE);
            allHidden = false;
        } else {
            mRequireLayout.setVisibility(View.GONE);
            mRequireLine.setVisibility(View.GONE);
        }

        //全部都没有权限，防止多余的line出现
        if (allHidden) {
            mCenterAboveLine.setVisibility(View.GONE);
            mCenterBottomLine.setVisibility(View.GONE);
            mCenterView.setVisibility(View.GONE);
        } else {
            mCenterAboveLine.setVisibility(View.VISIBLE);
            mCenterBottomLine.setVisibility(View.VISIBLE);
            mCenterView.setVisibility(View.VISIBLE);
        }

        loadData();
    }

    /**
     * Uses the cached profile when present; otherwise it asks the server. Because the cache is
     * static, a new instance created before the previous one's onDestroy shows the old profile
     * without fetching.
     */
    protected void loadData() {
        if (cachedSaler != null) {
            showSaler(cachedSaler);
        } else {
            fetchMyInfo();
        }
    }

    private void fetchMyInfo() {
        mSettingApi.getMyInfo().enqueue(new Callback<StandRespI<Saler>>() {
            @Override
            public void onResponse(Call<StandRespI<Saler>> call, Response<StandRespI<Saler>> response) {
                // A null error from parseResponse is treated as success, and the body's data is
                // shown. Otherwise the server's message is toasted and the header stays as it was.
                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    Saler saler = response.body().getData();
                    showSaler(saler);
                } else {
                    FCToast.toast(mMainActivity, error.serveErrorMsg, 0, 0);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<Saler>> call, Throwable t) {
                // Reached when the request could not complete, for example no connection. The same
                // generic network error is reported whatever the throwable was.
                ErrorHandler.commonError(mMainActivity, ResponseError.networkError());
            }
        });
    }

    private void showSaler(final Saler saler) {
        // mUsername is null when the views were never bound or unbind has already cleared them,
        // e.g. a response arriving after onDestroy. Returning here avoids touching cleared views,
        // and it also means a null profile is never cached.
        if (saler == null || mUsername == null) {
            return;
        }

        cachedSaler = saler;

        mUsername.setText(saler.getUsername());
        if (saler.getRole() != null) {
            // Roles are joined with a full-width comma, e.g. roles A and B show as "A，B". When
            // getRole() is null the role text is left unchanged.
            mRole.setText(StringUtils.join(saler.getRole().iterator(), "，"));
        }

        // 设置个人信息点击事件
        mUserInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FengCheAppLike.addBury("MENU_SETTING_MY_INFO");

                Intent intent = new Intent(mMainActivity, UserInfoActivity.class);
                intent.putExtra("saler_info", saler);
                startActivity(intent);
            }
        });

        mProfileImg.setImageURI(Uri.parse(saler.getPotraitUrl()));
        // Always shows "当前版本：5.8.0（8705）", whatever profile is loaded.
        mVersion.setText(String.format("当前版本：%s（%d）", "5.8.0", 8705));

    }

    @OnClick(R.id.setting_change_accounts_layout)
    void goChangeAccounts() {

        FengCheAppLike.addBury("MENU_SETTING_CHANGE_ACCOUNT");

        Intent intent = new Intent(getActivity(), ChangeAccountsActivity.class);
        // Started through the activity, so the result with request code 5 is delivered to the host
        // activity's onActivityResult, not to this fragment.
        getActivity().startActivityForResult(intent, 5);
    }

    @OnClick(R.id.setting_change_pw_layout)
    void goChangePW() {
        Intent intent = new Intent(getContext(), ChangePWActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.setting_account_manager_layout)
    void goAccountManager() {

        FengCheAppLike.addBury("MENU_SETTING_STAFF_MANAGE");

        Intent intent = new Intent(mMainActivity, SCCWebViewActivity.class);
        intent.putExtra("title", getString(R.string.setting_account_manager));
        // The target address comes from the current host configuration in HostUtils, and the page
        // title comes from a string resource.
        intent.putExtra("url", HostUtils.getInstance().getHost().getAccountServerHost());
        startActivity(intent);
    }

    @OnClick(R.id.setting_sync_manager_layout)
    void goSyncManager() {

        // 买卖宝——【设置】平台同步管理事件
        FengCheAppLike.addBury("DFC_SHEZHI_ZHANGHAOGUANLI");

        Intent intent = new Intent(mMainActivity, SCCWebViewActivity.class);
        // Unlike the account-manager page, no "title" extra is passed here.
        intent.putExtra("url", FengCheApi.URLS_SYNC.PLATFORM_MANAGE);
        startActivity(intent);
    }

    @OnClick(R.id.setting_new_car_manager_layout)
    void goNewCarManager() {

        FengCheAppLike.addBury("MENU_SETTING_NEW_CAR_ACCOUNT");

        Intent intent = new Intent(mMainActivity, SCCWebViewActivity.class);
        intent.putExtra("url", FengCheApi.URLS_SYNC.PLATFORM_MANAGE_NEW_CAR);
        startActivity(intent);
    }

    @OnClick(R.id.setting_wallet_layout)
    void goWallet() {
        // 买卖宝——【微钱包】事件事件
        FengCheAppLike.addBury("table_erp_wallet");
        Intent intent = new Intent(mMainActivity, WalletActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.setting_recharge_layout)
    void goRecharge() {

        FengCheAppLike.addBury("TYPE_SELLERAPP_CAMPAIGN_CHARGE");

        Intent intent = new Intent(getContext(), SCCWebViewActivity.class);
        intent.putExtra("title", getString(R.string.setting_recharge_tips));
        intent.putExtra("url", FengCheApi.URLS_SETTING.MAINTAIN);
        startActivity(intent);
    }

    @OnClick(R.id.setting_robot_layout)
    void goRobot() {
        Intent intent = new Intent(getContext(), SCCWebViewActivity.class);
        intent.putExtra("url", FengCheApi.URLS_SETTING.ROBOT);
        startActivity(intent);
    }

    @OnClick(R.id.setting_guide_layout)
    void goGuide() {
        // 买卖宝——「设置」-「帮助中心」事件
        FengCheAppLike.addBury("MENU_SETTING_HELP_CENTER");

        Intent intent = new Intent(getContext(), SCCWebViewActivity.class);
        intent.putExtra("url", FengCheApi.URLS_SETTING.HELPING);
        startActivity(intent);
    }

    @OnClick(R.id.setting_about_layout)
    void goAbout() {
        Intent intent = new Intent(getContext(), AboutAppActivity.class);
        startActivity(intent);
    }


    @OnClick(R.id.setting_layout_logout)
    public void logout() {
        String loginName = FengCheAppLike.getLoginInfo().getLoginName();
        String registrationId = JPushInterface.getRegistrationID(mAppContext);
        // The loading dialog is shown before the request and dismissed first in both callbacks, so
        // it never stays open after a response or a failure.
        mLoadingDialog.show();
        mLoginApi.logout(loginName, registrationId).enqueue(new Callback<StandRespI<User>>() {
            @Override
            public void onResponse(Call<StandRespI<User>> call, Response<StandRespI<User>> response) {
                mLoadingDialog.dismiss();
                ResponseError error = StandRespI.parseResponse(response);
                // On a server-reported error the user stays signed in and the server's message is
                // shown. Only network failures go to ErrorHandler.
                if (error == null) {
                    // On success the main screen is finished, FengCheAppLike.exitAccount runs with
                    // that same activity, and a fade replaces the default transition.
                    mMainActivity.finish();
                    FengCheAppLike.exitAccount(mMainActivity);
                    mMainActivity.overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                } else {
                    FCToast.toast(mMainActivity, error.serveErrorMsg, 0, 0);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<User>> call, Throwable t) {
                mLoadingDialog.dismiss();
                ErrorHandler.commonError(mMainActivity, ResponseError.networkError());
            }
        });
    }

    @OnClick(R.id.setting_required_fields_layout)
    public void goRequireController() {
        Intent intent = new Intent(getActivity(), SCCWebViewActivity.class);
        intent.putExtra("url", FengCheApi.URLS.URL_REQUIRED_SET);
        getActivity().startActivity(intent);
    }

    /**
     * EventBus 2 delivers events to methods named onEvent. This one only records that the profile
     * changed; the refetch waits for onResume so the header is refreshed when the screen is shown
     * again.
     */
    public void onEvent(UserInfoEvent event) {
        if (event != null) {
            mUserInfoChanged = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mUserInfoChanged) {
            // Fetches even when a cached profile exists, because the cache may be stale after a
            // change. The flag is cleared right after the request is queued.
            fetchMyInfo();
            mUserInfoChanged = false;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Clearing the shared cache makes the next instance load a fresh profile from the server.
        cachedSaler = null;
        if (mUnbinder != null) {
            // unbind nulls every @BindView field; showSaler's null check on mUsername depends on
            // this.
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

}
