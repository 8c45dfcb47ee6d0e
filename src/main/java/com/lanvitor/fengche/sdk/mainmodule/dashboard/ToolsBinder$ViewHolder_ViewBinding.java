/*
 * Finds the image view and text view of a tool cell by resource id and assigns them to
 * ToolsBinder.ViewHolder. unbind clears both fields and drops the holder reference.
 */
package com.lanvitor.fengche.sdk.mainmodule.dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.sdk.mainmodule.R;

public class ToolsBinder$ViewHolder_ViewBinding implements Unbinder {
    private ToolsBinder.ViewHolder target;

    @UiThread
    public ToolsBinder$ViewHolder_ViewBinding(ToolsBinder.ViewHolder target, View source) {
        this.target = target;

        // These are optional lookups, so if the layout lacks either id, the field is left null
        // instead of failing.
        target.mImageView = Utils.findOptionalViewAsType(source, R.id.workbench_content_img, "field 'mImageView'", SimpleDraweeView.class);
        target.mTextView = Utils.findOptionalViewAsType(source, R.id.workbench_text, "field 'mTextView'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ToolsBinder.ViewHolder target = this.target;
        // Calling unbind twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mTextView = null;
    }
}
