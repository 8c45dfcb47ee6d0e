/*
 * Shows an in-page panel offering three quick price choices scaled from a base value, and reports
 * a tap or a submit through OnSubmitListener. The constructor finds a host container above the
 * given view, inflates the panel hidden and adds it there. After that, resetBaseValue fills the
 * three items and show makes the panel visible. Submit or the timeout that show schedules hides it
 * again. baseValue, ratios and selectedIndex are shared by the item listeners and the submit
 * button, which read them at click time.
 */
package com.lanvitor.fengche.crm.page.cardemand;

import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.crmibrary.R;

import java.util.Locale;

public class BuyCarDemandFastInputDialog {

    private ViewGroup parentView;
    private View rootView;
    LinearLayout itemContainer;
    TextView submitButton;
    private OnSubmitListener submitListener;
    private Runnable pendingLayoutDismiss;

    /**
     * Ratio sets for a rising or a falling price. Each has exactly three entries, matching the
     * three items refreshItems fills.
     */
    private static final float[] UP_RATIOS = {1.1f, 1.3f, 1.5f};
    private static final float[] DOWN_RATIOS = {0.9f, 0.7f, 0.5f};

    private float baseValue;
    private float[] ratios = UP_RATIOS;
    /**
     * -1 means no item is chosen, and in that case submit reports the unscaled base value.
     */
    private int selectedIndex = -1;

    public BuyCarDemandFastInputDialog(ViewGroup parentView) {
        attachToParent(parentView);
    }

    /**
     * Example: resetBaseValue(20, true) shows 22.00, 26.00 and 30.00, each followed by the unit
     * text; with goingUp false it shows 18.00, 14.00 and 10.00. Any earlier selection is cleared.
     */
    public void resetBaseValue(float newValue, boolean goingUp) {
        baseValue = newValue;
        selectedIndex = -1;
        ratios = goingUp ? UP_RATIOS : DOWN_RATIOS;
        refreshItems();
    }

    private void refreshItems() {
        // itemContainer must have at least three children, all TextViews. The tag stores each
        // item's index, so one listener body serves every item.
        for (int i = 0; i < 3; i++) {
            TextView item = (TextView) itemContainer.getChildAt(i);
            // A fixed locale keeps the number format the same whatever the device locale is.
            item.setText(String.format(Locale.CHINA, "%.2f万元", baseValue * ratios[i]));
            item.setSelected(i == selectedIndex);
            item.setTag(i);
            item.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping an item selects it and reports the scaled value through onSelect but
                    // leaves the panel open; only submit closes it.
                    selectedIndex = (int) v.getTag();
                    updateSelection();
                    if (submitListener != null) {
                        submitListener.onSelect(baseValue * ratios[selectedIndex]);
                    }
                }
            }));
        }
    }

    private void updateSelection() {
        for (int i = 0; i < 3; i++) {
            itemContainer.getChildAt(i).setSelected(i == selectedIndex);
        }
    }

    /**
     * Walks upward from v itself through its parents. It returns the first view that is a
     * CoordinatorLayout, or a FrameLayout with id android.R.id.content. Failing both, it returns
     * the topmost other FrameLayout it passed, or null if there was none.
     */
    private static ViewGroup findHostContainer(View v) {
        ViewGroup santaVgp = null;
        View stepInto = v;
        do {
            if (stepInto instanceof CoordinatorLayout) {
                return (ViewGroup) stepInto;
            }
            if (stepInto instanceof FrameLayout) {
                if (stepInto.getId() == android.R.id.content) {
                    return (ViewGroup) stepInto;
                } else {
                    santaVgp = (ViewGroup) stepInto;
                }
            }
            if (stepInto != null) {
                final ViewParent p = stepInto.getParent();
                stepInto = p instanceof View ? (View) p : null;
            }
        } while (stepInto != null);

        return santaVgp;
    }

    private void attachToParent(ViewGroup activityRoot) {
        // activityRoot or one of its ancestors must be a CoordinatorLayout or FrameLayout, because
        // the host found here is used with no null check.
        parentView = findHostContainer(activityRoot);
        LayoutInflater inflater = LayoutInflater.from(activityRoot.getContext());
        // Inflating against parentView with attachToRoot false gives the panel layout params
        // suited to that container. The addView call at the end of this method then attaches it.
        rootView = inflater.inflate(R.layout.buy_car_demand_fast_input_view, parentView, false);
        rootView.setVisibility(View.GONE);

        submitButton = ((TextView) rootView.findViewById(R.id.fast_input_submit));
        itemContainer = ((LinearLayout) rootView.findViewById(R.id.fast_input_item_container));

        submitButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (submitListener != null) {
                    // The panel closes after this block whether or not a listener is set.
                    if (selectedIndex >= 0) {
                        submitListener.onSubmit(baseValue * ratios[selectedIndex]);
                    } else {
                        submitListener.onSubmit(baseValue);
                    }
                }
                dismiss();
            }
        }));

        parentView.addView(rootView);
    }


    public void show() {
        rootView.setVisibility(View.VISIBLE);
        // Cancels a timeout left from an earlier show, so repeated calls restart the one-second
        // wait instead of stacking timeouts.
        rootView.removeCallbacks(pendingLayoutDismiss);
        pendingLayoutDismiss = new Runnable() {
            @Override
            public void run() {
                // After one second the panel is not hidden at once but on the next global layout
                // pass. The layout listener removes itself first, so it fires only once.
                rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        dismiss();
                    }
                });
            }
        };
        rootView.postDelayed(pendingLayoutDismiss, 1000);

    }

    public void dismiss() {
        // Removing the pending runnable stops a later timeout from registering the layout
        // listener.
        rootView.removeCallbacks(pendingLayoutDismiss);
        rootView.setVisibility(View.GONE);
    }

    /**
     * onSubmit carries the chosen or base value when submit is pressed; onSelect carries the
     * scaled value each time an item is tapped.
     */
    public interface OnSubmitListener {
        void onSubmit(float value);
        void onSelect(float ratioValue);
    }

    public void setOnSubmitListener(OnSubmitListener submitListener) {
        this.submitListener = submitListener;
    }
}
