/*
 * Binds the poster event names from the web page to native handler objects through Jockey, and
 * sends the posterDelete event back to the page. Each register call creates a new handler from the
 * activity, plus the WebView, Jockey or content view that handler needs.
 */
package com.lanvitor.fengche.lib.poster.util;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.jockeyjs.Jockey;
import com.lanvitor.fengche.lib.poster.handler.PosterPreviewHandler;
import com.lanvitor.fengche.lib.poster.handler.PosterSaveHandler;
import com.lanvitor.fengche.lib.poster.handler.PosterShareHandler;

import java.util.HashMap;
import java.util.Map;

public class PosterJockeyUtils {

    public static void registerPosterPreviewJockey(Activity activity, Jockey jockey) {
        jockey.on("posterPreview", new PosterPreviewHandler(activity));
    }

    public static void registerPosterSaveJockey(Activity activity, Jockey jockey, WebView webView) {
        jockey.on("posterSave", new PosterSaveHandler(activity, webView));
    }

    public static void registerPosterShareJockey(Activity activity, Jockey jockey, WebView webView, View contentView) {
        jockey.on("posterShare", new PosterShareHandler(activity, jockey, webView, contentView));
    }

    /**
     * Pushes "posterDelete" into the given WebView with the payload, which is normally built by
     * getJockeyPosterIdMap.
     */
    public static void sendPosterDeleteJockey(Jockey jockey, WebView webView, Map<Object, Object> map) {
        jockey.send("posterDelete", webView, map);
    }

    /**
     * Builds the one-entry payload the delete event carries; for example, templetId 42 gives
     * {posterId=42}.
     */
    public static Map<Object, Object> getJockeyPosterIdMap(int templetId) {
        Map<Object, Object> map = new HashMap<>(1);
        map.put("posterId", templetId);
        return map;
    }


}
