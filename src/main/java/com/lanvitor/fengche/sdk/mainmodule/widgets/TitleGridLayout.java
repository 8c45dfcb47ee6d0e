/*
 * Shows a title, an optional sub label and a grid of icons backed by a TitleGridAdapter, and opens
 * a router protocol when the whole block is tapped. Callers fill it through the setters after
 * construction. The tap handler reads protocol and trackName when the tap happens, so later
 * setProtocol or setCardTrackName calls take effect without rebinding the listener.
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
import com.lanvitor.fengche.sdk.mainmodule.car.adapter.TitleGridAdapter;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.BadgeModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.IconTextModel;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;

import java.util.List;
import java.util.Map;

/**
 * <p>
 *     带有标题和网格图片的布局控件（任务和车辆模块使用）
 * </p>
 */

public class TitleGridLayout extends LinearLayout {

    private Context context;

    // 标题view
    private TextView titleText;
    // 标题为右对齐时的子标签view
    private TextView subLabelText;

    // 网格图片
    private GridView gridView;

    // 跳转协议地址
    private String protocol;

    // 埋点
    private String trackName;

    private TitleGridAdapter adapter;

    public TitleGridLayout(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public TitleGridLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public TitleGridLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // With a non-null root, inflate attaches the children to this view, so findViewById can
        // look them up directly.
        LayoutInflater.from(context).inflate(R.layout.mainmodule_title_grid_layout_view, this);

        titleText = (TextView) findViewById(R.id.label);
        subLabelText = (TextView) findViewById(R.id.sub_label);
        gridView = (GridView) findViewById(R.id.grid);

        // The adapter is created once per view. setItems and setBadgeMap hand their data to this
        // same instance.
        adapter = new TitleGridAdapter(context);
        gridView.setAdapter(adapter);

        findViewById(R.id.title_grid_layout_parent).setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty protocol makes the tap do nothing, which also skips the tracking
                // event. The event is sent only after Router.start, and only when trackName is
                // set.
                if (!TextUtils.isEmpty(protocol)) {
                    // 点击跳转
                    Router.start(context, protocol);

                    // 埋点
                    if (!TextUtils.isEmpty(trackName)) {
                        RouteUtil.onBuryEvent(trackName);
                    }
                }
            }
        }));
    }

    // 设置标题
    public void setTitle(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    // 设置右对齐时的子标签
    public void setSubLabel(String text) {
        if (subLabelText == null) {
            return;
        }
        // An empty or null text hides the sub label instead of showing stale or blank text.
        if (!TextUtils.isEmpty(text)) {
            subLabelText.setText(text);
            subLabelText.setVisibility(VISIBLE);
        } else {
            subLabelText.setVisibility(GONE);
        }
    }

    public void setNumColumns(int numColumns) {
        if (gridView != null) {
            gridView.setNumColumns(numColumns);
        }
    }

    public void setItems(List<IconTextModel.IconsBean> icons) {
        // A null icon list is ignored, so the adapter keeps whatever icons it already had.
        if (adapter == null || icons == null) {
            return;
        }
        adapter.addIcons(icons);
    }

    public void setBadgeMap(Map<String, BadgeModel> badgeMap) {
        if (adapter == null) {
            return;
        }
        // The map is passed through unchanged, including null.
        adapter.setBadgeMap(badgeMap);
    }

    // 设置跳转协议地址
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    // 设置埋点的名称
    public void setCardTrackName(String trackName) {
        this.trackName = trackName;
    }
}
