/*
 * Lists saved card-reader devices, adds new ones found by Bluetooth search, and connects to or
 * deletes saved ones. Device rows come from DeviceDatabase through DeviceListAdapter, which always
 * ends with a blank "add new device" row. Tapping a row opens a dialog that leads to a Bluetooth
 * search, a connect, or a delete. Connect and validation work runs inside runnables given to
 * AsyncTaskRunner, and the results come back as defaultHandler messages that refresh the header
 * and save devices. The FUNCTION_TAG intent extra chooses between plain device management and a
 * bind flow that reports its outcome through fenvetixPayment and exits the SDK.
 */
package com.fenvetix.cashier.ui.phone.common;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvetix.android.swiper.SwiperType;
import com.fenvetix.cashier.service.AsyncTaskRunner;
import com.fenvetix.cashier.swiper.device.CardData;
import com.fenvetix.cashier.swiper.device.DeviceManager;
import com.fenvetix.cashier.device.data.ConnectionType;
import com.fenvetix.cashier.device.data.DeviceDatabase;
import com.fenvetix.cashier.device.data.PaymentDevice;
import com.fenvetix.cashier.swiper.event.ProcessEvent;
import com.fenvetix.cashier.device.process.SwiperManager;
import com.fenvetix.cashier.device.process.handler.SwiperHandler;
import com.fenvetix.cashier.device.bluetooth.BluetoothEnableListener;
import com.fenvetix.cashier.device.bluetooth.BluetoothSearchListener;
import com.fenvetix.cashier.device.bluetooth.BluetoothSearcher;
import com.fenvetix.cashier.util.ResourceUtil;
import com.fenvetix.cashier.ui.FenvetixBaseActivity;
import com.fenvetix.cashier.ui.core.BusinessCode;
import com.fenvetix.cashier.ui.custom.CustomDialog;
import com.fenvetix.cashier.ui.custom.CustomListViewDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Search results live in nlDeviceList, and the positions picked in the selection dialog are used
 * as indexes into that list by later steps.
 */
public class DeviceManagementActivity extends FenvetixBaseActivity {
    /**
     * GET_DEVICE is the default when the FUNCTION_TAG extra is absent, and any other value, such
     * as BIND_DEVICE, puts the screen in bind mode.
     */
    public static final int GET_DEVICE = 0;
    public static final int BIND_DEVICE = 1;
    public static final String FUNCTION_TAG = "function_tag";

    private TextView connectionTitle;
    private TextView connectionDeviceName;
    private TextView connectionType;
    private View layoutCurrentDevie;

    private BluetoothSearcher bluetoothSearch;
    private DeviceManager swiperManager;
    private DeviceDatabase dbManager;

    private DeviceListAdapter deviceListAdapter;
    private View footerLayout;
    private List<PaymentDevice> nlDeviceList;
    private ListView deviceList;

