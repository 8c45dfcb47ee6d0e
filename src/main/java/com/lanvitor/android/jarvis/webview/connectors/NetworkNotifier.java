/*
 * Passes the results of web network requests to listeners. notifyNetwork turns a
 * ResultWebNetworkItem into a Network snapshot whose missing sections are filled with defaults. It
 * then hands the same snapshot to each listener in the order they were added. An exception thrown
 * by one listener is printed, and the remaining listeners are still called. Construction and
 * listener management are package-private.
 */
package com.lanvitor.android.jarvis.webview.connectors;

import com.lanvitor.android.jarvis.webview.bridge.model.ResultWebNetworkItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkNotifier {

    /**
     * Duplicates are allowed: a listener added twice is notified twice, and
     * removeNetworkNotifyListener removes only its first occurrence.
     */
    private List<OnNetworkNotifyListener> mNotifyListenerList = new ArrayList<>();

    NetworkNotifier() {
    }

    /**
     * 监听网络请求回调
     *
     * @param notifyListener mNotifyListener
     */
    void addNetworkNotifyListener(OnNetworkNotifyListener notifyListener) {
        // Null is rejected with IllegalArgumentException.
        if (notifyListener == null) {
            throw new IllegalArgumentException("listener 不能为空");
        }
        mNotifyListenerList.add(notifyListener);
    }

    void removeNetworkNotifyListener(OnNetworkNotifyListener notifyListener) {
        mNotifyListenerList.remove(notifyListener);
    }

    /**
     * 网络请求回调
     *
     * @param result 网络请求结果
     */
    public void notifyNetwork(ResultWebNetworkItem result) {
        // One snapshot is built per call and shared by all listeners; its fields are public and
        // mutable, so a change made by one listener is seen by the next.
        Network networkItem = new Network(result);
        // Listeners are notified from a copy of the list, so a listener that adds or removes
        // listeners while being notified does not affect this round of notifications.
        for (OnNetworkNotifyListener notifyListener : new ArrayList<>(mNotifyListenerList)) {
            try {
                notifyListener.onNotified(networkItem);
            } catch (Exception e) {
                //消费异常不影响后续流程
                e.printStackTrace();
            }
        }
    }

    public interface OnNetworkNotifyListener {
        void onNotified(Network network);
    }

    /**
     * resultWebNetworkItem class
     */
    public static final class Network {

        /**
         * After construction, request, response and extra are all non-null.
         */
        public Request request = new Request();
        public Response response;
        public Extra extra;

        /**
         * The argument must be non-null, since its fields are read directly. Defaults are used
         * only for a missing section, e.g. no response gives statusCode -1, empty header and empty
         * body; null fields inside a present section stay null.
         */
        Network(ResultWebNetworkItem resultWebNetworkItem) {
            if (null != resultWebNetworkItem.request) {
                request.url = resultWebNetworkItem.request.url;
                request.method = resultWebNetworkItem.request.method;
                // Headers are copied into new maps, so later changes to the source header maps do
                // not reach this snapshot.
                request.header = new HashMap<>();
                if (null != resultWebNetworkItem.request.header) {
                    request.header.putAll(resultWebNetworkItem.request.header);
                }
                request.body = resultWebNetworkItem.request.body;
            } else {
                request.url = "";
                request.method = "";
                request.header = new HashMap<>();
                request.body = "";
            }
            response = new Response();
            if (null != resultWebNetworkItem.response) {
                response.statusCode = resultWebNetworkItem.response.statusCode;
                response.header = new HashMap<>();
                if (null != resultWebNetworkItem.response.header) {
                    response.header.putAll(resultWebNetworkItem.response.header);
                }
                response.body = resultWebNetworkItem.response.body;
            } else {
                response.statusCode = -1;
                response.header = new HashMap<>();
                response.body = "";
            }
            extra = new Extra();
            if (null != resultWebNetworkItem.extra) {
                extra.startDate = resultWebNetworkItem.extra.startDate;
                extra.duration = resultWebNetworkItem.extra.duration;
                extra.error = resultWebNetworkItem.extra.error;
                extra.visibleViewName = resultWebNetworkItem.extra.visibleViewName;
            } else {
                // -1 marks missing timing, distinct from any real start time or duration.
                extra.startDate = -1;
                extra.duration = -1;
                extra.error = "";
                extra.visibleViewName = "";
            }
        }


        public static class Request {
            public String url;
            public String method;
            public Map<String, String> header;
            public String body;
        }

        public static class Response {
            public int statusCode;
            public Map<String, String> header;
            public String body;
        }

        public static class Extra {
            public long startDate;
            public long duration;
            public String error;
            public String visibleViewName;
        }
    }


}
