/*
 * Runs a workbench-wide search whose results are split across four tabbed fragments for car
 * sources, customers, orders and articles. On creation it loads the last selected shop from
 * preferences, or falls back to defaults that depend on a permission. It then builds or recovers
 * the four fragments and adds a SearchPanelFragment for history and word association. A submitted
 * query goes straight to the customer, order and article fragments and also to
 * GlobalSearchPresenter. The presenter's searchSuccess feeds car results to the car fragment and
 * writes each tab's count into its title. RNShopSelectEvent changes the city and store and repeats
 * the search.
 */
package com.lanvitor.fengche.ui.activity.workbench.search;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.network.util.SingleInstanceUtils;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.common.CustomerType;
import com.lanvitor.fengche.event.RNShopSelectEvent;
import com.lanvitor.fengche.event.SearchEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.model.workbench.GlobalSearchEntity;
import com.lanvitor.fengche.ui.activity.workbench.search.globalarticle.GlobalArticleFragment;
import com.lanvitor.fengche.ui.activity.workbench.search.globalcar.GlobalCarSourceFragment;
import com.lanvitor.fengche.ui.activity.workbench.search.globalcustomer.GlobalCustomerFragment;
import com.lanvitor.fengche.ui.activity.workbench.search.globalorder.GlobalOrderFragment;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Map;

public class GlobalSearchActivity extends BaseActivity implements GlobalSearchContract.View {
    private SearchPanelFragment panelFragment;
    @BindView(R.id.base_toolbar_search_edit)EditText mSearchView;
    @BindView(R.id.global_search_tab) TabLayout tabLayout;
    @BindView(R.id.global_search_viewpager) ViewPager viewPager;

    private GlobalCustomerFragment customerFragment;
    private GlobalCarSourceFragment carSourceFragment;
    private GlobalOrderFragment orderFragment;
    private GlobalArticleFragment articleFragment;

    private String searchKeyword;
    /**
     * Scope fields start empty and are filled by loadSelectedShop before any fragment reads them;
     * empty city and store mean no shop filter.
     */
    private String storeId = "";
    private String cityId = "";
    private String storeName = "";

    /**
     * Preference key for the selected shop, stored as JSON whose "data" object holds code,
     * cityCode, cityName and name.
     */
    public static final String GLOBAL_SELECTED_SHOP = "global_selected_shop";

    private GlobalSearchPresenter presenter;

    private View closeButton;
    /**
     * Parsed preference map; it stays null when parsing throws.
     */
    private Map<String, Object> selectedShopData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableGlobalSearchEdit();
        initToolbar3();
        setContentView(R.layout.act_global_search);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Must run before initFragments, which hands storeId, storeName and cityId to a new car
        // source fragment.
        loadSelectedShop();

        // The fragment fields must be set before the adapter is attached, because getItem returns
        // them.
        initFragments(viewPager, savedInstanceState);
        // A limit of 3 keeps all four pages alive around any selected tab, so switching tabs
        // destroys none of them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new SearchPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Calls addBury with one name per tab position, in the adapter's order: car,
                // customer, order, article.
                switch (tab.getPosition()) {
                    case 0:
                        FengCheAppUtil.addBury("search_cars");
                        break;
                    case 1:
                        FengCheAppUtil.addBury("search_users");
                        break;
                    case 2:
                        FengCheAppUtil.addBury("search_orders");
                        break;
                    case 3:
                        FengCheAppUtil.addBury("search_scrap");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The panel is added after the pager is set up; its association listener reads presenter
        // only when it fires, after the next lines have set it.
        addSearchPanel();
        presenter = new GlobalSearchPresenter();
        presenter.attachView(this);
    }

    private void initFragments(ViewPager viewPager, Bundle savedInstanceState){
        // On a fresh start each fragment is built with its setup: the car fragment in global mode
        // with the shop scope, the customer fragment with the My type ordinal, and the order
        // fragment with list type 1.
        if (savedInstanceState == null) {
            if (carSourceFragment == null) {
                carSourceFragment = new GlobalCarSourceFragment();
                carSourceFragment.isGlobalSearch(true);
                carSourceFragment.setStoreInfo(storeId, storeName, cityId);
            }

            if (customerFragment == null) {
                customerFragment = new GlobalCustomerFragment();
                Bundle b1 = new Bundle();
                b1.putInt("customer_type", CustomerType.My.ordinal());
                customerFragment.setArguments(b1);
            }

            if (orderFragment == null) {
                orderFragment = new GlobalOrderFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("ORDER_LIST_FRAGMENT_TYPE", 1);
                orderFragment.setArguments(bundle);
            }

            if (articleFragment == null) {
                articleFragment = new GlobalArticleFragment();
            }
        } else {
            // Reuse the fragments the pager adapter already restored after recreation
            carSourceFragment = (GlobalCarSourceFragment) getSupportFragmentManager().findFragmentByTag(makeFragmentTag(viewPager.getId(), 0));
            customerFragment = (GlobalCustomerFragment) getSupportFragmentManager().findFragmentByTag(makeFragmentTag(viewPager.getId(), 1));
            orderFragment = (GlobalOrderFragment) getSupportFragmentManager().findFragmentByTag(makeFragmentTag(viewPager.getId(), 2));
            articleFragment = (GlobalArticleFragment) getSupportFragmentManager().findFragmentByTag(makeFragmentTag(viewPager.getId(), 3));
        }
    }

