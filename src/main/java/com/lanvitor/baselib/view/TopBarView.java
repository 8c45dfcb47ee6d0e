/*
 * Custom title bar built entirely in code: a RelativeLayout that reads text, colours, sizes,
 * backgrounds, compound drawables and visibility from the TopBarView styleable, creates a left
 * button, a right button, a centred title and a bottom divider from those values, then adds them
 * with alignment rules. After construction the public setters change the child views directly;
 * some also record the value in a field, others only touch the view. Clicks on either button are
 * forwarded to one optional TopBarButtonClickListener.
 */
package com.lanvitor.baselib.view;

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

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.R;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 顶部TopBar
 */
public class TopBarView extends RelativeLayout {

    /**
     * Child views, created once in the constructor by initViews, so they are non-null whenever a
     * public setter runs.
     */
    private TextView  titleView;
    private Button    rightButton;
    private Button    leftButton;
    private View      dividerView;

    // Title

    private String    titleText;
    private int       titleTextColor;
    /**
     * Pixel size from getDimensionPixelSize; applied with COMPLEX_UNIT_PX so it is not scaled a
     * second time.
     */
    private float     titleTextSize;

    //Left

    private Drawable  leftBackground;
    private Drawable  leftDrawableLeft;
    private Drawable  leftDrawableTop;
    private Drawable  leftDrawableRight;
    private Drawable  leftDrawableBottom;
    /**
     * Gap in pixels between the left button's text and its compound drawables; defaults to 0.
     */
    private int       leftDrawablePadding;
    private String    leftText;
    /**
     * Pixel size, default 16sp converted to pixels in readLeftAttributes.
     */
    private int       leftTextSize;
    private int       leftTextColor;
    /**
     * Holds a View visibility constant passed unchanged to setVisibility; defaults to
     * View.VISIBLE.
     */
    private int       leftVisibility;

    private Drawable rightBackground;
    private Drawable rightDrawableLeft;
    private Drawable rightDrawableTop;
    private Drawable rightDrawableRight;
    private Drawable rightDrawableBottom;
    private int      rightDrawablePadding;
    private String   rightText;
    private int      rightTextSize;
    private int      rightTextColor;
    private int      rightVisibility;
    /**
     * Receiver for both button clicks; may be null, in which case the click handlers do nothing.
     */
    private TopBarButtonClickListener buttonClickListener;


