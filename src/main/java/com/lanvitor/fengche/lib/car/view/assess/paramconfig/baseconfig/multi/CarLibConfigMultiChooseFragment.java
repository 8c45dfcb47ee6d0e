/*
 * Fragment that lets the user pick several labels from a list. The static factory packs all
 * labels, the preselected labels and a nothing code into the arguments, and onCreate reads the
 * nothing code back. setDataList then builds a LabelAdapter that gets that code as its filter
 * code, plus the preselected labels.
 */
package com.lanvitor.fengche.lib.car.view.assess.paramconfig.baseconfig.multi;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.baseconfig.CarLibConfigBaseChooseFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.LabelAdapter;

public class CarLibConfigMultiChooseFragment extends CarLibConfigBaseChooseFragment {

    private LabelAdapter adapter;
    protected static final String ARG_NOTHING_CODE = "ARG_NOTHING_CODE";

    /**
     * Read from the arguments in onCreate; it stays null when the fragment has no arguments, and
     * it is passed to the adapter as is.
     */
    private String nothingCode;

    /**
     * Use this factory rather than the constructor, so the lists and the code survive fragment
     * recreation through the arguments bundle; the lists go under plain string keys while the code
     * uses ARG_NOTHING_CODE.
     */
    public static CarLibConfigMultiChooseFragment getInstance(ArrayList<ConfigParamModel.LabelDto> allList, ArrayList<ConfigParamModel.LabelDto> selectedList, String nothingCode) {
        CarLibConfigMultiChooseFragment fragment = new CarLibConfigMultiChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("ARG_ALL_LIST", allList);
        bundle.putParcelableArrayList("ARG_SELECTED_LIST", selectedList);
        bundle.putString(ARG_NOTHING_CODE, nothingCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            nothingCode = getArguments().getString(ARG_NOTHING_CODE);
        }
    }

    @Override
    public void setDataList(List<ConfigParamModel.LabelDto> allList, List<ConfigParamModel.LabelDto> selectedList) {
        adapter = new LabelAdapter(getActivity(), allList);
        // The filter code is set before the adapter is attached and the selection after it, and
        // the final notifyDataSetChanged redraws with both in place.
        adapter.setFilterCode(nothingCode);
        mRecyclerView.setAdapter(adapter);
        adapter.setSelectedLabels(selectedList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.notifyDataSetChanged();
    }
}
