package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.lanvitor.android.hades.Callback;

/**
 * Hades' helpers: the dialog asking for the config session id, and the activity of a context.
 */
public class HadesUtil {

    /** The session id typed is confirmed; cancel (or a back press) reports a cancel. */
    public static Dialog createSessionInputDialog(Activity activity, String sessionId, final Callback<String> callback) {
        final EditText input = new EditText(activity);
        input.setSingleLine(true);
        input.setHint("会话 ID");
        if (sessionId != null) {
            input.setText(sessionId);
        }
        return new AlertDialog.Builder(activity)
                .setTitle("埋点配置")
                .setView(input)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onConfirm(input.getText().toString().trim());
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.onCancel();
                    }
                })
                .create();
    }

    public static Activity findActivity(Context context) {
        return ActivityUtils.getActivity(context);
    }
}
