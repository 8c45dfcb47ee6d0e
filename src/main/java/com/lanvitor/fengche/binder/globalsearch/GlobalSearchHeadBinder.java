/*
 * Supplies a single, always-present header row of selectable status chips, one per entry in an
 * ordered label map, for either car statuses or customer levels. The constructor fills the map in
 * car mode only; setCarHeaderView and setCustomerHeaderView also fill it, then ask the adapter to
 * rebind. Binding creates the chips on first use and afterwards updates or rebuilds them. Tapping
 * a chip moves the orange highlight, records its key and posts a StatusSelectedEvent.
 * syncStatusView applies a selection made elsewhere. Chip order, chip tags and map order must stay
 * aligned.
 */
package com.lanvitor.fengche.binder.globalsearch;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.globalsearch.StatusSelectedEvent;
import com.lanvitor.fengche.model.customer.CustomerLevel;
import com.lanvitor.fengche.model.findcar.CarStatusCount;
import com.lanvitor.fengche.ui.activity.workbench.search.globalcar.GlobalStatusItemView;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;

public class GlobalSearchHeadBinder extends DataBinder<GlobalSearchHeadBinder.ViewHolder> {

    /**
     * Chooses which label set the header starts with and which status is selected first.
     */
    public enum ChoiceType {
        car,
        customer
    }

    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Key of the highlighted chip; on every bind, the chip whose key equals it is drawn orange.
     */
    private String selectedStatus;
    private ChoiceType choiceType;
    private int blackColor;
    private int orangeColor;
    /**
     * The chip currently drawn as selected, so a tap can turn it back to black before highlighting
     * the new one.
     */
    private View selectedView;
    /**
     * Insertion order is chip order: the i-th key belongs to the chip at child index i, which
     * carries tag i.
     */
    private Map<String, String> statusLabels = new LinkedHashMap<>();
    private List<CustomerLevel> customerLevels;

