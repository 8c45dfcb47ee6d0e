/*
 * Connects the activity's list and empty-layout fields to views found by id in a source view, and
 * clears them again on unbind.
 */
package com.lanvitor.fengche.crm.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

/**
 * Bindings of FollowedCarActivity
 *
 * @see FollowedCarActivity
 */
public class FollowedCarActivity_ViewBinding<T extends FollowedCarActivity> implements Unbinder {
	protected T target;

	@UiThread
	public FollowedCarActivity_ViewBinding(T target, View source) {
		this.target = target;

		// Required lookups put the field name in their error message when the view cannot be
		// bound.
		target.carList = Utils.findRequiredViewAsType(source, R.id.evaluated_car_list, "field 'carList'", RecyclerView.class);
		target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.followed_car_empty_layout, "field 'emptyLayout'", EmptyLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Unbinding twice is an error: target is cleared last, so a second call fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.carList = null;
		target.emptyLayout = null;

		this.target = null;
	}
}
