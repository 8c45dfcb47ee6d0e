/*
 * Shows every seller of the picker in one flat list under a header view, with a side index bar for
 * jumping through the list. onCreateView binds the views, wires the adapter, sticky headers and
 * index bar, then starts loading with the inherited loadBelongSales. Loaded departments become one
 * row per seller, the cached seller is preselected, and the first row of each group name is
 * recorded for the index bar. After a successful change of seller, the activity either finishes
 * with RESULT_OK or, for a reassignment, goes through rnRefreshAndFinish.
 */
package com.lanvitor.fengche.crm.belongsales.single.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.crm.belongsales.single.data.SellerSingleSelectViewModel;
import com.lanvitor.fengche.crm.model.DepartmentDTO;
import com.lanvitor.fengche.crm.model.SellerSelectDTO;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.sdk.addcustomerlibrary.common.enums.SellerSingleSelectType;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.CustomNestedScrollView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.IndexBar;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @description 扁平化列表
 */

public class SellerFlatListFragment extends SellerSingleFragment {

    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.view_header)
    SellerSingleSelectHeaderView headerView;
    @BindView(R.id.ll_all_header)
    LinearLayout headerAll;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.sv_content)
    CustomNestedScrollView svContent;

    @BindView(R.id.import_contact_siderBar)
    IndexBar mSideBar;
    @BindView(R.id.import_contact_tipLetter)
    TextView mLetterText;

    private SellerSingleSelectAdapter adapter;
    /**
     * Maps each group name to the index of its first row in the current data; setViewData rebuilds
     * it and the index bar reads it.
     */
    private final Map<String, Integer> letterPositions = new ArrayMap<>();
    /**
     * Height of the block above the list, measured after layout; it stays 0 until then.
     */
    private int headerHeight = 0;
    Unbinder unbinder;

    /**
     * The argument keys must match what the reading side expects.
     */
    public static SellerFlatListFragment create(@NonNull SellerSingleSelectType type, @NonNull ArrayList<String> ids, @Nullable String sellerId) {
        SellerFlatListFragment fragment = new SellerFlatListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        bundle.putStringArrayList("customer_id", ids);
        bundle.putString("intent_seller_id", sellerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_flat_list, container, false);
        // Views must be bound before initViews and loadData touch them; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        loadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, which is why the posted layout callbacks in
        // initViews check for null.
        unbinder.unbind();
    }

    private void initViews() {
        headerView.init(mType, this, getCachedSellerId());

        adapter = new SellerSingleSelectAdapter();
        adapter.setListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);

        // Headers are invalidated whenever the adapter reports that its whole data changed, so the
        // sticky headers follow the new rows.
        StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(adapter);
        recyclerview.addItemDecoration(headersDecoration);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecoration.invalidateHeaders();
            }
        });

        // Posted so it runs after layout, when the scroll view has a real height, and the list is
        // given exactly that height; the null check covers the view being unbound before the post
        // runs.
        svContent.post(() -> {
            if (svContent == null) {
                return;
            }
            ViewGroup.LayoutParams layoutParams = recyclerview.getLayoutParams();
            layoutParams.height = svContent.getHeight();
            recyclerview.setLayoutParams(layoutParams);
        });

        // Measured after layout for the same reason; the index bar uses it to scroll the header
        // out of sight.
        headerAll.post(() -> {
            if (headerAll == null) {
                return;
            }
            headerHeight = headerAll.getHeight();
        });

        // For a touched index, looks up the first row of that group. With rows grouped A, A, B the
        // map holds A to 0 and B to 2, so touching B shows the tip and scrolls the outer view past
        // the header if it is still partly visible. Row 2 is then put at the top of the list, and
        // an index with no rows hides the tip.
        mSideBar.setIndexBarFilter((downEvent, indexBarHeight, index) -> {
            String letter = String.valueOf(index);
            //该字母首次出现的位置
            Integer pos = letterPositions.get(letter);
            if (pos == null) {
                mLetterText.setVisibility(View.GONE);
            } else {
                mLetterText.setVisibility(View.VISIBLE);
                mLetterText.setText(letter);
                if (svContent.getScrollY() < headerHeight) {
                    svContent.scrollTo(0, headerHeight);
                }
                manager.scrollToPositionWithOffset(pos, 0);
            }
        });
    }

    private void loadData() {
        loadBelongSales();
    }

    @Override
    protected boolean getIsNotifySeller() {
        return headerView.isNotifySeller();
    }

    @Override
    public void loadSalesDataSuccess(List<DepartmentDTO> departmentDTOList) {
        // A null result keeps whatever the list already shows.
        if (departmentDTOList == null) {
            return;
        }
        SellerSingleSelectViewModel preSelect = null;
        List<SellerSingleSelectViewModel> viewModels = new ArrayList<>();
        String cachedSellerId = getCachedSellerId();
        // Null departments and null seller lists are skipped; every seller row carries its
        // department's name, and that name later drives the index.
        for (DepartmentDTO departmentDTO : departmentDTOList) {
            if (departmentDTO == null || departmentDTO.getSellerSelectDTO() == null) {
                continue;
            }
            for (SellerSelectDTO dto : departmentDTO.getSellerSelectDTO()) {
                SellerSingleSelectViewModel vm = new SellerSingleSelectViewModel(dto.getId(), dto.getName(),
                        departmentDTO.getDepartmentName(), dto.getHeadimgurl());
                // If the cached id appears more than once, the last match wins.
                if (TextUtils.equals(dto.getId(), cachedSellerId)) {
                    preSelect = vm;
                }
                viewModels.add(vm);
            }
        }
        // The index is -1 when no loaded seller matches the cached id.
        setViewData(viewModels, preSelect == null ? -1 : viewModels.indexOf(preSelect));
    }

    public void setViewData(@Nullable List<SellerSingleSelectViewModel> data, int currentSelectedIndex) {
        // Results can arrive after the fragment is detached, and then nothing is touched.
        if (!isAdded()) {
            return;
        }
        letterPositions.clear();
        if (data == null) {
            adapter.setData(null, -1);
        } else {
            // Positions from earlier data were cleared above, so only this data is indexed. A
            // null group name becomes "null".
            for (int i = 0; i < data.size(); i++) {
                String letter = String.valueOf(data.get(i).getGroupName());
                if (!letterPositions.containsKey(letter)) {
                    letterPositions.put(letter, i);
                }
            }
            adapter.setData(data, currentSelectedIndex);
        }
    }

    @Override
    public void loadSalesDataFail(@NonNull ResponseError error) {
        // Errors are shown with the activity as context, so they are dropped when the fragment has
        // none.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        ErrorHandler.commonError(getActivity(), error);
    }

    @Override
    public void changeBelongSalesSuccess(boolean isReAssign) {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        // A reassignment ends through rnRefreshAndFinish; otherwise the caller gets RESULT_OK and
        // the activity closes.
        if (isReAssign) {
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

    @OnClick(R.id.ll_search)
    public void onViewClicked() {
        goSearch();
    }
}
