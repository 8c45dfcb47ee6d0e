/*
 * Runs a car-source-only search scoped to a store and city taken from the launching intent. A
 * query comes from the IME search action or from a SearchEvent and goes to doSearch. doSearch
 * saves the keyword in the SearchPanelFragment, resets the car source fragment declared in the
 * layout, asks GlobalSearchPresenter for results and hides the panel. The presenter answers
 * through the GlobalSearchContract.View callbacks, which fill the fragment or show an error.
 * Editing the text shows the panel again, and the panel asks the presenter for association words.
 * RNShopSelectEvent swaps the city and store and repeats the last keyword.
 */
package com.lanvitor.fengche.ui.activity.workbench.search;

import android.content.Context;
import android.os.Bundle;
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

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.event.RNShopSelectEvent;
import com.lanvitor.fengche.event.SearchEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.model.workbench.GlobalSearchEntity;
import com.lanvitor.fengche.ui.activity.workbench.search.globalcar.GlobalCarSourceFragment;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CarSourceSearchActivity extends BaseActivity implements GlobalSearchContract.View {
    /**
     * Keys for the launching intent's extras; initData reads the store id, store name and city id
     * from them.
     */
    public static final String KEY_STORE = "key_store";
    public static final String KEY_STORE_NAME = "key_store_name";
    public static final String KEY_CITY = "key_city";
    public static final String KEY_CITY_NAME = "key_city_name";
    private SearchPanelFragment panelFragment;
    @BindView(R.id.base_toolbar_search_edit)
    EditText mSearchView;

    private GlobalCarSourceFragment carSourceFragment;
    /**
     * Last submitted query, kept for RNShopSelectEvent re-runs and passed with every result set to
     * the fragment.
     */
    private String searchKeyword;
    /**
     * Starts from the intent and is replaced by RNShopSelectEvent; empty city and store together
     * count as an all-store search in searchSuccess.
     */
    private String cityId;
    private String storeId;
    private String storeName;

    private GlobalSearchPresenter presenter;

    private View closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableGlobalSearchEdit();
        initToolbar2();
        // initData has to run after this, because it looks up the car source fragment declared in
        // this layout.
        setContentView(R.layout.act_car_source_search);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initData();
    }

    private void initToolbar2() {
        // Looks the edit up in the toolbar directly; this local hides the field, which ButterKnife
        // has not bound yet at this point.
        EditText mSearchView = (EditText) mToolbar.findViewById(R.id.base_toolbar_search_edit);
        mSearchView.setHint("VIN后四位/客户/车源/订单/文章");
        closeButton = mToolbar.findViewById(R.id.base_toolbar_close_custom);
    }

    private void initData() {
        // The fragment is declared in the layout, so this lookup finds it both on first creation
        // and after recreation.
        carSourceFragment = (GlobalCarSourceFragment) getSupportFragmentManager().findFragmentById(R.id.car_source_search_fragment);

        storeId = getIntent().getStringExtra(KEY_STORE);
        storeName = getIntent().getStringExtra(KEY_STORE_NAME);
        cityId = getIntent().getStringExtra(KEY_CITY);
        // Puts the fragment in non-global mode and hands it the intent's store scope before any
        // search runs.
        carSourceFragment.isGlobalSearch(false);
        carSourceFragment.setStoreInfo(storeId, storeName, cityId);
        addSearchPanel();
        // Created after addSearchPanel; the association listener reads the presenter field only
        // when it fires, so it reaches this instance.
        presenter = new GlobalSearchPresenter();
        presenter.attachView(this);
    }

    private void addSearchPanel() {
        panelFragment = (SearchPanelFragment) getSupportFragmentManager().findFragmentByTag("SearchPanelFragment");
        boolean restored = panelFragment != null;
        if (!restored) {
            // Arguments are set only on a new panel; a restored fragment keeps the arguments it
            // was first created with.
            panelFragment = new SearchPanelFragment();
            Bundle extras = new Bundle();
            extras.putString("store_key", "car_source_search");
            extras.putBoolean("clear_item_align_top", true);
            extras.putBoolean("clear_item_grey", true);
            panelFragment.setArguments(extras);
        }
        // Set on both new and restored panels, because a listener object is not part of a
        // fragment's saved state.
        panelFragment.setWordAssociation(new SearchPanelFragment.WordAssociation() {
            @Override
            public void onAssociate(SearchPanelFragment fragment, String key) {
                presenter.loadAssociateWord(key);
            }
        });
        // A panel restored on recreation is reused; a new one is added only when none exists.
        if (!restored) {
            getSupportFragmentManager().beginTransaction().add(R.id.global_search_root, panelFragment, "SearchPanelFragment").show(panelFragment).commit();
        }
    }

    @OnEditorAction(value = R.id.base_toolbar_search_edit)
    public  boolean search (int actionId) {
        // Only the IME search action runs a query; returning false for other actions leaves them
        // to the TextView's default handling.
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
        // The panel may call onAssociate with this text, which leads to
        // presenter.loadAssociateWord and then loadAssociateWordSuccess.
        panelFragment.onSeachKeyChange(editable.toString());
    }

    public void onEvent(SearchEvent event) {
        if (event == null) {
            return;
        }

        if (!TextUtils.isEmpty(event.getmQuery())) {
            // setText fires onSearchTextChange, which shows the panel again; doSearch runs
            // afterwards and hides it, so this order matters.
            mSearchView.setText(event.getmQuery());
            mSearchView.setSelection(event.getmQuery().length());
            doSearch(event.getmQuery());
        }
    }

    private void doSearch(String query) {
        // Only a null or empty query is ignored; a query of spaces is still sent.
        if (!TextUtils.isEmpty(query)) {
            FengCheAppUtil.addBury("ERP_APP_CAR-MANAGEMENT_SEARCH");
            if (closeButton != null) {
                closeButton.setVisibility(View.GONE);
            }
            hideKeyboard();

            searchKeyword = query;
            panelFragment.saveSearchKey(searchKeyword);
            // The fragment is reset before the new request is issued.
            carSourceFragment.resetStatus();
            presenter.onSearchCarSource(searchKeyword, cityId, storeId);
            // commitAllowingStateLoss lets the hide go through even after state has been saved,
            // where commit would throw.
            getSupportFragmentManager().beginTransaction().hide(panelFragment).commitAllowingStateLoss();
        }
    }

    private void hideKeyboard() {
        EditText searchView = (EditText) mToolbar.findViewById(R.id.base_toolbar_search_edit);
        if (searchView == null) {
            return;
        }

        // Each null check returns quietly and leaves the keyboard as it was.
        InputMethodManager imm = (InputMethodManager) searchView.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
    }

    public void onEvent(RNShopSelectEvent event) {
        this.cityId = event.getCity();
        this.storeId = event.getStore();
        // Repeats the search with the new scope and the last keyword; if no search has run yet,
        // searchKeyword is still null and is passed as is.
        presenter.onSearchCarSource(searchKeyword, cityId, storeId);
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
        // Detaching and unregistering come before super, so no presenter callback or bus event
        // reaches a finishing activity.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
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
        if (carSourceFragment != null) {
            carSourceFragment.setResultData(result, searchKeyword);
            // True only for zero cars with no city or store set. For example, count 0 with cityId
            // and storeId both empty gives true, while count 0 with a storeId gives false.
            if (result.getShopCarCount() == 0
                    && TextUtils.isEmpty(cityId) && TextUtils.isEmpty(storeId)) {
                carSourceFragment.isAllStoreHasNoCar(true);
            } else {
                carSourceFragment.isAllStoreHasNoCar(false);
            }
        }
    }

    @Override
    public void searchFailed(ResponseError error) {
        showNetError();
    }

    private void showNetError() {
        FCToast.toast(this, "网络错误，请重新搜索...", 0, Toast.LENGTH_SHORT);
        // Replaces the shown results with the empty entity, so a failure does not leave the
        // previous keyword's list in view.
        carSourceFragment.setResultData(GlobalSearchEntity.EMPTY_ESEARCH_EMTITY, searchKeyword);
    }

    @Override
    public com.lanvitor.fengche.ui.activity.workbench.search.GlobalSearchContract.Presenter createPresenter() {
        return null;
    }
}
