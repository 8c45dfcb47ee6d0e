/*
 * Connects ScanLicenceOrVinActivity to its layout. The constructor looks up the content container
 * and switcher and stores them in the target. It also finds both scan tabs and gives each a
 * debounced click listener, wrapped by Zeus.newEventDelegate, that routes to onSwitchTvClick,
 * which tells the tabs apart by view id. unbind clears the fields, swaps both listeners for a
 * delegate built from null, and can run only once.
 */
package com.lanvitor.fengche.assess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class ScanLicenceOrVinActivity_ViewBinding<T extends ScanLicenceOrVinActivity> implements Unbinder {
  protected T target;

  private View scanVinView;

  private View scanLicenceView;

  @UiThread
  public ScanLicenceOrVinActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with its description if the id is absent from the inflated
    // layout.
    target.mLlFragmentContent = Utils.findRequiredViewAsType(source, R.id.ll_fragment_content, "field 'mLlFragmentContent'", FrameLayout.class);
    target.mLlSwitcher = Utils.findRequiredViewAsType(source, R.id.ll_switcher, "field 'mLlSwitcher'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_scan_vin, "field 'mTvScanVin' and method 'onSwitchTvClick'");
    target.mTvScanVin = Utils.castView(view, R.id.tv_scan_vin, "field 'mTvScanVin'", TextView.class);
    scanVinView = view;
    // Both tabs share one handler, so adding a tab means adding a case for its id in
    // onSwitchTvClick.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchTvClick(p0);
      }
    }));
    view = Utils.findRequiredView(source, R.id.tv_scan_licence, "field 'mTvScanLicence' and method 'onSwitchTvClick'");
    target.mTvScanLicence = Utils.castView(view, R.id.tv_scan_licence, "field 'mTvScanLicence'", TextView.class);
    scanLicenceView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchTvClick(p0);
      }
    }));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlFragmentContent = null;
    target.mLlSwitcher = null;
    target.mTvScanVin = null;
    target.mTvScanLicence = null;

    // Replacing the listeners releases the anonymous listeners that captured target.
    scanVinView.setOnClickListener(Zeus.newEventDelegate(null));
    scanVinView = null;
    scanLicenceView.setOnClickListener(Zeus.newEventDelegate(null));
    scanLicenceView = null;

    this.target = null;
  }
}
