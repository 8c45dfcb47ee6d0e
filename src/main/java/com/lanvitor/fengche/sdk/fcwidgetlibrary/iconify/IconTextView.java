package com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Class that creates an intelligent Text element that can add FontIcons to itself.
 */
@SuppressLint("AppCompatCustomView")
public class IconTextView extends TextView {

    /** Constructor */
    public IconTextView(Context context) {
        super(context);
        init();
    }

    /** Constructor */
    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /** Constructor */
    public IconTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Initialization method for this view.
     * This method initializes the view. Ensures certain variables like text data and typeface are
     * initialized.
     */
    private void init() {
        // Adjust the icon data of this view
        if (!isInEditMode()) {
            // At runtime, the icon font is applied and placeholders in the XML text are replaced.
            // In the layout editor only the text is recomputed, without loading the font asset.
            Iconify.addIcons(this);
        } else {
            setText(getText());
        }
    }

    /**
     * Sets text on this specific TextView. We have our own implementation of this
     * method because icon placeholders should also be computed.
     *
     * @param text   The text to set.
     * @param type   The type of text set operation we should perform.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        // Every text assignment, including the one made by the super constructor, passes through
        // compute. Callers can therefore set placeholder text directly and get icon characters.
        super.setText(Iconify.compute(text), type);
    }

}
