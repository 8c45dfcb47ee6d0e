/*
 * Popup window shown full width under an anchor; it dismisses itself on a finger lift or the back
 * key unless auto-dismiss is turned off. Both constructors end in initContentView, which wires the
 * content view's touch and key listeners plus a window-level touch interceptor. All three paths
 * check the shared dismissAuto flag before dismissing, so one setter controls them together.
 */
package com.lanvitor.wechat.mgr.component;

import android.content.Context;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class CommonPopWindow extends PopupWindow implements View.OnKeyListener, View.OnTouchListener {

    /**
     * True by default; when false, touch-up and back no longer dismiss, and the window stays open
     * until dismiss is called directly.
     */
    private boolean dismissAuto = true;

    /**
     *  根据resId初始化布局
     */
    public CommonPopWindow(Context context, int resId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(resId, null);
        initContentView(contentView);
    }

    /**
     * 初始化传入view
     */
    public CommonPopWindow(View view) {
        initContentView(view);
    }

    /**
     * 初始化布局操作
     */
    private void initContentView(View contentView) {
        setContentView(contentView);
        //初始化宽高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // The window itself does not take focus, so back-key handling relies on the content view
        // below being focusable, including in touch mode, to receive onKey.
        setFocusable(false);
        setOutsideTouchable(false);
        contentView.setOnTouchListener(this);
        contentView.setOnKeyListener(this);
        // 内容区获取焦点以接收返回键事件
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);

        /*拦截触摸事件，抬起时按需自动关闭*/
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (dismissAuto) {
                        dismiss();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        // A null anchor is ignored instead of being passed to the platform call.
        if (null == anchor) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.showAsDropDown(anchor, 0, 0, 0);
        } else {
            super.showAsDropDown(anchor);
        }
    }

    public void setHeightWrapContent() {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 是RecycleView内容时，移除内容区的触摸监听
     */
    public void isRecyclerViewContent() {
        // Only the content view's listener is removed; the window interceptor still dismisses on a
        // lift while dismissAuto is true.
        if (getContentView() != null) {
            getContentView().setOnTouchListener(null);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (dismissAuto) {
                dismiss();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
            if (dismissAuto) {
                dismiss();
                return true;
            }
        }
        return false;
    }

    protected void setDismissAuto(boolean dismissAuto) {
        this.dismissAuto = dismissAuto;
    }
}
