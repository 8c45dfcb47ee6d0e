/*
 * Lets the user pick a customer's province, then city, then district, and returns the choice to
 * the caller. Provinces load once into a sorted, letter-indexed list with a side index bar. City
 * and district lists are fetched on demand and slide in as right-hand panels. Row taps arrive as
 * EventBus events handled by the onEvent methods, which only fire between onStart and onStop. Each
 * onEvent method records its level in the name/code fields and in locationEntity. A city of code
 * "-1", a district, or a GPS event ends the page with an Intent result; the first two also invoke
 * the Router callback.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.CityAdapter;
import com.lanvitor.fengche.adapter.DistrictAdapter;
import com.lanvitor.fengche.adapter.ProvinceAdapter;
import com.lanvitor.fengche.api.dashboard.DictApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.carunion.entitys.LocationEntity;
import com.lanvitor.fengche.event.GPSEvent;
import com.lanvitor.fengche.event.CityEvent;
import com.lanvitor.fengche.lib.base.event.DistrictEvent;
import com.lanvitor.fengche.event.ProvinceEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.view.LocationHelper;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.customer.City;
import com.lanvitor.fengche.model.customer.Province;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.IndexBar;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 客户所在地区（省/市/区）选择页
 */
public class CustomerLocationActivity extends BaseActivity {

