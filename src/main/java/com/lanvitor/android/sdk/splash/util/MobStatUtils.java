/*
 * Helpers that apply a fixed WebView setup and send analytics events through MobStat, dropping any
 * event whose id is empty.
 */
package com.lanvitor.android.sdk.splash.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lanvitor.android.sdk.mobstat.lib.MobStat;

import java.util.HashMap;
import java.util.Map;

public class MobStatUtils {

  /**
   * The public path always appends the user agent suffix.
   */
  public static void configureWebView(@NonNull final WebView webView){
    configureWebView(webView, true);
  }

  @SuppressLint("SetJavaScriptEnabled")
  private static void configureWebView(@NonNull final WebView webView, boolean appendUserAgent){
    webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    // JavaScript runs, but pages loaded from file URLs cannot read other file or cross-origin
    // content.
    webSettings.setAllowUniversalAccessFromFileURLs(false);
    webSettings.setAllowFileAccessFromFileURLs(false);
    // dafengche user agent
    if (appendUserAgent) {
      // Appends to the current string, so configuring one WebView twice adds the suffix twice.
      webSettings.setUserAgentString(webSettings.getUserAgentString() + " Lanvitor/Dafengche/");
    }
    //自适应屏幕垫
    webSettings.setUseWideViewPort(true);
    // Pages load from the network instead of the cache.
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    //h5缓存api机制-localStore
    webSettings.setDomStorageEnabled(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Lollipop and later only: mixed content follows compatibility mode, and third-party cookies
      // are accepted for this WebView.
      webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
      CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
    }

  }

  public static void addBury(@NonNull final String eventId){
      // A null or empty id sends nothing and raises no error.
      if(!TextUtils.isEmpty(eventId)) {
        MobStat.onEvent(eventId);
      }
  }

  public static void addBury(@NonNull final String eventId,Map<String,String> attr){
    if(!TextUtils.isEmpty(eventId)) {
      MobStat.onEvent(eventId,attr);
    }
  }

  public static void addBury(@NonNull final String eventId, String carId) {
    addBury(eventId, carId, null);
  }
  public static void addBury(@NonNull final String eventId, String carId, String shareUrl) {
    addBury(eventId,carId,shareUrl,null);
  }

  public static void addBury(@NonNull final String eventId, String carId, String shareUrl, String posterUrl) {
      if(TextUtils.isEmpty(eventId)){
        return;
      }
      // Attributes are sent only when at least one value is non-empty, and empty values are left
      // out: ("e", "42", null, "") sends {carId=42}, while all empty sends the event with no map.
      if (!TextUtils.isEmpty(carId) || !TextUtils.isEmpty(shareUrl)||!TextUtils.isEmpty(posterUrl)) {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(carId)) {
          map.put("carId", carId);
        }
        if (!TextUtils.isEmpty(shareUrl)) {
          map.put("shareUrl", shareUrl);
        }
        if (!TextUtils.isEmpty(posterUrl)) {
          // The poster value is stored under the posterId key.
          map.put("posterId", posterUrl);
        }
        MobStat.onEvent(eventId, map);
      } else {
        MobStat.onEvent(eventId);
      }
  }
}
