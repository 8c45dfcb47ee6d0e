package com.lanvitor.fengche.lib.pic.dao;

import de.greenrobot.dao.DaoException;

import java.util.List;

/**
 * 数据表TEMPLATE_DB与THEME_DB的关系为一对多。
 * Entity mapped to table "THEME_DB".
 */
public class ThemeDB {

    /**
     * Primary key; an entity with a null id cannot be inserted, since the table declares THEME_ID
     * NOT NULL and bindValues binds it unconditionally.
     */
    private String themeId;
    private String themeName;
    private String themeDescribe;
    private Integer versionNumber;
    private Integer count;
    private String cover;
    /**
     * Stored as INTEGER 1 or 0; null is kept as SQL NULL and read back as null, not false.
     */
    private Boolean hasViewed;



    /**
     * Transient so the DAO link is not serialized; it is null until the entity is attached or
     * loaded through the DAO.
     */
    private transient ThemeDBDao themeDBDao;

    /**
     * Cached child templates; null means not yet loaded and triggers a query on the next get.
     */
    private List<TemplateDB> templateDBList;

    public ThemeDB(String themeId) {
        this.themeId = themeId;
    }

    /**
     * The boolean is autoboxed, so entities built here never have a null hasViewed.
     */
    public ThemeDB(String themeId, String themeName, boolean hasViewed) {
        this.themeId = themeId;
        this.themeName = themeName;
        this.hasViewed = hasViewed;
    }

    public ThemeDB(String themeId, String themeName, String themeDescribe, Integer versionNumber, Integer count, String cover, Boolean hasViewed) {
        this.themeId = themeId;
        this.themeName = themeName;
        this.themeDescribe = themeDescribe;
        this.versionNumber = versionNumber;
        this.count = count;
        this.cover = cover;
        this.hasViewed = hasViewed;
    }

    public ThemeDB() {
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity, after which delete, update and refresh throw.
        themeDBDao = daoSession != null ? daoSession.getThemeDBDao() : null;
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getThemeDescribe() {
        return themeDescribe;
    }

    public void setThemeDescribe(String themeDescribe) {
        this.themeDescribe = themeDescribe;
    }

    public Integer getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(Integer versionNumber) {
        this.versionNumber = versionNumber;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Boolean getHasViewed() {
        return hasViewed;
    }

    public void setHasViewed(Boolean hasViewed) {
        this.hasViewed = hasViewed;
    }

    private transient DaoSession daoSession;

    private void __throwIfDetached() {
        if (daoSession == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<TemplateDB> getTemplateDBList() {
        // The query runs outside the lock, so two threads may both query; only the first result is
        // kept.
        if (templateDBList == null) {
            __throwIfDetached();
            TemplateDBDao targetDao = daoSession.getTemplateDBDao();
            List<TemplateDB> templateDBListNew = targetDao._queryThemeDB_TemplateDBList(themeId);
            synchronized (this) {
                // Re-check under the lock so a list already published by another thread is not
                // replaced.
                if(templateDBList == null) {
                    templateDBList = templateDBListNew;
                }
            }
        }
        return templateDBList;
    }


    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetTemplateDBList() {
        // Synchronized to pair with the locked assignment in the getter.
        templateDBList = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Checks the DAO link rather than the session; both are set together in __setDaoSession.
        if (themeDBDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        themeDBDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (themeDBDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        themeDBDao.update(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (themeDBDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        themeDBDao.refresh(this);
    }

}
