/*
 * Wraps a WebView title bar made of a replaceable bar layout inside a container, plus a divider
 * line. The constructor inflates the outer layout and reads the divider color and height, which
 * onFinishInflate applies after putting the default bar into the container and looking up its
 * back, close, two right items and title. setCustomTitleBar swaps that bar for another view and
 * looks the same ids up again, so the item fields point at the bar currently shown. Back and close
 * clicks go to an optional listener, and the remaining methods recolor, show or hide the current
 * items.
 */
package com.lanvitor.fengche.android.sdk.basicwebview.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.android.sdk.basicwebview.R;

/**
 * Basic WebView 的标题栏控件包装；默认支持替换图标、文本、隐藏；
 */
public class BasicWebViewTitleBar extends FrameLayout implements View.OnClickListener {


    private FrameLayout titleContainer;  // 存在自定义title，则添加的parent view；

    private BasicTitleBarItem leftItem;
    private BasicTitleBarItem closeItem;
    private BasicTitleBarItem rightSubItem;
    private BasicTitleBarItem rightItem;
    private TextView titleView;
    private View dividerView;
    /**
     * Read from XML in the constructor and kept only until onFinishInflate applies them to the
     * divider.
     */
    int dividerColor;
    int dividerHeight;

    private OnTitleBarOnClickListener clickListener;

    public BasicWebViewTitleBar(Context context) {
        this(context, null);
    }

