// Stand-in for the maker's JPush wrapper library (com.lanvitor.fengche.sdk.scjpush, not given and not
// served): the page a vendor push channel (Huawei, ...) opens when its notification is tapped. It
// reads the push as JPush hands it over (the intent's data, else its "JMessageExtra" extra: the
// message JSON whose "n_extras" are the app's extras) and gives the extras' protocol to the host's
// open action, then closes.
package com.lanvitor.fengche.sdk.scjpush;

import android.app.Activity;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenClickActivity extends Activity {

    private static SCOpenActivityAction openActivityAction;

    /** The host's action for an opened notification. */
    public static void setOpenActivityAction(SCOpenActivityAction action) {
        openActivityAction = action;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String push = getIntent().getData() != null ? getIntent().getData().toString()
                : getIntent().getStringExtra("JMessageExtra");
        if (openActivityAction != null && push != null) {
            try {
                JSONObject extras = new JSONObject(push).getJSONObject("n_extras");
                openActivityAction.onActionProtocol(this, extras.optString("protocol"), extras.optString("msgType"));
            } catch (JSONException e) {
                openActivityAction.onSendOpenException(this, e);
            }
        }
        finish();
    }
}
