/*
 * Full-size overlay that shows a horizontal strip of icon-and-title buttons beside an anchor view,
 * animating in from the right. Callers add ActionItems, optionally stamp them with the list row
 * they act on, then call show(anchor). show() rebuilds the strip from the items and places it by
 * comparing screen coordinates. A touch on the overlay outside the buttons hides it, and a tapped
 * button hands its item to the ActionSelectListener.
 */
package com.lanvitor.fengche.crm.widget;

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

import com.lanvitor.fengche.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 横排 action选择条
 */
public class ActionChooseView extends RelativeLayout {

    /**
     * Gap in pixels (8dp) between the strip's right edge and the anchor's left edge.
     */
    private int offset;
    private LinearLayout container;
    private Animation enterAnimation;
    /**
     * Strip height in pixels (39dp), also used to centre the strip vertically on the anchor.
     */
    private int itemHeight;
    private List<ActionItem> actions = new ArrayList<>();
    private ActionSelectListener selectListener;
    /**
     * Becomes true on the first addAction and is never cleared. With no actions, show() skips the
     * rebuild but still positions and reveals the strip.
     */
    private boolean hasActions = false;

    public ActionChooseView(Context context) {
        super(context);
        initView();
    }

    public ActionChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ActionChooseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Clickable so the overlay receives touches and onTouchEvent runs, which is what dismisses
        // it.
        setClickable(true);
        offset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 39, getResources().getDisplayMetrics());
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setBackgroundResource(R.drawable.action_choose_bg);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, itemHeight);
        // Right-aligned so that the rightMargin computed in show() measures from the overlay's
        // right edge.
        params.addRule(ALIGN_PARENT_RIGHT);
        container.setLayoutParams(params);
        addView(container);
        enterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.right_scale_in);
    }

    private View createDivider() {
        View divider = new View(getContext());
        // A 1px-wide line spanning the strip's height, inset 8dp at top and bottom.
        divider.setBackgroundColor(0xff000000);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(1, LayoutParams.MATCH_PARENT);
        dividerParams.topMargin = dividerParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        divider.setLayoutParams(dividerParams);
        return divider;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs for touches the buttons do not consume, starting with the first down event, so a
        // tap anywhere else closes the strip.
        dismiss();
        return super.onTouchEvent(event);
    }

    public void addAction(ActionItem item) {
        actions.add(item);
        hasActions = true;
    }

    /**
     * 设置依附view的位置，在list当中
     *
     * @param position
     */
    public void setAttachedViewPosition(int position) {
        // Stamps only the items already added; an item added afterwards keeps itemPosition -1
        // until this is called again.
        for (ActionItem actionItem : actions)
            actionItem.setItemPosition(position);
    }

    public void show(View anchor) {
        if (hasActions) {
            // Cleared and rebuilt on every show, so the buttons always reflect the current items
            // and their order.
            container.removeAllViews();
            for (int i = 0; i < actions.size(); i++) {
                final ActionItem item = actions.get(i);
                TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_action_choose_view,
                        container, false);
                textView.setText(item.title);
                textView.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0);
                // Records the item's index within the strip; position is overwritten on each show.
                item.setPosition(i);
                // Picks the background by place: a lone item gets the fully rounded one; otherwise
                // the first is left, the last right and any others middle. For example, three
                // actions give left, middle, right.
                if (i == 0) {
                    if (actions.size() == 1) {
                        textView.setBackgroundResource(R.drawable.action_choose_bg);
                    } else {
                        textView.setBackgroundResource(R.drawable.action_choose_bg_left);
                    }
                } else if (i == actions.size() - 1) {
                    textView.setBackgroundResource(R.drawable.action_choose_bg_right);
                } else {
                    textView.setBackgroundResource(R.drawable.action_choose_bg_middle);
                }
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        if (selectListener != null)
                            selectListener.onActionSelect(item);
                    }
                });
                container.addView(textView);
                // Dividers go only between buttons, so n actions add n-1 dividers.
                if (i < actions.size() - 1) {
                    container.addView(createDivider());
                }
            }
        }
        int parentWidth = getWidth();
        // Before its first layout this view may still be 0 wide, so the parent's width is used
        // instead.
        if(parentWidth == 0){
            parentWidth = ((View)getParent()).getWidth();
        }
        int[] anchorLoaction = new int[2];
        anchor.getLocationOnScreen(anchorLoaction);
        int[] selfLoacation = new int[2];
        getLocationOnScreen(selfLoacation);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        // Centres the strip on the anchor vertically. Example: anchor at screen y 500 and 29 tall,
        // overlay at y 100, item height 39 gives 500-100-(39-29)/2 = 395.
        params.topMargin = anchorLoaction[1] - selfLoacation[1] - (itemHeight - anchor.getHeight()) / 2;
        // Distance from the overlay's right edge to the anchor's left edge plus offset. Example:
        // width 1080, overlay x 0, anchor x 900, offset 16 gives 196, so the strip ends at x 884,
        // 16px left of the anchor.
        params.rightMargin = parentWidth + selfLoacation[0] - anchorLoaction[0] + offset;

        setVisibility(View.VISIBLE);
        container.startAnimation(enterAnimation);
    }

    public void dismiss() {
        // Also clears the animation so a half-run enter animation does not linger.
        setVisibility(GONE);
        container.clearAnimation();
    }

    public void setActionSelectListener(ActionSelectListener actionSelectListener) {
        this.selectListener = actionSelectListener;
    }

    public interface ActionSelectListener {
        void onActionSelect(ActionItem item);
    }

    /**
     * An action entry. title and iconRes feed the button; position is its strip index set by
     * show(), and itemPosition is the host row set by setAttachedViewPosition. Both stay -1 until
     * set.
     */
    public static class ActionItem {
        String title = "";
        int iconRes;
        int position = -1;
        int itemPosition = -1;

        public ActionItem(String title, int iconRes) {
            this.title = title;
            this.iconRes = iconRes;
        }

        public void setItemPosition(int position) {
            this.itemPosition = position;
        }

        public int getItemPosition() {
            return this.itemPosition;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getPosition() {
            return this.position;
        }
    }
}
