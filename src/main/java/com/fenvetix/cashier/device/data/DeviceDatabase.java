package com.fenvetix.cashier.device.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fenvetix.cashier.config.AppConfig;

/**
 * The card readers the user has saved (SQLite table "devices": _id is the address, device_name,
 * type, isDefault "1" for the default reader, last_used for the reader used last).
 */
public class DeviceDatabase extends SQLiteOpenHelper {
    private static final String TABLE = "devices";
    private static DeviceDatabase instance;
    private final android.content.Context context;

    private DeviceDatabase() {
        super(AppConfig.appContext, "fenvetix_devices.db", null, 1);
        context = AppConfig.appContext;
    }

    /** The database of the app the cashier runs in. */
    public static synchronized DeviceDatabase getInstance() {
        if (instance == null || instance.context != AppConfig.appContext) {
            instance = new DeviceDatabase();
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id TEXT PRIMARY KEY, device_name TEXT, type TEXT, "
                + "isDefault TEXT DEFAULT '0', last_used INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean containsDevice(String address) {
        Cursor c = getReadableDatabase().query(TABLE, new String[]{"_id"}, "_id = ?", new String[]{address},
                null, null, null);
        try {
            return c.moveToFirst();
        } finally {
            c.close();
        }
    }

    public boolean contains(String identifier) {
        return containsDevice(identifier);
    }

    public void insertDevice(PaymentDevice device) {
        ContentValues v = new ContentValues();
        v.put("_id", device.getAddress());
        v.put("device_name", device.getName());
        v.put("type", device.getConnectionType().name());
        getWritableDatabase().insertWithOnConflict(TABLE, null, v, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void add(PaymentDevice device) {
        insertDevice(device);
    }

    public void deleteDevice(String id) {
        getWritableDatabase().delete(TABLE, "_id = ?", new String[]{id});
    }

    public PaymentDevice findDevice(String id) {
        Cursor c = getReadableDatabase().query(TABLE, null, "_id = ?", new String[]{id}, null, null, null);
        try {
            return c.moveToFirst() ? device(c) : null;
        } finally {
            c.close();
        }
    }

    private static PaymentDevice device(Cursor c) {
        return new PaymentDevice(c.getString(c.getColumnIndex("device_name")), c.getString(c.getColumnIndex("_id")),
                ConnectionType.valueOf(c.getString(c.getColumnIndex("type"))));
    }

    /** Makes one reader the default (and only that one). */
    public void setDefaultDevice(String id) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues off = new ContentValues();
        off.put("isDefault", "0");
        db.update(TABLE, off, null, null);
        ContentValues on = new ContentValues();
        on.put("isDefault", "1");
        db.update(TABLE, on, "_id = ?", new String[]{id});
    }

    public void setLastUsed(String id) {
        ContentValues v = new ContentValues();
        v.put("last_used", System.currentTimeMillis());
        getWritableDatabase().update(TABLE, v, "_id = ?", new String[]{id});
    }

    /** The default reader, else the one used last; null when none is saved. */
    public PaymentDevice getPreferredDevice() {
        Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null,
                "isDefault DESC, last_used DESC", "1");
        try {
            return c.moveToFirst() ? device(c) : null;
        } finally {
            c.close();
        }
    }

    /** All saved readers; the caller closes the cursor. */
    public Cursor queryAllDevices() {
        return getReadableDatabase().query(TABLE, null, null, null, null, null, "_id");
    }
}
