/*
 * Keeps a single WebSocket connection that is shared by processors, each registered under a type
 * key. Calling on() registers a processor and opens the socket if it is neither open nor
 * mid-handshake. Incoming text frames are routed by their "_event" field to the processor named by
 * the message type. Each routed message refreshes that processor's timestamp. Once the socket
 * opens, a timer checks every second for processors that have been idle longer than their TTL and
 * removes them. When the map becomes empty, the socket is closed. Two volatile flags share the
 * connection state between the caller thread, OkHttp's callbacks and the timer thread.
 */
package com.lanvitor.android.sdk.proxy;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvitor.android.sdk.proxy.model.ProcessorRecord;
import com.lanvitor.android.sdk.proxy.model.message.AckMessage;
import com.lanvitor.android.sdk.proxy.model.message.CloseMessage;
import com.lanvitor.android.sdk.proxy.model.message.RequestMessage;
import com.lanvitor.android.sdk.proxy.model.message.SuccessMessage;
import com.lanvitor.android.sdk.proxy.util.Logger;
import com.lanvitor.android.sdk.proxy.util.TrackHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * 连接信息维护
 * 监听管理
 */
public class ProxyClient {

    private static final String KEY_ACCESS_ID = "x-ws-access-id";
    /**
     * OkHttp sends a WebSocket ping at this interval, in seconds, to keep the link alive and
     * detect a dead peer.
     */
    private static final int PING_INTERVAL_SEC = 15;

    /**
     * Volatile, so that double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile ProxyClient mInstance;
    /**
     * Maps a type key to its processor; it is concurrent because socket callbacks, the timer and
     * callers all touch it.
     */
    private final Map<String, ProcessorRecord> mProcessorMap;
    private OkHttpClient mOkHttpClient;
    private Timer mTimer;
    private TimerTask mTimerTask;
    private WebSocket mWebSocket;
    // accessID
    private String mAccessId;
    private Gson mGson;
    /**
     * Set true only once onOpen runs, not while the handshake is pending; isHandshaking covers
     * the pending handshake so calls to on() do not open a second socket.
     */
    private volatile boolean isConnecting;
    /**
     * Set just before the socket is requested and cleared in onOpen, onClosed and onFailure.
     */
    private volatile boolean isHandshaking;

    public static ProxyClient getInstance() {
        if (mInstance == null) {
            synchronized (ProxyClient.class) {
                if (mInstance == null) {
                    mInstance = new ProxyClient();
                }
            }
        }
        return mInstance;
    }

    private ProxyClient() {
        mProcessorMap = new ConcurrentHashMap<>();
        mGson = new Gson();
        // Redirects are disabled, so a redirect response to the handshake is not followed.
        mOkHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .followRedirects(false)
                .followSslRedirects(false)
                .pingInterval(PING_INTERVAL_SEC, TimeUnit.SECONDS)
                .build();
    }


    public OkHttpClient getmOkHttpClient() {
        return mOkHttpClient;
    }


    public Gson getGson() {
        return mGson;
    }

    /**
     * Putting the same type again replaces the earlier record; the socket is shared, so only the
     * first registration while disconnected starts a connection.
     */
    public void on(String type, ProcessorRecord processorRecord) {
        mProcessorMap.put(type, processorRecord);
        if (!isConnecting && !isHandshaking) {
            connectServer();
        }
    }

    /**
     * Removing the last processor closes the connection.
     */
    public void removeListener(String type) {
        mProcessorMap.remove(type);
        checkProcessor();
    }


    /**
     * Does nothing when no socket has been created yet; otherwise the frame is passed to
     * TrackHelper and then sent.
     */
    public void send(String data) {
        if (mWebSocket == null) {
            return;
        }
        TrackHelper.getInstance().submitTrack2(data);
        mWebSocket.send(data);
    }


    public String getAccessId() {
        return mAccessId;
    }

    public boolean isConnecting() {
        return isConnecting;
    }

