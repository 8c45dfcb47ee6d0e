/*
 * Shows one-time guide overlays over an activity's content view. Each public method checks a
 * boolean preference flag stored under its key, and passing showNow as true skips that check. It
 * then builds a SinglePageGuide or MultiPageGuide, wraps it in a GuidePopWindow and shows it.
 * After that it stores the flag so later calls skip the guide. Any exception during this is logged
 * rather than thrown to the caller.
 */
package com.lanvitor.baselib.guide;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.lanvitor.baselib.R;
import com.lanvitor.baselib.util.SharedPreferencesUtils;

public class GuideHelper {
    public static void showMainGuide(Activity activity, boolean showNow) {
        try {
            // The key text is the stored flag name, so changing it, suffix included, makes the
            // guide appear again for users who saw it under the old key.
            if (showNow || !isGuideShown(activity, "showMainGuide:6")) {
                MultiPageGuide guide = new MultiPageGuide(activity);
                // The three-image adapter gets no hide listener; closing is driven by the guide
                // through GuidePopWindow's listener.
                guide.setPageAdapter(new MainGuidePagerAdapter(activity, null));
                GuidePopWindow popWindow = new GuidePopWindow(activity, guide);
                popWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
                // The flag is set only after showAtLocation returns. If showing throws, the flag
                // stays false and the guide is tried again next time.
                markGuideShown(activity, "showMainGuide:6");
            }
        } catch (Exception e) {
            Log.e(GuideHelper.class.getSimpleName(), "show guide error.", e);
        }
    }

    public static void showDragCarPhotoGuide(Activity activity, boolean showNow) {
        try {

            if (showNow || !isGuideShown(activity, "showDragCarPhotoGuide:1")) {
                SinglePageGuide guide = new SinglePageGuide(activity, R.layout.view_drag_car_photo_guide);
                GuidePopWindow popWindow = new GuidePopWindow(activity, guide);
                popWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
                markGuideShown(activity, "showDragCarPhotoGuide:1");
            }
        } catch (Exception e) {
            Log.e(GuideHelper.class.getSimpleName(), "show guide error.", e);
        }
    }

    public static void showOneClickSyncGuide(Activity activity, boolean showNow) {
        try {

            if (showNow || !isGuideShown(activity, "showOneClickSyncGuide:1")) {
                SinglePageGuide guide = new SinglePageGuide(activity, R.layout.view_one_click_sync_guide);
                GuidePopWindow popWindow = new GuidePopWindow(activity, guide);
                popWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
                markGuideShown(activity, "showOneClickSyncGuide:1");
            }
        } catch (Exception e) {
            Log.e(GuideHelper.class.getSimpleName(), "show guide error.", e);
        }
    }

    public static void showAddSubsGuide(final Activity activity, boolean showNow) {
        try {
            if (showNow || !isGuideShown(activity, "showAddSubsGuide:1")) {
                final SinglePageGuide guide = new SinglePageGuide(activity, R.layout.view_add_subs_guide);
                // Sets view_top to the title bar height plus 2dp before showing.
                guide.setTopViewHeight();
                GuidePopWindow popWindow = new GuidePopWindow(activity, guide);
                // Replaces the tap-anywhere close, so the iv_I_know button becomes the only hide
                // trigger.
                guide.setOnHideListener();
                // Unlike the other guides, this one is anchored to the top edge and centered
                // horizontally.
                popWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                markGuideShown(activity, "showAddSubsGuide:1");
            }
        } catch (Exception e) {
            Log.e(GuideHelper.class.getSimpleName(), "show guide error.", e);
        }
    }

    public static void showPublishCarGuide(Activity activity, boolean showNow) {
        try {

            if (showNow || !isGuideShown(activity, "showPublishCarGuide:1")) {
                SinglePageGuide guide = new SinglePageGuide(activity, R.layout.view_publish_guide);
                GuidePopWindow popWindow = new GuidePopWindow(activity, guide);
                popWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
                markGuideShown(activity, "showPublishCarGuide:1");
            }
        } catch (Exception e) {
            Log.e(GuideHelper.class.getSimpleName(), "show guide error.", e);
        }
    }

    public static void showBaozhangjinGuide(Activity activity, boolean showNow) {
        try {

            if (showNow || !isGuideShown(activity, "showBaozhangjinGuide:1")) {
                SinglePageGuide guide = new SinglePageGuide(activity, R.layout.view_baozhangjin_guide);
                GuidePopWindow popWindow = new GuidePopWindow(activity, guide);
                popWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
                markGuideShown(activity, "showBaozhangjinGuide:1");
            }
        } catch (Throwable throwable) {
            Log.e(GuideHelper.class.getSimpleName(), "show baozhangjin guide err", throwable);
        }
    }

    /**
     * Reads the flag stored under guideName with false as the default, so a guide that was never
     * marked counts as not shown.
     */
    private static boolean isGuideShown(Context context, String guideName) {
        return (Boolean) SharedPreferencesUtils.getParam(context, guideName, false);
    }

    /**
     * Stores true under guideName. Nothing in this class resets it, so afterwards only showNow
     * redisplays the guide.
     */
    private static void markGuideShown(Context context, String guideName) {
        SharedPreferencesUtils.setParam(context, guideName, true);
    }

}
