/*
 * Assigns the number, logo and cancel button fields of an OpenWeChatDialog from its content views
 * by id, and nulls them again on unbind. Each lookup throws if its id is absent or the view has
 * another type. A second unbind throws IllegalStateException because the target is already gone.
 */
package com.lanvitor.fengche.crm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class OpenWeChatDialog_ViewBinding<T extends OpenWeChatDialog> implements Unbinder {
    protected T target;

    @UiThread
    public OpenWeChatDialog_ViewBinding(T target, View source) {
        this.target = target;

        target.number = Utils.findRequiredViewAsType(source, R.id.open_wechat_number, "field 'number'", TextView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.open_wechat_logo, "field 'logo'", ImageView.class);
        target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.open_wechat_dialog_cancel_btn, "field 'cancelBtn'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.number = null;
        target.logo = null;
        target.cancelBtn = null;

        this.target = null;
    }
}
