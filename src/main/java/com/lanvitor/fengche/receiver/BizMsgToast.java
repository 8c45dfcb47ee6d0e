/*
 * Shows a business notification as an overlay window at the top of the screen, with a title,
 * content and optional click and dismiss callbacks. makeText lazily creates one shared instance
 * and replaces its ToastView when called from a different context. It then fills the view and
 * calls show, which adds the window and schedules auto-dismiss after 3 seconds through
 * DismissHandler. Dragging moves the window vertically and fades it above minY. hide removes the
 * window and clears the view and listener, so the next makeText inflates a fresh view.
 */
package com.lanvitor.fengche.receiver;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

/**
 * 业务通知弹窗的功能类
 */
public class BizMsgToast {

    /**
     * This is null after hide, which makes makeText build a new one.
     */
    private ToastView toastView;
    private volatile static BizMsgToast instance;
    /**
     * The handler is created on the thread that first calls makeText, and that thread's Looper
     * then runs all dismiss messages, so that thread needs a Looper.
     */
    private Handler handler = new DismissHandler();
    /**
     * True from show until hide; tells makeText and show that a window is added and must be
     * removed before another is added.
     */
    private boolean showing = false;
    private int touchSlop;

    private BizMsgToast(Context context) {
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        maxY = 0;
        // maxY is the resting top position, and minY lies offsetPx above it; at density 3,
        // offsetPx is 60 and minY is -60.
        offsetPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics); // 偏移20dp
        minY = maxY - offsetPx;

        initLayoutParams();

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    // window y坐标取值范围
    private int minY;
    private int maxY;
    private int offsetPx;

    private ActionListener actionListener;


    public static void makeText(Context context, String content) {
        makeText(context, "通知消息", content, null);
    }

