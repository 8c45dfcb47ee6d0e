/*
 * Binds each BrokerOrderModel to one row of the item_broker_order_view layout through FCAdapter,
 * which supplies the holder and calls bindData per item. Text fields are set in one chained call,
 * then two views are fetched directly. The text view showing the brokerage string gets a color
 * chosen by the model. The Fresco SimpleDraweeView loads the main picture from its URI string.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.util.StringsUtil;
import com.lanvitor.fengche.model.marketing.allperson.BrokerOrderModel;

import java.util.List;

public class BrokerOrderAdapter extends FCAdapter<BrokerOrderModel> {

    /**
     * Held only to resolve color resources in bindData.
     */
    private Context context;

    public BrokerOrderAdapter(Context context, List<BrokerOrderModel> list) {
        super(R.layout.item_broker_order_view, list);
        this.context = context;
    }

    @Override
    protected void bindData(FCViewHolder holder, BrokerOrderModel brokerOrderModel) {
        holder.setText(R.id.tv_order_time, brokerOrderModel.getDateSelledStr())
                .setText(R.id.tv_order_item_shop_type, brokerOrderModel.getBrokerName())
                .setText(R.id.tv_order_item_order_status, brokerOrderModel.getBrokerageStr())
                .setText(R.id.order_item_car_brand_txt, brokerOrderModel.getModelName())
                .setText(R.id.order_item_car_date_and_mile, StringsUtil.localFormat("%s | %s", brokerOrderModel.getFirstLicensePlateDateFormat(), brokerOrderModel.getMileageFormat()))
                .setText(R.id.order_item_car_price_online, StringsUtil.localFormat("网络标价: %s", brokerOrderModel.getSalePriceWanStr()))
                .setText(R.id.order_item_order_info_txt, StringsUtil.localFormat("买家: %s | 销售员: %s | 评估师: %s", brokerOrderModel.getBuyerName(), brokerOrderModel.getSalesName(), brokerOrderModel.getEvaluatorName()))
                .setText(R.id.order_item_car_store_txt, brokerOrderModel.getShopNickName());
        TextView textView = (TextView) holder.getView(R.id.tv_order_item_order_status);
        // getClueTextColor receives two color resource ids and returns a resource id, which
        // getColor resolves to the color value.
        textView.setTextColor(context.getResources().getColor(brokerOrderModel.getClueTextColor(R.color.color_999999, R.color.color_1a1a1a)));
        SimpleDraweeView image = (SimpleDraweeView) holder.getView(R.id.order_item_car_image);
        image.setImageURI(brokerOrderModel.getMainPicture());
    }
}
