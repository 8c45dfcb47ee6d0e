package com.lanvitor.fengche.lib.article.model.remotemodel;

public class Article {
    private boolean alreadyRead;
    private String content;
    private String coverImg;
    private String id;
    private String publishDate;
    private String subjectName;
    private String summary;
    private String title;
    public String getContent() {
        return content;
    }
    public String getCoverImg() {
        return coverImg;
    }
    public String getId() {
        return id;
    }
    public String getPublishDate() {
        return publishDate;
    }
    public String getSubjectName() {
        return subjectName;
    }
    public String getSummary() {
        return summary;
    }
    public String getTitle() {
        return title;
    }
    public boolean isAlreadyRead() {
        return alreadyRead;
    }
}
