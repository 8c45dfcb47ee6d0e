/*
 * Null-safe liveness checks to run before UI work. Each returns true when the given Activity or
 * Fragment can no longer be used, and treats null input as already gone.
 */
package com.lanvitor.fengche.lib.car.util;

import android.app.Activity;
import android.support.v4.app.Fragment;

public class ActivityUtil {

    public static boolean isActivtyDestoryed(Activity activity) {
        if (activity == null) {
            return true;
        }

        if (activity.isFinishing()) {
            return true;
        }
        return false;
    }

    /**
     * 判断 Fragment 是否还附着在 Activity 上。
     *
     * @param fragment Fragment
     * @return true - 处于分离状态，无法正常执行业务逻辑
     */
    public static boolean isFragmentDetached(Fragment fragment) {
        if (fragment == null) {
            return true;
        }

        if (fragment.getActivity() == null) {
            return true;
        }

        if (fragment.getActivity().isFinishing()) {
            return true;
        }

        // This is reached only with a live host Activity, so a Fragment that is not yet added, or
        // has been removed, still counts as detached.
        return !fragment.isAdded();
    }
}
