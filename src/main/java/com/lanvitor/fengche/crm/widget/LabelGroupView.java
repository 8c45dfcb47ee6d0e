/*
 * Titled group of single-choice labels in a four-column grid. Labels go to a
 * LabelSelectionSimpleAdapter, whose taps reach this view as EventBus events. The events are
 * filtered by adapter identity, so several groups on screen each hear only their own, and are then
 * passed on to the LabelSelectListener. The view is registered with EventBus only while attached,
 * so events posted while it is detached do not reach it.
 */
package com.lanvitor.fengche.crm.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;

import de.greenrobot.event.EventBus;

import java.util.List;

public class LabelGroupView extends RelativeLayout {

    @BindView(R.id.label_group_title)
    TextView groupTitle;
    @BindView(R.id.label_group_title_hint)
    TextView titleHint;
    @BindView(R.id.label_selection_top_level_list)
    RecyclerView topLevelList;

    private LabelSelectionSimpleAdapter adapter;
    private List<String> topLevelData;
    private LabelSelectListener selectListener;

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
        inflate(getContext(), R.layout.label_group_view, this);
        ButterKnife.bind(this);
        // Four columns; the same count goes to the decoration so its column arithmetic matches the
        // grid.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        topLevelList.setLayoutManager(layoutManager);
        // Without edge spacing, the 8dp gap is split between neighbours: gaps appear between items
        // but not at the grid's outer sides or top.
        topLevelList.addItemDecoration(new GridItemDecoration(4, getResources().getDimensionPixelSize
                (R.dimen.fc_padding_8), false));
        adapter = new LabelSelectionSimpleAdapter();
        topLevelList.setAdapter(adapter);
    }

    public void setLabelTitle(String title) {
        groupTitle.setText(title);
    }

    public void setTopLevelData(List<String> data) {
        // A null list is ignored and the previous labels stay.
        if (data != null) {
            topLevelData = data;
            adapter.setData(data);
        }
    }

    public int getSelectPosition() {
        return adapter.getSelection();
    }

    public void setSelectPosition(int pos) {
        adapter.setSelection(pos);
        // The listener is told only when the adapter's selection equals pos after the call, so a
        // position the adapter does not take produces no callback.
        if (selectListener != null && adapter.getSelection() == pos) {
            selectListener.onLabelSelect(pos, adapter.getSelectionLabel());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and unregistered on detach, so EventBus does not keep a removed
        // view.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every registered group receives each event; the identity check keeps only those from this
     * group's own adapter.
     */
    public void onEvent(LabelSelectionSimpleAdapter.LabelSelectEvent event) {
        if (event.adapter == adapter) {
            if (selectListener != null) {
                selectListener.onLabelSelect(event.position, event.label);
            }
        }
    }


    public void setLabelSelectListener(LabelSelectListener listener) {
        selectListener = listener;
    }

    public interface LabelSelectListener {
        void onLabelSelect(int pos, String label);
    }
}
