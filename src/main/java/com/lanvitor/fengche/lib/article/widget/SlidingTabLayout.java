/*
 * A horizontally scrolling tab row bound to a ViewPager, holding one tab view per adapter page
 * inside a single SlidingTabStrip child. setViewPager clears the strip, installs an internal page
 * listener on the pager, and builds the tabs; the configuration setters are therefore read only at
 * that point and must be called first. While pages scroll, the internal listener passes position
 * and offset to the strip, scrolls the row so that the current tab stays near the left edge, and
 * forwards every event to an optional outside listener. When a page is selected, the tab title
 * colours are reset. Tab clicks map the clicked view back to its index and switch the pager.
 */
package com.lanvitor.fengche.lib.article.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.article.R;

public class SlidingTabLayout extends HorizontalScrollView {

    public interface TabColorizer {

        int getIndicatorColor(int position);

        int getDividerColor(int position);

    }

    /**
     * A 24dp lead kept to the left of the current tab when scrolling, so part of the previous tab
     * stays visible.
     */
    private int scrollOffset;
    private ViewPager viewPager;
    /**
     * Stores the caller's listener, because setViewPager replaces the pager's own listener with
     * the internal one; all three events are forwarded to it.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * 是否通过title指定宽度,默认true
     */
    private boolean calculateWidthByTitle = true;

    /**
     * 是否自动填充,默认false
     */
    private boolean avgForPadding = false;
    private OnTabClickListener tabClickListener;
    private int tabLayoutResId;
    private int tabTitleViewId;
    private int tabCountViewId;
    /**
     * The selected colour is applied to the first tab when the tabs are built and to the newly
     * selected tab later on.
     */
    private int selectedTabTitleColorId = R.color.color_FF571A;
    private int tabTitleColorId = R.color.color_FF571A;

    /**
     * Updated only in onPageSelected, so it starts at 0 regardless of the pager's initial item.
     */
    private int currentPosition = 0;

