/*
 * Connects an ItemViewHolder to its row layout. The constructor looks up the picture, name and
 * department views by id, and each must exist with the expected type. It also resolves the
 * highlight color from the source view's resources and theme; unbind later clears the view
 * references.
 */
package com.lanvitor.fengche.crm.belongsales.search;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class SearchSellerSingleSelectAdapter$ItemViewHolder_ViewBinding<T extends SearchSellerSingleSelectAdapter.ItemViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public SearchSellerSingleSelectAdapter$ItemViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.sdvPicture = Utils.findRequiredViewAsType(source, R.id.sdv_picture, "field 'sdvPicture'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDepartName = Utils.findRequiredViewAsType(source, R.id.tv_depart_name, "field 'tvDepartName'", TextView.class);

        Context context = source.getContext();
        // Resolved with the context's theme; as a plain int it is left untouched by unbind.
        target.colorOrange = Utils.getColor(context.getResources(), context.getTheme(), R.color.base_fc_c1);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.sdvPicture = null;
        target.tvName = null;
        target.tvDepartName = null;

        this.target = null;
    }
}
