/*
 * Mutable holder for a poster save: the poster id and template id as strings, plus the Jockey
 * completion listener to call back. All fields stay null until set.
 */
package com.lanvitor.fengche.lib.poster.event;

import com.jockeyjs.JockeyHandler;

public class PosterSaveEvent {
    private String posterId;
    private String templateId;
    /**
     * Carries the web caller's completion listener so the code handling this event can report the
     * result back.
     */
    private JockeyHandler.OnCompletedListener onCompletedListener;

    public String getPosterId() {
        return posterId;
    }

    public void setPosterId(String posterId) {
        this.posterId = posterId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public JockeyHandler.OnCompletedListener getOnCompletedListener() {
        return onCompletedListener;
    }

    public void setOnCompletedListener(JockeyHandler.OnCompletedListener onCompletedListener) {
        this.onCompletedListener = onCompletedListener;
    }
}
