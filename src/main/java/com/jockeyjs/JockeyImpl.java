package com.jockeyjs;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jockeyjs.util.JockeyUtil;

import java.util.HashMap;
import java.util.Map;

/** Keeps the handlers and pending callbacks; subclasses put events on the page (send). */
public abstract class JockeyImpl implements Jockey {

    private final Map<String, JockeyHandler> listeners = new HashMap<String, JockeyHandler>();
    private final SparseArray<JockeyCallback> callbacks = new SparseArray<JockeyCallback>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final JockeyWebViewClient client = new JockeyWebViewClient(this);
    private OnInterceptEventListener interceptEventListener;

    public static Jockey getDefault() {
        return new DefaultJockeyImpl();
    }

    @Override
    public void on(String type, JockeyHandler... handlers) {
        if (handlers.length == 1) {
            listeners.put(type, handlers[0]);
        } else {
            listeners.put(type, new CompositeHandler(handlers));
        }
    }

    @Override
    public void off(String type) {
        listeners.remove(type);
    }

    @Override
    public void send(String type, WebView toWebView) {
        send(type, toWebView, null, null);
    }

    @Override
    public void send(String type, WebView toWebView, Object withPayload) {
        send(type, toWebView, withPayload, null);
    }

    @Override
    public void send(String type, WebView toWebView, JockeyCallback complete) {
        send(type, toWebView, null, complete);
    }

    @Override
    public boolean handles(String eventName) {
        return listeners.containsKey(eventName);
    }

    protected void add(int messageId, JockeyCallback callback) {
        callbacks.put(messageId, callback);
    }

    @Override
    public void triggerEventFromWebView(final WebView webView, JockeyWebViewPayload envelope) {
        final int messageId = envelope.id;
        String type = envelope.type;
        if (!handles(type) && interceptEventListener != null) {
            interceptEventListener.onIntercept(type);
        }
        JockeyHandler h = listeners.get(type);
        if (h == null) {
            JockeyUtil.log("no handler for " + type);
            return;
        }
        h.perform(envelope.payload, new JockeyHandler.OnCompletedListener() {
            @Override
            public void onCompleted(final Map<Object, Object> params) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        triggerCallbackOnWebView(webView, messageId, params);
                    }
                });
            }
        });
    }

    @Override
    public void triggerCallbackForMessage(int messageId) {
        JockeyCallback complete = callbacks.get(messageId);
        callbacks.remove(messageId);
        if (complete != null) {
            complete.call(new java.util.HashMap<Object, Object>());
        }
    }

    @Override
    public void setOnInterceptEventListener(OnInterceptEventListener listener) {
        interceptEventListener = listener;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void configure(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(client);
    }

    @Override
    public void setWebViewClient(WebViewClient delegate) {
        client.setDelegate(delegate);
    }

    /** Several handlers of one event, run in turn; the last one completes the event. */
    private static final class CompositeHandler extends JockeyHandler {
        private final JockeyHandler[] handlers;

        CompositeHandler(JockeyHandler[] handlers) {
            this.handlers = handlers;
        }

        @Override
        protected void doPerform(Map<Object, Object> params, OnCompletedListener completed) {
            for (int i = 0; i < handlers.length; i++) {
                handlers[i].perform(params, i == handlers.length - 1 ? completed : null);
            }
        }
    }
}
