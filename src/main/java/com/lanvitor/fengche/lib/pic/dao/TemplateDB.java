/*
 * Entity for one template row with five string columns, where templateId is the key and themeId
 * points to a ThemeDB. Once TemplateDBDao attaches it, the entity holds the session and its DAO.
 * The session lets getThemeDB load the related theme lazily and cache it against the themeId it
 * was resolved for. The DAO backs delete, update and refresh, which all throw while the entity is
 * detached.
 */
package com.lanvitor.fengche.lib.pic.dao;

import de.greenrobot.dao.DaoException;

/**
 * Entity mapped to table "TEMPLATE_DB".
 */
public class TemplateDB {

    /**
     * Primary key. bindValues binds it unconditionally, so it must be non-null to insert or
     * update.
     */
    private String templateId;
    /**
     * Maps to a NOT NULL column; setThemeDB keeps it in step with the related theme.
     */
    private String themeId;
    private String pic;
    private String config;
    private String thumbnail;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient TemplateDBDao myDao;

    /**
     * Cached related theme, valid only while resolvedThemeId still matches themeId.
     */
    private ThemeDB themeDB;
    private String resolvedThemeId;

    public TemplateDB() {
    }

    public TemplateDB(String templateId) {
        this.templateId = templateId;
    }

    public TemplateDB(String templateId, String themeId, String pic, String config, String thumbnail) {
        this.templateId = templateId;
        this.themeId = themeId;
        this.pic = pic;
        this.config = config;
        this.thumbnail = thumbnail;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity: myDao becomes null and the active-entity methods
        // throw.
        myDao = daoSession != null ? daoSession.getTemplateDBDao() : null;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /** To-one relationship, resolved on first access. */
    public ThemeDB getThemeDB() {
        String __key = this.themeId;
        // Loads again on first access, or after themeId has been changed since the last
        // resolution.
        if (resolvedThemeId == null || resolvedThemeId != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The load may yield null if no theme row has this id, and that null is cached. Only
            // the pair of field writes is synchronized, so both fields change together.
            ThemeDB themeDBNew = daoSession.getThemeDBDao().load(__key);
            synchronized (this) {
                themeDB = themeDBNew;
            	resolvedThemeId = __key;
            }
        }
        return themeDB;
    }

    public void setThemeDB(ThemeDB themeDB) {
        // Null is rejected because the THEME_ID column is NOT NULL.
        if (themeDB == null) {
            throw new DaoException("To-one property 'themeId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.themeDB = themeDB;
            // Copies the key from the theme so a later update writes the new link, and marks it
            // resolved to avoid a reload.
            themeId = themeDB.getThemeId();
            resolvedThemeId = themeId;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Only entities loaded or inserted through a DAO have myDao set; entities built with new
        // do not.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.refresh(this);
    }

}
