/*
 * Maps ThemeDB entities to the THEME_DB SQLite table for greenDAO. It creates and drops the table,
 * binds entity fields into prepared statements, and builds or refills entities from cursor rows.
 * The text themeId is the primary key, so keys come from the entity rather than from the SQLite
 * row id. Column order is shared by Properties, createTable, bindValues and both readEntity
 * methods, and must stay in step across all of them. Entities that pass through the DAO are handed
 * its session, so their relation and convenience calls work.
 */
package com.lanvitor.fengche.lib.pic.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "THEME_DB".
 */
public class ThemeDBDao extends AbstractDao<ThemeDB, String> {

    public static final String TABLENAME = "THEME_DB";

    /**
     * Properties of entity ThemeDB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 match the cursor offsets in readEntity and are one less than the
         * statement indexes in bindValues. Only ThemeId is flagged as the primary key.
         */
        public final static Property ThemeId = new Property(0, String.class, "themeId", true, "THEME_ID");
        public final static Property ThemeName = new Property(1, String.class, "themeName", false, "THEME_NAME");
        public final static Property ThemeDescribe = new Property(2, String.class, "themeDescribe", false, "THEME_DESCRIBE");
        public final static Property VersionNumber = new Property(3, Integer.class, "versionNumber", false, "VERSION_NUMBER");
        public final static Property Count = new Property(4, Integer.class, "count", false, "COUNT");
        public final static Property Cover = new Property(5, String.class, "cover", false, "COVER");
        public final static Property HasViewed = new Property(6, Boolean.class, "hasViewed", false, "HAS_VIEWED");

    }

    /**
     * Set only by the second constructor. With the config-only constructor it stays null, and
     * attached entities then receive a null session.
     */
    private DaoSession daoSession;


    public ThemeDBDao(DaoConfig config) {
        super(config);
    }
    
    public ThemeDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true this yields CREATE TABLE IF NOT EXISTS, so calling it on an
        // existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"THEME_DB\" (" + //
                "\"THEME_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: themeId
                "\"THEME_NAME\" TEXT," + // 1: themeName
                "\"THEME_DESCRIBE\" TEXT," + // 2: themeDescribe
                "\"VERSION_NUMBER\" INTEGER," + // 3: versionNumber
                "\"COUNT\" INTEGER," + // 4: count
                "\"COVER\" TEXT," + // 5: cover
                "\"HAS_VIEWED\" INTEGER);"); // 6: hasViewed
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"THEME_DB\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ThemeDB entity) {
        // The statement is reused, and a null field is simply skipped below. Clearing first means
        // that field binds as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // Bound unconditionally, since the column is NOT NULL and bindString rejects null. An
        // entity without a themeId therefore fails here.
        stmt.bindString(1, entity.getThemeId());
 
        String themeName = entity.getThemeName();
        if (themeName != null) {
            stmt.bindString(2, themeName);
        }
 
        String themeDescribe = entity.getThemeDescribe();
        if (themeDescribe != null) {
            stmt.bindString(3, themeDescribe);
        }
 
        Integer versionNumber = entity.getVersionNumber();
        if (versionNumber != null) {
            stmt.bindLong(4, versionNumber);
        }
 
        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(5, count);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(6, cover);
        }
 
        Boolean hasViewed = entity.getHasViewed();
        if (hasViewed != null) {
            // Booleans are stored as 1 or 0 in the INTEGER column, matching the getShort != 0 read
            // in readEntity.
            stmt.bindLong(7, hasViewed ? 1L: 0L);
        }
    }

    @Override
    protected void attachEntity(ThemeDB entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session so its getTemplateDBList, delete, update and refresh
        // calls can reach the database.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the row window that starts at offset.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ThemeDB readEntity(Cursor cursor, int offset) {
        // offset lets the row be read from a wider cursor. Each nullable column is checked with
        // isNull so that SQL NULL becomes a Java null rather than 0 or false. For example,
        // HAS_VIEWED 2 reads as true, 0 as false and NULL as null.
        ThemeDB entity = new ThemeDB( //
            cursor.getString(offset + 0), // themeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // themeName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // themeDescribe
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // versionNumber
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // count
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cover
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0 // hasViewed
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ThemeDB entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same offsets as the
        // constructing version above.
        entity.setThemeId(cursor.getString(offset + 0));
        entity.setThemeName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setThemeDescribe(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVersionNumber(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setCount(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCover(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHasViewed(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(ThemeDB entity, long rowId) {
        // The row id SQLite assigns is ignored, because the table is keyed by the text themeId the
        // entity already carries.
        return entity.getThemeId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ThemeDB entity) {
        if(entity != null) {
            return entity.getThemeId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
