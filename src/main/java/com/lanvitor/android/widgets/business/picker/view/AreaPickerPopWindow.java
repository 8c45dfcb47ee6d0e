/*
 * Shows a two-wheel province and city picker in a bottom popup and reports the chosen ids and
 * names to an OnPickedListener. In database mode, loadAreas reads all provinces and cities from
 * CityModelManger, optionally adds unlimited rows, groups cities by province id into
 * citiesByProvince, and fills the province wheel. In guarantee mode, loadGuaranteeAreas uses a
 * caller-supplied tree of GuaranteeLimitArea instead. In both modes the province wheel's changing
 * listener rebuilds the city wheel for the new province. The submit handler therefore can index
 * the current province's list with the city wheel position.
 */
package com.lanvitor.android.widgets.business.picker.view;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvitor.android.widgets.business.picker.R;
import com.lanvitor.android.widgets.business.picker.adapter.SimpleTextPickerAdapter;
import com.lanvitor.android.widgets.fullScreenSelector.db.City;
import com.lanvitor.android.widgets.fullScreenSelector.db.CityModelManger;
import com.lanvitor.android.widgets.fullScreenSelector.db.Province;
import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import com.lanvitor.android.widgets.business.picker.model.GuaranteeLimitArea;
import com.lanvitor.android.widgets.fullScreenSelector.util.CommonUtils;
import com.lanvitor.cheniubaselib.util.StringUtils;
import com.lanvitor.android.zeus.Zeus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 城市选择弹出框
 */
public class AreaPickerPopWindow extends AbstractPickerPopWindow {
    private static final String logTag = "AreaPickerPopWindow";

    /**
     * 精确到省级
     */
    public static final int ACCURACY_PROVINCE = 1;
    /**
     * 精确到市级
     */
    public static final int ACCURACY_CITY = 2;
    /**
     * 不精确
     */
    public static final int ACCURACY_ANY = -1;
    public static final String KEY_LOW_ACCURACY = "ACCURACY";
    /**
     * Province rows in wheel order, so a province wheel index maps straight to an entry here.
     */
    private final List<Province> provinces;
    /**
     * City lists keyed by province id, in city wheel order. The unlimited province uses the key
     * "0".
     */
    private final Map<String, List<City>> citiesByProvince;
    private WheelView cityWheel;
    private WheelView provinceWheel;
    private View submitView;
    private OnPickedListener listener;
    //是否无限制模式
    private boolean unlimitedProvince = false;
    /**
     * When set, every province's city list starts with an unlimited city row at index 0.
     */
    private boolean unlimitedCity = false;
    /**
     * Stored from minAccuracy; the unlimited flags are what change the wheel contents.
     */
    private int accuracy = ACCURACY_ANY;


