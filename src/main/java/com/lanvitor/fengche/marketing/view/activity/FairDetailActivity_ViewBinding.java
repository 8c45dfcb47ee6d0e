/*
 * Binds FairDetailActivity. The constructor looks up eight views by id and stores them in the
 * activity's fields, then sets debouncing click listeners on the avatar and QR containers that
 * call onClickUserAvatar and onClickUserQRCode. unbind nulls the eight fields, replaces both
 * listeners and drops the target, and may run only once.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

/**
 * @des 朋友圈用户详情
 */
public class FairDetailActivity_ViewBinding<T extends FairDetailActivity> implements Unbinder {
	/**
	 * Cleared by unbind; a null target marks the binding as released.
	 */
	protected T target;

	/**
	 * Both containers are held only so that unbind can reach them again to replace their
	 * listeners.
	 */
	private View userAvatarContainer;
	private View userQrContainer;

	@UiThread
	public FairDetailActivity_ViewBinding(final T target, View source) {
		this.target = target;

		// Each lookup throws, with the field's name in its message, if the id is missing or the
		// view has another type. A layout change therefore fails here rather than later in init.
		target.mSdvUserAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_user_avatar, "field 'mSdvUserAvatar'", SimpleDraweeView.class);
		target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
		target.mTvUserFairId = Utils.findRequiredViewAsType(source, R.id.tv_user_fair_id, "field 'mTvUserFairId'", TextView.class);
		target.mTvUserFairType = Utils.findRequiredViewAsType(source, R.id.tv_user_fair_type, "field 'mTvUserFairType'", TextView.class);
		target.mTvFunctionIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_function_introduce, "field 'mTvFunctionIntroduce'", TextView.class);
		target.mTvUserCertification = Utils.findRequiredViewAsType(source, R.id.tv_user_certification, "field 'mTvUserCertification'", TextView.class);
		target.mTvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'mTvUserAddress'", TextView.class);
		target.mTvUserSubjectInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_subjectInfo, "field 'mTvUserSubjectInfo'", TextView.class);
		View view = Utils.findRequiredView(source, R.id.lay_user_avatar_container, "method 'onClickUserAvatar'");
		userAvatarContainer = view;
		// The handler uses the final target parameter, not this.target, so it keeps its activity
		// reference until unbind replaces the listener.
		view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickUserAvatar(p0);
			}
		}));
		// The same local view variable is reused for the second container, since the field above
		// already holds the first.
		view = Utils.findRequiredView(source, R.id.lay_user_qr_container, "method 'onClickUserQRCode'");
		userQrContainer = view;
		view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickUserQRCode(p0);
			}
		}));
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Throws on a second call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mSdvUserAvatar = null;
		target.mTvUserName = null;
		target.mTvUserFairId = null;
		target.mTvUserFairType = null;
		target.mTvFunctionIntroduce = null;
		target.mTvUserCertification = null;
		target.mTvUserAddress = null;
		target.mTvUserSubjectInfo = null;

		// The listeners are replaced before the container references are dropped, because
		// afterwards the containers could no longer be reached.
		userAvatarContainer.setOnClickListener(Zeus.newEventDelegate(null));
		this.userAvatarContainer = null;
		userQrContainer.setOnClickListener(Zeus.newEventDelegate(null));
		this.userQrContainer = null;

		this.target = null;
	}
}
