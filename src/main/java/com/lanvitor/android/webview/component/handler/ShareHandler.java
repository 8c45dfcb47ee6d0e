/*
 * Serves two share events from the page by registering Jockey handlers for them. The single-share
 * handler reads a share type and a platform from the payload, fills one of five item kinds and
 * passes it straight to the share component. The page-share handler first asks the page for its
 * share parameters over a second event and builds a ShareParams request. It hands that request to
 * the component in a Tower whose result listener opens the share layout through the fragment's UI
 * delegate. Both paths use the component given at construction.
 */
package com.lanvitor.android.webview.component.handler;

import com.jockeyjs.JockeyCallback;
import com.jockeyjs.JockeyHandler;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.TowerFragment;
import com.lanvitor.android.webview.bean.ShareAdapterItem;
import com.lanvitor.android.webview.bean.ShareBeautyItem;
import com.lanvitor.android.webview.bean.ShareLinkItem;
import com.lanvitor.android.webview.bean.ShareMultiImageItem;
import com.lanvitor.android.webview.bean.ShareParams;
import com.lanvitor.android.webview.bean.SharePicItem;
import com.lanvitor.android.webview.bean.ShareTextItem;
import com.lanvitor.android.webview.component.ShareComponent;
import com.lanvitor.android.webview.helper.utils.MapUtil;
import com.lanvitor.android.webview.ui.UIDelegate;

import java.util.Map;

import unnamed.BridgeHandler;

/**
 * 分享事件处理类
 *
 */

public class ShareHandler extends BridgeHandler {
    private ShareComponent shareComponent;

    ShareHandler(TowerFragment fragment, ShareComponent shareComponent) {
        super(fragment);
        this.shareComponent = shareComponent;
    }

    @Override
    public boolean interceptEvent(String event) {
        // A known event name counts as handled even when no component is set, so the dispatcher
        // stops here and no bridge is registered; unknown names return false.
        switch (event) {
            case "H5SingleShareBridge":
                if (shareComponent == null) {
                    break;
                }
                registerSingleShareBridge();
                break;
            case "H5ShareBridge":
                if (shareComponent == null) {
                    break;
                }
                registerH5ShareBridge();
                break;
            default:
                return false;
        }
        return true;
    }

