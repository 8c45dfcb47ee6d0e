/*
 * Relative endpoint paths and form parameter names for the OCR and dictionary requests.
 */
package com.lanvitor.fengche.android.sdk.scanlicence.api;

public interface RecognizeApi {

    /**
     * Paths have no leading slash because the base URLs already end with one.
     */
    String RECOGNIZE_API = "ocr/recognizeImage.json";

    String LOAD_TYPE_BY_DICT = "rest/dictionary/root?type=car_use_type";

    String PARAM_IMAGE_URL = "imgUrl";
    String PARAM_PIC_TYPE = "picType";
    String PIC_TYPE = "vehicle_driving_permit";
}
