package com.lanvitor.fengche.crm.belongsales.multi.data;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.multiselect.MultiSelectAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of the seller tree of the multi-select picker: the "all" root, a department (group) or a
 * seller (item). A group counts as selected when all of its children are.
 */
public class SellerSelectNode implements MultiSelectAdapter.Node<SellerSelectNode>, Serializable {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_ITEM = 2;

    private final int hierarchy;
    private String id;
    private String name;
    private String imageUrl;
    private String groupName;
    private String departmentParentName;
    private int count;
    private boolean selected;
    private boolean expand;
    private boolean disableExpand;
    private SellerSelectNode parent;
    private final List<SellerSelectNode> children = new ArrayList<>();

    public SellerSelectNode(int hierarchy) {
        this.hierarchy = hierarchy;
    }

    /** Makes child a child of parent. */
    public void dataBinding(SellerSelectNode parent, SellerSelectNode child) {
        child.parent = parent;
        parent.children.add(child);
    }

    /** Gives every node under this one the same selected state. */
    public void setChildrenSelected(boolean selected) {
        for (SellerSelectNode child : children) {
            child.selected = selected;
            child.setChildrenSelected(selected);
        }
    }

    /** Works out again, up to the root, whether each ancestor has all of its children selected. */
    public void setParentRecheckSelected() {
        SellerSelectNode node = parent;
        while (node != null) {
            boolean all = !node.children.isEmpty();
            for (SellerSelectNode child : node.children) {
                all &= child.selected;
            }
            node.selected = all;
            node = node.parent;
        }
    }

    /** Expands or collapses the other children of this node's parent. */
    public void setOtherGroupsExpand(boolean expand) {
        if (parent == null) {
            return;
        }
        for (SellerSelectNode sibling : parent.children) {
            if (sibling != this) {
                sibling.expand = expand;
            }
        }
    }

    @Override
    public List<SellerSelectNode> getChildren() {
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

    public boolean isDisableExpand() {
        return disableExpand;
    }

    public void setDisableExpand(boolean disableExpand) {
        this.disableExpand = disableExpand;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getDepartmentParentName() {
        return departmentParentName;
    }

    public void setDepartmentParentName(String departmentParentName) {
        this.departmentParentName = departmentParentName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
