/*
 * Connects a DataAnalysisActivity to its tab strip and pager. The constructor looks up both views
 * in source by id and stores them in the activity's fields, and unbind clears them again.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.article.widget.SlidingTabLayout;
import com.lanvitor.fengche.marketing.widget.NoScrollViewPager;

/**
 * 数据分析画面ViewBinding
 *
 */
public class DataAnalysisActivity_ViewBinding<T extends DataAnalysisActivity> implements Unbinder {

    protected T target;

    @UiThread
    public DataAnalysisActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field name only labels the error raised when the id is missing or the view
        // has another type.
        target.mStlDataAnalysisTab = Utils.findRequiredViewAsType(source, R.id.stl_data_analysis_tab, "field 'mStlDataAnalysisTab'", SlidingTabLayout.class);
        target.mVpDataAnalysisPager = Utils.findRequiredViewAsType(source, R.id.vp_data_analysis_pager, "field 'mVpDataAnalysisPager'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mStlDataAnalysisTab = null;
        target.mVpDataAnalysisPager = null;

        this.target = null;
    }
}
