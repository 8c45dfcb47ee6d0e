package com.lanvitor.android.sdk.splash.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** How often each system splash was shown, kept in a small database. */
public class DbHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "splash_screen.db";
    private static final String TABLE = "show_times";
    private static DbHelper instance;

    private DbHelper(Context context) {
        super(context, DB_NAME, null, 1);
    }

    public static synchronized DbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (splash_id TEXT PRIMARY KEY, times INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized long queryShowTimes(String splashId) {
        if (splashId == null) {
            return 0;
        }
        Cursor cursor = getReadableDatabase().rawQuery("SELECT times FROM " + TABLE + " WHERE splash_id = ?", new String[]{splashId});
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** Adds delta to the splash's count; true when the count was written. */
    public synchronized boolean addShowTimes(String splashId, int delta) {
        if (splashId == null) {
            return false;
        }
        long times = Math.max(0, queryShowTimes(splashId) + delta);
        ContentValues values = new ContentValues();
        values.put("splash_id", splashId);
        values.put("times", times);
        return getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }
}
