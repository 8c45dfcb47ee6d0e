package com.lanvitor.fengche.android.sdk.scanlicence;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanvitor.fengche.android.sdk.scanlicence.model.RecognizeModel;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;

import java.util.List;

/**
 * The app's side of the licence scanner, given to ScanLicenceManager.init: what follows a confirmed
 * result, the car use types to choose from, and tracking.
 */
public interface LicenceModelConnectListener {

    /** The user confirmed the recognized licence on the result page (context is that page). */
    void goRecognizeNextStep(Context context, RecognizeModel recognizeModel);

    @NonNull
    List<DictModel> getCarUsedTypeListData();

    void onBury(String eventId, RecognizeModel detail);
}
