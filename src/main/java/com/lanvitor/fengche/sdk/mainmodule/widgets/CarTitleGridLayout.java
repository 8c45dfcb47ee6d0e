/*
 * Builds a titled grid of car entries from an inflated layout, with a CarTitleGridAdapter feeding
 * the GridView. The whole layout root is one click target. A tap first reports trackName through
 * RouteUtil and then opens protocol through Router, and each step runs only when its string is
 * non-empty. Both strings are read at click time, so their setters may be called before or after
 * the view is shown.
 */
package com.lanvitor.fengche.sdk.mainmodule.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.car.adapter.CarTitleGridAdapter;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.CarTitleGridModel;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;

import java.util.List;

public class CarTitleGridLayout extends LinearLayout {
    /**
     * Kept for the adapter, the click handler and Router, which all receive the constructing
     * context.
     */
    private Context context;
    private CarTitleGridAdapter adapter;
    private GridView gridView;
    private TextView label;
    private String protocol;
    private String trackName;

    public CarTitleGridLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CarTitleGridLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CarTitleGridLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Every constructor ends here, so label, gridView and adapter are assigned before any public
     * setter can run.
     */
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.mainmodule_title_grid_layout_view, this);
        label = (TextView) findViewById(R.id.label);
        gridView = (GridView) findViewById(R.id.grid);

        adapter = new CarTitleGridAdapter(context);
        gridView.setAdapter(adapter);

        // The listener sits on the root container rather than on grid cells, so a tap anywhere
        // inside it triggers the same action.
        findViewById(R.id.title_grid_layout_parent).setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(trackName)) {
                    RouteUtil.onBuryEvent(trackName);
                }
                if (!TextUtils.isEmpty(protocol)) {
                    Router.start(context, protocol);
                }
            }
        }));
    }

    public void setTitle(String title) {
        if (label != null) {
            label.setText(title);
        }
    }

    public void setNumColumns(int numColumns) {
        if (gridView != null) {
            gridView.setNumColumns(numColumns);
        }
    }

    /**
     * A null list is ignored and leaves the adapter untouched; whether the items add to or replace
     * earlier ones is decided by the adapter's addItems.
     */
    public void setItems(List<CarTitleGridModel> items) {
        if (adapter == null || items == null) {
            return;
        }
        adapter.addItems(items);
    }

    public void setProtocol(String pro) {
        this.protocol = pro;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }
}
