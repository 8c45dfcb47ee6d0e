/*
 * Fetches the verify result for a car id already known, without blocking the main thread, then on
 * the main thread passes that id and the response's isBelong flag to the operator's goCarDetail;
 * any failure shows the shared error prompt.
 */
package com.lanvitor.android.sdk.scanguy.task;

import android.net.Uri;
import android.os.AsyncTask;

import com.lanvitor.android.sdk.scanguy.SGUtils;
import com.lanvitor.android.sdk.scanguy.ScanGuySDK;

import org.json.JSONObject;

public class VerifyCarIDTask extends AsyncTask<String, Void, String> {


    private ScanGuySDK.IScanOperator mOperator;
    private String mCarId;


    public VerifyCarIDTask(ScanGuySDK.IScanOperator operator, String carId) {
        mOperator = operator;
        mCarId = carId;
    }

    @Override
    protected String doInBackground(String... params) {
        return SGUtils.getJSON(mOperator.getVerifyURL() + Uri.encode(mCarId), mOperator.getToken());
    }

    @Override
    protected void onPostExecute(String s) {
        verifyMetadata(s);
    }

    private void verifyMetadata(String jsonString) {
        try {
            // An empty or malformed response, or one missing data or isBelong, throws here and is
            // reported through the catch.
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject metadata = jsonObject.getJSONObject("data");
            mOperator.goCarDetail(metadata.getBoolean("isBelong"), mCarId);
        } catch (Exception e) {
            e.printStackTrace();
            SGUtils.showError(mOperator.getActivity());
        }
    }
}
