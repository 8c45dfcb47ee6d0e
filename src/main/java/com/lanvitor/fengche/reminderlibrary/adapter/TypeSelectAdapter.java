package com.lanvitor.fengche.reminderlibrary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.reminderlibrary.R;
import com.lanvitor.fengche.reminderlibrary.event.TypeSelectedEvent;

import de.greenrobot.event.EventBus;

/**
 * The task-type choices of the untreated lists (all, overdue, new opportunity not followed up,
 * codes "0", "1" and "2", the labels the fragments show for them); the chosen code is marked, and
 * a tap posts a TypeSelectedEvent with the name and code.
 */
public class TypeSelectAdapter extends RecyclerView.Adapter<TypeSelectAdapter.ViewHolder> {

    /** The list of the sales follow-up tasks, the one list the fragments ask for. */
    public static final String TYPE_SALE = "UNTREATD_SELECT_TYPE_SALE";

    private static final String[] SALE_CODES = {"0", "1", "2"};
    private static final String[] SALE_NAMES = {"全部", "过期未跟进", "新商机未跟进"};

    private final LayoutInflater inflater;
    private String[] codes = new String[0];
    private String[] names = new String[0];
    private String selectedCode;

    public TypeSelectAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /** Shows the choices of the list named listType, with selectedCode marked. */
    public void setListType(String listType, String selectedCode) {
        if (TYPE_SALE.equals(listType)) {
            codes = SALE_CODES;
            names = SALE_NAMES;
        }
        setListType(selectedCode);
    }

    /** Marks the choice with this code. */
    public void setListType(String selectedCode) {
        this.selectedCode = selectedCode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return codes.length;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.reminder_item_type_select, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String code = codes[position];
        final String name = names[position];
        holder.name.setText(name);
        holder.itemView.setSelected(TextUtils.equals(code, selectedCode));
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TypeSelectedEvent event = new TypeSelectedEvent();
                event.setName(name);
                event.setCode(code);
                EventBus.getDefault().post(event);
            }
        }));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.reminder_type_select_name);
        }
    }
}
