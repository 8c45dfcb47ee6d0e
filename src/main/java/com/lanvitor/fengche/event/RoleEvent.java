/*
 * Wraps one role code string, set at construction and never changed afterwards.
 */
package com.lanvitor.fengche.event;

public class RoleEvent {
    private String roleCode;

    public RoleEvent(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getmRoleCode() {
        return roleCode;
    }
}
