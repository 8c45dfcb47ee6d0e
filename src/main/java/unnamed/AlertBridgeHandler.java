/*
 * Shows a native alert dialog when the web page sends the "AlertBridge" event over the fragment's
 * Jockey channel, and tells the page which button was pressed. interceptEvent registers the
 * handler only when it is asked for that event name. The handler builds the dialog from the
 * payload fields and answers through the completion listener it was given.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.android.webview.TowerFragment;
import com.lanvitor.android.webview.component.DialogComponent;
import com.lanvitor.android.webview.helper.utils.InternalUtil;
import com.lanvitor.android.webview.helper.utils.MapUtil;

import java.util.HashMap;
import java.util.Map;

public class AlertBridgeHandler extends BridgeHandler {


    private DialogComponent dialogComponent;
    /**
     * Taken from the fragment once, at construction, and used later to build each dialog.
     */
    private Context context;

    public AlertBridgeHandler(TowerFragment towerFragment, DialogComponent dialogComponent) {
        super(towerFragment);
        this.dialogComponent = dialogComponent;
        context = towerFragment.getContext();
    }

    @Override
    public boolean interceptEvent(String event) {
        // Returning true tells the caller this handler claimed the event; any other name returns
        // false and registers nothing.
        switch (event) {
            case "AlertBridge":
                registerAlertBridge();
                return true;
            default:
                return false;
        }
    }

    /**
     * 提示框bridge  当webview内alert时 会跳转这里
     */
    private void registerAlertBridge() {
        getJockey().on("AlertBridge", new JockeyHandler() {
            @Override
            protected void doPerform(Map<Object, Object> data, final OnCompletedListener listener) {
                // Each missing field falls back to an empty string, so a payload holding only a
                // message still shows a dialog, with an empty title and empty button labels.
                String title = MapUtil.optString(data, "title", "");
                String message = MapUtil.optString(data, "message", "");
                String other = MapUtil.optString(data, "other", "");
                String cancel = MapUtil.optString(data, "cancel", "");
                new AlertDialog.Builder(context)
                        .setTitle(title)
                        .setMessage(message)
                        .setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The cancel button answers {action: 0} and the other button
                                // answers {action: 1}; the map goes through a Gson JSON tree and
                                // back to a Map before it reaches the listener.
                                Map<String, Object> map = new HashMap<>();
                                map.put("action", 0);
                                listener.onCompleted(InternalUtil.toMap(InternalUtil.getGson().toJsonTree(map)));
                            }
                        }).setPositiveButton(other, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("action", 1);
                        listener.onCompleted(InternalUtil.toMap(InternalUtil.getGson().toJsonTree(map)));
                    }
                })
                        .show();
            }
        });
    }

}
