package com.lanvitor.fengche.model.audit;

import java.util.List;

/**
 * The audit snapshots of one order, oldest first as the server sends them.
 */
public class AuditOrderHistory {
    private List<AuditHistory> list;

    public List<AuditHistory> getList() {
        return list;
    }
}
