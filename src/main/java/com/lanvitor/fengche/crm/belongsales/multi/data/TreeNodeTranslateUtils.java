/*
 * Utility functions that walk a tree of SellerSelectNode levels (TYPE_ALL, TYPE_GROUP, TYPE_ITEM)
 * to count and gather selected sellers, and to reduce a selection to whole groups plus single
 * sellers. Other functions restore selection from cached id lists, match search results against
 * the tree, and find a node by id. Several of them change the lists the caller passes in:
 * mapCachedData removes matched ids from the cached lists, mapSearchData removes matched DTOs from
 * the departments, and the translate methods move "none" entries from one list to the other.
 */
package com.lanvitor.fengche.crm.belongsales.multi.data;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lanvitor.fengche.crm.model.DepartmentDTO;
import com.lanvitor.fengche.crm.model.SellerSelectDTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TreeNodeTranslateUtils {

    /**
     * Private so the class is never instantiated; every member is static.
     */
    private TreeNodeTranslateUtils() {

    }

    /**
     * Counts selected TYPE_ITEM nodes at any depth by gathering them into a temporary list; a null
     * root gives 0.
     */
    public static int getItemSelectCount(@Nullable SellerSelectNode rootNode) {
        if (rootNode == null) {
            return 0;
        }
        List<SellerSelectNode> list = new ArrayList<>();
        collectSelectedItems(rootNode, list);
        return list.size();
    }

    /**
     * Returns the selected sellers in pre-order. It always returns a new list, which is empty for
     * a null root.
     */
    public static List<SellerSelectNode> getItemSelectList(@Nullable SellerSelectNode rootNode) {
        List<SellerSelectNode> list = new ArrayList<>();
        if (rootNode != null) {
            collectSelectedItems(rootNode, list);
        }
        return list;
    }

    /**
     * A selected seller is added before its children are visited. Group and all-level nodes are
     * never added, even when they are selected.
     */
    private static void collectSelectedItems(@NonNull SellerSelectNode rootNode, @NonNull List<SellerSelectNode> list) {
        if (rootNode.getHierarchy() == SellerSelectNode.TYPE_ITEM && rootNode.isSelected()) {
            list.add(rootNode);
        }
        for (SellerSelectNode child : rootNode.getChildren()) {
            collectSelectedItems(child, list);
        }
    }

    /**
     * If the root itself is selected, only the root is reported and nothing below it is read.
     * Otherwise the tree is reduced: with group A selected, and group B unselected but holding
     * selected seller s, the result is groupList [A] and sellerList [s].
     */
    public static void getMultiSelectGroupAndSellerList(@NonNull SellerSelectNode rootNode, @NonNull List<SellerSelectNode> groupList, @NonNull List<SellerSelectNode> sellerList) {
        groupList.clear();
        sellerList.clear();
        if (rootNode.isSelected()) {
            if (rootNode.getHierarchy() == SellerSelectNode.TYPE_ALL
                    || rootNode.getHierarchy() == SellerSelectNode.TYPE_GROUP) {
                groupList.add(rootNode);
            } else if (rootNode.getHierarchy() == SellerSelectNode.TYPE_ITEM) {
                sellerList.add(rootNode);
            }
        } else {
            collectGroupsAndSellers(rootNode, groupList, sellerList);
        }
    }

    /**
     * Unlike getMultiSelectGroupAndSellerList, the children are walked even when the root is
     * selected, so a selected root with selected group A gives groupList [root, A].
     */
    public static void getMultiSelectGroupAndSellerWithAll(@NonNull SellerSelectNode rootNode, @NonNull List<SellerSelectNode> groupList, @NonNull List<SellerSelectNode> sellerList) {
        groupList.clear();
        sellerList.clear();
        if (rootNode.isSelected()) {
            if (rootNode.getHierarchy() == SellerSelectNode.TYPE_ALL
                    || rootNode.getHierarchy() == SellerSelectNode.TYPE_GROUP) {
                groupList.add(rootNode);
            } else if (rootNode.getHierarchy() == SellerSelectNode.TYPE_ITEM) {
                sellerList.add(rootNode);
            }
        }
        collectGroupsAndSellers(rootNode, groupList, sellerList);
    }

    /**
     * A selected group stops the descent, so its members are not also listed one by one. Children
     * that are neither groups nor sellers are skipped, together with everything below them.
     */
    private static void collectGroupsAndSellers(@NonNull SellerSelectNode curNode, @NonNull List<SellerSelectNode> groupList, @NonNull List<SellerSelectNode> sellerList) {
        for (SellerSelectNode group : curNode.getChildren()) {
            if (group.getHierarchy() == SellerSelectNode.TYPE_GROUP) {
                if (group.isSelected()) {
                    groupList.add(group);
                } else {
                    collectGroupsAndSellers(group, groupList, sellerList);
                }
            } else if (group.getHierarchy() == SellerSelectNode.TYPE_ITEM && group.isSelected()) {
                sellerList.add(group);
            }
        }
    }

    /**
     * Sellers are gathered from any depth; a node that is not a seller is always descended into,
     * whether or not it is selected. isOnlySelected controls whether unselected sellers are kept.
     */
    private static void collectSellersByFlag(@NonNull SellerSelectNode rootNode, List<SellerSelectNode> list, boolean isOnlySelected) {
        for (SellerSelectNode child : rootNode.getChildren()) {
            if (child.getHierarchy() == SellerSelectNode.TYPE_ITEM) {
                if (!isOnlySelected) {
                    list.add(child);
                } else if (child.isSelected()) {
                    list.add(child);
                }
            } else {
                collectSellersByFlag(child, list, isOnlySelected);
            }
        }
        if (list.size() > 50) {
            list.subList(0, 50);
        }
    }

    public static List<SellerSelectNode> getSellerSelectList(@NonNull SellerSelectNode root) {
        List<SellerSelectNode> list = new ArrayList<>();
        collectSellersByFlag(root, list, true);
        return list;
    }

    public static List<SellerSelectNode> getAllSellerList(@NonNull SellerSelectNode root) {
        List<SellerSelectNode> list = new ArrayList<>();
        collectSellersByFlag(root, list, false);
        return list;
    }

    /**
     * Removal goes through the iterator so the list can change while it is being scanned. Nodes
     * with id "none" are moved from the view list into the request list.
     */
    public static void translateViewListToRequestList(@NonNull List<SellerSelectNode> viewIdList, @NonNull List<SellerSelectNode> requestIdList) {
        Iterator<SellerSelectNode> iterator = viewIdList.iterator();
        while (iterator.hasNext()) {
            SellerSelectNode node = iterator.next();
            // On a match here, both lists are emptied and the method stops, which also drops nodes
            // already moved to requestIdList.
            if ("".equals(node.getId())) {
                viewIdList.clear();
                requestIdList.clear();
                return;
            } else if ("none".equals(node.getId())) {
                requestIdList.add(node);
                iterator.remove();
            } else if ("none".equals(node.getId())) {
                requestIdList.add(node);
                iterator.remove();
            }
        }
    }

    /**
     * Same scan as translateViewListToRequestList, but the first branch only drops that node from
     * the view list and then keeps scanning.
     */
    public static void translateViewListToRequestListWithAll(@NonNull List<SellerSelectNode> viewIdList, @NonNull List<SellerSelectNode> requestIdList) {
        Iterator<SellerSelectNode> iterator = viewIdList.iterator();
        while (iterator.hasNext()) {
            SellerSelectNode node = iterator.next();
            if ("".equals(node.getId())) {
                iterator.remove();
            } else if ("none".equals(node.getId())) {
                requestIdList.add(node);
                iterator.remove();
            } else if ("none".equals(node.getId())) {
                requestIdList.add(node);
                iterator.remove();
            }
        }
    }

    /**
     * Reverse direction on string ids: List.remove(Object) takes out one occurrence of "none" from
     * the request list, and one "none" is appended to the view list.
     */
    public static void translateRequestListToViewList(@NonNull List<String> viewIdList, @NonNull List<String> requestIdList) {
        if (requestIdList.contains("none")) {
            requestIdList.remove("none");
            viewIdList.add("none");
        }
        if (requestIdList.contains("none")) {
            requestIdList.remove("none");
            viewIdList.add("none");
        }
    }

    /**
     * Restores selection from cached ids and removes each matched id from the list. Example:
     * groupIds [g1] and sellerIds [s5] under top node r. r does not match, so the children are
     * visited; g1 is selected together with its children, and g1 is removed from groupIds. s5, in
     * another group, is selected and removed from sellerIds.
     */
    public static void mapCachedData(@NonNull SellerSelectNode rootNode, @Nullable List<String> groupIds, @Nullable List<String> sellerIds) {
        if (rootNode.getHierarchy() == SellerSelectNode.TYPE_ALL) {
            // A single cached group id equal to the top node's id means everything was selected,
            // so the whole tree is marked and the walk stops there.
            if (groupIds != null && groupIds.size() == 1 && TextUtils.equals(groupIds.get(0), rootNode.getId())) {
                rootNode.setSelected(true);
                rootNode.setChildrenSelected(true);
                return;
            } else if (groupIds != null && sellerIds != null && groupIds.size() == 0 && sellerIds.size() == 0) {
                //未选择，直接返回
            } else {
                for (SellerSelectNode child : rootNode.getChildren()) {
                    mapCachedData(child, groupIds, sellerIds);
                }
            }
        } else if (rootNode.getHierarchy() == SellerSelectNode.TYPE_GROUP) {
            // A matched group selects its children and does not descend, so seller ids inside it
            // stay in sellerIds.
            if (selectCachedNode(rootNode, groupIds)) {
                rootNode.setChildrenSelected(true);
            } else {
                for (SellerSelectNode child : rootNode.getChildren()) {
                    mapCachedData(child, groupIds, sellerIds);
                }
            }
        } else if (rootNode.getHierarchy() == SellerSelectNode.TYPE_ITEM) {
            if (selectCachedNode(rootNode, sellerIds)) {
                rootNode.setParentRecheckSelected();
            }
        }
    }

    /**
     * Linear scan; only the first equal id selects the node, and only that one occurrence is
     * removed, so a duplicate cached id can still match a later node. TextUtils.equals treats two
     * nulls as equal.
     */
    private static boolean selectCachedNode(@NonNull SellerSelectNode rootNode, @Nullable List<String> cachedIds) {
        if (cachedIds == null) {
            return false;
        }
        String find = null;
        for (String cachedId : cachedIds) {
            if (TextUtils.equals(rootNode.getId(), cachedId)) {
                rootNode.setSelected(true);
                find = cachedId;
                break;
            }
        }
        if (find != null) {
            cachedIds.remove(find);
            return true;
        }
        return false;
    }

    /**
     * Visits nodes in pre-order. A seller node is added to tempList once for each department that
     * lists its id.
     */
    public static void mapSearchData(@NonNull SellerSelectNode rootNode, @NonNull List<DepartmentDTO> allData, @NonNull List<SellerSelectNode> tempList) {
        for (DepartmentDTO department : allData) {
            if (department != null && department.getSellerSelectDTO() != null && department.getSellerSelectDTO().size() > 0) {
                SellerSelectDTO find = null;
                for (SellerSelectDTO dto : department.getSellerSelectDTO()) {
                    // The level is checked inside the loop, so group ids never match even when
                    // they equal a DTO id.
                    if (TextUtils.equals(rootNode.getId(), dto.getId()) && rootNode.getHierarchy() == SellerSelectNode.TYPE_ITEM) {
                        tempList.add(rootNode);
                        find = dto;
                        break;
                    }
                }
                if (find != null) {
                    // Removing the matched DTO means a later node with the same id cannot match
                    // that department's entry again.
                    department.getSellerSelectDTO().remove(find);
                }
            }
        }
        for (SellerSelectNode child : rootNode.getChildren()) {
            mapSearchData(child, allData, tempList);
        }
    }

    /**
     * Depth-first, first match wins, and a node is checked before its children. Returns null when
     * id is null or no node matches.
     */
    public static SellerSelectNode searchTreeNode(@NonNull SellerSelectNode rootNode, @Nullable String id) {
        if (id == null) {
            return null;
        }
        if (TextUtils.equals(rootNode.getId(), id)) {
            return rootNode;
        }
        for (SellerSelectNode child : rootNode.getChildren()) {
            SellerSelectNode node = searchTreeNode(child, id);
            if (node != null) {
                return node;
            }
        }
        return null;
    }



}
