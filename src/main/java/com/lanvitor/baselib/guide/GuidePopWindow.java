/*
 * Full-screen popup that hosts an AbstractGuide. The constructor sizes the window to match its
 * parent with a transparent background and makes it focusable and touchable outside. It also hooks
 * the guide's hide listener to dismiss the popup.
 */
package com.lanvitor.baselib.guide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lanvitor.baselib.R;

//引导页弹窗
public class GuidePopWindow extends PopupWindow {
    private final String tag = "GuidePopWindow";
    private Context context;
    private AbstractGuide guide;

    public GuidePopWindow(Context context, AbstractGuide guide) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(this.context.getResources().getDrawable(R.color.transparent));
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.guide = guide;
        setContentView(this.guide);
        // Replaces any hide listener set on the guide before, tying all of its close actions to
        // dismissing this window.
        this.guide.setOnHideListener(new AbstractGuide.OnHideListener() {
            @Override
            public void onHide() {
                dismiss();
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x,
                               int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Makes the guide visible again on each show, since MultiPageGuide sets itself GONE when
        // it hides.
        guide.setVisibility(View.VISIBLE);
    }


}
