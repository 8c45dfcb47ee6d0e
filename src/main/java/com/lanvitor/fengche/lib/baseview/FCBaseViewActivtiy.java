package com.lanvitor.fengche.lib.baseview;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's base screen: a title bar above the content. The bar is hidden until one of the
 * enable*Title methods picks its form (normal, cancel, search, custom...); they may run before or
 * after setContentView. The back views call back() (finish by default), the submit views call
 * submit() (nothing by default), through onClick.
 */
public abstract class FCBaseViewActivtiy extends FragmentActivity implements View.OnClickListener {

    /** The title bar. */
    protected Toolbar mToolbar;
    /** The root: the title bar above the content. */
    protected LinearLayout mRootLayout;
    /**
     * The frame of a custom title view, over the bar's plain title (which may show under it). A screen
     * that puts its custom view back on the bar itself hides it; the view shows in it again.
     */
    protected View mSimpleLayout;
    /** 返回 */
    protected TextView mTitleBack;
    /** 标题 */
    protected TextView mTitle;
    /** 右侧按钮 */
    protected TextView mTitleSubmit;
    /** The option button of the more-options title (分享 on the car detail) */
    protected TextView mTitleOption;

    private LinearLayout mRoot;
    private FrameLayout mContentFrame;
    private FrameLayout mCustomFrame;
    private View mSearch;
    private Button mSearchTitle;
    private EditText mSearchEdit;
    private TextView mBackCustom;
    private TextView mSubmitCustom;
    private TextView mTitleCarList;
    private TextView mTitleChange;
    private View mCarManagerTitle;
    private View mCarManagerSearch;
    private View mCarManagerSubmit;
    /** The custom title view last shown, wherever the screen put it. */
    private View mCustomView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setScreenOrientation();
        super.onCreate(savedInstanceState);
        ensureRoot();
    }

    /**
     * A title handed to onTitleChanged by a screen (a fans list's count) shows as the bar's title; the
     * activity's own title, which Android hands on after onCreate, leaves the bar's title as the screen set it.
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (title != getTitle()) {
            ensureRoot();
            mTitle.setText(title);
        }
    }

    /** A title given through setTitle shows as the bar's title. */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        ensureRoot();
        mTitle.setText(title);
    }

    /** Screens that need a fixed orientation (landscape cameras, charts) set it here. */
    protected void setScreenOrientation() {
    }

    private void ensureRoot() {
        if (mRoot != null) {
            return;
        }
        mRoot = new LinearLayout(this);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(this).inflate(R.layout.fcbaseview_toolbar, mRoot, true);
        mContentFrame = new FrameLayout(this);
        mRoot.addView(mContentFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mToolbar = (Toolbar) mRoot.findViewById(R.id.base_toolbar);
        mRootLayout = mRoot;
        mTitleBack = (TextView) mRoot.findViewById(R.id.base_toolbar_back);
        mTitle = (TextView) mRoot.findViewById(R.id.base_toolbar_title);
        mTitleSubmit = (TextView) mRoot.findViewById(R.id.base_toolbar_submit);
        mTitleOption = (TextView) mRoot.findViewById(R.id.base_toolbar_options);
        mCustomFrame = (FrameLayout) mRoot.findViewById(R.id.base_toolbar_custom);
        mSimpleLayout = mCustomFrame;
        mSearch = mRoot.findViewById(R.id.base_toolbar_search);
        mSearchTitle = (Button) mRoot.findViewById(R.id.base_toolbar_search_title);
        mSearchEdit = (EditText) mRoot.findViewById(R.id.base_toolbar_search_edit);
        mBackCustom = (TextView) mRoot.findViewById(R.id.base_toolbar_back_custom);
        mSubmitCustom = (TextView) mRoot.findViewById(R.id.base_toolbar_submit_custom);
        mTitleCarList = (TextView) mRoot.findViewById(R.id.base_toolbar_title_carlist);
        mTitleChange = (TextView) mRoot.findViewById(R.id.base_toolbar_change);
        mCarManagerTitle = mRoot.findViewById(R.id.toolbar_title_car_manager);
        mCarManagerSearch = mRoot.findViewById(R.id.toolbar_search_car_manage);
        mCarManagerSubmit = mRoot.findViewById(R.id.toolbar_submit_car_manage);
        mTitleBack.setOnClickListener(this);
        mBackCustom.setOnClickListener(this);
        mTitleSubmit.setOnClickListener(this);
        mSubmitCustom.setOnClickListener(this);
        mTitleOption.setOnClickListener(this);
        mSearchTitle.setOnClickListener(this);
        mTitleChange.setOnClickListener(this);
        // The bar sets its children side by side, so a custom view put back on the bar itself (as the
        // main screen's 消息 tab does) would get no room beside the bar's own views: it shows in its frame.
        mToolbar.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child == mCustomView) {
                    mToolbar.removeView(child);
                    mCustomFrame.addView(child);
                    mCustomFrame.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        super.setContentView(mRoot);
    }

    @Override
    public void setContentView(int layoutResID) {
        ensureRoot();
        mContentFrame.removeAllViews();
        LayoutInflater.from(this).inflate(layoutResID, mContentFrame, true);
    }

    @Override
    public void setContentView(View view) {
        ensureRoot();
        mContentFrame.removeAllViews();
        mContentFrame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        ensureRoot();
        mContentFrame.removeAllViews();
        mContentFrame.addView(view, params);
    }

    /**
     * Clicks of the title bar: the back views call back(), the submit views submit(). Screens
     * that handle their own clicks call super.onClick for the rest.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.base_toolbar_back || id == R.id.base_toolbar_back_custom) {
            back();
        } else if (id == R.id.base_toolbar_submit || id == R.id.base_toolbar_submit_custom || id == R.id.base_toolbar_change) {
            submit();
        } else if (id == R.id.base_toolbar_options) {
            options();
        } else if (id == R.id.base_toolbar_search_title) {
            search();
        } else if (id == R.id.base_toolbar_title) {
            selectShops();
        }
    }

    /** 返回: closes the screen. */
    protected void back() {
        finish();
    }

    /** 右侧按钮 */
    protected void submit() {
    }

    /** The option button of the more-options title. */
    protected void options() {
    }

    /** The search button of the search title: by default a tap on the search box (base_toolbar_search). */
    protected void search() {
        mSearch.performClick();
    }

    /** The title, where a screen makes it clickable: picks the shop the screen shows. */
    protected void selectShops() {
    }

    /** Shows only the views of one title form. */
    private void showForm(boolean normal, boolean search, boolean custom) {
        ensureRoot();
        mToolbar.setVisibility(View.VISIBLE);
        int n = normal ? View.VISIBLE : View.GONE;
        mTitleBack.setVisibility(n);
        mTitle.setVisibility(normal || custom ? View.VISIBLE : View.GONE);
        mTitleSubmit.setVisibility(n);
        mTitleSubmit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mTitleOption.setVisibility(View.GONE);
        mTitleCarList.setVisibility(View.GONE);
        mTitleChange.setVisibility(View.GONE);
        mSearch.setVisibility(search ? View.VISIBLE : View.GONE);
        mBackCustom.setVisibility(search ? View.VISIBLE : View.GONE);
        mSubmitCustom.setVisibility(search ? View.VISIBLE : View.GONE);
        mCustomFrame.setVisibility(custom ? View.VISIBLE : View.GONE);
        mCarManagerTitle.setVisibility(View.GONE);
        mCarManagerSearch.setVisibility(View.GONE);
        mCarManagerSubmit.setVisibility(View.GONE);
        // the custom view is let go, so a screen may put it on the bar again
        if (mCustomView != null && mCustomView.getParent() != null) {
            ((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
        }
    }

    /** Back and the title; the submit stays hidden until the screen gives it a word or shows it. */
    protected void enableNormalTitle() {
        showForm(true, false, false);
        mTitleBack.setText(R.string.fcbaseview_back);
        mTitleSubmit.setText("");
        mTitleSubmit.setVisibility(View.GONE);
    }

    /** A normal title with the given text on its submit button (保存, 完成, ...). */
    protected void enableNormalTitle(String submitText) {
        enableNormalTitle();
        mTitleSubmit.setText(submitText);
        mTitleSubmit.setVisibility(View.VISIBLE);
    }

    /** A normal title with the given word on its submit button, on the given background colour. */
    protected void enableNormalTitle(String title, int bg) {
        enableNormalTitle(title);
        mToolbar.setBackgroundColor(bg);
    }

    /** The plain title alone again, keeping its text. */
    protected void resetTitle() {
        showForm(false, false, false);
        mTitle.setVisibility(View.VISIBLE);
    }

    protected void enableNoTitle() {
        ensureRoot();
        mToolbar.setVisibility(View.GONE);
    }

    /** 取消 on the left, the given text on the right. */
    protected void enableCancelTitle(String submitText) {
        showForm(true, false, false);
        mTitleBack.setText(R.string.fcbaseview_cancel);
        mTitleSubmit.setText(submitText);
    }

    /** A normal title whose submit, the screen's menu, shows as 更多 (its picture). */
    protected void enableMoreTitle() {
        enableNormalTitle();
        mTitleSubmit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baselib_title_more_orange_icon, 0, 0, 0);
        mTitleSubmit.setVisibility(View.VISIBLE);
    }

    /** The more-title with the option button (options()) beside its submit, showing the share picture. */
    protected void enableMoreOptionsTitle() {
        enableMoreTitle();
        mTitleOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baselib_option_car_icon_share, 0, 0, 0);
        mTitleOption.setVisibility(View.VISIBLE);
    }

    /** Back, a search button and a right button. */
    protected void enableSearchBack() {
        showForm(false, true, false);
        mSearchTitle.setVisibility(View.VISIBLE);
        mSearchEdit.setVisibility(View.GONE);
    }

    /** Back, a search field and a right button. */
    protected void enableSearchEdit() {
        showForm(false, true, false);
        mSearchTitle.setVisibility(View.GONE);
        mSearchEdit.setVisibility(View.VISIBLE);
    }

    protected void enableGlobalSearchEdit() {
        enableSearchEdit();
    }

    /**
     * The home tab's search title: no 返回 (the main screen is not closed from its bar), the back view
     * reads 战报 (the screen points it at the report), and the + its screen shows reads its word again
     * after a normal title cleared it.
     */
    protected void enableDashboardGlobalSearchTitle() {
        enableSearchBack();
        mBackCustom.setVisibility(View.GONE);
        mTitleBack.setText("战报");
        mTitleSubmit.setText("+");
    }

    /** The title bar shows the given layout instead of its own views; returns that layout's view. */
    protected View enableCustomView(int layoutId) {
        showForm(false, false, true);
        mCustomFrame.removeAllViews();
        mCustomView = LayoutInflater.from(this).inflate(layoutId, mCustomFrame, false);
        mCustomFrame.addView(mCustomView);
        return mCustomView;
    }

    /** A centred title, back, and 选择 on the right (base_toolbar_submit_custom: submit()). */
    protected void enableCenterTxtBackAndSelect(String title) {
        enableNormalTitle();
        mTitle.setText(title);
        mSubmitCustom.setText(R.string.fcbaseview_select);
        mSubmitCustom.setVisibility(View.VISIBLE);
    }

    /**
     * The car-list title: back, the search box (base_toolbar_search_title: search()), the list's
     * title and the switch to the new list (base_toolbar_change: submit()).
     */
    protected void enableCarSourceTitle(String title) {
        enableSearchBack();
        mTitleCarList.setText(title == null ? "" : title);
        mTitleCarList.setVisibility(View.VISIBLE);
        mTitleChange.setVisibility(View.VISIBLE);
    }

    protected void enableNewCarListTitle() {
        enableCarSourceTitle(null);
    }

    /** The car manager's title: the shop's name and 搜索 (the screen shows its add-car view). */
    protected void enableCarManagerTitle() {
        showForm(false, false, false);
        mCarManagerTitle.setVisibility(View.VISIBLE);
        mCarManagerSearch.setVisibility(View.VISIBLE);
    }

    /** The widest the title may grow, in pixels. */
    protected void setTitleMaxLength(int maxWidth) {
        ensureRoot();
        mTitle.setMaxWidth(maxWidth);
    }
}
