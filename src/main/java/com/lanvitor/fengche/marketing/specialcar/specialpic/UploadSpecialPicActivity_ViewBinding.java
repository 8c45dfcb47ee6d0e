/*
 * Wires UploadSpecialPicActivity's annotated views and its click handler. The constructor fills
 * the two view fields from the source view and routes taps on the confirm button to
 * onClickConfirmBtn, through a DebouncingOnClickListener wrapped by Zeus.newEventDelegate. unbind
 * reverses this by clearing the fields, the listener and the kept button reference, and it may run
 * only once.
 */
package com.lanvitor.fengche.marketing.specialcar.specialpic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.specialcar.widget.FixedCutView;

public class UploadSpecialPicActivity_ViewBinding<T extends UploadSpecialPicActivity> implements
        Unbinder {
    protected T target;

    private View confirmBtnView;

    @UiThread
    public UploadSpecialPicActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type, so the
        // layout must contain both views with these types.
        target.mLayRootContainer = Utils.findRequiredViewAsType(source, R.id.lay_root_container,
                "field 'mLayRootContainer'", RelativeLayout.class);
        target.mLayCutContainer = Utils.findRequiredViewAsType(source, R.id.lay_cut_container,
                "field 'mLayCutContainer'", FixedCutView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "method 'onClickConfirmBtn'");
        confirmBtnView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickConfirmBtn(clicked);
            }
        }));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLayRootContainer = null;
        target.mLayCutContainer = null;

        // Both the listener and the kept button reference are cleared, so the binding no longer
        // reaches the button.
        confirmBtnView.setOnClickListener(Zeus.newEventDelegate(null));
        confirmBtnView = null;

        this.target = null;
    }

}