    private void registerSingleShareBridge() {
        getJockey().on("H5SingleShareBridge", new JockeyHandler() {
            @Override
            protected void doPerform(Map<Object, Object> data, OnCompletedListener listener) {

                // Without a sharetype the link branch runs, because the fallback is 2. Platform
                // falls back to 0 and is passed unchanged to every share call. A sharetype outside
                // 0 to 4 builds nothing and calls no component method.
                int sharetype = MapUtil.optInt(data,"sharetype", 2);
                int platform = MapUtil.optInt(data,"platform", 0);

                //图片
                if (sharetype == 0) {
                    SharePicItem item = new SharePicItem();
                    item.injectPayloadData(data);

                    // Unlike the other branches, missing image fields are passed on as null rather
                    // than as an empty string.
                    item.setFullImage(MapUtil.optString(data,"shareFullImage", null));
                    item.setThumbnailImage(MapUtil.optString(data,"shareThumbnailImage", null));

                    shareComponent.onSharePicImmediately(platform, item);
                }

                //文字
                else if (1 == sharetype) {
                    ShareTextItem item = new ShareTextItem();
                    item.injectPayloadData(data);

                    item.setText(MapUtil.optString(data,"shareText", ""));

                    shareComponent.onShareTextImmediately(platform, item);
                }

                //链接
                else if (2 == sharetype) {
                    ShareLinkItem item = new ShareLinkItem();
                    item.injectPayloadData(data);

                    item.setTitle(MapUtil.optString(data,"title", ""));
                    item.setContent(MapUtil.optString(data,"content", ""));
                    item.setUrl(MapUtil.optString(data,"url", ""));
                    item.setImageUrl(MapUtil.optString(data,"imageUrl", ""));

                    shareComponent.onShareLinkImmediately(platform, item);
                }

                //美图分享
                else if (3 == sharetype) {
                    ShareBeautyItem item = new ShareBeautyItem();
                    item.injectPayloadData(data);

                    item.setCarId(MapUtil.optString(data,"carId", ""));
                    // The image list is read in its own try block, so a failure there is printed
                    // while the remaining fields are still filled and the share still goes out.
                    try {
                        item.setImgs(MapUtil.optArrayList(data,"imgs"));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    item.setBrand(MapUtil.optString(data,"brand", ""));
                    item.setAvatarUrl(MapUtil.optString(data,"avatarUrl", ""));
                    item.setCarUrl(MapUtil.optString(data,"carUrl", ""));
                    item.setDate(MapUtil.optString(data,"date", ""));
                    item.setMile(MapUtil.optString(data,"mile", ""));
                    item.setSeries(MapUtil.optString(data,"series", ""));
                    item.setPrice(MapUtil.optString(data,"price", ""));

                    shareComponent.onShareBeautyImmediately(platform, item);
                }

                //多图分享
                else if (4 == sharetype) {
                    // Fills the same fields as the beauty share above, but builds a
                    // ShareMultiImageItem and calls the multi-image method.
                    ShareMultiImageItem item = new ShareMultiImageItem();
                    item.injectPayloadData(data);

                    item.setCarId(MapUtil.optString(data,"carId", ""));
                    try {
                        item.setImgs(MapUtil.optArrayList(data,"imgs"));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    item.setBrand(MapUtil.optString(data,"brand", ""));
                    item.setAvatarUrl(MapUtil.optString(data,"avatarUrl", ""));
                    item.setCarUrl(MapUtil.optString(data,"carUrl", ""));
                    item.setDate(MapUtil.optString(data,"date", ""));
                    item.setMile(MapUtil.optString(data,"mile", ""));
                    item.setSeries(MapUtil.optString(data,"series", ""));
                    item.setPrice(MapUtil.optString(data,"price", ""));

                    shareComponent.onShareMultiImageImmediately(platform, item);
                }
            }
        });
    }

    private void registerH5ShareBridge() {
        getJockey().on("H5ShareBridge", new JockeyHandler() {
            @Override
            protected void doPerform(Map<Object, Object> data, final OnCompletedListener listener) {
                //获取分享参数
                getJockey()
                        .send("shareBridge", getTowerFragment().getWebView(getTowerFragment().getContext()), new JockeyCallback() {
                            @Override
                            public void call(Map<Object, Object> data) {
                                // Missing strings fall back to empty, and beauty falls back to 0.
                                String title = MapUtil.optString(data,"title", "");
                                String content = MapUtil.optString(data,"content", "");
                                String url = MapUtil.optString(data,"url", "");
                                String image = MapUtil.optString(data,"image", "");
                                int beauty = MapUtil.optInt(data,"beauty", 0);

                                ShareParams item = new ShareParams(title, content, url, image, beauty);
                                item.injectPayloadData(data);
                                //显示分享界面
                                Tower<ShareParams, ShareAdapterItem> tower = new Tower<>(item, listener);
                                tower.setOnResultListener(new Tower.OnResultListener() {
                                    @Override
                                    public void onResult(Object object) {
                                        // The result object is cast to ShareAdapterItem, so a
                                        // result of another type throws ClassCastException.
                                        showShareLayout((ShareAdapterItem) object);
                                    }

                                    public void showShareLayout(ShareAdapterItem item) {
                                        // A null result, or a fragment without a UI delegate,
                                        // shows nothing.
                                        if (item == null) {
                                            return;
                                        }
                                        UIDelegate uiDelegate = getTowerFragment().getUIDelegate();
                                        if (uiDelegate != null) {
                                            uiDelegate.onShowShareLayout(item);
                                        }
                                    }
                                });
                                // The hand-over happens inside the callback, so the component is
                                // called only once the page has replied to shareBridge.
                                shareComponent.onSetShareParams(tower);
                            }
                        });

            }
        });
    }
}
