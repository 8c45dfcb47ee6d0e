/*
 * Fills the three view fields of a MyUnionsAdapter.WaitAgreeUnionViewHolder from its row and
 * clears them again on unbind. It sets no listeners, so it keeps no views of its own, and unbind
 * only nulls the holder's fields.
 */
package com.lanvitor.fengche.carunion.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.carunion.ui.UnionStoreInfoItem;

public class MyUnionsAdapter$WaitAgreeUnionViewHolder_ViewBinding<T extends MyUnionsAdapter.WaitAgreeUnionViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public MyUnionsAdapter$WaitAgreeUnionViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, if the layout lacks the id or the
        // view has another type.
        target.mTvMyUnionTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_union_title, "field 'mTvMyUnionTitle'", TextView.class);
        target.mTvMyUnionState = Utils.findRequiredViewAsType(source, R.id.tv_my_union_state, "field 'mTvMyUnionState'", TextView.class);
        target.mUiiMyUnionStoreInfo = Utils.findRequiredViewAsType(source, R.id.uii_my_union_store_info, "field 'mUiiMyUnionStoreInfo'", UnionStoreInfoItem.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Only one unbind is allowed, because a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvMyUnionTitle = null;
        target.mTvMyUnionState = null;
        target.mUiiMyUnionStoreInfo = null;

        this.target = null;
    }

}
