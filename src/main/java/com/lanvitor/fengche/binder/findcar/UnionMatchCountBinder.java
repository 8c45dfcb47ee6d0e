package com.lanvitor.fengche.binder.findcar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import de.greenrobot.event.EventBus;

/**
 * Footer of the car matching list telling how many matching cars the dealer's car unions have; a
 * tap posts MatchUnionCarSourceEvent, on which the list screen opens the union car list.
 */
public class UnionMatchCountBinder extends DataBinder<UnionMatchCountBinder.ViewHolder> {

    private final LayoutInflater inflater;
    private int mUnionMatchCount;

    public UnionMatchCountBinder(DataBindAdapter dataBindAdapter, Context context) {
        super(dataBindAdapter);
        inflater = LayoutInflater.from(context);
    }

    /** Sets the union count and redraws the footer. */
    public void setUnionMatchCount(int count) {
        mUnionMatchCount = count;
        notifyDataSetChanged();
    }

    /** Forgets the count of an earlier search. */
    public void resetUnionMatchCount() {
        mUnionMatchCount = 0;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_find_car_union_match_count, parent, false));
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        holder.countText.setText("联盟车源匹配到" + mUnionMatchCount + "辆车，点击查看");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MatchUnionCarSourceEvent());
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /** Asks the car list screen to open the union car list for the same search. */
    public static class MatchUnionCarSourceEvent {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView countText;

        ViewHolder(View itemView) {
            super(itemView);
            countText = itemView.findViewById(R.id.find_car_union_match_count);
        }
    }
}
