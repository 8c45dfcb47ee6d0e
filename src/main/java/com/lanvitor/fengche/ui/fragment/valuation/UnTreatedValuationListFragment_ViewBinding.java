/*
 * Binds the fragment's three view fields to views found by id in the inflated layout and clears
 * them on unbind.
 */
package com.lanvitor.fengche.ui.fragment.valuation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class UnTreatedValuationListFragment_ViewBinding<T extends UnTreatedValuationListFragment> implements
		Unbinder {
	protected T target;

	@UiThread
	public UnTreatedValuationListFragment_ViewBinding(T target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is absent or the view has another type, naming
		// the field.
		target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
		target.mOfferTreatRv = Utils.findRequiredViewAsType(source, R.id.valuation_treat_list_rv, "field 'mOfferTreatRv'", RecyclerView.class);
		target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.valuation_treat_swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// target becomes null after the first unbind, so a repeat call throws instead of clearing
		// twice.
		T target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		// With these nulled, the fragment's helpers see no views and skip their UI updates.
		target.mEmptyLayout = null;
		target.mOfferTreatRv = null;
		target.mSwipeLayout = null;

		this.target = null;
	}
}
