package com.lanvitor.fengche.ui.activity.findcar.salenote;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.carunion.adapter.BaseUnionAdapter;
import com.lanvitor.fengche.model.findcar.CarNoteEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A car's viewing notes: a leading row with the total number of notes, one row per note, and the
 * loading row while more pages may follow.
 */
public class NewCarNoteListAdapter extends BaseUnionAdapter<RecyclerView.ViewHolder, CarNoteEntity.CarNoteBean> {

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("M月d日 HH:mm", Locale.CHINA);
    private int totalNums;

    public NewCarNoteListAdapter(Context context) {
        super(context, false);
    }

    public void setTotalNums(int totalNums) {
        this.totalNums = totalNums;
        notifyItemChanged(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER_ITEM) {
            return new CountViewHolder(mLayoutInflater.inflate(R.layout.item_sale_note_count, parent, false));
        }
        if (viewType == TYPE_PROGRESS_ITEM) {
            return new ProgressViewHolder(mLayoutInflater.inflate(R.layout.fcwidget_progress_loading, parent, false));
        }
        return new NoteViewHolder(mLayoutInflater.inflate(R.layout.item_sale_note, parent, false));
    }

    @Override
    public void setDataList(List<CarNoteEntity.CarNoteBean> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public void addAllDataToList(List<CarNoteEntity.CarNoteBean> dataList) {
        if (dataList != null && dataList.size() > 0) {
            int start = mDataList.size() + 1;
            mDataList.addAll(dataList);
            notifyItemRangeInserted(start, dataList.size());
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER_ITEM;
        }
        if (mIsLoadingMoreProgressEnable && position == mDataList.size() + 1) {
            return TYPE_PROGRESS_ITEM;
        }
        return TYPE_BASE_INFO_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CountViewHolder) {
            ((CountViewHolder) holder).count.setText(String.format(Locale.CHINA, "共%d条带看记录", totalNums));
        } else if (holder instanceof NoteViewHolder) {
            CarNoteEntity.CarNoteBean note = mDataList.get(position - 1);
            NoteViewHolder noteHolder = (NoteViewHolder) holder;
            noteHolder.time.setText(dateFormat.format(new Date(note.getDateCreate())));
            noteHolder.people.setText((TextUtils.isEmpty(note.getSalerName()) ? "" : String.format("销售: %s   ", note.getSalerName()))
                    + (TextUtils.isEmpty(note.getUserName()) ? "客户:无姓名" : "客户:" + note.getUserName()));
            noteHolder.remark.setText(note.getRemark());
        }
    }

    static class CountViewHolder extends RecyclerView.ViewHolder {
        final TextView count;

        CountViewHolder(View itemView) {
            super(itemView);
            count = (TextView) itemView.findViewById(R.id.tv_sale_note_count);
        }
    }

    static class NoteViewHolder extends RecyclerView.ViewHolder {
        final TextView time;
        final TextView people;
        final TextView remark;

        NoteViewHolder(View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.tv_sale_note_time);
            people = (TextView) itemView.findViewById(R.id.tv_sale_note_people);
            remark = (TextView) itemView.findViewById(R.id.tv_sale_note_remark);
        }
    }
}
