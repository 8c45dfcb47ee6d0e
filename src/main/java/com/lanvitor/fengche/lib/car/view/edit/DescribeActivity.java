/*
 * Sets up the base editor for the car description with a 1000-character limit. It starts from the
 * summary in the shared RECORD_CAR model, and on save writes the trimmed text back to that summary
 * before closing.
 */
package com.lanvitor.fengche.lib.car.view.edit;

import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;

public class DescribeActivity extends BaseEditActivity {

    @Override
    protected void setupData() {
        super.setupData();
        mActivity = this;
        mWordLimit = 1000;
        mEditHint = "例如：精品车况无重大事故、无泡水，漆面成新度极高，发动机稳定2.5排量加速强劲，一键启动，多功能方向盘，分区智能空调，倒车影像等。";
        CarInforModel carInforModel = (CarInforModel) CarLibAppProxy.getCarInfoMap().get("RECORD_CAR");
        mEditContent = carInforModel.getSummary();
    }

    @Override
    protected void submitData() {
        // Sets the result before the model update and finish, so the caller receives EDIT_CONTENT
        // as well.
        super.submitData();
        CarInforModel carInforModel = (CarInforModel) CarLibAppProxy.getCarInfoMap().get("RECORD_CAR");
        carInforModel.setSummary(mEtText.getText().toString().trim());
        finish();
    }

}