    public AreaPickerPopWindow(View parentView, int minAccuracy, OnPickedListener pickedListener) {
        super(parentView);
        provinces = new ArrayList<>();
        citiesByProvince = new HashMap<>();
        this.listener = pickedListener;
        this.accuracy = minAccuracy;
        View selectView = LayoutInflater.from(mContext).inflate(R.layout.wheelpicker_view_area_picker, null);
        this.setContentView(selectView);
        submitView = selectView.findViewById(R.id.tv_submit);
        provinceWheel = (WheelView) selectView.findViewById(R.id.wv_province);
        cityWheel = (WheelView) selectView.findViewById(R.id.wv_city);
        provinceWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                //当省市改变的时候改变相应市数据
                updateCityWheel(newValue);
            }
        });
        // With ACCURACY_ANY (-1), both flags are true. With ACCURACY_PROVINCE (1), only the city
        // may be unlimited. With ACCURACY_CITY (2), neither may be, so a real province and city
        // must be chosen.
        this.unlimitedProvince = minAccuracy < AreaPickerPopWindow.ACCURACY_PROVINCE;
        this.unlimitedCity = minAccuracy < AreaPickerPopWindow.ACCURACY_CITY;
        //初始化数据
        loadAreas();
    }

    public AreaPickerPopWindow(View parentView, int minAccuracy, boolean canUnlimitedAtAll, OnPickedListener pickedListener) {
        super(parentView);
        provinces = new ArrayList<>();
        citiesByProvince = new HashMap<>();
        this.listener = pickedListener;
        this.accuracy = minAccuracy;
        View selectView = LayoutInflater.from(mContext).inflate(R.layout.wheelpicker_view_area_picker, null);
        this.setContentView(selectView);
        submitView = selectView.findViewById(R.id.tv_submit);
        provinceWheel = (WheelView) selectView.findViewById(R.id.wv_province);
        cityWheel = (WheelView) selectView.findViewById(R.id.wv_city);
        provinceWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                //当省市改变的时候改变相应市数据
                updateCityWheel(newValue);
            }
        });
        // Here minAccuracy is only stored, and one flag decides whether both wheels get unlimited
        // rows.
        this.unlimitedProvince = canUnlimitedAtAll;
        this.unlimitedCity = canUnlimitedAtAll;
        //初始化数据
        loadAreas();
    }

    public AreaPickerPopWindow(View parentView, OnPickedListener listener) {
        this(parentView, ACCURACY_ANY, listener);
    }

    public AreaPickerPopWindow(View parentView, boolean canUnlimitedAtAll, OnPickedListener listener) {
        this(parentView, ACCURACY_ANY, canUnlimitedAtAll, listener);
    }

    /**
     * Guarantee-area mode: the province wheel lists the top-level areas and the city wheel lists
     * the selected area's subs. The accuracy and unlimited flags keep their defaults, so no
     * unlimited rows are added.
     */
    public AreaPickerPopWindow(View parentView, OnPickedListener listener, final List<GuaranteeLimitArea> areas) {
        super(parentView);
        provinces = new ArrayList<>();
        citiesByProvince = new HashMap<>();
        this.listener = listener;
        View selectView = LayoutInflater.from(mContext).inflate(R.layout.wheelpicker_view_area_picker, null);
        this.setContentView(selectView);
        submitView = selectView.findViewById(R.id.tv_submit);
        provinceWheel = (WheelView) selectView.findViewById(R.id.wv_province);
        cityWheel = (WheelView) selectView.findViewById(R.id.wv_city);
        provinceWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                //当省市改变的时候改变相应市数据
                updateSubWheel(newValue, areas);
            }
        });
        //初始化数据
        loadGuaranteeAreas(areas);
    }


    /**
     * 加载省市数据
     */
    private void loadAreas() {
        // Clearing first lets the lists be rebuilt from scratch on each call.
        provinces.clear();
        citiesByProvince.clear();
        provinces.addAll(CityModelManger.getInstance(mContext).queryAllProvince());

        List<City> cities = CityModelManger.getInstance(mContext).queryAllCitys();
        //第一步、增加无限制的项
        if (unlimitedProvince) {
            // The unlimited province uses id "0" and goes at index 0, ahead of every real
            // province.
            Province p = new Province();
            p.setId("0");
            p.setName(mContext.getString(R.string.wheelpicker_unlimited));
            p.setSummaryName(mContext.getString(R.string.wheelpicker_unlimited));
            provinces.add(0, p);
            // Gives the unlimited province one unlimited city, with province id "0", when cities
            // get no unlimited rows. Its city list is then not empty.
            if (!unlimitedCity) {
                City c = new City();
                c.setId("0");
                c.setName(mContext.getString(R.string.wheelpicker_unlimited));
                c.setSummaryName(mContext.getString(R.string.wheelpicker_unlimited));
                c.setProvinceName(mContext.getString(R.string.wheelpicker_unlimited));
                c.setProvinceId("0");
                cities.add(c);
            }
        }
        //第二步，增加城市集合
        for (Province p : provinces) {
            List<City> cList = new ArrayList<>();
            //如果城市是无限制的。
            if (unlimitedCity) {
                City c = new City();
                c.setId("0");
                c.setName(mContext.getString(R.string.wheelpicker_unlimited));
                c.setSummaryName(mContext.getString(R.string.wheelpicker_unlimited));
                c.setProvinceName(mContext.getString(R.string.wheelpicker_unlimited));
                c.setProvinceId(p.getId());
                cList.add(c);
            }
            citiesByProvince.put(p.getId(), cList);
        }

        // Appends each city to its province's list in query order. A city whose province id has no
        // province row gets a new list, but that list never appears on a wheel.
        for (City c : cities) {
            List<City> cList = citiesByProvince.get(c.getProvinceId());
            if (cList == null) {
                cList = new ArrayList<>();
                citiesByProvince.put(c.getProvinceId(), cList);
            }
            cList.add(c);
        }

        // Index i here matches provinces index i, which the submit handler relies on when it maps
        // the wheel position back to a Province.
        String[] pData = new String[provinces.size()];
        for (int i = 0; i < pData.length; i++) {
            pData[i] = provinces.get(i).getSummaryName();
        }

        submitView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps in quick succession are ignored, so onPicked fires once per real
                // tap.
                if (CommonUtils.isFastDoubleClick(v)) {
                    return;
                }
                if (listener != null) {
                    int provinceIndex = provinceWheel.getCurrentItem();
                    Province ctripFilterOption = provinces.get(provinceIndex);


                    int cityIndex = cityWheel.getCurrentItem();
                    // The city index is valid for this province because updateCityWheel reloads
                    // the city wheel and resets it to 0 on every province change.
                    City city = citiesByProvince.get(ctripFilterOption.getId()).get(cityIndex);

                    // Arguments follow the interface order: province id, province name, city id,
                    // city name. The popup closes only when a listener exists.
                    listener.onPicked(ctripFilterOption.getId(), StringUtils.formatCondition(ctripFilterOption.getSummaryName()), city.getId(), StringUtils.formatCondition(city.getSummaryName()));
                    dismiss();

                }
            }
        }));
        SimpleTextPickerAdapter provinceAdapter = new SimpleTextPickerAdapter(mContext, pData);

        provinceWheel.setViewAdapter(provinceAdapter);
        // Starts on row 1, which is the first real province when an unlimited row was added.
        // Moving off the default row fires the changing listener, which fills the city wheel.
        provinceWheel.setCurrentItem(1);
    }


    private void loadGuaranteeAreas(final List<GuaranteeLimitArea> areas) {
        // Wheel labels are the top-level area names, so province wheel index i matches areas index
        // i.
        final String[] pData = new String[areas.size()];
        for (int i = 0; i < areas.size(); i++) {
            pData[i] = areas.get(i).getName();
        }
        submitView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isFastDoubleClick(v)) {
                    return;
                }
                if (listener != null) {
                    int provinceIndex = provinceWheel.getCurrentItem();
                    int cityIndex = cityWheel.getCurrentItem();
                    String providerId = areas.get(provinceIndex).getId();
                    // Areas with no subs report empty strings for the city id and name, and the
                    // city wheel index is not read.
                    String cityId = "";
                    String cityName = "";
                    if (areas.get(provinceIndex).getSubs().size() > 0) {
                        cityId = areas.get(provinceIndex).getSubs().get(cityIndex).getId();
                        cityName = StringUtils.formatCondition(areas.get(provinceIndex).getSubs().get(cityIndex).getName());
                    }

                    listener.onPicked(providerId, StringUtils.formatCondition(pData[provinceIndex]), cityId, cityName);
                    dismiss();
                }
            }
        }));
        SimpleTextPickerAdapter provinceAdapter = new SimpleTextPickerAdapter(mContext, pData);
        provinceWheel.setViewAdapter(provinceAdapter);
        // Starts on the first area. Its subs are filled directly, because selecting the already
        // current row does not trigger the listener.
        provinceWheel.setCurrentItem(0);
        // Guards areas.get(0) so an empty area list leaves the city wheel empty instead of
        // throwing.
        if (!areas.isEmpty()) {
            updateSubWheel(0, areas);
        }
    }

    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateSubWheel(int position, final List<GuaranteeLimitArea> areas) {
        Log.d(logTag, "updateCityWheel " + position);
        // For example, moving to position 2 lists the names of areas.get(2).getSubs(). An area
        // with no subs gives an empty wheel.
        List<GuaranteeLimitArea> subs = areas.get(position).getSubs();
        String[] cData = new String[subs.size()];
        for (int j = 0; j < subs.size(); j++) {
            cData[j] = subs.get(j).getName();
        }
        SimpleTextPickerAdapter cityAdapter = new SimpleTextPickerAdapter(mContext, cData);
        cityWheel.setViewAdapter(cityAdapter);
        // Resetting to 0 keeps the city index inside the new list for the submit handler.
        cityWheel.setCurrentItem(0);
    }

    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCityWheel(int position) {
        Log.d(logTag, "updateCityWheel " + position);
        // Maps the wheel position to a province id and then to its city list. Every province row
        // has a list, built in loadAreas.
        List<City> cities = citiesByProvince.get(provinces.get(position).getId());
        String[] cData = new String[cities.size()];
        for (int j = 0; j < cities.size(); j++) {
            // Uses summary names, the same field that submit formats for the reported city name.
            cData[j] = cities.get(j).getSummaryName();
        }
        SimpleTextPickerAdapter cityAdapter = new SimpleTextPickerAdapter(mContext, cData);
        cityWheel.setViewAdapter(cityAdapter);
        cityWheel.setCurrentItem(0);
    }


    /**
     * 选择结果监听回调函数
     */
    public interface OnPickedListener {
        /**
         * @param provinceId   省ID
         * @param cityId       市ID
         * @param provinceName 省的名称
         * @param cityName     市的名称
         */
        void onPicked(String provinceId, String provinceName, String cityId, String cityName);
    }
}
