/*
 * Subscribes a fixed set of JavaScript bridge implementations on a web view fragment in one static
 * call. Most bridges are built with the SCCTowerActivity, some take no arguments, one also takes
 * the fragment's root view and one takes the fragment itself. Every call builds new bridge
 * objects, so no two fragments share an instance.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge;

import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;
import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCTowerActivity;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.img.BrowsePicBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.img.CapturePicBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.ChangeOrientationBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.ChangeShareButtonVisibleBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.ChatSendMessageBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.CloseSetBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.CustomGoBackBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.GPSBridgeBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.GetDataBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.GoToDetailDataBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.H5LoadingHideBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.JumpToQaPageBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.LoadCarPhotoBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.LoadCarRecordBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.LoadH5BridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.LoadMatchedUserBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.LoadUserInfoBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.MaintenanceOperationBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.NativeCheckLoginBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.NativeCheckRegisterBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.OpenAppCarDetailBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.OpenCarListBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.OpenCarPicManageBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.OpenCustomListBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.OpenLoadingBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.OpenProxyResultBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.OpenUnMatchedCarBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.OpenUnMatchedCustomerBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.OpenWeiDianBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.OpenWeiXinPayBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.SelectTimeBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.SetTargetBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.VinScanBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.share.H5SingleShareBridgeSharePicImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.share.OpenShareBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.ui.ChangeTitleBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.vc.ModuleHandlerBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.vc.OpenVCBridgeImpl;

/**
 * 简要描述:  封装所有的Bridge接口的实现和subscribeBridge的过程
 */

public class BridgeManager {


    /**
     * Takes no action before the first subscribeBridge call, so a null fragment throws
     * NullPointerException before any bridge is subscribed. A null activity is not checked here
     * and is passed on to each constructor that takes it.
     */
    public static void setBridges(SCCTowerActivity mActiviy, BasicWebViewFragment mWebViewFragment) {
        // Bridges are subscribed one after another in the order written. If a constructor throws,
        // the bridges below it are never subscribed.
        mWebViewFragment.subscribeBridge(new OpenVCBridgeImpl(mActiviy));

        // These image and share bridges keep the activity so they can call back into it, as
        // BrowsePicBridgeImpl and CapturePicBridgeImpl below do.
        mWebViewFragment.subscribeBridge(new ModuleHandlerBridgeImpl(mActiviy));
        mWebViewFragment.subscribeBridge(new BrowsePicBridgeImpl(mActiviy));
        mWebViewFragment.subscribeBridge(new CapturePicBridgeImpl(mActiviy));
        mWebViewFragment.subscribeBridge(new H5SingleShareBridgeSharePicImpl(mActiviy));
        // These bridges are built without any argument, so they get no reference to the activity
        // or the fragment.
        mWebViewFragment.subscribeBridge(new NativeCheckLoginBridgeImpl());
        mWebViewFragment.subscribeBridge(new NativeCheckRegisterBridgeImpl());
        mWebViewFragment.subscribeBridge(new GetDataBridgeImpl());
        // From here the activity-based bridges are interleaved with the no-argument ones. Adding a
        // bridge means one more subscribeBridge line with whatever its constructor needs.
        mWebViewFragment.subscribeBridge(new LoadH5BridgeImpl(mActiviy));
        mWebViewFragment.subscribeBridge(new LoadCarPhotoBridgeImpl(mActiviy));
        mWebViewFragment.subscribeBridge(new H5LoadingHideBridgeImpl());
        mWebViewFragment.subscribeBridge(new OpenLoadingBridgeImpl());
        mWebViewFragment.subscribeBridge(new ChangeTitleBridgeImpl(mActiviy));
        mWebViewFragment.subscribeBridge(new ChangeShareButtonVisibleBridgeImpl(mActiviy));
        // getView is read once, at the time setBridges runs. The bridge keeps whatever value it
        // returned then, even if the fragment's view changes later.
        mWebViewFragment.subscribeBridge(new OpenShareBridgeImpl(mActiviy, mWebViewFragment.getView()));
        mWebViewFragment.subscribeBridge(new LoadUserInfoBridgeImpl(mActiviy));
        mWebViewFragment.subscribeBridge(new OpenAppCarDetailBridgeImpl(mActiviy));
        mWebViewFragment.subscribeBridge(new OpenWeiDianBridgeImpl(mActiviy));
        // Another no-argument bridge, built without the activity.
        mWebViewFragment.subscribeBridge(new SelectTimeBridgeImpl());
        mWebViewFragment.subscribeBridge(new GoToDetailDataBridgeImpl(mActiviy));
        mWebViewFragment.subscribeBridge(new OpenCustomListBridgeImpl(mActiviy));
        mWebViewFragment.subscribeBridge(new OpenUnMatchedCustomerBridgeImpl(mActiviy));
        mWebViewFragment.subscribeBridge(new OpenCarListBridgeImpl(mActiviy));
        mWebViewFragment.subscribeBridge(new OpenUnMatchedCarBridgeImpl(mActiviy));
        mWebViewFragment.subscribeBridge(new LoadCarRecordBridgeImpl(mActiviy));
        // Another no-argument bridge, built without the activity.
        mWebViewFragment.subscribeBridge(new GPSBridgeBridgeImpl());
        mWebViewFragment.subscribeBridge(new LoadMatchedUserBridgeImpl(mActiviy));
        mWebViewFragment.subscribeBridge(new OpenCarPicManageBridgeImpl(mActiviy));
        mWebViewFragment.subscribeBridge(new ChatSendMessageBridgeImpl(mActiviy));
        mWebViewFragment.subscribeBridge(new OpenWeiXinPayBridgeImpl(mActiviy));
        mWebViewFragment.subscribeBridge(new JumpToQaPageBridgeImpl(mActiviy));
        mWebViewFragment.subscribeBridge(new CustomGoBackBridgeImpl(mActiviy));
        mWebViewFragment.subscribeBridge(new MaintenanceOperationBridgeImpl(mActiviy));
        mWebViewFragment.subscribeBridge(new VinScanBridgeImpl(mActiviy));
        // The only bridge given the fragment rather than the activity.
        mWebViewFragment.subscribeBridge(new OpenProxyResultBridgeImpl(mWebViewFragment));
        mWebViewFragment.subscribeBridge(new SetTargetBridgeImpl(mActiviy));
        mWebViewFragment.subscribeBridge(new CloseSetBridgeImpl(mActiviy));
        // Last subscription. A caller needing more bridges must either add them here or subscribe
        // them on the fragment after this returns.
        mWebViewFragment.subscribeBridge(new ChangeOrientationBridgeImpl(mActiviy));
    }


}
