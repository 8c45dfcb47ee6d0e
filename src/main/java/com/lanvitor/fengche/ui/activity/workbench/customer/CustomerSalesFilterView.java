/*
 * Shows a popup list of sales groups and their members. handleSales turns a nested group list into
 * one flat list of rows, with each group row followed by its user rows, and the adapter shown in
 * the window's recycler view renders that list. The flat list is created once and shared with the
 * adapter, so every update clears and refills it in place and then notifies the adapter. resetShop
 * passes a selection reset on to the adapter.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.model.BelongSalesFlatModel;
import com.lanvitor.fengche.crm.model.GroupDetailView;
import com.lanvitor.fengche.crm.views.CustomerSaleFilterAdapter;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售筛选 view
 */
public class CustomerSalesFilterView extends ConditionWindow {

    /**
     * 扁平化后的分组与销售
     */
    private final List<BelongSalesFlatModel> salesList = new ArrayList<>();

    private CustomerSaleFilterAdapter adapter;
    private Context context;

    public CustomerSalesFilterView(Context context) {
        super(context, R.layout.fcwidget_popview_customer_choose);
        // The context must be stored before initRecyclerView runs, because the layout manager and
        // the adapter are both built from it.
        this.context = context;
        initRecyclerView();

    }

    private void initRecyclerView() {
        View contentView = getContentView();
        RecyclerView recyclerView = ButterKnife.findById(contentView, R.id.recycler_view_custom_choose);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the same salesList instance that handleSales later refills, which is
        // why that list is never reassigned.
        adapter = new CustomerSaleFilterAdapter(context, salesList);
        recyclerView.setAdapter(adapter);

        contentView.setOnTouchListener(null);
    }

    /**
     * 数据处理，扁平化
     *
     * @param salesList 分组列表
     */
    public void handleSales(@Nullable List<GroupDetailView> salesList) {
        // A null group list is treated as empty, so the window ends up with no rows instead of
        // keeping the previous ones.
        if (salesList == null) {
            salesList = new ArrayList<>();
        }
        this.salesList.clear();
        flattenGroups(salesList, this.salesList);
        adapter.notifyDataSetChanged();
    }


    /**
     * For example, group A with users u1 and u2, followed by group B with no user list, yields
     * rows A(ids [u1, u2]), u1([u1]), u2([u2]), B([]).
     */
    private void flattenGroups(@NonNull List<GroupDetailView> groups, @NonNull List<BelongSalesFlatModel> target) {
        for (GroupDetailView groupDetailView : groups) {
            BelongSalesFlatModel group = new BelongSalesFlatModel();
            target.add(group);
            group.setLevel(BelongSalesFlatModel.TYPE_GROUP_VIEW);
            group.setName(groupDetailView.getName());
            group.setNum(groupDetailView.getNum());
            List<String> userIds = new ArrayList<>();
            // The ids list is attached to the group row before it is filled, so the loop below
            // fills it in place and the group row ends up holding the ids of all its users.
            group.setIds(userIds);
            if (groupDetailView.getUserList() != null) {
                for (GroupDetailView.UserGroupView userInfo : groupDetailView.getUserList()) {
                    BelongSalesFlatModel user = new BelongSalesFlatModel();
                    user.setLevel(BelongSalesFlatModel.TYPE_USER_VIEW);
                    ArrayList<String> userId = new ArrayList<>();
                    userId.add(userInfo.getId());
                    user.setIds(userId);
                    user.setNum(userInfo.getNum());
                    user.setName(userInfo.getName());
                    user.setJob(userInfo.getJob());
                    user.setPhone(userInfo.getPhone());
                    user.setSection(userInfo.getSection());
                    userIds.add(userInfo.getId());
                    target.add(user);
                }
            }

        }
    }

    /**
     * 重置选中项
     */
    public void resetShop() {
        adapter.resetSelectPos();
    }
}
