/*
 * Holds one page's tracking setup as parsed by Gson: a page id and name, plus a map from string
 * keys to lists of Config entries. Each Config describes one tracked element by its path, action
 * type, verify value, name, fixed data, and the keys to pull into a data pool. Field names must
 * match the JSON keys, since no naming annotations are used.
 */
package com.lanvitor.android.hades.entity;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class PageConfig implements Serializable {
    private String pageId;
    private String pageName;
    private Map<String, List<Config>> tracksMap;

    /**
     * Returns null for null input and for any parse failure; the failure's stack trace is printed.
     */
    public static PageConfig fromJson(String json) {
        try {
            if (json == null) {
                return null;
            }
            return new Gson().fromJson(json, PageConfig.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getPageId() {
        return pageId;
    }

    public String getPageName() {
        return pageName;
    }

    public Map<String, List<Config>> getTracksMap() {
        return tracksMap;
    }

    public static final class Config implements Serializable {
        private String actionType;

        private String xpath;
        private String trackKey;
        private String verify;

        private String name;
        private Map<String, String> data;
        private List<String> dataPool;

        public String getXpath() {
            return xpath;
        }

        public String getTrackKey() {
            return trackKey;
        }

        public String getVerify() {
            return verify;
        }

        public String getActionType() {
            return actionType;
        }

        public String getName() {
            return name;
        }

        public Map<String, String> getData() {
            // Never returns null, so callers can read it without checks; a missing "data" gives an
            // empty map.
            return data == null ? Collections.<String, String>emptyMap() : data;
        }

        public List<String> getDataPool() {
            // Never returns null. An empty list makes collectTrackValues copy no keys.
            return dataPool == null ? Collections.<String>emptyList() : dataPool;
        }
    }
}
