/*
 * Connects SelectJobFullScreenPopWindow's list and title fields to its layout and sends clicks on
 * the back view to its onClick, which dismisses the popup. unbind reverses this and may run only
 * once.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.perInfo.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.R;

public class SelectJobFullScreenPopWindow_ViewBinding implements Unbinder {
    private SelectJobFullScreenPopWindow target;

    private View backView;

    @UiThread
    public SelectJobFullScreenPopWindow_ViewBinding(final SelectJobFullScreenPopWindow target, View source) {
        this.target = target;

        View view;
        target.mListView = Utils.findRequiredViewAsType(source, R.id.list_container, "field 'mListView'", ListView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        // The back view is looked up only for its click, so it is held here rather than in a field
        // of the popup.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        // Debounced and wrapped like the other bindings. The clicked view is dropped because
        // onClick takes no argument.
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        }));
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectJobFullScreenPopWindow target = this.target;
        // Throws on a second call, since target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mTitle = null;

        backView.setOnClickListener(Zeus.newEventDelegate(null));
        backView = null;
    }
}
