package com.lanvitor.fengche.model.workbench;

import android.text.TextUtils;

import java.util.List;

/**
 * 全局搜索-文章: one page of the articles a global search found.
 */
public class GlobalArticleEntity {

    private List<Article> items;

    public List<Article> getItems() {
        return items;
    }

    /** One article: title, summary, thumbnail, link, its publisher and when it was written (ms). */
    public static class Article {
        private String title;
        private String summary;
        private String thumbnail;
        private String href;
        private String publisher_nickname;
        private String publisher_position;
        private long date_create;

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getHref() {
            return href;
        }

        public String getPublisher_nickname() {
            return publisher_nickname;
        }

        public String getPublisher_position() {
            return publisher_position;
        }

        public long getDate_create() {
            return date_create;
        }

        public boolean isHaveNickName() {
            return !TextUtils.isEmpty(publisher_nickname);
        }

        public boolean isHavePosition() {
            return !TextUtils.isEmpty(publisher_position);
        }
    }
}
