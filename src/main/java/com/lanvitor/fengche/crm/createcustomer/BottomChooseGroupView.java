/*
 * Shows one titled choice group as a four-column vertical grid, with the selection logic held by a
 * BottomChooseGroupAdapter. setData builds a fresh adapter each time, so any earlier selection is
 * dropped. getSelectModel and setInitState defer to whichever adapter is set; before setData they
 * return null or do nothing.
 */
package com.lanvitor.fengche.crm.createcustomer;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets.GridItemDecoration;

import java.util.List;

public class BottomChooseGroupView extends RelativeLayout {
    private TextView title;
    private RecyclerView list;

    public BottomChooseGroupView(Context context) {
        super(context);
        initViews();
    }

    public BottomChooseGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BottomChooseGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {

        inflate(getContext(), R.layout.bottom_choose_group_view, this);
        title = (TextView) findViewById(R.id.group_title);
        list = (RecyclerView) findViewById(R.id.group_list);
        // The item decoration below gets the same column count of 4, with spacing taken from
        // fc_padding_8.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        list.setLayoutManager(layoutManager);
        list.addItemDecoration(new GridItemDecoration(4, getResources().getDimensionPixelSize(R.dimen.fc_padding_8), false));


    }

    public void setData(String groupTile, List<BottomChooseGroupAdapter.ViewModel> models) {
        title.setText(groupTile);
        // Replacing the adapter discards any prior selection.
        BottomChooseGroupAdapter adapter = new BottomChooseGroupAdapter(models);
        list.setAdapter(adapter);
    }

    /**
     * 获取选择项
     */
    public BottomChooseGroupAdapter.ViewModel getSelectModel() {
        if (list.getAdapter() != null) {
            return ((BottomChooseGroupAdapter)list.getAdapter()).getSelectedModel();
        } else {
            return null;
        }
    }

    public void setInitState(String value) {
        // Before setData there is no adapter, and the preset is ignored.
        BottomChooseGroupAdapter adapter = (BottomChooseGroupAdapter) list.getAdapter();
        if (adapter != null) {
            adapter.setSelectItem(value);
        }
    }
}
