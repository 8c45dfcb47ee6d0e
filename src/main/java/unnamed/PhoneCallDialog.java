package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.lanvitor.baselib.view.ConfirmDialog;
import com.lanvitor.sdk.transaction.R;

public class PhoneCallDialog {
    private ConfirmDialog dialog;
    private String phoneNumber;
    private String contactName;

    public PhoneCallDialog(final Context context) {
        dialog = new ConfirmDialog(context);
        dialog.setLeftButton(context.getString(R.string.trans_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Confirm only hides the dialog instead of dismissing it, so the same instance can be
        // shown again. ACTION_CALL throws SecurityException without the call permission. That
        // exception is caught and the number is opened in the dialer instead.
        dialog.setRightButton(context.getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.hide();

                if (TextUtils.isEmpty(phoneNumber)) return;
                //用intent启动拨打电话
                Uri uri = Uri.parse("tel:" + phoneNumber);
                Intent intent = new Intent(Intent.ACTION_CALL, uri);
                try {
                    context.startActivity(intent);
                } catch (SecurityException e) {
                    e.printStackTrace();
                    context.startActivity(new Intent(Intent.ACTION_DIAL, uri));
                }
            }
        });
    }

    /**
     * Nothing is shown unless both name and number are set.
     */
    public void showConfirmDialog() {
        if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(contactName)) {
            String text = "确认要打电话给" + contactName + "吗？";
            dialog.setMessage(text);
            dialog.show();
        }
    }

    public void setContact(String contactName, String phone) {
        this.contactName = contactName;
        this.phoneNumber = phone;
    }
}
