package com.lanvitor.android.sdk.library.carbrandselect.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.listener.FCItemChildClickListener;
import com.lanvitor.android.sdk.fcadapter.sticky.StickyLayoutManager;
import com.lanvitor.android.sdk.library.carbrandselect.model.BaseIndex;

/**
 * Up to three lists side by side (e.g. brand, series, model). The ProcessControlListener decides
 * each level: loadOne is asked for the first level once the view is set up; a click on a row of a
 * level asks for the next level (loadTwo, loadThree). A level that answers true loads itself and
 * hands its adapter to the CallBackLoadFinished; one that answers false has nothing below, so the
 * clicked row is the choice and goes to selectFinished.
 */
public class CascadeRecyclerView extends LinearLayout {

    public interface ProcessControlListener {
        boolean loadOne(CallBackLoadFinished callBackLoadFinished);

        boolean loadTwo(CallBackLoadFinished callBackLoadFinished);

        boolean loadThree(CallBackLoadFinished callBackLoadFinished);

        void selectFinished(BaseIndex selectIndex);
    }

    public interface CallBackLoadFinished {
        void execute(ICascadeAdapter adapter);
    }

    private final RecyclerView[] levels = new RecyclerView[3];
    private ProcessControlListener processControlListener;

    public CascadeRecyclerView(Context context) {
        this(context, null);
    }

    public CascadeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < levels.length; i++) {
            RecyclerView level = new RecyclerView(context);
            level.setLayoutManager(new StickyLayoutManager(context));
            level.setVisibility(i == 0 ? VISIBLE : GONE);
            final int depth = i;
            level.addOnItemTouchListener(new FCItemChildClickListener() {
                @Override
                public void SimpleOnItemChildClick(FCAdapter adapter, View view, int position) {
                    onRowClicked(depth, adapter.getItem(position));
                }
            });
            addView(level, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            levels[i] = level;
        }
    }

    /** Sets who controls the levels and asks it for the first one. */
    public void setProcessControlListener(ProcessControlListener listener) {
        this.processControlListener = listener;
        listener.loadOne(callbackFor(0));
    }

    public RecyclerView getLevelView(int depth) {
        return levels[depth];
    }

    private CallBackLoadFinished callbackFor(final int depth) {
        return new CallBackLoadFinished() {
            @Override
            public void execute(ICascadeAdapter adapter) {
                RecyclerView level = levels[depth];
                if (level.getAdapter() != adapter) {
                    level.setAdapter((RecyclerView.Adapter) adapter);
                } else {
                    ((RecyclerView.Adapter) adapter).notifyDataSetChanged();
                }
                level.setVisibility(VISIBLE);
                for (int i = depth + 1; i < levels.length; i++) {
                    levels[i].setVisibility(GONE);
                }
            }
        };
    }

    /** A row of a level was clicked: the next level is asked for, or the row is the choice. */
    void onRowClicked(int depth, Object row) {
        if (processControlListener == null || !(row instanceof BaseIndex)) {
            return;
        }
        for (int i = depth + 1; i < levels.length; i++) {
            RecyclerView.Adapter below = levels[i].getAdapter();
            if (below instanceof ICascadeAdapter) {
                ((ICascadeAdapter) below).clearSelected();
            }
        }
        boolean loadsItself;
        if (depth == 0) {
            loadsItself = processControlListener.loadTwo(callbackFor(1));
        } else if (depth == 1) {
            loadsItself = processControlListener.loadThree(callbackFor(2));
        } else {
            loadsItself = false;
        }
        if (!loadsItself) {
            processControlListener.selectFinished((BaseIndex) row);
        }
    }
}
