/*
 * A lazily created singleton keeps per-user and per-process state for the article library.
 * Preferences are stored in a private SharedPreferences file through the nested ArticlePref
 * wrapper, and per-user keys end with ArticleSdk's user id. The last chosen WeMedia and the
 * bind-list-fetched flag live only in memory. Search history is loaded from preferences when the
 * singleton is built, then changed in memory and written back as JSON. Read status is kept in a
 * cached in-memory Realm, where markHaveRead and markNotRead write a row and isArticleRead checks
 * whether its read time is positive.
 */
package com.lanvitor.fengche.lib.article.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanvitor.fengche.lib.article.ArticleSdk;
import com.lanvitor.fengche.lib.article.common.ArticleRealmModule;
import com.lanvitor.fengche.lib.article.model.localmodel.ArticleStatus;
import com.lanvitor.fengche.lib.article.model.remotemodel.WeMedia;
import com.lanvitor.fengche.lib.article.util.SimplePref;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助记录一些数据
 */
public class ArticleHelper {
    /**
     * Created on the first getInstance call, with no locking, so the first call sets which user's
     * search history is loaded.
     */
    private static ArticleHelper instance;

    /**
     * Held only in memory, so it is false again after each process start.
     */
    private boolean wxBindListGot = false;

    private SharedPreferences preferences;
    private String userAgent;

    private List<String> histories;

    private WeMedia lastWeMedia;


    /**
     * The constructor reads preferences directly through getPreferences instead of going through
     * ArticlePref.
     */
    private ArticleHelper() {
        userAgent = "Lanvitor/ArticleLib/" + "1.0.20".replace("-debug", "");

        histories = new ArrayList<>();
        // The history key includes the user id current at construction; "[]" is the default when
        // nothing is stored, giving an empty list.
        String strItems = getPreferences().getString(historyKey(), "[]");
        List items = SingleInstanceUtils.getGsonInstance().fromJson(strItems, new TypeToken<List<String>>() {
        }.getType());
        histories.addAll(items);
    }

    public static ArticleHelper getInstance() {
        if (instance == null) {
            instance = new ArticleHelper();
        }
        return instance;
    }


    public static void setLastWeMedia(WeMedia media) {
        ArticleHelper.getInstance().storeLastWeMedia(media);
    }

    public static WeMedia getLastWeMedia() {
        return ArticleHelper.getInstance().readLastWeMedia();
    }

    private void storeLastWeMedia(WeMedia weMedia) {
        lastWeMedia = weMedia;
    }

    private WeMedia readLastWeMedia() {
        return lastWeMedia;
    }

    /**
     * Stored per user; returns null when the current user has no saved app id.
     */
    public static String getWxAppId() {
        return ArticlePref.readString("WxCurrentAppId/" + ArticleSdk.getUserId(), null);
    }

    public static void setWxAppId(String appId) {
        // An empty or null id removes the key, so a later getWxAppId returns null instead of an
        // empty string.
        if (TextUtils.isEmpty(appId)) {
            ArticlePref.removeValue("WxCurrentAppId/" + ArticleSdk.getUserId());
        } else {
            ArticlePref.putString("WxCurrentAppId/" + ArticleSdk.getUserId(), appId);
        }
    }

    public static boolean isWxBindListGot() {
        return ArticleHelper.getInstance().wxBindListGot;
    }

    public static void setWxBindListGot(boolean val) {
        ArticleHelper.getInstance().wxBindListGot = val;
    }

    public static String getUA() {
        return ArticleHelper.getInstance().userAgent;
    }

    public static boolean isFirstTimeViewArticle() {
        // This flag is not keyed by user, unlike the first-open flag below, so it is shared by all
        // accounts on the device.
        return ArticlePref.readBoolean("isFirstViewArticle", true);
    }

    public static void setAlreadyViewArticle() {
        ArticlePref.putBoolean("isFirstViewArticle", false);
    }

    /**
     * 文章库是否第一次打开
     */
    public static boolean isArticleLibFirstOpen() {
        return ArticlePref.readBoolean("isFirstOpenArticleLib/" + ArticleSdk.getUserId(), true);
    }

    public static void setArticleLibOpened() {
        ArticlePref.putBoolean("isFirstOpenArticleLib/" + ArticleSdk.getUserId(), false);
    }


    /**
     * 获取历史搜索记录key
     */
    private String historyKey() {
        // History is kept per user by adding the user id to the key; each call builds the key from
        // the id current at that moment.
        return "ArticleSearchHistories/" + ArticleSdk.getUserId();
    }

