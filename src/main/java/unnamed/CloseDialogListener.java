/*
 * Button listener that dismisses the FCDialog it was built with.
 */
package unnamed;

import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;

public final class CloseDialogListener implements OnButtonClickListener {

    private final FCDialog dialog;

    private CloseDialogListener(final FCDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The only way to build one, since the constructor is private; callers see just the
     * OnButtonClickListener type.
     */
    public static OnButtonClickListener create(FCDialog dialog) {
        return new CloseDialogListener(dialog);
    }

    @Override
    public void onButtonClick() {
        dialog.dismiss();
    }
}
