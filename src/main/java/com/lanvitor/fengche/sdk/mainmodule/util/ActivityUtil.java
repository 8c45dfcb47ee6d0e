/*
 * Null-safe checks for whether an Activity or Fragment can no longer be used for UI work.
 */
package com.lanvitor.fengche.sdk.mainmodule.util;

import android.app.Activity;
import android.support.v4.app.Fragment;

public class ActivityUtil {
    public static boolean isActivtyDestoryed(Activity activity){
        if(activity==null)
            return true;
        if(activity.isFinishing())
            return true;
        return false;
    }

    /**
     * A fragment counts as detached if it is null, has no activity, its activity is finishing, or
     * it is not added.
     */
    public static boolean isFragmentDetached(Fragment fragment){
        if(fragment==null)
            return true;
        if(fragment.getActivity()==null)
            return true;
        if(fragment.getActivity().isFinishing()){
            return true;
        }
        if(!fragment.isAdded()){
            return true;
        }
        return  false;
    }
}
