/*
 * Binds AddBrokerActivity's views by id into its fields and routes clicks on the phone-book icon
 * and save button to onClickEvent. Both click listeners are DebouncingOnClickListener instances
 * wrapped by Zeus.newEventDelegate. The two clickable views are kept so unbind can clear their
 * listeners. unbind nulls every field; a second call throws because target is already null.
 */
package com.lanvitor.fengche.marketing.allperson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class AddBrokerActivity_ViewBinding<T extends AddBrokerActivity> implements Unbinder {
    protected T target;
    private View viewPhoneBook;
    private View viewSaveInfo;

    @UiThread public AddBrokerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mEtBrokerName = Utils.findRequiredViewAsType(source, R.id.et_broker_name,
            "field 'mEtBrokerName'", EditText.class);
        target.mEtBrokerPhoneNum = Utils.findRequiredViewAsType(source,
            R.id.et_broker_phone_num, "field 'mEtBrokerPhoneNum'", EditText.class);
        // Found as a plain view first because the same view also gets a click listener; the
        // description string names the field and method in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_phone_book, "field 'mIvPhoneBook' and method 'onClickEvent'");
        target.mIvPhoneBook = Utils.castView(view, R.id.iv_phone_book,
            "field 'mIvPhoneBook'", ImageView.class);
        viewPhoneBook = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onClickEvent(p0);
            }
        }));
        target.mEtFee = Utils.findRequiredViewAsType(source, R.id.et_fee,
            "field 'mEtFee'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_save_info, "field 'mBtSaveInfo' and method 'onClickEvent'");
        target.mBtSaveInfo = Utils.castView(view, R.id.bt_save_info,
            "field 'mBtSaveInfo'", Button.class);
        viewSaveInfo = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onClickEvent(p0);
            }
        }));
        target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root,
            "field 'mLlRoot'", LinearLayout.class);
    }

    @Override @CallSuper public void unbind() {
        T target = this.target;
        // Guards against a second unbind after the bindings were cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mEtBrokerName = null;
        target.mEtBrokerPhoneNum = null;
        target.mIvPhoneBook = null;
        target.mEtFee = null;
        target.mBtSaveInfo = null;
        target.mLlRoot = null;

        // Replaces the click listener with a wrapped null before the stored view reference is
        // dropped.
        viewPhoneBook.setOnClickListener(Zeus.newEventDelegate(null));
        viewPhoneBook = null;
        viewSaveInfo.setOnClickListener(Zeus.newEventDelegate(null));
        viewSaveInfo = null;
        this.target = null;
    }
}
