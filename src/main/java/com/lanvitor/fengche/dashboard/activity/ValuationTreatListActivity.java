/*
 * Valuation task screen with a pending tab and a finished tab, backed by
 * ValuationTreatPageAdapter. The setup follows the tabbed template: titles from getTab, custom tab
 * views, two-way pager and tab sync, and a start page taken from KEY_POSITION. Both lists are
 * reloaded when a CarDetailBackEvent arrives through EventBus while the activity is started, or
 * when the REQUEST_CODE_VALUATE launch returns RESULT_OK.
 */
package com.lanvitor.fengche.dashboard.activity;

import com.lanvitor.fengche.opportunitylibrary.view.activity.CombineActivity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.dashboard.adapter.ValuationTreatPageAdapter;
import com.lanvitor.fengche.eventlibrary.CarDetailBackEvent;

import de.greenrobot.event.EventBus;

public class ValuationTreatListActivity extends CombineActivity{
    private ValuationTreatPageAdapter pageAdapter;
    public static final int REQUEST_CODE_VALUATE = 1;
    public static String UN_TREAT = "todo";
    public static String TREATED = "done";
    public static String TREAT_SOURCE = "app";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        // Runs after super.onCreate so that tabTitles already holds this class's two titles.
        addTab();
        pageAdapter = new ValuationTreatPageAdapter(getSupportFragmentManager(), tabTitles);
        mViewPager.setAdapter(pageAdapter);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        // A missing extra opens page 0, the pending list.
        mViewPager.setCurrentItem(getIntent().getIntExtra(KEY_POSITION, 0), true);
    }

    @Override
    public void addTab() {
        LayoutInflater inflater = getLayoutInflater();
        for (int i=0;i<tabTitles.length;i++){
            TabLayout.Tab mTab = mTabLayout.newTab();
            View mView = inflater.inflate(R.layout.view_combine_tab,null);
            mTab.setCustomView(mView);
            TextView title = (TextView)mView.findViewById(R.id.combine_title);
            title.setText(tabTitles[i]);
            mTabLayout.setVisibility(View.VISIBLE);
            mTabLayout.addTab(mTab);
        }
    }

    @Override
    public void onStart() {
        // Registration lasts from onStart to onStop, so events are only received while the
        // activity is started.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Because of the onEventMainThread name, EventBus delivers this handler on the main thread,
     * which allows the fragment refresh calls.
     */
    public void onEventMainThread(CarDetailBackEvent event){
        pageAdapter.getUnTreatedValuationFragment().refreshUnTreatedList();
        pageAdapter.getTreatedValuationFragment().refreshTreatedList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the valuate request code with RESULT_OK triggers a reload, and it reloads both
        // lists.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_VALUATE){
            pageAdapter.getUnTreatedValuationFragment().refreshUnTreatedList();
            pageAdapter.getTreatedValuationFragment().refreshTreatedList();
        }
    }

    @Override
    public FragmentPagerAdapter getAdapter() {
        return pageAdapter;
    }

    @Override
    public String[] getTab() {
        // The order makes index 0 the pending tab and index 1 the finished tab, matching the
        // adapter that receives the same array.
        String[] tabTitles = new String[]{"待处理", "已结束"};
        return tabTitles;
    }

}
