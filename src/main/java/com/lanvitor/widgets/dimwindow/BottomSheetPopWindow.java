package com.lanvitor.widgets.dimwindow;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import unnamed.BottomSheetDimPopup;

/**
 * Bottom sheet popup window
 */
public class BottomSheetPopWindow extends BottomSheetDimPopup {
    /**
     * Custom contentView
     */
    private View contentView;

    protected BottomSheetPopWindow(Context context) {
        super(context);
    }

    /**
     * Exposes the underlying PopupWindow so callers can adjust settings the builder does not
     * cover.
     */
    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    /**
     * Set listener while this BottomSheet dismiss
     * @param listener onDimDismissListener
     */
    public void setOnDismissListener(DimPopupHelper.OnDimDismissListener listener) {
        mDimPopupHelper.setOnDimDismissListener(listener);
    }

    /**
     * Override this method to create custom contentView
     * @return contentView
     */
    @Override
    protected View createView() {
        // Returns null when the builder had neither a view nor a layout id.
        return contentView;
    }

    /**
     * Set the contentView returned by {@link #createView()}
     *
     * @param contentView contentView
     */
    private void applyContentView(View contentView) {
        this.contentView = contentView;
    }

    /**
     * Builder of the BottomSheet popup window {@link BottomSheetPopWindow}
     */
    public static class Builder {

        /** Context for BottomSheet popup window*/
        private Context context;

        /** Resource id of layout  */
        private int layoutResId;

        /** View for contentView */
        private View contentView;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setContentView(@LayoutRes int layoutId) {
            this.layoutResId = layoutId;
            return this;
        }

        /**
         * A layout id, if set, wins over a view set with setContentView(View), whichever was set
         * last.
         */
        public BottomSheetPopWindow create() {

            BottomSheetPopWindow sheetPopWindow = new BottomSheetPopWindow(context);
            if (layoutResId != 0) {
                // Inflated against the sheet's parent with attachToRoot false, so its layout
                // params are created for that parent without adding the view to it.
                contentView = LayoutInflater.from(context).inflate(layoutResId, sheetPopWindow.getParent(), false);
            }

            sheetPopWindow.applyContentView(contentView);

            return sheetPopWindow;
        }

        /**
         * Create and show this BottomSheet popup window
         *
         * @return popup window
         */
        public BottomSheetPopWindow show() {
            BottomSheetPopWindow sheetPopWindow = create();
            sheetPopWindow.show();
            return sheetPopWindow;
        }
    }
}
