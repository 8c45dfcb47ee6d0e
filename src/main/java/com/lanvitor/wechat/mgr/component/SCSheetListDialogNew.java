/*
 * Shows a bottom sheet that lists caller-supplied actions and, if asked, a cancel row, and reports
 * the tapped row's code and name to one listener. Callers chain withAction, withCancel and
 * withActionClickListener on a new instance. showCancel is read when onCreateView inflates the
 * layout. The listener is handed to SheetDialogAdapterNew when setupView runs, so values set after
 * those calls reach neither the views nor the adapter. The actions list is shared with the adapter
 * by reference, and the sheet slides in from and out to the bottom.
 */
package com.lanvitor.wechat.mgr.component;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.sdk.widget.animation.BaseAnimatorSet;
import com.lanvitor.android.sdk.widget.animation.SlideEnter.SlideBottomEnter;
import com.lanvitor.android.sdk.widget.animation.SlideExit.SlideBottomExit;
import com.lanvitor.android.sdk.widget.dialog.entity.SheetAction;
import com.lanvitor.android.sdk.widget.dialog.widget.base.SCCBaseDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.HorizontalDividerItemDecoration;
import com.lanvitor.wechat.mgr.R;

import java.util.ArrayList;
import java.util.List;

public class SCSheetListDialogNew extends SCCBaseDialog {
    /**
     * Display order is insertion order, and duplicate codes stay as separate rows; this same list
     * object, not a copy, is given to the adapter.
     */
    private List<SheetAction> actions = new ArrayList<>();

    private boolean showCancel;

    private RecyclerView actionRecycler;
    private TextView cancelView;

    /**
     * Called with the tapped row's code and name; the cancel row reports the code "cancel" with a
     * fixed label.
     */
    public interface ActionClickListener {
        void actionClick(String actionCode, String actionName);
    }

    private ActionClickListener actionClickListener;

    public SCSheetListDialogNew(Context mContext) {
        super(mContext);
    }

    @Override
    public View onCreateView() {
        View dialogSheet = LayoutInflater.from(mContext).inflate(R.layout.wechat_dialog_sheet_list, null, false);
        actionRecycler = (RecyclerView) dialogSheet.findViewById(R.id.dialog_rv_action);
        cancelView = (TextView) dialogSheet.findViewById(R.id.dialog_list_tv_cancel);
        // Visibility is fixed at inflation, so a later withCancel call does not change it.
        if (showCancel) {
            cancelView.setVisibility(View.VISIBLE);
        } else {
            cancelView.setVisibility(View.GONE);
        }
        return dialogSheet;
    }

    @Override
    public void setupView() {
        if(getWindow()!=null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // The listener hears about cancel before the dialog is dismissed; with no listener the tap
        // only dismisses.
        cancelView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionClickListener != null) {
                    actionClickListener.actionClick("cancel", "取消");
                }
                dismiss();
            }
        }));
        actionRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets this dialog so a row tap can dismiss it, and it gets whatever listener
        // is held at this moment.
        SheetDialogAdapterNew sdan = new SheetDialogAdapterNew(this, actions);
        sdan.setActionClickListener(actionClickListener);
        actionRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).color(ContextCompat.getColor(mContext,R.color.base_fc_c19)).size(1).build());
        actionRecycler.setAdapter(sdan);
    }

    @Override
    public BaseAnimatorSet createShowAnimation() {
        return new SlideBottomEnter();
    }

    @Override
    public BaseAnimatorSet createDismissAnimation() {
        return new SlideBottomExit();
    }

    public SCSheetListDialogNew withAction(String actionCode, String actionName) {
        SheetAction action = new SheetAction();
        action.setActionCode(actionCode);
        action.setActionName(actionName);
        actions.add(action);
        return this;
    }

    public SCSheetListDialogNew withActionClickListener(ActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
        return this;
    }

    public SCSheetListDialogNew withCancel(boolean showCancel) {
        this.showCancel = showCancel;
        return this;
    }
}
