/*
 * Binds each SheetAction in a shared list to a row showing its name. On a row tap it passes that
 * action's code and name to the listener and then dismisses the owning dialog. The list and dialog
 * come in through the constructor and the listener through setActionClickListener, which
 * SCSheetListDialogNew calls before attaching the adapter.
 */
package com.lanvitor.wechat.mgr.component;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.sdk.widget.dialog.entity.SheetAction;
import com.lanvitor.android.sdk.widget.dialog.widget.base.SCCBaseDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.wechat.mgr.R;

import java.util.List;

public class SheetDialogAdapterNew extends RecyclerView.Adapter<SheetDialogAdapterNew.SheetActionHolder> {
    private List<SheetAction> actions;
    private SCSheetListDialogNew.ActionClickListener actionClickListener;
    private SCCBaseDialog dialog;

    public SheetDialogAdapterNew(SCCBaseDialog dialog, List<SheetAction> actions) {
        this.dialog = dialog;
        this.actions = actions;
    }

    @Override
    public SheetActionHolder onCreateViewHolder(ViewGroup parent, int position) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.wechat_dialog_adapter_sheet_action, parent, false);
        return new SheetActionHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final SheetActionHolder holder, int position) {
        if (actions != null) {
            // The row index comes from the holder rather than the position argument, and a null
            // list leaves the row unbound.
            holder.nameView.setText(actions.get(holder.getAdapterPosition()).getActionName());
            holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissal sits inside the listener check, so without a listener a row tap
                    // neither reports anything nor closes the dialog.
                    if (actionClickListener != null && actions != null) {
                        // Position is read again at tap time, so the reported action is the one
                        // the row shows at that moment.
                        actionClickListener.actionClick(actions.get(holder.getAdapterPosition()).getActionCode(), actions.get(holder.getAdapterPosition()).getActionName());
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }
            }));
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows instead of a NullPointerException.
        return actions == null ? 0 : actions.size();
    }


    class SheetActionHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        SheetActionHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.adapter_tv_sheet_action);
        }
    }

    public SCSheetListDialogNew.ActionClickListener getActionClickListener() {
        return actionClickListener;
    }

    public void setActionClickListener(SCSheetListDialogNew.ActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }
}
