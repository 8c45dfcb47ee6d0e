package com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

/**
 * Class that creates an intelligent toggle button element that can add FontIcons to itself.
 */
public class IconToggleButton extends ToggleButton {

    /** Constructor. */
    public IconToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /** Constructor. */
    public IconToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /** Constructor. */
    public IconToggleButton(Context context) {
        super(context);
        init();
    }

    /**
     * Initialization method for this view.
     * This method initializes the view. Ensures certain variables like text data and typeface are
     * initialized.
     */
    private void init() {
        // adjust the icon data of this view
        // The on and off labels are converted by passing them through the overrides below.
        setTextOn(getTextOn());
        setTextOff(getTextOff());
        if (!isInEditMode()) {
            // Outside edit mode, addIcons sets the typeface and recomputes the visible text.
            Iconify.addIcons(this);
        }
    }

    @Override
    public void setTextOn(CharSequence textOn) {
        // Both labels go through compute, so placeholder names in either label become icon glyphs.
        super.setTextOn(Iconify.compute(textOn));
    }

    @Override
    public void setTextOff(CharSequence textOff) {
        super.setTextOff(Iconify.compute(textOff));
    }

}
