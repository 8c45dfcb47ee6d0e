package com.lanvitor.android.sdk.scanguy.task;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lanvitor.android.sdk.scanguy.SGUtils;
import com.lanvitor.android.sdk.scanguy.ScanGuySDK;

import org.json.JSONObject;

/**
 * Looks up the car id for a scanned code and sends the user to the car detail screen, or to a web
 * view when the server knows no car for the code.
 */
public class FetchCarIdTask extends AsyncTask<Void, Void, String> {

    private ScanGuySDK.IScanOperator mOperator;
    private String mResult;


    public FetchCarIdTask(ScanGuySDK.IScanOperator operator, String result) {
        mOperator = operator;
        mResult = result;
    }

    @Override
    protected String doInBackground(Void... params) {
        // Runs off the main thread. The scanned text is encoded and appended to the query URL, so the
        // operator's URL must end where the code belongs.
        return SGUtils.getJSON(mOperator.getQueryURL() + Uri.encode(mResult), mOperator.getToken());
    }

    @Override
    protected void onPostExecute(String s) {
        verifyMetadata(s);
    }

    private void verifyMetadata(String jsonString) {
        try {
            if (TextUtils.isEmpty(jsonString)) {
                SGUtils.showError(mOperator.getActivity());
                return;
            }
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject metadata = jsonObject.getJSONObject("data");
            String carId = metadata.getString("carId");

            // The server may send the literal text "null" instead of a missing value, so both
            // cases fall back to the web view.
            if (TextUtils.isEmpty(carId) || TextUtils.equals(carId, "null")) {
                // No car id found: open the scanned result in a WebView
                mOperator.goWebView(mResult);
                return;
            }

            mOperator.goCarDetail(metadata.getBoolean("isBelong"), carId);

        } catch (Exception e) {
            e.printStackTrace();
            SGUtils.showError(mOperator.getActivity());
        }
    }
}
