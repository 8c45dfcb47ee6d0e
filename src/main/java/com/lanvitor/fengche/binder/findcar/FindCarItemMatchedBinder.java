package com.lanvitor.fengche.binder.findcar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.model.MatchCarSearchInfo;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import de.greenrobot.event.EventBus;

/**
 * Footer of the car search list telling how many matching cars the nationwide market has; a tap
 * posts MatchAllCountryCarSourceEvent, on which the list screen opens the nationwide car list.
 */
public class FindCarItemMatchedBinder extends DataBinder<FindCarItemMatchedBinder.ViewHolder> {

    private final LayoutInflater inflater;
    private int mNum;
    private MatchCarSearchInfo mMatchInfo;

    public FindCarItemMatchedBinder(DataBindAdapter dataBindAdapter, Context context) {
        super(dataBindAdapter);
        inflater = LayoutInflater.from(context);
    }

    /** Sets the nationwide count and redraws the footer. */
    public void setmNum(int num) {
        mNum = num;
        notifyDataSetChanged();
    }

    /** The customer's wish the list was matched against. */
    public void setMatchInfo(MatchCarSearchInfo info) {
        mMatchInfo = info;
    }

    public MatchCarSearchInfo getMatchInfo() {
        return mMatchInfo;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_find_car_matched_all_country, parent, false));
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        holder.countText.setText("全国市场匹配到" + mNum + "辆车，点击查看");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MatchAllCountryCarSourceEvent());
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /** Asks the car list screen to open the nationwide car list for the same search. */
    public static class MatchAllCountryCarSourceEvent {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView countText;

        ViewHolder(View itemView) {
            super(itemView);
            countText = itemView.findViewById(R.id.find_car_matched_all_country_count);
        }
    }
}
