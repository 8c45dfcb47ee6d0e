/*
 * Builds one title bar slot from an inflated layout holding an icon view and a text view, styled
 * from XML attributes with resource fallbacks. Only one of the two is shown at a time: setting a
 * title shows the text and hides the icon, and setting an image does the reverse. The getters hand
 * out the inner views so the bar can recolor them.
 */
package com.lanvitor.fengche.android.sdk.basicwebview.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.fengche.android.sdk.basicwebview.R;

public class BasicTitleBarItem extends RelativeLayout {
    private TextView titleView;
    private ImageView iconView;

    public BasicTitleBarItem(Context context) {
        this(context, null);
    }

    public BasicTitleBarItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasicTitleBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    /**
     * Must run after the inflate call, since the icon and text views are looked up in the layout
     * just added to this view.
     */
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.saas_basic_webview_titlebar_item, this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BasicTitleBarItem);
        int textColor = typedArray.getColor(R.styleable.BasicTitleBarItem_textColor,
                ContextCompat.getColor(context, R.color.saas_basic_webview_titlebar_item_textcolor));
        int textSize = typedArray.getDimensionPixelSize(R.styleable.BasicTitleBarItem_textSize,
                getResources().getDimensionPixelSize(R.dimen.saas_basic_webview_titlebar_item_textsize));
        // -1 marks that no imageSrc attribute was given, in which case the icon is left as
        // inflated.
        int imageSrc = typedArray.getResourceId(R.styleable.BasicTitleBarItem_imageSrc, -1);
        typedArray.recycle();

        iconView = ((ImageView) findViewById(R.id.item_iv));
        if (imageSrc != -1) {
            iconView.setImageResource(imageSrc);
        }

        titleView = ((TextView) findViewById(R.id.item_tv));
        // The size from getDimensionPixelSize is already in pixels, so it is applied as PX;
        // passing it as SP would scale it a second time, e.g. 16sp at density 3 gives 48 and would
        // then be scaled again.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        titleView.setTextColor(textColor);
    }

    public void setTitle(String title) {
        titleView.setText(title);
        showTv();
    }

    public void setImageDrawable(Drawable drawable) {
        iconView.setImageDrawable(drawable);
        showIv();
    }

    public void setImageResourceId(int resId) {
        iconView.setImageResource(resId);
        showIv();
    }

    public void showTv() {
        titleView.setVisibility(VISIBLE);
        iconView.setVisibility(GONE);
    }

    public void showIv() {
        iconView.setVisibility(VISIBLE);
        titleView.setVisibility(GONE);
    }

    public TextView getItemTv() {
        return titleView;
    }

    public ImageView getItemIv() {
        return iconView;
    }
}
