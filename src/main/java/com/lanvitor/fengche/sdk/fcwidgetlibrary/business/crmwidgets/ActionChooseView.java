/*
 * Overlay that pops up a horizontal strip of action buttons just left of an anchor view,
 * vertically centred on it, and reports which action the user picks. Callers add ActionItems, can
 * stamp them with the attached list position, register a listener and call show with the anchor.
 * show rebuilds the buttons from the action list each time, places the strip and starts its
 * scale-in animation. A touch that reaches the overlay itself hides it, as does dismiss.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;

import java.util.ArrayList;
import java.util.List;

public class ActionChooseView extends RelativeLayout {

    private LinearLayout container;
    private List<ActionItem> actions = new ArrayList<>();
    private boolean hasActions = false;
    private ActionSelectListener selectListener;
    private int margin;
    private Animation animation;
    private int height;

    public ActionChooseView(Context context) {
        super(context);
        init();
    }

    public ActionChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ActionChooseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Being clickable makes the overlay consume the touches that reach it, so they do not pass
        // to views underneath while it is showing.
        setClickable(true);
        margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        height = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 39, getResources().getDisplayMetrics());
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setBackgroundResource(R.drawable.fcwidget_action_choose_bg);
        // The strip has a fixed 39dp height, which show uses to centre it on the anchor. It hugs
        // the right edge, so its rightMargin sets its distance from that edge.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        container.setLayoutParams(params);
        addView(container);

        animation = AnimationUtils.loadAnimation(getContext(), R.anim.fcwidget_right_scale_in);
    }

    /**
     * Builds a 1px-wide black vertical line, inset 8dp top and bottom, placed between neighbouring
     * buttons.
     */
    private View createDivider() {
        View v = new View(getContext());
        v.setBackgroundColor(0xFF000000);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
        params.topMargin = params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        v.setLayoutParams(params);
        return v;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The buttons take touches on themselves through their click listeners, so this runs for
        // touches elsewhere on the overlay and hides it.
        dismiss();
        return super.onTouchEvent(event);
    }

    public void addAction(ActionItem actionItem) {
        this.actions.add(actionItem);
        hasActions = true;
    }

    /**
     * Stores the same position in every action added so far, so a listener can tell which item of
     * an outer list the overlay was shown for. Actions added later keep -1 until this is called
     * again.
     */
    public void setAttachedViewPosition(int position) {
        for (ActionItem action : actions) {
            action.setItemPosition(position);
        }
    }

    public void show(View anchorView) {
        if (hasActions) {
            container.removeAllViews();
            for (int i = 0; i < actions.size(); i++) {
                final ActionItem actionItem = actions.get(i);
                TextView item = (TextView) LayoutInflater.from(getContext())
                        .inflate(R.layout.fcwidget_item_action_choose_view, container, false);
                item.setText(actionItem.title);
                item.setCompoundDrawablesWithIntrinsicBounds(actionItem.iconRes, 0, 0, 0);
                actionItem.setPosition(i);
                // The background gives the strip rounded ends. A lone button gets the full shape;
                // otherwise the first gets the left piece, the last the right piece and the rest
                // the middle piece.
                if (i == 0) {
                    if (actions.size() == 1) {
                        item.setBackgroundResource(R.drawable.fcwidget_action_choose_bg);
                    } else {
                        item.setBackgroundResource(R.drawable.fcwidget_action_choose_bg_left);
                    }
                } else if (i == actions.size() - 1) {
                    item.setBackgroundResource(R.drawable.fcwidget_action_choose_bg_right);
                } else {
                    item.setBackgroundResource(R.drawable.fcwidget_action_choose_bg_middle);
                }
                item.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectListener != null) {
                            selectListener.onActionSelect(actionItem);
                        }
                    }
                }));
                container.addView(item);
                if (i < actions.size() - 1) {
                    container.addView(createDivider());
                }
            }
        }

        int width = getWidth();
        // Before the first layout pass the width is still 0, so the parent's width is used
        // instead.
        if (width == 0) {
            width = ((View) getParent()).getWidth();
        }

        int[] anchorPos = new int[2];
        anchorView.getLocationOnScreen(anchorPos);
        int[] selfPos = new int[2];
        getLocationOnScreen(selfPos);

        MarginLayoutParams params = (MarginLayoutParams) container.getLayoutParams();
        // Example: anchor top at screen y 500, overlay at y 100, strip 78px tall (39dp at density
        // 2) and anchor 60px gives 500 - 100 - 9 = 391. The strip then starts 9px above the
        // anchor, and their centres line up.
        params.topMargin = anchorPos[1] - selfPos[1] - (height - anchorView.getHeight())/2;
        // Example: overlay at x 0 and 1080px wide, anchor left at x 900 and margin 16px gives 196.
        // The strip's right edge then lands at 884, 16px left of the anchor.
        params.rightMargin = selfPos[0] + width - anchorPos[0] + margin;
        setVisibility(VISIBLE);
        container.startAnimation(animation);
    }

    public void dismiss() {
        setVisibility(GONE);
        container.clearAnimation();
    }

    public void setActionSelectListener(ActionSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public static class ActionItem {
        String title = "";
        int iconRes;

        /**
         * -1 means not yet set: position stays -1 until show lays out the strip, and itemPosition
         * until setAttachedViewPosition runs.
         */
        int position = -1;
        int itemPosition = -1;

        public ActionItem(String title, int iconRes) {
            this.title = title;
            this.iconRes = iconRes;
        }

        public void setItemPosition(int itemPosition) {
            this.itemPosition = itemPosition;
        }

        public int getItemPosition() {
            return itemPosition;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    public interface ActionSelectListener {
        void onActionSelect(ActionItem item);
    }
}
