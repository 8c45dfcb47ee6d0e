/*
 * A FrameLayout base for the picker screens' views: every constructor inflates the subclass layout
 * into itself and then lets the subclass bind its widgets, and the rest of the class implements
 * the shared IBaseView feedback calls. Toasts, the progress dialog and finishing all use the
 * Context captured at construction, which is also the only route back to a hosting Activity.
 */
package com.lanvitor.fengche.lib.multipic.base;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.lib.multipic.R;
import com.lanvitor.fengche.lib.multipic.widget.ProgressDialog;

public abstract class BaseView<T extends IBasePresenter> extends FrameLayout implements IBaseView<T> {

    /**
     * Captured once during construction; every toast, the dialog and finishView go through it.
     */
    private Context context;
    /**
     * Created lazily on the first visible request and reused afterwards; stays null until then.
     */
    private ProgressDialog progressDialog;

    public BaseView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Runs from the superclass constructors, so createLayoutRes and onCreateView execute before
     * any field initializers of a subclass have run, and subclass fields set in their declarations
     * still hold default values here. The layout is attached to this view (attachToRoot true), so
     * onCreateView can look up its children with findViewById.
     */
    private void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(this.context).inflate(createLayoutRes(context), this, true);
        onCreateView();
    }

    protected abstract @LayoutRes int createLayoutRes(Context context);

    protected abstract void onCreateView();

    @Override
    public void showToast(CharSequence charSequence) {
        // A null charSequence throws NullPointerException at toString before anything is shown.
        FCToast.toast(context, charSequence.toString(), Toast.LENGTH_SHORT, 0);
    }

    @Override
    public void showToast(@StringRes int resId) {
        FCToast.toast(context, context.getString(resId), Toast.LENGTH_SHORT, 0);
    }

    @Override
    public void showToast(CharSequence charSequence, int duration) {
        FCToast.toast(context, charSequence.toString(), duration, 0);
    }

    @Override
    public void showToast(@StringRes int resId, int duration) {
        FCToast.toast(context, context.getString(resId), duration, 0);
    }

    @Override
    public void showSuccessToast(String text) {
        // Builds a custom-view toast centred on screen, putting the text into the success layout's
        // text view.
        Toast toast = new Toast(context);
        View view = LayoutInflater.from(context).inflate(R.layout.multipic_toast_success, null, false);
        TextView textView = (TextView) view.findViewById(R.id.tv_loading_dialog_text);
        textView.setText(text);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void operateProgressDialog(boolean visible, String text) {
        if (visible) {
            // Repeated visible calls reuse one dialog and only update its text; a hide request
            // before any show does nothing.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(context);
            }
            progressDialog.show();
            progressDialog.setText(text);
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void showWarningToast(String text) {
        Toast toast = new Toast(context);
        View view = LayoutInflater.from(context).inflate(R.layout.multipic_toast_custom, null, false);
        TextView textView = (TextView) view.findViewById(R.id.piclib_toast_message);
        textView.setText(text);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void finishView() {
        // Only an Activity context can be finished; with any other context, such as an application
        // context, nothing happens.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
