package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;

public class AuditStatusListActivity_ViewBinding<T extends AuditStatusListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AuditStatusListActivity_ViewBinding(T target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditStatusListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRvAuditStatus = Utils.findRequiredViewAsType(source, R.id.rv_audit_status, "field 'mRvAuditStatus'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvAuditStatus = null;

    this.target = null;
  }
}
