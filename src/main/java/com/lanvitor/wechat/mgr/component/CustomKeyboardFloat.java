/*
 * Keyboard-side popup with a car button and an image button. Each button clears the current focus
 * and asks the host module, through the router, to start its select-car or select-image flow.
 * Auto-dismiss is switched off in the constructor, so touches and back leave it open and the owner
 * must dismiss it.
 */
package com.lanvitor.wechat.mgr.component;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.wechat.mgr.R;
import com.lanvitor.wechat.mgr.common.Constant;

import java.util.HashMap;

/**
 * 键盘浮层：提供选择车辆和选择图片按钮
 */

public class CustomKeyboardFloat extends CommonPopWindow {

    private Context context;

    public Context getContext() {
        return context;
    }

    public CustomKeyboardFloat(Context context) {

        // The superclass inflates the layout first, so getContentView is ready for the
        // findViewById calls below; the context is stored only afterwards because super must run
        // first.
        super(context, R.layout.wechat_pop_window_keyboard_float);
        this.context = context;
        //不允许点击空白处消失
        setDismissAuto(false);

        getContentView().findViewById(R.id.wechat_iv_icon_car).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focus can only be looked up through an Activity; with any other context the
                // route still starts without clearing focus.
                if (CustomKeyboardFloat.this.context instanceof Activity) {
                    View focusView = ((Activity) CustomKeyboardFloat.this.context).getCurrentFocus();
                    if (focusView != null) {
                        focusView.clearFocus();
                    }
                }
                // The empty map means the route carries no parameters.
                Router.start(CustomKeyboardFloat.this.context, RouteIntent.createWithParams(Constant.ROUTE_MODULE_NAME_HOST, Constant.ROUTE_METHOD_CLICK_SELECT_CAR, new HashMap<>()));
            }
        }));

        getContentView().findViewById(R.id.wechat_iv_icon_pic).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CustomKeyboardFloat.this.context instanceof Activity) {
                    View focusView = ((Activity) CustomKeyboardFloat.this.context).getCurrentFocus();
                    if (focusView != null) {
                        focusView.clearFocus();
                    }
                }
                Router.start(CustomKeyboardFloat.this.context, RouteIntent.createWithParams(Constant.ROUTE_MODULE_NAME_HOST, Constant.ROUTE_METHOD_CLICK_SELECT_IMAGE, new HashMap<>()));
            }
        }));
    }

}
