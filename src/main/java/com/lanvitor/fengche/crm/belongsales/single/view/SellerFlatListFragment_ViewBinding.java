/*
 * Binds SellerFlatListFragment's fields to views in its layout and sends taps on the search row to
 * onViewClicked. The constructor looks up each required view by id with its expected type. unbind
 * clears those fields, detaches the search row's click handler and refuses to run a second time.
 */
package com.lanvitor.fengche.crm.belongsales.single.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.CustomNestedScrollView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.IndexBar;

public class SellerFlatListFragment_ViewBinding<T extends SellerFlatListFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click handler it installs.
     */
    private View searchLayout;

    @UiThread
    public SellerFlatListFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The same lookup serves both the field and the click handler, so the error text names
        // both.
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
        target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        searchLayout = view;
        // A debouncing listener, wrapped by Zeus.newEventDelegate, drops rapid repeat taps before
        // calling the fragment.
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        }));
        target.headerView = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'headerView'", SellerSingleSelectHeaderView.class);
        target.headerAll = Utils.findRequiredViewAsType(source, R.id.ll_all_header, "field 'headerAll'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", CustomNestedScrollView.class);
        target.mSideBar = Utils.findRequiredViewAsType(source, R.id.import_contact_siderBar, "field 'mSideBar'", IndexBar.class);
        target.mLetterText = Utils.findRequiredViewAsType(source, R.id.import_contact_tipLetter, "field 'mLetterText'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // The second call fails because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llSearch = null;
        target.headerView = null;
        target.headerAll = null;
        target.recyclerview = null;
        target.svContent = null;
        target.mSideBar = null;
        target.mLetterText = null;

        // The handler is replaced before the reference is dropped, so the search row no longer
        // calls into a fragment that may be gone.
        searchLayout.setOnClickListener(Zeus.newEventDelegate(null));
        searchLayout = null;

        this.target = null;
    }
}
