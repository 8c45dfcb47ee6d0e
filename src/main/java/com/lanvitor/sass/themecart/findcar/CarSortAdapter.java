/*
 * RecyclerView adapter listing the sort options of a car list and posting the chosen one on the
 * default EventBus. setListType picks parallel title and key arrays by list-type code and sets the
 * initially highlighted row. onBindViewHolder highlights the row at selectedPosition; a tap moves
 * the selection, redraws every row and posts a SortEvent carrying that row's key and title.
 * getDefaultSort reports the key a list starts with, independent of the current selection. Until
 * setListType assigns arrays the list shows no rows.
 */
package com.lanvitor.sass.themecart.findcar;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;
import com.lanvitor.sass.themecart.R;
import com.lanvitor.sass.themecart.constant.Constant;

import de.greenrobot.event.EventBus;

public class CarSortAdapter extends RecyclerView.Adapter<CarSortAdapter.SortViewHolder> {

    /**
     * Parallel arrays: index i of titles labels the key at index i of sortKeys, and both are
     * always replaced together.
     */
    private String[] titles, sortKeys;
    /**
     * The same SortEvent object is filled and posted on every tap rather than a new one each time.
     */
    private SortEvent sortEvent = new SortEvent();
    /**
     * -1 means nothing chosen yet. applyDefaultSelection writes only while it is -1, so a later
     * setListType keeps the old index: CAR_ASSESSMENT_ALL first sets 1, and a following
     * CAR_TYPE_ALL then highlights index 1, key priceUp.
     */
    private int selectedPosition = -1;

    /**
     * Both colors are resolved once from the constructor's context.
     */
    private final int selectedColor;
    private final int defaultColor;
    /**
     * Kept for getDefaultSort, which treats CAR_ASSESSMENT_ALL specially.
     */
    private String listType;

    public CarSortAdapter(Context context) {
        selectedColor = ContextCompat.getColor(context, R.color.orange);
        defaultColor = ContextCompat.getColor(context, R.color.black);
    }

    public void setListType(String listType) {
        setListType(listType, null);
    }

    public void setListType(String listType, String defaultSortCode) {
        this.listType = listType;
        // A null type leaves the previous titles and keys in place and also skips
        // defaultSortCode.
        if (listType == null) {
            return;
        }
        // A non-null type that matches no case also keeps the previous arrays and selection.
        switch (listType) {
            case Constant.CAR_TYPE_SELLING_UP:
                titles = new String[]{"在库天数最短", "在库天数最长", "标价最低", "标价最高", "车龄最短", "里程最少"};
                sortKeys = new String[]{"dayUp", "dayDown", "priceUp", "priceDown", "ageUp", "mileUp"};
                applyDefaultSelection(0);
                break;

            case Constant.CAR_TYPE_SELLING_DONW:
                titles = new String[]{"在库天数最短", "在库天数最长", "标价最低", "标价最高", "车龄最短", "里程最少"};
                sortKeys = new String[]{"dayUp", "dayDown", "priceUp", "priceDown", "ageUp", "mileUp"};
                applyDefaultSelection(0);
                break;

            case Constant.CAR_TYPE_SELLING_ZAISHOU:
                titles = new String[]{"在库天数最短", "在库天数最长", "标价最低", "标价最高", "车龄最短", "里程最少"};
                sortKeys = new String[]{"dayUp", "dayDown", "priceUp", "priceDown", "ageUp", "mileUp"};
                applyDefaultSelection(0);
                break;

            case Constant.CAR_TYPE_BOOKED:
                sortKeys = new String[]{"yudingUp", "dayUp", "dayDown", "priceUp", "priceDown", "ageUp", "mileUp"};
                titles = new String[]{"最近预订", "在库天数最短", "在库天数最长", "标价最低", "标价最高", "车龄最短", "里程最少"};
                applyDefaultSelection(0);
                break;

            case Constant.CAR_TYPE_SELLED:
                titles = new String[]{"最近成交", "在库天数最短", "在库天数最长", "标价最低", "标价最高", "车龄最短", "里程最少"};
                sortKeys = new String[]{"sellUp", "dayUp", "dayDown", "priceUp", "priceDown", "ageUp", "mileUp"};
                applyDefaultSelection(0);
                break;

            case Constant.CAR_TYPE_RETURN:
                titles = new String[]{"最近退货", "在库天数最短", "在库天数最长", "标价最低", "标价最高", "车龄最短", "里程最少"};
                sortKeys = new String[]{"actionDayDown", "dayUp", "dayDown", "priceUp", "priceDown", "ageUp", "mileUp"};
                applyDefaultSelection(0);
                break;

            case Constant.CAR_TYPE_CANCEL:
                titles = new String[]{"最近退库", "在库天数最短", "在库天数最长", "标价最低", "标价最高", "车龄最短", "里程最少"};
                sortKeys = new String[]{"actionDayDown", "dayUp", "dayDown", "priceUp", "priceDown", "ageUp", "mileUp"};
                applyDefaultSelection(0);
                break;

            case Constant.CAR_TYPE_ALL:
                titles = new String[]{"最新发布", "标价最低", "标价最高", "车龄最短", "里程最少"};
                sortKeys = new String[]{"updateUp", "priceUp", "priceDown", "ageUp", "mileUp"};
                applyDefaultSelection(0);
                break;

            case Constant.CAR_ASSESSMENT:
                titles = new String[]{"最新跟进", "最新创建"};
                sortKeys = new String[]{"updateUp",""};
                applyDefaultSelection(0);
                break;

            // Unlike every other case this starts on index 1, matching what getDefaultSort returns
            // for this type.
            case Constant.CAR_ASSESSMENT_ALL:
                titles = new String[]{"最新跟进", "最新创建"};
                sortKeys = new String[]{"updateUp",""};
                applyDefaultSelection(1);
                break;
        }
        // A matching code overrides the selection even if one was already set; no match leaves it
        // as it was. For example CAR_TYPE_ALL with "priceDown" selects index 2.
        if (defaultSortCode != null) {
            for (int index = 0; index < sortKeys.length; index++) {
                if (defaultSortCode.equals(sortKeys[index])) {
                    selectedPosition = index;
                    break;
                }
            }
        }
    }

