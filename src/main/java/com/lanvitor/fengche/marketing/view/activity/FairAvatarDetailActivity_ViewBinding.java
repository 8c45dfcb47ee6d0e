/*
 * Binds FairAvatarDetailActivity. The constructor stores the avatar ImageView in the activity and
 * routes clicks on the root container through a debouncing listener to onClickRootView. unbind
 * undoes both and may run only once.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

/**
 * @des 用户头像详情ViewBinding
 */
public class FairAvatarDetailActivity_ViewBinding<T extends FairAvatarDetailActivity> implements Unbinder {
	protected T target;

	/**
	 * Kept so that unbind can replace the click listener it set, since the activity has no field
	 * for this view.
	 */
	private View rootContainer;

	@UiThread
	public FairAvatarDetailActivity_ViewBinding(final T target, View source) {
		this.target = target;

		target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'mIvUserAvatar'", ImageView.class);
		View view = Utils.findRequiredView(source, R.id.lay_root_container, "method 'onClickRootView'");
		rootContainer = view;
		// DebouncingOnClickListener ignores clicks that arrive before the main thread has finished
		// with the current one, so a rapid double tap reaches onClickRootView once.
		view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickRootView(p0);
			}
		}));
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Throws on a second unbind.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mIvUserAvatar = null;

		rootContainer.setOnClickListener(Zeus.newEventDelegate(null));
		this.rootContainer = null;

		this.target = null;
	}
}
