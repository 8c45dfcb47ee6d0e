/*
 * Presenter that loads departments and sellers through LoadSellerRepoImpl, using the role type and
 * shop code from the config. It builds a SellerSelectNode tree from the result, applies the view's
 * cached group and seller ids to that tree, and passes the tree to the view. Failures go to
 * view.loadFail. After detachFromView clears the view, any callback that arrives later does
 * nothing.
 */
package com.lanvitor.fengche.crm.belongsales.multi.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvitor.fengche.crm.belongsales.multi.SellerMultiSelectContract;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerMultiSelectConfig;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerSelectNode;
import com.lanvitor.fengche.crm.belongsales.multi.data.TreeNodeTranslateUtils;
import com.lanvitor.fengche.crm.belongsales.single.repo.LoadSellerRepoImpl;
import com.lanvitor.fengche.crm.model.DepartmentDTO;
import com.lanvitor.fengche.crm.model.SellerSelectDTO;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;

import java.util.List;

public class SellerMultiSelectPresenter implements SellerMultiSelectContract.Presenter {

    private SellerMultiSelectContract.View view;
    private LoadSellerRepoImpl repo;
    private SellerMultiSelectConfig config;

    public SellerMultiSelectPresenter(@NonNull SellerMultiSelectContract.View view, @NonNull SellerMultiSelectConfig config) {
        this.view = view;
        this.config = config;
        repo = new LoadSellerRepoImpl();
    }

    @Override
    public void loadSellerData() {
        // The role type is passed as its decimal string.
        repo.loadSellers(String.valueOf(config.getRoleType()), null, false, config.getShopCode(), new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                onSellersLoaded((List<DepartmentDTO>) data);
            }

            protected void onSellersLoaded(List<DepartmentDTO> data) {
                // The response may arrive after detachFromView, so the view is checked before use.
                if (view != null) {
                    SellerSelectNode root = buildTree(data);
                    // Selection is restored before the view receives the tree. mapCachedData
                    // removes matched ids from the lists these getters return.
                    TreeNodeTranslateUtils.mapCachedData(root, view.getCachedGroupIds(), view.getCachedSellerIds());
                    view.loadDataSuccess(root);
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
                if (view != null) {
                    view.loadFail(error);
                }
            }
        });
    }

    /**
     * Builds a top node, then the config's extra header groups, then one group per department
     * holding its sellers. The top count is the sum of the department group counts; the extra
     * headers' -1 counts are not added to it.
     */
    private SellerSelectNode buildTree(@Nullable List<DepartmentDTO> data) {
        SellerSelectNode root = new SellerSelectNode(SellerSelectNode.TYPE_ALL);
        root.setName("全部");
        root.setId("");
        root.setExpand(true);
        for (String extraHeader : config.getExtraHeaderViews()) {
            addExtraHeaderNode(extraHeader, root);
        }
        int totalCount = 0;
        if (data != null) {
            for (DepartmentDTO departmentDTO : data) {
                SellerSelectNode group = new SellerSelectNode(SellerSelectNode.TYPE_GROUP);
                group.setName(departmentDTO.getDepartmentName());
                group.setId(departmentDTO.getDepartmentId());
                group.setCount(departmentDTO.getGroupCount());
                group.setDepartmentParentName(departmentDTO.getDepartmentParentName());
                group.dataBinding(root, group);
                totalCount += departmentDTO.getGroupCount();
                // A department with a null or empty seller list still gets its group node, just
                // with no sellers under it.
                if (departmentDTO.getSellerSelectDTO() != null && departmentDTO.getSellerSelectDTO().size() > 0) {
                    for (SellerSelectDTO dto : departmentDTO.getSellerSelectDTO()) {
                        SellerSelectNode item = new SellerSelectNode(SellerSelectNode.TYPE_ITEM);
                        item.setId(dto.getId());
                        item.setImageUrl(dto.getHeadimgurl());
                        item.setName(dto.getName());
                        item.setGroupName(departmentDTO.getDepartmentName());
                        item.dataBinding(group, item);
                    }
                }
            }
        }
        root.setCount(totalCount);
        // When the top node ends up with a single child, that child becomes the root, opened and
        // locked open, and the synthetic top node is dropped.
        if (root.getChildren().size() == 1) {
            SellerSelectNode realRoot = root.getChildren().get(0);
            realRoot.setExpand(true);
            realRoot.setDisableExpand(true);
            return realRoot;
        }
        return root;
    }

    /**
     * Unknown header strings are ignored. Both known headers produce a group with id "none", count
     * -1 and expand disabled. That id is the one the TreeNodeTranslateUtils translate methods move
     * between lists.
     */
    private void addExtraHeaderNode(@Nullable String header, @NonNull SellerSelectNode superNode) {
        if ("extra_no_belong_seller".equals(header)) {
            SellerSelectNode group = new SellerSelectNode(SellerSelectNode.TYPE_GROUP);
            group.setName("暂无归属");
            group.setId("none");
            group.setCount(-1);
            group.setDisableExpand(true);
            group.dataBinding(superNode, group);
        } else if ("extra_no_creator".equals(header)) {
            SellerSelectNode group = new SellerSelectNode(SellerSelectNode.TYPE_GROUP);
            group.setName("无创建人");
            group.setId("none");
            group.setCount(-1);
            group.setDisableExpand(true);
            group.dataBinding(superNode, group);
        }
    }
    /**
     * Clears the view so load callbacks that finish later skip their view updates.
     */
    @Override
    public void detachFromView() {
        view = null;
    }
}