    /**
     * Requires ProxySDK.setup to have run first, because every field is read from the static
     * config.
     */
    private void connectServer() {
        TokenGetter tokenGetter = ProxySDK.getProxyConfig().tokenGetter;
        if (tokenGetter == null) {
            Logger.d("TokenGetter is null.");
            return;
        }
        // A fresh token is fetched on every connect attempt.
        String token = tokenGetter.getToken();
        String app = ProxySDK.getProxyConfig().appName;
        String deviceId = ProxySDK.getProxyConfig().deviceId;
        String proxyHost = ProxySDK.getProxyConfig().proxyHost;
        String appVersion = ProxySDK.getProxyConfig().appVersion;
        String platform = ProxySDK.getProxyConfig().platform;
        String systemPlatform = ProxySDK.getProxyConfig().systemPlatform;
        String deviceType = ProxySDK.getProxyConfig().deviceType;
        // Platform, system version and device type are not checked because ProxyConfig always
        // fills them; any other empty field aborts quietly after logging the config.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(app) || TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(proxyHost) || TextUtils.isEmpty(appVersion)) {
            Logger.d("params contain null: " + ProxySDK.getProxyConfig().toString());
            return;
        }
        Request request = new Request.Builder()
                .header("x-ws-lanvitor-token", token)
                .header("x-ws-lanvitor-app", app)
                .header("x-ws-device-id", deviceId)
                .header("x-ws-app-version", appVersion)
                .header("x-ws-device-platform", platform)
                .header("x-ws-system-version", systemPlatform)
                .header("x-ws-device-type", deviceType)
                .url(proxyHost)
                .build();

        // Setting this before the request is sent stops a concurrent on() call from opening a
        // second socket.
        isHandshaking = true;
        // mWebSocket is assigned as soon as the request is made, before the handshake finishes.
        mWebSocket = WebSocketClient.newWebSocket(mOkHttpClient, request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                Logger.d("onOpen：" + response.message());

                // Each open replaces any previous timer with a new one.
                startCheckTimeout();
                // Repeated access-id headers are joined with commas; for example, values "a" and
                // "b" give "a,b". If there are no headers, the previous id is kept.
                Headers header = response.headers();
                if (header != null) {
                    List<String> accessHeaders = header.values(KEY_ACCESS_ID);
                    mAccessId = "";
                    for (String accessHeader : accessHeaders) {
                        if (TextUtils.isEmpty(mAccessId)) {
                            mAccessId = accessHeader;
                        } else {
                            mAccessId = mAccessId + "," + accessHeader;
                        }
                    }
                }
                // The flags are switched before listeners are notified, so a listener that calls
                // on() does not reconnect.
                isConnecting = true;
                isHandshaking = false;
                Logger.d("onOpen：" + response.message());
                SuccessMessage successMessage = new SuccessMessage();
                successMessage.setAccessId(mAccessId);
                // Every registered processor is told of the success and receives the same access
                // id.
                for (Map.Entry<String, ProcessorRecord> entry : mProcessorMap.entrySet()) {
                    entry.getValue().getProcessorListener().onConnectSuccess(successMessage);
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                // Each raw inbound frame is reported to TrackHelper before it is parsed.
                TrackHelper.getInstance().submitTrack1(text);
                JsonParser parser = new JsonParser();
                JsonObject jsonObject = parser.parse(text).getAsJsonObject();
                String event = jsonObject.get("_event").getAsString();
                if(TextUtils.isEmpty(event)){
                    return;
                }
                // Each of the proxy, ack and proxy_close cases deserializes the frame and looks up
                // the processor by its type; unknown types are dropped, and a matched record gets
                // its timestamp reset, which postpones its expiry.
                switch (event) {
                    case "proxy":  // 来自服务端的请求
                        RequestMessage requestMessage = mGson.fromJson(text, RequestMessage.class);
                        if (!TextUtils.isEmpty(requestMessage.getType())) {
                            ProcessorRecord processorRecord = mProcessorMap.get(requestMessage.getType());
                            if (processorRecord != null) {
                                processorRecord.setTimestamp(System.currentTimeMillis());
                                processorRecord.getProcessorListener().onRequest(requestMessage);
                            }
                        }
                        break;
                    case "ack": // 来自服务端的响应
                        AckMessage ackMessage = mGson.fromJson(text, AckMessage.class);
                        if (!TextUtils.isEmpty(ackMessage.getType())) {
                            ProcessorRecord processRecord = mProcessorMap.get(ackMessage.getType());
                            if (processRecord != null) {
                                processRecord.setTimestamp(System.currentTimeMillis());
                                processRecord.getProcessorListener().onAck(ackMessage);
                            }
                        }
                        break;
                    case "proxy_close":
                        CloseMessage closeMessage = mGson.fromJson(text, CloseMessage.class);
                        if (!TextUtils.isEmpty(closeMessage.getType())) {
                            // The processor id list stays null when the close message carries no
                            // data.
                            List<String> processorId = null;
                            if (closeMessage.getData() != null) {
                                processorId = closeMessage.getData().getProcessorId();
                            }
                            ProcessorRecord closeRecord = mProcessorMap.get(closeMessage.getType());
                            if (closeRecord != null) {
                                closeRecord.setTimestamp(System.currentTimeMillis());
                                closeRecord.getProcessorListener().onClose(closeMessage.getType(), processorId);
                            }
                        }
                        break;
                    case "ws_close": // 来自服务端的 close
                        // A close requested by the server goes through the same path as a local
                        // close.
                        disConnectServer();
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                // Binary frames are only logged.
                Logger.d("onAck：" + bytes.toString());
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                Logger.d("onClosing：" + code + "/" + reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                Logger.d("onClosed：" + code + "/" + reason);
                // Processors are not notified on a normal close; only the flags are reset, so the
                // next on() reconnects.
                isConnecting = false;
                isHandshaking = false;
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                Logger.d("onFailure：" + t.getMessage());
                isConnecting = false;
                isHandshaking = false;
                // Every processor receives the failure message.
                for (Map.Entry<String, ProcessorRecord> entry : mProcessorMap.entrySet()) {
                    entry.getValue().getProcessorListener().onConectFailed(t.getMessage());
                }
            }
        });
    }


