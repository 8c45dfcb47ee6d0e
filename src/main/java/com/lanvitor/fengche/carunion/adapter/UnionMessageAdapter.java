/*
 * Lists union notification messages, each as one card whose title, status label, buttons and store
 * details depend on the message type, with an optional loading row after the last message.
 * onBindViewHolder works out whether a row is the final message and passes that flag with the row
 * index to the holder. The holder first resets every view to a default and then renders the type.
 * Pressing refuse or accept posts an OptionUnionMessageEvent on the default EventBus with the row
 * index, message id and an event code, leaving the response to subscribers.
 */
package com.lanvitor.fengche.carunion.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.carunion.entitys.OptionUnionMessageEvent;
import com.lanvitor.fengche.carunion.entitys.UnionMessageEntity;
import com.lanvitor.fengche.carunion.ui.UnionStoreInfoItem;

import de.greenrobot.event.EventBus;

import java.util.List;

public class UnionMessageAdapter extends BaseUnionAdapter<RecyclerView.ViewHolder, UnionMessageEntity.Data> {

    //根基type增加相应的value字段
    private static final String stateTexts[] = {"联盟申请待处理", "联盟申请已拒绝", "联盟申请已接受", "申请被通过", "申请被拒绝", "解除联盟"};

    public UnionMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // 256 is a message row and 272 the loading row; getItemViewType returns only these two.
        if (viewType == 256) {
            View view = mLayoutInflater.inflate(R.layout.item_union_message_type_apply, parent, false);
            viewHolder = new UnionMessageViewHolder(view);
        } else if (viewType == 272) {
            View view = mLayoutInflater.inflate(R.layout.fcwidget_progress_loading, parent, false);
            viewHolder = new ProgressViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void setDataList(List<UnionMessageEntity.Data> mDataList) {
        // Replaces rather than appends; the adapter keeps its own list holding the given entries.
        this.mDataList.clear();
        this.mDataList.addAll(mDataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 messages and loading enabled, position 4 is the loading row; otherwise every
        // position is a message.
        if (mIsLoadingMoreProgressEnable && position == mDataList.size()) {
            return 272;
        }
        return 256;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 256) {
            UnionMessageEntity.Data entity = mDataList.get(position);
            // Only the final message of a list with no loading row counts as last, e.g. with 3
            // messages and loading off, row 2 gets the bottom margin; with loading on, no row
            // does.
            boolean isLast = !mIsLoadingMoreProgressEnable && position == (mDataList.size() - 1);
            ((UnionMessageViewHolder) holder).bind(entity, position, isLast);
        }
    }

    static class UnionMessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_union_message_time)
        TextView mTvUnionMessageTime;
        @BindView(R.id.tv_union_message_title)
        TextView mTvUnionMessageTitle;
        @BindView(R.id.tv_union_message_info)
        TextView mTvUnionMessageInfo;
        @BindView(R.id.tv_union_message_benefit)
        TextView mTvUnionMessageBenefit;
        @BindView(R.id.btn_message_refuse)
        Button mBtnMessageRefuse;
        @BindView(R.id.btn_message_accept)
        Button mBtnMessageAccept;
        @BindView(R.id.tv_message_state)
        TextView mTvMessageState;
        @BindView(R.id.ll_message_state)
        LinearLayout mLlMessageState;
        @BindView(R.id.uii_union_item_store_info)
        UnionStoreInfoItem mUiiUnionInfoItem;
        @BindView(R.id.id_view_bottom_margin)
        View mMarginView;

        /**
         * Row index and entry from the latest bind, read by onClickEventAction when a button is
         * pressed.
         */
        private int position;
        private UnionMessageEntity.Data data;

        public UnionMessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(UnionMessageEntity.Data entity, int position, boolean isLastElement) {
            // Holders are reused across types, so defaults are restored first; otherwise views
            // hidden for a type 4 row would stay hidden when the holder is reused for a type 1
            // row.
            resetViews();
            this.position = position;
            data = entity;
            renderState(entity.getType(), isLastElement);
        }

