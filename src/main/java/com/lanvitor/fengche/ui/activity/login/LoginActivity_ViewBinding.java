/*
 * Connects the login layout's views to LoginActivity fields and handlers, and disconnects them
 * again. The constructor finds each required view, assigns the phone and password fields, and sets
 * listeners that forward to editPassword, attemptLogin, forgetPassWord and goSignUp. It keeps its
 * own references to those views so unbind can clear the listeners and fields. After unbind clears
 * the target, a second call throws.
 */
package com.lanvitor.fengche.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {

    /**
     * Non-null from construction until unbind; unbind uses null to detect a repeated call.
     */
    protected T target;
    /**
     * Kept only so unbind can clear the listeners on these views.
     */
    private View passwordView;
    private View signInView;
    private View forgetView;
    private View signUpView;

    @UiThread
    public LoginActivity_ViewBinding(final T activity, View view) {
        this.target = activity;
        activity.mPhoneView = Utils.findRequiredViewAsType(view, R.id.login_phone, "field 'mPhoneView'", AutoCompleteTextView.class);
        View mPasswordView = Utils.findRequiredView(view, R.id.login_password, "field 'mPasswordView' and method 'editPassword'");
        activity.mPasswordView = Utils.castView(mPasswordView, R.id.login_password, "field 'mPasswordView'", EditText.class);
        passwordView = mPasswordView;
        ((TextView) mPasswordView).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // Only the action ID is passed; editPassword's result decides whether the action
                // is consumed.
                return activity.editPassword(p1);
            }
        });
        View signIn = Utils.findRequiredView(view, R.id.login_sign_in, "method 'attemptLogin'");
        signInView = signIn;
        // ButterKnife's debouncing listener drops clicks that come in quick succession, which
        // limits duplicate login requests.
        signIn.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                activity.attemptLogin();
            }
        });
        View forget = Utils.findRequiredView(view, R.id.login_forget, "method 'forgetPassWord'");
        forgetView = forget;
        forget.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                activity.forgetPassWord();
            }
        });
        View signUp = Utils.findRequiredView(view, R.id.login_sign_up, "method 'goSignUp'");
        signUpView = signUp;
        signUp.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                activity.goSignUp();
            }
        });

    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Fields and listeners are cleared before the target, so the activity and views no longer
        // reference each other.
        target.mPhoneView = null;
        target.mPasswordView = null;
        ((TextView) passwordView).setOnEditorActionListener(null);
        passwordView = null;
        signInView.setOnClickListener(null);
        signInView = null;
        forgetView.setOnClickListener(null);
        forgetView = null;
        signUpView.setOnClickListener(null);
        signUpView = null;
        this.target = null;
    }
}
