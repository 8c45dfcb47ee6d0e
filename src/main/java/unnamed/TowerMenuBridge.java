/*
 * Connects a page in a TowerFragment's web view to native title-bar buttons supplied by a
 * UIComponent. At construction it shows a back button, optionally a "more" right button, and
 * forwards page title, error, progress, start and finish events to the UIComponent. interceptEvent
 * registers a Jockey handler for each bar hook name it knows. Those handlers show or hide the
 * back, close, right and sub-right buttons, and clicks on the buttons send Jockey events back to
 * the page. The rightBarVisible flag is reset at each page start and set when the page configures
 * its right bar; it decides whether a right-bar click also opens a native menu holding only a
 * refresh entry.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.jockeyjs.JockeyCallback;
import com.jockeyjs.JockeyHandler;
import com.lanvitor.android.webview.TowerFragment;
import com.lanvitor.android.webview.bean.MenuItem;
import com.lanvitor.android.webview.component.UIComponent;
import com.lanvitor.android.webview.helper.utils.MapUtil;
import com.lanvitor.android.webview.ui.UIDelegate;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.towerwebview.TowerWebView;
import com.lanvitor.towerwebview.callback.DefaultPageCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TowerMenuBridge extends BridgeHandler {

    private UIComponent uiComponent;

    private boolean rightBarVisible;

    public TowerMenuBridge(TowerFragment towerFragment, UIComponent uiComponent) {
        super(towerFragment);
        this.uiComponent = uiComponent;
        // setup reads the uiComponent field, so it must run after the assignment above; with no
        // UIComponent it does nothing.
        setup(towerFragment);
    }

    private void setup(TowerFragment towerFragment) {
        if (uiComponent == null) {
            return;
        }
        // The back button always appears with a default MenuItem; the more button appears only
        // when the config asks for it.
        showBackButton(new MenuItem());
        if (towerFragment.getTowerConfig().isNeedAlwaysShowMore()) {
            showRightButton(new MenuItem(-1, "更多",
                    "http://images.example/ic_menu_more.png",
                    towerFragment.getTowerConfig().getMoreIcon()));
        }
        getWebView2().addPageCallback(new DefaultPageCallback() {
            @Override
            public void onPageTitle(String s) {
                uiComponent.onSetTitle(s);
            }

            @Override
            public void onPageError(int i, String s, String s1) {
                // The UIComponent takes these arguments in a different order: the callback's last
                // string first, then the numeric code, then the first string.
                uiComponent.onPageError(s1, i, s);
            }

            @Override
            public void onPageFinished(String s) {
                uiComponent.onPageFinished(s);
                // With the always-show-close option, the close button follows history after each
                // load: shown when the web view can go back, hidden otherwise.
                if (getTowerFragment().getTowerConfig().isNeedAlwaysShowClose()) {
                    if (getWebView2().canGoBack()) {
                        showCloseButton();
                    } else {
                        uiComponent.onHideClose();
                    }
                }
            }

            @Override
            public void onPageProgress(int i) {
                uiComponent.onPageProgress(i);
            }

            @Override
            public void onPageStarted(String s) {
                // A new page starts as having no right bar of its own until it sends SetRightBar,
                // so a right-button click may open the native menu again.
                rightBarVisible = false;
                uiComponent.onPageStarted(s);
            }
        });
    }

    @Override
    public boolean interceptEvent(String hookName) {
        if (uiComponent == null) {
            return false;
        }
        boolean isInterceptor = true;
        switch (hookName) {
            case "SetWebViewTitle":
                registerTitleHandler();
                break;
            case "SetLeftBar":
                registerLeftBarHandler();
                break;
            case "SetCloseBar":
                registerCloseBarHandler();
                break;
            case "SetRightBar":
                registerRightBarHandler();
                break;
            case "H5MoreBridge":
                registerMoreBridgeHandler();
                break;
            case "ControlWebVCBridge":
                registerControlBridgeHandler();
                break;
            case "SetRightSubBar":
                registerRightSubBarHandler();
                break;
            default:
                isInterceptor = false;
                break;
        }
        return isInterceptor;
    }

    private void registerTitleHandler() {
        getJockey().on("SetWebViewTitle", new JockeyHandler() {
            @Override
            protected void doPerform(Map<Object, Object> params, OnCompletedListener onCompletedListener) {
                String title = MapUtil.optString(params, "title", "");
                uiComponent.onSetTitle(title);
            }
        });
    }

    private void registerLeftBarHandler() {
        getJockey().on("SetLeftBar", new JockeyHandler() {
            @Override
            protected void doPerform(Map<Object, Object> params, OnCompletedListener onCompletedListener) {
                // show defaults to 1, so a request without it shows the button, and any other
                // value hides it. The left title falls back to a fixed back label, and the image
                // URL to null.
                int show = MapUtil.optInt(params, "show", 1);
                if (show == 1) {
                    String imageUrl = MapUtil.optString(params, "imageUrl", null);
                    String title = MapUtil.optString(params, "title", "返回");
                    MenuItem menuItem = new MenuItem(title, imageUrl);
                    showBackButton(menuItem);
                } else {
                    uiComponent.onHideBack();
                }
            }
        });
    }

    private void registerCloseBarHandler() {
        getJockey().on("SetCloseBar", new JockeyHandler() {
            @Override
            protected void doPerform(Map<Object, Object> params, OnCompletedListener onCompletedListener) {
                // The close button carries no MenuItem; onShowClose takes no item data.
                int show = MapUtil.optInt(params, "show", 1);
                if (show == 1) {
                    showCloseButton();
                } else {
                    uiComponent.onHideClose();
                }
            }
        });
    }

    private void registerRightBarHandler() {
        getJockey().on("SetRightBar", new JockeyHandler() {
            @Override
            protected void doPerform(Map<Object, Object> params, OnCompletedListener onCompletedListener) {
                int show = MapUtil.optInt(params, "show", 1);
                // Set before show is checked, so a page that hides its right bar also counts as
                // having configured it, and right-button clicks then skip the native refresh-only
                // menu.
                rightBarVisible = true;
                if (show == 1) {
                    String imageUrl = MapUtil.optString(params, "imageUrl", null);
                    String title = MapUtil.optString(params, "title", null);
                    MenuItem userData = new MenuItem(title, imageUrl);
                    showRightButton(userData);
                } else {
                    uiComponent.onHideRight();
                }
            }
        });
    }


    private void registerMoreBridgeHandler() {
        getJockey().on("H5MoreBridge", new JockeyHandler() {
            @Override
            protected void doPerform(Map<Object, Object> params, OnCompletedListener onCompletedListener) {
                // Any H5MoreBridge call asks the page for menu items; its params are not read.
                loadMoreItems();
            }
        });
    }

    private void registerControlBridgeHandler() {
        getJockey().on("ControlWebVCBridge", new JockeyHandler() {
            @Override
            protected void doPerform(Map<Object, Object> params, OnCompletedListener onCompletedListener) {
                // Completion is reported first and always with null, so the page gets an answer
                // even for a missing or unknown action, which then does nothing else.
                onCompletedListener.onCompleted(null);
                String action = MapUtil.optString(params, "action", null);
                if (action == null) {
                    return;
                }
                switch (action) {
                    case "close":
                        getTowerFragment().finishActivity();
                        break;
                    case "ShowShare":
                        //h5分享按钮文案硬编码“分享”
                        MenuItem userData = new MenuItem("分享");
                        showSubRightButton(userData);
                        break;
                    case "showBack":
                        MenuItem menuItem = new MenuItem();
                        showBackButton(menuItem);
                        break;
                    case "hideBack":
                         uiComponent.onHideBack();
                        break;
                    case "onHideSubRight":
                        uiComponent.onHideSubRight();
                        break;
                }
            }
        });
    }

    private void registerRightSubBarHandler() {
        getJockey().on("SetRightSubBar", new JockeyHandler() {
            @Override
            protected void doPerform(Map<Object, Object> params, OnCompletedListener onCompletedListener) {
                int show = MapUtil.optInt(params, "show", 1);
                if (show == 1) {
                    String imageUrl = MapUtil.optString(params, "imageUrl", null);
                    String title = MapUtil.optString(params, "title", null);
                    MenuItem userData = new MenuItem(title, imageUrl);
                    showSubRightButton(userData);
                } else {
                    uiComponent.onHideSubRight();
                }
            }
        });
    }



    /**
     * The UIComponent may return no view, and then no click handler is attached. Clicks pass
     * through an event delegate to the fragment's back handling.
     */
    private void showBackButton(MenuItem item) {
        View view = uiComponent.onShowBack(item);
        if (view == null) {
            return;
        }
        view.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTowerFragment().onBackPressedSupport();
            }
        }));
    }

    private void showCloseButton() {
        View view = uiComponent.onShowClose();
        if (view == null) {
            return;
        }
        view.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close ends the hosting activity instead of stepping back in web history.
                getTowerFragment().finishActivity();
            }
        }));
    }

    private void showSubRightButton(MenuItem item) {
        View view = uiComponent.onShowSubRight(item);
        if (view == null) {
            return;
        }
        view.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRightSubBarEvent();
            }
        }));
    }

    private void showRightButton(MenuItem item) {
        View view = uiComponent.onShowRight(item);
        if (view == null) {
            return;
        }
        view.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRightBarEvent();
            }
        }));
    }

    private void sendRightSubBarEvent() {
        // The page's reply to RightSubBarEvent is ignored.
        getJockey().send("RightSubBarEvent", getWebView2(), new JockeyCallback() {
            @Override
            public void call(Map<Object, Object> returnValue) {

            }
        });
    }

    private void sendRightBarEvent() {
        // The native refresh-only menu opens only when the page has not configured a right bar
        // since it started and the config asks to always show more. RightBarEvent is sent in every
        // case.
        if (!rightBarVisible && getTowerFragment().getTowerConfig() != null &&
                getTowerFragment().getTowerConfig().isNeedAlwaysShowMore()) {
            List<MenuItem> list = new ArrayList<>();
            list.add(new MenuItem(32767, "刷新", null, getTowerFragment().getTowerConfig().getRefreshIcon()));
            showMoreMenu(list);
        }
        getJockey().send("RightBarEvent", getWebView2(), new JockeyCallback() {
            @Override
            public void call(Map<Object, Object> returnValue) {
                // A reply without a native key counts as 1 and loads the page's items. One click
                // can therefore open the refresh-only menu and then the fuller menu; only an
                // explicit other value stops the second.
                int nativeValue = MapUtil.optInt(returnValue, "native", 1);
                if (nativeValue == 1) {
                    loadMoreItems();
                }
            }
        });
    }

    private void loadMoreItems() {
        getJockey().send("moreInfoBridge", getWebView2(), new JockeyCallback() {
            @Override
            public void call(Map<Object, Object> returnValue) {
                // Any failure while reading the reply, such as items not being a list of maps, is
                // printed and no menu is shown.
                try {
                    List<MenuItem> items = new ArrayList<>();
                    // 1 id:Integer 或 String
                    // 2 text:String
                    // 3 image:String
                    List<Map> list = (List<Map>) returnValue.get("items");
                    // A reply without items still produces a menu, holding only the refresh entry
                    // if a config exists.
                    if (list != null) {
                        for (Map item : list) {
                            // The id may arrive as text or as a number. The string form is read
                            // first, with "0" as the default; when it is "0" the id is read again
                            // with optInt. Otherwise the text is parsed: "12" gives 12, and
                            // non-numeric text leaves 0.
                            int id = 0;
                            String idValue = MapUtil.optString(item, "id", "0");
                            if ("0".equals(idValue)) {
                                id = MapUtil.optInt(item, "id", 0);
                            } else {
                                try {
                                    id = Integer.valueOf(idValue);
                                } catch (Exception ignored) {
                                }
                            }
                            String text = MapUtil.optString(item, "text", "");
                            String image = MapUtil.optString(item, "image", null);
                            items.add(new MenuItem(id, text, image));
                        }
                    }
                    // The refresh entry always comes last, with the same fixed id as in
                    // sendRightBarEvent.
                    if(getTowerFragment().getTowerConfig() != null) {
                        items.add(new MenuItem(32767, "刷新", null, getTowerFragment().getTowerConfig().getRefreshIcon()));
                    }
                    showMoreMenu(items);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showMoreMenu(List<MenuItem> list) {
        // Without a UIDelegate the menu is not shown; menu images load through the UIComponent.
        UIDelegate uiDelegate = getTowerFragment().getUIDelegate();
        if (uiDelegate != null) {
            uiDelegate.onShowMoreLayout(list, new UIDelegate.LoadImageListener() {
                @Override
                public void loadImage(ImageView imageView, String url) {
                    uiComponent.loadImage(imageView, url);
                }
            });
        }
    }

    /**
     * The web view is fetched from the fragment, with the fragment's context, on every call rather
     * than kept in a field.
     */
    private TowerWebView getWebView2() {
        TowerFragment towerFragment = getTowerFragment();
        return towerFragment.getWebView(towerFragment.getContext());
    }

}
