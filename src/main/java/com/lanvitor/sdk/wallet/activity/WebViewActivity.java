/*
 * Loads the page named by the "url" extra into an in-app WebView with JavaScript enabled. The
 * screen shows a title, a progress bar and a tappable error frame. loadPage resets the screen to
 * its loading state before each load, the WebViewClient swaps in the error frame on failure, and
 * the chrome client drives the title and the progress bar. The back key walks the WebView's
 * history before closing the activity.
 */
package com.lanvitor.sdk.wallet.activity;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvitor.sdk.wallet.R;
import com.lanvitor.sdk.wallet.utils.CommonUtils;

public class WebViewActivity extends Activity {
 	public static final String KEY_URL = "url";
	/**
	 * The starting address. Tapping the error frame reloads this address, not the last link
	 * followed.
	 */
	private String url;
	private String loadFailedText;
	private String loadingText;

	private TextView titleView;
	private TextView backView;
	private WebView webView;
	private ProgressBar progressBar;
	private ViewGroup errorFrame;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);

		url = getIntent().getStringExtra(KEY_URL);

		Resources resources = getResources();
		loadingText = resources.getString(R.string.TITLE_loading);
		loadFailedText = resources.getString(R.string.TITLE_load_failed);

		initViews();
		loadPage(url);
	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.tv_title);

		backView = (TextView) findViewById(R.id.tv_back);
		backView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(CommonUtils.isFastDoubleClick(v))return;
				finish();
			}
		});

		errorFrame = (ViewGroup) findViewById(R.id.rl_error_frame);
		errorFrame.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(CommonUtils.isFastDoubleClick(v))return;
				loadPage(url);
			}
		});


		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		progressBar.setMax(100);

		webView = (WebView) findViewById(R.id.webView);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// http and https links load in this same WebView, and the override is reported as
				// handled. Other schemes return false, leaving the WebView to handle them itself.
				if (url.startsWith("http://") || url.startsWith("https://")) {
					webView.loadUrl(url);
					return true;
				} else {
					return false;
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// A visible error frame means a load error was reported, so its failure title must
				// not be overwritten by the page title.
				if (errorFrame.getVisibility() != View.VISIBLE) {
					titleView.setText(webView.getTitle());
				}
				// Runs after every finished load, including loads that reported an error.
				webView.loadUrl("javascript:window.onCheNiuLoaded()");
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				titleView.setText(loadFailedText);
				errorFrame.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.GONE);
				webView.setVisibility(View.GONE);
			}
		});
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String s) {
				titleView.setText(s);
			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				progressBar.setProgress(newProgress);
				// The bar hides at 100, once loading completes. Any lower value shows it again.
				if (newProgress == 100) {
					progressBar.setVisibility(View.GONE);
				} else {
					progressBar.setVisibility(View.VISIBLE);
				}
			}
		});
		webView.getSettings().setJavaScriptEnabled(true);
		webView.requestFocus();
	}

	private void loadPage(String url) {
		// Undoes everything onReceivedError hid, so a retry from the error frame starts from a
		// clean loading state.
		titleView.setText(loadingText);
		errorFrame.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
		webView.setVisibility(View.VISIBLE);
		webView.loadUrl(url);
	}

	@Override
	protected void onDestroy() {
		try {
			// The WebView is detached from its parent before being destroyed. Any exception is
			// ignored, so super.onDestroy still runs.
			if (webView != null) {
				ViewGroup parent = (ViewGroup) webView.getParent();
				if (parent != null) {
					parent.removeView(webView);
				}
				webView.removeAllViews();
				webView.destroy();
			}
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
		}
	}
}
