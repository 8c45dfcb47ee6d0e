/*
 * Runs a broker search screen made of a toolbar search field, a pager of broker-list fragments and
 * a search-history panel. The launching intent's privacy flag chooses between two pages with tabs
 * (my brokers, all brokers) and a single my-brokers page with the tab strip hidden. A query is
 * either confirmed with the keyboard's search action or delivered as a SearchEvent. It is then
 * passed to each list fragment that exists and saved in the panel, and the panel is hidden; any
 * later edit of the text shows the panel again. onCreate must read the intent before the tabs are
 * built, and bind views before the pager and panel are set up.
 */
package com.lanvitor.fengche.marketing.allperson.brokermanage.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.event.SearchEvent;
import com.lanvitor.fengche.marketing.allperson.brokermanage.allbroker.AllBrokerManagerFragment;
import com.lanvitor.fengche.marketing.allperson.brokermanage.mybroker.MyBrokerManagerFragment;
import com.lanvitor.fengche.ui.activity.workbench.search.SearchPanelFragment;

import de.greenrobot.event.EventBus;

public class BrokerSearchActivity extends BaseActivity {
    @BindView(R.id.base_toolbar_search_edit)    EditText            mSearchView;
    @BindView(R.id.broker_search_tab)           TabLayout           mBrokerSearchTab;
    @BindView(R.id.broker_search_viewpager)     ViewPager           mBrokerSearchViewpager;

    @BindView(R.id.broker_search_root)          RelativeLayout      mGlobalSearchRoot;

    private SearchPanelFragment         searchPanelFragment;

