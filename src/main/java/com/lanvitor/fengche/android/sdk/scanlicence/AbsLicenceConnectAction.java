/*
 * Partial LicenceModelConnectListener with defaults: onBury only logs the event id and ignores the
 * detail model. The car-use-type list is always empty and never null, so subclasses override
 * whichever callbacks they need.
 */
package com.lanvitor.fengche.android.sdk.scanlicence;

import android.support.annotation.NonNull;
import android.util.Log;

import com.lanvitor.fengche.android.sdk.scanlicence.model.RecognizeModel;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;

import java.util.Collections;
import java.util.List;

public abstract class AbsLicenceConnectAction implements LicenceModelConnectListener {

    private static final String TAG = "AbsLicenceConnectAction";

    @Override
    public void onBury(String eventId, RecognizeModel detail) {
        Log.e(TAG, eventId);
    }

    @NonNull
    @Override
    public List<DictModel> getCarUsedTypeListData() {
        return Collections.emptyList();
    }
}
