/*
 * Lists job titles from JobModel entries, one row each, and hides the divider line under the final
 * row.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.perInfo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.JobModel;

import java.util.ArrayList;
import java.util.List;

public class SelectJobAdapter extends BaseAdapter {

    private List<JobModel> jobs = new ArrayList<>();
    /**
     * Keeps the caller's list rather than copying it. A caller that later adds to that list and
     * calls notifyDataSetChanged sees the new rows, and SelectJobFullScreenPopWindow relies on
     * this.
     */
    public SelectJobAdapter(List<JobModel> jobs) {
        this.jobs = jobs;
    }

    @Override
    public int getCount() {
        return jobs.size();
    }

    @Override
    public Object getItem(int position) {
        return jobs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A holder is inflated and tagged only for new rows; recycled rows reuse the holder stored
        // in their tag.
        JobViewHolder jobViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()
                    ).inflate(R.layout.setting_perinfo_item_user_job, parent, false);
            jobViewHolder = new JobViewHolder(convertView);
            convertView.setTag(jobViewHolder);
        } else {
            jobViewHolder = (JobViewHolder) convertView.getTag();
        }
        JobModel job = jobs.get(position);
        jobViewHolder.nameView.setText(job.name);
        // 最后一个不要分隔线
        if (position == getCount() - 1) {
            jobViewHolder.lineView.setVisibility(View.GONE);
        } else {
            // The divider is made visible again here because a recycled row may have been the last
            // row before.
            jobViewHolder.lineView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * The row layout must contain android.R.id.text1 as a TextView and a view with the id line.
     */
    class JobViewHolder {
        TextView nameView;
        View lineView;

        public JobViewHolder(View convertView) {
            nameView = (TextView) convertView.findViewById(android.R.id.text1);
            lineView = convertView.findViewById(R.id.line);
        }
    }
}