    public BasicWebViewTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasicWebViewTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.saas_basic_webview_titlebar, this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BasicWebViewTitleBar);
        dividerColor = typedArray.getColor(R.styleable.BasicWebViewTitleBar_dividerColor,
                ContextCompat.getColor(context, R.color.saas_basic_webview_titlebar_dividercolor));
        dividerHeight = typedArray.getDimensionPixelSize(R.styleable.BasicWebViewTitleBar_dividerHeight,
                getResources().getDimensionPixelSize(R.dimen.saas_basic_webview_titlebar_dividerheight));

        typedArray.recycle();
    }

    public void setOnTitleBarOnClickListener(OnTitleBarOnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * The framework calls this only when the bar is inflated from XML; the item, title and divider
     * fields stay null otherwise, so the other methods need this to have run first.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleContainer = (FrameLayout) findViewById(R.id.title_bar_flyt);

        // Attaching with true returns the container itself, so the lookups in initItems search the
        // whole container, which holds only this default bar at this point.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.saas_basic_webview_default_titlebar, titleContainer, true);

        initItems(inflate);

        // 计算divide的height
        dividerView = findViewById(R.id.divider_line);
        ViewGroup.LayoutParams layoutParams = dividerView.getLayoutParams();
        layoutParams.height = dividerHeight;
        dividerView.setLayoutParams(layoutParams);
        dividerView.setBackgroundColor(dividerColor);

    }

    /**
     * Every field is reassigned on each call, so after a swap the getters and tint helpers act on
     * the new bar; if the layout lacks any of the four item ids, bindClickListeners fails with a
     * NullPointerException.
     */
    private void initItems(View inflate) {
        leftItem = (BasicTitleBarItem) inflate.findViewById(R.id.saas_basic_webview_titlebar_back_item);
        closeItem = (BasicTitleBarItem) inflate.findViewById(R.id.saas_basic_webview_titlebar_close_item);

        rightSubItem = (BasicTitleBarItem) inflate.findViewById(R.id.saas_basic_webview_titlebar_share_item);
        rightItem = (BasicTitleBarItem) inflate.findViewById(R.id.saas_basic_webview_titlebar_more_item);

        titleView = (TextView) inflate.findViewById(R.id.saas_basic_webview_titlebar_title_item);

        bindClickListeners();
    }

    private void bindClickListeners() {
        // Each item gets its own delegate built around this bar, and onClick tells the items apart
        // by view id.
        rightItem.setOnClickListener(Zeus.newEventDelegate(this));
        rightSubItem.setOnClickListener(Zeus.newEventDelegate(this));
        leftItem.setOnClickListener(Zeus.newEventDelegate(this));
        closeItem.setOnClickListener(Zeus.newEventDelegate(this));
    }

    @Override
    public void onClick(View v) {
        // Without a listener clicks are dropped; any id other than back and close, such as the two
        // right items, matches neither branch and is ignored.
        if (clickListener == null) {
            return;
        }

        int vId = v.getId();
        if (vId == R.id.saas_basic_webview_titlebar_back_item) {
            clickListener.onClickBack();
        } else if (vId == R.id.saas_basic_webview_titlebar_close_item) {
            clickListener.onClickClose();
        }
    }

    /**
     * 用自定义导航栏替换默认导航栏；
     * 自定义布局中的各个 item 需使用与默认导航栏相同的 id；
     */
    public void setCustomTitleBar(View customTitleBarView) {
        attachCustomView(customTitleBarView);
        initItems(customTitleBarView);
    }

    private void attachCustomView(View customTitleBarView) {
        // Removes whatever sits at index 0, which is the default bar or a previously attached
        // custom one.
        titleContainer.removeView(titleContainer.getChildAt(0));

        // A view may have only one parent and addView throws IllegalStateException otherwise, so
        // the view is first detached from any earlier parent.
        if (customTitleBarView.getParent() != null) {
            ((ViewGroup) customTitleBarView.getParent()).removeView(customTitleBarView);
        }

        titleContainer.addView(customTitleBarView, 0);
    }

    public BasicTitleBarItem getLeftItem() {
        return leftItem;
    }

    public BasicTitleBarItem getCloseItem() {
        return closeItem;
    }

    public BasicTitleBarItem getRightSubItem() {
        return rightSubItem;
    }

    public BasicTitleBarItem getRightItem() {
        return rightItem;
    }

    public View getTitleView() {
        return titleView;
    }

    public View getDividerView() {
        return dividerView;
    }

    // 设置所有文本颜色；
    private void setAllTextViewColor(int textColor) {
        tintTextView(titleView, textColor);
        tintTextView(leftItem.getItemTv(), textColor);
        tintTextView(closeItem.getItemTv(), textColor);
        tintTextView(rightSubItem.getItemTv(), textColor);
        tintTextView(rightItem.getItemTv(), textColor);
    }

    // 设置所有图片颜色;
    private void setAllImageViewColor(int imageColor) {
        tintImageView(leftItem.getItemIv(), imageColor);
        tintImageView(closeItem.getItemIv(), imageColor);
        tintImageView(rightSubItem.getItemIv(), imageColor);
        tintImageView(rightItem.getItemIv(), imageColor);
    }

    /**
     * getCompoundDrawables returns four entries in left, top, right, bottom order, so indexes 0 to
     * 3 map straight back into setCompoundDrawables; null slots are skipped and passed back as
     * null.
     */
    private static void tintTextView(TextView textView, @ColorInt int tintColor) {
        // 文本颜色
        textView.setTextColor(tintColor);

        // 文本上下左右图片颜色
        Drawable[] drawables = textView.getCompoundDrawables();
        for (int i = 0; i < drawables.length; ++i) {
            if (drawables[i] == null)
                continue;

            // Wrapping and mutating gives this view its own drawable state, so the tint does not
            // spread to other users of the same drawable resource.
            drawables[i] = DrawableCompat.wrap(drawables[i]).mutate();
            DrawableCompat.setTint(drawables[i], tintColor);
        }
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    private static void tintImageView(ImageView imageView, @ColorInt int tintColor) {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            // The wrapped drawable may be a new object, so it is set back on the view before
            // tinting; a view with no image is skipped.
            drawable = DrawableCompat.wrap(drawable).mutate();
            imageView.setImageDrawable(drawable);
            DrawableCompat.setTint(drawable, tintColor);
        }
    }

    // 只替换背景颜色；
    public void setTitleBackground(int bgColor) {
        // Zeros for the other colors mean leave them unchanged, so only the background is applied.
        setTitleBackground(bgColor, 0, 0, 0);
    }

    /**
     * @param bgColor    背景色
     * @param txtColor   文本色
     * @param imgColor   图片色
     */
    public void setTitleBackground(int bgColor, int txtColor, int imgColor) {
        setTitleBackground(bgColor, txtColor, imgColor, 0);
    }
    /**
     * A value of 0 means keep the current color, so fully transparent black cannot be applied as a
     * text, image or line color, while bgColor is always applied. For example (0xFFFFFFFF,
     * 0xFF000000, 0, 0) gives a white bar with black text while icons and divider keep their
     * colors.
     */
    public void setTitleBackground(int bgColor, int txtColor, int imgColor, int lineColor) {
        setBackgroundColor(bgColor);
        if (txtColor != 0)
            setAllTextViewColor(txtColor);
        if (imgColor != 0)
            setAllImageViewColor(imgColor);
        if (lineColor != 0)
            setDividerViewColor(lineColor);
    }

    private void setDividerViewColor(int imgColor) {
        dividerView.setBackgroundColor(imgColor);
    }

    // 隐藏分割线；
    public void hideDivider() {
        dividerView.setVisibility(GONE);
    }

    public void showDivider() {
        dividerView.setVisibility(VISIBLE);
    }

    // 隐藏图标；
    public void hideItem(BasicTitleBarItem item) {
        // Hides the whole slot, icon and text together; the showItem overloads make it visible
        // again.
        item.setVisibility(View.GONE);
    }

    // 隐藏的 item 会show出来；
    public void showItem(BasicTitleBarItem item, String rightBtnText) {
        // setTitle switches the item to text mode, so any icon it showed is hidden.
        item.setVisibility(View.VISIBLE);
        item.setTitle(rightBtnText);
    }

    /**
     * @param item    item实体
     */
    public void showItemWithURL(BasicTitleBarItem item) {
        // Reveals the item in icon mode with whatever image it already holds; no image is set
        // here.
        item.setVisibility(View.VISIBLE);
        item.showIv();
    }

    /**
     * @param item         item实体
     * @param drawableIcon drawable 样式图标
     */
    public void showItem(BasicTitleBarItem item, Drawable drawableIcon) {
        item.setVisibility(View.VISIBLE);
        item.setImageDrawable(drawableIcon);
    }

    /**
     * @param item  item实体
     * @param resId imageresourceId
     */
    public void showItem(BasicTitleBarItem item, int resId) {
        item.setVisibility(VISIBLE);
        item.setImageResourceId(resId);
    }

    // 修改Title 文字
    public void changeTitle(String title) {
        titleView.setText(title);
    }

    // 修改Title 文字
    public void changeTitle(String title, int color) {
        titleView.setText(title);
        titleView.setTextColor(color);
    }

    /**
     * 标题栏返回、关闭按钮的点击回调；
     */
    public interface OnTitleBarOnClickListener {
        void onClickBack();

        void onClickClose();
    }
}
