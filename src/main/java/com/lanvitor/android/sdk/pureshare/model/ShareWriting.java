package com.lanvitor.android.sdk.pureshare.model;

import java.util.List;

/**
 * 分享文案: the copywriting list the server proposes for a share scene.
 */
public class ShareWriting {
    private List<CopyWriting> copywriting;

    public List<CopyWriting> getCopywriting() {
        return copywriting;
    }

    public static class CopyWriting {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
