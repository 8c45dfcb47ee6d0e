/*
 * Sets FollowPhraseInputView's flowLayout and routes clicks on the finish view to onViewClicked;
 * unbind undoes both and may run only once, throwing after that.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.FlowLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;

public class FollowPhraseInputView_ViewBinding<T extends FollowPhraseInputView> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can replace the listener that holds target.
     */
    private View finishView;

    @UiThread
    public FollowPhraseInputView_ViewBinding(final T target, View source) {
        this.target = target;

        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", FlowLayout.class);
        finishView = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores a click that arrives while the previous one is still
        // being handled, so onViewClicked does not run twice for one double tap.
        finishView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        }));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.flowLayout = null;
        // Replaces the listener that calls target before the references are released.
        finishView.setOnClickListener(Zeus.newEventDelegate(null));
        finishView = null;
        this.target = null;
    }
}
