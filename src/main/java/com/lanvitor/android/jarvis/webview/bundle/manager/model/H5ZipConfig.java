package com.lanvitor.android.jarvis.webview.bundle.manager.model;

/**
 * mista.json inside a bundle zip: what the bundle is.
 */
public class H5ZipConfig {
    public String name;
    public String version;
    public String env;
    public String url;
    public String branch;
}
