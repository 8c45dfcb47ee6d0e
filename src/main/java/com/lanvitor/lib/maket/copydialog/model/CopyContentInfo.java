package com.lanvitor.lib.maket.copydialog.model;

/**
 * One copy text offered for sharing: its id, title and content.
 */
public class CopyContentInfo {

    private String id;
    private String title;
    private String content;
    private String modifier;//更新人

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }
}
