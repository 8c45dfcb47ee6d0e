// Stand-in for the Android support library's FragmentManager: tracks a host's fragments, runs transactions and moves fragments through the host's lifecycle.
package android.support.v4.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    final FragmentActivity mHost;
    final Fragment mParent;
    final List<Fragment> mAdded = new ArrayList<>();
    final List<Fragment> mActive = new ArrayList<>();
    final List<FragmentTransaction> mPending = new ArrayList<>();
    final List<FragmentTransaction> mBackStack = new ArrayList<>();
    final Handler mHandler = new Handler(Looper.getMainLooper());
    int mCurState = Fragment.INITIALIZING;
    boolean mStateSaved;
    boolean mDestroyed;
    boolean mExecuting;
    private final Runnable mExecCommit = new Runnable() {
        @Override
        public void run() {
            executePendingTransactions();
        }
    };

    FragmentManager(FragmentActivity host, Fragment parent) {
        mHost = host;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public boolean executePendingTransactions() {
        if (mExecuting) {
            throw new IllegalStateException("FragmentManager is already executing transactions");
        }
        boolean didSomething = false;
        while (!mPending.isEmpty()) {
            List<FragmentTransaction> batch = new ArrayList<>(mPending);
            mPending.clear();
            mHandler.removeCallbacks(mExecCommit);
            for (FragmentTransaction t : batch) {
                execSingle(t);
                didSomething = true;
            }
        }
        return didSomething;
    }

    @Nullable
    public Fragment findFragmentById(@IdRes int id) {
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            Fragment f = mAdded.get(i);
            if (f.mFragmentId == id) {
                return f;
            }
        }
        for (int i = mActive.size() - 1; i >= 0; i--) {
            Fragment f = mActive.get(i);
            if (f.mFragmentId == id) {
                return f;
            }
        }
        return null;
    }

    @Nullable
    public Fragment findFragmentByTag(@Nullable String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            Fragment f = mAdded.get(i);
            if (tag.equals(f.mTag)) {
                return f;
            }
        }
        for (int i = mActive.size() - 1; i >= 0; i--) {
            Fragment f = mActive.get(i);
            if (tag.equals(f.mTag)) {
                return f;
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(mAdded);
    }

    public void popBackStack() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                popBackStackImmediate();
            }
        });
    }

    public boolean popBackStackImmediate() {
        executePendingTransactions();
        if (mBackStack.isEmpty()) {
            return false;
        }
        FragmentTransaction t = mBackStack.remove(mBackStack.size() - 1);
        for (int i = t.mOps.size() - 1; i >= 0; i--) {
            FragmentTransaction.Op op = t.mOps.get(i);
            Fragment f = op.fragment;
            switch (op.cmd) {
                case FragmentTransaction.OP_ADD:
                    removeFragment(f);
                    break;
                case FragmentTransaction.OP_REPLACE:
                    removeFragment(f);
                    for (Fragment old : op.removed) {
                        addFragment(old);
                    }
                    break;
                case FragmentTransaction.OP_REMOVE:
                    addFragment(f);
                    break;
                case FragmentTransaction.OP_HIDE:
                    setHidden(f, false);
                    break;
                case FragmentTransaction.OP_SHOW:
                    setHidden(f, true);
                    break;
                case FragmentTransaction.OP_DETACH:
                    attachFragment(f);
                    break;
                case FragmentTransaction.OP_ATTACH:
                    detachFragment(f);
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    boolean isStateSaved() {
        return mStateSaved;
    }

    int enqueue(FragmentTransaction t) {
        if (mDestroyed) {
            throw new IllegalStateException("Activity has been destroyed");
        }
        mPending.add(t);
        if (mPending.size() == 1) {
            mHandler.post(mExecCommit);
        }
        return t.mAddToBackStack ? mBackStack.size() : -1;
    }

    void execSingle(FragmentTransaction t) {
        boolean wasExecuting = mExecuting;
        mExecuting = true;
        try {
            for (FragmentTransaction.Op op : t.mOps) {
                Fragment f = op.fragment;
                switch (op.cmd) {
                    case FragmentTransaction.OP_ADD:
                        addFragment(f);
                        break;
                    case FragmentTransaction.OP_REPLACE:
                        for (Fragment old : new ArrayList<>(mAdded)) {
                            if (old != f && old.mContainerId == f.mContainerId) {
                                op.removed.add(old);
                                removeFragment(old);
                            }
                        }
                        if (!mAdded.contains(f)) {
                            addFragment(f);
                        }
                        break;
                    case FragmentTransaction.OP_REMOVE:
                        removeFragment(f);
                        break;
                    case FragmentTransaction.OP_HIDE:
                        setHidden(f, true);
                        break;
                    case FragmentTransaction.OP_SHOW:
                        setHidden(f, false);
                        break;
                    case FragmentTransaction.OP_DETACH:
                        detachFragment(f);
                        break;
                    case FragmentTransaction.OP_ATTACH:
                        attachFragment(f);
                        break;
                    default:
                        break;
                }
            }
            if (t.mAddToBackStack) {
                mBackStack.add(t);
            }
        } finally {
            mExecuting = wasExecuting;
        }
    }

    private void addFragment(Fragment f) {
        if (mAdded.contains(f)) {
            throw new IllegalStateException("Fragment already added: " + f);
        }
        if (!mActive.contains(f)) {
            mActive.add(f);
        }
        mAdded.add(f);
        f.mAdded = true;
        f.mRemoving = false;
        f.mFragmentManager = this;
        f.mParentFragment = mParent;
        if (!f.mDetached) {
            moveFragmentToState(f, mCurState);
        }
    }

    private void removeFragment(Fragment f) {
        mAdded.remove(f);
        f.mAdded = false;
        f.mRemoving = true;
        moveFragmentToState(f, Fragment.INITIALIZING);
    }

    private void detachFragment(Fragment f) {
        if (f.mDetached) {
            return;
        }
        f.mDetached = true;
        if (mAdded.remove(f)) {
            f.mAdded = false;
            moveFragmentToState(f, Math.min(mCurState, Fragment.CREATED));
        }
    }

    private void attachFragment(Fragment f) {
        if (!f.mDetached) {
            return;
        }
        f.mDetached = false;
        if (!mAdded.contains(f)) {
            mAdded.add(f);
            f.mAdded = true;
            moveFragmentToState(f, mCurState);
        }
    }

    private void setHidden(Fragment f, boolean hidden) {
        if (f.mHidden == hidden) {
            return;
        }
        f.mHidden = hidden;
        if (f.mView != null) {
            f.mView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    /** Moves every added fragment (and this manager) to the given lifecycle state. */
    void moveToState(int newState) {
        mCurState = newState;
        if (newState > Fragment.INITIALIZING) {
            executePendingIfIdle();
        }
        for (Fragment f : new ArrayList<>(mActive)) {
            int target = newState;
            if (!f.mAdded || f.mDetached) {
                target = Math.min(target, f.mDetached ? Fragment.CREATED : Fragment.INITIALIZING);
            }
            moveFragmentToState(f, target);
        }
        if (newState == Fragment.INITIALIZING) {
            mDestroyed = true;
            mPending.clear();
            mHandler.removeCallbacks(mExecCommit);
        }
    }

    private void executePendingIfIdle() {
        if (!mExecuting && !mPending.isEmpty()) {
            executePendingTransactions();
        }
    }

    void moveFragmentToState(Fragment f, int newState) {
        while (f.mState < newState) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.mFragmentManager = this;
                    f.mParentFragment = mParent;
                    f.performAttach(mHost);
                    f.performCreate(f.mSavedFragmentState);
                    f.mState = Fragment.CREATED;
                    break;
                case Fragment.CREATED:
                    if (!f.mFromLayout) {
                        f.performCreateView(findContainer(f), f.mSavedFragmentState);
                    }
                    f.performActivityCreated(f.mSavedFragmentState);
                    f.mState = Fragment.ACTIVITY_CREATED;
                    break;
                case Fragment.ACTIVITY_CREATED:
                    f.performStart();
                    f.mState = Fragment.STARTED;
                    break;
                default:
                    f.performResume();
                    f.mState = Fragment.RESUMED;
                    break;
            }
        }
        while (f.mState > newState) {
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.performPause();
                    f.mState = Fragment.STARTED;
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    f.mState = Fragment.ACTIVITY_CREATED;
                    break;
                case Fragment.ACTIVITY_CREATED:
                    f.performDestroyView();
                    f.mState = Fragment.CREATED;
                    break;
                default:
                    f.performDestroy();
                    f.performDetach();
                    f.mState = Fragment.INITIALIZING;
                    if (!f.mAdded && !f.mDetached || mDestroyed) {
                        mActive.remove(f);
                        f.mFragmentManager = null;
                        f.mParentFragment = null;
                    }
                    break;
            }
        }
    }

    private ViewGroup findContainer(Fragment f) {
        if (f.mContainerId == 0) {
            return null;
        }
        View v = null;
        if (mParent != null && mParent.mView != null) {
            v = mParent.mView.findViewById(f.mContainerId);
        }
        if (v == null && mHost != null) {
            v = mHost.findViewById(f.mContainerId);
        }
        if (!(v instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId)
                    + " for fragment " + f);
        }
        return (ViewGroup) v;
    }

    void dispatchLowMemory() {
        for (Fragment f : new ArrayList<>(mAdded)) {
            f.performLowMemory();
        }
    }

    void saveState(Bundle outState) {
        mStateSaved = true;
        for (Fragment f : mAdded) {
            f.performSaveInstanceState(new Bundle());
        }
    }

    /** Inflater factory that turns {@code <fragment>} layout tags into fragments owned by this manager. */
    LayoutInflater.Factory2 layoutFactory() {
        return new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                return "fragment".equals(name) ? inflateFragment(parent, context, attrs) : null;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        };
    }

    View inflateFragment(View parent, Context context, AttributeSet attrs) {
        String fname = attrs.getAttributeValue(null, "class");
        if (fname == null) {
            fname = attrs.getAttributeValue(ANDROID_NS, "name");
        }
        int id = attrs.getAttributeResourceValue(ANDROID_NS, "id", View.NO_ID);
        String tag = attrs.getAttributeValue(ANDROID_NS, "tag");
        int containerId = parent != null ? parent.getId() : 0;
        if (id == View.NO_ID && containerId == View.NO_ID && tag == null) {
            throw new IllegalArgumentException("Must specify unique android:id, android:tag, or have a parent with an id for " + fname);
        }
        Fragment f = id != View.NO_ID ? findFragmentById(id) : null;
        if (f == null && tag != null) {
            f = findFragmentByTag(tag);
        }
        if (f == null) {
            f = Fragment.instantiate(context, fname);
            f.mFromLayout = true;
            f.mFragmentId = id != View.NO_ID ? id : containerId;
            f.mContainerId = containerId;
            f.mTag = tag;
            f.mFragmentManager = this;
            mActive.add(f);
            mAdded.add(f);
            f.mAdded = true;
            moveFragmentToState(f, Fragment.CREATED);
        }
        if (f.mView == null) {
            f.performCreateView(parent instanceof ViewGroup ? (ViewGroup) parent : null, f.mSavedFragmentState);
            if (f.mView == null) {
                throw new IllegalStateException("Fragment " + fname + " did not create a view.");
            }
            final Fragment added = f;
            if (mCurState > Fragment.CREATED) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (added.mAdded && added.mFragmentManager == FragmentManager.this) {
                            moveFragmentToState(added, mCurState);
                        }
                    }
                });
            }
        }
        if (id != View.NO_ID) {
            f.mView.setId(id);
        }
        if (f.mView.getTag() == null && tag != null) {
            f.mView.setTag(tag);
        }
        return f.mView;
    }
}
