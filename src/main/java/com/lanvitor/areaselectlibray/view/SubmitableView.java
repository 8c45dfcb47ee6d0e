/*
 * Contract for a view that reports whether it can submit, performs the submit, reacts to being
 * shown or hidden, and exposes its View.
 */
package com.lanvitor.areaselectlibray.view;

import android.view.View;

public interface SubmitableView {
    public boolean isCanSubmit();
    public void submit();
    public void onShow();
    public void onHide();
    public View getView();
}