    private final SlidingTabStrip tabStrip;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);
        // Make sure that the Tab Strips fills this View
        setFillViewport(true);

        float density = getResources().getDisplayMetrics().density;
        scrollOffset = (int) (24 * density);

        tabStrip = new SlidingTabStrip(context);
        // The strip is the only direct child, which a HorizontalScrollView requires; every tab is
        // added to it.
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.setCustomTabColorizer(tabColorizer);
    }

    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.setSelectedIndicatorColors(colors);
    }

    public void setDividerColors(int... colors) {
        tabStrip.setDividerColors(colors);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setCustomTabView(int layoutResId, int tabTitleViewId) {
        this.tabLayoutResId = layoutResId;
        this.tabTitleViewId = tabTitleViewId;
    }

    public void setCustomTabView(int layoutResId, int tabTitleViewId, int tabCountViewId) {
        this.tabLayoutResId = layoutResId;
        this.tabTitleViewId = tabTitleViewId;
        this.tabCountViewId = tabCountViewId;
    }

    public void setViewPager(ViewPager viewPager) {
        // Clears existing tabs first, so calling this again rebuilds the row instead of appending
        // to it.
        tabStrip.removeAllViews();

        this.viewPager = viewPager;
        if (viewPager != null) {
            // Uses the single-listener setter, so any listener previously set on the pager is
            // replaced; outside code should register through setOnPageChangeListener here.
            viewPager.setOnPageChangeListener(new TabPageChangeListener());
            populateTabs();
        }
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        tabClickListener = listener;
    }

    public void setAvgForPadding(boolean avgForPadding) {
        this.avgForPadding = avgForPadding;
    }

    public void setCalculateWidthByTitle(boolean calculateWidthByTitle) {
        this.calculateWidthByTitle = calculateWidthByTitle;
    }

    public void setSelectedTabTitleColorId(int selectedTabTitleColorId) {
        this.selectedTabTitleColorId = selectedTabTitleColorId;
    }

    public void setTabTitleColorId(int tabTitleColorId) {
        this.tabTitleColorId = tabTitleColorId;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * The fallback tab when no custom layout is set: bold 12sp centred text with 16dp padding on
     * every side.
     */
    protected TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        if (Build.VERSION.SDK_INT >= 11) {
            // If we're running on Honeycomb or newer, then we can use the Theme's
            // selectableItemBackground to ensure that the View has a pressed state
            TypedValue outValue = new TypedValue();
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground,
                    outValue, true);
            textView.setBackgroundResource(outValue.resourceId);
        }
        if (Build.VERSION.SDK_INT >= 14) {
            // If we're running on ICS or newer, enable all-caps to match the Action Bar tab style
            textView.setAllCaps(true);
        }

        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);

        return textView;
    }

    /**
     * Builds one tab per adapter page. If calculateWidthByTitle is set, each tab gets zero width
     * and a layout weight, and tabs whose title is null are left out. Otherwise, tabs keep their
     * natural width, optionally widened by the padding computed in the avgForPadding step.
     */
    private void populateTabs() {
        final PagerAdapter adapter = viewPager.getAdapter();
        final OnClickListener tabClickListener = new TabClickListener();

        View tabView;
        TextView tabTitleView;

        float widthLeft = 0;
        // Measures how much screen width the titles and padding leave unused, using a sample tab
        // for its paint and horizontal padding. For example, a 1080px screen, 600px of title text
        // and 32px of padding on each of 4 tabs leave 1080 - 600 - 128 = 352px.
        if (avgForPadding) {
            /**
             * 自适应填充
             */
            if (tabLayoutResId != 0) {
                //填充均匀内边距
                tabView = LayoutInflater.from(getContext()).inflate(tabLayoutResId, tabStrip, false);
                tabTitleView = (TextView) tabView.findViewById(tabTitleViewId);
            } else {
                //默认
                tabView = tabTitleView = createDefaultTabView(getContext());
            }
            Paint paint = tabTitleView.getPaint();
            StringBuilder allCount = new StringBuilder();
            for (int i = 0; i < adapter.getCount(); i++) {
                // All titles are joined into one string, so a single getTextWidths call gives the
                // width of every character at once.
                allCount.append(adapter.getPageTitle(i));
            }
            float[] ret = new float[allCount.length()];
            paint.getTextWidths(allCount.toString(), ret);
            float allWidth = 0;
            for (float r : ret) {
                allWidth += r;
            }
            int padding = tabView.getPaddingLeft() + tabView.getPaddingRight();
            int screenWith = getResources().getDisplayMetrics().widthPixels;
            widthLeft = screenWith - allWidth - (padding * adapter.getCount());
        }

        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tabCountView = null;
            if (tabLayoutResId != 0) {
                // 载入自定义的TabLayout
                tabView = LayoutInflater.from(getContext()).inflate(tabLayoutResId, tabStrip, false);
                tabTitleView = (TextView) tabView.findViewById(tabTitleViewId);
                tabCountView = (TextView) tabView.findViewById(tabCountViewId);
            } else {
                //reset tabVIew for next loop
                tabTitleView = null;
                tabView = null;
            }
            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }
            if (tabTitleView == null && TextView.class.isInstance(tabView)) {
                tabTitleView = (TextView) tabView;
            }
            // A custom layout without a matching title view is logged and skipped, so that page
            // gets no tab.
            if (tabTitleView == null) {
                Log.w(getClass().getSimpleName(), "tabTitleView is null");
                continue;
            }
            tabTitleView.setText(adapter.getPageTitle(i));
            tabStrip.addTitleView(tabTitleView);
            // At build time only the first tab gets the selected colour; later colour changes come
            // from onPageSelected.
            if (i == 0) {
                tabTitleView.setTextColor(getResources().getColor(selectedTabTitleColorId));

            }

            // A count is shown only when the layout has a count view and the adapter is a
            // FragmentTabAdapter, which can supply the text.
            if (tabCountView != null && adapter instanceof FragmentTabAdapter) {
                tabCountView.setText(((FragmentTabAdapter) adapter).getPageCount(i));
            }

            tabView.setOnClickListener(Zeus.newEventDelegate(tabClickListener));

            if (calculateWidthByTitle) {
                if (adapter.getPageTitle(i) != null) {
                    // The weight is the square root of the title length, so longer titles get
                    // wider tabs with diminishing growth. For example, titles of 4 and 9
                    // characters get weights 2 and 3.
                    tabView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, (float) Math.sqrt(adapter.getPageTitle(i).length())));
                    tabStrip.addView(tabView);
                }
            } else {
                if (avgForPadding && widthLeft > 0) {
                    // The spare width is split evenly across the tabs and then across each tab's
                    // two sides. For example, 352px over 4 tabs adds 44px of padding on the left
                    // and the right.
                    int averageWidth = (int) (widthLeft / adapter.getCount() / 2f);
                    tabView.setPadding(tabView.getPaddingLeft() + averageWidth, tabView.getPaddingTop(), tabView.getPaddingRight() + averageWidth, tabView.getPaddingBottom());
                }
                tabStrip.addView(tabView);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            // Once attached, the row scrolls to the pager's current page, since the tabs may have
            // been built before the view had a position.
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    public View getChildTabView(int position) {
        return tabStrip.getChildAt(position);
    }

    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        // Invalid or out-of-range indexes are ignored, which also covers an empty strip.
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            // The 24dp lead is skipped only for the first tab at rest, so that tab sits flush
            // left. For example, at density 3 a tab whose left edge is at 400px scrolls to 400 -
            // 72 = 328.
            if (tabIndex > 0 || positionOffset > 0) {
                // If we're not at the first child and are mid-scroll, make sure we obey the offset
                targetScrollX -= scrollOffset;
            }

            scrollTo(targetScrollX, 0);
        }
    }

    private class TabPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Holds the latest scroll state, so onPageSelected can tell whether a drag or settle is
         * still in progress.
         */
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = tabStrip.getChildCount();
            if ((tabStripChildCount == 0) || (position < 0) || (position >= tabStripChildCount)) {
                return;
            }

            tabStrip.setScrollPosition(position, positionOffset);

            View selectedTitle = tabStrip.getChildAt(position);
            // Converts the fractional page offset into pixels of the current tab. For example, an
            // offset of 0.5 on a 200px tab gives 100px, so the row slides in step with the pager.
            int extraOffset = (selectedTitle != null)
                    ? (int) (positionOffset * selectedTitle.getWidth())
                    : 0;
            scrollToTab(position, extraOffset);

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            // While a scroll is running, onPageScrolled already moves the row. The jump to the
            // selected tab is done here only when idle, for example after setCurrentItem without a
            // drag.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.setScrollPosition(position, 0f);
                scrollToTab(position, 0);
            }

            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }

            // 添加改变状态
            View view;
            TextView tv;
            // Titles are found by tabTitleViewId, or are the tab itself for a default tab. Every
            // tab except the selected one gets the normal colour; the selected one is coloured
            // below.
            for (int index = 0; index < tabStrip.getChildCount(); index++) {
                view = tabStrip.getChildAt(index);
                tv = findTitleView(view);
                if (tv != null && index != position) {
                    tv.setTextColor(getResources().getColor(tabTitleColorId));
                }
            }

            //current
            view = tabStrip.getChildAt(position);
            tv = findTitleView(view);
            if (tv != null) {
                tv.setTextColor(getResources().getColor(selectedTabTitleColorId));
            }
        }
    }

    /**
     * Resolves a tab's title the same way populateTabs does: the child matching tabTitleViewId, or
     * the tab itself if it is a TextView.
     */
    private TextView findTitleView(View tab) {
        if (tab == null) {
            return null;
        }
        View title = tab.findViewById(tabTitleViewId);
        if (title == null && tab instanceof TextView) {
            title = tab;
        }
        return (TextView) title;
    }

    class TabClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Finds the clicked tab by identity within the strip, so its index is the page to
            // show.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v == tabStrip.getChildAt(i)) {
                    // The old page is read before switching, so the outside listener receives both
                    // the clicked index and the previous page.
                    int oldPosition = viewPager.getCurrentItem();

                    viewPager.setCurrentItem(i);

                    if (tabClickListener != null) {
                        tabClickListener.onClick(v, i, oldPosition);
                    }

                    return;
                }

            }
        }
    }

    public interface OnTabClickListener {

        /**
         * Called when tab is clicked
         *
         * @param clickedView          Clicked view
         * @param position
         * @param currentTabPosition
         */
        void onClick(View clickedView, int position, int currentTabPosition);
    }

}
