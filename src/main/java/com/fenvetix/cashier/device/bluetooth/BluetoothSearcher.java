package com.fenvetix.cashier.device.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.fenvetix.cashier.device.data.ConnectionType;
import com.fenvetix.cashier.device.data.PaymentDevice;

import java.util.LinkedHashSet;
import java.util.Set;

/** Finds Bluetooth card readers nearby. */
@SuppressLint("MissingPermission")
public class BluetoothSearcher extends BroadcastReceiver {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<PaymentDevice> found = new LinkedHashSet<>();
    private BluetoothSearchListener listener;
    private String nameFilter = "";
    private boolean registered;

    public BluetoothSearcher(Context context) {
        this.context = context;
    }

    /** Turns Bluetooth on if it is off; the listener hears whether it is on. */
    public void enableBluetooth(BluetoothEnableListener listener) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            listener.onEnableResult(false);
            return;
        }
        listener.onEnableResult(adapter.isEnabled() || adapter.enable());
    }

    /** Searches for timeoutMs; devices whose name contains nameFilter are reported at once. */
    public void startSearch(int timeoutMs, String nameFilter, BluetoothSearchListener listener) {
        this.listener = listener;
        this.nameFilter = nameFilter == null ? "" : nameFilter;
        found.clear();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            listener.onFinished(new LinkedHashSet<PaymentDevice>());
            return;
        }
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        context.registerReceiver(this, filter);
        registered = true;
        adapter.startDiscovery();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, timeoutMs);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (device == null || device.getName() == null) {
            return;
        }
        PaymentDevice d = new PaymentDevice(device.getName(), device.getAddress(), ConnectionType.BLUETOOTH);
        if (found.add(d) && device.getName().contains(nameFilter) && listener != null) {
            listener.onTargetDeviceFound(d);
        }
    }

    private void finish() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.cancelDiscovery();
        }
        release();
        if (listener != null) {
            listener.onFinished(new LinkedHashSet<>(found));
            listener = null;
        }
    }

    public void release() {
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
        handler.removeCallbacksAndMessages(null);
    }
}
