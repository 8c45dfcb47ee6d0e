package com.lanvitor.fengche.lib.base.view;

/**
 * 同步车源的品牌车型 (opened from a web page with the platform in PLATEFORM_NAME): the brand,
 * series and model picked go back as "car_type", as in CarBrandSelectActivity; a platform needs
 * the model.
 */
public class SyncCarBrandSelectActivity extends CarBrandSelectActivity {

    @Override
    protected boolean modelRequired() {
        return true;
    }
}
