/*
 * Shows the electrical damage records of the car held by the hosting DetectingActivity and opens
 * AddInjuryActivity for a chosen record. onAttach keeps the host activity, and onCreateView
 * inflates the layout and finds its views. onActivityCreated then reads the DetectingModel, builds
 * the RecyclerView with an empty adapter and attaches the click listener. The records are fetched
 * from the API on every onResume and again when the launched activity returns RESULT_OK. A result
 * replaces the adapter items, or the EmptyLayout shows its empty or error state, while the loading
 * indicator is handled by the host.
 */
package com.lanvitor.fengche.lib.detecting.ui.typing.electricity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.sdk.detecting.R;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.listener.FCItemClickListener;
import com.lanvitor.fengche.lib.base.FCBaseFragment;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.detecting.adapter.ElectricityAdapter;
import com.lanvitor.fengche.lib.detecting.model.DetectingModel;
import com.lanvitor.fengche.lib.detecting.model.ElectricityModel;
import com.lanvitor.fengche.lib.detecting.model.ElectricityTypeModel;
import com.lanvitor.fengche.lib.detecting.ui.typing.AddInjuryActivity;
import com.lanvitor.fengche.lib.detecting.ui.typing.DetectingActivity;
import com.lanvitor.fengche.lib.detecting.util.DetectingHelper;

import java.util.ArrayList;

public class ElectricityFragment extends FCBaseFragment {
    public static final String EXTRA_ELECTRICITY_DAMAGE_TYPE = "EXTRA_ELECTRICITY_DAMAGE_TYPE";
    /**
     * Set only when the host is a DetectingActivity, otherwise null, in which case the loading
     * helpers do nothing; it is also the context of the Intent built on item click.
     */
    private DetectingActivity activity;
    private ElectricityAdapter adapter;
    private RecyclerView recyclerView;
    private TextView carTypeView;
    /**
     * Taken from the host in onActivityCreated, so it is still null before that and stays null
     * under any other host.
     */
    private DetectingModel detectingModel;
    private EmptyLayout emptyLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        if (activity instanceof DetectingActivity) {
            this.activity = (DetectingActivity) activity;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.detecting_frag_electricity, container, false);
        initViews(view);
        return view;
    }

    /**
     * The model is loaded before setupRecyclerView because the car title is read from it there,
     * and onResume runs after this method, so the model is already set when the first fetch reads
     * the car id.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadDetectingModel();
        setupRecyclerView();
        setupItemClickListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadElectricityInfo();
    }

    private void initViews(View root) {
        emptyLayout = (EmptyLayout) root.findViewById(R.id.base_empty_layout);
        recyclerView = (RecyclerView) root.findViewById(R.id.lib_detecting_elect_rv);
        carTypeView = (TextView) root.findViewById(R.id.lib_detecting_car_type);
    }

    private void loadDetectingModel() {
        FragmentActivity activity = getActivity();
        if (activity instanceof DetectingActivity) {
            detectingModel = ((DetectingActivity) activity).getDetectingModel();
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The list starts empty and is filled only by setItem in loadElectricityInfo.
        adapter = new ElectricityAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);

        if (detectingModel != null) {
            carTypeView.setText(detectingModel.getCarTit());
        }
    }

    private void setupItemClickListener() {
        recyclerView.addOnItemTouchListener(new FCItemClickListener() {
            @Override
            public void SimpleOnItemClick(FCAdapter adapter, View view, int position) {
                // The position indexes the fragment's own adapter field, not the adapter passed to
                // the callback.
                ElectricityTypeModel model = ElectricityFragment.this.adapter.getData().get(position);
                // Entries whose item type is 0 ignore the click, and every other type opens
                // AddInjuryActivity.
                if (model.getItemType() == 0) {
                    return;
                }

                Intent intent = new Intent(activity, AddInjuryActivity.class);
                // The car comes from the shared DetectingModel, and the record id, damage code and
                // damage type come from the tapped entry.
                intent.putExtra("EXTRA_CAR_ID", detectingModel.getCarId());
                intent.putExtra("EXTRA_RECORD_ID", model.getRecordId());
                intent.putExtra("EXTRA_CATEGORY_CODE", model.getDamageCode());
                intent.putExtra(EXTRA_ELECTRICITY_DAMAGE_TYPE, model.getDamageType());
                intent.putExtra("EXTRA_ENTER_TYPE", "ENTER_TYPE_ELECTRICITY");

                // The request code 0 is never checked in onActivityResult, which reacts to the
                // result code alone.
                startActivityForResult(intent, 0);
            }
        });
    }

    /**
     * The loading indicator is shown before the asynchronous call and hidden in both the success
     * and the failure path.
     */
    private void loadElectricityInfo() {
        showLoading();
        DetectingHelper.getApi().getElectricityInfo(detectingModel.getCarId())
                       .enqueue(new StandCallback() {
                           @Override
                           protected void onSuccess(Object data) {
                               handleElectricityModel(((ElectricityModel) data));
                           }

                           // A null result, a null record list and an empty list all lead to the
                           // empty state, and only a non-empty list reaches setItem.
                           protected void handleElectricityModel(ElectricityModel data) {
                               hideLoading();
                               if (data == null || data.getDamageRecordList() == null || data.getDamageRecordList().size() == 0) {
                                   ElectricityFragment.this.showEmpty();
                               } else {
                                   ElectricityFragment.this.adapter.setItem(data.getDamageRecordList());
                               }
                           }

                           @Override
                           protected void onFailed(ResponseError error) {
                               hideLoading();
                               // On failure the adapter keeps whatever items it already shows, and
                               // only the error state is added.
                               ElectricityFragment.this.showError();
                           }
                       });
    }

    private void hideLoading() {
        if (activity != null) {
            activity.hideLoading();
        }
    }

    private void showLoading() {
        if (activity != null) {
            activity.showLoading();
        }
    }

    private void showEmpty() {
        if (emptyLayout != null) {
            emptyLayout.showEmpty();
        }
    }

    private void showError() {
        if (emptyLayout != null) {
            emptyLayout.showError();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reloads the list, whatever the request code, so the records changed in
        // AddInjuryActivity appear on return.
        if (resultCode == Activity.RESULT_OK) {
            loadElectricityInfo();
        }
    }
}
