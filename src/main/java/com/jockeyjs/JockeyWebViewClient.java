package com.jockeyjs;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jockeyjs.util.JockeyUtil;

/**
 * Takes the page's jockey:// URLs (jockey://event/{id}?{json} for an event,
 * jockey://callback/{id} when the page has handled one of ours) and hands every other call to the
 * app's own WebViewClient.
 */
public class JockeyWebViewClient extends WebViewClient {
    private final Jockey jockey;
    private final Gson gson = new Gson();
    private WebViewClient delegate;

    public JockeyWebViewClient(Jockey jockey) {
        this.jockey = jockey;
    }

    public void setDelegate(WebViewClient delegate) {
        this.delegate = delegate;
    }

    public WebViewClient getDelegate() {
        return delegate;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.startsWith("jockey://")) {
            process(view, url);
            return true;
        }
        return delegate != null && delegate.shouldOverrideUrlLoading(view, url);
    }

    private void process(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        String id = uri.getLastPathSegment();
        JockeyUtil.log("jockey url: " + url);
        try {
            if ("event".equals(host)) {
                JockeyWebViewPayload payload = gson.fromJson(uri.getQuery(), JockeyWebViewPayload.class);
                if (payload != null) {
                    if (payload.payload == null) {
                        payload.payload = new java.util.HashMap<Object, Object>();
                    }
                    jockey.triggerEventFromWebView(view, payload);
                }
            } else if ("callback".equals(host) && id != null) {
                jockey.triggerCallbackForMessage(Integer.parseInt(id));
            }
        } catch (JsonSyntaxException | NumberFormatException e) {
            JockeyUtil.log("bad jockey url: " + url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (delegate != null) {
            delegate.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (delegate != null) {
            delegate.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (delegate != null) {
            delegate.onLoadResource(view, url);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, android.webkit.SslErrorHandler handler, android.net.http.SslError error) {
        if (delegate != null) {
            delegate.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }
}
