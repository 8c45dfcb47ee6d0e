package com.lanvitor.sharelibrary;

import android.support.annotation.Keep;

@Keep
public abstract class Operation {
    /**
     * Operation text
     */
    public String text;

    /**
     * Operation icon uri. Used when no icon drawable is set.
     */
    public String icon_uri;

    /**
     * Operation icon drawable.
     */
    public int icon_drawable;

    public Operation(String text, String uri){
        this.text = text;
        this.icon_uri = uri;
    }

    public Operation(String text, int drawable){
        this.text = text;
        this.icon_drawable = drawable;
    }

    /**
     * Called when the item is clicked, just before the popup is dismissed.
     */
    public abstract void perform();

}
