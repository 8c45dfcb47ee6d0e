/*
 * Base for popups that slide up from the bottom: show builds the content view, then places the
 * popup at the bottom edge with zero offsets using a bottom-sheet animation style.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;

import com.lanvitor.widgets.dimwindow.R;

public abstract class BottomSheetDimPopup extends BaseDimPopup {

    protected BottomSheetDimPopup(Context context) {
        super(context);
    }

    @Override
    protected void setAnimationStyle() {
        mPopupWindow.setAnimationStyle(R.style.dimpopwindow_segment_anim_bottom_sheet);
    }

    @Override
    public void show() {
        setContentView();
        mDimPopupHelper.showPopupAtLocation(Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void dismiss() {
        // Closing a popup that was never created or is already hidden does nothing.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
