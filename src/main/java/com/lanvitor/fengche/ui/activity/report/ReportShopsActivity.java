/*
 * Shows a web report page for one shop in a ShopFragment, with the title set to the shop name from
 * the launching intent. Users who hold the select-shop permission get a down-arrow on the title,
 * and the title uses the activity as its click listener. selectShops opens the city-and-shops
 * picker with request code 3. A successful pick updates the title and the shop code, then reloads
 * the same fragment with the report URL for the new store id, so the fragment is added once in
 * onCreate and reused after that.
 */
package com.lanvitor.fengche.ui.activity.report;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;

import butterknife.ButterKnife;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;
import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.ui.fragment.report.ShopFragment;
import com.lanvitor.fengche.vendor.FengCheApi;

public class ReportShopsActivity extends BaseActivity {

    private ShopFragment shopFragment;
    private String shopCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        shopCode = intent.getStringExtra("shopCode");
        mTitle.setText(intent.getStringExtra("shopName"));
        // Only users with this permission get the arrow and the clickable title; everyone else has
        // every compound drawable cleared.
        if (FengCheAppLike.hasPermission("APP-REPORT-SELECT_SHOP")) {
            Drawable right = ContextCompat.getDrawable(this, R.drawable.baselib_title_arrow_down_orange_icon);
            mTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,right,null);
            mTitle.setCompoundDrawablePadding(5);
            mTitle.setOnClickListener(this);
        } else {
            mTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }

        shopFragment = new ShopFragment();
        // The page URL is the index base with the shop code appended; if the "shopCode" extra is
        // missing, concatenation adds the text "null".
        shopFragment.setUrl(FengCheApi.URLS.INDEX_H5 + shopCode);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.layout, shopFragment);
        // commitAllowingStateLoss lets the commit go ahead even after the activity's state has
        // been saved, instead of throwing.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void selectShops() {
        Intent intent = new Intent(this, CarLibCityAndShopsActivity.class);
        intent.putExtra(CarLibConstant.CITY_SHOP_ENTERTYPE, CarLibCityAndShopsActivity.ENTER_SPECIAL);
        // Request code 3 is the one onActivityResult matches.
        startActivityForResult(intent, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request leaves the title, code and page as they were.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK){
            String name = data.getStringExtra("STORE_NAME");
            shopCode = data.getStringExtra("STORE_ID");
            mTitle.setText(name);
            // resetUrl reloads the fragment already added in onCreate instead of adding a second
            // one.
            shopFragment.resetUrl(FengCheApi.URLS.INDEX_H5 + shopCode);
        }
    }
}
