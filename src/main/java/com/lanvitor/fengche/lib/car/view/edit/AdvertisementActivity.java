/*
 * Editing screen for a car's advertising words, built on BaseEditActivity. setupData sets a
 * 15-character limit, a hint, and the current words from the car record stored under RECORD_CAR.
 * submitData writes the trimmed text back into that record and closes the screen.
 */
package com.lanvitor.fengche.lib.car.view.edit;

import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;

public class AdvertisementActivity extends BaseEditActivity {

    @Override
    protected void setupData() {
        super.setupData();
        enableNormalTitle("保存");
        mActivity = this;
        mWordLimit = 15;
        mEditHint = "例如：家用轿车、高保值、油耗低";
        mEditContent = ((CarInforModel) CarLibAppProxy.getCarInfoMap().get("RECORD_CAR")).getAdvertisingWords();
    }

    @Override
    protected void submitData() {
        super.submitData();
        ((CarInforModel) CarLibAppProxy.getCarInfoMap().get("RECORD_CAR")).setAdvertisingWords(mEtText.getText().toString().trim());
        AdvertisementActivity.this.finish();
    }

}
