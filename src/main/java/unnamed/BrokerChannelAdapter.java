/*
 * Binds channel entries to single-choice rows: each row shows the channel's user name and broker
 * number plus a tick on the selected row. A click moves the selection to that row, redraws every
 * row and posts a BrokerSelectedEvent with the channel on the default EventBus.
 */
package unnamed;

import android.view.View;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.marketing.allperson.ChannelManagerModel;

import de.greenrobot.event.EventBus;

import java.util.List;

public class BrokerChannelAdapter extends FCAdapter {

    public BrokerChannelAdapter(List data) {
        super(R.layout.item_broker_belong_choose_content, data);
    }

    /**
     * Adapter position of the ticked row; -1 means nothing is selected, so no tick shows until the
     * first click.
     */
    private int selectedPosition = -1;

    @Override
    @SuppressWarnings("unchecked")
    protected void bindData(final FCViewHolder holder, Object item) {
        final ChannelManagerModel channel = (ChannelManagerModel)item;
        bindChannel(holder, channel);
    }

    protected void bindChannel(final FCViewHolder holder, final ChannelManagerModel channel) {

        holder.setText(R.id.tv_title_text, channel.getUserName())
                .setText(R.id.title_num, channel.getBrokerNumber());

        View selectedView = holder.getView(R.id.iv_selected);
        if (selectedPosition == holder.getAdapterPosition()) {
            selectedView.setVisibility(View.VISIBLE);
        } else {
            selectedView.setVisibility(View.GONE);
        }
        holder.setOnClickListener(R.id.ll_root, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than bind time, so it stays right
                // after rows have moved.
                selectedPosition = holder.getAdapterPosition();
                // Rebinding all rows clears the tick on the previously selected row.
                notifyDataSetChanged();
                EventBus.getDefault().post(new BrokerSelectedEvent(channel));
            }
        });



    }

}
