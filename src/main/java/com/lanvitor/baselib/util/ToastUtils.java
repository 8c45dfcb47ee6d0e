/*
 * Shows a toast from any thread, with the message style, length and position packed into one int
 * of flags. show(String, int) reposts itself to the main looper when called elsewhere, drops empty
 * text, then splits the flags into three masked fields: type in bits 0–3, duration in bits 4–7 and
 * gravity in bits 8–11. It builds either a plain toast or, for TYPE_SUCCESS, one with an icon
 * layout, and positions it. It then cancels the toast held in the static lastToast before showing
 * the new one, so at most one toast from here is on screen at a time.
 */
package com.lanvitor.baselib.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.IntDef;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvitor.baselib.R;
import com.lanvitor.baselib.Sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

/**
 * 系统吐司封装工具类
 */
@SuppressLint("ShiftFlags")
public class ToastUtils {

    /**
     * 上一次的Toast
     */
    private static WeakReference<Toast> lastToast;

    /**
     * 编译时注解，确保method的入参为合法的
     */
    @IntDef(flag = true, value = {TYPE_NORMAL, TYPE_SUCCESS, TYPE_WARN, TYPE_ERROR, GRAVITY_TOP, GRAVITY_CENTER,
            GRAVITY_BOTTOM, DURATION_SHORT, DURATION_LONG, DURATION_AUTO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Flags {
    }

    //params for type
    public static final int TYPE_NORMAL = 1;
    /**
     * Type codes are read back with flags & 0xF; only TYPE_SUCCESS gets the icon view, so WARN,
     * ERROR and any other value give the same plain toast as TYPE_NORMAL.
     */
    public static final int TYPE_SUCCESS = 2;
    public static final int TYPE_WARN = 3;
    public static final int TYPE_ERROR = 4;
    //params for gravity
    public static final int GRAVITY_TOP = 1 << 8;
    /**
     * Gravity codes are 256, 512 and 768, read with flags & 0xF00; zero or any other value lands
     * in the bottom placement.
     */
    public static final int GRAVITY_CENTER = 2 << 8;
    public static final int GRAVITY_BOTTOM = 3 << 8;
    //params for duration
    public static final int DURATION_SHORT = 2 << 4;
    /**
     * Duration codes are 32, 48 and 16, read with flags & 0xF0; anything but SHORT or LONG,
     * including AUTO or no bits at all, lets the message length decide.
     */
    public static final int DURATION_LONG = 3 << 4;
    public static final int DURATION_AUTO = 1 << 4;

    /**
     * Resolved once when the class is initialised, so the host application must already be
     * reachable through Sdk before ToastUtils is first touched.
     */
    private static final Context appContext = Sdk.getHostInfo().getApplication();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void show(@StringRes int resId) {
        show(appContext.getString(resId));
    }

    public static void show(@StringRes int resId, @Flags int flags) {
        show(appContext.getString(resId), flags);
    }

    public static void show(String message) {
        // The defaults combine to 1 | 16 | 768 = 785: a plain toast, length chosen by the text,
        // shown near the bottom.
        show(message, TYPE_NORMAL | DURATION_AUTO | GRAVITY_BOTTOM);
    }

    /**
     * 显示toast
     *
     * @param flags Toast 相关属性
     */
    public static void show(final String message, @Flags final int flags) {
        //切入主线程
        if (!Looper.getMainLooper().getThread().equals(Thread.currentThread())) {
            // The repost calls the same method again on the main thread, where the check passes;
            // so lastToast is only ever read and written on that one thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    show(message, flags);
                }
            });

            return;
        }

        // Null or empty text is ignored silently, and only after the thread hop.
        if (null == message || message.length() == 0) {
            return;
        }

        // Example: flags 785 (0x311) give type 1, duration 0x10 (AUTO) and gravity 0x300 (BOTTOM).
        final int type = flags & 0xF;
        final int duration = flags & 0xF0;
        final int gravity = flags & 0xF00;

        // LONG always gives a long toast and SHORT always a short one; otherwise a message of 23
        // or more characters is long and one of 22 is short.
        boolean isLong = duration == DURATION_LONG || (duration != DURATION_SHORT && message.length() > 22);

        final Toast toast;
        if (type != TYPE_SUCCESS) {
            toast = Toast.makeText(appContext, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        } else {
            toast = new Toast(appContext);
            toast.setDuration(isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            @SuppressLint("InflateParams")
            final View activityContainer = LayoutInflater.from(appContext).inflate(R.layout.view_toast, null);
            ImageView icon = (ImageView) activityContainer.findViewById(R.id.iv_icon);
            switch (type) {
                case TYPE_SUCCESS:
                    icon.setImageResource(R.drawable.ic_toast_success);
                    break;
                default:
                    icon.setVisibility(View.GONE);
                    break;
            }
            ((TextView) activityContainer.findViewById(R.id.tv_message)).setText(message);
            toast.setView(activityContainer);
        }

        switch (gravity) {
            case GRAVITY_TOP:
                // Top and bottom gravity use one third of the screen height as the y offset, counted
                // from the anchored edge.
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, DensityUtils.getScreenHeight(appContext) / 3);
                break;
            case GRAVITY_CENTER:
                toast.setGravity(Gravity.CENTER, 0, 0);
                break;
            case GRAVITY_BOTTOM:
            default:
                toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, DensityUtils.getScreenHeight(appContext) / 3);
                break;
        }

        // The weak reference lets a finished toast be collected even though the field is static;
        // if it is already gone, there is nothing to cancel.
        if (null != lastToast) {
            Toast tempToast = lastToast.get();
            if (null != tempToast) {
                tempToast.cancel();
            }
        }
        lastToast = new WeakReference<>(toast);
        toast.show();
    }
}