    public static final String EXTRA_INFO_NEED_GPS_EVENT = "CustomerLocationActivity.EXTRA_INFO_NEED_GPS_EVENT";
    public static final String EXTRA_PAGE_TYPE = "CustomerLocationActivity.EXTRA_PAGE_TYPE";

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.province_recycler_view)
    RecyclerView mProvinceRecyclerView;
    @BindView(R.id.city_recycler_view)
    RecyclerView mCityRecyclerView;
    @BindView(R.id.district_recycler_view)
    RecyclerView mDistrictRecyclerView;
    @BindView(R.id.siderBar)
    IndexBar mSiderBar;
    @BindView(R.id.tipLetter)
    TextView mTipLetter;

    /**
     * Rows are added or replaced in place and each change is followed by a notify call on
     * provinceAdapter, so the list and the adapter must change together.
     */
    private final List<Province> provinces = new ArrayList<>(40);

    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private DistrictAdapter districtAdapter;

    private LinearLayoutManager provinceLayoutManager;
    /**
     * Kept so loadCities can swap the district list between the 2/3-width and 1/3-width layouts by
     * comparing these objects by reference.
     */
    private ViewGroup.LayoutParams cityLayoutParams;
    private ViewGroup.LayoutParams districtLayoutParams;
    private DictApi dictApi;

    /**
     * When true, row 0 of provinces is a GPS placeholder and locationHelper is created; false
     * skips both.
     */
    private boolean needGps = false;

    private FCLoadingDialog loadingDialog;
    private LocationHelper locationHelper;

    public final static String KEY_PROVINCE_CODE = "key_province_code";
    public final static String KEY_CITY_CODE = "key_city_code";
    public final static String KEY_DISTRICT_CODE = "key_district_code";

    private String provinceName;
    private String cityName;
    private String districtName;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    /**
     * Collects the picked province, city and district codes and names; it is returned under
     * "customer_location_" when the page finishes.
     */
    private LocationEntity locationEntity = new LocationEntity();
    //存放分组的首位置
    private Map<Character, Integer> groupPositions = new ArrayMap<>(27);
    //存放 code 对应的位置 position [前提是 code 一定是唯一的]
    private Map<String, Integer> codePositions = new ArrayMap<>(40);
    /**
     * 当前页面类型
     */
    private int pageType;
    /**
     * 用于页面回调
     */
    private int routerId;

    /**
     * Stores pageType under the key "type"; onCreate reads EXTRA_PAGE_TYPE, not this key.
     */
    public static Intent newIntent(Context context, int pageType) {
        Intent intent = new Intent(context, CustomerLocationActivity.class);
        intent.putExtra("type", pageType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Page type defaults to 1 and the router id to 0; routerId is later passed to
        // Router.invokeCallback so the opener receives the picked location.
        needGps = getIntent().getBooleanExtra(EXTRA_INFO_NEED_GPS_EVENT, false);
        pageType = getIntent().getIntExtra(EXTRA_PAGE_TYPE, 1);
        routerId = getIntent().getIntExtra("__RouterId__", 0);
         /*-- init --*/
        enableNormalTitle();
        // The layout must be set and ButterKnife bound before any m* view field is used below.
        setContentView(R.layout.activity_customer_location);
        ButterKnife.bind(this);
        loadingDialog = new FCLoadingDialog(this);
        // LocationHelper exists only in GPS mode, which is why getLocationInfo null-checks it.
        if (needGps) locationHelper = LocationHelper.getInstance(this);

           /*-- provinces adapter --*/
        provinceAdapter = new ProvinceAdapter(this, provinces);
        provinceAdapter.setIsNeedGps(needGps);
        mProvinceRecyclerView.setHasFixedSize(true);
        provinceLayoutManager = new LinearLayoutManager(CustomerLocationActivity.this);
        mProvinceRecyclerView.setLayoutManager(provinceLayoutManager);
        mProvinceRecyclerView.setAdapter(provinceAdapter);

        //decorations add
        final StickyRecyclerHeadersDecoration provinceDecoration = new StickyRecyclerHeadersDecoration(provinceAdapter);
        mProvinceRecyclerView.addItemDecoration(provinceDecoration);
        // Sticky headers are cached per group, so they are invalidated when the whole data set
        // changes; otherwise old headers stay after a reload.
        provinceAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                provinceDecoration.invalidateHeaders();
            }
        });

            /*--  city adapter --*/
        cityAdapter = new CityAdapter(CustomerLocationActivity.this);
        mCityRecyclerView.setHasFixedSize(true);
        mCityRecyclerView.setLayoutManager(new LinearLayoutManager(CustomerLocationActivity
                .this));
        mCityRecyclerView.setAdapter(cityAdapter);
        cityLayoutParams = mCityRecyclerView.getLayoutParams();
        // The city panel covers two thirds of the display width, e.g. 720 px on a 1080 px display,
        // leaving the province list visible on the left.
        cityLayoutParams.width = this.getWindow().getWindowManager().getDefaultDisplay().getWidth
                () * 2 / 3;
        mCityRecyclerView.setLayoutParams(cityLayoutParams);
        final StickyRecyclerHeadersDecoration cityDecoration = new StickyRecyclerHeadersDecoration(cityAdapter);
        mCityRecyclerView.addItemDecoration(cityDecoration);
        cityAdapter.registerAdapterDataObserver(new RecyclerView
                .AdapterDataObserver() {
            @Override
            public void onChanged() {
                cityDecoration.invalidateHeaders();
            }
        });

           /*--  district adapter --*/
        districtAdapter = new DistrictAdapter(CustomerLocationActivity.this);
        mDistrictRecyclerView.setHasFixedSize(true);
        mDistrictRecyclerView.setLayoutManager(new LinearLayoutManager(CustomerLocationActivity
                .this));
        mDistrictRecyclerView.setAdapter(districtAdapter);
        districtLayoutParams = mDistrictRecyclerView.getLayoutParams();
        // The district panel covers one third, e.g. 360 px on a 1080 px display, so it can sit
        // beside an open city panel.
        districtLayoutParams.width = this.getWindow().getWindowManager().getDefaultDisplay()
                .getWidth() / 3;
        mDistrictRecyclerView.setLayoutParams(districtLayoutParams);
        final StickyRecyclerHeadersDecoration districtDecoration = new StickyRecyclerHeadersDecoration(districtAdapter);
        mDistrictRecyclerView.addItemDecoration(districtDecoration);
        districtAdapter.registerAdapterDataObserver(new RecyclerView
                .AdapterDataObserver() {
            @Override
            public void onChanged() {
                districtDecoration.invalidateHeaders();
            }
        });


        /*--- listener --*/
        mProvinceRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any scroll of the province list closes the open panels. Each panel slides right
                // by its own width over 200 ms and its selection is cleared. The index bar is
                // shown again because loading cities or districts hides it.
                if (mCityRecyclerView.getVisibility() == View.VISIBLE) {
                    mCityRecyclerView.setVisibility(View.INVISIBLE);
                    TranslateAnimation translateAnimation = new TranslateAnimation(0,
                            mCityRecyclerView.getWidth(), 0, 0);
                    translateAnimation.setDuration(200);
                    mCityRecyclerView.startAnimation(translateAnimation);
                    provinceAdapter.clearSelection();
                }
                if (mDistrictRecyclerView.getVisibility() == View.VISIBLE) {
                    mDistrictRecyclerView.setVisibility(View.INVISIBLE);
                    TranslateAnimation translateAnimation = new TranslateAnimation(0,
                            mDistrictRecyclerView.getWidth(), 0, 0);
                    translateAnimation.setDuration(200);
                    mDistrictRecyclerView.startAnimation(translateAnimation);
                    provinceAdapter.clearSelection();
                    cityAdapter.clearSelection();
                }
                mSiderBar.setVisibility(View.VISIBLE);
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mCityRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling the city list closes only the district panel and clears the city
                // selection, keeping the province choice.
                if (mDistrictRecyclerView.getVisibility() == View.VISIBLE) {
                    mDistrictRecyclerView.setVisibility(View.INVISIBLE);
                    TranslateAnimation translateAnimation = new TranslateAnimation(0,
                            mDistrictRecyclerView.getWidth(), 0, 0);
                    translateAnimation.setDuration(200);
                    mDistrictRecyclerView.startAnimation(translateAnimation);
                    cityAdapter.clearSelection();
                }
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty/error layout retries the province request.
                loadProvinces();
            }
        });


        // Created before loadProvinces, which is the first caller of dictApi.
        dictApi = RetrofitFactory.getDefault().create(DictApi.class);
        //首先去取省份
        loadProvinces();
    }

    /**
     * 获取省份
     */
    private void loadProvinces() {
        // Requests the province list and fills provinces. It then builds the group and code
        // indexes, wires the index bar, and jumps to a stored province if locationEntity already
        // has one.
        mEmptyLayout.showLoading();
        Call<StandRespS<List<Province>>> call = dictApi.getProvince();
        call.enqueue(new Callback<StandRespS<List<Province>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<Province>>> call,
                                   Response<StandRespS<List<Province>>> response) {
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    // A null list shows the empty state. Any non-null list is sorted in place so
                    // that indexPositions can record each group's first row.
                    List<Province> provinceList = response.body().getData();
                    if (provinceList != null) {
                        //对分组进行排序
                        Collections.sort(provinceList);
                        // In GPS mode a placeholder with group '#' and code "0" goes to row 0 and
                        // the sorted provinces follow from row 1. getLocationInfo then replaces
                        // that row with the result.
                        if (needGps) {
                            Province province = new Province();
                            province.setName("正在定位...");
                            province.setCode("0");
                            province.setGroup('#');
                            provinces.add(0, province);
                            provinces.addAll(1, provinceList);
                            provinceAdapter.notifyDataSetChanged();
                            //获取首项 省份定位
                            getLocationInfo();
                        } else {
                            provinces.addAll(provinceList);
                            provinceAdapter.notifyDataSetChanged();
                        }
                        //index provinces
                        indexPositions(provinces);
                        // A letter on the index bar is looked up in groupPositions. A letter with
                        // no provinces hides the tip and does not scroll; otherwise the tip shows
                        // the letter and that group's first row is scrolled to the top.
                        mSiderBar.setIndexBarFilter(new IndexBar.IIndexBarFilter() {
                            @Override
                            public void filterList(float downY, int sectionsNumber, char filterChar) {
                                Integer position = groupPositions.get(filterChar);
                                if (position == null) {
                                    //若index有字母，但无数据则不滑动
                                    mTipLetter.setVisibility(View.GONE);
                                } else {
                                    mTipLetter.setVisibility(View.VISIBLE);
                                    mTipLetter.setText(String.valueOf(filterChar));
                                    provinceLayoutManager.scrollToPositionWithOffset(position, 0);
                                }
                            }
                        });
                        //Here do scroll to province Event
                        if (!TextUtils.isEmpty(locationEntity.provinceCode)) {
                            // Posting the event makes onEvent(ProvinceEvent) treat the stored
                            // province as if it were tapped, so its cities load.
                            provinceLayoutManager.scrollToPosition(codePositions.get(locationEntity.provinceCode));
                            ProvinceEvent event = new ProvinceEvent();
                            event.setCode(locationEntity.provinceCode);
                            event.setName(locationEntity.provinceName);
                            EventBus.getDefault().post(event);
                        }
                        mEmptyLayout.hide();
                    } else {
                        mEmptyLayout.showEmpty();
                    }
                } else {
                    mEmptyLayout.showEmpty();
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<Province>>> call, Throwable t) {
                // Network failure dismisses the loading dialog and shows the error layout, whose
                // click retries.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (mEmptyLayout != null) {
                    mEmptyLayout.showError();
                }
            }
        });
    }

    /**
     * 获取城市
     *
     * @param provinceCode 省代码
     */
    private void loadCities(String provinceCode) {
        // Fetches the cities of provinceCode. If there is exactly one city, its districts load
        // straight away and the city panel is skipped; otherwise a "-1" row is prepended and the
        // city panel slides in.
        loadingDialog.show();
        Call<StandRespS<List<City>>> call = dictApi.getCity(provinceCode);
        call.enqueue(new Callback<StandRespS<List<City>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<City>>> call,
                                   Response<StandRespS<List<City>>> response) {
                loadingDialog.dismiss();
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    mSiderBar.setVisibility(View.INVISIBLE);
                    List<City> cities = response.body().getData();
                    // With a single city, the district panel takes the wider city layout, since it
                    // opens alone. cityName stays null from onEvent(ProvinceEvent), so
                    // onEvent(DistrictEvent) later reports the city code as "-1".
                    if (cities.size() == 1) {
                        //only one City
                        if (mCityRecyclerView.getVisibility() == View.VISIBLE)
                            mCityRecyclerView.setVisibility(View.INVISIBLE);
                        if (mDistrictRecyclerView.getLayoutParams() != cityLayoutParams) {
                            mDistrictRecyclerView.setLayoutParams(cityLayoutParams);
                        }
                        loadDistricts(cities.get(0).getCode());
                    } else {
                        loadingDialog.dismiss();
                        if (mDistrictRecyclerView.getLayoutParams() != districtLayoutParams) {
                            mDistrictRecyclerView.setLayoutParams(districtLayoutParams);
                        }
                        // Code "-1" is the row that means any area in the province;
                        // onEvent(CityEvent) finishes the page when it is picked.
                        City city = new City();
                        city.setGroup('#');
                        city.setCode("-1");
                        city.setName("不限区域");
                        cities.add(0, city);
                        cityAdapter.setItems(cities);
                        mCityRecyclerView.setVisibility(View.VISIBLE);
                        // Sliding from x = panel width to 0 brings the panel in from the right;
                        // the closing animations in the scroll listeners reverse this.
                        TranslateAnimation translateAnimation = new TranslateAnimation(mCityRecyclerView
                                .getWidth(),
                                0, 0, 0);
                        translateAnimation.setDuration(200);
                        mCityRecyclerView.startAnimation(translateAnimation);
                    }

                } else {
                    loadingDialog.dismiss();
                    ErrorHandler.commonError(CustomerLocationActivity.this, ResponseError.networkError());
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<City>>> call, Throwable t) {
                loadingDialog.dismiss();
                ErrorHandler.commonError(CustomerLocationActivity.this, ResponseError.networkError());
            }
        });
    }

    /**
     * 获取区县
     *
     * @param cityCode 市代码
     */
    private void loadDistricts(String cityCode) {
        loadingDialog.show();
        // Districts come from the same getCity endpoint, queried with the city code instead of a
        // province code.
        Call<StandRespS<List<City>>> call = dictApi.getCity(cityCode);
        call.enqueue(new Callback<StandRespS<List<City>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<City>>> call,
                                   Response<StandRespS<List<City>>> response) {
                loadingDialog.dismiss();
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    mSiderBar.setVisibility(View.INVISIBLE);
                    List<City> cities = response.body().getData();
                    // Districts also get a "-1" first row; onEvent(DistrictEvent) treats it as no
                    // district chosen.
                    City city = new City();
                    city.setGroup('#');
                    city.setCode("-1");
                    city.setName("不限区域");
                    cities.add(0, city);
                    districtAdapter.setItems(cities);
                    mDistrictRecyclerView.setVisibility(View.VISIBLE);
                    TranslateAnimation translateAnimation = new TranslateAnimation(mDistrictRecyclerView.getWidth(),
                            0, 0, 0);
                    translateAnimation.setDuration(200);
                    mDistrictRecyclerView.startAnimation(translateAnimation);
                } else {
                    ErrorHandler.commonError(CustomerLocationActivity.this, ResponseError.networkError());
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<City>>> call, Throwable t) {
                loadingDialog.dismiss();
                ErrorHandler.commonError(CustomerLocationActivity.this, ResponseError.networkError());
            }
        });

    }

    /**
     * 记录各分组首项的位置以及各 code 对应的位置
     */
    private void indexPositions(List<Province> list) {
        Province province;
        char group;
        int position;
        // Records the first row of each group and the row of each code. For example, rows [#, A,
        // A, B] give groupPositions {#:0, A:1, B:3}. Only the first row seen for a group is
        // stored, and a repeated code keeps its last row.
        for (int i = 0; i < list.size(); i++) {
            province = list.get(i);
            group = province.getGroup();
            if (!groupPositions.containsKey(group)) {
                position = i;
                groupPositions.put(group, position);
            }
            codePositions.put(province.getCode(), i);
        }

    }

    /**
     * Click Province Event
     *
     * @param provinceEvent clickEvent
     */
    public void onEvent(ProvinceEvent provinceEvent) {
        // A new province hides any open district panel before its cities load.
        if (mDistrictRecyclerView.getVisibility() == View.VISIBLE) {
            mDistrictRecyclerView.setVisibility(View.INVISIBLE);
        }
        provinceName = provinceEvent.getName();
        // A null cityName marks that no city row has been picked for this province yet;
        // onEvent(DistrictEvent) depends on this.
        cityName = null;
        //编辑内存
        locationEntity.provinceName = provinceName;
        locationEntity.provinceCode = provinceEvent.getCode();
        provinceCode = provinceEvent.getCode();
        loadCities(provinceEvent.getCode());
    }

    /**
     * Click City Event
     *
     * @param cityEvent clickEvent
     */
    public void onEvent(CityEvent cityEvent) {
        Intent data = new Intent();
        cityName = cityEvent.getName();
        cityCode = cityEvent.getCode();
        locationEntity.cityCode = cityEvent.getCode();
        // A real city loads its districts and the page stays open. The "-1" row finishes with the
        // province only. districtCode and districtName are still null here, since only
        // onEvent(DistrictEvent) sets them and it finishes the page.
        if (!cityCode.equals("-1")) {
            locationEntity.cityName = cityEvent.getName();
            //若选择不是不限区域，则直接获取区
            loadDistricts(cityEvent.getCode());
        } else {
            locationEntity.cityName = null;
            data.putExtra("customer_location", provinceName);
            data.putExtra("customer_location_", locationEntity);
            data.putExtra(KEY_PROVINCE_CODE, provinceCode);
            Router.invokeCallback(routerId, LocationRouterDTO.generate(provinceCode, provinceName, cityCode, cityName, districtCode, districtName));
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * Click District Event
     *
     * @param districtEvent clickEvent
     */
    public void onEvent(DistrictEvent districtEvent) {
        Intent data = new Intent();
        districtName = districtEvent.getName();
        districtCode = districtEvent.getCode();
        locationEntity.districtCode = districtEvent.getCode();
        // Reached without a city tap (the single-city path of loadCities), so the city is reported
        // as code "-1" with no name.
        if (cityName == null) {
            //未经过城市选择
            locationEntity.cityCode = "-1";
            locationEntity.cityName = null;
            cityCode = "-1";
        }
        if (!districtCode.equals("-1")) {
            locationEntity.districtName = districtEvent.getName();
            // The label joins the non-null levels with spaces: province P, city C, district D give
            // "P C D"; with no city it is "P D".
            data.putExtra("customer_location", provinceName + " " + (cityName != null ? cityName + " " + districtName :
                    districtName));
            data.putExtra(KEY_DISTRICT_CODE, districtCode);
        } else {
            locationEntity.districtName = null;
            // With the "-1" district the label is "P C", or "P " with a trailing space when no
            // city was picked; KEY_DISTRICT_CODE is left out.
            data.putExtra("customer_location", provinceName + " " + (cityName != null ? cityName : ""));
        }
        data.putExtra("customer_location_", locationEntity);
        data.putExtra(KEY_PROVINCE_CODE, provinceCode);
        data.putExtra(KEY_CITY_CODE, cityCode);
        Router.invokeCallback(routerId, LocationRouterDTO.generate(provinceCode, provinceName, cityCode, cityName, districtCode, districtName));
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Returns the location name from the GPS event as result.
     */
    public void onEvent(GPSEvent gpsEvent) {
        // A GPS pick returns only the location name, with no codes and no Router callback.
        Intent data = new Intent();
        data.putExtra("customer_location", gpsEvent.getName());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onStart() {
        // Subscribes this page's onEvent methods to the default bus; onStop unsubscribes, so row
        // events are dropped while the page is stopped.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Asks LocationHelper for the current position and replaces the GPS placeholder in row 0 with
     * the outcome. It is only meaningful in GPS mode, where row 0 is that placeholder.
     */
    public void getLocationInfo() {
        if (locationHelper != null) {
            locationHelper.getLocationInfo(new LocationHelper.OnLocationListener() {
                @Override
                public void onGetLocation(int errorCode, String address, String province, String city) {
                    Province p = new Province();

                    // A positive error code gives the failed-location row with code "-1";
                    // otherwise the row shows "province city" with code "1".
                    if (errorCode > 0) {
                        p.setName("定位失败");
                        p.setCode("-1");
                    } else {
                        p.setName(province + " " + city);
                        p.setCode("1");
                    }

                    // Only row 0 is redrawn; the group indexes stay valid because the number of
                    // rows does not change.
                    provinces.set(0, p);
                    //更新定位状态
                    provinceAdapter.notifyItemChanged(0);
                }
            });

        }
    }

    public static class LocationRouterDTO {
        public static Map<String, Object> generate(String provinceCode, String provinceName,
                                                   String cityCode, String cityName,
                                                   String areaCode, String areaName) {
            // Builds the map passed to Router.invokeCallback; the district level is stored under
            // the "area" keys, and null values are put as they are.
            Map<String, Object> info = new HashMap<>();
            info.put("provinceCode", provinceCode);
            info.put("provinceName", provinceName);
            info.put("cityCode", cityCode);
            info.put("cityName", cityName);
            info.put("areaCode", areaCode);
            info.put("areaName", areaName);
            return info;
        }
    }
}