    /**
     * Replaces any earlier listener and null stops forwarding; the click handlers read this field
     * at click time, so it can be set any time after construction.
     */
    public void setOnTopBarButtonClickListener(TopBarButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * Stores the text, then limits the title to a single line at most 9 ems wide, cut at the end
     * with an ellipsis.
     */
    public void setTitleText(String text) {
        this.titleText = text;
        titleView.setText(titleText);
        titleView.setMaxEms(9);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Applies the same single-line, 9 em, end-ellipsis limits as the String overload but only sets
     * the view; the titleText field keeps its earlier value.
     */
    public void setTitleText(@StringRes int text) {
        titleView.setMaxEms(9);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        setTextFromResource(titleView, text);
    }

    public void setLeftButtonText(String text) {
        this.leftText = text;
        leftButton.setText(leftText);
    }

    public void setRightButtonText(String text) {
        this.rightText = text;
        rightButton.setText(rightText);
    }

    /**
     * 设置右边按钮的背景图片
     *
     * @param background
     */
    public void setRightButtonBackground(Drawable background) {
        this.rightBackground = background;
        setViewBackground(rightButton, this.rightBackground);
    }

    /**
     * 设置右边按钮图片
     *
     * @param left   左边图片
     * @param top    上边图片
     * @param right  右边图片
     * @param bottom 下边图片
     */
    public void setRightButtonDrawable(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        rightButton.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * 设置右边按钮图片
     *
     * @param left   左边图片
     * @param top    上边图片
     * @param right  右边图片
     * @param bottom 下边图片
     */
    public void setRightButtonDrawable(@DrawableRes int left, @DrawableRes int top, @DrawableRes int right, @DrawableRes int bottom) {
        rightButton.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * Takes four drawable resource ids in left, top, right, bottom order, loads each through
     * getResources().getDrawable, keys the results by position 0 to 3 and applies them as compound
     * drawables at their intrinsic size. For example (a, b, c, d) puts a left of the text and d
     * below it. Every argument is loaded, so each must name a drawable or getDrawable throws
     * Resources.NotFoundException.
     */
    public void setRightButtonDrawableId(Integer id, int ip, int ip1, int ip2) {
        List<Integer> list = Arrays.asList(id, ip, ip1, ip2);
        Map<Integer, Drawable> drawableMap = new WeakHashMap<Integer, Drawable>();
        for (int i = 0; i < list.size(); i++) {
            Drawable drawable = getResources().getDrawable(list.get(i));
            drawableMap.put(i, drawable);
        }
        rightButton.setCompoundDrawablesWithIntrinsicBounds(drawableMap.get(0), drawableMap.get(1), drawableMap.get(2), drawableMap.get(3));
    }

    /**
     * 设置右边按钮图片与边距
     *
     * @param padding
     */
    public void setRightButtonDrawablePadding(int padding) {
        rightButton.setCompoundDrawablePadding(padding);
    }

    public void setLeftButtonText(@StringRes int leftText) {
        TextView textView = leftButton;
        setTextFromResource(textView, leftText);
    }

    public void setRightButtonText(@StringRes int rightText) {
        TextView textView = rightButton;
        setTextFromResource(textView, rightText);
    }

    /**
     * Shared by the title and both buttons, since Button is a TextView; sets only the view, not
     * the stored text fields.
     */
    private void setTextFromResource(TextView textView, @StringRes int resId)
    {
        textView.setText(resId);
    }
    /**
     * 设置左边按钮是否显示
     *
     * @param visibility View.VISIBLE or View.GONE or View.INVISIBLE
     */
    public void setLeftButtonVisibility(int visibility) {
        setButtonVisibility(leftButton, visibility);
    }

    /**
     * 设置右边按钮是否显示
     *
     * @param visibility View.VISIBLE or View.GONE or View.INVISIBLE
     */
    public void setRightButtonVisibility(int visibility) {
        setButtonVisibility(rightButton, visibility);
    }

    private void setButtonVisibility(Button button, int visibility) {
        button.setVisibility(visibility);
    }

    /**
     * Code-only construction passes a null AttributeSet, so every attribute takes its default from
     * the read*Attributes methods.
     */
    public TopBarView(Context context) {
        this(context, null);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read before any child exists because the create* methods in initViews
        // copy these fields into the new views.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopBarView);

        readStyleAttributes(typedArray);
        // Recycled right after reading; the TypedArray is not used again.
        typedArray.recycle();

        initViews(context);

        // Must follow initViews, as it adds the views created there.
        layoutChildren();
    }

    private void layoutChildren() {
        addViewWithRule(leftButton, RelativeLayout.ALIGN_PARENT_LEFT);
        addViewWithRule(rightButton, RelativeLayout.ALIGN_PARENT_RIGHT);
        // Title is added after the buttons, so where they overlap it is drawn above them;
        // CENTER_IN_PARENT centres it in the whole bar, not between the buttons.
        addViewWithRule(titleView, CENTER_IN_PARENT);
        addUnderlineView(dividerView, ALIGN_PARENT_BOTTOM);
    }

    private void initViews(Context context) {
        createTitleView(context);
        createLeftButton(context);
        createRightButton(context);
        createDivider(context);
    }

    private void readStyleAttributes(TypedArray typedArray) {
        readTitleAttributes(typedArray);
        readLeftAttributes(typedArray);
        readRightAttributes(typedArray);
    }

    /**
     * Child wraps its content and gets one RelativeLayout rule with TRUE as the anchor value, as
     * parent-alignment rules expect.
     */
    private void addViewWithRule(View view, int rule) {
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(rule, RelativeLayout.TRUE);
        addView(view, layoutParams);
    }

    private void addUnderlineView(View view, int rule) {
        // Full width, height from the title_bar_underline dimension truncated to whole pixels,
        // e.g. 1.5px becomes 1px.
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.title_bar_underline));
        layoutParams.addRule(rule, RelativeLayout.TRUE);
        addView(view, layoutParams);
    }

    private void createDivider(Context context) {
        dividerView = new View(context);
        dividerView.setBackgroundColor(getResources().getColor(R.color.divider_grey));
    }

    private void createLeftButton(Context context) {
        leftButton = new Button(context);

        leftButton.setText(leftText);
        // Size was read in pixels, so COMPLEX_UNIT_PX keeps it from being scaled again by the
        // default sp unit.
        leftButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        leftButton.setTextColor(leftTextColor);

        // When the leftBackground attribute is absent the field is null, so the button's default
        // background is removed.
        setViewBackground(leftButton, leftBackground);
        leftButton.setCompoundDrawablesWithIntrinsicBounds(leftDrawableLeft, leftDrawableTop, leftDrawableRight, leftDrawableBottom);
        leftButton.setCompoundDrawablePadding(leftDrawablePadding);

        leftButton.setVisibility(leftVisibility);

        // The anonymous handler is wrapped by Zeus.newEventDelegate; the handler itself checks
        // buttonClickListener at click time and calls onLeftClick only when one is set.
        leftButton.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (buttonClickListener != null)
                    buttonClickListener.onLeftClick();
            }
        }));

    }

    private void setViewBackground(View view, Drawable background) {
        // Uses setBackgroundDrawable on API levels up to JELLY_BEAN and setBackground above it; a
        // null drawable clears the background in both paths.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(background);
        } else {
            view.setBackground(background);
        }
    }

    private void createRightButton(Context context) {
        rightButton = new Button(context);

        rightButton.setText(rightText);
        rightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        rightButton.setTextColor(rightTextColor);

        setViewBackground(rightButton, rightBackground);
        rightButton.setCompoundDrawablesWithIntrinsicBounds(rightDrawableLeft, rightDrawableTop, rightDrawableRight, rightDrawableBottom);
        rightButton.setCompoundDrawablePadding(rightDrawablePadding);

        rightButton.setVisibility(rightVisibility);

        // Same wrapping as the left button; forwards to onRightClick only when a listener is set.
        rightButton.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (buttonClickListener != null)
                    buttonClickListener.onRightClick();
            }
        }));
    }

    private void createTitleView(Context context) {
        titleView = new TextView(context);

        titleView.setText(titleText);
        titleView.setTextColor(titleTextColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        // Gravity centres the text within the title view; the view's place in the bar comes from
        // the CENTER_IN_PARENT rule.
        titleView.setGravity(Gravity.CENTER);
    }

    private void readRightAttributes(TypedArray typedArray) {
        rightText = typedArray.getString(R.styleable.TopBarView_rightText);
        // Default is 16sp converted to pixels with the display's scaled density and truncated,
        // e.g. scaledDensity 1.5 gives 24px and 2.75 gives 44px.
        rightTextSize = typedArray.getDimensionPixelSize(R.styleable.TopBarView_rightTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        rightBackground = typedArray.getDrawable(R.styleable.TopBarView_rightBackground);
        rightDrawableLeft = typedArray.getDrawable(R.styleable.TopBarView_rightDrawableLeft);
        rightDrawableTop = typedArray.getDrawable(R.styleable.TopBarView_rightDrawableTop);
        rightDrawableRight = typedArray.getDrawable(R.styleable.TopBarView_rightDrawableRight);
        rightDrawableBottom = typedArray.getDrawable(R.styleable.TopBarView_rightDrawableBottom);
        rightDrawablePadding = typedArray.getDimensionPixelSize(R.styleable.TopBarView_rightDrawablePadding, 0);
        // Falls back to the txt_red colour resource when rightTextColor is not set.
        rightTextColor = typedArray.getColor(R.styleable.TopBarView_rightTextColor, getResources().getColor(R.color.txt_red));

        // Read as a raw int and later given to setVisibility, so the attribute must hold
        // View.VISIBLE, INVISIBLE or GONE.
        rightVisibility = typedArray.getInt(R.styleable.TopBarView_rightVisibility, View.VISIBLE);
    }

    private void readLeftAttributes(TypedArray typedArray) {
        leftText = typedArray.getString(R.styleable.TopBarView_leftText);
        // Same defaults as the right side: 16sp text in pixels, zero drawable padding, txt_red
        // colour, visible.
        leftTextSize = typedArray.getDimensionPixelSize(R.styleable.TopBarView_leftTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        leftBackground = typedArray.getDrawable(R.styleable.TopBarView_leftBackground);
        leftDrawableLeft = typedArray.getDrawable(R.styleable.TopBarView_leftDrawableLeft);
        leftDrawableTop = typedArray.getDrawable(R.styleable.TopBarView_leftDrawableTop);
        leftDrawableRight = typedArray.getDrawable(R.styleable.TopBarView_leftDrawableRight);
        leftDrawableBottom = typedArray.getDrawable(R.styleable.TopBarView_leftDrawableBottom);
        leftDrawablePadding = typedArray.getDimensionPixelSize(R.styleable.TopBarView_leftDrawablePadding, 0);
        leftTextColor = typedArray.getColor(R.styleable.TopBarView_leftTextColor, getResources().getColor(R.color.txt_red));

        leftVisibility = typedArray.getInt(R.styleable.TopBarView_leftVisibility, View.VISIBLE);
    }

    private void readTitleAttributes(TypedArray typedArray) {
        titleText = typedArray.getString(R.styleable.TopBarView_titleText);
        // Read as an int pixel size and widened to float; default 16sp in pixels as for the
        // buttons.
        titleTextSize = typedArray.getDimensionPixelSize(R.styleable.TopBarView_titleTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        // Colour attribute is topTitleTextColor, falling back to the title_bar_title colour
        // resource.
        titleTextColor = typedArray.getColor(R.styleable.TopBarView_topTitleTextColor, getResources().getColor(R.color.title_bar_title));
    }

    /**
     * Implemented by hosts of the bar; only one instance is held, so both callbacks go to the same
     * object.
     */
    public interface TopBarButtonClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
