/*
 * Binds each Mass item to a list row showing its title and date, plus four counters handed to a
 * GlobalPanelView as strings. It also registers the article container so taps on it are reported
 * through the adapter's click handling.
 */
package com.lanvitor.fengche.marketing.adapter;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Mass;
import com.lanvitor.fengche.marketing.widget.GlobalPanelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Desription: 图文分析适配器
 */
public class GraphicAnalysisAdapter extends FCAdapter<Mass> {

    public GraphicAnalysisAdapter(List<Mass> data) {
        super(R.layout.item_fair_graphic_analysis, data);
    }

    @Override
    protected void bindData(FCViewHolder helper, Mass item) {
        helper.setText(R.id.tv_article_title, item.getTitle());
        helper.setText(R.id.tv_article_time, item.getRefDate());

        // Always exactly four strings, in the order received, unique reader, read views,
        // collections, which is how the panel receives them by position.
        List<String> itemCountList = new ArrayList<>(4);
        // When this flag is set, every counter shows "-" instead of a number.
        if (item.isTodaySendFlag()) {
            itemCountList.add("-");
            itemCountList.add("-");
            itemCountList.add("-");
            itemCountList.add("-");
        } else {
            // Appending "" turns each number into its decimal text, for example 120 becomes "120".
            itemCountList.add(item.getReviceNum() + "");
            itemCountList.add(item.getReadUv() + "");
            itemCountList.add(item.getReadPv() + "");
            itemCountList.add(item.getCollectNum() + "");
        }
        GlobalPanelView globalPanelView = (GlobalPanelView) helper.getView(R.id.gpv_data_panel);
        globalPanelView.updateItemCount(itemCountList);

        helper.addOnClickListener(R.id.lay_article_container);
    }
}
