// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2, not served by the registry): asks the
// activity's package manager whether each permission is held and emits one combined result, true
// only when all are granted. (Granting at run time is the system dialog's job, absent here.)
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Process;

import io.reactivex.Observable;

public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return activity.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        boolean all = true;
        for (String permission : permissions) {
            all &= isGranted(permission);
        }
        return Observable.just(all);
    }
}
