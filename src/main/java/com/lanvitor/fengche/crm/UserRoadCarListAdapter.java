/*
 * Shows a list of cars in an AdapterView, with one recycled row for each CarMessageBody. setData
 * replaces the whole list and triggers a refresh. getView inflates a row only when no recycled
 * view is offered, keeps a ViewHolder in the view's tag, and rebinds that holder on every call.
 * The holder fills the row differently for new and used cars. It also installs a click listener
 * that either follows the car's jump link or opens the car detail page.
 */
package com.lanvitor.fengche.crm;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.model.message.CarMessageBody;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import java.util.ArrayList;
import java.util.List;

public class UserRoadCarListAdapter extends BaseAdapter {
    /**
     * Owned by the adapter: callers' items are copied into it and their lists are never kept.
     */
    List<CarMessageBody> carMessages = new ArrayList<>();

    /**
     * A null list empties the adapter. Any other list is copied, so later changes to the caller's
     * list don't appear until setData is called again.
     */
    public void setData(List<CarMessageBody> carMessages){
        this.carMessages.clear();
        if(carMessages != null)
            this.carMessages.addAll(carMessages);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return carMessages.size();
    }

    @Override
    public Object getItem(int i) {
        return carMessages.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across setData calls.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // Only a freshly inflated row gets a holder. A recycled view already carries one in its
        // tag, and the cast below relies on every row having come through this branch.
        if(view == null){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_road_list_car_item, parent, false);
            view.setTag(new ViewHolder(view));
        }
        ((ViewHolder)view.getTag()).bind(carMessages.get(i));
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.item_follow_record_car_image)
        SimpleDraweeView image;
        @BindView(R.id.item_follow_record_car_name)
        TextView name;
        @BindView(R.id.item_follow_record_car_date)
        TextView date;
        @BindView(R.id.item_follow_record_car_mileage)
        TextView mileage;
        @BindView(R.id.item_follow_record_car_price)
        TextView price;
        @BindView(R.id.item_follow_record_car_middle_layout)
        View middleLayout;

        private View rootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            rootView = view;
        }

        /**
         * Rows are recycled, so every call rewrites name, price and the click listener. The
         * new-car branch leaves date and mileage untouched and relies on hiding their layout.
         */
        void bind(final CarMessageBody carMessage) {
            // The image is only set when pictures are present. Otherwise the view is cleared so a
            // recycled row does not show the previous item's image.
            if(carMessage.getPictures() != null)
                image.setImageURI(carMessage.getPictures());
            else
                image.setImageURI((String) null);
            if(carMessage.isNewCar()){
                name.setText(carMessage.getCarShortName());
                // INVISIBLE rather than GONE keeps the row's layout space while hiding the date
                // and mileage.
                middleLayout.setVisibility(View.INVISIBLE);
                if (TextUtils.isEmpty(carMessage.getPriceGuide())) {
                    price.setText("暂无指导价");
                } else {
                    // For example, a guide price of "12.5" shows as "指导价 12.5万".
                    price.setText("指导价 " + carMessage.getPriceGuide() + "万");
                }
            }else {
                name.setText(carMessage.getCarShortName());
                middleLayout.setVisibility(View.VISIBLE);
                date.setText(carMessage.getCardTime());
                try {
                    // A whole-number mileage is shown in units of 10,000 km, so "25000" becomes
                    // "2.5万公里". A value that does not parse is shown as-is if it already contains
                    // 万, otherwise the unit is appended. A missing value leaves the field empty.
                    int mileageInt = Integer.parseInt(carMessage.getMile());
                    // Float division always prints at least one decimal: 30000 shows as "3.0万公里",
                    // and 12345 as "1.2345万公里".
                    mileage.setText(mileageInt / 10000f + "万公里");
                } catch (Exception e) {
                    if (carMessage.getMile() == null) {
                        mileage.setText("");
                    } else if (carMessage.getMile().contains("万")) {
                        mileage.setText(carMessage.getMile());
                    } else {
                        mileage.setText(carMessage.getMile() + "万公里");
                    }
                }
                price.setText(carMessage.getPrice() + "万");
            }
            // These values are copied into finals so the anonymous listener can capture them. Each
            // bind replaces the listener, so a recycled row always clicks through to its current
            // item.
            final String jumpLink = carMessage.getJumpLink();
            final String carId = carMessage.getId();
            final boolean newCar = carMessage.isNewCar();
            rootView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // New cars always go through the jump link. A failure there is printed and
                    // swallowed so that a bad link does not crash the tap.
                    if (newCar) {
                        try {
                            ProtocolJumpUtil.parseProtocolLogicalUtil(v.getContext(), jumpLink);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Used cars prefer the jump link, read when the row is clicked. They fall
                        // back to the detail page for carId when the link is null or empty.
                        if(!TextUtils.isEmpty(carMessage.getJumpLink())){
                            ProtocolJumpUtil.parseProtocolLogicalUtil(v.getContext(), carMessage.getJumpLink());
                        }else
                            Navigator.toCarDetail(v.getContext(), carId);
                    }
                }
            }));
        }
    }
}
