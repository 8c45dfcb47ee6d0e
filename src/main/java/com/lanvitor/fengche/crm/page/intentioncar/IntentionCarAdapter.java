/*
 * Backs the intention-car list: holds the IntentionCar rows, creates ItemVH holders from the row
 * layout and binds each one. Rows change only through setData, addData, both removeItem overloads
 * and addIntentionCarNote, and each of these notifies the RecyclerView. A row's action button
 * posts an ActionEvent with the row's current adapter position on the default EventBus. Clicking
 * the row itself opens the car detail page when detail viewing is allowed.
 */
package com.lanvitor.fengche.crm.page.intentioncar;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.logger.Logger;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.crm.businesswidget.ArrowBoxDrawable;
import com.lanvitor.fengche.crm.businesswidget.IntentionCarNoteItemView;
import com.lanvitor.fengche.crm.model.CarInfo;
import com.lanvitor.fengche.crm.model.IntentionCar;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.IntentionCarNote;
import com.lanvitor.fengche.crmibrary.R;
import com.lanvitor.fengche.fcwebviewlibrary.FengCheH5PageHost;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.cardetail.CarIdParams;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.adapter.LoadMoreAdapter;

import de.greenrobot.event.EventBus;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class IntentionCarAdapter extends LoadMoreAdapter{
    /**
     * Owned by the adapter: incoming lists are copied in with addAll, and getData hands out
     * copies.
     */
    protected List<IntentionCar> data = new ArrayList<>();

    /**
     * Read at bind time, so a change affects only rows bound afterwards.
     */
    private boolean canViewDetail = true;

    public void setCanViewDetail(boolean canViewDetail) {
        this.canViewDetail = canViewDetail;
    }

    /**
     * Appends a further page; null is ignored.
     */
    public void addData(List<IntentionCar> newData) {
        if (newData != null) {
            data.addAll(newData);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes only the first row whose intention id equals the argument, which must be non-null;
     * no match does nothing.
     */
    public void removeItem(String carIntentionId) {
        for (int i = 0; i < data.size(); i++) {
            if (carIntentionId.equals(data.get(i).getId())) {
                data.remove(i);
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Out-of-range positions are ignored, e.g. a stale position for a row that was already
     * removed.
     */
    public void removeItem(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns null rather than throwing for a position outside 0..size-1.
     */
    public IntentionCar getItemData(int position) {
        if (position >= 0 && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    public List<IntentionCar> getData() {
        return new ArrayList<IntentionCar>(data);
    }

    /**
     * Replaces all rows; null leaves the list empty.
     */
    public void setData(List<IntentionCar> newData) {
        data.clear();
        if (newData != null) {
            data.addAll(newData);
        }
        notifyDataSetChanged();
    }

    /**
     * Inserts the note at the front of the matching row's note list, creating the list if the row
     * has none, and refreshes only that row.
     */
    public void addIntentionCarNote(String carIntentionId ,IntentionCarNote carNote) {
        for (int i = 0; i < data.size(); i++) {
            if (carIntentionId.equals(data.get(i).getId())) {
                IntentionCar intentionCar = data.get(i);
                List<IntentionCarNote> intentionCarNotes = intentionCar.getIntentionCarNotes();
                if (intentionCarNotes == null) {
                    intentionCarNotes = new ArrayList<>();
                    intentionCar.setIntentionCarNotes(intentionCarNotes);
                }
                intentionCarNotes.add(0, carNote);
                notifyItemChanged(i);
                return;
            }
        }
    }

    // Posted when an item's action button is clicked
    public static class ActionEvent {
        /**
         * Adapter position of the row, read at the moment of the click.
         */
        public int position;
        public ActionEvent(int position) {
            this.position = position;
        }
    }

    @Override
    public RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        ItemVH v = new ItemVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intention_car_list, parent, false));
        return v;
    }

    @Override
    public void onViewHolderBind(RecyclerView.ViewHolder holder, int position) {
        // Only ItemVH holders are bound here; any other holder type is skipped.
        if (holder instanceof ItemVH) {
            ((ItemVH) holder).bindData(data.get(position), position, canViewDetail);
        }
    }

    @Override
    public int onItemCountGet() {
        return data.size();
    }

    /**
     * Row holder: its view fields are filled by ButterKnife.bind in the constructor, and bindData
     * redraws the row for one IntentionCar.
     */
    public static class ItemVH extends RecyclerView.ViewHolder {
        @BindView(R.id.item_intention_car_image)
        SimpleDraweeView carImage;

        @BindView(R.id.item_intention_car_state)
        TextView carState;

        @BindView(R.id.item_intention_car_action_btn)
        ImageView actionBtn;

        @BindView(R.id.item_intention_car_name)
        TextView name;

        @BindView(R.id.item_intention_car_date)
        TextView date;

        @BindView(R.id.item_intention_car_mileage)
        TextView mileageText;

        @BindView(R.id.item_intention_car_price)
        TextView priceText;

        @BindView(R.id.item_intention_car_note_list)
        LinearLayout noteList;


        /**
         * Each row gets its own ArrowBoxDrawable as the note list background. Its two arguments
         * are 8dp and 36dp converted to pixels, e.g. 16 and 72 on a display of density 2.
         */
        public ItemVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ArrowBoxDrawable drawable = new ArrowBoxDrawable();
            drawable.setArrowPosition((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, itemView.getResources().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, itemView.getResources().getDisplayMetrics()));
            noteList.setBackground(drawable);
        }

        /**
         * Everything that reads carInfo, including the action button listener, is set only when
         * carInfo is non-null.
         */
        public void bindData(IntentionCar intentionCar, int position, boolean allowJumpToDetail) {
            CarInfo carInfo = intentionCar.getCarInfo();
            if (carInfo != null) {
                if (carInfo.getMain_pic() != null) {
                    try {
                        Uri uri = Uri.parse(carInfo.getMain_pic());
                        carImage.setImageURI(uri);
                    }catch (Exception e){
                        Logger.e(e.getMessage());
                    }
                } else {
                    // Clearing the image keeps a recycled row from showing the previous car's
                    // picture.
                    carImage.setImageURI((Uri) null);
                }

                if (TextUtils.isEmpty(carInfo.getCarStatus())) {
                    carState.setVisibility(View.GONE);
                } else {
                    carState.setVisibility(View.VISIBLE);
                    carState.setText(carInfo.getCarStatus());
                }

                String modelName = carInfo.getModel_name();
                name.setText(carInfo.getBrand_name() + (modelName == null ? "" : modelName));
                date.setText(carInfo.getFirst_license_plate_date_text());
                // mileageText priceText
                try {
                    // Mileage is shown in units of ten thousand km with two decimals, so 35000
                    // gives 3.50万公里; text that does not parse as a float is shown as it is.
                    String kmStr = String.format("%.2f万公里", Float.parseFloat(carInfo.getMileage()) / 10000f);
                    mileageText.setText(kmStr);
                } catch (Exception e) {
                    mileageText.setText(carInfo.getMileage());
                    Logger.e(e.getMessage());
                }

                try {
                    // A price of 85000 shows as 8.50万; zero or negative shows 未定价, meaning
                    // unpriced; unparseable text is shown as it is.
                    int setPrice = Integer.parseInt(carInfo.getSale_price());
                    if (setPrice <= 0) {
                        priceText.setText("未定价");
                    } else {
                        String prices = String.format("%.2f万", setPrice / 10000f);
                        priceText.setText(prices);
                    }
                } catch (Exception e) {
                    priceText.setText(carInfo.getSale_price());
                    Logger.e(e.getMessage());
                }

                actionBtn.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than taken from bind time, so
                        // it still points at the right row after earlier rows are removed.
                        EventBus.getDefault().post(new ActionEvent(getAdapterPosition()));
                    }
                }));
            }

            // Notes are rebuilt on each bind, one IntentionCarNoteItemView per note; with no notes
            // the container is hidden.
            if (intentionCar.getIntentionCarNotes() != null && intentionCar.getIntentionCarNotes().size() > 0) {
                noteList.removeAllViews();
                for (IntentionCarNote note : intentionCar.getIntentionCarNotes()) {
                    IntentionCarNoteItemView itemView = new IntentionCarNoteItemView(this.itemView.getContext());
                    itemView.bindView(note);
                    noteList.addView(itemView);
                }
                noteList.setVisibility(View.VISIBLE);
            } else {
                noteList.setVisibility(View.GONE);
            }

            if (allowJumpToDetail && carInfo != null) {
                final String carId=carInfo.getId();
                final int belongStatus = carInfo.getIsBelongOwnSite();
                final String carUrl = carInfo.getDetailUrl();
                this.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // IsBelongOwnSite 3 opens the detail URL as given, with carType 1. A value
                        // of 2 prefixes the URL with H5_HOST and a slash, with carType 0. Any
                        // other value opens the car detail module through the reactnative route,
                        // passing the car id as JSON props.
                        if (belongStatus == 3) {
                            Router.start(v.getContext(), RouteIntent.createWithParams("webv_car", "open", new Object[]{"title", "车辆详情", "url", URLEncoder.encode(carUrl), "carId", carId, "carType", 1}));
                        } else if (belongStatus == 2) {
                            Router.start(v.getContext(), RouteIntent.createWithParams("webv_car", "open", new Object[]{"title", "车辆详情", "url", URLEncoder.encode(FengCheH5PageHost.H5_HOST + "/" + carUrl), "carId", carId, "carType", 0}));
                        } else {
                            CarIdParams idParams = new CarIdParams();
                            idParams.setCarId(carId);
                            Router.start(v.getContext(), "dfc://open/reactnative?module=" + "dfc_carDetail" + "&props=" + SingleInstanceUtils.getGsonInstance().toJson(idParams));
                        }
                    }
                }));
            } else {
                // Replaces any detail listener left from an earlier binding of this recycled row.
                this.itemView.setOnClickListener(Zeus.newEventDelegate(null));
            }
        }
    }
}
