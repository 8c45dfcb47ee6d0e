/*
 * Lets the inspector edit free-text remarks and toggle four car conditions for the current
 * inspection. Both are kept in the RemarkModel inside the hosting DetectingActivity's
 * DetectingModel. onActivityCreated reads the model, starts the remark request, builds the
 * checklist and then registers the listeners. The request's result is copied into the model only
 * once per activity, and both success and failure refresh the checklist and text from the model.
 * Checklist taps and text edits write straight back into that RemarkModel.
 */
package com.lanvitor.fengche.lib.detecting.ui.typing.remarks;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.android.sdk.detecting.R;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.listener.FCItemChildClickListener;
import com.lanvitor.fengche.lib.base.FCBaseFragment;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.detecting.adapter.CheckAdapter;
import com.lanvitor.fengche.lib.detecting.model.DetectingModel;
import com.lanvitor.fengche.lib.detecting.model.RemarkModel;
import com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel;
import com.lanvitor.fengche.lib.detecting.ui.typing.DetectingActivity;
import com.lanvitor.fengche.lib.detecting.util.DetectingHelper;

import java.util.ArrayList;
import java.util.List;

public class RemarksFragment extends FCBaseFragment implements TextWatcher {

    /**
     * The order fixes what each checklist row means: positions 0 to 3 map to the drown-out, fire,
     * accident and stitching flags in setupListeners and refreshRemarkState.
     */
    private final String[] damageTypeNames = new String[]{"水淹车", "火烧车", "事故现状车", "拼接车"};

    /*********************
     * views
     **********************/
    private TextView carTypeView;
    private EditText remarksEdit;
    private TextView remarksCounterView;
    private RecyclerView damageTypeList;

    /*********************
     * adapters
     **********************/
    private CheckAdapter checkAdapter;

    /*********************
     * models
     **********************/
    private DetectingModel detectingModel;
    /**
     * Null when the host is not a DetectingActivity; loadRemarks and the click handler assume it
     * is set.
     */
    private DetectingActivity detectingActivity;

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof DetectingActivity) {
            detectingActivity = (DetectingActivity) getActivity();
        }
    }

    @Override public void onCreate(@Nullable Bundle b) {
        super.onCreate(b);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup c, @Nullable Bundle b) {
        View v = inflater.inflate(R.layout.detecting_frag_remarks, c, false);
        bindViews(v);
        return v;
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters: the model must be loaded before the request reads its car id, and
        // setupViews builds the adapter that refreshRemarkState reads when the response is
        // handled.
        loadDetectingModel();
        loadRemarks();
        setupViews();
        setupListeners();
    }

    private void bindViews(View v) {
        carTypeView = (TextView) v.findViewById(R.id.lib_detecting_car_type);
        remarksEdit = (EditText) v.findViewById(R.id.lib_detecting_remarks_et);
        remarksCounterView = (TextView) v.findViewById(R.id.lib_detecting_remarks_tv);
        damageTypeList = (RecyclerView) v.findViewById(R.id.lib_detecting_jury_type_rv);
    }

    private void loadDetectingModel() {
        if (detectingActivity != null) {
            this.detectingModel = detectingActivity.getDetectingModel();
        }
    }

    private void setupViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(detectingActivity);
        damageTypeList.setLayoutManager(linearLayoutManager);
        checkAdapter = new CheckAdapter(buildDamageLevels());
        damageTypeList.setAdapter(checkAdapter);

        if (detectingModel != null) {
            carTypeView.setText(detectingModel.getCarTit());
        }
        remarksEdit.setHint("请输入车辆相关备注信息");
        // Caps the remark at 100 characters, which is the limit the counter in onTextChanged
        // displays.
        remarksEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
    }

    private void loadRemarks() {
        detectingActivity.showLoading();
        DetectingHelper.getApi().getOtherRemark(detectingModel.getCarId()).enqueue(new StandCallback() {
            @Override protected void onSuccess(Object obj) {
                handleRemarks((RemarkModel) obj);
            }

            protected void handleRemarks(RemarkModel remarkModel) {
                // The flag lives on the activity, so only the first non-null response is stored.
                // If the fragment is created again, later responses are ignored and the remarks
                // already edited in the model are shown instead.
                if (!detectingActivity.isHasLoadedRemarkData() && remarkModel != null) {
                    detectingActivity.setHasLoadedRemarkData(true);
                    detectingModel.setRemarkModel(remarkModel);
                }
                // Runs whether or not the response was stored, so the views always show the
                // model's current state.
                refreshRemarkState();
                detectingActivity.hideLoading();
            }

            @Override protected void onFailed(ResponseError e) {
                detectingActivity.hideLoading();
                // A failed request still shows whatever the model already holds.
                refreshRemarkState();
            }
        });
    }

    private void setupListeners() {
        remarksEdit.addTextChangedListener(this);
        damageTypeList.addOnItemTouchListener(new FCItemChildClickListener() {
            @Override
            public void SimpleOnItemChildClick(FCAdapter adapter, View view, int position) {
                // Flips the tapped row and writes its new state into the RemarkModel flag that
                // matches its position.
                DamageLevelModel model = checkAdapter.getData().get(position);
                model.setSelected(!model.isSelected());
                checkAdapter.notifyItemChanged(position);
                if (position == 0) {
                    detectingModel.getRemarkModel().setDrownOut(model.isSelected());
                } else if (position == 1) {
                    detectingModel.getRemarkModel().setFire(model.isSelected());
                } else if (position == 2) {
                    detectingModel.getRemarkModel().setAccident(model.isSelected());
                } else if (position == 3) {
                    detectingModel.getRemarkModel().setStitching(model.isSelected());
                }
            }
        });
    }

    // 填写备注信息之后回显备注信息和车辆功能性定义
    private void refreshRemarkState() {
        // Assumes the adapter holds the four rows from buildDamageLevels and that the model
        // already has a RemarkModel.
        List<DamageLevelModel> models = checkAdapter.getData();
        RemarkModel remarkModel = detectingModel.getRemarkModel();
        models.get(0).setSelected(remarkModel.isDrownOut());
        models.get(1).setSelected(remarkModel.isFire());
        models.get(2).setSelected(remarkModel.isAccident());
        models.get(3).setSelected(remarkModel.isStitching());
        checkAdapter.notifyDataSetChanged();
        // If the text watcher is registered, this setText also fires onTextChanged, which writes
        // the same text back to the model and updates the counter.
        remarksEdit.setText(detectingModel.getRemarkModel().getRemark());
    }

    /**
     * Builds one row per name, in the same order as damageTypeNames.
     */
    private List<DamageLevelModel> buildDamageLevels() {
        List<DamageLevelModel> models = new ArrayList<>();
        for (String name : damageTypeNames) {
            DamageLevelModel model = new DamageLevelModel();
            model.setText(name);
            models.add(model);
        }
        return models;
    }

    @Override public void afterTextChanged(Editable s) {
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every change copies the whole text into the RemarkModel, so the model always matches the
        // field.
        this.detectingModel.getRemarkModel().setRemark(remarksEdit.getText().toString());
        // remainCount holds the typed length, not what is left: 12 characters show as "12/100".
        int remainCount = remarksEdit.getText().length();
        remarksCounterView.setText(remainCount + "/100");
    }
}
