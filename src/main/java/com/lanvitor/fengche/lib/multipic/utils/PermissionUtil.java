/*
 * Requests a set of runtime permissions through RxPermissions and reports one combined result to a
 * listener.
 */
package com.lanvitor.fengche.lib.multipic.utils;

import android.annotation.SuppressLint;
import android.support.v4.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 权限校验
 *
 */

public class PermissionUtil {
    /**
     * The subscription's Disposable is not kept, which the CheckResult suppression allows.
     */
    @SuppressLint("CheckResult")
    public static void checkPermissions(FragmentActivity activity, String[] permissions, final OnPermissionCheckListener listener) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        // request emits true only when every permission in the array is granted, so one denial
        // gives false to the listener.
        rxPermissions
                .request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            listener.permissionResult(true);
                        } else {
                            listener.permissionResult(false);
                        }
                    }
                });
    }

    public interface OnPermissionCheckListener {
        void permissionResult(Boolean isResult);
    }
}
