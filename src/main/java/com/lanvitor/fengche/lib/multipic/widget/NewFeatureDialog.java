/*
 * Full-screen dialog that shows one fixed layout and closes when that layout's root is tapped.
 * Every constructor ends in initView, so the content, window size and dismiss handler are all in
 * place before the caller shows it.
 */
package com.lanvitor.fengche.lib.multipic.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.multipic.R;

public class NewFeatureDialog extends Dialog implements View.OnClickListener{
    private View rootView;
    public NewFeatureDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    public NewFeatureDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    protected NewFeatureDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    private void initView(){
        LayoutInflater inflater = getLayoutInflater();
        // The layout is inflated with no parent, so the root's own layout params are dropped and
        // the window size set below decides the size instead.
        setContentView(inflater.inflate(R.layout.multipic_dialog_new_feature_dialog, null));
        Window window = getWindow();
        if (window != null){
            WindowManager.LayoutParams lp = window.getAttributes();
            // -1 is the value of MATCH_PARENT, so the window fills the screen in both directions.
            lp.width = -1;
            lp.height = -1;
            window.setAttributes(lp);
        }
        rootView = findViewById(R.id.piclib_new_feature_dialog_root);
        // The root spans the whole content, so a tap anywhere closes the dialog. The click goes
        // through the event delegate, as the other clicks in this package do.
        rootView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
    }

    @Override
    public void onClick(View view) {

    }

}
