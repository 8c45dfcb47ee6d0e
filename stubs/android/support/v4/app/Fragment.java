// Stand-in for the Android support library's Fragment: a lifecycle-aware UI piece hosted by a FragmentActivity's FragmentManager.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int ACTIVITY_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    int mState = INITIALIZING;
    FragmentActivity mActivity;
    FragmentManager mFragmentManager;
    Fragment mParentFragment;
    FragmentManager mChildFragmentManager;
    Bundle mArguments;
    Bundle mSavedFragmentState;
    int mFragmentId;
    int mContainerId;
    String mTag;
    boolean mAdded;
    boolean mRemoving;
    boolean mDetached;
    boolean mHidden;
    boolean mFromLayout;
    boolean mCalled;
    boolean mUserVisibleHint = true;
    ViewGroup mContainer;
    View mView;
    LayoutInflater mLayoutInflater;

    public Fragment() {
    }

    public void setArguments(Bundle args) {
        if (mFragmentManager != null && mState > INITIALIZING) {
            throw new IllegalStateException("Fragment already active");
        }
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final FragmentActivity getActivity() {
        return mActivity;
    }

    public Context getContext() {
        return mActivity;
    }

    public final Resources getResources() {
        if (mActivity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        return mActivity.getResources();
    }

    public final CharSequence getText(@StringRes int resId) {
        return getResources().getText(resId);
    }

    public final String getString(@StringRes int resId) {
        return getResources().getString(resId);
    }

    public final String getString(@StringRes int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final int getId() {
        return mFragmentId;
    }

    public final String getTag() {
        return mTag;
    }

    public final Fragment getParentFragment() {
        return mParentFragment;
    }

    public final FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new FragmentManager(mActivity, this);
            mChildFragmentManager.moveToState(mState);
        }
        return mChildFragmentManager;
    }

    public final boolean isAdded() {
        return mActivity != null && mAdded;
    }

    public final boolean isDetached() {
        return mDetached;
    }

    public final boolean isHidden() {
        return mHidden;
    }

    public final boolean isVisible() {
        return isAdded() && !mHidden && mView != null && mView.getWindowToken() != null
                && mView.getVisibility() == View.VISIBLE;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        mUserVisibleHint = isVisibleToUser;
    }

    public boolean getUserVisibleHint() {
        return mUserVisibleHint;
    }

    @Nullable
    public View getView() {
        return mView;
    }

    public void startActivity(Intent intent) {
        checkAttached();
        mActivity.startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        checkAttached();
        mActivity.startActivityFromFragment(this, intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void checkAttached() {
        if (mActivity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
    }

    // ---- lifecycle callbacks overridden by subclasses ----

    @CallSuper
    public void onAttach(Context context) {
        mCalled = true;
        if (mActivity != null) {
            mCalled = false;
            onAttach((Activity) mActivity);
        }
    }

    /** Legacy attach callback (overridden by Glide's support fragment); called from onAttach(Context). */
    @Deprecated
    @CallSuper
    public void onAttach(Activity activity) {
        mCalled = true;
    }

    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mCalled = true;
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    }

    @CallSuper
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mCalled = true;
    }

    @CallSuper
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        mCalled = true;
    }

    @CallSuper
    public void onStart() {
        mCalled = true;
    }

    @CallSuper
    public void onResume() {
        mCalled = true;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @CallSuper
    public void onPause() {
        mCalled = true;
    }

    @CallSuper
    public void onStop() {
        mCalled = true;
    }

    @CallSuper
    public void onDestroyView() {
        mCalled = true;
    }

    @CallSuper
    public void onDestroy() {
        mCalled = true;
    }

    @CallSuper
    public void onLowMemory() {
        mCalled = true;
    }

    @CallSuper
    public void onDetach() {
        mCalled = true;
    }

    // ---- driven by FragmentManager ----

    LayoutInflater performGetLayoutInflater() {
        if (mLayoutInflater == null) {
            LayoutInflater inflater = LayoutInflater.from(mActivity).cloneInContext(mActivity);
            if (inflater.getFactory2() == null && inflater.getFactory() == null) {
                inflater.setFactory2(getChildFragmentManager().layoutFactory());
            }
            mLayoutInflater = inflater;
        }
        return mLayoutInflater;
    }

    void performAttach(FragmentActivity activity) {
        mActivity = activity;
        mCalled = false;
        // As the support library does: onAttach(Context), which calls onAttach(Activity).
        onAttach((Context) activity);
        checkCalled("onAttach");
    }

    void performCreate(Bundle savedInstanceState) {
        mCalled = false;
        onCreate(savedInstanceState);
        checkCalled("onCreate");
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveToState(CREATED);
        }
    }

    void performCreateView(ViewGroup container, Bundle savedInstanceState) {
        mContainer = container;
        mView = onCreateView(performGetLayoutInflater(), container, savedInstanceState);
        if (mView != null) {
            if (mFromLayout && mFragmentId != 0 && mView.getId() == View.NO_ID) {
                mView.setId(mFragmentId);
            }
            if (container != null && mView.getParent() == null && !mFromLayout) {
                container.addView(mView);
            }
            if (mHidden) {
                mView.setVisibility(View.GONE);
            }
            onViewCreated(mView, savedInstanceState);
        }
    }

    void performActivityCreated(Bundle savedInstanceState) {
        mCalled = false;
        onActivityCreated(savedInstanceState);
        checkCalled("onActivityCreated");
        if (mView != null) {
            mCalled = false;
            onViewStateRestored(savedInstanceState);
            checkCalled("onViewStateRestored");
        }
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveToState(ACTIVITY_CREATED);
        }
    }

    void performStart() {
        mCalled = false;
        onStart();
        checkCalled("onStart");
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveToState(STARTED);
        }
    }

    void performResume() {
        mCalled = false;
        onResume();
        checkCalled("onResume");
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveToState(RESUMED);
        }
    }

    void performPause() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveToState(STARTED);
        }
        mCalled = false;
        onPause();
        checkCalled("onPause");
    }

    void performStop() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveToState(ACTIVITY_CREATED);
        }
        mCalled = false;
        onStop();
        checkCalled("onStop");
    }

    void performDestroyView() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveToState(CREATED);
        }
        mCalled = false;
        onDestroyView();
        checkCalled("onDestroyView");
        if (mView != null && mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        mView = null;
        mContainer = null;
    }

    void performDestroy() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveToState(INITIALIZING);
        }
        mCalled = false;
        onDestroy();
        checkCalled("onDestroy");
    }

    void performDetach() {
        mCalled = false;
        onDetach();
        checkCalled("onDetach");
        mChildFragmentManager = null;
        mLayoutInflater = null;
        mActivity = null;
    }

    void performLowMemory() {
        onLowMemory();
        if (mChildFragmentManager != null) {
            mChildFragmentManager.dispatchLowMemory();
        }
    }

    void performSaveInstanceState(Bundle outState) {
        onSaveInstanceState(outState);
    }

    private void checkCalled(String method) {
        if (!mCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super." + method + "()");
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this))
                + (mFragmentId != 0 ? " id=0x" + Integer.toHexString(mFragmentId) : "")
                + (mTag != null ? " " + mTag : "") + "}";
    }

    /** Instantiates a fragment class by name, as used when inflating {@code <fragment>} tags. */
    public static Fragment instantiate(Context context, String fname) {
        try {
            Class<?> clazz = context.getClassLoader().loadClass(fname);
            return (Fragment) clazz.getConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Unable to instantiate fragment " + fname, e);
        }
    }
}
