/*
 * Turns a selection tree rooted at a SellerSelectNode into flat lists of selected nodes for the
 * caller. Each method writes into lists that the caller supplies and delegates the tree walk and
 * conversion to TreeNodeTranslateUtils.
 */
package com.lanvitor.fengche.crm.belongsales.multi.data;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * 多选 parser
 */
public class SellerMultiSelectDataParser {

    /**
     * Runs the collect step and then the translate step on the same two caller-owned lists.
     */
    public static void parseMixGroupAndSellerResult(@NonNull SellerSelectNode root,
                                                    @NonNull List<SellerSelectNode> selectedGroups,
                                                    @NonNull List<SellerSelectNode> selectedSellers) {
        TreeNodeTranslateUtils.getMultiSelectGroupAndSellerList(root, selectedGroups, selectedSellers);
        TreeNodeTranslateUtils.translateViewListToRequestList(selectedGroups, selectedSellers);
    }

    /**
     * Follows the same two-step order as parseMixGroupAndSellerResult, using the WithAll variant
     * of both calls.
     */
    public static void parseMixGroupAndSellerResultNeedAll(@NonNull SellerSelectNode root,
                                                    @NonNull List<SellerSelectNode> selectedGroups,
                                                    @NonNull List<SellerSelectNode> selectedSellers) {
        TreeNodeTranslateUtils.getMultiSelectGroupAndSellerWithAll(root,selectedGroups,selectedSellers);
        TreeNodeTranslateUtils.translateViewListToRequestListWithAll(selectedGroups, selectedSellers);
    }

    public static void parseSingleSellerResult(@NonNull SellerSelectNode root,
                                               @NonNull List<SellerSelectNode> selectedSellers) {
        // Appends to selectedSellers without clearing it, so any entries already there remain.
        selectedSellers.addAll(TreeNodeTranslateUtils.getItemSelectList(root));
    }

}
