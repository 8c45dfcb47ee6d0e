/*
 * Hosts the car filter result screen. onCreate only inflates a fixed layout. The class also
 * exposes string key constants grouped as code/name pairs for series, year, price and location.
 */
package com.lanvitor.sourcecar.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.lanvitor.sourcecar.R;

/**
 * 车辆筛选结果展示页面
 *
 */
public class FilterResultActivity extends FragmentActivity {

    /**
     * The keys come in code/name pairs for each criterion. A caller must use these exact string
     * values, so changing one breaks any lookup still using the old literal.
     */
    public static final String KEY_FILTER_TAG = "key_filter_tag";
    public static final String KEY_SERIES_CODE = "series_code";
    public static final String KEY_SERIES_NAME = "series_name";
    public static final String KEY_YEAR_CODE = "year_code";
    public static final String KEY_YEAR_NAME = "year_name";
    public static final String KEY_PRICE_CODE = "price_code";
    public static final String KEY_PRICE_NAME = "price_name";
    public static final String KEY_LOCATION_CODE = "location_code";
    public static final String KEY_LOCATION_NAME = "location_name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_result_clib);
    }
}
