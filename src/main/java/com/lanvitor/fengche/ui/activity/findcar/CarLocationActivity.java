/*
 * Runs a three-step store picker: a province list loads at start, a city list slides in for the
 * chosen province, and a paged shop list slides in for the chosen city. Choices arrive as EventBus
 * events, which reach this activity only between onStart and onStop. ProvinceEvent triggers
 * loadCities and CityEvent triggers loadShops. A StoreEvent sends the chosen store back as the
 * activity result and finishes. The province list is indexed by group letter for the side index
 * bar and by code for the initial scroll. Any scroll of the province list hides the city and shop
 * panels and resets their selections.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.CityAdapter;
import com.lanvitor.fengche.adapter.ProvinceAdapter;
import com.lanvitor.fengche.adapter.ShopAdapter;
import com.lanvitor.fengche.api.dashboard.DictApi;
import com.lanvitor.fengche.api.shop.ShopInfoApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.event.CityEvent;
import com.lanvitor.fengche.event.ProvinceEvent;
import com.lanvitor.fengche.event.StoreEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.customer.City;
import com.lanvitor.fengche.model.customer.Province;
import com.lanvitor.fengche.model.findcar.Shop;
import com.lanvitor.fengche.model.findcar.ShopWithCount;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.IndexBar;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 选店页面：左侧展示省份，中间是所在省的城市，点击某个城市后，右侧展示所在城市的店铺
 */

public class CarLocationActivity extends BaseActivity {

    @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;// 显示列表加载状态的布局
    @BindView(R.id.province_recycler_view) RecyclerView mProvinceRecyclerView;// 省份列表
    /**
     * Shown once a province's cities load; its width is set to 4/5 of the display in onCreate.
     */
    @BindView(R.id.city_recycler_view) RecyclerView mCityRecyclerView;
    /**
     * Shown once the first page of a city's shops loads; its width is set to 3/5 of the display.
     */
    @BindView(R.id.shop_recycler_view) RecyclerView mShopRecyclerView;
    @BindView(R.id.siderBar) IndexBar mSiderBar; // 字母索引栏
    /**
     * Shows the letter picked on the index bar, and hides when that letter has no province.
     */
    @BindView(R.id.tipLetter) TextView mTipLetter;

