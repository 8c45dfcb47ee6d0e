package com.lanvitor.fengche.marketing.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.article.widget.SlidingTabLayout;
import com.lanvitor.fengche.marketing.base.MVPBaseActivity;
import com.lanvitor.fengche.marketing.presenter.DataAnalysisPresenter;
import com.lanvitor.fengche.marketing.view.fragment.FansAnalysisFragment;
import com.lanvitor.fengche.marketing.view.fragment.GraphicAnalysisFragment;
import com.lanvitor.fengche.marketing.view.iview.activityview.IDataAnalysisView;
import com.lanvitor.fengche.marketing.widget.NoScrollViewPager;

/**
 * 数据分析: the user (fans) analysis with its chart, and the graphic (mass message) analysis, as two
 * tabs. Coming back from the full-screen chart brings the chart tab position it showed.
 */
public class DataAnalysisActivity extends MVPBaseActivity<IDataAnalysisView, DataAnalysisPresenter> implements IDataAnalysisView {

    public static final String EXTRA_CHART_PANEL_CURRENT_POSITION = "chart_pannel_current_position";

    @BindView(R.id.stl_data_analysis_tab)
    SlidingTabLayout mStlDataAnalysisTab;
    @BindView(R.id.vp_data_analysis_pager)
    NoScrollViewPager mVpDataAnalysisPager;

    private FansAnalysisFragment fansAnalysisFragment;
    private GraphicAnalysisFragment graphicAnalysisFragment;
    private FCLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText("数据分析");
        setContentView(R.layout.activity_fair_data_analysis);
        ButterKnife.bind(this);
        mPresenter.init();
    }

    @Override
    protected DataAnalysisPresenter createPresenter() {
        return new DataAnalysisPresenter();
    }

    @Override
    public void init() {
        fansAnalysisFragment = new FansAnalysisFragment();
        graphicAnalysisFragment = new GraphicAnalysisFragment();
        mVpDataAnalysisPager.setNoScroll(true);
        mVpDataAnalysisPager.setAdapter(new AnalysisPagerAdapter(getSupportFragmentManager()));
        mStlDataAnalysisTab.setViewPager(mVpDataAnalysisPager);
    }

    @Override
    public void bindlistener() {
    }

    @Override
    public void obtainIntent() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Back from the full-screen chart: its tab is shown on the chart of this page too.
        if (intent != null && intent.hasExtra(EXTRA_CHART_PANEL_CURRENT_POSITION)) {
            mVpDataAnalysisPager.setCurrentItem(0);
            fansAnalysisFragment.setChartPanelCurrentPosition(intent.getIntExtra(EXTRA_CHART_PANEL_CURRENT_POSITION, 0));
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new FCLoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public FansAnalysisFragment getFansAnalysisFragment() {
        return fansAnalysisFragment;
    }

    public GraphicAnalysisFragment getGraphicAnalysisFragment() {
        return graphicAnalysisFragment;
    }

    private class AnalysisPagerAdapter extends FragmentPagerAdapter {

        private final String[] titles = {"用户分析", "图文分析"};

        AnalysisPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return position == 0 ? fansAnalysisFragment : graphicAnalysisFragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            if (position == 0) {
                fansAnalysisFragment = (FansAnalysisFragment) item;
            } else {
                graphicAnalysisFragment = (GraphicAnalysisFragment) item;
            }
            return item;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
