/*
 * Describes one department: its id, name, parent name and a list of seller entries. It also
 * exposes a count of those entries and shared string constants.
 */
package com.lanvitor.fengche.crm.model;

import java.util.List;

public class DepartmentDTO {
    public static final String ALL = "";
    /**
     * NO_BELONG_SELLER and NO_CREATOR hold the same string, so comparing a value against them
     * cannot tell the two apart.
     */
    public static final String NO_BELONG_SELLER = "none";
    public static final String NO_CREATOR = "none";

    private String departmentId;
    private String departmentName;
    /**
     * Read and written through getSellerSelectDTO and setSellerSelectDTO; the setter stores the
     * given list reference.
     */
    private List<SellerSelectDTO> salerView;
    private String departmentParentName;

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public List<SellerSelectDTO> getSellerSelectDTO() {
        return salerView;
    }

    public void setSellerSelectDTO(List<SellerSelectDTO> sellerSelectDTO) {
        this.salerView = sellerSelectDTO;
    }

    /**
     * Returns 0 when no list has been set and otherwise the list size, so three seller entries
     * give 3.
     */
    public int getGroupCount() {
        return salerView == null ? 0 : salerView.size();
    }

    public String getDepartmentParentName() {
        return departmentParentName;
    }

    public void setDepartmentParentName(String departmentParentName) {
        this.departmentParentName = departmentParentName;
    }
}
