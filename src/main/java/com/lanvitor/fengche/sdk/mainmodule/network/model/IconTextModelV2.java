/*
 * Serializable holder for the icon text response from IconApi.getIconText. It splits the icons
 * into three lists named tool, doing and workbench, and all three share the IconBadge entry type.
 * Every accessor stores or returns its field unchanged, so any list or string missing from the
 * data stays null and callers must check it. Unlike WorkbenchModel, it has no empty-string
 * fallback.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.model;

import java.io.Serializable;
import java.util.List;

public class IconTextModelV2 implements Serializable {

    private List<IconBadge> tool;
    private List<IconBadge> doing;
    private List<IconBadge> workbench;


    public List<IconBadge> getTool() {
        return tool;
    }

    public void setTool(List<IconBadge> tool) {
        this.tool = tool;
    }

    public List<IconBadge> getDoing() {
        return doing;
    }

    public void setDoing(List<IconBadge> doing) {
        this.doing = doing;
    }

    public List<IconBadge> getWorkbench() {
        return workbench;
    }

    public void setWorkbench(List<IconBadge> workbench) {
        this.workbench = workbench;
    }

    /**
     * One icon entry. All five fields are Strings, and the icon URL and the protocol are passed on
     * without any parsing or validation.
     */
    public static class IconBadge implements Serializable {

        /**
         * "id":"xxxx",
         * "icon":"http://cdn....",
         * "text":"文本",
         * "trackName"："baseLine_Tip",
         * "protocol":"xxxxx"
         */
        private String id;
        private String icon;
        private String text;
        /**
         * Kept as a raw name string and not checked here.
         */
        private String trackName;
        private String protocol;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTrackName() {
            return trackName;
        }

        public void setTrackName(String trackName) {
            this.trackName = trackName;
        }

        public String getProtocol() {
            return protocol;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }
    }

}
