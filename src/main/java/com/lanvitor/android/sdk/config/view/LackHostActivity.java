/*
 * Shows two lists of ModuleHost entries, taken from the launching intent under EXTRA_LACK_DEBUG
 * and EXTRA_LACK_RELEASE, as two swipeable pages with a TabLayout above them. setupView reads both
 * lists, inflates a separate list_host_header view for each with its own RecyclerView and
 * HostAdapter, and hands the two views, debug first, to ListHostAdapter, whose fixed title array
 * labels page 0 and page 1.
 */
package com.lanvitor.android.sdk.config.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.sdk.config.R;
import com.lanvitor.android.sdk.config.model.ModuleHost;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>缺失的模块Host</p>
 */
public class LackHostActivity extends AppCompatActivity{

    /**
     * Key for the parcelable ArrayList of ModuleHost shown on the first (test) page; the next key
     * feeds the second (live) page.
     */
    public static final String EXTRA_LACK_DEBUG = "EXTRA_LACK_DEBUG";
    public static final String EXTRA_LACK_RELEASE = "EXTRA_LACK_RELEASE";

    private TabLayout mTlHost;
    private ViewPager mVpHost;

    private List<View> mViews = new ArrayList<>();
    private List<ModuleHost> mLackModuleHostDebugList;
    private List<ModuleHost> mLackModuleHostReleaseList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lack_host);

        setupView();
    }

    private void setupView() {
        // If the intent lacks an extra, the list is null and is handed to setData as it is.
        mLackModuleHostDebugList = getIntent().getParcelableArrayListExtra(EXTRA_LACK_DEBUG);
        mLackModuleHostReleaseList = getIntent().getParcelableArrayListExtra(EXTRA_LACK_RELEASE);

        mTlHost = (TabLayout) findViewById(R.id.tl_host);
        mVpHost = (ViewPager) findViewById(R.id.vp_host);
        // The tabs are linked here but take their labels from getPageTitle once the pager adapter
        // is set at the end of this method.
        mTlHost.setupWithViewPager(mVpHost);
        // Inflated with no parent because the ViewPager attaches it later in instantiateItem.
        View debugHeaderView = LayoutInflater.from(this).inflate(R.layout.list_host_header, null, false);
        RecyclerView debugRecyclerView = (RecyclerView) debugHeaderView.findViewById(R.id.rv_host);
        debugRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        HostAdapter debugAdapter = new HostAdapter();
        debugAdapter.setData(mLackModuleHostDebugList);
        debugRecyclerView.setAdapter(debugAdapter);

        View releaseHeaderView = LayoutInflater.from(this).inflate(R.layout.list_host_header, null, false);
        RecyclerView releaseRecyclerView = (RecyclerView) releaseHeaderView.findViewById(R.id.rv_host);
        releaseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        HostAdapter releaseAdapter = new HostAdapter();
        releaseAdapter.setData(mLackModuleHostReleaseList);
        releaseRecyclerView.setAdapter(releaseAdapter);

        // 同一个View是不能放在多个ViewPager里面的
        mViews.add(debugHeaderView);
        // Order matters: index 0 is debug and index 1 is release, matching the order of mTitles.
        mViews.add(releaseHeaderView);

        ListHostAdapter adapter = new ListHostAdapter(mViews);
        mVpHost.setAdapter(adapter);
    }

    static class ListHostAdapter extends PagerAdapter {

        private List<View> mViews;

        /**
         * Indexed by page position, so getPageTitle only works for positions 0 and 1; a third view
         * would go past the end of this array.
         */
        private String[] mTitles = new String[]{"测试环境", "线上环境"};

        public ListHostAdapter(List<View> views) {
            mViews = views;
        }

        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough to match them.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each view is added when its page is created and removed in destroyItem, so it is
            // never attached to the container twice.
            container.addView(mViews.get(position));
            return mViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mViews.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
