/*
 * Title bar built in code. The constructor reads the TopBarView styleable attributes into fields,
 * builds a centered title, left and right buttons and a bottom divider from those fields, then
 * adds them to this RelativeLayout with one positioning rule each. The steps must run in that
 * order, because the init methods read the fields filled from attributes and layoutChildren adds
 * the views the init methods create. Both buttons forward clicks to one optional listener. Public
 * setters change the child views directly after construction and never re-read attributes.
 */
package com.lanvitor.sdk.wallet.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class TopBarView extends RelativeLayout {

    /**
     * Read at click time by both button listeners, so it can be set or replaced at any point;
     * while null, clicks do nothing.
     */
    private TopBarButtonClickListener clickListener;
    private TextView titleView;
    /**
     * Filled by readTitleAttributes and used once by initTitle; afterwards only the String
     * overload of setTitleText updates it.
     */
    private String titleText;
    private float titleTextSize;
    private int titleTextColor;

    private Button leftButton;
    private String leftText;
    private int leftTextColor;
    private Drawable leftBackground;
    private int leftVisibility;

    private Button rightButton;
    private String rightText;
    private int rightTextColor;
    private Drawable rightBackground;
    private int rightVisibility;
    private View divider;

    /**
     * Pixel sizes, applied with COMPLEX_UNIT_PX so no further scaling happens.
     */
    private int leftTextSize;
    private int rightTextSize;
    private Drawable leftDrawableLeft, leftDrawableTop, leftDrawableRight, leftDrawableBottom;
    private int leftDrawablePadding;
    private Drawable rightDrawableLeft, rightDrawableTop, rightDrawableRight, rightDrawableBottom;
    private int rightDrawablePadding;

    public void setOnTopBarButtonClickListener(TopBarButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Keeps long titles on a single line no wider than nine ems, cutting them with an ellipsis at
     * the end.
     */
    public void setTitleText(String text) {
        titleText = text;
        titleView.setText(text);
        titleView.setMaxEms(9);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Applies the same one-line, nine-em, end-ellipsis limits, then sets the text from the string
     * resource; the titleText field is left unchanged.
     */
    public void setTitleText(@StringRes int text) {
        titleView.setMaxEms(9);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        setTextResource(titleView, text);
    }

    public void setLeftButtonText(String text) {
        leftText = text;
        leftButton.setText(text);
    }

    public void setRightButtonText(String text) {
        rightText = text;
        rightButton.setText(text);
    }

    public void setRightButtonBackground(Drawable drawable) {
        rightBackground = drawable;
        setBackgroundCompat(rightButton, rightBackground);
    }

    /**
     * Each drawable is sized to its intrinsic bounds, and null leaves that side empty; this
     * replaces any drawables set from attributes.
     */
    public void setRightButtonDrawable(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        rightButton.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * Resource-id overload; an id of 0 leaves that side empty.
     */
    public void setRightButtonDrawable(@DrawableRes int left, @DrawableRes int top, @DrawableRes int right, @DrawableRes int bottom) {
        rightButton.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * Each drawable is sized to its intrinsic bounds. Every id must resolve, because getDrawable is
     * called on all four.
     */
    public void setRightButtonDrawableId(Integer left, int top, int right, int bottom) {
        // The list order fixes indices 0 to 3 as left, top, right, bottom, which the lookups below
        // rely on.
        List<Integer> rr = Arrays.asList(left, top, right, bottom);
        Map<Integer, Drawable> rightB = new WeakHashMap<>();
        for (int i = 0; i < rr.size(); i++) {
            Drawable drawable = getResources().getDrawable(rr.get(i));
            rightB.put(i, drawable);
        }

        rightButton.setCompoundDrawablesWithIntrinsicBounds(rightB.get(0), rightB.get(1), rightB.get(2), rightB.get(3));
    }
    /**
     * Gap in pixels between the button text and its compound drawables.
     */
    public void setRightButtonDrawablePadding(int padding){
        rightButton.setCompoundDrawablePadding(padding);
    }

    public void setLeftButtonText(@StringRes int text) {
        setTextResource(leftButton, text);
    }

    public void setRightButtonText(@StringRes int text) {
        setTextResource(rightButton, text);
    }

    private void setTextResource(TextView textView, @StringRes int text) {
        textView.setText(text);
    }

    /**
     * Accepts View.VISIBLE, INVISIBLE or GONE.
     */
    public void setLeftButtonVisibility(int visibility) {
        setButtonVisibility(leftButton, visibility);
    }

    public void setRightButtonVisibility(int visibility) {
        setButtonVisibility(rightButton, visibility);
    }

    private void setButtonVisibility(Button button, int visibility) {
        button.setVisibility(visibility);
    }

    /**
     * Callbacks for the two buttons, fired only from the click listeners set in initLeftButton and
     * initRightButton.
     */
    public interface TopBarButtonClickListener {
        void onLeftClick();

        void onRightClick();
    }

    public TopBarView(Context context) {
        // With null attrs, obtainStyledAttributes yields no set values, so every default in the
        // read methods applies.
        this(context, null);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.TopBarView);
        // Attributes must be read before initViews, which copies these fields into the new child
        // views.
        readAttributes(t);
        // The array is recycled only after every needed value has been copied into fields.
        t.recycle();
        initViews(context);
        layoutChildren();
    }

    private void layoutChildren() {
        // Children draw in the order added, so the title, added after both buttons, is drawn over
        // them where they overlap; the divider goes last along the bottom edge.
        addViewWithRule(leftButton, RelativeLayout.ALIGN_PARENT_LEFT);
        addViewWithRule(rightButton, RelativeLayout.ALIGN_PARENT_RIGHT);
        addViewWithRule(titleView, RelativeLayout.CENTER_IN_PARENT);
        addUnderline(divider, RelativeLayout.ALIGN_PARENT_BOTTOM);
    }

    private void initViews(Context context) {
        initTitle(context);
        initLeftButton(context);
        initRightButton(context);
        initDivider(context);
    }

    private void readAttributes(TypedArray t) {
        readTitleAttributes(t);
        readLeftAttributes(t);
        readRightAttributes(t);
    }

    private void addViewWithRule(View view, int rule) {
        // Wrap-content size with a single parent rule, so the title stays centered in the whole
        // bar whatever the button widths.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(rule, TRUE);
        addView(view, layoutParams);
    }

    private void addUnderline(View view, int rule) {
        // Full width; height comes from the title_bar_underline dimension, truncated to whole
        // pixels.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.title_bar_underline));
        layoutParams.addRule(rule, TRUE);
        addView(view, layoutParams);
    }

    private void initDivider(Context context) {
        divider = new View(context);
        divider.setBackgroundColor(getResources().getColor(R.color.divider_grey));
    }

    private void initLeftButton(Context context) {
        leftButton = new Button(context);
        leftButton.setText(leftText);
        leftButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        leftButton.setTextColor(leftTextColor);
        setBackgroundCompat(leftButton, leftBackground);
        leftButton.setCompoundDrawablesWithIntrinsicBounds(leftDrawableLeft, leftDrawableTop, leftDrawableRight, leftDrawableBottom);
        leftButton.setCompoundDrawablePadding(leftDrawablePadding);
        leftButton.setVisibility(leftVisibility);
        // The listener field is looked up on each click rather than captured, so
        // setOnTopBarButtonClickListener works after construction.
        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onLeftClick();
                }
            }
        });
    }

    private void setBackgroundCompat(View view, Drawable backGroundDrawable) {
        // API levels up to 16 use the older setBackgroundDrawable, later ones setBackground; a
        // null drawable removes the button's default background.
        if (Build.VERSION.SDK_INT <= 16) {
            view.setBackgroundDrawable(backGroundDrawable);
        } else {
            view.setBackground(backGroundDrawable);
        }
    }

    private void initRightButton(Context context) {
        rightButton = new Button(context);
        rightButton.setText(rightText);
        rightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        rightButton.setTextColor(rightTextColor);
        setBackgroundCompat(rightButton, rightBackground);
        rightButton.setCompoundDrawablesWithIntrinsicBounds(rightDrawableLeft, rightDrawableTop, rightDrawableRight, rightDrawableBottom);
        rightButton.setCompoundDrawablePadding(rightDrawablePadding);
        rightButton.setVisibility(rightVisibility);
        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onRightClick();
                }
            }
        });
    }

    private void initTitle(Context context) {
        titleView = new TextView(context);
        titleView.setText(titleText);
        titleView.setTextColor(titleTextColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        titleView.setGravity(Gravity.CENTER);
    }


    private void readRightAttributes(TypedArray typedArray) {
        rightText = typedArray.getString(R.styleable.TopBarView_rightText);
        // Default is 16sp converted with the display metrics and truncated, e.g. 48 pixels where
        // the scaled density is 3.0.
        rightTextSize = typedArray.getDimensionPixelSize(R.styleable.TopBarView_rightTextSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        // Null when the attribute is absent; initRightButton then passes null to
        // setBackgroundCompat, which clears the platform button background.
        rightBackground = typedArray.getDrawable(R.styleable.TopBarView_rightBackground);

        rightDrawableLeft = typedArray.getDrawable(R.styleable.TopBarView_rightDrawableLeft);
        rightDrawableTop = typedArray.getDrawable(R.styleable.TopBarView_rightDrawableTop);
        rightDrawableRight = typedArray.getDrawable(R.styleable.TopBarView_rightDrawableRight);
        rightDrawableBottom = typedArray.getDrawable(R.styleable.TopBarView_rightDrawableBottom);
        // Drawables default to none and padding to 0.
        rightDrawablePadding = typedArray.getDimensionPixelSize(R.styleable.TopBarView_rightDrawablePadding, 0);

        // Default text colour is the txt_red colour resource.
        rightTextColor = typedArray.getColor(R.styleable.TopBarView_rightTextColor, getResources().getColor(R.color.txt_red));
        // Passed straight to setVisibility, so the attribute value must be one of View's
        // visibility constants; the default is VISIBLE.
        rightVisibility = typedArray.getInt(R.styleable.TopBarView_rightVisibility, VISIBLE);
    }

    private void readLeftAttributes(TypedArray typedArray) {
        // Same reads and defaults as readRightAttributes, for the left button.
        leftText = typedArray.getString(R.styleable.TopBarView_leftText);
        leftTextSize = typedArray.getDimensionPixelSize(R.styleable.TopBarView_leftTextSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        leftBackground = typedArray.getDrawable(R.styleable.TopBarView_leftBackground);

        leftDrawableLeft = typedArray.getDrawable(R.styleable.TopBarView_leftDrawableLeft);
        leftDrawableTop = typedArray.getDrawable(R.styleable.TopBarView_leftDrawableTop);
        leftDrawableRight = typedArray.getDrawable(R.styleable.TopBarView_leftDrawableRight);
        leftDrawableBottom = typedArray.getDrawable(R.styleable.TopBarView_leftDrawableBottom);
        leftDrawablePadding = typedArray.getDimensionPixelSize(R.styleable.TopBarView_leftDrawablePadding, 0);

        leftTextColor = typedArray.getColor(R.styleable.TopBarView_leftTextColor, getResources().getColor(R.color.txt_red));
        leftVisibility = typedArray.getInt(R.styleable.TopBarView_leftVisibility, VISIBLE);
    }

    private void readTitleAttributes(TypedArray typedArray) {
        titleText = typedArray.getString(R.styleable.TopBarView_titleText);
        // Stored as a float but read as whole pixels, with the same 16sp default as the buttons.
        titleTextSize = typedArray.getDimensionPixelSize(R.styleable.TopBarView_titleTextSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        // Default colour comes from the title_bar_title colour resource.
        titleTextColor = typedArray.getColor(R.styleable.TopBarView_topTitleTextColor, getResources().getColor(R.color.title_bar_title));
    }

}
