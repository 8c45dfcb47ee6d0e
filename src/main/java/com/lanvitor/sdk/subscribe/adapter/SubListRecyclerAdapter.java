/*
 * Shows the user's saved subscriptions, each row with its condition tags in a flow layout that can
 * expand or collapse. A row also has an on-sale count, a delete control and a nested list of
 * matching cars backed by CarRecyclerAdapter. One shared click listener handles the three controls
 * and reads the row position from the view tag set during binding. Expanding toggles a per-item
 * status and rebinds every row. Deleting asks for confirmation, calls the server and removes the
 * row on success. Tapping the on-sale count converts the subscription's conditions into a transfer
 * model, serializes it with Gson and routes to a car-source list.
 */
package com.lanvitor.sdk.subscribe.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.sdk.subscribe.R;
import com.lanvitor.sdk.subscribe.flowlayout.FlowLayout;
import com.lanvitor.sdk.subscribe.logger.UserLoger;
import com.lanvitor.sdk.subscribe.model.SubCarModel;
import com.lanvitor.sdk.subscribe.model.TransmitToCarSourceModel;
import com.lanvitor.sdk.subscribe.net.ServiceAccessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

public class SubListRecyclerAdapter extends RecyclerView.Adapter<SubListRecyclerAdapter.ViewHolder> {

    /**
     * Holds the caller's list by reference, and deleteSub removes entries from it directly, so the
     * caller's list shrinks too. It must be non-null because getItemCount reads its size without a
     * check.
     */
    private List<SubCarModel.ListBean> subs;
    private final SubscribeClickListener clickListener;
    /**
     * Built once per adapter. Title, content and cancel button are set in the constructor, while
     * the confirm button is attached each time delete is clicked.
     */
    private final FCDialog deleteDialog;
    /**
     * These two fields are reassigned on every bind, so they only refer to the most recently bound
     * row's manager and adapter. Each row's nested RecyclerView keeps its own instances.
     */
    private LinearLayoutManager layoutManager;
    private CarRecyclerAdapter carAdapter;
    /**
     * Shown while a delete request runs and dismissed on both success and failure.
     */
    private final FCLoadingDialog loadingDialog;


