/*
 * Parses a URL string into scheme, path and repeated query parameters, and can rebuild the URL
 * after changes. The constructor fills every field once. addExtParam and replacePath then edit
 * that state and clear isClean. getUrl returns the stored string while isClean holds, and
 * otherwise rebuilds it from absPath and params and caches the result in url.
 */
package com.lanvitor.sdk.wallet.utils;


import android.util.Log;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CheniuRequest implements Serializable {

  private static final String TAG = "CheniuRequest";
  private static final long serialVersionUID = -3660212269755320549L;
  private String url;
  private String absPath;
  private String path;
  /**
   * Each key maps to its values in the order they appeared, so "id=5&id=6" is stored as id ->
   * ["5", "6"].
   */
  private Map<String, String[]> params;
  private String scheme;
  /**
   * True while url still holds the parsed input string. Any edit sets it to false so that getUrl
   * rebuilds the URL.
   */
  private boolean isClean;

  public CheniuRequest(String url) {
    this(url, true);
  }

  /**
   * @param plainQuery when false, "%7C_%7C_%7C" is also accepted as the separator
   *                   between path and query instead of "?"
   */
  public CheniuRequest(String url, boolean plainQuery) {
    this.url = "";
    this.absPath = "";
    this.path = "";
    this.scheme = "";
    this.params = new HashMap<>();
    this.isClean = true;
    // Blank input, input without "://", or input with nothing after the first "//" leaves all
    // fields empty and params empty.
    if (!StringUtils.isBlank(url) && url.contains("://")
        && url.indexOf("//") + 2 < url.length()) {
      if (!plainQuery) {
        if (url.endsWith("/")) {
          url = url.substring(0, url.length() - 1);
        }

        this.url = url;
        this.absPath = url;
        this.scheme = this.absPath.substring(0, this.absPath.indexOf("://"));
        this.path = this.absPath.substring(this.absPath.indexOf("//") + 2);

        try {
          String[] parts;
          String[] pairs;
          int length;
          int i;
          String pair;

          if (url.contains("%7C_%7C_%7C")) {
            parts = url.split("%7C_%7C_%7C");
          } else {
            parts = url.split("\\?");
          }
          if (parts.length > 1) {
            this.absPath = parts[0];
            if (this.absPath.endsWith("/")) {
              this.absPath = this.absPath.substring(0, this.absPath.length() - 1);
            }

            this.path = this.absPath.substring(this.absPath.indexOf("//") + 2);
            pairs = parts[1].split("&");
            length = pairs.length;

            for (i = 0; i < length; ++i) {
              pair = pairs[i];
              int separator = pair.indexOf("=");
              // A pair with no "=" makes indexOf return -1 and substring throw. The catch logs it,
              // and params keeps the pairs already added.
              this.addParam(pair.substring(0, separator), pair.substring(separator + 1));
            }
          }
        } catch (Exception e) {
          Log.e(TAG, "parse URL " + url + " error.", e);
        }
      } else {

        if (url.endsWith("/")) {
          url = url.substring(0, url.length() - 1);
        }

        this.url = url;
        this.absPath = url;
        this.scheme = this.absPath.substring(0, this.absPath.indexOf("://"));
        this.path = this.absPath.substring(this.absPath.indexOf("//") + 2);

        try {
          String[] parts;
          String[] pairs;
          int length;
          int i;
          String pair;

          parts = url.split("\\?");
          if (parts.length > 1) {
            this.absPath = parts[0];
            if (this.absPath.endsWith("/")) {
              this.absPath = this.absPath.substring(0, this.absPath.length() - 1);
            }

            this.path = this.absPath.substring(this.absPath.indexOf("//") + 2);
            pairs = parts[1].split("&");
            length = pairs.length;

            for (i = 0; i < length; ++i) {
              pair = pairs[i];
              int separator = pair.indexOf("=");
              this.addParam(pair.substring(0, separator), pair.substring(separator + 1));
            }
          }
        } catch (Exception e) {
          Log.e(TAG, "parse URL " + url + " error.", e);
        }
      }

    }
  }

  private void addParam(String key, String value) {
    // A repeated key grows its array by one and appends the new value, so earlier values are kept.
    String[] values = this.params.get(key);
    if (values == null) {
      values = new String[]{value};
    } else {
      values = Arrays.copyOf(values, values.length + 1);
      values[values.length - 1] = value;
    }

    this.params.put(key, values);
  }

  public void addExtParam(String key, String value) {
    this.addParam(key, value);
    this.isClean = false;
  }

  public String getParam(String key) {
    String[] values = this.params.get(key);
    this.params.containsKey(key);
    // Only the first value is returned for a repeated key. A missing key gives null.
    return values != null && values.length != 0 ? values[0] : null;
  }

  public String getPath() {
    return this.path;
  }

  public String getScheme() {
    return this.scheme;
  }

  public String replacePath(String path) {
    String oldPath = this.path;
    this.path = path;
    // Query parameters are kept and reappear when getUrl rebuilds the URL.
    this.absPath = this.scheme + "://" + this.path;
    this.isClean = false;
    return oldPath;
  }

  public String getUrl() {
    StringBuilder builder;
    if (this.isClean) {
      return this.url;
    } else {
      // The rebuilt query follows HashMap key order rather than the input order, and values are
      // appended exactly as stored.
      builder = (new StringBuilder(this.absPath)).append('?');
      Iterator<String> keys = this.params.keySet().iterator();

      while (keys.hasNext()) {
        String key = keys.next();
        String[] values = this.params.get(key);
        int length = values.length;

        for (int i = 0; i < length; ++i) {
          String value = values[i];
          builder.append(key).append('=').append(value).append('&');
        }
      }

      String result = builder.toString();
      // Drops the trailing "&". With no params it drops the "?", so the result is just absPath.
      this.url = result.substring(0, result.length() - 1);
      return this.url;
    }
  }
}