    /**
     * 添加搜索历史
     */
    public void addHistory(String keyword) {
        // For example, with 5 entries and a limit of 5 the last and oldest entry is dropped and
        // the new one goes to the front, leaving 5. Repeated keywords are not removed, so the same
        // word can appear twice.
        if (histories.size() >= ArticleConstant.MAX_SEARCH_HISTORY_COUNT) {
            histories.remove(histories.size() - 1);
        }
        histories.add(0, keyword);
        // Writes the whole list as JSON on every add, so the stored history always matches the
        // list in memory.
        ArticlePref.putString(historyKey(), SingleInstanceUtils.getGsonInstance().toJson(histories));
    }

    /**
     * 清空历史记录
     */
    public void clearHistory() {
        histories.clear();
        // Stores an empty JSON array instead of removing the key, so the constructor's parse still
        // gets a valid list.
        ArticlePref.putString(historyKey(), "[]");
    }

    /**
     * 获取历史搜索记录
     */
    public List<String> getHistories() {
        if (histories == null) {
            histories = new ArrayList<>(ArticleConstant.MAX_SEARCH_HISTORY_COUNT);
        }
        return histories;
    }

    /**
     * Wraps the singleton's SharedPreferences in a lazily created SimplePref so the static helpers
     * above can read and write keys without an ArticleHelper reference.
     */
    static class ArticlePref extends SimplePref {
        private static ArticlePref instance;

        private ArticlePref(SharedPreferences preferences) {
            super(preferences);
        }

        public static ArticlePref getInstance2() {
            if (instance == null) {
                instance = new ArticlePref(ArticleHelper.getInstance().getPreferences());
            }
            return instance;
        }

        public static void removeValue(String key) {
            getInstance2().removeEx(key);
        }

        public static void putBoolean(String key, boolean value) {
            getInstance2().putEx(key, value);
        }

        public static void putString(String key, String value) {
            getInstance2().putEx(key, value);
        }

        public static boolean readBoolean(String key, boolean def) {
            return getInstance2().getBoolean(key, def);
        }

        public static String readString(String key, String def) {
            return getInstance2().getString(key, def);
        }
    }

    public static Realm getArticleRealm() {
        return ArticleHelper.getInstance().openRealm();
    }

    private RealmConfiguration realmConfiguration;
    private Realm realm;

    /**
     * The configuration and Realm are created on the first call and reused afterwards. Because the
     * Realm is in memory, read marks are lost when the process ends, and a schema change deletes
     * the data instead of migrating it. Realm instances belong to the thread that opened them, so
     * all later calls must come from that thread.
     */
    private Realm openRealm() {
        if (realm == null) {
            if (realmConfiguration == null) {
                realmConfiguration = new RealmConfiguration.Builder()
                        .name("com.lanvitor.fengche.lib.article.realm")
                        .modules(new ArticleRealmModule())
                        .inMemory()
                        .deleteRealmIfMigrationNeeded()
                        .build();
            }
            realm = Realm.getInstance(realmConfiguration);
        }

        return realm;
    }

    /**
     * Stores a status with the current time; copyToRealmOrUpdate replaces any existing row with
     * the same primary key instead of adding a duplicate.
     */
    public void markHaveRead(String articleId) {
        Realm realm = getArticleRealm();
        final ArticleStatus articleStatus = new ArticleStatus();
        articleStatus.setUserId(ArticleSdk.getUserId());
        articleStatus.setArticleId(articleId);
        articleStatus.setReadTime(System.currentTimeMillis());

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(articleStatus);
            }
        });
    }

    public void markNotRead(String articleId) {
        Realm realm = getArticleRealm();
        final ArticleStatus articleStatus = new ArticleStatus();
        articleStatus.setUserId(ArticleSdk.getUserId());
        articleStatus.setArticleId(articleId);
        // A read time of 0 makes isArticleRead return false while the row stays in Realm.
        articleStatus.setReadTime(0L);

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(articleStatus);
            }
        });
    }

    public boolean isArticleRead(String articleId) {
        Realm realm = getArticleRealm();
        // Looks up the row by the key built from the current user id and the article id, so read
        // marks from another user are not found.
        ArticleStatus status = realm.where(ArticleStatus.class).equalTo("key",
                ArticleStatus.generateKey(ArticleSdk.getUserId(), articleId)).findFirst();
        // Returns false both when there is no row and when the read time is 0 or less.
        return status != null && status.getReadTime() > 0;
    }

    private SharedPreferences getPreferences() {
        if (preferences == null) {
            // MODE_PRIVATE keeps the preference file readable only by this app; it is opened once
            // and then cached.
            preferences = ArticleSdk.getApplication().getSharedPreferences("com.lanvitor.fengche.lib.article.pref", Context.MODE_PRIVATE);
        }
        return preferences;
    }
}
