/*
 * Drives the single header row of a pricing list, showing the chosen model, plate time, mileage,
 * region and color from a shared ChoiceParamsBean. Taps on those rows open pickers or activities
 * started for a result, and the host Activity gets those results back. Before any click or
 * setModelYear call, the host must set the bean through setChoiceParamsBean, because both read it
 * without a null check. Typed mileage is mirrored into a field on each keystroke and copied into
 * the bean before the city or color screen opens. Submitting validates the bean, saves it through
 * Retrofit, opens the detail screen and reports a VIN-scan event once.
 */
package com.lanvitor.fengche.lib.price.binder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.MaxNumDecimalInputFilter;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.base.view.CarBrandSelectActivity;
import com.lanvitor.fengche.lib.base.view.CarOrCustomerLoacationActivity;
import com.lanvitor.fengche.lib.base.view.ColorStatusActivity;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.common.PriceLibConstant;
import com.lanvitor.fengche.lib.price.event.RefreshEvaluateRecordEvent;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.service.MakePriceApi;
import com.lanvitor.fengche.lib.price.ui.activity.MakePriceDetailActivity;
import com.lanvitor.fengche.lib.price.util.PriceLibStringUtils;
import com.lanvitor.fengche.lib.price.widget.wheelview.TimeSelectDialog;
import com.lanvitor.fengche.price.R;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for every tappable view in the header, and onClick tells them
 * apart by view id.
 */
public class MakePriceHeaderBinder extends DataBinder<MakePriceHeaderBinder.MakePriceHeaderViewHolder> implements View.OnClickListener {
    private LayoutInflater inflater;
    /**
     * Captured once at construction and used as "now" by the plate-time default and the mileage
     * estimate, so it does not advance while the binder lives.
     */
    private Calendar calendar;
    /**
     * Zero-based month of that calendar; onClick adds 1 when it passes this value to the time
     * dialog.
     */
    private int currentMonth;
    /**
     * Decides whether the evaluate-record label is visible; it is set by setIsHasContent and
     * applied on the next bind.
     */
    private boolean hasContent;
    /**
     * Kept in a field so the finish listener can dismiss the dialog it belongs to; each plate-time
     * tap replaces it.
     */
    private TimeSelectDialog timeDialog;
    private ChoiceParamsBean choiceParams;
    private Context context;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    /**
     * Model year as text; when it is numeric, it sets the earliest plate year the dialog offers to
     * two years before it.
     */
    private String modelYear;
    private MakePriceApi api;
    private String type;
    /**
     * Latest text of the mileage box, updated on every keystroke by the holder's watcher; it
     * starts empty, so a city or color tap before any typing writes an empty mileage into the
     * bean.
     */
    private String mileInput = "";

    public MakePriceHeaderBinder(DataBindAdapter dataBindAdapter,Context context) {
        super(dataBindAdapter);
        this.context = context;
        inflater = LayoutInflater.from(context);
        calendar = Calendar.getInstance();
        currentMonth = calendar.get(Calendar.MONTH);
    }