    private MyBrokerManagerFragment     myBrokerFragment;
    private AllBrokerManagerFragment    allBrokerFragment;
    private BrokerSearchPagerAdapter    pagerAdapter;
    /**
     * Page count shared by the tab strip and the adapter: 1 by default, 2 when the intent turns on
     * privacy mode.
     */
    private int                         tabCount = 1;
    private boolean                     privacyMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, since setupTabs and the adapter both read tabCount.
        parseIntent(getIntent());
        enableSearchEdit();
        setSearchHint();
        setContentView(R.layout.act_broker_search);
        ButterKnife.bind(this);
        // On a fresh start this creates both list fragments; after recreation it takes back the
        // ones the fragment manager restored.
        initFragments(mBrokerSearchViewpager, savedInstanceState);
        setupPager();
    }

    private void setupPager() {
        setupTabs();
        // With at most two pages, a limit of one keeps the neighbouring page alive, so both
        // fragments stay attached while either is shown.
        mBrokerSearchViewpager.setOffscreenPageLimit(1);
        pagerAdapter = new BrokerSearchPagerAdapter(getSupportFragmentManager(), tabCount);
        mBrokerSearchViewpager.setAdapter(pagerAdapter);
        // The two listeners keep tabs and pager in step both ways: swiping selects the tab, and
        // tapping a tab moves the pager.
        mBrokerSearchViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBrokerSearchTab));
        mBrokerSearchTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mBrokerSearchViewpager));
        addSearchPanel();
    }

    private void parseIntent(Intent intent) {
        if (null != intent) {
            privacyMode = intent.getBooleanExtra("AllPersonSoldCarActivity.Privacy", false);
            tabCount = privacyMode ? 2 : 1;
        }
    }

    /**
     * Each tab gets a custom view titled from getTabTitles at the same index, so titles line up
     * with pager positions 0 and 1.
     */
    private void setupTabs() {
        if (tabCount <= 1) {
            mBrokerSearchTab.setVisibility(View.GONE);
        } else {
            LayoutInflater inflater = getLayoutInflater();
            for (int i = 0; i < tabCount; ++i) {
                TabLayout.Tab tab = mBrokerSearchTab.newTab();
                View view = inflater.inflate(R.layout.view_combine_tab, mBrokerSearchTab, false);
                tab.setCustomView(view);
                TextView textView = ButterKnife.findById(view, R.id.combine_title);
                textView.setText(getTabTitles()[i]);
                mBrokerSearchTab.addTab(tab);
            }

            // Posted so it runs after setupPager has attached the adapter; it opens the
            // all-brokers page first.
            mBrokerSearchViewpager.post(new Runnable() {
                @Override
                public void run() {
                    mBrokerSearchViewpager.setCurrentItem(1);
                }
            });

            mBrokerSearchTab.setVisibility(View.VISIBLE);
        }
    }

    private String[] getTabTitles() {
        return new String[] {"我的经纪人", "全部经纪人"};
    }

    /**
     * Registering only from onStart to onStop means SearchEvents are handled only while the screen
     * is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Setting the text first fires onSearchTextChange, which can show the panel; doSearch then
     * hides it, so the panel ends hidden with the query stored. Null events and empty queries are
     * ignored.
     */
    public void onEvent(SearchEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getmQuery())) {
            mSearchView.setText(event.getmQuery());
            mSearchView.setSelection(event.getmQuery().length());
            doSearch(event.getmQuery());
        }
    }

    private void addSearchPanel() {
        // A panel restored on recreation is reused; a new one is added only when none exists.
        searchPanelFragment = (SearchPanelFragment) getSupportFragmentManager().findFragmentByTag("SearchPanelFragment");
        if (searchPanelFragment != null) {
            return;
        }
        searchPanelFragment = new SearchPanelFragment();
        Bundle args = new Bundle();
        args.putString("store_key", "broker_search");
        args.putBoolean("clear_item_align_top", false);
        searchPanelFragment.setArguments(args);

        getSupportFragmentManager().beginTransaction().add(R.id.broker_search_root, searchPanelFragment, "SearchPanelFragment").show(searchPanelFragment)
                .commit();
    }

    /**
     * Runs after every text change, including the setText in onEvent, and relies on
     * searchPanelFragment having been set in onCreate. A hidden panel has its view state reset
     * before it is shown; a visible panel is left alone.
     */
    @OnTextChanged(value = R.id.base_toolbar_search_edit, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearchTextChange(Editable editable) {
        if (searchPanelFragment.isHidden()) {
            searchPanelFragment.resetSearchViewState();
            getSupportFragmentManager().beginTransaction().show(searchPanelFragment).commit();
        }
    }

    /**
     * This runs before setContentView and ButterKnife.bind, while mSearchView is still null, so
     * the edit text is reached through mToolbar.
     */
    private void setSearchHint() {
        EditText editText = (EditText) mToolbar.findViewById(R.id.base_toolbar_search_edit);
        editText.setHint("请输入经纪人名称/手机号");
    }

    /**
     * After recreation, each field becomes the fragment held under the pager tag for position 0 or
     * 1. It stays null if none was restored, for example the all-brokers page when only one page
     * existed.
     */
    private void initFragments(ViewPager viewPager, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            if (myBrokerFragment == null) {
                myBrokerFragment = MyBrokerManagerFragment.newInstance(17);
            }
            if (allBrokerFragment == null) {
                allBrokerFragment = AllBrokerManagerFragment.newInstance(17);
            }
        } else {
            myBrokerFragment = (MyBrokerManagerFragment) getSupportFragmentManager().findFragmentByTag(makeFragmentTag(viewPager.getId(), 0));
            allBrokerFragment = (AllBrokerManagerFragment) getSupportFragmentManager().findFragmentByTag(makeFragmentTag(viewPager.getId(), 1));
        }
    }

    /**
     * Rebuilds the tag FragmentPagerAdapter gives the fragments it adds; a pager id of 42 and
     * position 1 give "android:switcher:42:1".
     */
    private String makeFragmentTag(int viewId,  int position) {
        return "android:switcher:" + viewId + ":" + position;
    }

    /**
     * 3 is EditorInfo.IME_ACTION_SEARCH; returning true marks it handled, and any other action
     * returns false for default handling.
     */
    @OnEditorAction(R.id.base_toolbar_search_edit) public boolean search(int id) {
        if (id == 3) {
            doSearch(mSearchView.getText().toString());
            return true;
        }
        return false;
    }

    /**
     * An empty query does nothing; otherwise every existing list fragment gets the key, even one
     * whose page is not shown.
     */
    private void doSearch(String searchKey) {
        if (!TextUtils.isEmpty(searchKey)) {
            if (myBrokerFragment != null) {
                myBrokerFragment.setSearchKey(searchKey);
            }
            if (allBrokerFragment != null) {
                allBrokerFragment.setSearchKey(searchKey);
            }

            searchPanelFragment.saveSearchKey(searchKey);
            // commitAllowingStateLoss does not throw when this runs after the state was saved,
            // though the hide may then not survive recreation.
            getSupportFragmentManager().beginTransaction().hide(searchPanelFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Serves the activity's prebuilt fragments; FragmentPagerAdapter calls getItem only for a
     * position with no fragment under its tag.
     */
    class BrokerSearchPagerAdapter extends FragmentPagerAdapter {
        private final int count;

        public BrokerSearchPagerAdapter(FragmentManager fm, int count) {
            super(fm);
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return myBrokerFragment;
            } else {
                return allBrokerFragment;
            }
        }
    }
}
