// Stand-in for the Android support design library's TabLayout: a horizontal strip of clickable tab views that tracks the selected tab, fires OnTabSelectedListeners and can mirror a ViewPager.
package android.support.design.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends HorizontalScrollView {
    private final LinearLayout mStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mSelectedListeners = new ArrayList<>();
    private OnTabSelectedListener mSelectedListener;
    private Tab mSelectedTab;
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private TabLayoutOnPageChangeListener mPageChangeListener;
    private OnTabSelectedListener mCurrentVpSelectedListener;
    private boolean mSyncing;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mStrip = new LinearLayout(context);
        mStrip.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(mStrip, 0, new HorizontalScrollView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.mParent = this;
        tab.mView = new TabView(getContext(), tab);
        return tab;
    }

    public void addTab(Tab tab) {
        addTab(tab, mTabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        addTab(tab, mTabs.size(), setSelected);
    }

    public void addTab(Tab tab, int position) {
        addTab(tab, position, mTabs.isEmpty());
    }

    public void addTab(Tab tab, int position, boolean setSelected) {
        if (tab.mParent != this) throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        mTabs.add(position, tab);
        for (int i = position; i < mTabs.size(); i++) mTabs.get(i).mPosition = i;
        mStrip.addView(tab.mView, position, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        if (setSelected) tab.select();
    }


    public void removeAllTabs() {
        mStrip.removeAllViews();
        for (Tab t : mTabs) t.mPosition = Tab.INVALID_POSITION;
        mTabs.clear();
        mSelectedTab = null;
    }

    public int getTabCount() {
        syncWithPager();
        return mTabs.size();
    }

    public Tab getTabAt(int index) {
        syncWithPager();
        return index < 0 || index >= mTabs.size() ? null : mTabs.get(index);
    }

    public int getSelectedTabPosition() {
        syncWithPager();
        return mSelectedTab != null ? mSelectedTab.getPosition() : -1;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!mSelectedListeners.contains(listener)) mSelectedListeners.add(listener);
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        mSelectedListeners.remove(listener);
    }


    @Deprecated
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        if (mSelectedListener != null) removeOnTabSelectedListener(mSelectedListener);
        mSelectedListener = listener;
        if (listener != null) addOnTabSelectedListener(listener);
    }

    void selectTab(Tab tab) {
        Tab current = mSelectedTab;
        List<OnTabSelectedListener> ls = new ArrayList<>(mSelectedListeners);
        if (current == tab) {
            if (current != null) for (int i = ls.size() - 1; i >= 0; i--) ls.get(i).onTabReselected(tab);
            return;
        }
        mSelectedTab = tab;
        for (int i = 0; i < mTabs.size(); i++) mTabs.get(i).mView.setSelected(mTabs.get(i) == tab);
        if (current != null) for (int i = ls.size() - 1; i >= 0; i--) ls.get(i).onTabUnselected(current);
        if (tab != null) for (int i = ls.size() - 1; i >= 0; i--) ls.get(i).onTabSelected(tab);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (mViewPager != null && mPageChangeListener != null) {
            // the old pager keeps its listener; it is detached from this layout instead
            mPageChangeListener.mTabLayout = null;
        }
        if (mCurrentVpSelectedListener != null) {
            removeOnTabSelectedListener(mCurrentVpSelectedListener);
            mCurrentVpSelectedListener = null;
        }
        mViewPager = viewPager;
        mPagerAdapter = null;
        if (viewPager != null) {
            mPageChangeListener = new TabLayoutOnPageChangeListener(this);
            viewPager.addOnPageChangeListener(mPageChangeListener);
            mCurrentVpSelectedListener = new ViewPagerOnTabSelectedListener(viewPager);
            addOnTabSelectedListener(mCurrentVpSelectedListener);
            syncWithPager();
        }
    }

    /** Rebuilds the tabs from the ViewPager's adapter when it was set or changed since the last look. */
    private void syncWithPager() {
        if (mViewPager == null || mSyncing) return;
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter == null) {
            if (mPagerAdapter != null) { mPagerAdapter = null; removeAllTabs(); }
            return;
        }
        int count = adapter.getCount();
        boolean same = adapter == mPagerAdapter && count == mTabs.size();
        for (int i = 0; same && i < count; i++) {
            same = TextUtils.equals(adapter.getPageTitle(i), mTabs.get(i).mText);
        }
        if (same) return;
        mSyncing = true;
        try {
            mPagerAdapter = adapter;
            int selected = mSelectedTab != null ? mSelectedTab.mPosition : -1;
            boolean rebuild = count != mTabs.size();
            if (rebuild) {
                removeAllTabs();
                for (int i = 0; i < count; i++) addTab(newTab().setText(adapter.getPageTitle(i)), false);
            } else {
                for (int i = 0; i < count; i++) mTabs.get(i).setText(adapter.getPageTitle(i));
            }
            int current = mViewPager.getCurrentItem();
            if (count > 0 && (rebuild || current != selected) && current >= 0 && current < count) {
                selectTab(mTabs.get(current));
            }
        } finally {
            mSyncing = false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        syncWithPager();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static final class Tab {
        public static final int INVALID_POSITION = -1;
        TabLayout mParent;
        TabView mView;
        int mPosition = INVALID_POSITION;
        CharSequence mText;
        View mCustomView;
        Object mTag;

        Tab() {
        }

        public Tab setText(CharSequence text) {
            mText = text;
            if (mView != null) mView.update();
            return this;
        }

        public Tab setText(int resId) {
            if (mParent == null) throw new IllegalArgumentException("Tab not attached to a TabLayout");
            return setText(mParent.getResources().getText(resId));
        }

        public CharSequence getText() {
            return mText;
        }

        public Tab setCustomView(View view) {
            mCustomView = view;
            if (mView != null) mView.update();
            return this;
        }

        public Tab setCustomView(int layoutResId) {
            return setCustomView(android.view.LayoutInflater.from(mView.getContext()).inflate(layoutResId, mView, false));
        }

        public View getCustomView() {
            return mCustomView;
        }

        public Tab setTag(Object tag) {
            mTag = tag;
            return this;
        }

        public Object getTag() {
            return mTag;
        }

        public int getPosition() {
            return mPosition;
        }

        public void select() {
            if (mParent == null) throw new IllegalArgumentException("Tab not attached to a TabLayout");
            mParent.selectTab(this);
        }

        public boolean isSelected() {
            return mParent != null && mParent.mSelectedTab == this;
        }
    }

    static final class TabView extends LinearLayout {
        private final Tab mTab;
        private final TextView mTextView;

        TabView(Context context, final Tab tab) {
            super(context);
            mTab = tab;
            setGravity(Gravity.CENTER);
            setOrientation(VERTICAL);
            setClickable(true);
            mTextView = new TextView(context);
            mTextView.setGravity(Gravity.CENTER);
            mTextView.setMaxLines(2);
            addView(mTextView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public boolean performClick() {
            boolean handled = super.performClick();
            if (mTab.mParent != null) {
                mTab.select();
                return true;
            }
            return handled;
        }

        @Override
        public void setSelected(boolean selected) {
            super.setSelected(selected);
            mTextView.setSelected(selected);
            if (mTab.mCustomView != null) mTab.mCustomView.setSelected(selected);
        }

        void update() {
            View custom = mTab.mCustomView;
            for (int i = getChildCount() - 1; i >= 0; i--) {
                if (getChildAt(i) != mTextView && getChildAt(i) != custom) removeViewAt(i);
            }
            if (custom != null) {
                if (custom.getParent() != this) {
                    if (custom.getParent() instanceof ViewGroup) ((ViewGroup) custom.getParent()).removeView(custom);
                    addView(custom);
                }
                mTextView.setVisibility(GONE);
            } else {
                mTextView.setVisibility(VISIBLE);
            }
            mTextView.setText(mTab.mText);
            if (custom != null) {
                View text = custom.findViewById(android.R.id.text1);
                if (text instanceof TextView) ((TextView) text).setText(mTab.mText);
            }
        }
    }

    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        TabLayout mTabLayout;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            mTabLayout = tabLayout;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            TabLayout layout = mTabLayout;
            if (layout != null && position >= 0 && position < layout.getTabCount()
                    && layout.getSelectedTabPosition() != position) {
                layout.selectTab(layout.getTabAt(position));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    public static class ViewPagerOnTabSelectedListener implements OnTabSelectedListener {
        private final ViewPager mViewPager;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager) {
            mViewPager = viewPager;
        }

        @Override
        public void onTabSelected(Tab tab) {
            if (mViewPager.getCurrentItem() != tab.getPosition()) mViewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(Tab tab) {
        }

        @Override
        public void onTabReselected(Tab tab) {
        }
    }
}
