/*
 * Backs one choice group with a single-selection list. It keeps its own copy of the models and the
 * index of the chosen one, where -1 means none. Tapping an item selects it, or clears it if it was
 * already selected, and every change redraws the whole list so the old item's selected state
 * resets. getSelectedModel and setSelectItem let the group view read the choice and preset it by
 * value.
 */
package com.lanvitor.fengche.crm.createcustomer;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

import java.util.ArrayList;
import java.util.List;

public class BottomChooseGroupAdapter extends RecyclerView.Adapter {


    private List<ViewModel> models = new ArrayList<>();

    /**
     * -1 marks no selection; getSelectedModel treats any index outside the list as none.
     */
    private int selectedPosition = -1;
    public BottomChooseGroupAdapter(List<ViewModel> models) {
        // A null list gives an empty adapter. The items are copied into this adapter's own list,
        // so later changes to the caller's list are not seen.
        if (models != null) this.models.addAll(models);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bottom_choose_group, parent, false);

        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final ViewModel model = models.get(position);
        // The selected state drives the item's look. The item view must be the TextView itself, as
        // the cast below requires.
        holder.itemView.setSelected(position == selectedPosition);
        ((TextView)((ItemViewHolder) holder).itemView).setText(model.label);

        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the position captured at bind time, so tapping the selected item
                // toggles it off. For example, tapping item 2 twice moves the selection from 2 to
                // -1.
                if (position == selectedPosition) {

                    clearSelection();
                } else {
                    selectedPosition = position;
                }
                // A full refresh is needed because both the newly selected row and the previously
                // selected row must rebind.
                notifyDataSetChanged();


            }
        }));

    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public ViewModel getSelectedModel() {
        if (selectedPosition>= 0 && selectedPosition < models.size()) {
            return models.get(selectedPosition);
        } else {
            return null;
        }
    }


    /**
     * Clears first, then picks the first model whose value equals defaultValue; TextUtils.equals
     * lets null match null. With no match, nothing stays selected.
     */
    public void setSelectItem(String defaultValue) {
        clearSelection();
        for (int i=0; i<models.size(); i++) {
            if (TextUtils.equals(defaultValue, models.get(i).value)) {
                selectedPosition = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    private void clearSelection() {
        selectedPosition = -1;
    }


    /**
     * Pairs a displayed label with the value used for presetting. The Parcel writes and reads
     * label then value, and both orders must stay the same.
     */
    static class ViewModel implements Parcelable {

        String label;
        String value;
        public ViewModel(String label, String value) {
            this.label = label;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.label);
            dest.writeString(this.value);
        }

        protected ViewModel(Parcel in) {
            this.label = in.readString();
            this.value = in.readString();
        }

        public static final Creator<ViewModel> CREATOR = new Creator<ViewModel>() {
            @Override
            public ViewModel createFromParcel(Parcel source) {
                return new ViewModel(source);
            }

            @Override
            public ViewModel[] newArray(int size) {
                return new ViewModel[size];
            }
        };
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
