/*
 * Builds a popup from ConditionWindow with the share layout and fills its two RecyclerViews with
 * Operation lists: setOperation fills a horizontal single row and setMoreOperation fills a
 * four-column grid, each backed by its own OperationAdapter. The content view is read once in the
 * constructor, so both setters look up their list inside that same view and can be called again to
 * replace the adapter. A cancel view, if the layout has one, dismisses the popup. Callers show the
 * popup through getWindow().
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.adapter.OperationAdapter;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;

import java.util.List;

/**
 * 一些操作容器，目前封装为两排的按钮列表
 */
public class OperationContainer {
    private PopupWindow window;
    private Context context;
    private View contentView;

    public OperationContainer(Context context) {
        this.context = context;
        setupWindow();
    }

    private void setupWindow() {
        window = new ConditionWindow(context, R.layout.ordermodule_orderlist_popview_share);
        contentView = window.getContentView();
        // findById can return null when the layout has no popview_cancel, and the check lets
        // layouts without a cancel button still work.
        View holder = ButterKnife.findById(contentView,R.id.popview_cancel);
        if(holder != null){
            holder.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    window.dismiss();
                }
            }));
        }
    }

    public PopupWindow getWindow() {
        return window;
    }

    public void setOperation(List<Operation> ops) {
        RecyclerView recyclerView = ButterKnife.findById(contentView, R.id.popview_share_recycler_view);
        // A null or empty list hides the row instead of leaving an empty strip, so a popup with
        // only "more" items shows a single row.
        if (ops == null||ops.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(manager);
            OperationAdapter adapter = new OperationAdapter(ops);
            recyclerView.setAdapter(adapter);
        }
    }

    public void setMoreOperation(List<Operation> ops) {
        RecyclerView recyclerView = ButterKnife.findById(contentView, R.id.popview_share_more_recycler_view);
        if (ops == null||ops.size()==0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setHasFixedSize(true);
            // With four columns, six operations wrap into a row of four and a row of two.
            GridLayoutManager manager = new GridLayoutManager(context, 4);
            recyclerView.setLayoutManager(manager);
            OperationAdapter adapter = new OperationAdapter(ops);
            recyclerView.setAdapter(adapter);
        }

    }
}
