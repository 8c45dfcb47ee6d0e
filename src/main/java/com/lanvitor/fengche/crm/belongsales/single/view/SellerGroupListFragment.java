/*
 * Lets the user pick one seller from a list grouped by department and reports the result of the
 * change request. onCreateView binds the views and sets up the header and the RecyclerView
 * adapter, then calls loadBelongSales. loadSalesDataSuccess turns the returned departments into a
 * tree of view models and passes the tree's top level to SellerMultiGroupSelectAdapter. The
 * fragment is registered as listener on both the header and the adapter. The result of the change
 * arrives in changeBelongSalesSuccess or changeBelongSalesFail. The cached seller id drives the
 * header, the adapter's initial selection and which departments start expanded.
 */
package com.lanvitor.fengche.crm.belongsales.single.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerSelectNode;
import com.lanvitor.fengche.crm.belongsales.single.data.SellerSingleSelectViewModel;
import com.lanvitor.fengche.crm.model.DepartmentDTO;
import com.lanvitor.fengche.crm.model.SellerSelectDTO;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.sdk.addcustomerlibrary.common.enums.SellerSingleSelectType;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.CustomNestedScrollView;

import java.util.List;

public class SellerGroupListFragment extends SellerSingleFragment {

    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.bt_search_content)
    Button btSearchContent;
    @BindView(R.id.view_header)
    SellerSingleSelectHeaderView headerView;
    @BindView(R.id.ll_all_header)
    LinearLayout headerAll;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.sv_content)
    CustomNestedScrollView svContent;
    Unbinder unbinder;

    private SellerMultiGroupSelectAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_group_list, container, false);
        // Binding must come before resolveDataType, which uses headerView, svContent,
        // btSearchContent and recyclerview right away.
        unbinder = ButterKnife.bind(this, view);
        resolveDataType();
        // The adapter is created in resolveDataType first, because loadSalesDataSuccess calls
        // adapter.setData without a null check.
        loadBelongSales();
        return view;
    }

    private void resolveDataType() {
        headerView.init(mType, this, getCachedSellerId());
        // Posted so it runs after the scroll view has been laid out and getHeight returns its
        // measured size; the RecyclerView is then given exactly that height.
        svContent.post(() -> {
            // The runnable may run after onDestroyView has unbound the views and set recyclerview
            // to null, so it returns early.
            if (recyclerview == null) {
                return;
            }
            ViewGroup.LayoutParams layoutParams = recyclerview.getLayoutParams();
            layoutParams.height = svContent.getHeight();
            recyclerview.setLayoutParams(layoutParams);
        });
        if (mType == SellerSingleSelectType.TYPE_RN_APPROVE) {
            btSearchContent.setText("搜索姓名");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        adapter = new SellerMultiGroupSelectAdapter();
        adapter.setListener(this);
        // Preselects the cached seller so its row shows as selected the first time it is bound.
        adapter.setSelectId(getCachedSellerId());
        recyclerview.setAdapter(adapter);
    }


    @Override
    public void loadSalesDataSuccess(List<DepartmentDTO> saleDepartmentsDTO) {
        List<SellerSingleSelectViewModel> dataList = buildSellerTree(saleDepartmentsDTO);
        adapter.setData(dataList);
    }

    /**
     * Builds three levels: an expanded TYPE_ALL root, one TYPE_GROUP node per department and one
     * TYPE_ITEM node per seller, each passed with its parent to dataBinding. Null input leaves the
     * root with number "0". Only the root's children are returned. Example: departments with group
     * counts 3 and 5 get the numbers "3" and "5", and the root gets "8".
     */
    private List<SellerSingleSelectViewModel> buildSellerTree(@Nullable List<DepartmentDTO> saleDepartmentsDTO) {
        // 构造根节点
        SellerSingleSelectViewModel rootNode = new SellerSingleSelectViewModel(SellerSelectNode.TYPE_ALL);
        rootNode.setGroupName("全部");
        rootNode.setExpand(true);
        int rootNumber = 0;
        if (saleDepartmentsDTO != null) {
            for (DepartmentDTO departmentDTO : saleDepartmentsDTO) {
                SellerSingleSelectViewModel departmentNode = new SellerSingleSelectViewModel(SellerSelectNode.TYPE_GROUP);
                departmentNode.setGroupName(departmentDTO.getDepartmentName());
                departmentNode.setNumber("" + departmentDTO.getGroupCount());
                departmentNode.setDepartmentParentName(departmentDTO.getDepartmentParentName());
                departmentNode.dataBinding(rootNode, departmentNode);
                rootNumber += departmentDTO.getGroupCount();

                if (departmentDTO.getSellerSelectDTO() != null && departmentDTO.getSellerSelectDTO().size() > 0) {
                    for (SellerSelectDTO selectDTO : departmentDTO.getSellerSelectDTO()) {
                        SellerSingleSelectViewModel memberNode = new SellerSingleSelectViewModel(SellerSelectNode.TYPE_ITEM);
                        memberNode.setSaleId(selectDTO.getId());
                        memberNode.setImageUrl(selectDTO.getHeadimgurl());
                        memberNode.setSaleName(selectDTO.getName());
                        memberNode.setGroupName(departmentDTO.getDepartmentName());
                        memberNode.dataBinding(departmentNode, memberNode);
                        // A department that holds the cached seller starts expanded so the current
                        // selection is visible.
                        if (TextUtils.equals(memberNode.getSaleId(), mCachedId)) {
                            departmentNode.setExpand(true);
                        }
                    }
                }
            }
        }
        rootNode.setNumber("" + rootNumber);
        return rootNode.getChildren();
    }

    @Override
    public void loadSalesDataFail(@NonNull ResponseError error) {
        // Callbacks can arrive after the fragment is detached, and getActivity() could then be
        // null when the error is shown.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        ErrorHandler.commonError(getActivity(), error);
    }

    @Override
    public void changeBelongSalesSuccess(boolean rnBelongChanged) {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        // When rnBelongChanged is true, rnRefreshAndFinish handles closing; otherwise RESULT_OK is
        // set before finish so the calling screen sees success.
        if (rnBelongChanged) {
            rnRefreshAndFinish();
        } else {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void changeBelongSalesFail(@NonNull ResponseError error) {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        ErrorHandler.commonError(getActivity(), error);
    }

    @Override
    protected boolean getIsNotifySeller() {
        // Reads the header's notify option at call time, so it reflects the user's latest choice.
        return headerView.isNotifySeller();
    }


    @OnClick(R.id.ll_search)
    public void onViewClicked() {
       goSearch();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears all bound views; a second unbind would throw IllegalStateException from the
        // binding class.
        unbinder.unbind();
    }
}