    /**
     * The timer is stopped first, even when no socket is open; close is only sent after onOpen.
     * The flags are reset later, in onClosed.
     */
    private void disConnectServer() {
        stopCheckTimeout();
        if (mWebSocket == null) {
            return;
        }
        if (!isConnecting) {
            return;
        }
        // Code 1000 is the WebSocket normal-closure status.
        mWebSocket.close(ProxyConfig.WEB_SOCKET_CLOSE_CODE, ProxyConfig.WEB_SOCKET_CLOSE_REASON);
    }


    /**
     * Any previous timer is cancelled first, so at most one checker runs per client.
     */
    private void startCheckTimeout() {
        stopCheckTimeout();
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                long currentMills = System.currentTimeMillis();
                Logger.d("startCheckTimeout：currentTime is " + currentMills + "isConnecting is" + isConnecting);
                Iterator<Map.Entry<String, ProcessorRecord>> iterator = mProcessorMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, ProcessorRecord> entry = iterator.next();
                    // maxTTL is in minutes; for example, with a maxTTL of 5 the limit is 300000
                    // ms, so a record last touched 301 s ago is removed.
                    long msDiff = currentMills - entry.getValue().getTimestamp();
                    if (msDiff > entry.getValue().getMaxTTL() * 60 * 1000) {
                        Logger.d("The " + entry.getKey() + " is timeout, it will be removed");
                        // The ConcurrentHashMap iterator supports remove while other threads
                        // update the map.
                        iterator.remove();
                        // Removing the last record closes the socket, which also cancels this
                        // timer from inside its own task.
                        checkProcessor();
                    }
                }
            }
        };
        // Runs immediately and then every 1000 ms.
        mTimer.schedule(mTimerTask, 0, 1000);
    }


    /**
     * The fields are not cleared; a cancelled Timer cannot be reused, which is why
     * startCheckTimeout always creates a new one.
     */
    private void stopCheckTimeout() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
    }

    private void checkProcessor() {
        if (mProcessorMap.size() == 0) {
            disConnectServer();
            Logger.d("No processor register, connection is off");
        }
    }

}