    @Override
    public MakePriceHeaderViewHolder newViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.lib_price_make_price_item_header, parent, false);
        return new MakePriceHeaderViewHolder(view);
    }

    /**
     * Listeners and filters are set again on every bind; the previous TextWatcher of the holder is
     * removed before the new one is added.
     */
    @Override
    public void bindViewHolder(MakePriceHeaderViewHolder holder, int position) {
        // Label visibility depends only on hasContent; when choiceParams is null, the rest of the
        // row keeps whatever it showed at the last bind.
        if (hasContent) {
            holder.evaluateRecordLabel.setVisibility(View.VISIBLE);
        } else {
            holder.evaluateRecordLabel.setVisibility(View.GONE);
        }
        if (choiceParams != null) {
            holder.brandText.setText(TextUtils.isEmpty(choiceParams.mModelName) ? "" : choiceParams.mModelName);
            // Plate time is shown through getBackSlashTimeYM, and a null or empty value stays
            // blank.
            holder.plateTimeText.setText(TextUtils.isEmpty(choiceParams.mPlateTime) ? "" : choiceParams.getBackSlashTimeYM(choiceParams.mPlateTime));
            holder.mileInput.setText(TextUtils.isEmpty(choiceParams.mMile) ? "" : choiceParams.mMile);
            // Moves the cursor to the end of the restored mileage; any exception from setSelection
            // is swallowed so binding can continue.
            if (!TextUtils.isEmpty(choiceParams.mMile)) {
                try {
                    holder.mileInput.setSelection(choiceParams.mMile.length());
                } catch (Exception e) {
                }
            }
            // The city name wins when a city code is set, the province name is next when a
            // province code is set, and with neither a fixed nationwide label is shown.
            holder.cityText.setText(TextUtils.isEmpty(choiceParams.mCityCode) ? (TextUtils.isEmpty(choiceParams.mProvinceCode) ? "全国" : choiceParams.mProvinceName) : choiceParams.mCityName);
            // A null or empty color name shows a fixed placeholder label.
            holder.colorText.setText(TextUtils.isEmpty(choiceParams.mColorName) ? "不限" : choiceParams.mColorName);
        }
        holder.mileInput.setInputType(8194);
        // The filter array is rebuilt on every bind from MaxNumDecimalInputFilter, built with 99,
        // 2 and the mileage error prompt from resources.
        holder.mileInput.setFilters(new InputFilter[]{new MaxNumDecimalInputFilter(context,99,2, context.getResources().getString(R.string.pricelib_mile_error_prompt))});
        // Removing the old watcher first keeps one watcher per EditText when a holder is rebound;
        // otherwise each bind would stack another one.
        holder.mileInput.removeTextChangedListener(holder.mileWatcher);
        holder.mileWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only onTextChanged records the text, and it stores it in the binder-wide
                // mileInput field, not in the bean.
                mileInput = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.mileInput.addTextChangedListener(holder.mileWatcher);
        // Each click source gets a fresh delegate around this binder, so every tap ends in
        // onClick.
        holder.brandLayout.setOnClickListener(Zeus.newEventDelegate(this));
        holder.plateTimeLayout.setOnClickListener(Zeus.newEventDelegate(this));
        holder.cityLayout.setOnClickListener(Zeus.newEventDelegate(this));
        holder.colorLayout.setOnClickListener(Zeus.newEventDelegate(this));
        holder.goDetailText.setOnClickListener(Zeus.newEventDelegate(this));
        // The holder is stored in the tag so the submit path can reach the mileage EditText from
        // the clicked view.
        holder.goDetailText.setTag(holder);
        holder.goEvaluateText.setOnClickListener(Zeus.newEventDelegate(this));
    }

    @Override
    public void onClick(View v) {
        // Every branch assumes choiceParams is set, and the startActivityForResult casts need
        // context to be an Activity; the request codes are 2 for brand, 1 for city and 3 for
        // color.
        int id = v.getId();
        if (id == R.id.lib_price_ll_make_price_brand) {
            Intent intent = new Intent(context, CarBrandSelectActivity.class);
            intent.putExtra(BaseLibConstant.CAR_BRAND_ENTERTYPE, 1);
            // The current brand, series and model codes are passed so the picker can open on the
            // existing choice.
            intent.putExtra("car_brand", choiceParams.mBrandCode);
            intent.putExtra("car_series", choiceParams.mSeriesCode);
            intent.putExtra("car_model", choiceParams.mModelCode);
            ((Activity) context).startActivityForResult(intent, 2);
        } else if (id == R.id.lib_price_ll_make_price_plate_time) {
            // Plate time can only be picked after a model is chosen; otherwise a toast asks for
            // brand and model first.
            if (TextUtils.isEmpty(choiceParams.mModelCode)) {
                Toast.makeText(context, "请先选择品牌车型", Toast.LENGTH_SHORT).show();
                return;
            }
            String time = choiceParams.mPlateTime;
            // A literal placeholder value is treated as no date before it seeds the dialog.
            if (TextUtils.equals("请选择", time)) {
                time = "";
            }
            timeDialog = new TimeSelectDialog(context);
            if (!TextUtils.isEmpty(modelYear) && StringUtils.isNumeric(modelYear)) {
                // With model year 2015 and current month index 2, the dialog's minimum becomes
                // year 2013, month 3.
                timeDialog.setMinValues(Integer.valueOf(modelYear) - 2, currentMonth + 1);
            }
            timeDialog.setDate(time);
            timeDialog.show();
            timeDialog.setBirthdayListener(new TimeSelectDialog.OnFinishListener() {
                @Override
                public void onClick(int year, int month, int day) {
                    Calendar calendar = Calendar.getInstance();
                    // The dialog reports a 1-based month, so 1 is subtracted for Calendar; the
                    // bean stores the resulting millis, and the whole adapter is refreshed to show
                    // it.
                    calendar.set(year, month - 1, day);
                    choiceParams.setPlateTime(calendar.getTimeInMillis());
                    notifyDataSetChanged();
                    timeDialog.dismiss();
                }
            });
        } else if (id == R.id.lib_price_ll_make_price_city) {
            // The typed mileage is saved into the bean first so it survives the rebind after the
            // picker returns.
            choiceParams.mMile = mileInput;
            Intent intent = new Intent(context, CarOrCustomerLoacationActivity.class);
            intent.putExtra(BaseLibConstant.CAR_OR_CUSTOMER_LOCATION_ENTER_TYPE, 2);
            ((Activity) context).startActivityForResult(intent, 1);
        } else if (id == R.id.lib_price_ll_make_price_color) {
            // Same mileage save as in the city branch, for the same reason.
            choiceParams.mMile = mileInput;
            Intent intent = new Intent(context, ColorStatusActivity.class);
            intent.putExtra("activity_enter_type", "ENTER_TYPE_PRICE_COLOR");
            intent.putExtra("dict_code", choiceParams.mColorCode);
            ((Activity) context).startActivityForResult(intent, 3);
        } else if (id == R.id.lib_price_tv_make_price_go_detail) {
            submitAndOpenDetail((MakePriceHeaderViewHolder) v.getTag());
        } else if (id == R.id.lib_price_tv_make_price_go_evaluate) {
            PriceLibAppProxy.addBurry("ERP_APP_PRICING_CHE300");
            // Records a tracking event, then opens a fixed web page through the app proxy.
            PriceLibAppProxy.goH5Detail(context, "https://www.che300.com/cheniu");
        }
    }

    /**
     * The checks run in this order: model, plate time, then mileage text. The first one that fails
     * shows a toast and stops the submit.
     */
    private void submitAndOpenDetail(MakePriceHeaderViewHolder holder) {
        String data = holder.mileInput.getText().toString();
        if (TextUtils.isEmpty(choiceParams.mModelCode)) {
            Toast.makeText(context, "请选择品牌车型", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(choiceParams.mPlateTime)) {
            Toast.makeText(context, "请选择上牌时间", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(data)) {
            Toast.makeText(context, "请输入行驶里程", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(holder.mileInput.getText().toString())) {
            Toast.makeText(context, "请输入表显里程", Toast.LENGTH_SHORT).show();
            return;
        }
        PriceLibAppProxy.addBurry("ERP_APP_PRICING_ENTER");
        // The text goes through getLegalStr and is then parsed; a string that Double.valueOf
        // cannot parse throws NumberFormatException here, before anything is saved. For input 12.5
        // the bean gets 12.50.
        data = PriceLibStringUtils.getLegalStr(data);
        choiceParams.mMile = String.format("%.2f", Double.valueOf(data));
        // The save is asynchronous, so the detail screen opens without waiting for it.
        saveUserEstimateInfo(choiceParams);
        Intent intent = new Intent(context, MakePriceDetailActivity.class);
        // Only the two fengche types get make_price; any other type, including null when setType
        // was never called, gets the other key value.
        if (TextUtils.equals(type, "fengche") || TextUtils.equals(type, "fengche_vin")) {
            intent.putExtra("key_enter_price_detail_type", "make_price");
        } else {
            intent.putExtra("key_enter_price_detail_type", "cheniu_make_price");
        }
        // The bean itself travels as the extra, carrying the two-decimal mMile written just above.
        intent.putExtra("key_choice_params_bean", choiceParams);
        context.startActivity(intent);
        trackVinScan();
    }

    /**
     * 保存用户评估信息接口
     */
    public void saveUserEstimateInfo(ChoiceParamsBean choiceParams) {
        // A new MakePriceApi is created from the ERP Retrofit instance on every call.
        api = RetrofitFactory.getErpInstance().create(MakePriceApi.class);
        api.saveUserEstimateInfo(choiceParams.mBrandName, choiceParams.mSeriesName, choiceParams.mModelName,
                choiceParams.mBrandCode, choiceParams.mSeriesCode, choiceParams.mModelCode,
                choiceParams.mColorName, choiceParams.mColorCode,
                choiceParams.mProvinceName, choiceParams.mProvinceCode, choiceParams.mCityName, choiceParams.mCityCode,
                choiceParams.mPlateTime, choiceParams.mMile).enqueue(new Callback<StandRespS<Object>>() {
            @Override
            public void onResponse(Call<StandRespS<Object>> call, Response<StandRespS<Object>> response) {
                // Retrofit calls onResponse for any HTTP response, error statuses included, so the
                // refresh event is posted whenever the server answered; network failures are
                // ignored.
                EventBus.getDefault().post(new RefreshEvaluateRecordEvent());
            }

            @Override
            public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // The header is always exactly one row, even before a bean is set.
        return 1;
    }

    /**
     * Views of the header row, looked up once; mileWatcher is stored here so the next bind can
     * detach it.
     */
    static class MakePriceHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView brandText;
        public LinearLayout brandLayout;
        public TextView plateTimeText;
        public LinearLayout plateTimeLayout;
        public EditText mileInput;
        public TextWatcher mileWatcher;
        public TextView cityText;
        public LinearLayout cityLayout;
        public TextView colorText;
        public LinearLayout colorLayout;
        public TextView goDetailText;
        public TextView goEvaluateText;
        public TextView evaluateRecordLabel;

        public MakePriceHeaderViewHolder(View view) {
            super(view);
            brandText = view.findViewById(R.id.lib_price_tv_make_price_brand);
            brandLayout = view.findViewById(R.id.lib_price_ll_make_price_brand);
            plateTimeText = view.findViewById(R.id.lib_price_tv_make_price_plate_time);
            plateTimeLayout = view.findViewById(R.id.lib_price_ll_make_price_plate_time);
            mileInput = view.findViewById(R.id.lib_price_et_make_price_mile);
            cityText = view.findViewById(R.id.lib_price_tv_make_price_city);
            cityLayout = view.findViewById(R.id.lib_price_ll_make_price_city);
            colorText = view.findViewById(R.id.lib_price_tv_make_price_color);
            colorLayout = view.findViewById(R.id.lib_price_ll_make_price_color);
            goDetailText = view.findViewById(R.id.lib_price_tv_make_price_go_detail);
            goEvaluateText = view.findViewById(R.id.lib_price_tv_make_price_go_evaluate);
            evaluateRecordLabel = view.findViewById(R.id.lib_price_tv_make_price_evaluate_record_label);
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setChoiceParamsBean(ChoiceParamsBean choiceParams) {
        this.choiceParams = choiceParams;
    }

    /**
     * choiceParams must be set first, because a non-empty model year immediately rewrites its
     * plate time and mileage.
     */
    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
        updatePlateTime();
    }

    public void setIsHasContent(boolean hasContent) {
        this.hasContent = hasContent;
    }

    /**
     * 如果选中了年款
     * 必须更新一次上牌时间
     */
    private void updatePlateTime(){
        if(!TextUtils.isEmpty(modelYear)){
            Calendar calendar0 = Calendar.getInstance();
            // The candidate date uses the model year, Calendar month index 5 (June, since months
            // count from 0) and today's day of month; a non-numeric year makes Integer.valueOf
            // throw NumberFormatException.
            calendar0.set(Integer.valueOf(modelYear),5,calendar.get(Calendar.DATE));
            // A candidate later than now is clamped to now, which gives an estimated mileage of
            // 0.00.
            if(calendar0.getTimeInMillis() > calendar.getTimeInMillis()){
                choiceParams.setPlateTime(calendar.getTimeInMillis());
                estimateMileage(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH));
            }else{
                choiceParams.setPlateTime(calendar0.getTimeInMillis());
                estimateMileage(calendar0.get(Calendar.YEAR),calendar0.get(Calendar.MONTH));
            }
            // Only this binder's rows are refreshed, so the new plate time and mileage appear.
            notifyBinderDataSetChanged();
        }
    }

    /**
     * Estimates mileage as 0.1 per elapsed month between the given zero-based month and now. For a
     * plate five years back at month index 5, with now at month index 2: (5*12 + 2 - 5) * 0.1 =
     * 5.7, stored as 5.70.
     */
    private void estimateMileage(int year1,int month1){
        int year2 = calendar.get(Calendar.YEAR);
        int month2 = calendar.get(Calendar.MONTH);
        int diff = year2 - year1;
        double diffMile = (diff * 12 + month2 - month1) * 0.1;
        choiceParams.mMile = String.format("%.2f",diffMile);
    }

    private void trackVinScan(){
        // Reports the enter event with brand, model, series and VIN codes only for a VIN-scanned
        // bean, then clears the flag so a later submit with the same bean sends no report.
        if(choiceParams.isVinScan){
            Map<String,String> attach = new ArrayMap<>();
            attach.put(PriceLibConstant.CAR_BRAND_CODE,choiceParams.mBrandCode);
            attach.put(PriceLibConstant.CAR_MODEL_CODE,choiceParams.mModelCode);
            attach.put(PriceLibConstant.CAR_SERIES_CODE,choiceParams.mSeriesCode);
            attach.put(PriceLibConstant.CAR_VIN_CODE,choiceParams.mVinCode);
            attach.put(PriceLibConstant.IS_VIN_SCAN,String.valueOf(choiceParams.isVinScan));
            PriceLibAppProxy.addBury("ERP_APP_PRICING_ENTER",attach);
            choiceParams.isVinScan = false;
        }
    }
}