    /**
     * The context is used only for the two dialogs; rows are inflated with their parent's context.
     */
    public SubListRecyclerAdapter(List<SubCarModel.ListBean> subs, Context context) {
        this.subs = subs;
        loadingDialog = new FCLoadingDialog(context, "加载中...");
        deleteDialog = new FCDialog(context);
        clickListener = new SubscribeClickListener();
        deleteDialog.withTitle("删除").withContentGravity(Gravity.CENTER)
                .withContent("您要删除这组订阅条件吗？")
                .withLeftButton("取消", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        deleteDialog.dismiss();
                    }
                });
    }

    @Override
    public SubListRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sublist_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SubListRecyclerAdapter.ViewHolder holder, final int position) {

        // Tag views left from a recycled row are removed first; otherwise a reused row would also
        // show the earlier subscription's tags.
        holder.flowLayout.removeAllViews();
        // Each tag string becomes one tag_item TextView, inflated without attaching and then added
        // to the flow layout.
        for (String str:subs.get(position).getTags()){
            final TextView textView = (TextView) LayoutInflater.from(holder.flowLayout.getContext()).inflate(R.layout.tag_item, holder.flowLayout, false);
            textView.setText(str);
            holder.flowLayout.addView(textView);
        }

        // Status 0 means collapsed: at most two tag lines and the arrow turned 90 degrees. Any
        // other value is treated as expanded, with up to eight lines and the arrow at 270 degrees.
        if (subs.get(position).getExpandStatus() == 0){
            holder.spreadView.setText("展开");
            holder.flowLayout.setMaxLineNumber(2);
            holder.arrowIcon.setRotation(90);
        }else {
            holder.spreadView.setText("收起");
            holder.flowLayout.setMaxLineNumber(8);
            holder.arrowIcon.setRotation(270);
        }

        //在售
        holder.onSaleNumView.setText("在售" + subs.get(position).getOn_sale() + "台");
        //分割线

        if (position == subs.size() - 1) {
            // Only the last row shows the more tip and hides the divider. Every other row gets the
            // opposite, set explicitly because rows are recycled.
            holder.moreTipView.setVisibility(View.VISIBLE);
            holder.widthDivider.setVisibility(View.GONE);
        }else {
            holder.moreTipView.setVisibility(View.GONE);
            holder.widthDivider.setVisibility(View.VISIBLE);
        }

        // After the next layout pass the cancel area's height is matched to the flow layout's
        // height. The listener then removes itself, so it runs once per bind.
        ViewTreeObserver vto = holder.flowLayout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int flowLayoutMeasuredHeight = holder.flowLayout.getHeight();
                ViewGroup.LayoutParams cancelLayoutLP = holder.cancelLayout.getLayoutParams();
                // Heights under 100 use 77 instead, and 8 is subtracted in both cases. A flow
                // height of 60 gives 69, and a height of 150 gives 142.
                cancelLayoutLP.height = (flowLayoutMeasuredHeight < 100 ? 77 : flowLayoutMeasuredHeight) - 8;
                holder.cancelLayout.setLayoutParams(cancelLayoutLP);
                holder.flowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        //是否要展示展开布局
        holder.flowLayout.setSpecifyLinesFinish(new FlowLayout.SpecifyLinesFinish() {
            @Override
            public void finish(FlowLayout flowLayout, int lines) {
                // The flow layout's own callback repeats the same height sizing and then decides
                // whether the expand control is needed.
                int flowLayoutMeasuredHeight = flowLayout.getHeight();
                ViewGroup.LayoutParams cancelLayoutLP = holder.cancelLayout.getLayoutParams();
                cancelLayoutLP.height = (flowLayoutMeasuredHeight < 100 ? 77 : flowLayoutMeasuredHeight) - 8;
                holder.cancelLayout.setLayoutParams(cancelLayoutLP);
                // The expand control is made INVISIBLE only when every tag became a child and the
                // layout reports two lines or fewer, so it keeps its space. Five tags filling two
                // lines hide it, while three lines show it.
                if (flowLayout.getChildCount() == subs.get(position).getTags().size() && lines <= 2) {
                    holder.spreadLayout.setVisibility(View.INVISIBLE);
                }else {
                    holder.spreadLayout.setVisibility(View.VISIBLE);
                }
            }
        });


        // Each bind gives the nested list a fresh layout manager and a new CarRecyclerAdapter
        // built from this subscription's cars and id. Auto-measure lets the nested list size
        // itself to its content.
        layoutManager = new LinearLayoutManager(holder.carList.getContext());
        layoutManager.setAutoMeasureEnabled(true);
        holder.carList.setLayoutManager(layoutManager);
        carAdapter = new CarRecyclerAdapter(subs.get(position).getCar_source_list(), subs.get(position).getSubscribe_id());
        holder.carList.setAdapter(carAdapter);
        // The position is stored as a view tag and read back by SubscribeClickListener. It is the
        // bind-time position and changes only when the row is rebound.
        holder.spreadView.setTag(position);
        holder.cancelView.setTag(position);
        holder.spreadView.setOnClickListener(Zeus.newEventDelegate(clickListener));
        holder.cancelView.setOnClickListener(Zeus.newEventDelegate(clickListener));

        holder.onSaleLayout.setTag(position);
        holder.onSaleLayout.setOnClickListener(Zeus.newEventDelegate(clickListener));

    }

    @Override
    public int getItemCount() {
        // Requires a non-null list, unlike the null checks in the other adapters.
        return subs.size();
    }

    /**
     * Removes the row only after a successful HTTP response from the server. The position is the
     * one captured at click time, so it is stale if the list changed
     * meanwhile.
     */
    private void deleteSub(String subscribeId, final int position) {
        // Shown before the call is enqueued; each callback dismisses it first.
        loadingDialog.show();
        ServiceAccessor.getSubscribeService().deleteSubs(subscribeId).enqueue(new Callback<StdResponse<Void>>() {
            @Override
            public void onResponse(Call<StdResponse<Void>> call, Response<StdResponse<Void>> response) {
                loadingDialog.dismiss();
                if (!response.isSuccessful()) {
                    return;
                }
                subs.remove(position);
                // A full notify rebinds every row, which also rewrites the position tags of the
                // rows after the removed one.
                notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<StdResponse<Void>> call, Throwable t) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * A single instance serves all rows and dispatches on the clicked view's id: cancel, spread,
     * or the on-sale area.
     */
    class SubscribeClickListener implements View.OnClickListener {

        /**
         * Rebuilt on each on-sale click and only used within that click.
         */
        private TransmitToCarSourceModel.BrandCodeBean brandCode;

        @Override
        public void onClick(View v) {
            // The cast relies on onBindViewHolder having set an Integer tag on each of the three
            // clickable views.
            final int position = (int) v.getTag();
            if (v.getId() == R.id.tv_cancelsub) {
                UserLoger.Logger(v.getContext(), "CHENIU_DINGYUE_DELETE");

                // The confirm button is set on each delete click so its callback captures this
                // row's position. The subscription id is read from the list when confirm is
                // pressed.
                deleteDialog
                        .withRightButton("确定", new OnButtonClickListener() {
                            @Override
                            public void onButtonClick() {
                                deleteDialog.dismiss();
                                deleteSub(String.valueOf(subs.get(position).getSubscribe_id()), position);
                            }
                        }).show();
            } else if (v.getId() == R.id.tv_spread) {
                // Toggles between 0 and 1, and any other status value is left unchanged. The full
                // notify then rebinds, so the new line limit and arrow take effect.
                if (subs.get(position).getExpandStatus() == 0){
                    subs.get(position).setExpandStatus(1);
                }else if (subs.get(position).getExpandStatus() == 1){
                    subs.get(position).setExpandStatus(0);
                }
                notifyDataSetChanged();

            } else if (v.getId() == R.id.rl_onsalenum) {
                UserLoger.Logger(v.getContext(), "CHENIU_DINGYUE_MORE");

                // The refresh call is fire-and-forget and is sent before the model is built and
                // the route starts.
                refreshTime(subs.get(position).getSubscribe_id());
                TransmitToCarSourceModel tModel = new TransmitToCarSourceModel();

                // Brand, series and models become one nested structure: a brand bean holding one
                // series item, which holds the model items.
                SubCarModel.ListBean.SubscriptionInfoBean.CarBrandBean carBrand = subs.get(position).getSubscriptionInfo().getCar_brand();
                SubCarModel.ListBean.SubscriptionInfoBean.CarSeriesBean car_series = subs.get(position).getSubscriptionInfo().getCar_series();
                List<SubCarModel.ListBean.SubscriptionInfoBean.CarModelBean> car_model = subs.get(position).getSubscriptionInfo().getCar_model();

                List<TransmitToCarSourceModel.BrandCodeBean> brandCodeBeen = new ArrayList<>();
                // Without a brand, the brand bean comes from its no-argument constructor, so the
                // series item still has a parent.
                if (carBrand != null){
                    brandCode = new TransmitToCarSourceModel.BrandCodeBean(carBrand.getCode(), carBrand.getDisplay());
                }else {
                    brandCode = new TransmitToCarSourceModel.BrandCodeBean();
                }

                TransmitToCarSourceModel.BrandCodeBean.ItemsBeanX items = new TransmitToCarSourceModel.BrandCodeBean.ItemsBeanX();
                List<TransmitToCarSourceModel.BrandCodeBean.ItemsBeanX> itemsBeanXs = new ArrayList<>();

                // A series item is added in both branches, empty when there is no series, so the
                // brand bean always holds exactly one item.
                if (car_series != null){
                    items.setCode(car_series.getCode());
                    items.setName(car_series.getDisplay());
                    itemsBeanXs.add(items);
                    brandCode.setItems(itemsBeanXs);
                }else {
                    itemsBeanXs.add(items);
                    brandCode.setItems(itemsBeanXs);
                }

                // Models attach to that single series item even when it is empty. With no models,
                // the item's own list is never set.
                if (car_model != null && car_model.size() > 0){
                    List<TransmitToCarSourceModel.BrandCodeBean.ItemsBeanX.ItemsBean> itemsBeanList = new ArrayList<>();
                    for (SubCarModel.ListBean.SubscriptionInfoBean.CarModelBean cm:car_model){
                        TransmitToCarSourceModel.BrandCodeBean.ItemsBeanX.ItemsBean itemsBean = new TransmitToCarSourceModel.BrandCodeBean.ItemsBeanX.ItemsBean(cm.getCode(), cm.getDisplay());
                        itemsBeanList.add(itemsBean);
                    }
                    if (itemsBeanList.size()>0){
                        items.setItems(itemsBeanList);
                    }
                }

                String keyword = subs.get(position).getSubscriptionInfo().getKeyword();
                // The keyword is set only when non-empty; otherwise the model's keyword is left as
                // constructed.
                if (!TextUtils.isEmpty(keyword)){
                    tModel.setKeyword(keyword);
                }
                // The brand list always holds exactly one entry.
                brandCodeBeen.add(brandCode);
                tModel.setBrand_code(brandCodeBeen);

                List<SubCarModel.ListBean.SubscriptionInfoBean.CarSourceBean> carSource = subs.get(position).getSubscriptionInfo().getCar_source();
                // Car sources, emissions and cities are copied as code and display pairs and set
                // only when their lists are non-empty. The single age, price and province values
                // are set only when present.
                if (carSource != null && carSource.size() > 0){
                    List<TransmitToCarSourceModel.CarSourceBean> carSourceBeen = new ArrayList<>();
                    for (SubCarModel.ListBean.SubscriptionInfoBean.CarSourceBean carSourceBean:carSource){
                        TransmitToCarSourceModel.CarSourceBean carSourceBean1 = new TransmitToCarSourceModel.CarSourceBean(carSourceBean.getCode(), carSourceBean.getDisplay());
                        carSourceBeen.add(carSourceBean1);
                    }
                    tModel.setCar_source(carSourceBeen);
                }
                SubCarModel.ListBean.SubscriptionInfoBean.CarAgeBean carAge = subs.get(position).getSubscriptionInfo().getCar_age();
                if (carAge != null){
                    // The age code is wrapped in square brackets, so a code "x" becomes "[x]". The
                    // price code below is wrapped the same way.
                    TransmitToCarSourceModel.CarAgeBean carAgeBean = new TransmitToCarSourceModel.CarAgeBean("[" + carAge.getCode() + "]", carAge.getDisplay());
                    tModel.setCar_age(carAgeBean);
                }
                List<SubCarModel.ListBean.SubscriptionInfoBean.CarEmissonBean> carEmisson = subs.get(position).getSubscriptionInfo().getCar_emisson();
                if (carEmisson != null && carEmisson.size() > 0){
                    List<TransmitToCarSourceModel.CarEmissionBean> carEmissionBeen = new ArrayList<>();
                    for (SubCarModel.ListBean.SubscriptionInfoBean.CarEmissonBean carEmissonBean:carEmisson){
                        TransmitToCarSourceModel.CarEmissionBean carEmissionBean1 = new TransmitToCarSourceModel.CarEmissionBean(carEmissonBean.getCode(), carEmissonBean.getDisplay());
                        carEmissionBeen.add(carEmissionBean1);
                    }
                    tModel.setCar_emission(carEmissionBeen);
                }
                SubCarModel.ListBean.SubscriptionInfoBean.CarPriceBean carPrice = subs.get(position).getSubscriptionInfo().getCar_price();
                if (carPrice != null){
                    TransmitToCarSourceModel.CarPriceBean carPriceBean = new TransmitToCarSourceModel.CarPriceBean("[" + carPrice.getCode() + "]", carPrice.getDisplay());
                    tModel.setCar_price(carPriceBean);
                }
                SubCarModel.ListBean.SubscriptionInfoBean.ProvinceBean province = subs.get(position).getSubscriptionInfo().getProvince();
                if (province != null){
                    TransmitToCarSourceModel.ProvinceCodeBean pcb = new TransmitToCarSourceModel.ProvinceCodeBean(province.getCode(), province.getDisplay());
                    tModel.setProvince_code(pcb);
                }
                List<SubCarModel.ListBean.SubscriptionInfoBean.CityBean> city = subs.get(position).getSubscriptionInfo().getCity();
                if (city != null && city.size() > 0){
                    List<TransmitToCarSourceModel.CityCodeBean> cityCodeBeen = new ArrayList<>();
                    for (SubCarModel.ListBean.SubscriptionInfoBean.CityBean cityBean:city){
                        TransmitToCarSourceModel.CityCodeBean cityCodeBean = new TransmitToCarSourceModel.CityCodeBean(cityBean.getCode(), cityBean.getDisplay());
                        cityCodeBeen.add(cityCodeBean);
                    }
                    tModel.setCity_code(cityCodeBeen);
                }

                HashMap<String, Object> map = new HashMap<>();
                // The whole model goes as one JSON string under "params", with "isHome" set to 1,
                // to the "open" action of the "carSourceList" route.
                String json = new Gson().toJson(tModel);
                map.put("params", json);
                map.put("isHome", 1);

                Router.start(v.getContext(), RouteIntent.createWithParams("carSourceList", "open", map));
            }
        }
    }


    /**
     * Enqueues the same refresh call as CarRecyclerAdapter, and both callbacks are empty, so the
     * outcome does not affect the list.
     */
    public void refreshTime(int subscribeId) {
        ServiceAccessor.getSubscribeService().refreshTime(subscribeId).enqueue(new Callback<StdResponse<Void>>() {
            @Override
            public void onResponse(Call<StdResponse<Void>> call, Response<StdResponse<Void>> response) {

            }

            @Override
            public void onFailure(Call<StdResponse<Void>> call, Throwable t) {

            }
        });
    }

    /**
     * Holds every view of a subscription row, looked up once when the row is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public FlowLayout flowLayout;
        private TextView cancelView;
        private TextView spreadView;
        private TextView moreTipView;
        private TextView onSaleNumView;
        private RecyclerView carList;
        private RelativeLayout cancelLayout;
        private View widthDivider;
        private ImageView arrowIcon;
        /**
         * spreadLayout is the area whose visibility the flow-layout callback sets. onSaleLayout
         * carries the position tag for the on-sale click.
         */
        private final RelativeLayout spreadLayout;
        private final RelativeLayout onSaleLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            flowLayout = (FlowLayout) itemView.findViewById(R.id.flowlayout);
            cancelView = (TextView) itemView.findViewById(R.id.tv_cancelsub);
            spreadView = (TextView) itemView.findViewById(R.id.tv_spread);
            moreTipView = (TextView) itemView.findViewById(R.id.tv_more_tip);
            onSaleNumView = (TextView) itemView.findViewById(R.id.tv_onsalenum);
            carList = (RecyclerView) itemView.findViewById(R.id.ll_carlist);
            cancelLayout = (RelativeLayout) itemView.findViewById(R.id.rl_cancelsub);
            widthDivider = itemView.findViewById(R.id.view_width_divide);
            arrowIcon = (ImageView) itemView.findViewById(R.id.arrow);
            spreadLayout = (RelativeLayout) itemView.findViewById(R.id.rl_spread);
            onSaleLayout = (RelativeLayout) itemView.findViewById(R.id.rl_onsalenum);
        }
    }
}
