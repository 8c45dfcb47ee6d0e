/*
 * Default back-button handling on the title bar's left item. Showing picks exactly one display
 * form from the menu item in priority order, icon URL first, then title text, then icon resource,
 * and returns the left item as the button view. A URL icon is fetched through whatever
 * LoadImageBridge the loader supplies.
 */
package com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.impl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lanvitor.android.webview.bean.MenuItem;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.base.Bridge;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.LoadImageBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.SetLeftBarBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.loader.Loader;
import com.lanvitor.fengche.android.sdk.basicwebview.titlebar.BasicTitleBarItem;
import com.lanvitor.fengche.android.sdk.basicwebview.titlebar.BasicWebViewTitleBar;

public class DefaultSetLeftBarBridgeImpl implements SetLeftBarBridge {

  /**
   * Queried on each URL icon for the bridge that loads images.
   */
  private Loader loader;
  private Context context;

  public DefaultSetLeftBarBridgeImpl(Loader loader, Context context) {
    this.loader = loader;
    this.context = context;
  }

  @Override
  public View onShowBack(@NonNull BasicWebViewTitleBar titleBar, MenuItem menuItem) {
    BasicTitleBarItem leftItem = titleBar.getLeftItem();

    // menuItem must be non-null. Example: an item with both an icon URL and a title shows only the
    // URL icon; if none of the three is set, the left item is returned without being shown.
    if (!TextUtils.isEmpty(menuItem.getIconUrl())) {
      titleBar.showItemWithURL(leftItem);
      loadBarIcon(leftItem.getItemIv(), menuItem.getIconUrl(), "SetLeftBarBridge");
    } else if (!TextUtils.isEmpty(menuItem.getTitle())) {
      titleBar.showItem(leftItem, menuItem.getTitle());
    } else if (menuItem.getIconRes() != 0) {
      titleBar.showItem(leftItem, menuItem.getIconRes());
    }

    return leftItem;
  }

  private void loadBarIcon(ImageView iconIv, String iconUrl, String nameOfBridge) {
    Bridge loadImageBridge = loader.bridgeByName("LoadImageBridge");
    // If the loader has no bridge under that name, or it is not an image bridge, the icon stays
    // unloaded.
    if (loadImageBridge instanceof LoadImageBridge) {
      ((LoadImageBridge) loadImageBridge).loadImage(context, iconIv, iconUrl, nameOfBridge);
    }
  }

  @Override
  public void onHideBack(@NonNull BasicWebViewTitleBar titleBar) {
    titleBar.hideItem(titleBar.getLeftItem());
  }

  @Override
  public String nameOfBridge() {
    return "SetLeftBarBridge";
  }

}
