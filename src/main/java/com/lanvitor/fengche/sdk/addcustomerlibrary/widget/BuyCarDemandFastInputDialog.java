/*
 * Shows an in-page panel of three quick amount choices built from a base value. The panel sits
 * inside the nearest CoordinatorLayout or content frame above the given view, not in a separate
 * window. The constructor inflates the panel hidden and attaches it, but resetBaseValue must run
 * before the choices get labels or click handlers. Tapping a choice reports it through onSelect;
 * submit reports the chosen or base value through onSubmit and hides the panel.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget;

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
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;

import java.util.Locale;

public class BuyCarDemandFastInputDialog {
    private ViewGroup lastDecorView;
    private View fastInputView;
    private OnSubmitListener onSubmitListener;
    private Runnable pendingLayoutDismiss;
    LinearLayout container;
    TextView submitBtn;

    /**
     * Index into factor of the tapped choice; -1 means none, and then submit falls back to the
     * plain base value.
     */
    private int selected = -1;

    private float baseValue;

    public void resetBaseValue(float baseValue, boolean upwards) {
        this.baseValue = baseValue;
        selected = -1;
        // Example: base 20 with upwards gives choices 22.00, 26.00 and 30.00; downwards gives
        // 18.00, 14.00 and 10.00.
        factor = upwards ? upFactors : downFactors;
        refreshViews();
    }

    private void refreshViews() {
        for (int i = 0; i < 3; i++) {
            // Expects the container's first three children to be TextViews, one for each entry in
            // the factor arrays.
            final TextView item = (TextView) container.getChildAt(i);
            item.setText(String.format(Locale.CHINA, "%.2f万元", baseValue * factor[i]));
            item.setSelected(i == selected);
            // The listener reads the index back from the tag rather than capturing i.
            item.setTag(i);
            item.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected = ((int) v.getTag());
                    updateViews();
                    if (onSubmitListener != null) {
                        onSubmitListener.onSelect(baseValue * factor[selected]);
                    }
                }
            }));
        }
    }

    private void updateViews() {
        for (int i = 0; i < 3; i++) {
            container.getChildAt(i).setSelected(i == selected);
        }
    }

    public BuyCarDemandFastInputDialog(ViewGroup decorView) {
        initView(decorView);
    }

    /**
     * Holds the multiplier set that resetBaseValue last chose; starts as the upward set.
     */
    private float[] factor = upFactors;
    private static final float[] upFactors = {1.1f, 1.3f, 1.5f};
    private static final float[] downFactors = {0.9f, 0.7f, 0.5f};

    private void initView(ViewGroup decorView) {
        lastDecorView = BuyCarDemandFastInputDialog.findContainer(decorView);
        fastInputView = LayoutInflater.from(decorView.getContext()).inflate(R.layout.addcustomer_buy_car_demand_fast_input_view, lastDecorView, false);
        fastInputView.setVisibility(View.GONE);
        submitBtn = ((TextView) fastInputView.findViewById(R.id.fast_input_submit));
        container = ((LinearLayout) fastInputView.findViewById(R.id.fast_input_item_container));

        submitBtn.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSubmitListener != null) {
                    // Example: base 20, upward set and the second choice selected gives
                    // onSubmit(26.0); with nothing selected it gives onSubmit(20.0). The panel is
                    // hidden even when no listener is set.
                    if (selected >= 0) {
                        onSubmitListener.onSubmit(baseValue * factor[selected]);
                    } else {
                        onSubmitListener.onSubmit(baseValue);
                    }
                }
                dismiss();
            }
        }));

        lastDecorView.addView(fastInputView);
    }

    public void show() {
        fastInputView.setVisibility(View.VISIBLE);
        // Cancels an auto-hide still waiting from an earlier show, so repeated calls restart the
        // one-second wait.
        fastInputView.removeCallbacks(pendingLayoutDismiss);
        pendingLayoutDismiss = new Runnable() {
            @Override
            public void run() {
                // After the delay the panel is not hidden at once but on the next global layout of
                // its view tree; the listener removes itself so it fires only once.
                fastInputView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        fastInputView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        dismiss();
                    }
                });
            }
        };
        fastInputView.postDelayed(pendingLayoutDismiss, 1000);
    }

    public void dismiss() {
        // Dropping the pending runnable keeps a delayed auto-hide from being armed after an
        // explicit dismiss.
        fastInputView.removeCallbacks(pendingLayoutDismiss);
        fastInputView.setVisibility(View.GONE);
    }

    private static ViewGroup findContainer(View v) {
        ViewGroup candidate = null;

        // Walks up from the given view itself and stops at the first CoordinatorLayout or the
        // android content frame. Other FrameLayouts overwrite candidate, so the fallback is the
        // outermost one met, or null when there is none.
        for (View decorView = v; decorView != null; ) {
            if (decorView instanceof CoordinatorLayout) {
                return ((ViewGroup) decorView);
            } else if (decorView instanceof FrameLayout) {
                if (decorView.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    return ((ViewGroup) decorView);
                } else {
                    // It's not the content view but we'll use it as our fallback
                    candidate = ((ViewGroup) decorView);
                }
            }

            if (decorView != null) {
                final ViewParent parent = decorView.getParent();
                decorView = parent instanceof View ? ((View) parent) : null;
            }
        }

        return candidate;
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    public interface OnSubmitListener {
        void onSubmit(float result);

        void onSelect(float v);
    }
}
