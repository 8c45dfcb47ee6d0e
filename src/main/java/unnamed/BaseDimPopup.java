package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanvitor.widgets.dimwindow.DimPopupHelper;

/**
 * A popup window that dims its activity while it shows. Subclasses give its content view
 * (createView), its animation and where it shows.
 */
public abstract class BaseDimPopup {
    protected final Context mContext;
    protected final PopupWindow mPopupWindow;
    protected final DimPopupHelper mDimPopupHelper;

    protected BaseDimPopup(Context context) {
        mContext = context;
        mPopupWindow = new PopupWindow(context);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mDimPopupHelper = new DimPopupHelper(context, mPopupWindow);
        setAnimationStyle();
    }

    /** The content view of the popup. */
    protected abstract View createView();

    protected abstract void setAnimationStyle();

    public abstract void show();

    public abstract void dismiss();

    /** Puts the view createView gives into the popup. */
    protected void setContentView() {
        mPopupWindow.setContentView(createView());
    }

    /** The view group content views are inflated against: the activity's content frame. */
    public ViewGroup getParent() {
        return mContext instanceof Activity
                ? (ViewGroup) ((Activity) mContext).findViewById(android.R.id.content) : null;
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }
}
