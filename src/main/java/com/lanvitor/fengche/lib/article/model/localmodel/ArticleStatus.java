/*
 * Realm record of when a user read an article, keyed by userId and articleId joined with a slash.
 * The setters for either id rebuild the primary key, so set both before saving.
 */
package com.lanvitor.fengche.lib.article.model.localmodel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * 描述: 文章阅读状态实体类
 */
public class ArticleStatus extends RealmObject implements Serializable {

    /**
     * Field names as strings, matching the fields declared below.
     */
    public static final String F_USERID = "userId";
    public static final String F_ARTICLEID = "articleId";
    public static final String F_KEY = "key";

    private String userId;
    private String articleId;
    private long readTime;

    @PrimaryKey
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        // Rebuilt on every id change; before the other id is set its half reads "null", e.g. user
        // u1 alone gives "u1/null".
        this.key = generateKey(userId, this.articleId);
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
        this.key = generateKey(this.userId, articleId);
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public static String generateKey(String userId, String articleId) {
        return userId + "/" + articleId;
    }
}
