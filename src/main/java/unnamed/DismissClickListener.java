/*
 * Button listener that dismisses the FCDialog given to create, behaving as CloseDialogListener
 * does.
 */
package unnamed;

import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;

public final class DismissClickListener implements OnButtonClickListener {

    private final FCDialog dialog;

    private DismissClickListener(final FCDialog dialog) {
        this.dialog = dialog;
    }

    public static OnButtonClickListener create(FCDialog dialog) {
        return new DismissClickListener(dialog);
    }

    @Override
    public void onButtonClick() {
        // The dialog is fixed at creation, so each click dismisses that same dialog.
        dialog.dismiss();
    }
}
