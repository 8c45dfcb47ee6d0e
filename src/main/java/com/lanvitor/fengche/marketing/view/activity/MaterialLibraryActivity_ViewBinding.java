/*
 * Connects MaterialLibraryActivity's five view fields to views in a source view, and routes clicks
 * on the generate button and the tip's confirm button to the activity's handlers. The two
 * clickable views are kept in fields so unbind can detach their listeners. Any missing id makes
 * the constructor throw, and unbind may run only once.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class MaterialLibraryActivity_ViewBinding<T extends MaterialLibraryActivity> implements Unbinder {
    protected T target;

    private View productGraphicBtnView;
    private View iKnownBtnView;

    @UiThread
    public MaterialLibraryActivity_ViewBinding(final T activity, View source) {
        this.target = activity;

        activity.mLayTopTipsContainer = Utils.findRequiredViewAsType(source, R.id.lay_top_tips_container, "field 'mLayTopTipsContainer'", RelativeLayout.class);
        activity.mRvMaterialLibrary = Utils.findRequiredViewAsType(source, R.id.rv_material_library, "field 'mRvMaterialLibrary'", RecyclerView.class);
        // A single lookup serves both the field and the click handler: the view is found once,
        // cast to TextView, and then given the listener.
        productGraphicBtnView = Utils.findRequiredView(source, R.id.tv_product_material_graphic_btn, "field 'mTvProductMaterialGraphicBtn' and method 'onClickProductMaterialGraphicBtn'");
        activity.mTvProductMaterialGraphicBtn = Utils.castView(productGraphicBtnView, R.id.tv_product_material_graphic_btn, "field 'mTvProductMaterialGraphicBtn'", TextView.class);
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after a
        // previous one, so a fast double tap doesn't run the handler twice. The listener is
        // wrapped by Zeus.newEventDelegate before it is set.
        productGraphicBtnView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClickProductMaterialGraphicBtn(v);
            }
        }));
        activity.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        activity.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);

        iKnownBtnView = Utils.findRequiredView(source, R.id.tv_i_known, "method 'onClickIKnownBtn'");
        iKnownBtnView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClickIKnownBtn(v);
            }
        }));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLayTopTipsContainer = null;
        target.mRvMaterialLibrary = null;
        target.mTvProductMaterialGraphicBtn = null;
        target.mSwipeRefreshLayout = null;
        target.mEmptyLayout = null;

        // The listeners are replaced with a delegate built from null before the view references
        // are dropped, so these views no longer call into the activity.
        productGraphicBtnView.setOnClickListener(Zeus.newEventDelegate(null));
        productGraphicBtnView = null;
        iKnownBtnView.setOnClickListener(Zeus.newEventDelegate(null));
        iKnownBtnView = null;

        this.target = null;
    }
}
