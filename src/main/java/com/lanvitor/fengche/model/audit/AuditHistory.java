package com.lanvitor.fengche.model.audit;

/**
 * One step of an order's audit history, as the audit record endpoints list them.
 */
public class AuditHistory {
}