        /**
         * 根据返回类型，显示联盟通知的内容
         */
        private void renderState(int type, boolean isLastElement) {
            mTvUnionMessageTime.setText(data.getDateCreate());
            // The title is picked by type minus one, so type 1 reads the first entry of stateTexts
            // and type 6 the last.
            mTvUnionMessageTitle.setText(stateTexts[data.getType() - 1]);
            mTvUnionMessageInfo.setText(data.getContent());
            mUiiUnionInfoItem.setStoreInfo(data.getShopInfoDto());
            // Only turns the margin on; resetViews has already hidden it for every other row.
            if (isLastElement) {
                mMarginView.setVisibility(View.VISIBLE);
            }

            // Types 1 to 3 keep the state container and benefit text from resetViews and only
            // switch between the two buttons and a status label; types 4 to 6 hide both.
            if (type == 1) { // 联盟申请待处理
                mTvMessageState.setVisibility(View.GONE);
                mBtnMessageRefuse.setVisibility(View.VISIBLE);
                mBtnMessageAccept.setVisibility(View.VISIBLE);
            } else if (type == 2) {// 联盟申请已拒绝
                mTvMessageState.setVisibility(View.VISIBLE);
                mTvMessageState.setText("已拒绝");
                mBtnMessageRefuse.setVisibility(View.GONE);
                mBtnMessageAccept.setVisibility(View.GONE);
            } else if (type == 3) {// 联盟申请已接受
                mTvMessageState.setVisibility(View.VISIBLE);
                mTvMessageState.setText("已接受");
                mBtnMessageRefuse.setVisibility(View.GONE);
                mBtnMessageAccept.setVisibility(View.GONE);
            } else if (type == 4) { // 申请被通过
                mLlMessageState.setVisibility(View.GONE);
                mTvUnionMessageBenefit.setVisibility(View.GONE);
            } else if (type == 5) { // 申请被拒绝,
                mLlMessageState.setVisibility(View.GONE);
                mTvUnionMessageBenefit.setVisibility(View.GONE);
            } else if (type == 6) { // 解除联盟
                mLlMessageState.setVisibility(View.GONE);
                mTvUnionMessageBenefit.setVisibility(View.GONE);
            }
        }

        /**
         * Restores the layout type 1 uses: buttons, state container and benefit text visible,
         * status label and margin hidden, the three text fields emptied.
         */
        private void resetViews() {
            mUiiUnionInfoItem.clearViewState();
            mMarginView.setVisibility(View.GONE);
            mTvMessageState.setVisibility(View.GONE);
            mBtnMessageRefuse.setVisibility(View.VISIBLE);
            mBtnMessageAccept.setVisibility(View.VISIBLE);
            mLlMessageState.setVisibility(View.VISIBLE);
            mTvUnionMessageBenefit.setVisibility(View.VISIBLE);
            clearText(mTvUnionMessageTime);
            clearText(mTvUnionMessageTitle);
            clearText(mTvUnionMessageInfo);
        }

        private void clearText(TextView textView) {
            textView.setText(null);
        }

        @OnClick({R.id.btn_message_refuse, R.id.btn_message_accept})
        public void onClickEventAction(View view) {
            // Refuse posts event type 272 and accept posts 16; any other id posts nothing, though
            // the event is still built.
            int eventType = view.getId();
            OptionUnionMessageEvent event = new OptionUnionMessageEvent();
            event.setItemPosition(this.position);
            event.setMessageId(data.getId());
            if (eventType == R.id.btn_message_refuse) {
                event.setEventType(272);
                EventBus.getDefault().post(event);
            } else if (eventType == R.id.btn_message_accept) {
                event.setEventType(16);
                EventBus.getDefault().post(event);
            }
        }
    }
}
