// Stand-in for the maker's SmartRefreshLayout library (com.lanvitor.android.sdk.smartrefresh, a
// pull-to-refresh layout; not served): the members the web view container calls.
package com.lanvitor.android.sdk.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshHeader;
import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshKernel;
import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshLayout;
import com.lanvitor.android.sdk.smartrefresh.layout.constant.RefreshState;
import com.lanvitor.android.sdk.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A vertical layout of an optional header (a child that is a RefreshHeader, shown only while
 * refreshing) and the content. A refresh starts from autoRefresh() (no touch dragging here) and ends
 * with finishRefresh().
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private OnRefreshListener mRefreshListener;
    private boolean mEnableRefresh = true;
    private RefreshState mState = RefreshState.None;
    private RefreshHeader mHeader;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mHeader = (RefreshHeader) child;
                child.setVisibility(GONE);
                mHeader.onInitialized(new RefreshKernel() {
                    @Override
                    public RefreshKernel requestDrawBackgroundFor(RefreshHeader header, int backgroundColor) {
                        header.getView().setBackgroundColor(backgroundColor);
                        return this;
                    }
                }, 0, 0);
            }
        }
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public boolean autoRefresh() {
        if (!mEnableRefresh || mState == RefreshState.Refreshing) {
            return false;
        }
        moveTo(RefreshState.Refreshing);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            if (mHeader != null) {
                mHeader.onFinish(this, true);
            }
            moveTo(RefreshState.None);
        }
        return this;
    }

    private void moveTo(RefreshState state) {
        RefreshState old = mState;
        mState = state;
        if (mHeader != null) {
            mHeader.getView().setVisibility(state == RefreshState.None ? GONE : VISIBLE);
            mHeader.onStateChanged(this, old, state);
        }
    }
}
