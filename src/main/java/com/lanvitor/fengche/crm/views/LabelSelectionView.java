/*
 * Compound view that inflates label_selection_view into itself, binds its child views with
 * ButterKnife and sets up the label list as a vertical four-column grid. The grid has a
 * MarginDecoration sized by the fc_padding_8 dimension and a LabelSelectionAdapter that is handed
 * the same grid manager. Every constructor runs initView, so the list is ready before a caller
 * uses setLabelTitle or setTopLevelData. setTopLevelData feeds items into that adapter and selects
 * the first one.
 */
package com.lanvitor.fengche.crm.views;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.businesswidget.MarginDecoration;

import java.util.List;

/**
 * 标签选择组件
 */
public class LabelSelectionView extends RelativeLayout {

    private LabelSelectionAdapter adapter;

    @BindView(R.id.label_selection_title)
    TextView labelTitle;
    @BindView(R.id.label_selection_top_level_list)
    RecyclerView topLevelList;
    @BindView(R.id.label_selection_sub_level_indicator)
    View subLevelIndicator;
    @BindView(R.id.label_selection_title_hint)
    TextView labelTitleHint;

    private int currentLevel = 0;

    /**
     * All three constructors end in initView, so the view is set up the same way whether it is
     * built in code or inflated from XML.
     */
    public LabelSelectionView(Context context) {
        super(context);

        initView();
    }

    public LabelSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public LabelSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        // Inflation must come before ButterKnife.bind: the binding looks the bound ids up among
        // the children just added, and it would throw for a missing required view otherwise.
        inflate(getContext(), R.layout.label_selection_view, this);
        ButterKnife.bind(this);

        GridLayoutManager lm = new GridLayoutManager(getContext(), 4);
        lm.setOrientation(GridLayoutManager.VERTICAL);
        topLevelList.setLayoutManager(lm);
        topLevelList.addItemDecoration(new MarginDecoration(getResources().getDimensionPixelSize(R.dimen.fc_padding_8)));
        adapter = new LabelSelectionAdapter(lm);
        topLevelList.setAdapter(adapter);
    }

    public void setLabelTitle(String title) {
        labelTitle.setText(title);
    }

    /**
     * Replaces the adapter's items and then selects index 0; a null or empty list selects nothing.
     */
    public void setTopLevelData(List<LabelSelectionAdapter.ItemModel> topLevelData) {
        adapter.setData(topLevelData);
        if (topLevelData != null && !topLevelData.isEmpty()) {
            adapter.setSelection(0); //默认选中第一项
        }
    }

}
