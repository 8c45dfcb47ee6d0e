/*
 * Holds four int state values (lease, consignment, secLease, newCarTool) with plain getters and
 * setters, plus two pairs of 1/0 constants to compare them against. Every value starts at 0, which
 * equals the UN_ constants.
 */
package com.lanvitor.fengche.model.findcar;

public class LeasingReplaceState {
    public static final int HAS_SECLEASE = 1;                               // 有二手车业务
    public static final int UN_SECLEASE = 0;                                // 无二手车业务
    /**
     * Uses the same 1/0 scheme as the pair above. No code in this class ties these constants to a
     * particular field.
     */
    public static final int HAS_REPLACE_SALE = 1;
    public static final int UN_REPLACE_SALE = 0;

    /**
     * These are ints rather than booleans, so a value other than 0 or 1 is kept exactly as it was
     * set.
     */
    private int lease;
    private int consignment;
    private int secLease;
    private int newCarTool;

    public int getLease() {
        return lease;
    }

    public void setLease(int lease) {
        this.lease = lease;
    }

    public int getConsignment() {
        return consignment;
    }

    public void setConsignment(int consignment) {
        this.consignment = consignment;
    }

    public int getSecLease() {
        return secLease;
    }

    public void setSecLease(int secLease) {
        this.secLease = secLease;
    }

    public int getNewCarTool() {
        return newCarTool;
    }

    public void setNewCarTool(int newCarTool) {
        this.newCarTool = newCarTool;
    }
}
