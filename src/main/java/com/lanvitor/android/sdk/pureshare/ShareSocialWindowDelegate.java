package com.lanvitor.android.sdk.pureshare;

import android.content.Context;
import android.view.View;

import com.lanvitor.android.sdk.network.NetworkSdk;
import com.lanvitor.android.sdk.pureshare.action.IShareClickListener;
import com.lanvitor.android.sdk.pureshare.api.IShareApi;
import com.lanvitor.android.sdk.pureshare.api.IShareApiTgc;
import com.lanvitor.android.sdk.pureshare.model.Operation;
import com.lanvitor.android.sdk.pureshare.model.ShareOperationType;
import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * The share window of one share: builds the ShareCarViewContainer for the param, fills its two
 * rows of entries and shows it over the root view.
 */
public class ShareSocialWindowDelegate {
    private static final BaseUrlSelector URL_SELECTOR = new BaseUrlSelector.Builder()
            .setDevUrl("https://api-test.example")
            .setTestUrl("https://api-test.example")
            .setPreUrl("https://api-prepub.example")
            .setProdUrl("https://api.example")
            .build();

    private final ShareCarViewContainer mContainer;
    private final View mRootView;

    private ShareSocialWindowDelegate(Context context, View rootView, ShareConstructorParam param, IShareClickListener listener) {
        mRootView = rootView;
        mContainer = new ShareCarViewContainer(context, api(IShareApi.class), api(IShareApiTgc.class), listener);
        mContainer.setParam(param);
        mContainer.setShareOptions(toOperations(param.getOperationTypes(), listener));
        mContainer.setShareMoreOptions(toOperations(param.getMoreOperationTypes(), listener));
    }

    public static ShareSocialWindowDelegate getShareSocialInstance(Context context, View rootView,
                                                                   ShareConstructorParam param,
                                                                   IShareClickListener listener) {
        return new ShareSocialWindowDelegate(context, rootView, param, listener);
    }

    public void show() {
        showWithBury(true);
    }

    /** Shows the window; bury records the window's opening. */
    public void showWithBury(boolean bury) {
        if (bury) {
            ShareSocial.onBury(ShareConst.Bury.FXZJ_ICON);
        }
        mContainer.show(mRootView);
    }

    public void dismiss() {
        mContainer.disMissWindow();
    }

    public ShareCarViewContainer getContainer() {
        return mContainer;
    }

    private List<Operation> toOperations(List<ShareOperationType> types, IShareClickListener listener) {
        List<Operation> operations = new ArrayList<>();
        OperationClickImpWrap click = new OperationClickImpWrap(listener, mContainer);
        for (ShareOperationType type : types) {
            operations.add(new Operation(type, click));
        }
        return operations;
    }

    private static <T> T api(Class<T> service) {
        NetworkSdk.putServiceFactory(service, URL_SELECTOR);
        return NetworkSdk.getService(service);
    }
}
