/*
 * Describes where a task card navigates. It holds a route string that starts at a fixed default
 * path, an optional default tab, and a nested Param that carries status and role filters whose
 * setters turn missing values into empty strings.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.model.home.card;

import android.text.TextUtils;

public class TaskCardParams {

    /**
     * App 跳转路由
     */
    private String route = "/task_manager/main";
    /**
     * 参数
     */
    private Param param;

    /**
     * tab 默认页
     */
    private String defaultTab;

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getDefaultTab() {
        return defaultTab;
    }

    public void setDefaultTab(String defaultTab) {
        this.defaultTab = defaultTab;
    }

    public static class Param {
        /**
         * 跟进状态
         */
        private String status;
        /**
         * 跟进类型
         */
        private String roleType;

        public String getStatus() {
            return status;
        }

        /**
         * The setter turns null and "" into "", so after any setStatus call getStatus never
         * returns null; before the first call it is still null. For example, setStatus(null) gives
         * "" and setStatus("2") gives "2".
         */
        public void setStatus(String status) {
            if(TextUtils.isEmpty(status)){
                this.status = "";
            } else {
                this.status = status;
            }
        }

        public String getRoleType() {
            return roleType;
        }

        /**
         * Same normalization as setStatus: null or "" is stored as "", and other values,
         * whitespace included, are kept as given.
         */
        public void setRoleType(String roleType) {
            if(TextUtils.isEmpty(roleType)){
                this.roleType = "";
            } else {
                this.roleType = roleType;
            }
        }
    }
}
