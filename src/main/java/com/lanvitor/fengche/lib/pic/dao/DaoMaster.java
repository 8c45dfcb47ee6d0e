/*
 * Entry point for a greenDAO schema with two tables, holding theme and template entities.
 * OpenHelper creates both tables when the database file is new. DevOpenHelper handles any version
 * change by dropping and recreating both tables, which discards all stored rows. A DaoMaster
 * registers both DAO classes against one open database and creates DaoSessions that build their
 * DAOs from that shared config map.
 */
package com.lanvitor.fengche.lib.pic.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 7): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing databases. With
     * DevOpenHelper, that wipes both tables.
     */
    public static final int SCHEMA_VERSION = 7;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        ThemeDBDao.createTable(db, ifNotExists);
        TemplateDBDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        ThemeDBDao.dropTable(db, ifExists);
        TemplateDBDao.dropTable(db, ifExists);
    }
    
    /**
     * Left abstract because it defines only onCreate, so subclasses must supply onUpgrade.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs only on a database with no tables yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            // After dropping, reuses onCreate so the rebuilt schema matches a fresh install.
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ThemeDBDao.class);
        registerDaoClass(TemplateDBDao.class);
    }

    public DaoSession newSession() {
        // The Session scope caches entities per session, so loading the same key twice in one
        // session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
