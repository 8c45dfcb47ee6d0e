package com.lanvitor.android.jarvis.webview.bundle.manager.model;

import java.util.List;

/**
 * A bundle the hub offers: its zip, the zip's md5 and the page's online address.
 */
public class H5Bundle {
    public String name;
    public String version;
    public String repositoryZip;
    public String md5;
    public String url;

    public static class Items {
        public List<H5Bundle> value;
    }
}