    /**
     * Message codes that defaultHandler switches on, so that work finished in AsyncTaskRunner
     * runnables changes views only through handler messages.
     */
    private final int STOP_DISCOVERY = 11;
    private final int DEVICE_MATCH_SUCCESS = 12;
    private final int DEVICE_MATCH_FAIL = 13;
    private final int CONNECT_SUCCESS = 14;
    private final int CONNECT_FAIL = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout("fenvetix_activity_devices_management"));

        // The database and the device manager must be set before initUI, because the adapter built
        // in initView queries devices and displayPresentConnection reads the connection state.
        dbManager = DeviceDatabase.getInstance();
        bluetoothSearch = new BluetoothSearcher(this);
        nlDeviceList = new ArrayList<PaymentDevice>();
        swiperManagerHandler = new SwiperManager(this, SwiperHandler.class);
        swiperManager = DeviceManager.getInstance();

        initUI();
    }

    @Override
    protected void initUI() {
        // initView runs first so the list and its adapter exist, and the header views are looked
        // up before displayPresentConnection writes to them.
        initView();
        initNavigation();
        setTitle("设备开通");
        showNavigationBack();
        layoutCurrentDevie = findViewById(getId("layout_current_device"));
        connectionTitle = (TextView) findViewById(getId("connection_title"));
        connectionDeviceName = (TextView) findViewById(getId("connection_device_name"));
        connectionType = (TextView) findViewById(getId("connection_device_type"));
        displayPresentConnection();
    }

    @Override
    public void onBackPressed() {
        // In plain management mode, back behaves normally. In bind mode it leaves the screen open,
        // exits the SDK, and reports an interruption with code 1 and a "user gave up binding"
        // message.
        if (getIntent().getIntExtra(FUNCTION_TAG, GET_DEVICE) == GET_DEVICE)
            super.onBackPressed();
        else {
            fenvetixPayment.exitSDK();
            fenvetixPayment.onInterrupted(1, "用户放弃刷卡器绑定");
        }
    }

    @Override
    protected void onNavigationBackPressed() {
        if (getIntent().getIntExtra(FUNCTION_TAG, GET_DEVICE) == GET_DEVICE) {
            // Calls the superclass onBackPressed directly, so the bind-mode branch in this class's
            // onBackPressed is not run twice.
            super.onBackPressed();
        } else {
            fenvetixPayment.exitSDK();
            fenvetixPayment.onInterrupted(1, "用户放弃刷卡器绑定");
        }
    }

    /**
     * The header shows the current device only when the manager reports a connection and a device
     * is set. Otherwise the texts are cleared and the device layout is hidden.
     */
    private void displayPresentConnection() {
        PaymentDevice cardReaderDeivce = swiperManager.getCurrentDevice();
        if (swiperManager.isConnected() && cardReaderDeivce != null) {
            connectionTitle.setText("当前设备");
            // Any connection type other than AUDIO is labelled as Bluetooth.
            connectionType
                    .setText("已通过"
                            + (cardReaderDeivce.getConnectionType() == ConnectionType.AUDIO ? "音频"
                            : "蓝牙"));
            connectionDeviceName.setText(cardReaderDeivce.getName());
            layoutCurrentDevie.setVisibility(View.VISIBLE);
        } else {
            connectionTitle.setText("当前未连接设备");
            connectionType.setText("");
            connectionDeviceName.setText("");
            layoutCurrentDevie.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onHandleResume() {
    }

    private void initView() {
        footerLayout = LayoutInflater.from(this).inflate(
                getLayout("fenvetix_device_list_item"), null);
        deviceList = (ListView) findViewById(getId("deviceList"));
        deviceListAdapter = new DeviceListAdapter(this);
        deviceList.setAdapter(deviceListAdapter);
        // The clicked position goes to showDeviceManageDialog, which treats the last position as
        // the add-device row.
        deviceList
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View view,
                                            int pos, long arg3) {
                        showDeviceManageDialog(pos);
                    }
                });
    }

    /*
     * 弹出可连接的准确设备列表
     */
    private void showDeviceSelection() {
        // Called from the search's onFinished callback once nlDeviceList holds every result, so an
        // empty list means the search found nothing.
        hideProgressDialog();
        if (nlDeviceList.size() == 0) {
            showToast("未找到蓝牙设备");
        } else {
            String[] devices = new String[nlDeviceList.size()];
            for (int i = 0; i < nlDeviceList.size(); i++) {
                // A null name becomes a placeholder, so the dialog never gets null entries. The
                // array keeps nlDeviceList order, so a dialog position is also a list index.
                devices[i] = nlDeviceList.get(i).getName() == null ? "Unknown Device"
                        : nlDeviceList.get(i).getName();
            }

            final CustomListViewDialog dialog = new CustomListViewDialog(this);
            dialog.setTitle("请选择连接设备");
            dialog.setOnItemClickListener(
                    new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> arg0, View arg1,
                                                int arg2, long arg3) {
                            dialog.dismiss();

                            // arg2 is the tapped position, which indexes nlDeviceList directly
                            // because the names array was built in the same order.
                            validateCertainBluetoothDevice(arg2);
                        }
                    }, devices);
            dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog.setCanable(true);
            dialog.show();
        }
    }

    /*
     * @param deviceIndex
     * 根据索引值,初始化SwiperManager通道类型为蓝牙并且验证当前所选择的蓝牙设备
     */
    private void validateCertainBluetoothDevice(final int deviceIndex) {
        // Drops any current connection and reinitialises the manager for the Bluetooth reader
        // type, so the next connect does not reuse the previous channel.
        swiperManager.disconnect();
        swiperManager.setSwiperType(SwiperType.QV30E_BLUETOOTH);
        swiperManager.initSwiper(SwiperType.QV30E_BLUETOOTH);
        AsyncTaskRunner.execute("ValidateSwipeType", new Runnable() {
            @Override
            public void run() {
                showProgressDialog("正在验证设备");
                // Connects to the chosen search result and then checks the link. The outcome is
                // posted to defaultHandler rather than applied to views here.
                swiperManager.connectDevice(nlDeviceList.get(deviceIndex));
                if (swiperManager.validateConnection()) {
                    // In management mode the index travels in arg1, so the handler can save that
                    // nlDeviceList entry. In bind mode validateSwiperDevice takes over, and the
                    // device is not saved here.
                    if (getIntent().getIntExtra(FUNCTION_TAG, GET_DEVICE) == GET_DEVICE) {
                        Message msg = new Message();
                        msg.what = DEVICE_MATCH_SUCCESS;
                        msg.arg1 = deviceIndex;
                        defaultHandler.sendMessage(msg);
                    } else {
                        validateSwiperDevice(swiperManager);
                    }
                } else {
                    hideProgressDialog();
                    defaultHandler.sendEmptyMessage(DEVICE_MATCH_FAIL);
                }
            }
        });
    }

    @Override
    public void onProcessEvent(final ProcessEvent processEvent, final CardData cardData) {
        super.onProcessEvent(processEvent, cardData);
    }

    /*
     * 验证设备成功
     */
    @Override
    public void onValidateDeviceSucceed() {
        // Runs on the UI thread because it updates views. It refreshes the header, saves the
        // current device (skipped if its address is already stored), sets the DEVICE_BIND business
        // code, reports success with null, and then exits the SDK, in that order.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                displayPresentConnection();
                addDevice(swiperManager.getCurrentDevice());
                fenvetixPayment.setBusinessCode(BusinessCode.DEVICE_BIND);
                fenvetixPayment.onPaymentSuccess(null);
                fenvetixPayment.exitSDK();
            }
        });
    }

    @Override
    public void onValidateDeviceFailed(Exception paramException) {
        super.onValidateDeviceFailed(paramException);
    }

    /**
     * Created as a field during construction, so it handles messages on the thread that built the
     * activity.
     */
    private Handler defaultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DEVICE_MATCH_SUCCESS:
                    hideProgressDialog();
                    displayPresentConnection();
                    // msg.arg1 is the nlDeviceList index chosen in the selection dialog. This
                    // relies on the list not being cleared by a new search before the message
                    // arrives.
                    setListSelectedDeviceAdded(msg.arg1);
                    break;

                case DEVICE_MATCH_FAIL:
                    showToast("设备连接失败");
                    break;

                case CONNECT_SUCCESS:
                    showToast("连接成功");
                    // Both connect outcomes refresh the header, so it always reflects the
                    // manager's state after the attempt.
                    displayPresentConnection();
                    break;

                case CONNECT_FAIL:
                    showToast("连接失败");
                    displayPresentConnection();
                    break;
            }
        }
    };

    /**
     * Connects to a saved device with the same reset steps as the search flow, but never writes to
     * the database. It only reports CONNECT_SUCCESS or CONNECT_FAIL.
     */
    private void connectTo(final PaymentDevice device) {
        swiperManager.disconnect();
        swiperManager.setSwiperType(SwiperType.QV30E_BLUETOOTH);
        swiperManager.initSwiper(SwiperType.QV30E_BLUETOOTH);
        AsyncTaskRunner.execute("ValidateSwipeType", new Runnable() {
            @Override
            public void run() {
                showProgressDialog("正在验证设备");
                try {
                    // Waits 1222 ms before connecting. An interruption of the sleep is ignored,
                    // and the connect goes ahead anyway.
                    Thread.sleep(1222);
                } catch (Exception e) {

                }

                swiperManager.connectDevice(device);
                Message msg = new Message();
                if (swiperManager.validateConnection()) {
                    msg.what = CONNECT_SUCCESS;
                    defaultHandler.sendMessage(msg);
                } else {
                    defaultHandler.sendEmptyMessage(CONNECT_FAIL);
                }

                // The progress dialog is hidden only after the result message has been posted.
                hideProgressDialog();
            }
        });
    }

    private void startBluetoothSearch() {
        if (nlDeviceList == null) {
            nlDeviceList = new ArrayList<PaymentDevice>();
        }

        // Clearing the list means indexes from a new selection dialog refer only to this search's
        // results.
        nlDeviceList.clear();
        showProgressDialog(null);

        // Bluetooth must be enabled first. The search starts only when enabling succeeds, and a
        // refusal ends with a toast.
        bluetoothSearch.enableBluetooth(new BluetoothEnableListener() {

            @Override
            public void onEnableResult(boolean paramBoolean) {
                if (paramBoolean) {
                    // Passes 6666 and an empty string to the searcher. Individual finds are
                    // ignored, and everything is collected at once in onFinished.
                    bluetoothSearch.startSearch(6666, "",
                            new BluetoothSearchListener() {
                                @Override
                                public void onTargetDeviceFound(
                                        PaymentDevice device) {

                                }

                                @Override
                                public void onFinished(
                                        Set<PaymentDevice> devices) {
                                    hideProgressDialog();
                                    nlDeviceList.addAll(devices);
                                    showDeviceSelection();
                                }
                            });
                } else {
                    hideProgressDialog();
                    showToast("请求开启蓝牙失败");
                }
            }

        });
    }

    /**
     * Convenience overload that builds a PaymentDevice from its parts and goes through the same
     * duplicate check.
     */
    private void addDevice(String deviceName, String deviceAddress,
                           ConnectionType connectionType) {
        PaymentDevice device = new PaymentDevice(deviceName, deviceAddress,
                connectionType);
        addDevice(device);
    }
    /**
     * The device address is the duplicate key. For example, choosing the same reader twice inserts
     * it once, and the second attempt only shows an "already added" toast.
     */
    private void addDevice(PaymentDevice device){
        if (!dbManager.containsDevice(device.getAddress())) {
            dbManager.insertDevice(device);
            // The adapter is re-queried before notifying, so the new row appears above the
            // trailing add row.
            deviceListAdapter.updateDevice();
            deviceListAdapter.notifyDataSetChanged();
            showToast("设备添加成功");
        } else {
            showToast("已添加过改设备");
        }
    }
    /*
     * @param selIndex
     * 根据当前的选择添加设备到本地数据库中
     */
    private void setListSelectedDeviceAdded(int selIndex) {
        // selIndex comes from msg.arg1 of DEVICE_MATCH_SUCCESS and refers to nlDeviceList as
        // filled by the latest search.
        PaymentDevice device = nlDeviceList.get(selIndex);
        addDevice(device);
    }


    private void deleteDevice(int pos) {
        DeviceListAdapter.DeviceTableInfo info = ((DeviceListAdapter.DeviceTableInfo) deviceListAdapter
                .getItem(pos));

        if (info != null) {
            // The row is matched to the connected device by name, not address. A match disconnects
            // first and refreshes the header before the record is removed.
            if (swiperManager.getCurrentDevice() != null) {
                if (info.name.equals(swiperManager.getCurrentDevice().getName())) {
                    swiperManager.disconnect();
                    displayPresentConnection();
                }
            }
        }

        // The row is deleted by its database _id, and then the adapter list is rebuilt from the
        // database.
        dbManager.deleteDevice(info.id);
        deviceListAdapter.updateDevice();
        deviceListAdapter.notifyDataSetChanged();
    }

    /**
     * Looks up the full stored record using the _id held by the adapter row at that position.
     */
    private PaymentDevice getDevice(int pos) {
        String id = ((DeviceListAdapter.DeviceTableInfo) deviceListAdapter.getItem(pos)).id;
        PaymentDevice device = dbManager.findDevice(id);
        return device;
    }

    /**
     * Marks the row at pos as the default by its _id and then notifies the list.
     */
    private void setDefault(int pos) {
        DeviceListAdapter.DeviceTableInfo info = ((DeviceListAdapter.DeviceTableInfo) deviceListAdapter
                .getItem(pos));
        dbManager.setDefaultDevice(info.id);
        deviceListAdapter.notifyDataSetChanged();
    }

    private void showAddDeviceDialog() {
        SimpleDateFormat sdf = new SimpleDateFormat("hhmmss");
        // Only the first option starts a Bluetooth search. "Cancel" and any other position just
        // close the dialog.
        final String[] items = {
                "添加蓝牙设备",
                "取消"};
        ListView modeList = new ListView(this);
        modeList.setBackgroundColor(Color.WHITE);
        modeList.setAdapter(new ArrayAdapter<String>(this, ResourceUtil.getLayoutId(
                this, "fenvetix_select_phone_number_item"), items));
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setView(modeList);
        modeList
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View v,
                                            int position, long arg3) {

                        switch (position) {
                            case 0:
                                startBluetoothSearch();
                                break;
                            case 1:
                                break;
                            default:
                                break;
                        }
                        // The dialog is dismissed after every choice, including a search that has
                        // already started.
                        dialog.dismiss();

                    }
                });

        dialog.show();
    }
    private void showDeviceManageDialog(final int pos) {
        // The last position is always the blank entry queryDevice appends. For example, with two
        // saved devices getCount is 3, so pos 2 opens the add dialog.
        if (pos == deviceListAdapter.getCount() - 1) {
            showAddDeviceDialog();
        } else {
            ListView modeList = new ListView(this);
            modeList.setBackgroundColor(Color.WHITE);
            modeList.setAdapter(new ArrayAdapter<String>(this, ResourceUtil.getLayoutId(
                    this, "fenvetix_select_phone_number_item"), new String[]{"连接",
                    "删除"}));

            final CustomDialog dialog = new CustomDialog(this);
            dialog.setView(modeList);
            modeList
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> arg0, View v,
                                                int position, long arg3) {

                            // Connect looks up the stored record for pos and reconnects to it,
                            // while delete removes that row.
                            switch (position) {
                                case 0:
                                    connectTo(getDevice(pos));
                                    break;
                                case 1:
                                    deleteDevice(pos);
                                    break;
                            }
                            dialog.dismiss();

                        }
                    });

            dialog.show();
        }
    }


    @Override
    protected void onDestroy() {
        // Closes the shared database instance and releases the Bluetooth searcher when the screen
        // is destroyed.
        super.onDestroy();
        dbManager.close();
        bluetoothSearch.release();
    }

    /**
     * Adapts rows read from DeviceDatabase into DeviceTableInfo entries. The last entry is blank
     * and is drawn as the add-device row.
     */
    public class DeviceListAdapter extends BaseAdapter {
        private DeviceDatabase dbManager;
        private Context context;
        private List<DeviceTableInfo> devices;
        public DeviceListAdapter(Context context) {
            this.context = context;
            dbManager = DeviceDatabase.getInstance();
            devices = queryDevice();
        }

        /**
         * Reuses and empties the same list, fills it with one entry per cursor row, closes the
         * cursor, and then appends the blank entry. The result therefore always holds at least one
         * item.
         */
        public List<DeviceTableInfo> queryDevice() {
            if (devices == null)
                devices = new ArrayList<DeviceTableInfo>();
            // Removing every element of the list from itself empties it, so a later updateDevice
            // does not duplicate rows.
            devices.removeAll(devices);

            Cursor cursor = dbManager.queryAllDevices();
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                DeviceTableInfo info = new DeviceTableInfo();
                // Columns are read as strings by name: _id, device_name and isDefault.
                info.id = cursor.getString(cursor.getColumnIndex("_id"));
                info.name = cursor.getString(cursor
                        .getColumnIndex("device_name"));
                info.defaultStr = cursor.getString(cursor
                        .getColumnIndex("isDefault"));
                devices.add(info);
                cursor.moveToNext();
            }
            cursor.close();
            // trailing empty entry is the "add new device" row
            devices.add(new DeviceTableInfo());
            return devices;
        }

        @Override
        public int getCount() {
            return devices.size();
        }

        @Override
        public Object getItem(int position) {
            return devices.get(position);
        }

        public void updateDevice() {
            // queryDevice returns the same list it fills, so this assignment keeps the existing
            // list object.
            devices = queryDevice();
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // Standard view recycling: the holder is created and tagged once per inflated row and
            // fetched from the tag on reuse.
            if (convertView == null) {
                convertView = LinearLayout.inflate(context,
                        getLayout("fenvetix_device_list_item"), null);
                holder = new ViewHolder();
                holder.deviceNameView = (TextView) convertView
                        .findViewById(getId("device_name"));
                holder.connectTypeIcon = (ImageView) convertView
                        .findViewById(getId("connect_type_icon"));
                holder.defaultView = (TextView) convertView
                        .findViewById(getId("is_default"));
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            DeviceTableInfo info = (DeviceTableInfo) getItem(position);

            // A null name marks the blank trailing entry. It gets the add-device label in the main
            // colour, while named rows are drawn in black with their name.
            if (info.name == null) {
                holder.deviceNameView.setText("添加新设备");
                holder.deviceNameView.setTextColor(getResources().getColor(
                        getColor("fenvetix_main_color")));
            } else {
                holder.deviceNameView.setTextColor(getResources().getColor(
                        getColor("fenvetix_black")));
                holder.deviceNameView.setText(info.name);
            }

            return convertView;
        }

        class ViewHolder {
            public TextView deviceNameView;
            public TextView defaultView;
            public ImageView connectTypeIcon;

            private ViewHolder() {
            }
        }

        /**
         * Plain row record with the values read from the cursor. All three fields are null for the
         * trailing add-device entry.
         */
        public class DeviceTableInfo {
            public String id;
            public String name;
            public String defaultStr;
        }

    }
}
