/*
 * A titled four-column grid of selectable labels; initView wires a GridLayoutManager, a
 * GridItemDecoration and a LabelSelectionSimpleAdapter, and the public setters forward to that
 * adapter. Selection reaches the listener two ways: setSelectPosition calls only onLabelSelect,
 * while a tap goes through the adapter's EventBus post to onEvent, which calls onLabelSelect then
 * onHandSelectLabel. The view listens on the default EventBus only while attached to a window, and
 * onEvent filters by adapter because every attached LabelGroupView receives every
 * LabelSelectEvent.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R2;

import de.greenrobot.event.EventBus;

import java.util.List;

public class LabelGroupView extends RelativeLayout {
    @BindView(R2.id.label_group_title)
    TextView groupTitle;
    @BindView(R2.id.label_selection_top_level_list)
    RecyclerView topLevelList;
    @BindView(R2.id.tv_import_mark)
    TextView mTvImportMark;

    private LabelSelectionSimpleAdapter adapter;
    private List<String> topLevelData;

    private LabelSelectListener listener;

    public LabelGroupView(Context context) {
        super(context);
        initView();
    }

    public LabelGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LabelGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.fcwidget_label_group_view, this);
        ButterKnife.bind(this);
        // The span count here and in GridItemDecoration must match, since the decoration derives
        // the column from position modulo its own count.
        GridLayoutManager gridlayoutManager = new GridLayoutManager(getContext(), 4);
        gridlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        topLevelList.setLayoutManager(gridlayoutManager);
        int space = getResources().getDimensionPixelSize(R.dimen.fc_padding_8);
        // Without edges, spacing s is shared per row: with s = 8, column 0 gets left 0 and right
        // 6, column 1 left 2 and right 4, column 3 left 6 and right 0; rows after the first get
        // top s.
        topLevelList.addItemDecoration(new GridItemDecoration(4, space, false));
        adapter = new LabelSelectionSimpleAdapter();
        topLevelList.setAdapter(adapter);
    }

    public void setDisableLabelIndex(int[] disableIndex) {
        adapter.setDisableIndex(disableIndex);
    }

    public void setLabelTitle(String title) {
        groupTitle.setText(title);
    }

    public void setTopLevelData(List<String> labels) {
        // Null keeps the current labels; a non-null list replaces them and the adapter clears the
        // selection to -1.
        if (labels == null) return;
        this.topLevelData = labels;
        adapter.setData(labels);
    }

    public int getSelectPosition() {
        return adapter.getSelection();
    }

    /**
     * A position past the end is ignored by the adapter, and then the listener is not told.
     */
    public void setSelectPosition(int position) {
        adapter.setSelection(position);
        // A negative position passes the adapter's check, so setSelectPosition(-1) clears the
        // selection and the listener gets -1 with a null label.
        if (null != listener && adapter.getSelection() == position) {
            listener.onLabelSelect(position, adapter.getSelectionLabel());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus dispatches to this method by its onEvent name and parameter type.
     */
    public void onEvent(LabelSelectionSimpleAdapter.LabelSelectEvent event) {
        if (event.adapter == adapter && listener != null) {
            listener.onLabelSelect(event.position, event.label);
            listener.onHandSelectLabel();
        }
    }

    public interface LabelSelectListener {
        void onLabelSelect(int position, String label);

        void onHandSelectLabel();
    }

    public void setLabelSelectListener(LabelSelectListener listener) {
        this.listener = listener;
    }
}
