/*
 * Answers the three image event names by registering a Jockey handler under that same name; the
 * actual work runs later, when the page sends the event. Each registered handler reads its fields
 * from the payload map, builds a request item, wraps it with the page's completion listener in a
 * Tower, and hands that Tower to the image component.
 */
package com.lanvitor.android.webview.component.handler;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.TowerFragment;
import com.lanvitor.android.webview.bean.BrowseImageItem;
import com.lanvitor.android.webview.bean.CutImageItem;
import com.lanvitor.android.webview.bean.PickImageItem;
import com.lanvitor.android.webview.bean.ResultBrowseImageItem;
import com.lanvitor.android.webview.bean.ResultCutImageItem;
import com.lanvitor.android.webview.bean.ResultPickImageItem;
import com.lanvitor.android.webview.component.ImageComponent;
import com.lanvitor.android.webview.helper.utils.MapUtil;

import java.util.ArrayList;
import java.util.Map;

import unnamed.BridgeHandler;

/**
 * 图片代理类
 *
 */

public class ImageHandler extends BridgeHandler{
    private ImageComponent imageComponent;
    ImageHandler(TowerFragment fragment, ImageComponent imageComponent) {
        super(fragment);
        this.imageComponent = imageComponent;
    }

    @Override
    public boolean interceptEvent(String event) {
        // Without a component the event is declined, so the dispatcher moves on to the share,
        // dialog and other handlers.
        if (imageComponent == null) {
            return false;
        }

        switch (event) {
            case "CutImageBridge":
                registerCutImageBridge();
                break;
            case "CapturePicBridge":
                registerCapturePicBridge();
                break;
            case "BrowsePicBridge":
                registerBrowsePicBridge();
                break;
            default:
                return false;
        }
        return true;
    }

    private void registerBrowsePicBridge() {
        getJockey().on("BrowsePicBridge", new JockeyHandler() {
            @Override
            protected void doPerform(Map<Object, Object> data, OnCompletedListener listener) {
                // Each element of pics is cast to String, so a non-string entry throws
                // ClassCastException; a null result from optArrayList leaves pics empty rather
                // than null.
                ArrayList imgs = MapUtil.optArrayList(data,"pics");
                int index = MapUtil.optInt(data,"index",0);
                // Any nonzero int enables deletion: 1 gives true, while 0, or an absent key with
                // fallback 0, gives false.
                boolean enableDelete =MapUtil.optInt(data,"enableDelete", 0) != 0;
                ArrayList<String> pics = new ArrayList<>();
                if (imgs != null) {
                    for (Object o : imgs) {
                        pics.add((String) o);
                    }
                }
                BrowseImageItem item = new BrowseImageItem(pics, index, enableDelete);
                item.injectPayloadData(data);
                // The Tower carries both the request item and the page's completion listener to
                // the component.
                Tower<BrowseImageItem, ResultBrowseImageItem> tower = new Tower<>(item, listener);
                imageComponent.onBrowsePics(tower);
            }
        });
    }

    private void registerCapturePicBridge() {
        getJockey().on("CapturePicBridge", new JockeyHandler() {
            @Override
            protected void doPerform(Map<Object, Object> data, OnCompletedListener listener) {
                int maxPicCount = MapUtil.optInt(data,"maxPicCount", 0);
                int startNum = MapUtil.optInt(data,"startNum", 0);
                // When the page omits them, type falls back to "normal" and pickerType to an empty
                // string; the two counts fall back to 0.
                String type = MapUtil.optString(data,"type", "normal");
                String pickerType = MapUtil.optString(data,"pickerType", "");
                PickImageItem item = new PickImageItem(maxPicCount, startNum, type, pickerType);
                item.injectPayloadData(data);
                Tower<PickImageItem, ResultPickImageItem> tower = new Tower<>(item, listener);
                imageComponent.onPickPic(tower);
            }
        });
    }

    private void registerCutImageBridge() {
        getJockey().on("CutImageBridge", new JockeyHandler() {
            @Override
            protected void doPerform(Map<Object, Object> data, OnCompletedListener listener) {
                // Width and height fall back to 0 and imageUrl to an empty string when the payload
                // lacks them.
                int width = MapUtil.optInt(data,"width", 0);
                int height = MapUtil.optInt(data,"height", 0);
                String imageUrl = MapUtil.optString(data,"imageUrl", "");
                CutImageItem item = new CutImageItem(imageUrl, width, height);
                item.injectPayloadData(data);
                Tower<CutImageItem, ResultCutImageItem> tower = new Tower<>(item, listener);
                imageComponent.onCutImage(tower);
            }
        });
    }
}
