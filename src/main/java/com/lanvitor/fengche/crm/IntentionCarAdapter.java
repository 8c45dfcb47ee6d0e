/*
 * Feeds a RecyclerView with one row per intended car through the create, bind and count hooks of
 * LoadMoreAdapter. The data list is the only source for positions: the add, set and remove methods
 * change it and then notify the adapter, and each bind hands the entry at that position to
 * ItemVH.bindCar. A row shows the car's picture, status, name, date, mileage, price and notes.
 * Tapping its action button posts an ActionEvent on the default EventBus, and tapping the row
 * opens a detail screen when canViewDetail allows it.
 */
package com.lanvitor.fengche.crm;

import android.content.Intent;
import android.graphics.Rect;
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
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.model.CarInfo;
import com.lanvitor.fengche.crm.model.IntentionCar;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.IntentionCarNote;
import com.lanvitor.fengche.crm.views.IntentionCarNoteItemView;
import com.lanvitor.fengche.crm.widget.ArrowBoxDrawable;
import com.lanvitor.fengche.crm.widget.LoadMoreAdapter;
import com.lanvitor.fengche.ui.activity.findcar.CarDetailActivity;
import com.lanvitor.fengche.vendor.FengCheApi;
import com.lanvitor.fengche.webview.SCCWebViewActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class IntentionCarAdapter extends LoadMoreAdapter {

    protected List<IntentionCar> data = new ArrayList<>();
    /**
     * Read at each bind and not followed by a notify, so a change only reaches rows that bind
     * again afterwards.
     */
    private boolean canViewDetail = true;

    public void setCanViewDetail(boolean canViewDetail) {
        this.canViewDetail = canViewDetail;
    }

    public void addData(List<IntentionCar> newData) {
        if (newData != null) {
            data.addAll(newData);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes only the first car whose id equals carId, and carId must be non-null because equals
     * is called on it. A full refresh follows so the rebound rows pick up their shifted positions.
     */
    public void removeItem(String carId) {
        for (int i = 0; i < data.size(); i++) {
            if (carId.equals(data.get(i).getId())) {
                data.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void removeItem(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            notifyDataSetChanged();
        }
    }

    public IntentionCar getItemData(int position) {
        if (position >= 0 && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    public List<IntentionCar> getData() {
        // Returns a copy, so callers can change the list without putting data out of step with
        // what the adapter has announced.
        return new ArrayList<>(data);
    }

    public void setData(List<IntentionCar> list) {
        // Clearing first makes this a replace, not an append. A null list leaves the adapter empty
        // and still notifies.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Prepends the note to the first car with a matching id, creating the car's note list when it
     * has none, and refreshes only that row. Notes [n1, n2] become [note, n1, n2], so the newest
     * note is drawn first. With no match nothing changes.
     */
    public void addIntentionCarNote(String carId, IntentionCarNote note) {
        for (int i = 0; i < data.size(); i++) {
            if (carId.equals(data.get(i).getId())) {
                IntentionCar car = data.get(i);
                List<IntentionCarNote> notes = car.getIntentionCarNotes();
                if (notes == null) {
                    notes = new ArrayList<>();
                    car.setIntentionCarNotes(notes);
                }
                notes.add(0, note);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType) {
        return new ItemVH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_intention_car_list, parent, false));
    }

    @Override
    public void onViewHolderBind(RecyclerView.ViewHolder holder, int position) {
        // Only ItemVH holders are bound here; any other holder is left untouched.
        if (holder instanceof ItemVH) {
            ((ItemVH) holder).bindCar(data.get(position), position, canViewDetail);
        }
    }

    @Override
    public int onItemCountGet() {
        return data.size();
    }

    /**
     * Posted when a row's action button is tapped. position is the row's position at its last
     * bind, and anchorView is the tapped button.
     */
    public static class ActionEvent {
        public int position;
        public View anchorView;

        public ActionEvent(int position, View anchorView) {
            this.position = position;
            this.anchorView = anchorView;
        }
    }

    static class ItemVH extends RecyclerView.ViewHolder {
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

        public ItemVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The note list gets an arrow box background whose two positions, 8 dp and 36 dp, are
            // converted to pixels with the display metrics so they scale with screen density.
            ArrowBoxDrawable drawable = new ArrowBoxDrawable();
            drawable.setArrowPosition((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    8, itemView.getResources().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            36, itemView.getResources().getDisplayMetrics()));
            noteList.setBackground(drawable);
        }

        /**
         * Inside the non-null car branch each view is set on every path, so a recycled row does
         * not keep the previous car's picture or status text.
         */
        @SuppressWarnings("deprecation")
        public void bindCar(IntentionCar intentionCar, final int position, boolean canViewDetail) {
            final CarInfo car = intentionCar.getCarInfo();
            if (car != null) {
                if (car.getMain_pic() != null) {
                    // Any exception from parsing or loading the picture is swallowed, so one bad
                    // value does not break the bind.
                    try {
                        carImage.setImageURI(Uri.parse(car.getMain_pic()));
                    } catch (Exception ignored) {
                    }
                } else {
                    // Clearing with null keeps a recycled row from showing the previous car's
                    // picture.
                    carImage.setImageURI((Uri) null);
                }
                if (TextUtils.isEmpty(car.getCarStatus())) {
                    carState.setVisibility(View.GONE);
                } else {
                    carState.setVisibility(View.VISIBLE);
                    carState.setText(car.getCarStatus());
                }
                name.setText(car.getBrand_name() + car.getModel_name());
                date.setText(car.getFirst_license_plate_date_text());
                try {
                    // Mileage is shown in units of ten thousand with two decimals: "123456" gives
                    // 12.3456, printed as 12.35万公里. A null or non-numeric value throws, and the
                    // raw text is shown instead.
                    String mileage = String.format("%.2f万公里", Float.parseFloat(car.getMileage()) / 10000);
                    mileageText.setText(mileage);
                } catch (Exception e) {
                    mileageText.setText(car.getMileage());
                }
                try {
                    // The price must parse as a whole number. 0 or less shows 未定价, and "150000"
                    // shows 15.00万. A value such as "15.5" or null fails to parse and is shown as
                    // the raw string.
                    int price = Integer.parseInt(car.getSale_price());
                    if (price <= 0) {
                        priceText.setText("未定价");
                    } else {
                        String priceStr = String.format("%.2f万", price / 10000f);
                        priceText.setText(priceStr);
                    }
                } catch (Exception e) {
                    priceText.setText(car.getSale_price());
                }
                actionBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Rect rect = new Rect();
                        rect.top = itemView.getTop();
                        rect.left = itemView.getLeft();
                        rect.right = itemView.getRight();
                        rect.bottom = itemView.getBottom();
                        // The position is the one captured at this bind, not looked up again at
                        // tap time.
                        EventBus.getDefault().post(new ActionEvent(position, v));
                    }
                });
            }
            List<IntentionCarNote> notes = intentionCar.getIntentionCarNotes();
            if (notes != null && notes.size() > 0) {
                // Old note views are removed first because the holder may have shown another car's
                // notes. One IntentionCarNoteItemView is built per note, in list order.
                noteList.removeAllViews();
                for (IntentionCarNote note : intentionCar.getIntentionCarNotes()) {
                    IntentionCarNoteItemView noteView = new IntentionCarNoteItemView(itemView.getContext());
                    noteView.bindView(note);
                    noteList.addView(noteView);
                }
                noteList.setVisibility(View.VISIBLE);
            } else {
                noteList.setVisibility(View.GONE);
            }

            // The id, site value and URL are copied into finals so the listener uses this bind's
            // car. Without detail access or car info the listener is cleared, so a recycled row
            // stops opening the previous car.
            if (canViewDetail && car != null) {
                final String carId = car.getId();
                final int isBelongOwnSite = car.getIsBelongOwnSite();
                final String detailUrl = car.getDetailUrl();
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A site value of 3 opens the web view with detailUrl as given and
                        // car_type 1. A value of 2 opens it with detailUrl appended to
                        // FengCheApi.H5_HOST and car_type 0. Every other value opens
                        // CarDetailActivity with only the car id.
                        if (isBelongOwnSite == 3) {
                            Intent intent = new Intent(v.getContext(), SCCWebViewActivity.class);
                            intent.putExtra("title", "车辆详情");
                            intent.putExtra("car_id", carId);
                            intent.putExtra("car_type", 1);
                            intent.putExtra("url", detailUrl);
                            v.getContext().startActivity(intent);
                        } else if (isBelongOwnSite == 2) {
                            Intent intent = new Intent(v.getContext(), SCCWebViewActivity.class);
                            intent.putExtra("title", "车辆详情");
                            intent.putExtra("car_id", carId);
                            intent.putExtra("car_type", 0);
                            intent.putExtra("url", FengCheApi.H5_HOST + detailUrl);
                            v.getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent(v.getContext(), CarDetailActivity.class);
                            intent.putExtra("car_id", carId);
                            v.getContext().startActivity(intent);
                        }
                    }
                });
            } else {
                itemView.setOnClickListener(null);
            }
        }
    }
}
