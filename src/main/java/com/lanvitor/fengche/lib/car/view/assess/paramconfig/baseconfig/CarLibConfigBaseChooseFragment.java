/*
 * Base for the choice screens hosted by CarLibConfigChooseAct. It takes the full option list and
 * the current selection from its arguments bundle and hands both to the subclass's setDataList
 * once the RecyclerView exists. onSaveAction returns the selection to the host activity as an OK
 * result and finishes it.
 */
package com.lanvitor.fengche.lib.car.view.assess.paramconfig.baseconfig;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:车型配置基础选择Fragment
 */

public abstract class CarLibConfigBaseChooseFragment extends Fragment {

    /**
     * Argument keys that the subclasses' factory methods are expected to fill with parcelable
     * lists of LabelDto.
     */
    protected static final String ARG_ALL_LIST = "ARG_ALL_LIST";
    protected static final String ARG_SELECTED_LIST = "ARG_SELECTED_LIST";

    private List<ConfigParamModel.LabelDto> allItems;//全部数据
    private List<ConfigParamModel.LabelDto> selectedItems;//选中数据

    protected RecyclerView mRecyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments both lists stay null and are passed to setDataList as null.
        if (getArguments() != null) {
            allItems = getArguments().getParcelableArrayList(ARG_ALL_LIST);
            selectedItems = getArguments().getParcelableArrayList(ARG_SELECTED_LIST);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.carlib_select_content_list, container, false);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_select_content_view);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // setDataList is called here rather than in onCreate so that mRecyclerView from
        // onCreateView is already bound when the subclass fills it.
        super.onViewCreated(view, savedInstanceState);
        //设置数据
        setDataList(allItems, selectedItems);
    }

    /**
     * Receives the same list objects this class keeps, so a subclass that edits selectedItems in
     * place changes what onSaveAction returns.
     */
    public abstract void setDataList(List<ConfigParamModel.LabelDto> allItems, List<ConfigParamModel.LabelDto> selectedItems);

    // 返回选中数据并关闭界面
    public void onSaveAction() {
        // The cast holds because the list came from getParcelableArrayList; the result is keyed
        // with the activity's EXTRA_DATA_SELECTED so the caller reads it with the same constant.
        Intent result = new Intent();
        result.putExtra(CarLibConfigChooseAct.EXTRA_DATA_SELECTED, (ArrayList<ConfigParamModel.LabelDto>) selectedItems);

        getActivity().setResult(Activity.RESULT_OK, result);
        getActivity().finish();
    }
}
