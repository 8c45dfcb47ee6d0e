/*
 * Binds a car's basic-info card in a MultiType RecyclerView list: display name, a strip of tags, a
 * pricing block and two tappable areas. onBindViewHolder fills the name and tags and hands pricing
 * to bindPriceViews. That method chooses between wholesale and retail display depending on whether
 * the model hides its wholesale price and whether that price equals -1. The two layouts report
 * taps to the OnLibraryButtonClickLister with codes 5 and 13. In the hidden case the wholesale
 * view opens a prompt dialog that is created once per provider and reused across binds.
 */
package com.lanvitor.cardetail.provider;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.cardetail.CarDetailInfoActivity;
import com.lanvitor.cardetail.R;
import com.lanvitor.cardetail.entity.CarDisplayEntity;
import com.lanvitor.cardetail.interf.OnLibraryButtonClickLister;
import com.lanvitor.cardetail.utils.UserLoger;
import com.lanvitor.cardetail.utils.Utils;
import com.lanvitor.widgets.dialog.SimpleAlertDialog;

import java.util.HashMap;
import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;

public class CarbaseInfoProvider extends ItemViewBinder<CarDisplayEntity
        .CarBaseDisplayModel, CarbaseInfoProvider.BaseInfoViewHolder> {
    /**
     * Used for inflating tag views, loading strings and colors, logging and building the dialog.
     */
    private Context context;
    /**
     * Called directly from the tap handlers, so it must be non-null before any tap arrives.
     */
    private OnLibraryButtonClickLister clickListener;

    public CarbaseInfoProvider(@NonNull Context context, OnLibraryButtonClickLister
            clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    protected BaseInfoViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new BaseInfoViewHolder(inflater.inflate(R.layout.item_baseinfo, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseInfoViewHolder holder, @NonNull final
    CarDisplayEntity.CarBaseDisplayModel model) {
        holder.quickDescribeText.setText(model.getCarDisplayName());
        bindPriceViews(model, holder);
        // Holders are recycled, so clearing first keeps tags from a previously bound car from
        // piling up in the strip.
        holder.carInfoTab.removeAllViews();
        // Each tag is freshly inflated with its divider; only the last one hides it, so three tags
        // show two dividers, and an empty list leaves the strip blank.
        for (int i = 0; i < model.getCarTags().size(); i++) {
            String value = model.getCarTags().get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.tags_item_cilb, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_tags_name);
            if (i == model.getCarTags().size() - 1) {
                view.findViewById(R.id.tag_divide).setVisibility(View.GONE);
            }
            tv.setText(value);
            holder.carInfoTab.addView(view);
        }
        // The first layout reports code 5 and the second code 13, each with a null second
        // argument.
        holder.layoutOne.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onButtonClickLister(5, null);
            }
        }));
        holder.layoutTwo.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onButtonClickLister(13, null);
            }
        }));
    }

    private void bindPriceViews(final CarDisplayEntity.CarBaseDisplayModel model, BaseInfoViewHolder
            holder) {
        // The strike-through is cleared at the start of every bind because a recycled holder may
        // still carry it; only the non-hidden path with a positive retail price sets it again.
        holder.strikePriceText.setPaintFlags(holder.strikePriceText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        holder.recommendedPriceText.setText(model.getRecommandPrice_word());
        holder.newCarPriceText.setText(model.getNewPrice_word());
        holder.onSalePriceText.setText(model.getProvince_model_on_sale() + "");
        holder.outSalePriceText.setText(model.getModel_30_sold() + "");

        //车源批发价隐藏和折叠
        if (model.isHideWholePrice()) {
            // Hidden-wholesale path: the closed layout shows the wholesale word string followed by
            // the model's wholesale price word.
            holder.wholePriceCloseLayout.setVisibility(View.VISIBLE);
            holder.wholePriceCloseText.setText(context.getString(R.string.str_wholesale_word) +
                    model.getWhole_price_word
                            ());
            // The listener is re-set on every bind, but the carId log and the dialog creation
            // happen only on the first tap handled by this provider.
            holder.wholePriceView.setOnClickListener(Zeus.newEventDelegate(new View
                    .OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog == null) {
                        Map<String, String> param = new HashMap<String, String>();
                        param.put("carId", model.getCarId());
                        UserLoger.Logger(context, param, "CHENIU_CHEYUAN_CARDETAIL_HIDE");
                        dialog = new SimpleAlertDialog.Builder(context).setMessage("查看批发价属于车行认证商家特\n权，快去认证吧。")
                                .setPositiveButton("去认证", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // Sets the activity's static needFresh flag before routing
                                        // with the "action_go_auth" action.
                                        CarDetailInfoActivity.needFresh = true;
                                        UserLoger.Logger("CHENIU_CHEYUAN_CARDETAIL_HIDE_YES", context);
                                        Router.start
                                                (context, RouteIntent.createWithParams("sourceSdkProcess", "action_go_auth", new HashMap()));
                                        // The callback parameter named dialog shadows the field,
                                        // hence the qualified CarbaseInfoProvider.this.dialog.
                                        CarbaseInfoProvider.this.dialog.dismiss();
                                    }
                                })
                                .setNegativeButton("坚决不", new DialogInterface
                                        .OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        UserLoger.Logger("CHENIU_CHEYUAN_CARDETAIL_HIDE_NO", context);
                                        CarbaseInfoProvider.this.dialog.dismiss();
                                    }
                                }).setPositiveButtonTextColor(ContextCompat.getColor(context,
                                        R.color.baselib_red_1)).create();
                    }
                    // Runs on every tap, showing the cached instance.
                    dialog.show();
                }
            }));

            // A wholesale price of -1 marks it absent: then retail becomes the main price, the
            // label is hidden and the secondary text is empty; otherwise the wholesale word is the
            // main price and the secondary text reads "零售: " plus the retail word plus "万".
            if (model.getWholePrice().doubleValue() != -1) {
                holder.carPriceText.setText(model.getWhole_price_word());
                holder.priceLabelText.setVisibility(View.VISIBLE);
                holder.strikePriceText.setText
                        ("零售: " + model.getRetail_price_word() + "万");
            } else {
                holder.carPriceText.setText(model.getRetail_price_word());
                holder.priceLabelText.setVisibility(View.GONE);
                holder.strikePriceText.setText("");
            }


            //车源批发价隐藏和折叠
            if (model.getWholePrice().doubleValue() != -1 && Utils.isUseByCheNiu()) {
                // This check overrides the VISIBLE set earlier: the closed layout stays only when
                // a wholesale price exists and Utils.isUseByCheNiu() is true.
                holder.wholePriceCloseLayout.setVisibility(View.VISIBLE);
            } else {
                holder.wholePriceCloseLayout.setVisibility(View.GONE);
            }
            // The early return keeps the non-hidden code below from running and hiding the closed
            // layout again.
            return;
        }

        // Non-hidden path: the same -1 test chooses the main price, without the closed layout.
        if (model.getWholePrice().doubleValue() == -1) {
            holder.priceLabelText.setVisibility(View.GONE);
            holder.carPriceText.setText(model.getRetail_price_word());
            holder.strikePriceText.setText("");
        } else {
            holder.priceLabelText.setVisibility(View.VISIBLE);
            holder.carPriceText.setText(model.getWhole_price_word());
            // The strike-through is added only when the retail word is non-null and the retail
            // price is above 0; for example, with a retail price of 0.0 the text is emptied and no
            // strike is drawn.
            if (model.getRetail_price_word() != null && model.getRetailPrice() > 0.0) {
                holder.strikePriceText.setText("零售: " + model.getRetail_price_word() + "万");
                // strike-through flag on the retail price
                holder.strikePriceText.setPaintFlags(holder.strikePriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.strikePriceText.setText("");
            }
        }
        // On non-hidden cards the closed wholesale layout is always hidden.
        holder.wholePriceCloseLayout.setVisibility(View.GONE);
    }

    /**
     * Looks up every child view once at creation, so binds reuse the references instead of
     * searching again.
     */
    class BaseInfoViewHolder extends RecyclerView.ViewHolder {
        private final TextView quickDescribeText;
        private final LinearLayout carInfoTab;
        private final TextView carPriceText;
        private final TextView strikePriceText;
        private final TextView priceLabelText;
        private final TextView wholePriceCloseText;
        private TextView wholePriceView;
        private RelativeLayout wholePriceCloseLayout;
        private final TextView recommendedPriceText;
        private final TextView newCarPriceText;
        private final TextView onSalePriceText;
        private final TextView outSalePriceText;
        private final ConstraintLayout layoutOne;
        private final ConstraintLayout layoutTwo;

        public BaseInfoViewHolder(View itemView) {
            super(itemView);
            quickDescribeText = (TextView) itemView.findViewById(R.id.tv_car_quick_describe_cardetaillib);
            carInfoTab = (LinearLayout) itemView.findViewById(R.id.tab_carinfo);
            carPriceText = (TextView) itemView.findViewById(R.id.tv_car_price_cardetaillib);
            strikePriceText = (TextView) itemView.findViewById(R.id.tv_price_strike);
            priceLabelText = (TextView) itemView.findViewById(R.id.tv_price_label);
            wholePriceCloseText = (TextView) itemView.findViewById(R.id.tv_whole_price_close);
            wholePriceView = (TextView) itemView.findViewById(R.id.view_wholeprice);
            wholePriceCloseLayout = (RelativeLayout) itemView.findViewById(R.id.rl_wholeprice_close);
            recommendedPriceText = (TextView) itemView.findViewById(R.id.tv_recommand_saleprice_price);
            newCarPriceText = (TextView) itemView.findViewById(R.id.tv_newcarprice);
            onSalePriceText = (TextView) itemView.findViewById(R.id.tv_pro_onsale_price);
            outSalePriceText = (TextView) itemView.findViewById(R.id.tv_pro_outsale_price);


            layoutOne = (ConstraintLayout) itemView.findViewById(R.id.constraintLayout_one);
            layoutTwo = (ConstraintLayout) itemView.findViewById(R.id.constraintLayout_two);
        }
    }

    /**
     * One dialog per provider instance, created lazily on the first tap of the hidden wholesale
     * view and shared by every item this provider binds.
     */
    private SimpleAlertDialog dialog;
}
