/*
 * Shows a full-screen popup with a title, a RecyclerView list of SelectItem rows driven by
 * PriceLibSelecetPopAdapter, and cancel and confirm buttons. Callers fill it through setData,
 * setTitle and the selected-code setters, which forward to the adapter or the title view. Cancel
 * only dismisses. Confirm reads the adapter's current selection, passes it with the caller's key
 * id to the registered listener, then dismisses. The window never interprets the key id, so one
 * listener can tell several windows apart.
 */
package com.lanvitor.fengche.lib.price.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.price.adapter.PriceLibSelecetPopAdapter;
import com.lanvitor.fengche.lib.price.model.SelectItem;
import com.lanvitor.fengche.price.R;

import java.util.List;

public class PriceLibSelectWindow extends PopupWindow {

    private Context mContext;
    /**
     * Tag echoed back in the confirm callback; it stays -1 unless setSelectKeyId is called.
     */
    private int mSelectKeyId = -1;
    private boolean isCanCancel = true;

    private final PriceLibSelecetPopAdapter mAdapter;
    private SelecWindowComfirmListner mListener;
    private final TextView mTitle;

    public PriceLibSelectWindow(Context context) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.mContext = context;
        View view = LayoutInflater.from(context)
                .inflate(R.layout.lib_price_pop_select, (ViewGroup) getContentView(), false);
        setContentView(view);

        // Semi-transparent black (ARGB alpha 0x55) so the screen behind the popup shows through
        // dimmed.
        setBackgroundDrawable(new ColorDrawable(0x55000000));
        setFocusable(true);

        TextView cancle = (TextView) view.findViewById(R.id.lib_price_window_popview_cancel);

        mTitle = (TextView) view.findViewById(R.id.lib_price_window_select_title);

        cancle.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));


        TextView mConfirm = (TextView) view.findViewById(R.id.lib_price_window_popview_confirm);
        mAdapter = new PriceLibSelecetPopAdapter(context);
        // Pushes the default true into the adapter. Later changes go through setCanCancel, which
        // updates both this field and the adapter.
        mAdapter.setCanCancel(isCanCancel);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.lib_price_window_recycler_view);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mConfirm.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The selection is read at click time, so whatever the adapter holds then is
                    // reported. With no listener the window still closes.
                    mListener.selectWindowComfirm(mSelectKeyId, mAdapter.getSelectedCode(), mAdapter.getSelectedName());
                }
                dismiss();
            }
        }));
    }

    public boolean isCanCancel() {
        return isCanCancel;
    }

    /**
     * Keeps the field and the adapter in step; isCanCancel reports the field.
     */
    public void setCanCancel(boolean canCancel) {
        isCanCancel = canCancel;
        mAdapter.setCanCancel(isCanCancel);
    }

    public void setSelectKeyId(int selectKeyId) {
        this.mSelectKeyId = selectKeyId;
    }

    public void setComfirmListener(SelecWindowComfirmListner listener) {
        this.mListener = listener;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Hands the items to the adapter's addAll; notifyDataSetChanged below is the separate refresh
     * entry point.
     */
    public void setData(List<SelectItem> items) {
        mAdapter.addAll(items);
    }

    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    public PriceLibSelecetPopAdapter getAdapter() {
        return mAdapter;
    }

    public void setSelectedStr(CharSequence selectedGroupStr) {
        mAdapter.setSelectedStr(selectedGroupStr);
    }

    public void setSelectedCode(CharSequence selectedCode) {
        mAdapter.setSelectedCode(selectedCode);
    }

    /**
     * Receives the key id from setSelectKeyId and the adapter's selected code and name when
     * confirm is tapped.
     */
    public interface SelecWindowComfirmListner {
        void selectWindowComfirm(int selectkeyId, String selectCode, String selectStr);
    }
}
