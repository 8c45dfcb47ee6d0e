/*
 * Builds a three-part title bar inside a RelativeLayout: a left button, a centred title and a
 * right button, with a thin coloured divider along the bottom edge. The two-argument constructor
 * first reads the TopBarView styled attributes into fields, then builds the child views from those
 * fields, then adds them with their layout rules. The public setters afterwards change the
 * children directly, and some also update the matching field. Taps on either button go to one
 * optional TopBarButtonClickListener, which is checked for null on every click.
 */
package com.lanvitor.widgets.topbarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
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

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class TopBarView extends RelativeLayout {
    private Button leftButton;
    private TextView titleView;
    private Button rightButton;
    private View divider;

    private String leftText;
    /**
     * Pixel size read from the attribute; it is applied with COMPLEX_UNIT_PX so it is not scaled a
     * second time.
     */
    private int leftTextSize;

    private Drawable leftBackground;

    private Drawable leftDrawableLeft;
    private Drawable leftDrawableTop;
    private Drawable leftDrawableRight;
    private Drawable leftDrawableBottom;
    private int leftDrawablePadding;

    private int leftTextColor;

    /**
     * Raw integer from the leftVisibility attribute, later passed straight to setVisibility.
     */
    private int leftVisibility;

    private String titleText;
    /**
     * Declared float but always filled from getDimensionPixelSize, so it holds a whole number of
     * pixels.
     */
    private float titleTextSize;
    private int titleTextColor;

    private String rightText;
    private int rightTextSize;

    private Drawable rightBackground;
    private Drawable rightDrawableLeft;
    private Drawable rightDrawableTop;
    private Drawable rightDrawableRight;
    private Drawable rightDrawableBottom;
    private int rightDrawablePadding;
    private int rightTextColor;
    private int rightVisibility;

    /**
     * May stay null; both button handlers check it at click time, so a listener set after
     * construction still receives taps.
     */
    private TopBarButtonClickListener clickListener;

    public void setOnTopBarButtonClickListener(TopBarButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public TopBarView(Context context) {
        this(context, null);
    }

    /**
     * The order matters: the attribute readers fill the fields that initViews uses, and
     * layoutViews can only add views that initViews has created.
     */
    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopBarView);
        readAttributes(a);
        // Recycled only after all three readers have run, because the array must not be read once
        // recycled.
        a.recycle();
        initViews(context);
        layoutViews();
    }

    /**
     * Besides setting the text, limits the title to one line of at most 9 ems ending in an
     * ellipsis, so a long title shows its start followed by "…". The cap matters because the title
     * is centred on the whole bar, independent of where the buttons sit.
     */
    public void setTitleText(String string) {
        this.titleText = string;
        titleView.setText(string);
        titleView.setMaxEms(9);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Applies the same single-line and width limits, but titleText keeps its earlier value.
     */
    public void setTitleText(@StringRes int stringResId) {
        titleView.setMaxEms(9);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        setTextFromRes(titleView, stringResId);
    }

    public void setLeftButtonText(String string) {
        this.leftText = string;
        leftButton.setText(string);
    }

    public void setRightButtonText(String string) {
        this.rightText = string;
        rightButton.setText(string);
    }

    public void setRightButtonBackground(Drawable background) {
        this.rightBackground = background;
        applyBackground(rightButton, rightBackground);
    }

    /**
     * Replaces all four sides at once; a null argument leaves that side empty. The rightDrawable
     * fields are not updated.
     */
    public void setRightButtonDrawable(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        rightButton.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * Reuses the three stored drawables for the other sides, so only the left side changes.
     */
    public void setLeftButtonDrawable(@NonNull Drawable left) {
        this.leftDrawableLeft = left;
        leftButton.setCompoundDrawablesWithIntrinsicBounds(leftDrawableLeft, leftDrawableTop,
                leftDrawableRight, leftDrawableBottom);
    }

    /**
     * In this resource-id variant, 0 for a side means no drawable there.
     */
    public void setRightButtonDrawable(@DrawableRes int left, @DrawableRes int top, @DrawableRes int right, @DrawableRes int bottom) {
        rightButton.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * Each id is loaded with Resources.getDrawable, so all four must be valid resource ids; unlike
     * the int overload, 0 is not read as "none".
     */
    public void setRightButtonDrawableId(Integer left, int top, int right, int bottom) {
        List<Integer> drawables = Arrays.asList(left, top, right, bottom);
        // Keys are list positions: 0 left, 1 top, 2 right, 3 bottom.
        Map<Integer,Drawable> drawableMaps = new WeakHashMap<Integer, Drawable>();
        for (int i = 0; i < drawables.size(); i++) {
            Drawable drawable = this.getResources().getDrawable(drawables.get(i));
            drawableMaps.put(i, drawable);
        }
        // setCompoundDrawablesWithIntrinsicBounds gives each drawable its intrinsic size as bounds,
        // like the other drawable setters here.
        rightButton.setCompoundDrawablesWithIntrinsicBounds(drawableMaps.get(0), drawableMaps.get(1), drawableMaps.get(2), drawableMaps.get(3));
    }

    /**
     * Pixel gap between the button text and its drawables.
     */
    public void setRightButtonDrawablePadding(int size) {
        rightButton.setCompoundDrawablePadding(size);
    }

    public void setLeftButtonText(@StringRes int stringResId) {
        setTextFromRes(leftButton, stringResId);
    }

    public void setRightButtonText(@StringRes int stringResId) {
        setTextFromRes(rightButton, stringResId);
    }

    /**
     * Shared by the resource-id setters; the text is not copied into the String fields.
     */
    private void setTextFromRes(TextView view, @StringRes int stringResId) {
        view.setText(stringResId);
    }

    public void setLeftButtonVisibility(int visibility) {
        setButtonVisibility(leftButton, visibility);
    }

    public void setRightButtonVisibility(int visibility) {
        setButtonVisibility(rightButton, visibility);
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    private void setButtonVisibility(Button button, int visibility) {
        button.setVisibility(visibility);
    }

    /**
     * The title is added after the buttons, so it is drawn above them wherever they overlap.
     */
    private void layoutViews() {
        //set left
        addViewWithRule(leftButton, ALIGN_PARENT_LEFT);
        addViewWithRule(rightButton, ALIGN_PARENT_RIGHT);
        addViewWithRule(titleView, CENTER_IN_PARENT);
        addUnderlineView(divider, ALIGN_PARENT_BOTTOM);
    }

    private void initViews(Context context) {
        initTitle(context);
        initLeftButton(context);
        initRightButton(context);
        initDivider(context);
    }

    private void readAttributes(TypedArray a) {
        readTitleAttributes(a);
        readLeftAttributes(a);
        readRightAttributes(a);
    }

    /**
     * Adds a rule whose verb is the id argument and whose anchor is target. It casts the view's
     * current layout params, so the view must already sit in this layout, which holds for children
     * after layoutViews.
     */
    public void addReletiveToView(View view, int target, int id) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        lp.addRule(id, target);
    }

    private void addViewWithRule(View view, int rule) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, the value used for rules that take no anchor, such as
        // ALIGN_PARENT_LEFT.
        lp.addRule(rule, -1);
        addView(view, lp);
    }

    private void addUnderlineView(View view, int rule) {
        // Full width; the height comes from a dimension resource, truncated to whole pixels.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, (int)getResources().getDimension(R.dimen.topbarview_title_bar_underline));
        lp.addRule(rule, -1);
        addView(view, lp);
    }

    private void initDivider(Context context) {
        divider = new View(context);
        // The divider has no content, so its size comes only from the layout params given in
        // addUnderlineView.
        divider.setBackgroundColor(getResources().getColor(R.color.topbarview_divider_grey));
    }

    private void initLeftButton(Context context) {
        leftButton = new Button(context);
        leftButton.setText(leftText);
        leftButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        leftButton.setTextColor(leftTextColor);
        applyBackground(leftButton, leftBackground);
        leftButton.setCompoundDrawablesWithIntrinsicBounds(leftDrawableLeft, leftDrawableTop,
                leftDrawableRight, leftDrawableBottom);
        leftButton.setCompoundDrawablePadding(leftDrawablePadding);

        leftButton.setVisibility(leftVisibility);

        // The anonymous listener is wrapped by Zeus.newEventDelegate before it is set on the
        // button.
        leftButton.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) clickListener.onLeftClick();
            }
        }));
    }

    private void applyBackground(View view, Drawable background) {
        // View.setBackground exists from API 16 (JELLY_BEAN); at 16 and below the older
        // setBackgroundDrawable is used, and it also exists on 16.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(background);
        } else {
            view.setBackground(background);
        }
    }

    private void initRightButton(Context context) {
        rightButton = new Button(context);
        rightButton.setText(rightText);
        rightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        rightButton.setTextColor(rightTextColor);
        applyBackground(rightButton, rightBackground);
        rightButton.setCompoundDrawablesWithIntrinsicBounds(rightDrawableLeft, rightDrawableTop,
                rightDrawableRight, rightDrawableBottom);
        rightButton.setCompoundDrawablePadding(rightDrawablePadding);

        rightButton.setVisibility(rightVisibility);

        rightButton.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the left button but calls onRightClick.
                if (clickListener != null) clickListener.onRightClick();
            }
        }));
    }

    private void initTitle(Context context) {
        titleView = new TextView(context);
        titleView.setText(titleText);
        titleView.setTextColor(titleTextColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        // Gravity only centres the text inside the view's own bounds; the view's place in the bar
        // comes from CENTER_IN_PARENT.
        titleView.setGravity(Gravity.CENTER);
    }

    private void readRightAttributes(TypedArray a) {
        rightText = a.getString(R.styleable.TopBarView_rightText);
        // The fallback is 16sp converted to pixels and truncated, so a scaled density of 1.5 gives
        // 24 px. It is used only when the attribute is absent.
        rightTextSize = a.getDimensionPixelSize(R.styleable.TopBarView_rightTextSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        // A missing attribute yields null, which leaves the background or that drawable side
        // empty.
        rightBackground = a.getDrawable(R.styleable.TopBarView_rightBackground);

        rightDrawableLeft = a.getDrawable(R.styleable.TopBarView_rightDrawableLeft);
        rightDrawableTop = a.getDrawable(R.styleable.TopBarView_rightDrawableTop);
        rightDrawableRight = a.getDrawable(R.styleable.TopBarView_rightDrawableRight);
        rightDrawableBottom = a.getDrawable(R.styleable.TopBarView_rightDrawableBottom);
        rightDrawablePadding = a.getDimensionPixelSize(R.styleable
                .TopBarView_rightDrawablePadding, 0);
        rightTextColor = a.getColor(R.styleable.TopBarView_rightTextColor,
                getResources().getColor(R.color.topbarview_right_text_color));

        // The value is passed straight to setVisibility, so the attribute's values must equal
        // View.VISIBLE (0), INVISIBLE (4) or GONE (8).
        rightVisibility = a.getInt(R.styleable.TopBarView_rightVisibility, View.VISIBLE);
    }

    /**
     * Same defaults and rules as readRightAttributes, applied to the left-button fields.
     */
    private void readLeftAttributes(TypedArray a) {
        leftText = a.getString(R.styleable.TopBarView_leftText);
        leftTextSize = a.getDimensionPixelSize(R.styleable.TopBarView_leftTextSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        leftBackground = a.getDrawable(R.styleable.TopBarView_leftBackground);
        leftDrawableLeft = a.getDrawable(R.styleable.TopBarView_leftDrawableLeft);
        leftDrawableTop = a.getDrawable(R.styleable.TopBarView_leftDrawableTop);
        leftDrawableRight = a.getDrawable(R.styleable.TopBarView_leftDrawableRight);
        leftDrawableBottom = a.getDrawable(R.styleable.TopBarView_leftDrawableBottom);
        leftDrawablePadding = a.getDimensionPixelSize(R.styleable
                .TopBarView_leftDrawablePadding, 0);
        leftTextColor = a.getColor(R.styleable.TopBarView_leftTextColor,
                getResources().getColor(R.color.topbarview_left_text_color));
        leftVisibility = a.getInt(R.styleable.TopBarView_leftVisibility, View.VISIBLE);
    }

    private void readTitleAttributes(TypedArray a) {
        titleText = a.getString(R.styleable.TopBarView_titleText);
        titleTextSize = a.getDimensionPixelSize(R.styleable.TopBarView_titleTextSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        // The colour is read from the topTitleTextColor attribute and falls back to a colour
        // resource.
        titleTextColor = a.getColor(R.styleable.TopBarView_topTitleTextColor,
                getResources().getColor(R.color.topbarview_title_bar_title));
    }

    /**
     * Both methods must be implemented even when only one button is shown; each is called only
     * when its own button is tapped.
     */
    public interface TopBarButtonClickListener {
        void onLeftClick();
        void onRightClick();
    }
}
