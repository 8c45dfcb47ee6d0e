package com.lanvitor.fengche.lib.car.widget.snackbar;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TSnackbar {
    private TSnackbar.SnackbarLayout view;
    public TSnackbar.SnackbarLayout getView() {
        return view;
    }
    public static TSnackbar make(LinearLayout p0, String p1, int p2) {
        return null;
    }
    public void show() {
    }

    public static class SnackbarLayout {
        private int backgroundColor;
        private FrameLayout.LayoutParams layoutParams;
        public TextView findViewById(int p0) {
            return null;
        }
        public FrameLayout.LayoutParams getLayoutParams() {
            return layoutParams;
        }
        public void setBackgroundColor(int p0) {
            this.backgroundColor = p0;
        }
        public void setLayoutParams(LayoutParams p0) {
        }
    }
}
