/*
 * Button listener that only dismisses the dialog it was built for; forDialog is the only way to
 * create one.
 */
package unnamed;

import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;

public final class DismissOnClickListener implements OnButtonClickListener {
    private final FCDialog dialog;

    private DismissOnClickListener(FCDialog dialog) {
        this.dialog = dialog;
    }

    public static OnButtonClickListener forDialog(FCDialog dialog) {
        return new DismissOnClickListener(dialog);
    }

    @Override
    public void onButtonClick() {
        // dialog is not null-checked here, so forDialog needs a non-null dialog.
        dialog.dismiss();
    }
}