    public GlobalSearchHeadBinder(DataBindAdapter dataBindAdapter,
                                  ChoiceType choiceType,
                                  Context context) {
        super(dataBindAdapter);

        this.context = context;
        this.choiceType = choiceType;

        inflater = LayoutInflater.from(context);

        blackColor = ContextCompat.getColor(context, R.color.base_fc_c3);
        orangeColor = ContextCompat.getColor(context, R.color.base_fc_c1);
        // Car mode starts on the "zaishou" key and fills the seven car labels from a freshly
        // constructed CarStatusCount, so the chips exist before data arrives. Customer mode starts
        // on "0" with no labels until setCustomerHeaderView supplies them.
        if (this.choiceType.ordinal() == ChoiceType.car.ordinal()) {
            selectedStatus = "zaishou";
            fillCarStatus(new CarStatusCount()); // 初始化为0
        } else if(this.choiceType.ordinal() == ChoiceType.customer.ordinal()) {
            selectedStatus = "0";
        }
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_view_global_car_search_header, parent, false));
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        fillStatusViews(holder.mStatusHeader);
    }

    @Override
    public int getItemCount() {
        return 1; // 一直显示
    }

    /**
     * Rebinding redraws the chips with the new counts; the selection is kept by key.
     */
    public void setCarHeaderView(CarStatusCount carStatusCount) {
        fillCarStatus(carStatusCount);
        notifyBinderDataSetChanged();
    }

    public void setCustomerHeaderView(List<CustomerLevel> customerLevels) {
        fillCustomerLevels(customerLevels);
        notifyBinderDataSetChanged();
    }

    /**
     * Only the key changes here; the highlight moves when the rebind runs, and no event is posted
     * back.
     */
    public void syncStatusView(StatusSelectedEvent statusSelectedEvent) {
        selectedStatus = statusSelectedEvent.getStatus();
        notifyBinderDataSetChanged();
    }

    /**
     * Writing the same seven keys again replaces their values but keeps their first insertion
     * order, so the chips keep their positions. For example, in car mode a zaishou count of 12
     * makes the second chip read 在售 (12).
     */
    private void fillCarStatus(CarStatusCount carStatusCount) {
        int allCarNum = carStatusCount.getAll();
        statusLabels.put("all", String.format("全部 (%s)", allCarNum));
        statusLabels.put("zaishou", String.format("在售 (%s)", carStatusCount.getZaishouNum()));
        statusLabels.put("zaishouAndUp", String.format("已上架 (%s)", carStatusCount.getZaishouAndUpNum()));
        statusLabels.put("yiyuding", String.format("已预订 (%s)", carStatusCount.getYiYuDingNum()));
        statusLabels.put("yishou", String.format("已售 (%s)", carStatusCount.getYihsouNum()));
        statusLabels.put("follow", String.format("评估中 (%s)", carStatusCount.getPingguNum()));
        statusLabels.put("tuiku", String.format("退库 (%s)", carStatusCount.getTuikuNum()));
    }

    /**
     * Labels from any earlier call are cleared first, so only the current level set gets chips.
     */
    private void fillCustomerLevels(List<CustomerLevel> customerLevels) {
        this.customerLevels = customerLevels;
        statusLabels.clear();
        // The list must not be null, because it is iterated directly. Entries that are null or
        // lack a status label get no chip. A repeated label overwrites the earlier text but keeps
        // the earlier position. For example, a level named X with count 5 reads "X (5)".
        for (CustomerLevel customerLevel : this.customerLevels) {
            if (customerLevel != null && customerLevel.getStatusLabel() != null) {
                statusLabels.put(customerLevel.getStatusLabel(),
                        customerLevel.getStatusLabelName() + String.format(" (%s)", customerLevel.getCount()));
            }
        }
    }

    private void fillStatusViews(FlowLayout flowLayout) {
        // Chips are created once; later binds rewrite text and selection, which keeps click
        // listeners and tags intact, unless the number of labels has changed.
        if (flowLayout.getChildCount() == 0) {
            addStatusViews(flowLayout);
        } else {
            updateStatusViews(flowLayout);
        }
    }

    private void addStatusViews(FlowLayout flowLayout) {
        int item = 0;
        for (final String key : statusLabels.keySet()) {
            // Each chip is inflated against the FlowLayout to get its layout parameters, but it is
            // attached explicitly below.
            final View view = LayoutInflater.from(context).inflate(R.layout.item_global_search_car_status, flowLayout, false);
            GlobalStatusItemView globalStatusItemView = ButterKnife.findById(view, R.id.item_global_search_car_status);
            globalStatusItemView.setText(statusLabels.get(key));

            // Only the chip whose key equals selectedStatus is highlighted and remembered; if no
            // key matches, selectedView keeps its earlier value.
            if (TextUtils.equals(key, selectedStatus)) {
                view.setSelected(true);
                globalStatusItemView.setOrange(orangeColor);
                selectedView = view;
            } else {
                globalStatusItemView.setBlack(blackColor);
                view.setSelected(false);
            }

            // The tag is the chip's position in the map; the click handler turns it back into a
            // key and sends it with the event.
            view.setTag(item);
            view.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The key at the chip's index, as the labels may have changed since it was made.
                    selectedStatus = new ArrayList<>(statusLabels.keySet()).get((int) view.getTag());
                    // Tapping the chip that is already highlighted does nothing and posts no
                    // event.
                    if (view != selectedView) {
                        if (selectedView != null) {
                            selectedView.setSelected(false);
                        }
                        if (selectedView != null
                                && selectedView.findViewById(R.id.item_global_search_car_status) != null) {
                            ((GlobalStatusItemView) selectedView.findViewById(R.id.item_global_search_car_status)).setBlack(blackColor);
                        }
                        selectedView = view;
                        selectedView.setSelected(true);
                        if (selectedView != null && selectedView.findViewById(R.id.item_global_search_car_status) != null) {
                            ((GlobalStatusItemView) selectedView.findViewById(R.id.item_global_search_car_status)).setOrange(orangeColor);
                        }
                        // For example, tapping the third car chip (tag 2) selects the key
                        // "zaishouAndUp" and posts an event carrying 2 and that key.
                        EventBus.getDefault().post(new StatusSelectedEvent((int) selectedView.getTag(), selectedStatus));
                    }
                }
            }));

            flowLayout.addView(view);
            item ++;
        }
    }

    private void updateStatusViews(FlowLayout flowLayout) {
        // Chips are updated in place when the label count equals the chip count; otherwise they
        // are rebuilt from the current labels.
        if (statusLabels.keySet().size() == flowLayout.getChildCount()) {
            // Keys and children are walked together by index, which relies on the map's order.
            int i = 0;
            for (final String key : statusLabels.keySet()) {
                ((GlobalStatusItemView) flowLayout.getChildAt(i).findViewById(R.id.item_global_search_car_status)).setText(statusLabels.get(key));

                if (TextUtils.equals(selectedStatus, key) || (TextUtils.equals("", key) && TextUtils.equals("all", key))) {
                    flowLayout.getChildAt(i).setSelected(true);
                    ((GlobalStatusItemView) flowLayout.getChildAt(i).findViewById(R.id.item_global_search_car_status)).setOrange(orangeColor);
                    // The matched chip becomes selectedView so that a later tap can clear its
                    // highlight.
                    selectedView = flowLayout.getChildAt(i);
                } else {
                    flowLayout.getChildAt(i).setSelected(false);
                    ((GlobalStatusItemView) flowLayout.getChildAt(i).findViewById(R.id.item_global_search_car_status)).setBlack(blackColor);
                }
                i ++;
            }
        } else {
            // A different label count, such as a customer level list of another length, discards
            // every chip and its listener before new chips are made.
            flowLayout.removeAllViews();
            addStatusViews(flowLayout);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_global_search_car_status_header)
        FlowLayout mStatusHeader;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
