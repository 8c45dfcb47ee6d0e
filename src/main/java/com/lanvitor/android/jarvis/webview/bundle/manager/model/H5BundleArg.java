package com.lanvitor.android.jarvis.webview.bundle.manager.model;

/**
 * The version of a bundle the app holds, sent when asking the bundle hub for newer ones.
 */
public class H5BundleArg {
    public String version;
    public String env;
}