    /**
     * The singleton holds only the application context, while each ToastView uses the caller's
     * context and is rebuilt whenever that context changes.
     */
    public static void makeText(Context context, String title,String content, ActionListener actionListener) {
        if (instance == null) {
            instance = new BizMsgToast(context.getApplicationContext());
        }
        if (instance.toastView == null || instance.toastView.getContext() != context) {
            // The outgoing view is still in the window, so pending messages are dropped and it is
            // removed without an exit animation before the new view replaces it.
            if (instance.showing && instance.toastView != null) {
                instance.handler.removeCallbacksAndMessages(null);
                instance.layoutParams.windowAnimations = 0; // 禁用动画
                instance.windowManager.removeView(instance.toastView);
                instance.showing = false;
            }
            ToastView toastView = new ToastView(context);
            toastView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so the one set by the latest makeText is
                    // used.
                    if (instance.actionListener != null) {
                        instance.actionListener.onClick();
                    }
                }
            }));
            instance.attachView(toastView);
        }
        instance.setTitle(title)
                .setContent(content)
                .setActionListener(actionListener)
                .show();

    }

    private void initLayoutParams() {
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.windowAnimations = R.style.fcprompt_anim_view;
        // API 26 and up use TYPE_APPLICATION_OVERLAY, API 25 uses TYPE_PHONE, and older releases
        // use TYPE_TOAST.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        // Not focusable and not touch-modal, so keys and outside touches still reach the app
        // below. FLAG_LAYOUT_NO_LIMITS lets y go negative, so the window can slide past the screen
        // top.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;

        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        layoutParams.y = maxY;
    }


    private BizMsgToast attachView(ToastView toastView) {
        this.toastView = toastView;
        installTouchListener();
        return this;
    }

    private BizMsgToast setTitle(String title){
        toastView.setTitle(title);
        return this;
    }

    private BizMsgToast setContent(String content) {
        toastView.setContent(content);
        return this;
    }

    private BizMsgToast setActionListener(ActionListener listener) {
        this.actionListener = listener;
        return this;
    }

    private void installTouchListener() {
        toastView.setOnTouchListener(new View.OnTouchListener() {

            // Raw screen Y of the previous event. Raw coordinates are needed because the window
            // moves under the finger, which would shift view-relative ones.
            int lastRawY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        lastRawY = (int) event.getRawY();
                        // Touching the popup cancels the pending dismiss; release schedules a new
                        // one.
                        handler.removeCallbacksAndMessages(null);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int delta = (int) (event.getRawY() - lastRawY);
                        lastRawY = (int) event.getRawY();
                        moveTo(layoutParams.y + delta);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 上滑超过touchSlop，立即消失
                        if (maxY - layoutParams.y > touchSlop) {
                            handler.sendEmptyMessage(1); // dismiss
                            return true;
                        }
                        // 有点击回调时300ms后消失，否则3s后消失
                        if (actionListener != null) {
                            // Message 2 hides without calling actionListener.dismiss. Because
                            // onTouch returns false, the view's click handling still runs on this
                            // release.
                            handler.sendEmptyMessageDelayed(2, 300);
                        } else {
                            handler.sendEmptyMessageDelayed(1, 3000);
                        }
                        break;
                }
                return false;
            }
        });
    }

    private void moveTo(int y) {
        // y不超过maxY，上移超过minY后逐渐透明
        layoutParams.alpha = 1;
        if (y > maxY) {
            y = maxY;
            layoutParams.alpha = 1;
        } else if (y < minY) {
            int overflow = minY - y;
            // With offsetPx 60 and minY -60: y -90 gives overflow 30 and alpha 0.5, y -120 or
            // lower gives alpha 0, and y 10 is clamped to 0 at full opacity.
            layoutParams.alpha = Math.max(1 - overflow / (float) offsetPx, 0);
        }
        layoutParams.y = y;
        if (toastView == null) {
            return;
        }
        // updateViewLayout throws for a view no longer attached to the window manager; the
        // exception is only printed, so a late move does not crash.
        try {
            windowManager.updateViewLayout(toastView, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hide() {
        if (toastView != null) {
            // removeView is called only while the window manager still holds the view.
            if (toastView.attached) {
                // 已上滑越过minY时不播放退出动画
                if (layoutParams.y < minY) {
                    layoutParams.windowAnimations = 0;
                }
                windowManager.removeView(toastView);
            }
            toastView = null;
        }
        actionListener = null;
        showing = false;
    }

    public void show() {
        // On API 25 this returns before touching any state, so nothing is added or scheduled.
        if (Build.VERSION.SDK_INT == 25) {
            return;
        }
        if (showing && toastView != null) {
            handler.removeCallbacksAndMessages(null);
            layoutParams.windowAnimations = 0; // 禁用动画
            windowManager.removeView(toastView);
        }
        showing = true;
        // Each show resets the position, opacity and animation, undoing any earlier drag or
        // disabled animation.
        layoutParams.y = maxY;
        layoutParams.alpha = 1;
        layoutParams.windowAnimations = R.style.fcprompt_anim_view;
        windowManager.addView(toastView, layoutParams);
        // The 3-second timeout uses message 1, which also calls actionListener.dismiss.
        handler.sendEmptyMessageDelayed(1, 3000);
    }

    /**
     * An inner class, so it reaches the instance's listener and hide. Message 1 notifies dismiss
     * and then hides, while message 2 only hides.
     */
    class DismissHandler extends Handler {

        private DismissHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (actionListener != null) {
                    actionListener.dismiss();
                }
                hide();
            } else if (msg.what == 2) {
                hide();
            }
        }
    }

    public interface ActionListener {
        void onClick();

        void dismiss();
    }

    static class ToastView extends FrameLayout {

        private TextView contentView;
        private TextView titleView;
        /**
         * Set by the attach and detach callbacks, so hide can tell whether removeView is still
         * valid.
         */
        private boolean attached;

        public ToastView(Context context) {
            super(context);
            attached = false;
            initViews(context);
        }

        private void initViews(Context context) {
            LayoutInflater.from(context).inflate(R.layout.widget_toast_msg, this);
            contentView = (TextView) findViewById(R.id.fcprompt_toast_msg_content);
            titleView = (TextView) findViewById(R.id.fcprompt_toast_msg_title);
            setBackgroundResource(R.drawable.lanvitor_widget_shadow_bg);
        }


        public void setTitle(String title){
            titleView.setText(title);
        }
        public void setContent(String content) {
            contentView.setText(content);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            attached = true;
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            attached = false;
        }
    }

}
