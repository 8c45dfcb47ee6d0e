package com.lanvitor.android.sdk.scanguy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvitor.android.sdk.scanguy.task.FetchCarIdTask;
import com.lanvitor.android.sdk.scanguy.task.VerifyCarIDTask;

/**
 * The scanner library: opens the scan screen for a host operator and hands the scanned code back
 * to it (an app route, a car's QR address, or a car id); a VIN operator, when set, handles a
 * scanned VIN.
 */
public final class ScanGuySDK {

    /** The screen width, read when the SDK is first obtained; the scan frame is sized from it. */
    public static int sScreenWidthPx;

    /** The scan screen (QR and VIN). */
    static final String SCAN_ACTIVITY = "com.lanvitor.android.sdk.scanguy.view.ScanActivity";

    private static ScanGuySDK instance;

    private IScanOperator scanOperator;
    private IVinScanOperator vinScanOperator;
    private boolean showExtButton;
    private String extButtonText;
    private String extButtonProtocol;
    private final Context context;

    /** What the host does with a scanned code. */
    public interface IScanOperator {
        String getQueryURL();

        String getVerifyURL();

        String getToken();

        Activity getActivity();

        void goCarDetail(boolean isProtocol, String key);

        void goWebView(String url);

        void goProtocol(String url);

        boolean isDefaultQrScan();

        String getAppScheme();
    }

    /** What the host does with a scanned VIN. */
    public interface IVinScanOperator {
        void getCarsByVin(Context context, String vin);

        void goMaintenance(String content);

        void addBury(String point);
    }

    private ScanGuySDK(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sScreenWidthPx = this.context.getResources().getDisplayMetrics().widthPixels;
    }

    public static synchronized ScanGuySDK getInstance(Context context) {
        if (instance == null) {
            instance = new ScanGuySDK(context);
        }
        return instance;
    }

    public ScanGuySDK setIScanOperator(IScanOperator operator) {
        this.scanOperator = operator;
        return this;
    }

    public IScanOperator getIScanOperator() {
        return scanOperator;
    }

    public ScanGuySDK setIVinScanOperator(IVinScanOperator operator) {
        this.vinScanOperator = operator;
        return this;
    }

    public IVinScanOperator getIVinscanOperator() {
        return vinScanOperator;
    }

    /**
     * VIN scanning is part of this library (its VIN camera and confirm screens), so it is offered
     * whenever the library is: the hosts ask before a scan starts, and their VIN operator is set
     * when a VIN scan is opened.
     */
    public boolean isShowVinScan() {
        return true;
    }

    /** An extra button on the scan screen that opens the given app route. */
    public ScanGuySDK setIsShowExtButton(boolean show, String text, String protocol) {
        this.showExtButton = show;
        this.extButtonText = text;
        this.extButtonProtocol = protocol;
        return this;
    }

    public boolean isShowExtButton() {
        return showExtButton;
    }

    public String getExtButtonText() {
        return extButtonText;
    }

    public String getExtButtonProtocol() {
        return extButtonProtocol;
    }

    /** Opens the scan screen; the operator must be set first. */
    public void jumpToScan() {
        if (scanOperator == null) {
            throw new IllegalStateException("setIScanOperator must come before jumpToScan");
        }
        Activity activity = scanOperator.getActivity();
        Context from = activity != null ? activity : context;
        Intent intent = new Intent().setClassName(from, SCAN_ACTIVITY);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    /**
     * Hands a scanned code to the operator: an address of the app's scheme is a route; a web
     * address is a car's QR page whose car id the server looks up; anything else is a car id the
     * server verifies.
     */
    public void parseCode(String result) {
        if (scanOperator == null || TextUtils.isEmpty(result)) {
            SGUtils.showError(scanOperator == null ? null : scanOperator.getActivity());
            return;
        }
        String scheme = scanOperator.getAppScheme();
        if (!TextUtils.isEmpty(scheme) && result.startsWith(scheme + "://")) {
            scanOperator.goProtocol(result);
        } else if (result.startsWith("http://") || result.startsWith("https://")) {
            new FetchCarIdTask(scanOperator, result).execute();
        } else {
            new VerifyCarIDTask(scanOperator, result).execute();
        }
    }
}
