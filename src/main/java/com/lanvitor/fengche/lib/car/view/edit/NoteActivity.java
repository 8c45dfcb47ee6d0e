/*
 * Reuses the base editor for three kinds of note, chosen by the NOTE_ENTER_TYPE extra. The default
 * kind edits the shared model's remark with a 500-character limit and saves back to it. The
 * prepare kind (1000 characters) and the car-condition kind (100 characters, with its own title)
 * start from the NOTE_CONTENT extra and only return the result to the caller.
 */
package com.lanvitor.fengche.lib.car.view.edit;

import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;

public class NoteActivity extends BaseEditActivity {

    public static final int ENTER_TYPE_DEFAULT = 0;
    public static final int ENTER_TYPE_PREPARE = 1;
    public static final int ENTER_TYPE_CAR_CONDITION = 2;
    private int enterType;

    @Override
    protected void setupData() {
        super.setupData();
        mActivity = this;
        // Default limit. It is kept for any enterType that matches none of the branches below,
        // which then also get no hint or starting text.
        mWordLimit = 500;
        enterType = getIntent().getIntExtra("NOTE_ENTER_TYPE", ENTER_TYPE_DEFAULT);
        if (enterType == ENTER_TYPE_DEFAULT) {
            mEditHint = "此备注不对外展示，例如：车辆外借、违章罚款等";
            CarInforModel carInforModel = (CarInforModel) CarLibAppProxy.getCarInfoMap().get("RECORD_CAR");
            mEditContent = carInforModel.getCarRemark();
        } else if (enterType == ENTER_TYPE_PREPARE) {
            mEditHint = "请录入";
            mWordLimit = 1000;
            mEditContent = getIntent().getStringExtra("NOTE_CONTENT");
        } else if (enterType == ENTER_TYPE_CAR_CONDITION) {
            mEditHint = " 此内容不对外展示";
            mTitle.setText("车况描述");
            mWordLimit = 100;
            mEditContent = getIntent().getStringExtra("NOTE_CONTENT");
        }
    }

    @Override
    protected void submitData() {
        super.submitData();
        // Only the default kind writes into the shared model. The other kinds rely on the
        // EDIT_CONTENT result set by super.submitData.
        if (enterType == ENTER_TYPE_DEFAULT) {
            CarInforModel carInforModel = (CarInforModel) CarLibAppProxy.getCarInfoMap().get("RECORD_CAR");
            carInforModel.setCarRemark(mEtText.getText().toString().trim());
        }
        finish();
    }
}
