/*
 * Shows a one-time centered notice that the licence transfer entry is moving, guarded by a
 * first-launch preference flag.
 */
package com.lanvitor.fengche.router;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;
import com.lanvitor.fengche.widget.window.FunctionMoveNoticeView;

public class LicensePopRouter {

    /**
     * 增加 牌证过户 第一次弹窗 提示
     * @param context
     */
    public static void isShowLicensePop(Context context){
       if(!FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getBoolean("license_manager_guide",false)){
           // The flag is written before the notice is built, so the notice is not offered again
           // even if showing it fails. The context must be an Activity, because its window's decor
           // view anchors the popup.
           FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean("license_manager_guide", true);
           //全局弹窗
           FunctionMoveNoticeView functionMoveNoticeView = new FunctionMoveNoticeView(context);
           functionMoveNoticeView.setTitle("牌证过户功能入口即将迁移");
           functionMoveNoticeView.setContent("您可以前往库存管理首页继续使用该功能\n如有疑问，可在实施群中联系实施同学");
           functionMoveNoticeView.setImage(R.drawable.pop_licence_notice);
           functionMoveNoticeView.setType("502");
           functionMoveNoticeView.showAtLocation((((Activity) context)).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
       }
    }
}
