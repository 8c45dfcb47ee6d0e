/*
 * Shows one toast at a time, using the host application's context and a packed int of type,
 * duration and gravity flags. Each overload ends in show(String, int). That method reposts itself
 * to the main thread when needed, decodes each flag field, and builds a plain or icon-layout
 * toast. It then positions the toast, cancels the previous one, shows the new one and keeps a weak
 * reference to it as shared static state. The application is read from Sdk when the class first
 * loads, so the host must be available by then.
 */
package com.lanvitor.android.sdk.wallet.utils;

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

import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.wallet.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

/**
 * Lint's ShiftFlags check is silenced because the flag values below are packed per hex digit
 * rather than single shifted bits.
 */
@SuppressLint("ShiftFlags")
public class ToastUtils {

    /**
     * Lint-only check that callers pass these constants OR-ed together, such as DURATION_LONG |
     * TYPE_SUCCESS | GRAVITY_TOP.
     */
    @IntDef(flag = true, value = {
            TYPE_NORMAL,
            TYPE_SUCCESS,
            TYPE_WARN,
            TYPE_ERROR,
            DURATION_AUTO,
            DURATION_SHORT,
            DURATION_LONG,
            GRAVITY_TOP,
            GRAVITY_CENTER,
            GRAVITY_BOTTOM
            }
    )
    @Retention(RetentionPolicy.SOURCE)
    public @interface Flags {
    }

    /**
     * Type occupies the lowest hex digit, duration the next and gravity the third; values within a
     * field are counted, not separate bits, so only one per field can be combined.
     */
    public static final int TYPE_NORMAL  = 0x00000001;
    public static final int TYPE_SUCCESS = 0x00000002;
    public static final int TYPE_WARN    = 0x00000003;
    public static final int TYPE_ERROR   = 0x00000004;
    public static final int DURATION_AUTO  = 0x00000010;
    public static final int DURATION_SHORT = 0x00000020;
    public static final int DURATION_LONG  = 0x00000030;
    public static final int GRAVITY_TOP    = 0x00000100;
    public static final int GRAVITY_CENTER = 0x00000200;
    public static final int GRAVITY_BOTTOM = 0x00000300;
    private static final Context applicationContext = Sdk.getHostInfo().getApplication();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Weak so a finished toast can be collected; only read and written on the main thread.
     */
    private static WeakReference<Toast> currentToast = null;

    public static void show(@StringRes int resId){
        show(applicationContext.getString(resId));
    }

    public static void show(@StringRes int resId, @Flags int flags){
        show(applicationContext.getString(resId), flags);
    }

    public static void show(String message){
        show(message, DURATION_AUTO | TYPE_NORMAL | GRAVITY_BOTTOM);
    }

    public static void show(final String message, final @Flags int f){
        // Toasts are made on the main looper; other threads post the same call there and return.
        if(Looper.getMainLooper().getThread() != Thread.currentThread()){
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    show(message, f);
                }
            });
            return;
        }

        if(message == null || message.length() == 0){
            return;
        }

        // For example f = 0x0132 splits into flags 0x32 (long, success) and gravity 0x100 (top).
        int flags = f & 0x00ff;
        int gravity = f & 0x0f00;

        int duration;

        switch (flags & 0x00f0){
            case DURATION_SHORT:
                duration = Toast.LENGTH_SHORT;
                break;
            case DURATION_LONG:
                duration = Toast.LENGTH_LONG;
                break;
            case DURATION_AUTO:
            default:
                // Auto and unset durations pick long for messages over 22 characters, so a
                // 30-character message gets LENGTH_LONG.
                duration = message.length() > 22 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        }

        Toast toast;
        switch (flags & 0x000f){
            case TYPE_SUCCESS:
                // Only the success type gets the custom layout with an icon; warn, error and
                // normal fall to the stock makeText toast.
                toast = new Toast(applicationContext);
                toast.setDuration(duration);

                View view = LayoutInflater.from(applicationContext).inflate(R.layout.view_toast, null);
                ImageView iconView = (ImageView) view.findViewById(R.id.iv_icon);

                switch (flags & 0x000f){
                    case TYPE_SUCCESS:
                        iconView.setImageResource(R.drawable.ic_toast_success);
                        break;
                    default:
                        iconView.setVisibility(View.GONE);
                }

                TextView textView = (TextView)view.findViewById(R.id.tv_message);
                textView.setText(message);
                toast.setView(view);
                break;
            case TYPE_NORMAL:
            default:
                toast = Toast.makeText(applicationContext, message, duration);
        }

        switch(gravity){
            case GRAVITY_TOP:
                // Top and bottom both offset the toast by a third of the screen height from their
                // edge.
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
                        0, DensityUtils.getScreenHeight(applicationContext) / 3);
                break;
            case GRAVITY_CENTER:
                toast.setGravity(Gravity.CENTER,
                        0, 0);
                break;
            case GRAVITY_BOTTOM:
            default:
                toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                        0, DensityUtils.getScreenHeight(applicationContext) / 3);
                break;
        }

        // Cancelling the previous toast keeps rapid calls from queueing behind one another.
        if(currentToast != null){
            Toast preToast = currentToast.get();
            if(preToast != null){
                preToast.cancel();
            }
        }
        currentToast = new WeakReference<Toast>(toast);

        toast.show();
    }
}
