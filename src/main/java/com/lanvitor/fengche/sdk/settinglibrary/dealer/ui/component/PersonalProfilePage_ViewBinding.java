/*
 * Connects PersonalProfilePage's sixteen view fields to their views. The constructor finds each
 * view by id in the source view, checks its type and assigns it to the page. unbind sets the same
 * sixteen fields to null and rejects a second call.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.ui.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.sdk.settinglibrary.R;

public class PersonalProfilePage_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; null marks the bindings as already cleared.
     */
    private PersonalProfilePage target;

    @UiThread
    public PersonalProfilePage_ViewBinding(PersonalProfilePage target, View source) {
        this.target = target;

        // The tappable rows and the logout button, which the page wires to onClick.
        target.mRl_identity = Utils.findRequiredViewAsType(source, R.id.rl_identity, "field 'mRl_identity'", RelativeLayout.class);
        target.mRe_dealerIcon = Utils.findRequiredViewAsType(source, R.id.re_dealerIcon, "field 'mRe_dealerIcon'", RelativeLayout.class);
        target.mRe_dealname = Utils.findRequiredViewAsType(source, R.id.re_dealname, "field 'mRe_dealname'", RelativeLayout.class);
        target.mRl_purchase_info = Utils.findRequiredViewAsType(source, R.id.rl_purchase_info, "field 'mRl_purchase_info'", RelativeLayout.class);
        target.mRl_history_info = Utils.findRequiredViewAsType(source, R.id.rl_history_info, "field 'mRl_history_info'", RelativeLayout.class);
        target.mRl_image_info = Utils.findRequiredViewAsType(source, R.id.rl_image_info, "field 'mRl_image_info'", RelativeLayout.class);
        target.mRl_inspect_info = Utils.findRequiredViewAsType(source, R.id.rl_inspect_info, "field 'mRl_inspect_info'", RelativeLayout.class);
        target.mRl_change_loginpass = Utils.findRequiredViewAsType(source, R.id.rl_change_loginpass, "field 'mRl_change_loginpass'", RelativeLayout.class);
        target.mBt_logout = Utils.findRequiredViewAsType(source, R.id.bt_logout, "field 'mBt_logout'", TextView.class);

        // The views the page fills with profile data, plus the content scroll view and the back
        // button.
        target.mIv_dealerIcon = Utils.findRequiredViewAsType(source, R.id.iv_dealerIcon, "field 'mIv_dealerIcon'", SimpleDraweeView.class);
        target.mTv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTv_username'", TextView.class);
        target.mTv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTv_phone'", TextView.class);
        target.mTv_purchase_info = Utils.findRequiredViewAsType(source, R.id.tv_purchase_info, "field 'mTv_purchase_info'", TextView.class);
        target.mTv_history_info = Utils.findRequiredViewAsType(source, R.id.tv_history_info, "field 'mTv_history_info'", TextView.class);
        target.mSv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'mSv_content'", ScrollView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PersonalProfilePage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call hits the check above and throws.
        this.target = null;

        target.mRl_identity = null;
        target.mRe_dealerIcon = null;
        target.mRe_dealname = null;
        target.mRl_purchase_info = null;
        target.mRl_history_info = null;
        target.mRl_image_info = null;
        target.mRl_inspect_info = null;
        target.mRl_change_loginpass = null;
        target.mBt_logout = null;
        target.mIv_dealerIcon = null;
        target.mTv_username = null;
        target.mTv_phone = null;
        target.mTv_purchase_info = null;
        target.mTv_history_info = null;
        target.mSv_content = null;
        target.iv_back = null;

    }
}
