package com.lanvitor.fengche.android.sdk.basicwebview;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.jockeyjs.Jockey;
import com.lanvitor.android.webview.TowerFragment;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.base.Bridge;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.share.H5SingleShareBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.impl.DefaultPageBridgeImpl;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.impl.DefaultSetCloseBarBridgeImpl;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.impl.DefaultSetLeftBarBridgeImpl;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.impl.DefaultSetRightBarBridgeImpl;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.impl.DefaultSetRightSubBarBridgeImpl;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.impl.DefaultSetWebViewTitleBridgeImpl;
import com.lanvitor.fengche.android.sdk.basicwebview.loader.Loader;
import com.lanvitor.fengche.android.sdk.basicwebview.titlebar.BasicWebViewTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityComponentBridge;
import unnamed.ImageComponentBridge;
import unnamed.OtherComponentBridge;
import unnamed.ShareComponentBridge;
import unnamed.WebViewUiDelegate;

/**
 * The app's web page fragment: a Tower page whose bridges are the app's Bridge objects. A
 * LogicBridge answers the page event of its name; the other bridges (title bar, page progress,
 * image loading) are looked up by name when the page or the title bar needs them.
 */
public class BasicWebViewFragment extends TowerFragment implements Loader {

    private final Map<String, Bridge> mBridges = new HashMap<>();
    private final List<Integer> mRouterCallBacks = new ArrayList<>();
    private BasicWebViewTitleBar mTitleBar;
    private ProgressBar mProgressBar;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        addComponent(new ImageComponentBridge(context, this, mRouterCallBacks));
        addComponent(new ShareComponentBridge(context, this, mRouterCallBacks));
        addComponent(new OtherComponentBridge(context, this, mRouterCallBacks));
        addComponent(new ActivityComponentBridge(context, this, mRouterCallBacks));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = (FrameLayout) super.onCreateView(inflater, container, savedInstanceState);
        ProgressBar progressBar = getProgressBar();
        if (progressBar.getParent() instanceof ViewGroup) {
            ((ViewGroup) progressBar.getParent()).removeView(progressBar);
        }
        root.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    public void subscribeBridge(Bridge bridge) {
        if (bridge == null) {
            return;
        }
        mBridges.put(nameOf(bridge), bridge);
        // A handler already made for this name is dropped, so the next page event reaches this one.
        Jockey jockey = getJockey();
        if (bridge instanceof LogicBridge && jockey != null && jockey.handles(bridge.nameOfBridge())) {
            jockey.off(bridge.nameOfBridge());
        }
    }

    public void unSubscribeBridge(Bridge bridge) {
        if (bridge == null || mBridges.get(nameOf(bridge)) != bridge) {
            return;
        }
        mBridges.remove(nameOf(bridge));
        Jockey jockey = getJockey();
        if (jockey != null) {
            jockey.off(bridge.nameOfBridge());
        }
    }

    /** The name the bridge is looked up by: a single share's full name (H5SingleShareBridge_sharePic), else its own. */
    private static String nameOf(Bridge bridge) {
        return bridge instanceof H5SingleShareBridge ? ((H5SingleShareBridge) bridge).realNameOfBridge() : bridge.nameOfBridge();
    }

    @Override
    public Bridge bridgeByName(String name) {
        return mBridges.get(name);
    }

    @Override
    protected boolean interceptEvent(final String event) {
        Bridge bridge = mBridges.get(event);
        if (bridge instanceof LogicBridge) {
            subscribe(event, ((LogicBridge) bridge).bridgeCallback());
            return true;
        }
        return super.interceptEvent(event);
    }

    /** Draws the page's title and buttons on this title bar (through the title-bar bridges). */
    public void bindUIBridge(BasicWebViewTitleBar titleBar) {
        mTitleBar = titleBar;
        addComponent(new WebViewUiDelegate(getContext(), this, this));
    }

    /** Subscribes the default title-bar and page-progress bridges. */
    public void useDefaultUIBridge() {
        Context context = getContext();
        subscribeBridge(new DefaultSetLeftBarBridgeImpl(this, context));
        subscribeBridge(new DefaultSetCloseBarBridgeImpl());
        subscribeBridge(new DefaultSetRightBarBridgeImpl(this, context));
        subscribeBridge(new DefaultSetRightSubBarBridgeImpl(this, context));
        subscribeBridge(new DefaultSetWebViewTitleBridgeImpl());
        subscribeBridge(new DefaultPageBridgeImpl());
    }

    public BasicWebViewTitleBar getTitleBar() {
        return mTitleBar;
    }

    public ProgressBar getProgressBar() {
        if (mProgressBar == null && getContext() != null) {
            mProgressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            mProgressBar.setMax(100);
            mProgressBar.setVisibility(View.GONE);
        }
        return mProgressBar;
    }
}
