/*
 * Shows a one-time tip below a target view saying the picture can be dragged after a long press. A
 * preference flag records that the tip was shown. The live tip is kept in mTipView so hideTipView
 * can dismiss it and isShown can report it.
 */
package com.lanvitor.lib.tangram.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.lanvitor.android.sdk.widget.tip.SCTip;
import com.lanvitor.lib.tangram.R;

public class MovePictureTips {
    /**
     * 当前显示的tipView
     */
    public SCTip.TipView mTipView;

    /**
     * 显示图片可以移动的tips
     *
     * @param context context
     * @param target  target
     */
    public void showPictureMoveTips(final Context context, final View target) {
        if (target == null) {
            return;
        }
        // tips只展示一次,免得对用户打扰
        boolean showed = SpUtil.getSharePref(context).getBoolean(SpUtil.KEY_TANGRAM_PICTURE_MOVE_TIPS_SHOWN, false);
        if (showed) {
            return;
        }
        // The flag is saved before the tip is posted, so the tip counts as shown even if the
        // posted runnable never runs.
        SpUtil.getSharePref(context).edit().putBoolean(SpUtil.KEY_TANGRAM_PICTURE_MOVE_TIPS_SHOWN, true).apply();
        // Posted so the target has been measured, since the vertical shift of minus half its
        // height reads getMeasuredHeight.
        target.post(new Runnable() {
            @Override
            public void run() {
                mTipView = SCTip.with(context, new SCTip.Builder()
                        .withTarget(target, SCTip.Gravity.BOTTOM)
                        .withArrow(true)
                        .withVerticalShift(-target.getMeasuredHeight() / 2)
                        .withArrowShift(10)
                        .closePolicy(SCTip.ClosePolicy.TOUCH_INSIDE_NO_CONSUME, 0)
                        .withTitleText("长按可拖动图片位置", ContextCompat.getColor(context, R.color.lib_tangram_color_1a1a1a)));
                mTipView.show();
            }
        });
    }


    /**
     * 已经显示了
     *
     * @return boolean
     */
    public boolean isShown() {
        // Reflects only this instance's live tip, not the stored flag: false until the posted
        // runnable runs and again after hideTipView.
        return mTipView != null;
    }

    /**
     * 隐藏tipView
     */
    public void hideTipView() {
        if (mTipView != null) {
            mTipView.hide();
            mTipView = null;
        }
    }

}
