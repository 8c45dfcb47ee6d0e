package com.lanvitor.fengche.lib.car.widget.snackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.fengche.lib.car.R;

/**
 * A message bar shown at the top of the screen for a while: made for a view, it is put into the
 * nearest FrameLayout above that view (the screen's content at the latest) and removed when its
 * time is up.
 */
public final class TSnackbar {

    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final ViewGroup parent;
    private final SnackbarLayout view;
    private int duration;

    private TSnackbar(ViewGroup parent) {
        this.parent = parent;
        this.view = new SnackbarLayout(parent.getContext());
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        TSnackbar snackbar = new TSnackbar(findSuitableParent(view));
        snackbar.setText(text);
        snackbar.setDuration(duration);
        return snackbar;
    }

    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        View current = view;
        while (current != null) {
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return (ViewGroup) current;
                }
                fallback = (ViewGroup) current;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return fallback != null ? fallback : (ViewGroup) view.getRootView();
    }

    public TSnackbar setText(CharSequence text) {
        view.getMessageView().setText(text);
        return this;
    }

    public TSnackbar setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public int getDuration() {
        return duration;
    }

    public View getView() {
        return view;
    }

    public void show() {
        if (view.getParent() == null) {
            parent.addView(view);
        }
        if (duration == LENGTH_INDEFINITE) {
            return;
        }
        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
    }

    public void dismiss() {
        if (view.getParent() == parent) {
            parent.removeView(view);
        }
    }

    public boolean isShown() {
        return view.getParent() != null;
    }

    /** The bar: one line of text (id snackbar_text), laid at the top of its FrameLayout. */
    public static class SnackbarLayout extends LinearLayout {

        private final TextView messageView;

        public SnackbarLayout(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            messageView = new TextView(context);
            messageView.setId(R.id.snackbar_text);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            messageView.setPadding(padding, padding, padding, padding);
            addView(messageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }

        public TextView getMessageView() {
            return messageView;
        }
    }
}
