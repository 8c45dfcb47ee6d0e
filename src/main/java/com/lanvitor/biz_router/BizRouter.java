/*
 * Puts a rewriting step in front of the core Router's protocol parser: strings whose host is page
 * or service run through the registered interceptors and a ROUTER_MAP lookup, and the result goes
 * on to the parser that was active before install. install also starts a background thread that
 * fills ROUTER_MAP from the bundled asset and then from a remote patch, and caches the patch per
 * app version as a fallback. Failures in parsing, routing and loading go to the optional
 * ErrorUploader.
 */
package com.lanvitor.biz_router;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.Callable;
import com.lanvitor.android.router.core.ExceptionCallable;
import com.lanvitor.android.router.core.ParseInterceptor;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.router.core.Uri;
import com.lanvitor.android.sdk.sdkbase.Sdk;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class BizRouter {

    private static final String HOST = "https://patch.example/api/v1/publish/bizRoutePatch";
    public static HashMap<String, ProtocolHandler> ROUTER_MAP = new HashMap<>();
    /**
     * Marker parameter added by the interceptor registered in install; ProtocolHandler moves it to
     * the end of the rewritten route, and the parse interceptor in install matches the same text
     * as a literal.
     */
    public static String BIZ_ROUTER_KEY = "fromBizRouter";
    /**
     * When false the parser skips rewriting and passes the string straight on; volatile so a
     * change from another thread is seen.
     */
    public static volatile boolean ENABLE = true;

    /**
     * Set by install and read by ProtocolHandler to resolve {HOST_x} placeholders, so install must
     * run before such routes are parsed.
     */
    static Config mConfig;
    private static ErrorUploader ERROR_UPLOADER;
    /**
     * Run in registration order, so interceptors added before install run ahead of its marker
     * interceptor and later ones after it.
     */
    private static ArrayList<Interceptor> interceptors = new ArrayList<>();
    /**
     * Parser active before install; rewritten strings go to it, or to the default parser when
     * there was none.
     */
    private static Router.ProtocolParser lastRouterParser;
    private static OnInstallListener onInstallListener;

    static Router.ProtocolParser BIZ_ROUTER_PARSER = new Router.ProtocolParser() {
        @Override
        public RouteIntent[] parse(String bizRouteString) throws Exception {
            try {
                String protocol = bizRouteString;
                if (ENABLE && BizRouter.isBizRouter(Uri.parse(bizRouteString).getHost())) {
                    ChainProtocolProcessor chain = new ChainProtocolProcessor(bizRouteString, interceptors, 0);
                    protocol = chain.process();
                }

                if (null == lastRouterParser) {
                    return Router.DEFAULT_PROTOCOL_PARSER.parse(protocol);
                } else {
                    return lastRouterParser.parse(protocol);
                }
            } catch (Exception e) {
                if (ERROR_UPLOADER != null) {
                    ERROR_UPLOADER.upload(e);
                }
                throw e;
            }

        }
    };

    public static void install(final Context context, Config config) {
        install(context, config, null);
    }

    /**
     * Returns at once; the table fills on a background thread, so routes parsed before
     * onBundleInstalled fires find no entry and pass through unmapped.
     */
    public static void install(final Context context, Config config, final OnInstallListener onInstallListener) {
        if (config == null) {
            throw new NullPointerException("config不能为null");
        }
        BizRouter.mConfig = config;
        lastRouterParser = Router.setProtocolParser(BIZ_ROUTER_PARSER);
        // 添加上bizRouter标记
        addInterceptor(new Interceptor() {
            @Override
            public String chain(ProtocolProcessor processor) throws Exception {
                processor.bizProtocol += processor.bizProtocol.contains("?") ? "&" : "?";
                processor.bizProtocol += (BIZ_ROUTER_KEY + "=1");
                return processor.process();
            }
        });

        Router.addParseInterceptor(
                new ParseInterceptor() {
                    @Override
                    public Callable<?> intercept(Chain chain) {
                        RouteIntent[] routeIntent = chain.routeIntents();
                        Callable<?> callable = chain.proceed(routeIntent);
                        // Only failures of routes carrying the marker, i.e. rewritten ones, are
                        // reported; break leaves just the inner loop, so the cause is uploaded
                        // once per marked intent.
                        if (callable instanceof ExceptionCallable && ERROR_UPLOADER != null) {
                            for (RouteIntent r : routeIntent) {
                                for (String key : r.getRawParams()) {
                                    if ("fromBizRouter".equals(key)) {
                                        ERROR_UPLOADER.upload(((ExceptionCallable) callable).getCause());
                                        break;
                                    }
                                }
                            }
                        }
                        return callable;
                    }
                }
        );

        // A bundle failure skips onBundleInstalled, the patch step and onPatchInstalled, while
        // onFinish runs in every case; all callbacks run on this thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Gson gson = new Gson();
                try {
                    installBundle(context, gson);
                    if (onInstallListener != null) {
                        onInstallListener.onBundleInstalled();
                    }
                    installPatch(context, gson);
                    if (onInstallListener != null) {
                        onInstallListener.onPatchInstalled();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (ERROR_UPLOADER != null) {
                        ERROR_UPLOADER.upload(e);
                    }
                } finally {
                    if (onInstallListener != null) {
                        onInstallListener.onFinish();
                    }
                }
            }
        }).start();
    }

    private static void installBundle(Context context, Gson gson) throws Exception {
        // A missing BizRouterBundle asset throws here and the patch step never runs.
        InputStream inputStream = context.getApplicationContext().getAssets().open("BizRouterBundle");
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        readAndFill(bufferedReader, gson);
    }

    /**
     * Downloads the table for this app version, fills ROUTER_MAP and caches the raw text in a file
     * named after the version; on any failure it fills from that file if present and rethrows, so
     * onPatchInstalled is skipped.
     */
    private static void installPatch(Context context, Gson gson) throws Exception {
        String appVersion;
        try {
            PackageManager manager = context.getApplicationContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            appVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            appVersion = "1.0.0";
        }

        try {
            String app = Sdk.getHostInfo().getScheme();
            String url = HOST + "?app=" + app + "&appVersion=" + appVersion + "&platform=android";
            URL urlObj = new URL(url);
            HttpURLConnection urlConnection = (HttpURLConnection) urlObj.openConnection();
            String patchStr;
            try {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                try {
                    patchStr = readAndFill(bufferedReader, gson);
                } finally {
                    bufferedReader.close();
                }
            } finally {
                urlConnection.disconnect();
            }
            // Reached only after readAndFill parsed the response, so a body Gson rejects never
            // overwrites the cached copy.
            File file = new File(context.getApplicationContext().getFilesDir(), appVersion);
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream outputStream = new FileOutputStream(file);
            OutputStreamWriter writer = new OutputStreamWriter(outputStream);
            try {
                writer.append(patchStr);
                writer.close();
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } catch (Exception e) {
            File file = new File(context.getApplicationContext().getFilesDir(), appVersion);
            if (file.exists()) {
                BufferedReader bufferedReader;
                try {
                    bufferedReader = new BufferedReader(new FileReader(file));
                    readAndFill(bufferedReader, gson);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    throw ex;
                }

            }
            throw e;
        }
    }

    /**
     * Joins lines without line breaks and closes the reader; Gson gives null for an empty body,
     * which fills nothing. The raw text is returned so installPatch can cache it.
     */
    private static String readAndFill(BufferedReader reader, Gson gson) throws Exception {
        StringBuilder builder = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            builder.append(line);
        }
        reader.close();
        String jsonStr = builder.toString();
        RouterWrapperDTO dto = gson.fromJson(jsonStr, RouterWrapperDTO.class);
        if (dto != null) {
            RouterDTO routerDTO = dto.data;
            routerDTO.fillRouterMap();
        }
        return builder.toString();
    }

    public static boolean isBizRouter(String url) {
        return "page".equals(url)
                || "service".equals(url);
    }

    public static void setErrorUploader(ErrorUploader errorUploader) {
        ERROR_UPLOADER = errorUploader;
    }

    /**
     * An interceptor may edit processor.bizProtocol and must return processor.process() to reach
     * later interceptors and the table lookup.
     */
    public static void addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
    }

    public static void removeInterceptor(Interceptor interceptor) {
        interceptors.remove(interceptor);
    }

    public static void setOnInstallListener(OnInstallListener listener) {
        onInstallListener = listener;
    }

    public interface ErrorUploader {
        void upload(Exception e);
    }

    public interface Config {
        /**
         * Receives the text after HOST_, e.g. IDC for {HOST_IDC}, and returns what replaces the
         * whole placeholder; null is not allowed, as String.replace rejects it.
         */
        String getHostMapping(String hostFlag);
    }

    public interface Interceptor {
        String chain(ProtocolProcessor processor) throws Exception;
    }

    public interface OnInstallListener {
        void onBundleInstalled();

        void onPatchInstalled();

        void onFinish();
    }

}
