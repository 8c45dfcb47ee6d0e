package com.lanvitor.android.sdk.sdkbase;

import android.app.Application;
import android.content.pm.PackageInfo;

/**
 * What the libraries know of the host app: the Application, its name and route scheme, its build
 * type and version.
 */
public final class HostInfo {

    private final Application application;
    private final String appName;
    private final String scheme;
    private final BuildType buildType;

    public HostInfo(Application application, String appName, String scheme, BuildType buildType) {
        this.application = application;
        this.appName = appName;
        this.scheme = scheme;
        this.buildType = buildType == null ? BuildType.PROD : buildType;
    }

    public Application getApplication() {
        return application;
    }

    public String getAppName() {
        return appName;
    }

    public String getScheme() {
        return scheme;
    }

    public BuildType getBuildType() {
        return buildType;
    }

    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    private PackageInfo packageInfo() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
