package com.lanvitor.android.jarvis.webview.bundle.manager.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The index file of the offline bundles (jarvis-h5.idx): per bundle name its current version and,
 * per version, where it was unpacked and its online address.
 */
public class JarvisWebviewBundleIdx {

    public Map<String, NameInfo> h5 = new HashMap<>();

    public static class NameInfo {
        public String curVersion;
        public Map<String, VersionInfo> version;
    }

    public static class VersionInfo {
        public String env;
        public String pathname;
        public String url;
        public String branch;
    }
}
