package com.lanvitor.fengche.crm.createcustomer;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.model.BrandSeries;
import com.lanvitor.fengche.crm.page.cardemand.BuyerRequireBrandAdapter;
import com.lanvitor.fengche.crm.util.CalendarUtil;
import com.lanvitor.fengche.event.BrandEvent;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.BuyCarDemand;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerDetail;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.Follow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 补全客户信息: one card per imported customer. A tap on a field the page fills (source, contact
 * method, car series, budget, return visit) or a level change is posted as a CustomerInfoEvent;
 * the page answers it and refreshes the card.
 */
public class CompleteCustomerInfoAdapter extends RecyclerView.Adapter<CompleteCustomerInfoAdapter.CardHolder> {

    private final List<CustomerDetail> data;
    private boolean allowUpdateRevistTime;

    public CompleteCustomerInfoAdapter(List<CustomerDetail> data) {
        this.data = data == null ? new ArrayList<CustomerDetail>() : data;
    }

    /** Whether the return visit time may be picked by hand (the store's follow-up setting). */
    public void setAllowUpdateRevistTime(boolean allowUpdateRevistTime) {
        this.allowUpdateRevistTime = allowUpdateRevistTime;
    }

    public List<CustomerDetail> getData() {
        return data;
    }

    /** The card's customer, or null for a position out of range. */
    public CustomerDetail getData(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_complete_customer_info, parent, false));
    }

    @Override
    public void onBindViewHolder(final CardHolder holder, int position) {
        final CustomerDetail detail = data.get(position);
        holder.name.setText(detail.getCustomer() == null ? "" : detail.getCustomer().getName());
        holder.phone.setText(detail.getCustomer() == null ? "" : detail.getCustomer().getPhone());
        holder.source.setText(detail.getCustomer() == null ? "" : detail.getCustomer().getSourceName());
        Follow follow = detail.getFollow();
        holder.communication.setText(follow == null ? "" : follow.getCommunicationTypeText());

        Long visit = follow == null ? null : follow.getReturnVisitDate();
        holder.visit.setText(visit == null || visit == 0 ? "不回访" : CalendarUtil.formatVisitDate(visit, CalendarUtil.formStrOne));

        BuyCarDemand demand = detail.getBuyCarDemand();
        holder.budgetFrom.setText(demand == null || demand.getBudgetFrom() == 0 ? "" : String.format(Locale.CHINA, "%.2f", demand.getBudgetFrom() / 10000f));
        holder.budgetTo.setText(demand == null || demand.getBudgetTo() == 0 ? "" : String.format(Locale.CHINA, "%.2f", demand.getBudgetTo() / 10000f));
        List<BrandEvent> brands = new ArrayList<>();
        if (demand != null && demand.getBrandSeries() != null) {
            for (BrandSeries series : demand.getBrandSeries()) {
                BrandEvent brand = new BrandEvent();
                brand.setBrand(series.getBrand());
                brand.setSeries(series.getSeries());
                brand.setName(series.getBrandName() + (TextUtils.isEmpty(series.getSeriesName()) ? "" : " " + series.getSeriesName()));
                brands.add(brand);
            }
        }
        holder.brandAdapter.setArrayData(holder.getAdapterPosition(), brands);

        bindLevels(holder, detail);

        holder.source.setOnClickListener(v -> post(holder, 1, detail, null, 0));
        holder.communication.setOnClickListener(v -> post(holder, 2, detail, null, 0));
        holder.addBrand.setOnClickListener(v -> post(holder, 3, detail, null, 0));
        holder.budgetFrom.setOnClickListener(v -> post(holder, 4, detail, holder.budgetFrom,
                demand == null ? 0 : demand.getBudgetFrom() / 10000f));
        holder.budgetTo.setOnClickListener(v -> post(holder, 5, detail, holder.budgetTo,
                demand == null ? 0 : demand.getBudgetTo() / 10000f));
        holder.visit.setEnabled(allowUpdateRevistTime);
        holder.visit.setOnClickListener(allowUpdateRevistTime ? v -> post(holder, 6, detail, null, 0) : null);
    }

    /** The levels as choices; the chosen one is the follow-up's level and changes the visit date. */
    private void bindLevels(final CardHolder holder, final CustomerDetail detail) {
        holder.levels.removeAllViews();
        if (detail.getLevels() == null) {
            return;
        }
        String chosen = detail.getFollow() == null ? null : detail.getFollow().getLevelName();
        for (final CustomerDetail.LevelModel level : detail.getLevels()) {
            TextView choice = new TextView(holder.itemView.getContext());
            choice.setText(level.getName());
            choice.setSelected(TextUtils.equals(level.getName(), chosen));
            choice.setOnClickListener(v -> {
                if (detail.getFollow() == null) {
                    detail.setFollow(new Follow());
                }
                detail.getFollow().setLevelName(level.getName());
                detail.getFollow().setCustomerLevel(level.getType());
                notifyItemChanged(holder.getAdapterPosition());
                post(holder, 7, detail, null, 0);
            });
            holder.levels.addView(choice);
        }
    }

    private void post(CardHolder holder, int type, CustomerDetail detail, TextView editText, float budget) {
        EventBus.getDefault().post(new CustomerInfoEvent(type, holder.getAdapterPosition(), detail, editText, budget));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A card's field to fill: 1 source, 2 contact method, 3 car series, 4 and 5 budget from and to
     * (with its text field and the budget now, in ten thousands), 6 return visit, 7 level changed.
     */
    public static class CustomerInfoEvent {
        public final int type;
        public final int position;
        public final CustomerDetail detail;
        public final TextView editText;
        public final float budget;

        public CustomerInfoEvent(int type, int position, CustomerDetail detail, TextView editText, float budget) {
            this.type = type;
            this.position = position;
            this.detail = detail;
            this.editText = editText;
            this.budget = budget;
        }
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView phone;
        final LinearLayout levels;
        final TextView source;
        final TextView communication;
        final TextView addBrand;
        final TextView budgetFrom;
        final TextView budgetTo;
        final TextView visit;
        final BuyerRequireBrandAdapter brandAdapter;

        CardHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.complete_customer_info_name);
            phone = (TextView) itemView.findViewById(R.id.complete_customer_info_phone);
            levels = (LinearLayout) itemView.findViewById(R.id.complete_customer_info_levels);
            source = (TextView) itemView.findViewById(R.id.complete_customer_info_source);
            communication = (TextView) itemView.findViewById(R.id.complete_customer_info_communication);
            addBrand = (TextView) itemView.findViewById(R.id.complete_customer_info_add_brand);
            budgetFrom = (TextView) itemView.findViewById(R.id.complete_customer_info_budget_from);
            budgetTo = (TextView) itemView.findViewById(R.id.complete_customer_info_budget_to);
            visit = (TextView) itemView.findViewById(R.id.complete_customer_info_visit);
            RecyclerView brands = (RecyclerView) itemView.findViewById(R.id.complete_customer_info_brands);
            brands.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            brandAdapter = new BuyerRequireBrandAdapter(itemView.getContext());
            brands.setAdapter(brandAdapter);
        }
    }
}
