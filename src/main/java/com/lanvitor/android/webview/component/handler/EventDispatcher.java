/*
 * Routes a bridge event name from the web page through a fixed chain of handlers and reports
 * whether any of them claimed it. dispatch asks the UI, image, share, dialog and other handlers in
 * that order and stops at the first that returns true. dispatchDefaultModuleHandler is a separate
 * path for events that carry a Tower with a Map payload. Each handler is built lazily on first
 * use, from the fragment and the component field current at that moment, and is then kept, so the
 * setters need to run before the first dispatch.
 */
package com.lanvitor.android.webview.component.handler;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.TowerFragment;
import com.lanvitor.android.webview.component.DialogComponent;
import com.lanvitor.android.webview.component.ImageComponent;
import com.lanvitor.android.webview.component.OtherComponent;
import com.lanvitor.android.webview.component.ShareComponent;
import com.lanvitor.android.webview.component.UIComponent;

import java.util.Map;

import unnamed.AlertBridgeHandler;
import unnamed.BridgeHandler;
import unnamed.TowerMenuBridge;
import unnamed.WebBridgeHandler;

/**
 * 事件调度器
 *
 */

public class EventDispatcher {
    private ModuleHandler moduleHandler;
    private BridgeHandler shareHandler;
    private BridgeHandler dialogHandler;
    private BridgeHandler otherHandler;
    private TowerFragment fragment;
    private TowerMenuBridge uiHandler;
    private UIComponent uiComponent;
    private BridgeHandler imageHandler;

    public EventDispatcher(TowerFragment fragment) {
        this.fragment = fragment;
    }

    private ShareComponent shareComponent;
    private DialogComponent dialogComponent;
    private OtherComponent otherComponent;

    private ImageComponent imageComponent;

    /**
     * Order matters: an event name claimed by an earlier handler never reaches a later one.
     * Returns false when all five decline.
     */
    public boolean dispatch(String event) {

        if (getUiHandler().interceptEvent(event)) {
            return true;
        }

        if (getImageHandler().interceptEvent(event)) {
            return true;
        }

        if (getShareHandler().interceptEvent(event)) {
            return true;
        }

        if (getDialogHandler().interceptEvent(event)) {
            return true;
        }

        if (getOtherHandler().interceptEvent(event)) {
            return true;
        }

        return false;
    }

    /**
     * dispatch never consults the module handler, so events that need a Tower must come through
     * here.
     */
    public boolean dispatchDefaultModuleHandler(String event, Tower<Map, Object> towers) {
        if (getModuleHandler().interceptEvent(event, towers)) {
            return true;
        }
        return false;
    }

    public void setDialogComponent(DialogComponent dialogComponent) {
        this.dialogComponent = dialogComponent;
    }

    public void setImageComponent(ImageComponent imageComponent){
        this.imageComponent = imageComponent;
    }

    public void setOtherComponent(OtherComponent otherComponent) {
        this.otherComponent = otherComponent;
    }

    public void setShareComponent(ShareComponent shareComponent) {
        this.shareComponent = shareComponent;
    }

    /**
     * Builds the UI handler at once if none exists yet; a handler already built by an earlier
     * dispatch or setter call is kept, not rebuilt with the new component.
     */
    public void setUIComponent(UIComponent uiComponent) {
        this.uiComponent = uiComponent;
        if (uiHandler == null) {
            uiHandler = new TowerMenuBridge(fragment, this.uiComponent);
        }
    }

    public UIComponent getUIComponent() {
        return uiComponent;
    }

    private BridgeHandler getUiHandler() {
        if (uiHandler == null) {
            uiHandler = new TowerMenuBridge(fragment, uiComponent);
        }
        return uiHandler;
    }

    private ModuleHandler getModuleHandler() {
        if (moduleHandler == null) {
            moduleHandler = new ModuleHandler(fragment);
        }
        return moduleHandler;
    }

    /**
     * ImageHandler stores the component it receives here in its own field, so a later
     * setImageComponent call does not reach a handler already built.
     */
    private BridgeHandler getImageHandler() {
        if (imageHandler == null) {
            imageHandler = new ImageHandler(fragment,imageComponent);
        }
        return imageHandler;
    }

    /**
     * The same holds for ShareHandler: the share component captured here is the one it uses from
     * then on.
     */
    private BridgeHandler getShareHandler() {
        if (shareHandler == null) {
            shareHandler = new ShareHandler(fragment, shareComponent);
        }
        return shareHandler;
    }

    private BridgeHandler getDialogHandler() {
        if (dialogHandler == null) {
            dialogHandler = new AlertBridgeHandler(fragment, dialogComponent);
        }
        return dialogHandler;
    }

    private BridgeHandler getOtherHandler() {
        if (otherHandler == null) {
            otherHandler = new WebBridgeHandler(fragment, otherComponent);
        }
        return otherHandler;
    }
}