    /**
     * Shown while cities load and while the first shop page loads; later shop pages load without
     * it.
     */
    private FCLoadingDialog loadingDialog;
    /**
     * Handed to ProvinceAdapter at construction and then filled in place, so this instance is
     * never reassigned.
     */
    private final List<Province> provinces = new ArrayList<>(40); // 省列表
    /**
     * Maps each group character to the first province position carrying it, for example '#' to 0
     * for the nationwide entry.
     */
    private Map<Character, Integer> letterPositions = new ArrayMap<>(27);//索引->省份首字母位置

    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private ShopAdapter shopAdapter;
    private LinearLayoutManager provinceLayoutManager;
    private LinearLayoutManager cityLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_car_location);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);

        // 加载框
        loadingDialog = new FCLoadingDialog(this);

        // 初始化省份列表
        initialProvinceCode = getIntent().getStringExtra("province_code");
        // Both extras may be absent, and then they are null; they are used for preselection in the
        // adapters and for the initial scroll.
        initialCityCode = getIntent().getStringExtra("city_code");
        provinceAdapter = new ProvinceAdapter(this, provinces, initialProvinceCode);
        mProvinceRecyclerView.setHasFixedSize(true);
        provinceLayoutManager = new LinearLayoutManager(this);
        mProvinceRecyclerView.setLayoutManager(provinceLayoutManager);
        mProvinceRecyclerView.setAdapter(provinceAdapter);
        final StickyRecyclerHeadersDecoration provinceDecoration = new StickyRecyclerHeadersDecoration(provinceAdapter);
        mProvinceRecyclerView.addItemDecoration(provinceDecoration);
        // The sticky decoration caches header views, so headers are invalidated whenever the
        // province data changes.
        provinceAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                provinceDecoration.invalidateHeaders();
            }
        });

        // 初始化城市列表
        cityAdapter = new CityAdapter(this, initialCityCode);
        mCityRecyclerView.setHasFixedSize(true);
        cityLayoutManager = new LinearLayoutManager(this);
        mCityRecyclerView.setLayoutManager(cityLayoutManager);
        mCityRecyclerView.setAdapter(cityAdapter);

        // 城市列表宽度占屏幕4/5；省份列表滚动时收起城市和店铺列表
        ViewGroup.LayoutParams layoutParams = mCityRecyclerView.getLayoutParams();
        // For a 1080 px wide display this gives 864 px.
        layoutParams.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() * 4 / 5;
        mCityRecyclerView.setLayoutParams(layoutParams);
        // onScrolled runs on every scroll step. The visibility checks make each slide-out run
        // once, while the selection resets and title restore repeat on each step.
        mProvinceRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (mCityRecyclerView.getVisibility() == View.VISIBLE) {
                    mCityRecyclerView.setVisibility(View.INVISIBLE);
                    // Slides the panel right by its own width, from its place to off-screen.
                    TranslateAnimation translateAnimation = new TranslateAnimation(0, mCityRecyclerView.getWidth(), 0, 0);
                    translateAnimation.setDuration(200);
                    mCityRecyclerView.startAnimation(translateAnimation);
                    provinceAdapter.clearSelection();
                }
                if (mShopRecyclerView.getVisibility() == View.VISIBLE) {
                    mShopRecyclerView.setVisibility(View.INVISIBLE);
                    TranslateAnimation translateAnimation = new TranslateAnimation(0, mShopRecyclerView.getWidth(), 0, 0);
                    translateAnimation.setDuration(200);
                    mShopRecyclerView.startAnimation(translateAnimation);
                }
                cityAdapter.clearSelection();
                provinceAdapter.setmPreProvinceCode("");
                mSiderBar.setVisibility(View.VISIBLE);
                mTitle.setText(R.string.title_activity_car_location);
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // 初始化店铺列表
        shopAdapter = new ShopAdapter();
        mShopRecyclerView.setHasFixedSize(true);
        final LinearLayoutManager shopLayoutManager = new LinearLayoutManager(this);
        mShopRecyclerView.setLayoutManager(shopLayoutManager);
        StickyRecyclerHeadersDecoration shopDecoration = new StickyRecyclerHeadersDecoration(shopAdapter);
        mShopRecyclerView.addItemDecoration(shopDecoration);
        ViewGroup.LayoutParams layoutParams1 = mShopRecyclerView.getLayoutParams();
        // For a 1080 px wide display this gives 648 px.
        layoutParams1.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() * 3 / 5;
        mShopRecyclerView.setLayoutParams(layoutParams1);
        // Asks for the next page near the end of the list, but only while the adapter's progress
        // flag is on; loadShops turns the flag on when a full page of 100 arrives.
        mShopRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(shopLayoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {
                if (shopAdapter.ismEnableProg()) {
                    loadShops();
                }
            }
        }));
        shopAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                shopDecoration.invalidateHeaders();
            }
        });
        mShopRecyclerView.setAdapter(shopAdapter);

        // 空布局点击重新加载监听器
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadProvinces();
            }
        });

        // Both services are created before the first request, since loadProvinces uses dictApi
        // immediately.
        shopInfoApi = RetrofitFactory.getDefault().create(ShopInfoApi.class);
        dictApi = RetrofitFactory.getDefault().create(DictApi.class);
        //请求服务器
        loadProvinces();
    }

    // 请求服务器
    private ShopInfoApi shopInfoApi;
    private DictApi dictApi;

    // 加载省数据
    private void loadProvinces() {
        // On success the nationwide entry is put first, then the sorted provinces; a null list or
        // a parse error shows the empty state, and a network failure shows the error state.
        mEmptyLayout.showLoading();
        Call<StandRespS<List<Province>>> call = dictApi.getProvince();
        call.enqueue(new Callback<StandRespS<List<Province>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<Province>>> call, Response<StandRespS<List<Province>>> response) {
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    List<Province> temp = response.body().getData();
                    if (temp == null) {
                        mEmptyLayout.showEmpty();
                        return;
                    }
                    // Sorting by Province's own ordering keeps provinces of the same group letter
                    // next to each other, so the first position stored per letter starts that
                    // letter's run.
                    Collections.sort(temp);
                    // The nationwide choice has an empty code and group '#', so it sits at
                    // position 0 under '#'.
                    Province all = new Province();
                    all.setName("全国");
                    all.setCode("");
                    all.setGroup('#');
                    provinces.add(0, all);
                    provinces.addAll(1, temp);
                    provinceAdapter.notifyDataSetChanged();
                    // Indexing runs after the list has its final order, because the stored
                    // positions are indices into provinces.
                    indexProvinces(provinces);
                    // 设置字母索引栏的监听器
                    mSiderBar.setIndexBarFilter(new IndexBar.IIndexBarFilter() {
                        @Override
                        public void filterList(float startY, int index, char filterChar) {
                            Integer pos = letterPositions.get(filterChar);
                            if (pos == null) {
                                mTipLetter.setVisibility(View.GONE);
                            } else {
                                mTipLetter.setVisibility(View.VISIBLE);
                                mTipLetter.setText(String.valueOf(filterChar));
                                // An offset of 0 puts the first province of that letter at the top
                                // of the list.
                                provinceLayoutManager.scrollToPositionWithOffset(pos, 0);
                            }
                        }
                    });
                    // Scrolls only when the code from the intent was indexed; a null or unknown
                    // code leaves the list at the top.
                    if (provinceCodePositions.get(initialProvinceCode) != null)
                        provinceLayoutManager.scrollToPosition(provinceCodePositions.get(initialProvinceCode));
                    mEmptyLayout.hide();
                } else {
                    mEmptyLayout.showEmpty();
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<Province>>> call, Throwable t) {
                // Null checks guard against the callback arriving after the views and dialog are
                // gone.
                if (loadingDialog != null) loadingDialog.dismiss();
                if (mEmptyLayout != null) mEmptyLayout.showError();
                ErrorHandler.commonError(CarLocationActivity.this, ResponseError.networkError());
            }
        });
    }

    // 加载城市数据
    private void loadCities(String provinceCode) {
        // The province code is stored in the shop adapter before the request, so it is set even if
        // the request fails.
        loadingDialog.show();
        shopAdapter.setmProviceCode(provinceCode);
        Call<StandRespS<List<City>>> call = dictApi.getCity(provinceCode);
        call.enqueue(new Callback<StandRespS<List<City>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<City>>> call, Response<StandRespS<List<City>>> response) {
                loadingDialog.dismiss();
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    mSiderBar.setVisibility(View.INVISIBLE);
                    List<City> temp = response.body().getData();
                    // With null data the index bar stays hidden and the city list is left as it
                    // was.
                    if (temp == null) return;
                    City province = new City();
                    province.setName("不限城市");
                    province.setCode("");
                    // The no-limit city has an empty code and is put first, before indexing, so
                    // the indexed positions match adapter positions.
                    temp.add(0, province);
                    indexCities(temp);
                    cityAdapter.setItems(temp);
                    mCityRecyclerView.setVisibility(View.VISIBLE);
                    // 如果有展示的店铺，则隐藏店铺列表
                    if (mShopRecyclerView.getVisibility() == View.VISIBLE) {
                        mShopRecyclerView.setVisibility(View.INVISIBLE);
                        TranslateAnimation translateAnimation = new TranslateAnimation(0, mShopRecyclerView.getWidth(), 0, 0);
                        translateAnimation.setDuration(200);
                        mShopRecyclerView.startAnimation(translateAnimation);
                    }
                    mTitle.setText(R.string.title_activity_city_list);
                    // The intent's city code is tried for each province loaded, and it scrolls
                    // only when that province's list contains it.
                    if (cityCodePositions.get(initialCityCode) != null)
                        cityLayoutManager.scrollToPosition(cityCodePositions.get(initialCityCode));
                    // Slides in from its own width to the right back to its place.
                    TranslateAnimation translateAnimation = new TranslateAnimation(mCityRecyclerView.getWidth(), 0, 0, 0);
                    translateAnimation.setDuration(200);
                    mCityRecyclerView.startAnimation(translateAnimation);
                } else {
                    ErrorHandler.commonError(CarLocationActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<City>>> call, Throwable t) {
                loadingDialog.dismiss();
                ErrorHandler.commonError(CarLocationActivity.this, ResponseError.networkError());
            }
        });
    }

    /**
     * Number of the last shop page requested; 0 means none, and CityEvent resets it so the next
     * load asks for page 1 and replaces the items.
     */
    private int shopPage = 0;
    private String selectedCityName;
    private String selectedCityCode;

    // 加载店铺数据
    private void loadShops() {
        mTitle.setText(R.string.title_activity_shop_list);
        shopAdapter.setmCityName(selectedCityName);
        shopAdapter.setmCityCode(selectedCityCode);
        // The page number is raised before the request and lowered on failure.
        shopPage++;
        if (shopPage == 1) // 第一页时加载对话框
            loadingDialog.show();
        // Keeps the page this request asked for, so a failure rolls back only if no later request
        // has raised the counter. For example, if page 2 fails while shopPage is still 2, it drops
        // to 1 and the next load-more asks for page 2 again.
        final int page = shopPage;
        Call<StandRespS<ShopWithCount>> call = shopInfoApi.getShopByCity(selectedCityCode, shopPage, 100);
        call.enqueue(new Callback<StandRespS<ShopWithCount>>() {
            @Override
            public void onResponse(Call<StandRespS<ShopWithCount>> call, Response<StandRespS<ShopWithCount>> response) {
                loadingDialog.dismiss();
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    List<Shop> shops = response.body().getData().getItems();
                    // A null item list returns without changing the progress flag or the shown
                    // items.
                    if (shops == null) return;
                    // Exactly 100 items means more may follow. If a city has exactly 100 shops,
                    // one more request is made and returns fewer.
                    shopAdapter.setmEnableProg(shops.size() == 100);
                    // Later pages are appended. The first page replaces the items, gets a no-limit
                    // store with an empty store value at the top, and slides the list in.
                    if (shopPage != 1) {
                        shopAdapter.addItems(shops);
                    } else {
                        Shop all = new Shop();
                        all.setStoreName("不限门店");
                        all.setStore("");
                        shops.add(0, all);
                        shopAdapter.setItems(shops);
                        mShopRecyclerView.setVisibility(View.VISIBLE);
                        TranslateAnimation translateAnimation = new TranslateAnimation(mShopRecyclerView.getWidth(), 0, 0, 0);
                        translateAnimation.setDuration(200);
                        mShopRecyclerView.startAnimation(translateAnimation);
                        // 关闭加载框
                        loadingDialog.dismiss();
                    }
                } else {
                    if (shopPage == page) shopPage--;
                    ErrorHandler.commonError(CarLocationActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<ShopWithCount>> call, Throwable t) {
                if (shopPage == page) shopPage--;
                loadingDialog.dismiss();
                ErrorHandler.commonError(CarLocationActivity.this, ResponseError.networkError());
            }
        });
    }

    public void onEvent(ProvinceEvent event) {
        // The province name and code go to the city adapter before its cities are requested.
        cityAdapter.setmProvinceName(event.getName());
        cityAdapter.setmProvinceCode(event.getCode());
        loadCities(event.getCode());
    }

    public void onEvent(CityEvent event) {
        // Reset before loadShops so its increment asks for page 1.
        shopPage = 0;
        selectedCityName = event.getName();
        selectedCityCode = event.getCode();
        loadShops();
    }

    public void onEvent(StoreEvent event) {
        Intent intent = new Intent();
        // The event object itself is the result extra under "car_location", returned with
        // RESULT_OK.
        intent.putExtra("car_location", event);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onStart() {
        // Registering here and unregistering in onStop means selection events are handled only
        // while the activity is started.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    // 记录每个首字母第一个省份的位置，以及省code对应的位置
    private Map<String, Integer> provinceCodePositions = new ArrayMap<>(40);// 省code->position
    private String initialProvinceCode;

    /**
     * Keeps only the first position per group, but for codes a later duplicate overwrites an
     * earlier one. For the list ['#' nationwide, 'A' province, 'A' province] this gives '#' to 0
     * and 'A' to 1.
     */
    private void indexProvinces(List<Province> provinces) {
        for (int i = 0; i < provinces.size(); i++) {
            Province province = provinces.get(i);
            char index = province.getGroup();
            if (!letterPositions.containsKey(index))
                letterPositions.put(index, i);
            provinceCodePositions.put(province.getCode(), i);
        }
    }

    // 城市列表
    private Map<String, Integer> cityCodePositions = new ArrayMap<>(40);// 市code->position
    private String initialCityCode;

    /**
     * Maps each city code to its position; entries from earlier provinces are cleared first.
     */
    private void indexCities(List<City> cities) {
        cityCodePositions.clear();
        for (int i = 0; i < cities.size(); i++) {
            City city = cities.get(i);
            // The no-limit entry maps the empty code to 0; a repeated code keeps its last
            // position.
            cityCodePositions.put(city.getCode(), i);
        }
    }
}
