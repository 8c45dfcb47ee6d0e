/*
 * Builds and shows a styled tip bubble anchored to a target view at the given side, with a 12 dp
 * close button, the given text and a state callback. The built tip is handed to SCTip.with, and
 * its TipView is returned so the caller can keep a reference to it.
 */
package com.lanvitor.fengche.lib.car.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvitor.android.sdk.camera.util.DensityUtils;
import com.lanvitor.android.sdk.widget.tip.SCTip;
import com.lanvitor.fengche.lib.car.R;

/**
 * 定检卡ScTip提示
 *
 */

public class DetectionScTip{

    public static SCTip.TipView show(Activity activity, View targetView, SCTip.Gravity gravity, String showText, SCTip.Callback callback) {

        // The close button is 12 by 12 dp, converted to pixels for this activity's screen density.
        FrameLayout.LayoutParams lpClose = new FrameLayout.LayoutParams(DensityUtils.dp2px(activity, 12), DensityUtils.dp2px(activity, 12));
        lpClose.gravity = Gravity.CENTER_VERTICAL;

        SCTip.Builder builder = new SCTip.Builder()
                .withStyleId(R.style.jx_scTip_style)
                .withTarget(targetView, gravity)  //设置target及tip的位置
                .withCloseButton(R.drawable.icon_video_dialog_button_close, lpClose) //添加关闭按钮，并设定布局
                .closePolicy(SCTip.ClosePolicy.TOUCH_INSIDE_CONSUME, 0) //设置关闭策略
                .withCallback(callback)  //设置状态回调
                .withTitleText(showText, -1);  //显示文字

        return SCTip.with(activity, builder.build());
    }

}
