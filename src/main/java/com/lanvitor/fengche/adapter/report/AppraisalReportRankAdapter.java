/*
 * Shows a ranked list in a RecyclerView where position 0 is a header row with four sortable value
 * columns. Later positions are ranked rows with an avatar, a rank badge or number, a name and four
 * value texts. Callers fill items with addItems and addHeaderItem, and record the current sort
 * column and direction with setIsDown; the header reads that state when it is bound to colour its
 * arrow icons. Tapping a header column posts a RefreshRankItemEvent with the column index 0 to 3.
 * CompratorByValue orders Items numerically by the same column index.
 */
package com.lanvitor.fengche.adapter.report;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.report.RefreshRankItemEvent;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Acts as its own click listener, but the listener is installed only on the four column layouts of
 * the header at position 0.
 */
public class AppraisalReportRankAdapter extends RecyclerView.Adapter<AppraisalReportRankAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Index 0 holds the header item and indexes from 1 on hold the ranked rows, so a row's
     * position equals its displayed rank.
     */
    private List<Item> items = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Rows with an even position, including the header at 0, use evenRowColor; rows with an odd
     * position use oddRowColor.
     */
    private int evenRowColor;
    private int oddRowColor;
    /**
     * highlightColor and dimColor are the two text colours for the sort arrows; highlightIconPair
     * decides which arrow gets which.
     */
    private int highlightColor;
    private int dimColor;

    /**
     * Index of the sorted column, 0 to 3, as used in onClick and CompratorByValue. The starting
     * value -1 matches no column, so the header arrows keep their existing colours until setIsDown
     * stores a valid index.
     */
    private int sortIndex = -1;
    private boolean isDown;

    public AppraisalReportRankAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        this.evenRowColor = ContextCompat.getColor(context, R.color.base_fc_c10);
        this.oddRowColor = ContextCompat.getColor(context, R.color.base_fc_c11);
        this.highlightColor = ContextCompat.getColor(context, R.color.base_fc_c6);
        this.dimColor = ContextCompat.getColor(context,  R.color.base_fc_c1);
    }

    /**
     * Replaces the whole list but does not notify the RecyclerView, so the new rows appear only
     * after a later notify, such as the one addHeaderItem makes. The elements are added into this
     * adapter's own list, so later adds or removes on the passed list are not seen.
     */
    public void addItems(List<Item> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    /**
     * Inserts at index 0, shifting every ranked row down by one, and refreshes all rows. Each call
     * adds another item at the front, and only the newest one sits in the header slot.
     */
    public void addHeaderItem(Item item) {
        this.items.add(0, item);
        notifyDataSetChanged();
    }

    /**
     * Stores the sort state without notifying; the header picks it up the next time position 0 is
     * bound.
     */
    public void setIsDown(int sortIndex, boolean isDown) {
        this.sortIndex = sortIndex;
        this.isDown = isDown;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means layout parameters declared on the layout's root are
        // not applied.
        View view = inflater.inflate(R.layout.adapter_appraisal_report_rank_part, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Guards against a position past the end of items; the holder then keeps showing whatever
        // it last displayed.
        if (items.size() <= position) {
            return;
        }

        // The header shows no rank badge, number or avatar. It shows its arrow layouts, and each
        // column layout becomes clickable to change the sort.
        if (position == 0) {
            holder.numberTxt.setVisibility(View.GONE);
            holder.numberImg.setVisibility(View.GONE);
            holder.userinfoImage.setVisibility(View.GONE);
            setIconLayoutVisibility(holder, false);

            resetLabelIcons(holder, sortIndex, isDown);

            // Listeners are wrapped through Zeus.newEventDelegate and end up in onClick, which
            // dispatches on the view id. They are set only on the header and are cleared when a
            // recycled holder is rebound as a normal row.
            holder.pingguLayout.setOnClickListener(Zeus.newEventDelegate(this));
            holder.caigouLayout.setOnClickListener(Zeus.newEventDelegate(this));
            holder.mubiaoLayout.setOnClickListener(Zeus.newEventDelegate(this));
            holder.zhanbaiLayout.setOnClickListener(Zeus.newEventDelegate(this));
        } else {
            // For a ranked row, passing true makes the arrow layouts INVISIBLE, so they keep their
            // space in the layout. The column layouts also lose any click listener left by a
            // recycled header holder.
            setIconLayoutVisibility(holder, true);
            holder.pingguLayout.setOnClickListener(null);
            holder.caigouLayout.setOnClickListener(null);
            holder.mubiaoLayout.setOnClickListener(null);
            holder.zhanbaiLayout.setOnClickListener(null);

            // Makes the avatar a circle by changing the hierarchy's current rounding params and
            // setting them back.
            RoundingParams roundingPrams = holder.userinfoImage.getHierarchy().getRoundingParams();
            roundingPrams.setRoundAsCircle(true);
            holder.userinfoImage.getHierarchy().setRoundingParams(roundingPrams);
            holder.userinfoImage.setImageURI(Uri.parse(items.get(position).mpath));
            // Made visible again because a holder last used for the header had the avatar GONE.
            holder.userinfoImage.setVisibility(View.VISIBLE);
            // Positions 1 to 3 show a badge image instead of a number: 1 gets numberone, 2
            // numbertwo and 3 numberthree. From 4 on, the position itself is shown as text, so
            // position 7 shows "7".
            if (position <= 3) {
                holder.numberTxt.setVisibility(View.GONE);
                holder.numberImg.setVisibility(View.VISIBLE);
                int back = position == 1 ? R.drawable.numberone :
                        position == 2 ? R.drawable.numbertwo : R.drawable.numberthree;
                holder.numberImg.setBackgroundResource(back);
            } else {
                holder.numberTxt.setVisibility(View.VISIBLE);
                holder.numberTxt.setText(position + "");
                holder.numberImg.setVisibility(View.GONE);
            }
        }

        // Also runs for the header, so the header item's name and four strings fill the same text
        // views as a ranked row.
        bindLabels(holder, position);

        // For example, the header (0) and rank 2 get evenRowColor, while ranks 1 and 3 get
        // oddRowColor.
        holder.rankItem.setBackgroundColor(position % 2 == 0 ? evenRowColor : oddRowColor);
    }

    /**
     * Passing true sets all four arrow layouts INVISIBLE and false sets them VISIBLE; the header
     * passes false and ranked rows pass true.
     */
    private void setIconLayoutVisibility(ViewHolder holder, boolean visible) {
        holder.pingguIconLayout.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        holder.caigouIconLayout.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        holder.mubiaoIconLayout.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        holder.zhanbaiIconLayout.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The position must be within items, which onBindViewHolder checks before calling this.
     */
    private void bindLabels(ViewHolder holder, int position) {
        holder.userinfoName.setText(items.get(position).mname);
        holder.pingguLabelTxt.setText(items.get(position).mpinggu);
        holder.caigouLabelTxt.setText(items.get(position).mcaigou);
        holder.mubiaoLabelTxt.setText(items.get(position).mmubiao);
        holder.zhanbaiLabelTxt.setText(items.get(position).mzhanbai);
    }

    /**
     * Indexes 0 to 3 select pinggu, caigou, mubiao and zhanbai: the selected pair is coloured by
     * direction and the other three pairs are reset. Any other index, such as the initial -1,
     * changes nothing. Example: sortIndex 2 with isDown true resets pinggu, caigou and zhanbai,
     * then gives mubiao's up arrow highlightColor and its down arrow dimColor.
     */
    public void resetLabelIcons(ViewHolder holder, int sortIndex, boolean isDown) {
        if (sortIndex == 0) {
            resetIconPair(holder.caigouIconUp, holder.caigouIconDown);
            resetIconPair(holder.mubiaoIconUp, holder.mubiaoIconDown);
            resetIconPair(holder.zhanbaiIconUp, holder.zhanbaiIconDown);
            highlightIconPair(holder.pingguIconUp, holder.pingguIconDown, isDown);
        }

        if (sortIndex == 1) {
            resetIconPair(holder.pingguIconUp, holder.pingguIconDown);
            resetIconPair(holder.mubiaoIconUp, holder.mubiaoIconDown);
            resetIconPair(holder.zhanbaiIconUp, holder.zhanbaiIconDown);
            highlightIconPair(holder.caigouIconUp, holder.caigouIconDown, isDown);
        }

        if (sortIndex == 2) {
            resetIconPair(holder.caigouIconUp, holder.caigouIconDown);
            resetIconPair(holder.pingguIconUp, holder.pingguIconDown);
            resetIconPair(holder.zhanbaiIconUp, holder.zhanbaiIconDown);
            highlightIconPair(holder.mubiaoIconUp, holder.mubiaoIconDown, isDown);
        }

        if (sortIndex == 3) {
            resetIconPair(holder.caigouIconUp, holder.caigouIconDown);
            resetIconPair(holder.mubiaoIconUp, holder.mubiaoIconDown);
            resetIconPair(holder.pingguIconUp, holder.pingguIconDown);
            highlightIconPair(holder.zhanbaiIconUp, holder.zhanbaiIconDown, isDown);
        }
    }

    /**
     * Gives both arrows highlightColor, so only the selected column has an arrow in dimColor.
     */
    private void resetIconPair(IconTextView iconTextViewUp, IconTextView iconTextViewDown) {
        iconTextViewUp.setTextColor(highlightColor);
        iconTextViewDown.setTextColor(highlightColor);
    }

    /**
     * Exactly one arrow of the pair gets dimColor: the down arrow when isDown is true, the up
     * arrow otherwise.
     */
    private void highlightIconPair(IconTextView iconTextViewUp, IconTextView iconTextViewDown, boolean isDown) {
        if (isDown) {
            iconTextViewUp.setTextColor(highlightColor);
            iconTextViewDown.setTextColor(dimColor);
        } else {
            iconTextViewUp.setTextColor(dimColor);
            iconTextViewDown.setTextColor(highlightColor);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Fields are package-private so the binding class in this package can assign them directly;
     * ButterKnife.bind in the constructor fills every one.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adapter_appraisal_report_rank_item)
        LinearLayout rankItem;   //排名item
        @BindView(R.id.adapter_appraisal_report_rank_number_txt)
        TextView numberTxt;      //序号
        @BindView(R.id.adapter_appraisal_report_rank_number_img)
        ImageView numberImg;     //排名前3
        @BindView(R.id.adapter_appraisal_report_rank_userinfo_image)
        SimpleDraweeView userinfoImage;   //头像
        @BindView(R.id.adapter_appraisal_report_rank_userinfo_name)
        TextView userinfoName;   //姓名

        @BindView(R.id.adpter_appraisal_report_rank_pinggu_icon_up)
        IconTextView pingguIconUp;        //评估
        @BindView(R.id.adpter_appraisal_report_rank_pinggu_icon_down)
        IconTextView pingguIconDown;      //评估
        @BindView(R.id.adpter_appraisal_report_rank_pinggu_icon_layout)
        LinearLayout pingguIconLayout;    //评估
        @BindView(R.id.adpter_appraisal_report_rank_pinggu_label_txt)
        TextView pingguLabelTxt;          //评估
        @BindView(R.id.adpter_appraisal_report_rank_pinggu_layout)
        RelativeLayout pingguLayout;      //评估

        @BindView(R.id.adpter_appraisal_report_rank_caigou_icon_up)
        IconTextView caigouIconUp;      //采购
        @BindView(R.id.adpter_appraisal_report_rank_caigou_icon_down)
        IconTextView caigouIconDown;    //采购
        @BindView(R.id.adpter_appraisal_report_rank_caigou_icon_layout)
        LinearLayout caigouIconLayout;  //采购
        @BindView(R.id.adpter_appraisal_report_rank_caigou_label_txt)
        TextView caigouLabelTxt;      //采购
        @BindView(R.id.adpter_appraisal_report_rank_caigou_layout)
        RelativeLayout caigouLayout;  //采购

        @BindView(R.id.adpter_appraisal_report_rank_mubiao_icon_up)
        IconTextView mubiaoIconUp;      //目标
        @BindView(R.id.adpter_appraisal_report_rank_mubiao_icon_down)
        IconTextView mubiaoIconDown;    //目标
        @BindView(R.id.adpter_appraisal_report_rank_mubiao_icon_layout)
        LinearLayout mubiaoIconLayout;  //目标
        @BindView(R.id.adpter_appraisal_report_rank_mubiao_label_txt)
        TextView mubiaoLabelTxt;      //目标
        @BindView(R.id.adpter_appraisal_report_rank_mubiao_layout)
        RelativeLayout mubiaoLayout;  //目标

        @BindView(R.id.adpter_appraisal_report_rank_zhanbai_icon_up)
        IconTextView zhanbaiIconUp;      //展败
        @BindView(R.id.adpter_appraisal_report_rank_zhanbai_icon_down)
        IconTextView zhanbaiIconDown;    //展败
        @BindView(R.id.adpter_appraisal_report_rank_zhanbai_icon_layout)
        LinearLayout zhanbaiIconLayout;  //展败
        @BindView(R.id.adpter_appraisal_report_rank_zhanbai_label_txt)
        TextView zhanbaiLabelTxt;      //展败
        @BindView(R.id.adpter_appraisal_report_rank_zhanbai_layout)
        RelativeLayout zhanbaiLayout;  //展败

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One row's data. The four value strings are displayed as they are, and for sorting each must
     * be empty, null or a number that BigDecimal can parse.
     */
    public static class Item {
        public String mpath;            //头像
        public String mname;            //姓名
        public String mpinggu;
        public String mcaigou;
        public String mmubiao;
        public String mzhanbai;

        public Item(String path, String name, String pinggu, String caigou, String mubiao, String zhanbai) {
            this.mpath = path;
            this.mname = name;
            this.mpinggu = pinggu;
            this.mcaigou = caigou;
            this.mmubiao = mubiao;
            this.mzhanbai = zhanbai;
        }
    }

    /**
     * Orders Items by one value column, using the same 0 to 3 indexes as sortIndex and the header
     * click events. Any other column value makes every pair compare equal.
     */
    public static class CompratorByValue implements Comparator<Item> {
        private int column;
        private boolean descending;

        public CompratorByValue(int column, boolean descending) {
            this.column = column;
            this.descending = descending;
        }

        @Override
        public int compare(Item first, Item second) {
            if (column == 0) {
                return compareByPinggu(first, second);
            }

            if (column == 1) {
                return compareByCaigou(first, second);
            }

            if (column == 2) {
                return compareByMubiao(first, second);
            }

            if (column == 3) {
                return compareByZhanbai(first, second);
            }

            return 0;
        }

        /**
         * Empty or null values go first when ascending and last when descending, and two empty
         * values compare equal. Two non-empty values compare numerically, so "9.5" sorts before
         * "10" when ascending, and "1.0" equals "1.00" because BigDecimal.compareTo ignores scale.
         * A non-numeric string makes the BigDecimal constructor throw NumberFormatException out of
         * the sort.
         */
        private int compareByPinggu(Item first, Item second) {
            if (TextUtils.isEmpty(first.mpinggu) && !TextUtils.isEmpty(second.mpinggu)) {
                return descending ? 1 : -1;
            }

            if (!TextUtils.isEmpty(first.mpinggu) && TextUtils.isEmpty(second.mpinggu)) {
                return descending ? -1 : 1;
            }

            // Descending order swaps the two operands rather than negating the result.
            if (!TextUtils.isEmpty(first.mpinggu) && !TextUtils.isEmpty(second.mpinggu)) {
                if (descending) {
                    return new BigDecimal(second.mpinggu).compareTo(new BigDecimal(first.mpinggu));
                }

                return new BigDecimal(first.mpinggu).compareTo(new BigDecimal(second.mpinggu));
            }

            return 0;
        }

        /**
         * Same rules as compareByPinggu, applied to mcaigou.
         */
        private int compareByCaigou(Item first, Item second) {
            if (TextUtils.isEmpty(first.mcaigou) && !TextUtils.isEmpty(second.mcaigou)) {
                return descending ? 1 : -1;
            }

            if (!TextUtils.isEmpty(first.mcaigou) && TextUtils.isEmpty(second.mcaigou)) {
                return descending ? -1 : 1;
            }

            if (!TextUtils.isEmpty(first.mcaigou) && !TextUtils.isEmpty(second.mcaigou)) {
                if (descending) {
                    return new BigDecimal(second.mcaigou).compareTo(new BigDecimal(first.mcaigou));
                }

                return new BigDecimal(first.mcaigou).compareTo(new BigDecimal(second.mcaigou));
            }

            return 0;
        }

        /**
         * Same rules as compareByPinggu, applied to mmubiao.
         */
        private int compareByMubiao(Item first, Item second) {
            if (TextUtils.isEmpty(first.mmubiao) && !TextUtils.isEmpty(second.mmubiao)) {
                return descending ? 1 : -1;
            }

            if (!TextUtils.isEmpty(first.mmubiao) && TextUtils.isEmpty(second.mmubiao)) {
                return descending ? -1 : 1;
            }

            if (!TextUtils.isEmpty(first.mmubiao) && !TextUtils.isEmpty(second.mmubiao)) {
                if (descending) {
                    return new BigDecimal(second.mmubiao).compareTo(new BigDecimal(first.mmubiao));
                }

                return new BigDecimal(first.mmubiao).compareTo(new BigDecimal(second.mmubiao));
            }

            return 0;
        }

        /**
         * Same rules as compareByPinggu, applied to mzhanbai.
         */
        private int compareByZhanbai(Item first, Item second) {
            if (TextUtils.isEmpty(first.mzhanbai) && !TextUtils.isEmpty(second.mzhanbai)) {
                return descending ? 1 : -1;
            }

            if (!TextUtils.isEmpty(first.mzhanbai) && TextUtils.isEmpty(second.mzhanbai)) {
                return descending ? -1 : 1;
            }

            if (!TextUtils.isEmpty(first.mzhanbai) && !TextUtils.isEmpty(second.mzhanbai)) {
                if (descending) {
                    return new BigDecimal(second.mzhanbai).compareTo(new BigDecimal(first.mzhanbai));
                }

                return new BigDecimal(first.mzhanbai).compareTo(new BigDecimal(second.mzhanbai));
            }

            return 0;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.adpter_appraisal_report_rank_pinggu_layout:
                EventBus.getDefault().post(new RefreshRankItemEvent(0));
                break;

            case R.id.adpter_appraisal_report_rank_caigou_layout:
                EventBus.getDefault().post(new RefreshRankItemEvent(1));
                break;

            case R.id.adpter_appraisal_report_rank_mubiao_layout:
                EventBus.getDefault().post(new RefreshRankItemEvent(2));
                break;

            case R.id.adpter_appraisal_report_rank_zhanbai_layout:
                EventBus.getDefault().post(new RefreshRankItemEvent(3));
                break;

            // Ids other than the four column layouts are ignored.
            default:
                break;
        }
    }
}
