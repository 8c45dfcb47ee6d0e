/*
 * Shows rank rows, each with a position, a name and a done count, using the item_broker_done_view
 * layout. Each bind gives the row a colour index based on the row above and a background chosen by
 * the model. A tap posts a BrokerRankWrapper to the default EventBus, carrying the tapped model
 * and the adapter's rank type.
 */
package com.lanvitor.fengche.marketing.allperson.allpersonsoldcar;

import android.view.View;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.marketing.allperson.BrokerBusinessRankModel;

import de.greenrobot.event.EventBus;

import java.util.List;

import unnamed.BrokerRankWrapper;

public class BrokerOrderRankAdapter extends FCAdapter<BrokerBusinessRankModel> {
    /**
     * Passed unchanged into every posted wrapper, so a subscriber can tell which ranking list the
     * tap came from.
     */
    private final int rankType;

    public BrokerOrderRankAdapter(List<BrokerBusinessRankModel> dataList, int rankType) {
        super(R.layout.item_broker_done_view, dataList);
        this.rankType = rankType;
    }

    @Override
    protected void bindData(FCViewHolder holder, final BrokerBusinessRankModel model) {

        // Row 0 keeps its own colour index, and each later row takes its index from the row above.
        // The colours therefore chain down the list from the first row.
        if (holder.getAdapterPosition() > 0) {
            //如果不是第一个，则拿上一个对比，赋值颜色配置，
            this.getItem(holder.getAdapterPosition()).setColorResIndexByLastOne(this.getItem(holder.getAdapterPosition() - 1).getColorResIndex());
        }

        // The listener captures the model bound in this call, so a tap reports the item shown at
        // bind time.
        holder.setOnClickListener(R.id.ll_root_done, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrokerRankWrapper wrapper = new BrokerRankWrapper(model, rankType);
                EventBus.getDefault().post(wrapper);
            }
        }).setBackgroundRes(R.id.ll_root_done, model.getBackResource(R.drawable.select_layer_grey_deepgrey, R.drawable.select_layer_grey_white))
                .setText(R.id.tv_position, model.getRank())
                .setText(R.id.tv_name, model.getName())
                .setText(R.id.tv_done_num, model.getNumber());
    }
}