    /**
     * Index 0 is used when the requested index is past the end, so index 1 against a single key
     * would give 0.
     */
    private void applyDefaultSelection(int newSelection) {
        if (selectedPosition == -1) {
            selectedPosition = newSelection >= sortKeys.length ? 0 : newSelection;
        }
    }

    @Override
    public SortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lib_theme_cart_list_customer_sort_choose_content, parent, false);
        return new SortViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SortViewHolder holder, int position) {
        String title = titles[position];
        holder.titleText.setText(title);
        // Both branches set text color, icon color and icon text, so a recycled holder never keeps
        // the highlight of the row it showed before.
        if (position == selectedPosition) {
            holder.titleText.setTextColor(selectedColor);
            holder.selectedIcon.setTextColor(selectedColor);
            holder.selectedIcon.setText("{selected_13}");
        } else {
            holder.titleText.setTextColor(defaultColor);
            holder.selectedIcon.setTextColor(defaultColor);
            holder.selectedIcon.setText("");
        }
        // A new listener is set on every bind, replacing the one from the holder's previous row.
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time instead of using the bound position, which
                // can be stale; RecyclerView reports -1 while the row has no current position, and
                // the range check rejects that.
                int clicked = holder.getAdapterPosition();
                if(clicked < 0 || clicked >= titles.length){
                    return;
                }
                selectedPosition = clicked;
                // Rebinds all rows so the previously highlighted one loses its color and icon.
                notifyDataSetChanged();
                sortEvent.setSort(sortKeys[selectedPosition]);
                sortEvent.setName(titles[selectedPosition]);
                EventBus.getDefault().post(sortEvent);
            }
        }));
    }

    @Override
    public int getItemCount() {
        // Zero rows until titles is set; an unmatched type never sets it.
        return titles == null ? 0 : titles.length;
    }

    /**
     * Returns "" when no list type has set keys. Otherwise it is the first key, e.g. "yudingUp"
     * for CAR_TYPE_BOOKED, or the second key for CAR_ASSESSMENT_ALL when one exists.
     */
    public String getDefaultSort() {
        if (sortKeys == null) {
            return "";
        }
        if (TextUtils.equals(listType, Constant.CAR_ASSESSMENT_ALL)) {
            return sortKeys.length > 1 ? sortKeys[1] : sortKeys[0];
        }
        return sortKeys[0];
    }

    /**
     * Holds the title text and the icon view that shows the selection mark.
     */
    static class SortViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public IconTextView selectedIcon;

        public SortViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            titleText = ButterKnife.findById(itemView, R.id.customer_title_text);
            selectedIcon = ButterKnife.findById(itemView, R.id.customer_selected_icon);
        }
    }
}