    /**
     * Rebuilds the tag that FragmentPagerAdapter gives its pages. For pager id N and position 2 it
     * yields android:switcher:N:2, so restore finds the adapter's own instances instead of making
     * duplicates.
     */
    private String makeFragmentTag(int vpId, int index) {
        return "android:switcher:" + vpId + ":" + index;
    }

    private void initToolbar3() {
        EditText mSearchView = (EditText) mToolbar.findViewById(R.id.base_toolbar_search_edit);
        mSearchView.setHint("VIN后四位/车型/客户/订单");
        closeButton = mToolbar.findViewById(R.id.base_toolbar_close_custom);
    }

    private void loadSelectedShop() {
        try {
            // Parse errors are printed and leave selectedShopData null, which selects the defaults
            // below.
            selectedShopData = SingleInstanceUtils.getGsonInstance().fromJson(CacheDataUtil.getPrefData(GLOBAL_SELECTED_SHOP,
                    ""), new TypeToken<Map<String, Object>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (selectedShopData != null) {
            Map<String, Object> data = (Map<String, Object>) selectedShopData.get("data");
            if (data != null) {
                // A missing or empty code or cityCode becomes "", so the ids are never null after
                // this.
                this.storeId = TextUtils.isEmpty((String) data.get("code")) ? "" : (String) data.get("code");
                this.cityId = TextUtils.isEmpty((String) data.get("cityCode")) ? "" : (String) data.get("cityCode");
                // The first branch runs only when cityName is present and code is empty. For
                // example, cityName "A", name "B" and no code give "AB" plus a fixed suffix, while
                // any non-empty code gives name alone.
                if (!(data.get("cityName") == null || (!TextUtils.isEmpty((String) data.get("code"))))) {
                    this.storeName = (String) data.get("cityName") +  (String) data.get("name") + "门店";
                } else {
                    this.storeName = (String) data.get("name");
                }
            } else {
                this.storeId = defaultStoreId();
                this.cityId = defaultCityId();
                this.storeName = defaultStoreName();
            }
        } else {
            this.storeId = defaultStoreId();
            this.cityId = defaultCityId();
            this.storeName = defaultStoreName();
        }
    }

    /**
     * The three defaults share one permission test: with the shop-select permission they mean no
     * filter and an all-stores label; without it they take the login user's store, city and store
     * name.
     */
    private String defaultStoreId() {
        if (FengCheAppLike.hasPermission("APP-CAR-SELECT_SHOP")) {
            return "";
        } else {
            return AccountInfoManager.getLoginUser().getStore();
        }
    }

    private String defaultCityId() {
        if (FengCheAppLike.hasPermission("APP-CAR-SELECT_SHOP")) {
            return "";
        } else {
            return AccountInfoManager.getLoginUser().getCityCode();
        }
    }

    private String defaultStoreName() {
        if (FengCheAppLike.hasPermission("APP-CAR-SELECT_SHOP")) {
            return "全部门店";
        } else {
            return AccountInfoManager.getLoginUser().getStoreName();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void addSearchPanel() {
        panelFragment = (SearchPanelFragment) getSupportFragmentManager().findFragmentByTag("SearchPanelFragment");
        boolean restored = panelFragment != null;
        if (!restored) {
            panelFragment = new SearchPanelFragment();
            Bundle extras = new Bundle();
            // Same flow as in CarSourceSearchActivity; only this store_key value differs, and like
            // the other arguments it is set only on a new panel.
            extras.putString("store_key", "global_search");
            extras.putBoolean("clear_item_align_top", true);
            extras.putBoolean("clear_item_grey", true);
            panelFragment.setArguments(extras);
        }
        panelFragment.setWordAssociation(new SearchPanelFragment.WordAssociation() {
            @Override
            public void onAssociate(SearchPanelFragment fragment, String key) {
                presenter.loadAssociateWord(key);
            }
        });
        if (!restored) {
            getSupportFragmentManager().beginTransaction().add(R.id.global_search_root, panelFragment, "SearchPanelFragment").show(panelFragment).commit();
        }
    }

    @OnEditorAction(value = R.id.base_toolbar_search_edit)
    public boolean search(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch(mSearchView.getText().toString());
            return true;
        }

        return false;
    }

    @OnTextChanged(value = R.id.base_toolbar_search_edit, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearchTextChange(Editable editable) {
        // Any edit made after a search brings back the panel and the close button that doSearch
        // hid.
        if (panelFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction()
                    .show(panelFragment)
                    .commitAllowingStateLoss();
            if (closeButton != null) {
                closeButton.setVisibility(View.VISIBLE);
            }
        }
        panelFragment.onSeachKeyChange(editable.toString());
    }

    public void onEvent(SearchEvent event) {
        if (event == null) {
            return;
        }

        if (!TextUtils.isEmpty(event.getmQuery())) {
            // setText fires onSearchTextChange, which shows the panel again; doSearch then hides
            // it, so this order matters.
            mSearchView.setText(event.getmQuery());
            mSearchView.setSelection(event.getmQuery().length());
            doSearch(event.getmQuery());
        }
    }

    public void onEvent(RNShopSelectEvent event) {
        this.cityId = event.getCity();
        this.storeId = event.getStore();
        // Uses onSearch, which covers every tab, with the new scope and the last keyword;
        // searchKeyword is null if no search has run yet.
        presenter.onSearch(searchKeyword, cityId, storeId);
    }

    private void doSearch(String query) {
        // Rejects null, empty and space-only input: "   " becomes "" after spaces are removed, so
        // the toast is shown. Only the space character is stripped.
        if (!TextUtils.isEmpty(query) && !TextUtils.isEmpty(query.replace(" ",""))) {
            if (closeButton != null) {
                closeButton.setVisibility(View.GONE);
            }
            FengCheAppUtil.addBury("ERP_APP_BENCH_SEARCH");
            hideKeyboard();

            searchKeyword = query;
            panelFragment.saveSearchKey(searchKeyword);
            // These three fragments get the keyword directly, while car results arrive only
            // through searchSuccess.
            customerFragment.setSearchKeyWords(searchKeyword);
            orderFragment.setSearchKeyWords(searchKeyword);
            articleFragment.setSearchKeyWords(searchKeyword);
            carSourceFragment.resetStatus();
            presenter.onSearch(searchKeyword, cityId, storeId);
            // commitAllowingStateLoss lets the hide run even after state has been saved.
            getSupportFragmentManager().beginTransaction().hide(panelFragment).commitAllowingStateLoss();
        } else {
            FCToast.toast(this, "请输入有效关键字", 0, Toast.LENGTH_SHORT);
        }
    }

    private void hideKeyboard() {
        EditText searchView = (EditText) mToolbar.findViewById(R.id.base_toolbar_search_edit);
        if (searchView == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) searchView.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
    }

    @Override
    public void onNetError() {
        showNetError();
    }

    @Override
    public void loadAssociateWordSuccess(List<String> words) {
        panelFragment.updateAssociateWords(words);
    }

    @Override
    public void searchSuccess(GlobalSearchEntity result) {
        // Only the car fragment gets the full result; the other tabs get just their counts below.
        carSourceFragment.setResultData(result, searchKeyword);
        // Each title is the label followed by its count with no separator; a car count of 12 gives
        // the car label plus "12". Indexes 0 to 3 rely on the four tabs the adapter creates.
        tabLayout.getTabAt(0).setText(concatCount("车源", result.getShopCarCount()));
        tabLayout.getTabAt(1).setText(concatCount("客户", result.getCustomerCount()));
        tabLayout.getTabAt(2).setText(concatCount("订单", result.getOrderCount()));
        tabLayout.getTabAt(3).setText(concatCount("文章", result.getArticleCount()));

        // True only for zero cars with neither city nor store set; a zero count with a store
        // selected gives false.
        if (result.getShopCarCount() == 0
                && TextUtils.isEmpty(cityId) && TextUtils.isEmpty(storeId)) {
            carSourceFragment.isAllStoreHasNoCar(true);
        } else {
            carSourceFragment.isAllStoreHasNoCar(false);
        }
    }

    private String concatCount(String tip, int count) {
        return tip + count;
    }

    @Override
    public void searchFailed(ResponseError error) {
        showNetError();
    }

    private void showNetError() {
        FCToast.toast(this, "网络错误，请重新搜索...", 0, Toast.LENGTH_SHORT);
        // Replaces the car results with the empty entity, so a failure does not leave the previous
        // keyword's cars shown.
        carSourceFragment.setResultData(GlobalSearchEntity.EMPTY_ESEARCH_EMTITY, searchKeyword);
    }

    @Override
    public GlobalSearchContract.Presenter createPresenter() {
        return null;
    }

    /**
     * Hands the pager the activity's fragment fields instead of building new ones; the title order
     * has to match the indexes used by the tab listener and by searchSuccess.
     */
    class SearchPagerAdapter extends FragmentPagerAdapter {
        private String[] titles = {"车源", "客户", "订单", "文章"};

        public SearchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Valid for positions 0 to 3; any other index is outside the titles array.
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return carSourceFragment;
            } else if (position == 1) {
                return customerFragment;
            } else if (position == 2) {
                return orderFragment;
            } else if (position == 3) {
                return articleFragment;
            }

            return GlobalSearchCustomerTab.newInstance("", "");
        }
    }
}
