/*
 * Connects GlobalCarSourceFragment's view fields and its two share click handlers to a given view
 * hierarchy, and later undoes that. The constructor looks up each required view by id and casts it
 * to the field's type. unbind clears every field and detaches both handlers, after which the
 * binding cannot be used again.
 */
package com.lanvitor.fengche.ui.activity.workbench.search.globalcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.CustomNestedScrollView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.GlobalSearchEmptyView;

import org.apmem.tools.layouts.FlowLayout;

public class GlobalCarSourceFragment_ViewBinding<T extends GlobalCarSourceFragment> implements Unbinder {

    protected T target;

    /**
     * The two clickable views are kept here because unbind must reach them after the target's
     * fields have been nulled.
     */
    private View shareDuotuView;

    private View shareView;

    @UiThread
    public GlobalCarSourceFragment_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with the quoted description when an id is missing from the
        // layout or names another view class. A layout change must therefore keep these ids and
        // types.
        target.mLl = Utils.findRequiredViewAsType(source, R.id.ll_car_source, "field 'mLl'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_current_store, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.customer_global_empty_view, "field 'mEmptyView'", GlobalSearchEmptyView.class);
        target.mSvRootView = Utils.findRequiredViewAsType(source, R.id.sv_root_view, "field 'mSvRootView'", CustomNestedScrollView.class);
        target.mStatusBarFlow = Utils.findRequiredViewAsType(source, R.id.car_status_bar, "field 'mStatusBarFlow'", FlowLayout.class);
        target.mLlBar = Utils.findRequiredViewAsType(source, R.id.ll_car_status_bar, "field 'mLlBar'", LinearLayout.class);
        target.globalShare = Utils.findRequiredViewAsType(source, R.id.ll_global_share, "field 'globalShare'", LinearLayout.class);
        target.llStore = Utils.findRequiredViewAsType(source, R.id.global_search_ll_store, "field 'llStore'", LinearLayout.class);
        target.ivStore = Utils.findRequiredViewAsType(source, R.id.global_search_iv_store, "field 'ivStore'", ImageView.class);
        target.tvStore = Utils.findRequiredViewAsType(source, R.id.global_search_tv_store, "field 'tvStore'", TextView.class);
        // One local holds each clickable view in turn. The view is looked up once, cast into the
        // field, remembered for unbind, and given a listener.
        View view = Utils.findRequiredView(source, R.id.global_search_car_share_duotu, "field 'tvCarShareDuotu' and method 'onClickShareCarDuotu'");
        target.tvCarShareDuotu = Utils.castView(view, R.id.global_search_car_share_duotu, "field 'tvCarShareDuotu'", TextView.class);
        shareDuotuView = view;
        // DebouncingOnClickListener drops repeated taps that arrive in quick succession, and it is
        // wrapped by Zeus.newEventDelegate before being set.
        view.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickShareCarDuotu();
            }
        }));
        view = Utils.findRequiredView(source, R.id.global_search_car_share, "field 'tvCarShare' and method 'onClickShareCarList'");
        target.tvCarShare = Utils.castView(view, R.id.global_search_car_share, "field 'tvCarShare'", TextView.class);
        shareView = view;
        view.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickShareCarList();
            }
        }));
        target.shareLine = Utils.findRequiredView(source, R.id.view_horizon_line, "field 'shareLine'");
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLl = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.mSvRootView = null;
        target.mStatusBarFlow = null;
        target.mLlBar = null;
        target.globalShare = null;
        target.llStore = null;
        target.ivStore = null;
        target.tvStore = null;
        target.tvCarShareDuotu = null;
        target.tvCarShare = null;
        target.shareLine = null;

        // Each share view's listener is replaced with Zeus.newEventDelegate(null), so the
        // anonymous listener that holds target is no longer set on the view.
        shareDuotuView.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(null));
        shareDuotuView = null;

        shareView.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(null));
        shareView = null;

        this.target = null;
    }
}
