/*
 * Decides when to show the new-user role guide and hosts it. The router records whether the splash
 * has finished. On a non-special product where SplashRecordUtil.isCurrentDirectFromWelcome() is
 * true, it launches the splash and marks it unfinished; otherwise it marks it finished. startGuide
 * opens the guide one second later, but only if the splash is marked finished, the guide has not
 * been scheduled in this process, and the stored first-launch flag is still true. Inside the page,
 * a role switcher picks the diagram shown, and leaving asks for confirmation.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.splash.SplashSDK;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.R2;
import com.lanvitor.fengche.sdk.settinglibrary.SettingRegister;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.BaseActivity;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.guide.diagram.SupportCenterRoleDiagram;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.guide.switcher.SupportCenterRoleSwitcher;
import com.lanvitor.fengche.sdk.settinglibrary.utils.SplashRecordUtil;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;

import java.util.Locale;

/**
 * 完整的新手引导页面
 */
public class NewUserGuideActivity extends BaseActivity implements SupportCenterRoleSwitcher.OnSwitcherListener {

    /**
     * These static flags last for the process, so a new process starts with the splash unfinished
     * and the guide available.
     */
    private static boolean splashEnded = false;
    /**
     * Cleared when the guide is scheduled. Unlike the stored preference, it resets only when a new
     * process starts.
     */
    private static boolean guideAvailable = true; // 进程只显示一次

    public static class NewUserGuideRouter {
        /**
         * Records the splash state and may start the splash screen, but never opens the guide
         * itself. The context is cast, so it must be an Activity.
         */
        public static void toShow(Context context) {
            if (!SettingRegister.isSpecialProduct()) {
                // 跳过欢迎页直接进入,有开机动画
                if (SplashRecordUtil.isCurrentDirectFromWelcome()) {
                    // Marked unfinished while the splash plays, so checkConditionForStart does
                    // nothing until setSplashEnd(true) is called.
                    setSplashEnd(false);
                    SplashSDK.startSplashScreen(((Activity) context));
                } else {
                    // 带有欢迎页的进入
                    setSplashEnd(true);
                }
            } else {
                setSplashEnd(true);
            }
        }


        /**
         * The context is cast to Activity, so any other Context type throws ClassCastException.
         */
        public static void startGuide(final Context context) {
            checkConditionForStart(((Activity) context));
        }
    }

    public static void setSplashEnd(boolean splashEnd) {
        NewUserGuideActivity.splashEnded = splashEnd;
    }

    /**
     * All three conditions must hold. With the splash finished and the preference still true, the
     * first call schedules the guide, and any later call in the same process returns without
     * acting.
     */
    public static void checkConditionForStart(final Activity activity) {
        if (splashEnded && guideAvailable && isNewUser()) {
            // 延迟一秒后打开引导页
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(activity, NewUserGuideActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.setting_enter_bottom, android.R.anim.fade_out);
                }
            }, 1000);

            // Both the process flag and the stored preference are cleared as soon as the launch is
            // scheduled, not when the Runnable runs.
            guideAvailable = false;
            FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean("new_user_guide", false);

        }
    }

    /**
     * Reads the first-launch preference and defaults to true when the key has never been written.
     */
    public static boolean isNewUser() {
        return FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getBoolean("new_user_guide", true);
    }

    /**
     * These fields are package-private so the generated binder can assign them.
     */
    @BindView(R2.id.tv_hello)
    TextView tvHello;
    @BindView(R2.id.layout_cancel)
    LinearLayout layoutCancel;
    @BindView(R2.id.layout_switcher)
    SupportCenterRoleSwitcher layoutSwitcher;
    @BindView(R2.id.layout_diagram)
    SupportCenterRoleDiagram layoutDiagram;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // views inside it.
        setContentView(R.layout.setting_activity_new_user_guide);
        ButterKnife.bind(this);
        enableNoTitle();

        layoutDiagram.setNewUserGuideMode();

        layoutSwitcher.setListener(this);
        // The listener is attached before index 0 is selected, so any callback the switcher makes
        // for that selection already reaches onSwitch.
        layoutSwitcher.setSelect(0);


        // Greets the user by the nickname from the login info. Locale.CHINA keeps the formatting
        // independent of the device locale.
        tvHello.setText(String.format(Locale.CHINA, "Hi，%s\n" + "大风车终于等到你啦！", AccountInfoManager.getLoginInfoWithExitAction().getNickName()));
    }

    @Override
    public void onBackPressed() {
        // Back does not close the page directly; it shows the same confirmation as the cancel
        // button.
        onViewClicked();
    }

    @OnClick(R2.id.layout_cancel)
    public void onViewClicked() {
        // The left button only closes the dialog. The right button closes it, finishes the
        // activity and plays the slide-down exit animation.
        final FCDialog dialog = new FCDialog(this);
        dialog
                .withTitle("确定退出新手引导")
                .withContent("退出新手引导后，您可以在帮助中心查看功能引导内容。")
                .withLeftButton("取消")
                .withRightButton("确定", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        dialog.dismiss();
                        NewUserGuideActivity.this.finish();
                        overridePendingTransition(android.R.anim.fade_in, R.anim.setting_exit_bottom);
                    }
                })
                .show();
    }

    @Override
    public void onSwitch(int currentIndex) {
        // Indices 0, 1 and 2 map to the boss, manager and staff diagrams, and any other index
        // leaves the diagram unchanged.
        if (currentIndex == 0) {
            layoutDiagram.setBoss();
        } else if (currentIndex == 1) {
            layoutDiagram.setManager();
        } else if (currentIndex == 2) {
            layoutDiagram.setStaff();
        }
    }
}
