/*
 * A horizontal divider component that only supplies its layout id to ComponentPure, with no bound
 * views and no state.
 */
package com.lanvitor.fengche.ui.components.pure;

import android.view.ViewGroup;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.ui.components.ComponentPure;

/**
 * <p>Desc: 组件分割线 </p>
 */
public final class LineComponent extends ComponentPure {
    public LineComponent(ViewGroup container) {
        super(container);
    }

    @Override
    protected int layoutId() {
        return R.layout.baselib_view_horizon_line;
    }
}
