package com.lanvitor.fengche.sdk.mainmodule.dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcwidget.badgeview.FCBadgeTextView;
import com.lanvitor.fengche.sdk.mainmodule.R;

public class ToDoBinder$ViewHolder_ViewBinding implements Unbinder {
    private ToDoBinder.ViewHolder target;

    @UiThread
    public ToDoBinder$ViewHolder_ViewBinding(ToDoBinder.ViewHolder target, View source) {
        this.target = target;

        // These are required lookups, so a layout that lacks any of these ids fails here instead
        // of leaving a field null.
        target.img = Utils.findRequiredViewAsType(source, R.id.dashboard_todo_img, "field 'img'", SimpleDraweeView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.dashboard_todo_text, "field 'text'", TextView.class);
        target.badge = Utils.findRequiredViewAsType(source, R.id.dashboard_todo_badge, "field 'badge'", FCBadgeTextView.class);
        target.line = Utils.findRequiredView(source, R.id.dashboard_todo_line, "field 'line'");
    }

    @CallSuper
    @Override
    public void unbind() {
        ToDoBinder.ViewHolder target = this.target;
        // A second call to unbind throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.text = null;
        target.badge = null;
        target.line = null;
    }
}
