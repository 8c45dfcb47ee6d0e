/*
 * Holds one ThemeDBDao and one TemplateDBDao per session, each built from a private copy of the
 * DaoMaster config. Each session therefore has its own identity cache of the given scope type, and
 * clear() empties both caches.
 */
package com.lanvitor.fengche.lib.pic.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 * 
 *
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig themeDBConfig;
    private final DaoConfig templateDBConfig;

    private final ThemeDBDao themeDBDao;
    private final TemplateDBDao templateDBDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Clones the config so this session's identity scope is separate from every other
        // session's. get() relies on DaoMaster having registered this DAO class.
        themeDBConfig = daoConfigMap.get(ThemeDBDao.class).clone();
        themeDBConfig.initIdentityScope(type);

        templateDBConfig = daoConfigMap.get(TemplateDBDao.class).clone();
        templateDBConfig.initIdentityScope(type);

        themeDBDao = new ThemeDBDao(themeDBConfig, this);
        templateDBDao = new TemplateDBDao(templateDBConfig, this);

        // Maps each entity class to its DAO, so the session's generic entity methods can find the
        // right DAO for an object.
        registerDao(ThemeDB.class, themeDBDao);
        registerDao(TemplateDB.class, templateDBDao);
    }
    
    public void clear() {
        // Only the cached objects are dropped. Later loads build new instances rather than
        // returning the ones already handed out.
        themeDBConfig.getIdentityScope().clear();
        templateDBConfig.getIdentityScope().clear();
    }

    public ThemeDBDao getThemeDBDao() {
        return themeDBDao;
    }

    public TemplateDBDao getTemplateDBDao() {
        return templateDBDao;
    }

}
