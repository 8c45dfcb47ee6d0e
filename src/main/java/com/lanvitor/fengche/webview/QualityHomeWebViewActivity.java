/*
 * Declares a web view activity that inherits all behaviour from SCCWebViewActivity unchanged.
 */
package com.lanvitor.fengche.webview;

public class QualityHomeWebViewActivity extends SCCWebViewActivity {

}
