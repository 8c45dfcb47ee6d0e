/*
 * Builds the content of the share popup: it creates a PosterConditionWindow from the share layout,
 * wires the optional cancel view to dismiss it, and fills two lists in that layout with
 * PosterOperation items, a horizontal row and a four-column grid. The constructor must run first,
 * because setOperation and setMoreOperation look up their lists in the content view it stores; the
 * caller then shows the window returned by getWindow.
 */
package com.lanvitor.fengche.lib.poster.widget.operation;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.lanvitor.fengche.lib.poster.R;
import com.lanvitor.fengche.lib.poster.adapter.PosterOperationAdapter;
import com.lanvitor.fengche.lib.poster.common.PosterOperation;
import com.lanvitor.fengche.lib.poster.widget.window.PosterConditionWindow;

import java.util.List;

public class PosterOperationContainer {

    private Context context;

    private PopupWindow popupWindow;
    private View contentView;

    public PosterOperationContainer(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        popupWindow = new PosterConditionWindow(context, R.layout.lib_poster_popview_share);
        contentView = popupWindow.getContentView();

        // The cancel view is looked up and null-checked, so a layout without it still works; the
        // popup then closes only through PosterConditionWindow's own touch and back-key handling.
        View view = contentView.findViewById(R.id.popview_cancel);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
        }

    }

    public PopupWindow getWindow() {
        return popupWindow;
    }

    public void setOperation(List<PosterOperation> operations) {
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.lib_poster_popview_share_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        PosterOperationAdapter adapter = new PosterOperationAdapter(operations);
        recyclerView.setAdapter(adapter);
    }

    public void setMoreOperation(List<PosterOperation> operations) {
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.lib_poster_popview_share_more_recycler_view);
        // operations must be non-null; an empty list hides the grid instead of leaving a blank
        // area, so the popup then shows only the main row.
        if (operations.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            PosterOperationAdapter adapter = new PosterOperationAdapter(operations);
            recyclerView.setAdapter(adapter);
        }
    }

}
