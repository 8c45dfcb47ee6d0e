/*
 * Hosts a CarMarketFragment whose arguments come from the bundle that CarSourceRouteConfig puts in
 * the intent.
 */
package com.lanvitor.newsourcecar;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class CarMarketFilterActivity extends FragmentActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_filter_result_car_source);
        if (savedInstanceState != null)
            return;

        CarMarketFragment carMarketFragment = new CarMarketFragment();

        Bundle arguments = getIntent().getBundleExtra("search_car_data_bundle_*&^%");
        if (arguments == null)
            arguments = new Bundle();
        // Overwrites any show_address value the caller put in the bundle.
        arguments.putInt("show_address", -1002);
        carMarketFragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, carMarketFragment).commit();
    }
}
