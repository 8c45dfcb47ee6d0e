/*
 * greenDAO DAO that maps TemplateDB to the TEMPLATE_DB table with a String key. The column order
 * 0–4 is shared by Properties, createTable, bindValues (which is one-based) and both readEntity
 * methods (which are offset-based), so all of them must change together. It also offers "deep"
 * loads: a LEFT JOIN with the theme table reads template columns and then theme columns from each
 * cursor row and attaches the theme. A cached query serves ThemeDB's list of templates.
 */
package com.lanvitor.fengche.lib.pic.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.internal.SqlUtils;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/** 
 * DAO for table "TEMPLATE_DB".
*/
public class TemplateDBDao extends AbstractDao<TemplateDB, String> {

    public static final String TABLENAME = "TEMPLATE_DB";

    /**
     * Properties of entity TemplateDB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal, type, property name, primary-key flag and column name. The ordinals must match
         * the column order in createTable and the readEntity offsets.
         */
        public final static Property TemplateId = new Property(0, String.class, "templateId", true, "TEMPLATE_ID");
        public final static Property ThemeId = new Property(1, String.class, "themeId", false, "THEME_ID");
        public final static Property Pic = new Property(2, String.class, "pic", false, "PIC");
        public final static Property Config = new Property(3, String.class, "config", false, "CONFIG");
        public final static Property Thumbnail = new Property(4, String.class, "thumbnail", false, "THUMBNAIL");
    };

    /**
     * Null when built with the one-argument constructor, yet attachEntity, getSelectDeep and
     * loadCurrentDeep use it.
     */
    private DaoSession daoSession;

    private Query<TemplateDB> themeIdQuery;

    public TemplateDBDao(DaoConfig config) {
        super(config);
    }
    
    public TemplateDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TEMPLATE_DB\" (" + //
                "\"TEMPLATE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: templateId
                "\"THEME_ID\" TEXT NOT NULL ," + // 1: themeId
                "\"PIC\" TEXT," + // 2: pic
                "\"CONFIG\" TEXT," + // 3: config
                "\"THUMBNAIL\" TEXT);"); // 4: thumbnail
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMPLATE_DB\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, TemplateDB entity) {
        // Statements are reused, so bindings are cleared first. Otherwise an unbound optional
        // column would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // Parameters are one-based, so the index is the property ordinal plus one. Android's
        // bindString throws on null, so both keys must be set.
        stmt.bindString(1, entity.getTemplateId());
        stmt.bindString(2, entity.getThemeId());
 
        // Optional fields that are null are left unbound, and after clearBindings they are stored
        // as NULL.
        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(3, pic);
        }
 
        String config = entity.getConfig();
        if (config != null) {
            stmt.bindString(4, config);
        }
 
        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(5, thumbnail);
        }
    }

    @Override
    protected void attachEntity(TemplateDB entity) {
        super.attachEntity(entity);
        // Gives every loaded or inserted entity its session, which getThemeDB and the
        // active-entity methods need.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TemplateDB readEntity(Cursor cursor, int offset) {
        // The offset lets this read template columns wherever they start in a row; deep queries
        // place them at 0.
        TemplateDB entity = new TemplateDB( //
            cursor.getString(offset + 0), // templateId
            cursor.getString(offset + 1), // themeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pic
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // config
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // thumbnail
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TemplateDB entity, int offset) {
        entity.setTemplateId(cursor.getString(offset + 0));
        entity.setThemeId(cursor.getString(offset + 1));
        entity.setPic(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setConfig(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setThumbnail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(TemplateDB entity, long rowId) {
        // The key is the entity's own String id, so the SQLite rowId is ignored.
        return entity.getTemplateId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(TemplateDB entity) {
        if(entity != null) {
            return entity.getTemplateId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "templateDBList" to-many relationship of ThemeDB. */
    public List<TemplateDB> _queryThemeDB_TemplateDBList(String themeId) {
        // The query is built once under the DAO lock, with a null placeholder that each call
        // replaces through setParameter.
        synchronized (this) {
            if (themeIdQuery == null) {
                QueryBuilder<TemplateDB> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.ThemeId.eq(null));
                themeIdQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a per-thread copy, so setting the parameter on one thread does
        // not disturb a query running on another.
        Query<TemplateDB> query = themeIdQuery.forCurrentThread();
        query.setParameter(0, themeId);
        return query.list();
    }

    private String selectDeep;

    /**
     * Cached SQL in which alias T is the template table and T0 the theme table. The trailing space
     * lets callers append a WHERE clause directly.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getThemeDBDao().getAllColumns());
            builder.append(" FROM TEMPLATE_DB T");
            // The LEFT JOIN keeps templates with no matching theme; the joined columns for those
            // rows come back NULL.
            builder.append(" LEFT JOIN THEME_DB T0 ON T.\"THEME_ID\"=T0.\"THEME_ID\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected TemplateDB loadCurrentDeep(Cursor cursor, boolean lock) {
        TemplateDB entity = loadCurrent(cursor, 0, lock);
        // Theme columns start right after the template's five, so the offset here is 5.
        int offset = getAllColumns().length;

        ThemeDB themeDB = loadCurrentOther(daoSession.getThemeDBDao(), cursor, offset);
        // An attached theme goes through setThemeDB, which also sets resolvedThemeId, so
        // getThemeDB will not query again.
        if (themeDB != null) {
            entity.setThemeDB(themeDB);
        }

        return entity;    
    }

    public TemplateDB loadDeep(Long key) {
        // Deep loading by key only works for a single-column primary key.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as its decimal string, e.g. 42 becomes "42", and compared with
        // TEMPLATE_ID.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row returns null. More than one row throws, since a key lookup should match at
            // most one.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new TemplateDB objects. */
    public List<TemplateDB> loadAllDeepFromCursor(Cursor cursor) {
        // Presizes the list to the row count. An empty cursor skips the loop and returns an empty
        // list.
        int count = cursor.getCount();
        List<TemplateDB> list = new ArrayList<TemplateDB>(count);
        
        if (cursor.moveToFirst()) {
            // Locks the identity scope once for the whole batch and reserves room for every row.
            // This is why loadCurrentDeep is called with lock set to false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                // do-while because moveToFirst has already positioned the cursor on the first row.
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocks in finally so a failed row read cannot leave the scope locked.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    protected List<TemplateDB> loadDeepAllAndCloseCursor(Cursor cursor) {
        // Closes the cursor even when reading throws.
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<TemplateDB> queryDeep(String where, String... selectionArg) {
        // where is appended verbatim after the join SELECT, so it must begin with WHERE or another
        // clause and refer to columns through the T and T0 aliases.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
