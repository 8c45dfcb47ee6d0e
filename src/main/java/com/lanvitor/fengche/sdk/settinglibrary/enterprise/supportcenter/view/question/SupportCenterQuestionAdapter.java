/*
 * Lists help questions by title in a RecyclerView, backed by an internal list that setData
 * replaces in full before redrawing every row. When a search keyword is set, each title is passed
 * through SearchViewUtils.getColorfulText with a color read once per row holder; otherwise the
 * plain title is shown. A tap on a row hands its SupportCenterQuestionInfo to the registered
 * OnItemClickListener2.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.question;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.SupportCenterQuestionInfo;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.SearchViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 功能描述: 常见问题
 *
 */
public class SupportCenterQuestionAdapter extends RecyclerView.Adapter<SupportCenterQuestionAdapter.QuestionViewHolder> {
    /**
     * Owned by the adapter: callers' lists are copied in with addAll and are not kept.
     */
    private final List<SupportCenterQuestionInfo> data = new ArrayList<>();
    private OnItemClickListener2 itemClickListener;

    // 搜索功能 ---> 搜索关键字
    private String searchKeyword;

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Stores the keyword, then loads the rows. A null keyword turns highlighting off. The keyword
     * stays in effect for later setData(list) calls until it is replaced here.
     */
    public void setData(@Nullable String searchKeyword, @Nullable List<SupportCenterQuestionInfo> data) {
        this.searchKeyword = searchKeyword;
        setData(data);
    }

    /**
     * A null list clears the rows instead of failing.
     */
    public void setData(@Nullable List<SupportCenterQuestionInfo> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, so a caller that keeps it or passes it on should copy it.
     */
    public List<SupportCenterQuestionInfo> getData() {
        return data;
    }

    public void setOnItemCilckListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    interface OnItemClickListener2{
        void onClick(@NonNull SupportCenterQuestionInfo info);
    }

    class QuestionViewHolder extends RecyclerView.ViewHolder{
        private TextView titleView;
        private int highlightColor;

        QuestionViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_item_support_center_question, parent, false));
            titleView = (TextView) itemView.findViewById(R.id.tv_content);

            highlightColor = ContextCompat.getColor(itemView.getContext(), R.color.setting_base_fc_c1);
        }

        /**
         * The click listener is set on every bind, so a recycled row reports the question it shows
         * now. itemClickListener is read at click time, so a listener registered after binding
         * still takes effect.
         */
        void bind(final SupportCenterQuestionInfo info) {
            if (info == null) {
                return;
            }

            titleView.setText(searchKeyword == null ?
                    info.getTitle() : SearchViewUtils.getColorfulText(info.getTitle(), searchKeyword, highlightColor));

            itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onClick(info);
                    }
                }
            }));
        }
    }
}
