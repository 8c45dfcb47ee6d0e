/*
 * Answers the NewMarketingGuideLayerBridge call by posting one GuideLayerEvent for each image URL
 * the page sends. It does so only while a stored flag allows it. FCWebViewRouterUtil reads and
 * clears that flag using the fragment's context, and the events go out on the default EventBus.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.eventlibrary.webview.GuideLayerEvent;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebViewRouterUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Map;

public class NewMarketingGuideLayerBridgeImpl implements LogicBridge {

  private final BasicWebViewFragment fragment;

  public NewMarketingGuideLayerBridgeImpl(BasicWebViewFragment fragment) {
    this.fragment = fragment;
  }

  private void postGuideLayerEvent(String url) {
    EventBus.getDefault().post(new GuideLayerEvent().setImageUrl(url));
  }

  @NonNull @Override public Callback bridgeCallback() {
    return new Callback<Map<Object, Object>>() {

      @Override public void call(Tower<Map<Object, Object>, Object> tower) {

        Map data = tower.getData();

        Object dataString = data.get("images");

        // Without an images entry nothing is posted and the stored flag is left as it was.
        if (dataString == null) {
          return;
        }

        if (!FCWebViewRouterUtil.isMarketingGuideShow(fragment.getContext())) {
          return;
        }

        // The flag is cleared before posting. It is also cleared when images is neither a String
        // nor an ArrayList, so such a call uses up the single showing and posts nothing.
        FCWebViewRouterUtil.saveMarketingGuideShow(fragment.getContext(), false);

        if (dataString instanceof String) {
          // Strips brackets and every space, then splits on commas: "[a.png, b.png]" becomes a.png
          // and b.png, while an empty string yields one empty URL.
          String[] pics = ((String) dataString).replace("[", "").replace("]", "").replace(" ", "").split(",");

          // Events are posted last to first, so in the example above b.png goes out before a.png.
          for(int i = pics.length - 1; i>=0; i--) {
            String url = pics[i];
            postGuideLayerEvent(url);
          }

        } else if (dataString instanceof ArrayList) {
          ArrayList<Object> titles = (ArrayList<Object>) dataString;
          // Same reverse order for a list; each element is turned into its URL with toString.
          for (int i = titles.size() - 1; i >= 0; i--) {
            String url = titles.get(i).toString();
            postGuideLayerEvent(url);
          }
        }

      }
    };
  }

  @NonNull @Override public String nameOfBridge() {
    return "NewMarketingGuideLayerBridge";
  }
}
