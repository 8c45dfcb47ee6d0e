/*
 * Lists mass-sent articles with their reading figures and, when loading-more is enabled, one
 * trailing progress row. View type 256 is an article row and 272 the progress row, and
 * getItemCount and getItemViewType agree that the extra slot sits at index mDataList.size().
 * Tapping an article opens GraphicAnalysisDetailActivity with that article's report list as a
 * parcelable extra.
 */
package com.lanvitor.fengche.marketing.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.carunion.adapter.BaseUnionAdapter;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Mass;
import com.lanvitor.fengche.marketing.view.activity.GraphicAnalysisDetailActivity;
import com.lanvitor.fengche.marketing.widget.GlobalPanelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 图文分析
 */

public class GraphicAnalysisProAdapter extends BaseUnionAdapter<RecyclerView.ViewHolder, Mass> {

    public GraphicAnalysisProAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the two handled, and getItemViewType here yields
        // only those two.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 256) {
            View view = mLayoutInflater.inflate(R.layout.item_fair_graphic_analysis, parent, false);
            viewHolder = new GraphicAnalysisViewHolder(view);
        } else if (viewType == 272) {
            View view = mLayoutInflater.inflate(R.layout.baselib_loading_more, parent, false);
            viewHolder = new ProgressViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void setDataList(List list) {
        // Replaces the data instead of appending to it. A null list leaves the adapter empty, and
        // the full notify rebinds everything.
        mDataList.clear();
        if (list != null) {
            mDataList.addAll(list);
        }

        notifyDataSetChanged();
    }

    @Override
    public void addAllDataToList(List<Mass> data) {
        super.addAllDataToList(data);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Progress rows get no binding; only article rows are filled and made clickable.
        if (getItemViewType(position) == 256) {
            GraphicAnalysisViewHolder mViewHolder = (GraphicAnalysisViewHolder) holder;
            Mass massItem = getItemData(position);
            mViewHolder.bindMass(massItem);

            mViewHolder.mLayArticleContainer.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GraphicAnalysisDetailActivity.class);
                    // Reads the article at the bound position from mDataList again and sends its
                    // reports under the key mass_history_report. The raw ArrayList cast requires
                    // the report list to be an ArrayList of parcelables.
                    intent.putParcelableArrayListExtra("mass_history_report", (ArrayList) mDataList.get(position).getReport());
                    mContext.startActivity(intent);
                }
            }));
        }


    }

    @Override
    public int getItemViewType(int position) {
        // With loading-more on and 10 articles, positions 0 to 9 are articles and position 10 is
        // the progress row.
        if (mIsLoadingMoreProgressEnable && position == mDataList.size()) {
            return 272;
        }
        return 256;
    }

    @Override
    public int getItemCount() {
        if (mIsLoadingMoreProgressEnable) {
            // One more than the data size, to make room for the progress row.
            return mDataList.size() + 1;
        }
        return mDataList.size();
    }

    static class GraphicAnalysisViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lay_article_container)
        RelativeLayout mLayArticleContainer;
        @BindView(R.id.tv_article_title)
        TextView mTvArticleTitle;
        @BindView(R.id.tv_article_time)
        TextView mTvArticleTime;
        @BindView(R.id.gpv_data_panel)
        GlobalPanelView mGpvDataPanel;

        public GraphicAnalysisViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields from itemView through the matching
            // ViewBinding class.
            ButterKnife.bind(this, itemView);
        }

        void bindMass(Mass massItem) {
            mTvArticleTitle.setText(massItem.getTitle());
            mTvArticleTime.setText(massItem.getRefDate());

            List<String> dataSet = new ArrayList<>(4);
            // Articles flagged as sent today show a dash in all four figures instead of numbers.
            if (massItem.isTodaySendFlag()) {
                dataSet.add("-");
                dataSet.add("-");
                dataSet.add("-");
                dataSet.add("-");
            } else {
                // The panel order is fixed: getReviceNum first, then the read UV, read PV and
                // collect counts.
                dataSet.add("" + massItem.getReviceNum());
                dataSet.add("" + massItem.getReadUv());
                dataSet.add("" + massItem.getReadPv());
                dataSet.add("" + massItem.getCollectNum());
            }
            mGpvDataPanel.updateItemCount(dataSet);
        }
    }
}
