/*
 * Plain holder for an order's status code, title, description and archive status. It is neither
 * Parcelable nor Serializable, and its package-private fields can be set directly within this
 * package.
 */
package com.lanvitor.sdk.transaction.model;

public class OrderListStatusInfo {
    String archive_status;
    /**
     * Reads as 0 when never set.
     */
    int status_code;
    String status_desc;
    String status_title;

    public int getStatus_code() {
        return status_code;
    }

    public String getStatus_title() {
        return status_title;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public String getArchive_status() {
        return archive_status;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public void setStatus_title(String status_title) {
        this.status_title = status_title;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public void setArchive_status(String archive_status) {
        this.archive_status = archive_status;
    }
}
