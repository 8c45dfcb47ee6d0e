/*
 * Shows a full-window dialog that closes when its root view is tapped.
 */
package com.lanvitor.fengche.lib.pic.presenter.ninephoto;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.R;

/**
 * Declares itself a click listener, but its own onClick has an empty body; closing is done by the
 * root view's listener.
 */
public class NewFeatureDialog extends Dialog implements View.OnClickListener {

    private View           rootView;

    public NewFeatureDialog(@NonNull Context context) {
        super(context);
        initViews();
    }

    public NewFeatureDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initViews();
    }

    protected NewFeatureDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initViews();
    }

    /**
     * Inflates the layout, stretches the window to fill the screen, and makes a tap on the root
     * dismiss the dialog.
     */
    private void initViews() {
        final View rootView = getLayoutInflater().inflate(R.layout.piclib_dialog_new_feature_dialog, null);
        setContentView(rootView);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }

        this.rootView = findViewById(R.id.piclib_new_feature_dialog_root);
        // The listener is wrapped by Zeus's event delegate, as elsewhere in this package.
        this.rootView.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        }));
    }

    @Override
    public void onClick(View view) {
    }
}
