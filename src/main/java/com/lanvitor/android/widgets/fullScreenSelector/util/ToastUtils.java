/*
 * Shows toasts from any thread, driven by one packed flags int that selects style, duration and
 * position. The String-and-flags show method is the single entry point; the other overloads
 * resolve a string resource or supply default flags and delegate to it. It moves to the main
 * thread, decodes the flags and builds either a plain or an icon toast. It then positions the
 * toast, cancels the previously shown one and shows the new one.
 */
package com.lanvitor.android.widgets.fullScreenSelector.util;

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
import com.lanvitor.android.widgets.fullScreenSelector.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

@SuppressLint("ShiftFlags")
public class ToastUtils {

    /**
     * Held weakly so the class does not keep a finished toast alive; it is only used to cancel the
     * previous toast.
     */
    private static WeakReference<Toast> lastToast;
    private static final Context appContext = Sdk.getHostInfo().getApplication();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Flags pack into separate hex digits: type in bits 0-3, duration in bits 4-7 and gravity in
     * bits 8-11, so one value from each group can be ORed together.
     */
    public static final int TYPE_NORMAL = 0x00000001;
    public static final int TYPE_SUCCESS = 0x00000002;
    public static final int TYPE_WARN = 0x00000003;
    public static final int TYPE_ERROR = 0x00000004;

    public static final int DURATION_AUTO = 0x00000010;
    public static final int DURATION_SHORT = 0x00000020;
    public static final int DURATION_LONG = 0x00000030;

    public static final int GRAVITY_TOP = 0x00000100;
    public static final int GRAVITY_CENTER = 0x00000200;
    public static final int GRAVITY_BOTTOM = 0x00000300;

    /**使用 @Flags 来限制flags范围*/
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
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Flags {
    }

    public static void show(@StringRes int text) {
        show(appContext.getString(text));
    }

    public static void show(@StringRes int text, @Flags int flags) {
        show(appContext.getString(text), flags);
    }

    public static void show(String text) {
        show(text, TYPE_NORMAL | DURATION_AUTO | GRAVITY_BOTTOM);
    }

    public static void show(final String text, final int flags) {
        // When called off the main thread, the same call is reposted to the main looper and this
        // invocation returns at once.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    show(text, flags);
                }
            });
            return;
        }

        // Null or empty text shows nothing and leaves any earlier toast on screen.
        if (text == null || text.length() == 0) {
            return;
        }

        // Example: the default flags 0x311 decode to type 0x1, duration 0x10 and gravity 0x300.
        int type = flags & 0x0f;// 取低4位，根据flags值确定type
        int duration = flags & 0xf0;// 根据flags确定显示时长
        int gravity = flags & 0xf00;

        int toastLength = Toast.LENGTH_SHORT;

        // 时长判断，参数 > 字数
        if (duration == DURATION_LONG || (duration != DURATION_SHORT && text.length() > 22)) {
            // With DURATION_AUTO, a 23-character text is shown long and a 22-character one short;
            // DURATION_SHORT forces short whatever the length.
            toastLength = Toast.LENGTH_LONG;
        }

        Toast toast = null;
        // Only TYPE_SUCCESS gets the custom layout with an icon; normal, warn, error and unknown
        // types all fall through to a plain text toast.
        switch (type) {
            case TYPE_SUCCESS:
                toast = new Toast(appContext);
                toast.setDuration(toastLength);
                View contentView = LayoutInflater.from(appContext).inflate(R.layout.carselector_view_toast, null);
                ImageView ivIcon = (ImageView) contentView.findViewById(R.id.iv_icon);
                switch (type) {
                    case TYPE_SUCCESS:
                        ivIcon.setImageResource(R.drawable.carselector_ic_toast_success);
                        break;

                    default:
                        ivIcon.setVisibility(View.GONE);
                }
                TextView tvMsg = (TextView) contentView.findViewById(R.id.tv_message);
                tvMsg.setText(text);
                toast.setView(contentView);
                break;

            default:
                toast = Toast.makeText(appContext, text, toastLength);
                break;
        }

        // Top and bottom gravity use an offset of one third of the screen height; an unset or
        // unknown gravity behaves as bottom.
        switch (gravity) {
            case GRAVITY_TOP:
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, DensityUtils.getScreenHeight(appContext) / 3);
                break;

            case GRAVITY_CENTER:
                toast.setGravity(Gravity.CENTER, 0, 0);
                break;

            default:
                toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, DensityUtils.getScreenHeight(appContext) / 3);
                break;
        }

        // Cancelling the last toast first makes a new call replace the one on screen instead of
        // queueing behind it.
        if (lastToast != null) {
            Toast last = lastToast.get();
            if (last != null) {
                last.cancel();
            }
        }

        lastToast = new WeakReference<>(toast);
        toast.show();
    }
}
