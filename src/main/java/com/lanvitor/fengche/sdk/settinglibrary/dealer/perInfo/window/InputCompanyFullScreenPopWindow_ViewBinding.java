/*
 * Connects InputCompanyFullScreenPopWindow's annotated fields to views in its inflated layout and
 * routes clicks on the save and back views to its onClick method. The constructor does all the
 * wiring at bind time. unbind clears the fields and click listeners and may be called only once.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.perInfo.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.R;

public class InputCompanyFullScreenPopWindow_ViewBinding implements Unbinder {
    private InputCompanyFullScreenPopWindow target;

    private View saveView;
    private View backView;

    @UiThread
    public InputCompanyFullScreenPopWindow_ViewBinding(final InputCompanyFullScreenPopWindow target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method if the layout lacks the
        // id, so the layout must contain every bound view.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'mSave' and method 'onClick'");
        target.mSave = Utils.castView(view, R.id.tv_save, "field 'mSave'", TextView.class);
        saveView = view;
        // Clicks are debounced by DebouncingOnClickListener and then passed through
        // Zeus.newEventDelegate. Save and back both end in the same onClick, which dispatches on
        // the view id.
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        }));
        target.mListView = Utils.findRequiredViewAsType(source, R.id.list_container, "field 'mListView'", ListView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mEtCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'mEtCompany'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        }));
    }

    @Override
    @CallSuper
    public void unbind() {
        InputCompanyFullScreenPopWindow target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSave = null;
        target.mListView = null;
        target.mTitle = null;
        target.mEtCompany = null;

        // Resets the listeners through Zeus.newEventDelegate(null), so the views stop forwarding
        // clicks to the released popup.
        saveView.setOnClickListener(Zeus.newEventDelegate(null));
        saveView = null;
        backView.setOnClickListener(Zeus.newEventDelegate(null));
        backView = null;
    }
}
