/*
 * Binds the views of a PersonalFragment's inflated layout to the fragment's fields, makes clicks
 * on the set-target text call the fragment's setTarget method, and undoes both in unbind. The
 * constructor looks up each view by id inside the given source view. A required view that is
 * missing from the layout, or is of the wrong class, makes the lookup throw an exception naming
 * the field. unbind may run only once per binding: it nulls every bound field, detaches the click
 * listener, and a second call throws IllegalStateException.
 */
package com.lanvitor.fengche.sdk.reportformlibrary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.report.ColorfulRingProgressView;

import github.chenupt.dragtoplayout.DragTopLayout;

public class PersonalFragment_ViewBinding<T extends PersonalFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener from the same view after the fragment's
     * own field has been nulled.
     */
    private View setTargetView;

    @UiThread
    public PersonalFragment_ViewBinding(final T fragment, View source) {
        this.target = fragment;

        fragment.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", LinearLayout.class);
        // The view is looked up once as a plain View because it serves both the field and the
        // click handler; castView then checks that it is a TextView.
        View view = Utils.findRequiredView(source, R.id.set_target_txt, "field 'setTargetTxt' and method 'setTarget'");
        fragment.setTargetTxt = Utils.castView(view, R.id.set_target_txt, "field 'setTargetTxt'", TextView.class);
        setTargetView = view;
        // The debouncing listener suppresses rapid repeated clicks, and it is passed through
        // Zeus.newEventDelegate before being set on the view.
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.setTarget();
            }
        }));
        fragment.setTargetLayout = Utils.findRequiredViewAsType(source, R.id.set_target_layout, "field 'setTargetLayout'", RelativeLayout.class);
        fragment.dragLayout = Utils.findRequiredViewAsType(source, R.id.drag_layout, "field 'dragLayout'", DragTopLayout.class);
        fragment.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
        fragment.dragContentView = Utils.findRequiredViewAsType(source, R.id.drag_content_view, "field 'dragContentView'", LinearLayout.class);
        fragment.textPercent = Utils.findRequiredViewAsType(source, R.id.text_percent, "field 'textPercent'", TextView.class);
        fragment.textCarNum = Utils.findRequiredViewAsType(source, R.id.text_car_num, "field 'textCarNum'", TextView.class);
        fragment.crpv = Utils.findRequiredViewAsType(source, R.id.crpv, "field 'crpv'", ColorfulRingProgressView.class);
        fragment.desFinished = Utils.findRequiredViewAsType(source, R.id.des_finished, "field 'desFinished'", TextView.class);
        fragment.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws if this binding was already unbound, so it cannot clear fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLayout = null;
        target.setTargetTxt = null;
        target.setTargetLayout = null;
        target.dragLayout = null;
        target.topView = null;
        target.dragContentView = null;
        target.textPercent = null;
        target.textCarNum = null;
        target.crpv = null;
        target.desFinished = null;
        target.emptyLayout = null;

        // The listener is replaced with a delegate built from null so the view no longer calls
        // back into the fragment after unbinding.
        setTargetView.setOnClickListener(Zeus.newEventDelegate(null));
        setTargetView = null;

        this.target = null;
    }
}
