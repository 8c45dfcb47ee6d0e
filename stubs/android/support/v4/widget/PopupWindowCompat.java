// Stand-in for the Android support library's PopupWindowCompat: delegates to framework PopupWindow.
package android.support.v4.widget;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupWindowCompat {
    private PopupWindowCompat() {
    }

    public static void showAsDropDown(PopupWindow popup, View anchor, int xoff, int yoff, int gravity) {
        popup.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
