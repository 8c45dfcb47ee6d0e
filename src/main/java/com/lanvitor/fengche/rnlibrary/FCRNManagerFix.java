/*
 * Builds the React package list, swapping in the MainReactPackage stored in
 * MainPackageHolder.holder when one is set; otherwise RNManager's list is returned untouched.
 */
package com.lanvitor.fengche.rnlibrary;

import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.lanvitor.android.sdk.naughty.RNManager;

import java.util.List;

/**
 * Description: RNManager 的替代方法
 */
public class FCRNManagerFix {

    public static List<ReactPackage> fixRNManagerPackages() {
        List<ReactPackage> list = RNManager.getReactPackages();
        // Only the first MainReactPackage is removed, and the holder goes to index 0 even when
        // none was found.
        if (MainPackageHolder.holder != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) instanceof MainReactPackage) {
                    list.remove(i);
                    break;
                }
            }
            list.add(0, MainPackageHolder.holder);
            return list;
        }
        return list;
    }

    public static class MainPackageHolder {
        public static MainReactPackage holder;
    }
}
