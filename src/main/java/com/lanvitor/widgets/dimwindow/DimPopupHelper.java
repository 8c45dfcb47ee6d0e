package com.lanvitor.widgets.dimwindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Shows a popup window over its activity and dims the activity while the popup is up; the
 * activity is brightened again, and the dismiss listener told, when the popup goes.
 */
public class DimPopupHelper {
    /** Alpha of the activity window behind a showing popup. */
    private static final float DIM_ALPHA = 0.5f;

    public interface OnDimDismissListener {
        void onDismiss();
    }

    private final Context context;
    private final PopupWindow popupWindow;
    private OnDimDismissListener onDimDismissListener;

    public DimPopupHelper(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                if (onDimDismissListener != null) {
                    onDimDismissListener.onDismiss();
                }
            }
        });
    }

    public void setOnDimDismissListener(OnDimDismissListener listener) {
        this.onDimDismissListener = listener;
    }

    /** Shows the popup at a place of the activity's window (e.g. Gravity.BOTTOM) and dims the rest. */
    public void showPopupAtLocation(int gravity, int x, int y) {
        View anchor = anchor();
        if (anchor == null) {
            return;
        }
        setBackgroundAlpha(DIM_ALPHA);
        popupWindow.showAtLocation(anchor, gravity == 0 ? Gravity.NO_GRAVITY : gravity, x, y);
    }

    private View anchor() {
        return context instanceof Activity ? ((Activity) context).getWindow().getDecorView() : null;
    }

    private void setBackgroundAlpha(float alpha) {
        if (!(context instanceof Activity)) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }
}
