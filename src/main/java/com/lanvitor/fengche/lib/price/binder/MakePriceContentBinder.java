/*
 * Shows CarEvaluatePrice records as rows, each with a model name and a line built from plate date,
 * mileage, region and colour. Tapping a row opens MakePriceDetailActivity with a ChoiceParamsBean
 * copied from that record. addItems replaces the list. setChoiceParamsBean must be called before
 * any row is tapped, because the click handler reads store name and code from it. setType decides
 * which detail-type extra is sent. When mileage is missing, buildDescription estimates it from the
 * plate date and writes it back into the record, so the description and a later click both use the
 * estimate.
 */
package com.lanvitor.fengche.lib.price.binder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.common.PriceLibConstant;
import com.lanvitor.fengche.lib.price.model.CarEvaluatePrice;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.ui.activity.MakePriceDetailActivity;
import com.lanvitor.fengche.lib.price.util.PriceLibStringUtils;
import com.lanvitor.fengche.price.R;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MakePriceContentBinder extends DataBinder<MakePriceContentBinder.EvaluateViewHolder> {
    private List<CarEvaluatePrice> prices = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Captured once in the constructor and used as "now" by estimateMileage, so estimates count
     * months up to when the binder was created rather than when a row is bound.
     */
    private Calendar calendar;
    private Context context;
    private ChoiceParamsBean choiceParams;
    /**
     * Only "fengche" and "fengche_vin" are told apart; any other value, null included, selects the
     * other detail type.
     */
    private String type;

    public MakePriceContentBinder(DataBindAdapter adapter, Context context){
        super(adapter);
        this.context = context;
        inflater = LayoutInflater.from(context);
        calendar = Calendar.getInstance();
    }

    @Override
    public EvaluateViewHolder newViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.lib_price_make_price_item_content, parent, false);
        return new EvaluateViewHolder(view);
    }

    @Override
    public void bindViewHolder(final EvaluateViewHolder holder, int position) {
        if (position < 0 || position  >= prices.size()) {
            return;
        }

        // Only the first row hides its divider. Both branches set visibility because holders are
        // recycled.
        if (position == 0) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        holder.brandName.setText(prices.get(position).getModelName());
        holder.timeCityColor.setText(buildDescription(position));
        // The listener is replaced on every bind. It reads the record at click time from the
        // holder's adapter position, not from the position captured at bind time.
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override public void onClick(View v) {
                PriceLibAppProxy.addBurry("ERP_APP_PRICING_HISTORY");
                ChoiceParamsBean params = new ChoiceParamsBean();
                // The adapter position minus one is used as the index into prices, so one adapter
                // row is expected before this binder's rows: adapter position 3 reads prices[2].
                CarEvaluatePrice price = prices.get(holder.getAdapterPosition() - 1);
                params.mBrandCode = price.getBrandCode();
                params.mBrandName = price.getBrandName();
                params.mSeriesCode = price.getSeriesCode();
                params.mSeriesName = price.getSeriesName();
                params.mModelCode = price.getModelCode();
                params.mModelName = price.getModelName();
                // A plate date of zero or less means none is known, matching the 暂无 shown by
                // buildDescription, so it is not copied.
                if (price.getLicensePlateDate() > 0) {
                    params.setPlateTime(price.getLicensePlateDate());
                }
                // Mileage goes through getLegalStr, the same form the description line displays,
                // so the detail screen receives the value the user saw.
                if (!TextUtils.isEmpty(price.getMileageStr())) {
                    params.mMile = PriceLibStringUtils.getLegalStr(price.getMileageStr());
                }
                params.mProvinceCode = price.getProviceCode();
                params.mProvinceName = price.getProvinceName();
                params.mCityCode = price.getCityCode();
                params.mCityName = price.getCityName();
                // choiceParams must already be set through setChoiceParamsBean; if it is still
                // null, this line throws when the row is clicked.
                params.mStoreName = choiceParams.mStoreName;
                params.mStoreCode = choiceParams.mStoreCode;
                Intent intent = new Intent(context, MakePriceDetailActivity.class);

                // TextUtils.equals accepts null, so an unset type falls through to
                // cheniu_make_price.
                if (TextUtils.equals(type, "fengche") ||
                        TextUtils.equals(type, "fengche_vin")) {
                    intent.putExtra("key_enter_price_detail_type", "make_price");
                } else {
                    intent.putExtra("key_enter_price_detail_type", "cheniu_make_price");
                }
                intent.putExtra("key_choice_params_bean", params);
                context.startActivity(intent);
            }
        }));
    }

    public void setChoiceParamsBean(ChoiceParamsBean params) {
        choiceParams = params;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Builds segments separated by "；": plate date, or 暂无 when none is known; then mileage in 万公里,
     * only when present; then region; then colour.
     */
    private String buildDescription(int position) {
        StringBuffer description = new StringBuffer();
        description.append("上牌时间");
        if (prices.get(position).getLicensePlateDate() > 0) {
            description.append(PriceLibConstant.DATE_FORMAT_Y_M.format(new Date(prices.get(position).getLicensePlateDate())));
            // Side effect on the record: the estimated mileage is stored back. This happens only
            // when a plate date exists, so the mileage segment below appears for every dated
            // record.
            if (TextUtils.isEmpty(prices.get(position).getMileageStr())) {
                prices.get(position).setMileageStr(estimateMileage(prices.get(position).getLicensePlateDate()));
            }
        } else {
            description.append("暂无");
        }
        description.append("；");
        // An empty mileage drops the whole segment, its label and trailing separator included.
        if (!TextUtils.isEmpty(prices.get(position).getMileageStr())) {
            description.append("行驶里程");
            description.append(PriceLibStringUtils.getLegalStr(prices.get(position).getMileageStr()));
            description.append("万公里；");
        }
        // The codes choose the region text but the names are shown: the city name when a city code
        // exists, otherwise the province name when a province code exists, otherwise 全国. An empty
        // colour shows 不限.
        description.append(TextUtils.isEmpty(prices.get(position).getCityCode()) ?
                (TextUtils.isEmpty(prices.get(position).getProviceCode()) ?
                        "全国" : prices.get(position).getProvinceName()) : prices.get(position).getCityName())
            .append("；").append(TextUtils.isEmpty(prices.get(position).getColorName()) ?
                "不限" : prices.get(position).getColorName());
        return  description.toString();
    }

    @Override
    public int getItemCount() {
        return prices.size();
    }

    /**
     * Replaces rather than appends: the previous contents are discarded before the refresh.
     */
    public void addItems(List<CarEvaluatePrice> list) {
        prices.clear();
        prices.addAll(list);
        notifyDataSetChanged();
    }

    // Estimates mileage (in 10,000 km) as 0.1 per month since the plate date
    private String estimateMileage(long plateTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(plateTime);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        // These come from the constructor's calendar, not from a fresh instance, so "now" is the
        // binder's creation time.
        int yearNow = this.calendar.get(Calendar.YEAR);
        int monthNow = this.calendar.get(Calendar.MONTH);

        // Counts whole months and ignores days: a year gap of 1 with the current month index 2 and
        // the plate month index 10 gives 12 + 2 - 10 = 4 months, formatted as "0.40". A plate date
        // later than the reference time gives a negative value.
        return String.format("%.2f", (0.1 * ((yearNow - year) * 12 + monthNow - month)));
    }

    /**
     * Holds the row's model-name text, description text and divider view, looked up once per
     * inflated layout.
     */
    static class EvaluateViewHolder extends RecyclerView.ViewHolder{
        public TextView brandName;
        public TextView timeCityColor;
        public View divider;

        public EvaluateViewHolder(View itemView) {
            super(itemView);

            brandName = (TextView) itemView.findViewById(R.id.lib_price_item_record_evaluate_brand);
            timeCityColor = (TextView) itemView.findViewById(R.id.lib_price_item_record_evaluate_time_city_color);
            divider = itemView.findViewById(R.id.lib_price_item_interval);
        }
    }
}
