/*
 * Owns one popup window built from the share layout and fills its two lists with operations.
 * setOperation() shows its items in a single horizontal row, and setMoreOperation() shows its
 * items in a four-column grid. A null or empty list hides the matching list. The window is created
 * in the constructor and is returned by getWindow(), which callers use to show it.
 */
package com.lanvitor.fengche.widget.operation;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.operation.Operation;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;

import java.util.List;

public class OperationContainer {

    private View mOperateView;
    private PopupWindow mWindow;
    private Context mContext;

    public OperationContainer(Context context){
        mContext = context;
        // Building the window here means getWindow() returns a window as soon as the constructor
        // finishes.
        initWindow();
    }

    private void initWindow(){
        mWindow = new ConditionWindow(mContext, R.layout.popview_share);
        mOperateView = mWindow.getContentView();
        View cancel = ButterKnife.findById(mOperateView, R.id.popview_cancel);
        // Only when the layout has a view with the id popview_cancel does it get a click handler
        // that dismisses the window.
        if (cancel != null) {
            cancel.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mWindow.dismiss();
                }
            }));
        }
    }

    public PopupWindow getWindow(){
        return mWindow;
    }


    public void setOperation(List<Operation> operations) {
        // The view is looked up on every call. The layout must contain it, otherwise
        // setVisibility() below throws a NullPointerException.
        RecyclerView recyclerView = ButterKnife.findById(mOperateView, R.id.popview_share_recycler_view);

        // An empty list hides the row but does not detach an adapter set by an earlier call.
        if (operations == null || operations.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);

            // 使用固定 view 大小提升性能
            recyclerView.setHasFixedSize(true);
            // Each call replaces the layout manager and the adapter, so the row shows only the
            // latest list.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.HORIZONTAL, false));
            OperationAdapter operationAdapter = new OperationAdapter(operations);
            recyclerView.setAdapter(operationAdapter);
        }
    }

    public void setMoreOperation(List<Operation> operations) {
        RecyclerView recyclerView = ButterKnife.findById(mOperateView, R.id.popview_share_more_recycler_view);

        if (operations == null || operations.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);

            recyclerView.setHasFixedSize(true);
            // Four items per row; for example, six operations fill one row of four and a second
            // row of two.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            OperationAdapter operationAdapter = new OperationAdapter(operations);
            recyclerView.setAdapter(operationAdapter);
        }
    }

}
