/*
 * Flattens a list of intention cars into one RecyclerView sequence in which each car's row is
 * followed by rows for its notes. setData precomputes itemOffsets, the adapter position of every
 * car row. The count, view-type and bind methods all search that array to map a position back to a
 * car and a note index. View type 1 is a car row (ParentVH) and 2 a note row (ChildVH).
 */
package com.lanvitor.fengche.crm;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.model.CarInfo;
import com.lanvitor.fengche.crm.model.IntentionCar;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.IntentionCarNote;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.adapter.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExpandRecyclerAdapter extends LoadMoreAdapter {
    /**
     * Ascending, one entry per car; it stays empty until setData runs, which makes the count 0.
     */
    private int[] itemOffsets = new int[0];

    private List<IntentionCar> intentionCars = new ArrayList<>();

    public ExpandRecyclerAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType) {

        return viewType == 1 ?
                new ParentVH(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_intention_car_list, parent, false))
                :
                new ChildVH(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_intention_car_note_list, parent, false));
    }

    @Override
    public void onViewHolderBind(final RecyclerView.ViewHolder holder, int position) {
        // Parent rows use the car directly. For a note row, the note index is the distance past
        // the car's own row, e.g. position 2 with the car at offset 0 gives note 1.
        int index = findGroupIndex(position);
        IntentionCar intentionCar = intentionCars.get(index);
        if (holder instanceof ParentVH) {
            ((ParentVH) holder).bindView(intentionCar, index);
        } else {
            IntentionCarNote intentionCarNote = intentionCar.getIntentionCarNotes().get(position - itemOffsets[index] - 1);
            ((ChildVH) holder).bindView(intentionCarNote);
        }
    }

    @Override
    public int onItemCountGet() {
        // Last offset plus one counts the last parent row; the last car's notes are added after it.
        if (itemOffsets.length == 0) {
            return 0;
        }
        List<IntentionCarNote> lastNotes = intentionCars.get(itemOffsets.length - 1).getIntentionCarNotes();
        return itemOffsets[itemOffsets.length - 1] + 1 + (lastNotes != null ? lastNotes.size() : 0);
    }

    @Override
    public int onItemViewTypeGet(int viewType) {
        for (int i = 0; i < itemOffsets.length; i++) {
            if (viewType < itemOffsets[i]) {
                return viewType == itemOffsets[i - 1] ? 1 : 2;
            }
        }
        return viewType == itemOffsets[itemOffsets.length - 1] ? 1 : 2;
    }

    /**
     * Returns the car whose row is the last one at or before position. With offsets {0,3,4},
     * position 2 stops at 3 and yields car 0, and position 5 runs past the end and yields car 2.
     */
    private int findGroupIndex(int position) {
        for (int i = 0; i < itemOffsets.length; i++) {
            if (position < itemOffsets[i]) {
                return i - 1;
            }
        }
        return itemOffsets.length - 1;
    }

    /**
     * Each offset is the previous one plus the previous car's own row and its note count, with
     * null notes counting as zero. For cars with 2, 0 and 1 notes this gives {0,3,4} and a total
     * of 6 rows.
     */
    public void setData(List<IntentionCar> intentionCars) {
        int[] offsets = new int[intentionCars.size()];
        if (intentionCars.size() > 0)
            offsets[0] = 0;
        for (int i = 1; i < intentionCars.size(); i++) {
            offsets[i] = offsets[i - 1] + 1;
            if (intentionCars.get(i - 1).getIntentionCarNotes() != null) {
                offsets[i] += intentionCars.get(i - 1).getIntentionCarNotes().size();
            }
        }
        itemOffsets = offsets;
        this.intentionCars = intentionCars;
    }

    static public class ParentVH extends RecyclerView.ViewHolder {
        @BindView(R.id.item_intention_car_image)
        SimpleDraweeView carImage;
        @BindView(R.id.item_intention_car_action_btn)
        ImageView actionBtn;
        @BindView(R.id.item_intention_car_name)
        TextView name;
        @BindView(R.id.item_intention_car_date)
        TextView date;
        @BindView(R.id.item_intention_car_mileage)
        TextView mileage;
        @BindView(R.id.item_intention_car_price)
        TextView price;

        public ParentVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(IntentionCar car, final int index) {
            CarInfo carInfo = car.getCarInfo();
            // getMain_pic is parsed straight into a URI for the image view.
            carImage.setImageURI(Uri.parse(carInfo.getMain_pic()));
            name.setText(carInfo.getBrand_name());
            date.setText(carInfo.getFirst_license_plate_date());
            mileage.setText(carInfo.getMileage());
            price.setText(carInfo.getSale_price());
            actionBtn.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }));
        }
    }

    static public class ChildVH extends RecyclerView.ViewHolder {

        @BindView(R.id.item_intention_car_note_name)
        TextView name;
        @BindView(R.id.item_intention_car_note_date)
        TextView date;
        @BindView(R.id.item_intention_car_note_message)
        TextView message;


        public ChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(IntentionCarNote intentionCarNote) {
            name.setText(intentionCarNote.getOperator());
            // The creation date is shown as its String.valueOf text.
            date.setText(String.valueOf(intentionCarNote.getDateCreate()));
            message.setText(intentionCarNote.getContent());
        }
    }
}
