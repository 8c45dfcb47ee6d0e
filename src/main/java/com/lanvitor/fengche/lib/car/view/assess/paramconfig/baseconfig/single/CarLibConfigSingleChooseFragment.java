/*
 * Fragment that shows a list of labels from which one is picked. The factory stores the full and
 * preselected lists in the arguments. setDataList builds a LabelSelectAdapter with the
 * preselection and a listener, so picking an item runs the base class's save action straight away.
 */
package com.lanvitor.fengche.lib.car.view.assess.paramconfig.baseconfig.single;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.ItemSelectedAction;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.baseconfig.CarLibConfigBaseChooseFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.LabelSelectAdapter;

public class CarLibConfigSingleChooseFragment extends CarLibConfigBaseChooseFragment {

    private LabelSelectAdapter adapter;

    /**
     * Same argument keys as the multi-choice factory but with no nothing code; build through here
     * so the lists are kept in the arguments bundle.
     */
    public static CarLibConfigSingleChooseFragment getInstance(ArrayList<ConfigParamModel.LabelDto> allList, ArrayList<ConfigParamModel.LabelDto> selectedList) {
        CarLibConfigSingleChooseFragment fragment = new CarLibConfigSingleChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("ARG_ALL_LIST", allList);
        bundle.putParcelableArrayList("ARG_SELECTED_LIST", selectedList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setDataList(List<ConfigParamModel.LabelDto> allList, List<ConfigParamModel.LabelDto> selectedList) {
        adapter = new LabelSelectAdapter(getActivity(), allList);
        adapter.setSelectedLabels(selectedList);
        // Each selection calls onSaveAction at once, so a single choice has no separate confirm
        // step; the picked item is cast to LabelDto before that call.
        adapter.setItemSelectedListener(new ItemSelectedAction() {
            @Override
            public void onItemSelected(Object data) {
                saveOnSelect((ConfigParamModel.LabelDto) data);
            }

            public void saveOnSelect(ConfigParamModel.LabelDto selectedLabelCode) {
                CarLibConfigSingleChooseFragment.this.onSaveAction();
            }
        });
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adapter and layout manager are both set before this refresh, so the preselected label is
        // drawn on the first layout.
        adapter.notifyDataSetChanged();
    }
}
