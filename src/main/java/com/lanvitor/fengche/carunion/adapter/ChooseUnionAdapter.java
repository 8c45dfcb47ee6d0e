/*
 * Lists union choices, always starting with a locally built "全部" entry whose code is empty,
 * followed by the given items. One row is marked selected by matching selectedUnionCode against
 * item codes, and tapping a row posts a UnionChooseEvent with that row's code and name on
 * EventBus.
 */
package com.lanvitor.fengche.carunion.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.carunion.entitys.UnionChooseEvent;
import com.lanvitor.fengche.carunion.entitys.UnionSelectEntity;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ChooseUnionAdapter extends BaseUnionAdapter<RecyclerView.ViewHolder, UnionSelectEntity.Data> {
    /**
     * -1 marks no row, 0 marks the first ("全部") row or a search that has not matched, and a value
     * above 0 is a match that later searches keep.
     */
    private int selectedIndex;
    private String selectedUnionCode;


    public ChooseUnionAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Resetting to 0 first lets updateSelectedIndex search again instead of keeping an older
     * match.
     */
    public void setCurrentSelectedUnionCode(String unionCode) {
        this.selectedUnionCode = unionCode;
        selectedIndex = 0;
        updateSelectedIndex(this.mDataList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_BASE_INFO_ITEM) {
            View view = mLayoutInflater.inflate(R.layout.item_view_choose_union_view, parent, false);
            viewHolder = new ChooseUnionViewHolder(view);
        } else if (viewType == TYPE_PROGRESS_ITEM) {
            View footView = mLayoutInflater.inflate(R.layout.fcwidget_progress_loading, parent, false);
            viewHolder = new BaseUnionAdapter.ProgressViewHolder(footView);
        }
        return viewHolder;
    }

    @Override
    protected void customConfigInfoItem(List<UnionSelectEntity.Data> mDataList) {
        updateSelectedIndex(mDataList);
    }

    /**
     * Searches this.mDataList, not the argument, so appended batches are matched against the whole
     * list. With code "B" and rows [全部, A, B] the result is 2; with a code not in the list it
     * stays 0 and the first row is marked.
     */
    private void updateSelectedIndex(List<UnionSelectEntity.Data> mDataList) {
        if (selectedIndex > 0) {
            return;
        }
        //未选择联盟公司时，不标记任何项
        if (TextUtils.isEmpty(selectedUnionCode)) {
            selectedIndex = -1;
            return;
        }
        for (int i = 0; i < this.mDataList.size(); i++) {
            if (TextUtils.equals(this.mDataList.get(i).getCode(), selectedUnionCode)) {
                selectedIndex = i;
                return;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The progress footer needs no binding.
        int itemType = getItemViewType(position);
        if (itemType == TYPE_BASE_INFO_ITEM) {
            ChooseUnionViewHolder infoViewHolder = (ChooseUnionViewHolder) holder;
            infoViewHolder.bind(mDataList.get(position), selectedIndex == position);
        }
    }

    @Override
    public void setDataList(List<UnionSelectEntity.Data> mDataList) {
        this.mDataList.clear();
        selectedIndex = 0;
        addAllOption();
        if (mDataList != null) {
            this.mDataList.addAll(mDataList);
            updateSelectedIndex(mDataList);
        }
        notifyDataSetChanged();
    }

    private void addAllOption() {
        UnionSelectEntity.Data data = new UnionSelectEntity.Data();
        data.setCity("默认");
        data.setName("全部");
        // This empty code is what the click event carries when this row is chosen.
        data.setCode("");
        mDataList.add(data);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer occupies the position just past the last item.
        if (mIsLoadingMoreProgressEnable && position == mDataList.size()) {
            return TYPE_PROGRESS_ITEM;
        }
        return TYPE_BASE_INFO_ITEM;
    }


    static class ChooseUnionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_union_location)
        TextView mTvUnionLocation;
        @BindView(R.id.tv_union_name)
        TextView mTvUnionName;
        @BindView(R.id.iv_union_selected)
        ImageView mIvUnionSelected;
        @BindView(R.id.ll_union_name)
        LinearLayout mLlUnionName;

        UnionSelectEntity.Data item;

        public ChooseUnionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * An empty city hides the location text; the item is kept so the click handler can read
         * its code and name.
         */
        public void bind(UnionSelectEntity.Data item, boolean isSelected) {
            if (TextUtils.isEmpty(item.getCity())) {
                mTvUnionLocation.setVisibility(View.GONE);
            } else {
                mTvUnionLocation.setText(item.getCity());
                mTvUnionLocation.setVisibility(View.VISIBLE);
            }
            if (isSelected) {
                mIvUnionSelected.setVisibility(View.VISIBLE);
            } else {
                mIvUnionSelected.setVisibility(View.GONE);
            }
            mTvUnionName.setText(item.getName());
            this.item = item;
        }

        @OnClick(R.id.ll_union_name)
        public void OnUnionClickAction(View v) {
            EventBus.getDefault().post(new UnionChooseEvent(item.getCode(), item.getName()));
        }
    }
}
