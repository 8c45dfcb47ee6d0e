/*
 * Marker view contract for the preview web view screen; it adds nothing beyond IBaseView.
 */
package com.lanvitor.fengche.lib.article.webview.interfaces;

import com.lanvitor.fengche.lib.article.base.IBaseView;

public interface IPreviewWebView extends IBaseView {
}
