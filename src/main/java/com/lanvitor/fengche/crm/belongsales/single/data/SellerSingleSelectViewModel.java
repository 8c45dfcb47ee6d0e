package com.lanvitor.fengche.crm.belongsales.single.data;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.multiselect.MultiSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the single-seller picker: a seller, or in the grouped list the "all" root or a
 * department with its sellers as children.
 */
public class SellerSingleSelectViewModel implements MultiSelectAdapter.Node<SellerSingleSelectViewModel> {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_ITEM = 2;

    private int hierarchy = TYPE_ITEM;
    private String saleId;
    private String saleName;
    private String groupName;
    private String imageUrl;
    private String number;
    private String departmentParentName;
    private boolean expand;
    private SellerSingleSelectViewModel parent;
    private final List<SellerSingleSelectViewModel> children = new ArrayList<>();

    public SellerSingleSelectViewModel(int hierarchy) {
        this.hierarchy = hierarchy;
    }

    public SellerSingleSelectViewModel(String saleId, String saleName) {
        this.saleId = saleId;
        this.saleName = saleName;
    }

    public SellerSingleSelectViewModel(String saleId, String saleName, String groupName, String imageUrl) {
        this(saleId, saleName);
        this.groupName = groupName;
        this.imageUrl = imageUrl;
    }

    /** Makes child a child of parent. */
    public void dataBinding(SellerSingleSelectViewModel parent, SellerSingleSelectViewModel child) {
        child.parent = parent;
        parent.children.add(child);
    }

    /** Expands or collapses the other children of this row's parent. */
    public void setOtherGroupsExpand(boolean expand) {
        if (parent == null) {
            return;
        }
        for (SellerSingleSelectViewModel sibling : parent.children) {
            if (sibling != this) {
                sibling.expand = expand;
            }
        }
    }

    @Override
    public List<SellerSingleSelectViewModel> getChildren() {
        return children;
    }

    @Override
    public int getHierarchy() {
        return hierarchy;
    }

    @Override
    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public String getSaleName() {
        return saleName;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDepartmentParentName() {
        return departmentParentName;
    }

    public void setDepartmentParentName(String departmentParentName) {
        this.departmentParentName = departmentParentName;
    }
}
