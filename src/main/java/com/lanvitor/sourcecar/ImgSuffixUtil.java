/*
 * Rewrites image URLs with per-host templates so that images are requested at a given size and
 * quality. A single instance holds a host-to-template map. It is loaded from shared preferences on
 * the first getInstance call and replaced by initFromServer, which saves the new map back.
 * getUrlWithSuffix looks up the URL's host, falls back to the "default" entry and fills in the
 * template's placeholders; without a non-empty template it returns the URL as given.
 */
package com.lanvitor.sourcecar;

import android.content.Context;
import android.text.TextUtils;

import com.lanvitor.android.widgets.fullScreenSelector.util.JsonHelper;
import com.lanvitor.sourcecar.net.ServiceAccessor;
import com.lanvitor.sourcecar.utils.SharedPreferencesUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * Desc: 图片后缀处理
 */

public class ImgSuffixUtil {

    public final static String KEY_DEFAULT = "default";
    public final static String KEY_SUFFIXMAP = "key_img_suffix_map_clib";

    public static final int IMG_WIDTH_SMALL = 320;
    public static final int IMG_HEIGHT_SMALL = 240;

    public static final int IMG_WIDTH_MEDIUM = 640;
    public static final int IMG_HEIGHT_MEDIUM = 480;

    public static final int IMG_WIDTH_SQUARE = 640;
    public static final int IMG_HEIGHT_SQUARE = 640;

    public static final int IMG_QUALITY_NORMAL = 100;

    /**
     * Created lazily under the class lock in getInstance. The context passed on the first call is
     * the one kept for saving the map.
     */
    private static ImgSuffixUtil instance;
    private Context context;

    /**
     * Keys are hosts or "default"; values are templates that use #{base_url}, #{width}, #{height}
     * and #{quality}.
     */
    private Map<String, String> suffixMap;

    public static synchronized ImgSuffixUtil getInstance(Context context) {

        if (null == instance) {
            instance = new ImgSuffixUtil();
            instance.context = context;
            instance.suffixMap = (HashMap<String, String>) SharedPreferencesUtils.getObject(context, KEY_SUFFIXMAP);
            if (instance.suffixMap == null) {
                instance.suffixMap = new HashMap<>();
            }
        }

        return instance;
    }

    public String getUrlWithSuffix(final String url,
                                   final int width,
                                   final int height,
                                   final int quality) {
        // A null URL returns null; every failure below returns the input URL.
        if (url == null) {
            return null;
        }
        try {
            URL ur = null;
            try {
                ur = new URL(url);
                String host = ur.getHost();
                // Host matching is exact and case-sensitive. With no match the "default" template
                // is used; if that key is absent too, get returns null and the URL comes back
                // unchanged.
                String key = "default";
                Iterator<String> it = suffixMap.keySet().iterator();
                while (it.hasNext()) {
                    String k = it.next();
                    if (k.equals(host)) {
                        key = k;
                        break;
                    }
                }
                String suffix = suffixMap.get(key);
                // Example: template "#{base_url}?w=#{width}&h=#{height}&q=#{quality}" with width
                // 320, height 240 and quality 100 gives the URL followed by "?w=320&h=240&q=100".
                // An empty template returns the URL unchanged.
                if (!TextUtils.isEmpty(suffix)) {
                    String result;
                    // The URL is inserted literally, so a '$' or '\' in it is copied as is.
                    result = suffix.replace("#{base_url}",
                            url).replaceAll("#\\{width\\}", String.valueOf(width))
                            .replaceAll("#\\{height\\}", String.valueOf(height))
                            .replaceAll("#\\{quality\\}", String.valueOf(quality));
                    return result;
                } else {
                    return url;
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return url;
            }
        } catch (Throwable e) {

        }
        return url;
    }

    public void initFromServer() {
        // The response data is a JSON object string that maps hosts to templates.
        ServiceAccessor.getSourceCarHttpService().getImgSuffix().enqueue(new Callback<StdResponse<String>>() {
            @Override
            public void onResponse(Call<StdResponse<String>> call, Response<StdResponse<String>> response) {
                if (response == null || response.body() == null || response.body().getData() == null) {
                    return;
                }

                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response.body().getData());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If the data is not valid JSON, or the request fails, the current map is kept.
                // Otherwise the map is cleared and refilled, so hosts missing from the new data
                // lose their templates.
                if (jsonObject != null) {
                    suffixMap.clear();
                    for (Iterator<String> iter = jsonObject.keys(); iter.hasNext(); ) {
                        String key = iter.next();
                        String value = JsonHelper.optString(jsonObject, key, "");

                        suffixMap.put(key, value);
                    }

                    // Persisted so that the next process starts from these templates when
                    // getInstance loads the map.
                    SharedPreferencesUtils.setObject(context, KEY_SUFFIXMAP, suffixMap);
                }
            }

            @Override
            public void onFailure(Call<StdResponse<String>> call, Throwable t) {

            }
        });
    }
}
