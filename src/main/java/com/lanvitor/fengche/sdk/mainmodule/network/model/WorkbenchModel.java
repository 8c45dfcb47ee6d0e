/*
 * Serializable model for WorkbenchApi.getWorkbench that holds tool and workbench lists of
 * IconTextEntity. The lists are returned as stored and may be null. Each entry's getters pass
 * through nonNull, so a missing string reads as empty rather than null.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.model;

import java.io.Serializable;
import java.util.List;

public class WorkbenchModel implements Serializable {

    private List<IconTextEntity> tool;
    private List<IconTextEntity> workbench;

    public List<IconTextEntity> getTool() {
        return tool;
    }

    public void setTool(List<IconTextEntity> tool) {
        this.tool = tool;
    }

    public List<IconTextEntity> getWorkbench() {
        return workbench;
    }

    public void setWorkbench(List<IconTextEntity> workbench) {
        this.workbench = workbench;
    }

    public static class IconTextEntity implements Serializable {
        private String id;
        private String icon;
        private String text;
        private String protocol;

        /**
         * The setters keep null, and only the getters substitute an empty value, so the field
         * itself can stay null.
         */
        public String getId() {
            return WorkbenchModel.nonNull(id);
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIcon() {
            return WorkbenchModel.nonNull(icon);
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getText() {
            return WorkbenchModel.nonNull(text);
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getProtocol() {
            return WorkbenchModel.nonNull(protocol);
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }
    }

    /**
     * Maps null to an empty string and returns any other value unchanged: nonNull(null) gives ""
     * and nonNull("abc") gives "abc".
     */
    public static String nonNull(String content) {
        if (content == null) {
            return "";
        } else {
            return content;
        }
    }
}
