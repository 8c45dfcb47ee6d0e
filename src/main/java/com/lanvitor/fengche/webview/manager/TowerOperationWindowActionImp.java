/*
 * Supplies the web container's operation window. createActionImp makes a fresh instance,
 * onCreateDefault builds a CarOperationWindow with hasOpertaion(false) for the given view, and the
 * show and option checks run against that window. Before onCreateDefault or after onDestroy the
 * window is null, so showOperationWindow does nothing and isWindowHaveOptions returns false.
 */
package com.lanvitor.fengche.webview.manager;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lanvitor.fengche.fcwebviewlibrary.manager.ITowerActionFactory;
import com.lanvitor.fengche.fcwebviewlibrary.manager.ITowerOperationWindowAction;
import com.lanvitor.fengche.widget.operation.CarOperationWindow;
import com.lanvitor.fengche.widget.operation.CarOperationWindowBuilder;

public class TowerOperationWindowActionImp implements ITowerActionFactory<ITowerOperationWindowAction>, ITowerOperationWindowAction {

    private CarOperationWindow window;

    @Override
    public void showOperationWindow() {
        if (null != window) {
            window.show();
        }
    }

    @Override
    public boolean isWindowHaveOptions() {
        return null != window && window.isHaveOptions();
    }

    @Override
    public void onCreateDefault(Context context, View attachToView) {
        // The context is cast to Activity, so it must be one.
        window = new CarOperationWindowBuilder((Activity) context, attachToView)
                .hasOpertaion(false)
                .build();
    }

    @Override
    public void onDestroy(Activity activity) {
        window = null;
    }


    @Override
    public ITowerOperationWindowAction createActionImp() {
        return new TowerOperationWindowActionImp();
    }
}
