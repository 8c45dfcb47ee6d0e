/*
 * Shows a list of address book contacts with a select mark on one row, plus an optional loading
 * row after the last contact. The selected index is resolved by updateSelectPosition from either
 * an explicit index or a phone number, and is passed to each holder when it is bound. Holder
 * clicks are posted on the default EventBus as a UnionContactItemClickEvent carrying the contact,
 * its row and the selection index seen at bind time. Neither setter refreshes the list; the
 * selection they set takes effect on the next setDataList.
 */
package com.lanvitor.fengche.carunion.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.carunion.entitys.UnionContactItemClickEvent;
import com.lanvitor.fengche.model.addressbook.AddressBook;

import de.greenrobot.event.EventBus;

import java.util.List;

public class UnionContactAdapter extends BaseUnionAdapter<RecyclerView.ViewHolder, AddressBook> {

    /**
     * -1 means no row is selected; any value of zero or above also blocks the phone lookup, so
     * switching to a new phone needs setSelectPosition(-1) first.
     */
    private int selectPosition = -1;
    private String currentSelectPhone = null;

    public UnionContactAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // 256 is a contact row and 272 the loading row, the only two values getItemViewType
        // returns.
        if (viewType == 256) {
            View view = mLayoutInflater.inflate(R.layout.item_union_contact, parent, false);
            viewHolder = new ContactItemViewHolder(view);
        } else if (viewType == 272) {
            View view = mLayoutInflater.inflate(R.layout.fcwidget_progress_loading, parent, false);
            viewHolder = new ProgressViewHolder(view);
        }
        return viewHolder;
    }

    public void setCurrentSelectPhone(String currentSelectPhone) {
        this.currentSelectPhone = currentSelectPhone;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public void setDataList(List<AddressBook> mDataList) {
        this.mDataList.clear();
        if (mDataList != null) {
            this.mDataList.addAll(mDataList);
            updateSelectPosition();
        }
        notifyDataSetChanged();
    }

    @Override
    protected void customConfigInfoItem(List<AddressBook> dataList) {
        updateSelectPosition();
    }

    /**
     * A position of zero or above is kept as it is, so a set position survives a reload.
     * Otherwise the phone lookup runs. With no phone
     * the selection resets to -1. With a phone, the first row whose phone matches wins, and if
     * none matches the old value stays.
     */
    private void updateSelectPosition() {
        if (selectPosition >= 0) {
            return;
        }
        if (TextUtils.isEmpty(currentSelectPhone)) {
            selectPosition = -1;
        } else {
            for (int index = 0; index < mDataList.size(); index++) {
                AddressBook entity = mDataList.get(index);
                if (TextUtils.equals(entity.getPhone(), currentSelectPhone)) {
                    selectPosition = index;
                    break;
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The loading row sits one past the last contact, e.g. with 5 contacts and loading
        // enabled, position 5 gets 272.
        if (mIsLoadingMoreProgressEnable && position == mDataList.size()) {
            return 272;
        }
        return 256;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The loading row has no data and is left as inflated.
        if (getItemViewType(position) == 256) {
            AddressBook entity = mDataList.get(position);
            ((ContactItemViewHolder) holder).bind(entity, position, selectPosition);
        }
    }

    static class ContactItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_union_contact_name)
        TextView name;
        @BindView(R.id.item_union_contact_select)
        ImageView select;
        @BindView(R.id.item_union_contact_desc)
        TextView desc;
        int position;
        int selectedPosition;

        private AddressBook addressBook;

        public ContactItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener reads the holder's fields when clicked, so it reports the contact and
            // positions from the latest bind call.
            itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new UnionContactItemClickEvent(addressBook, position, selectedPosition));
                }
            }));
        }

        public void bind(final AddressBook entity, int position, int selectedPosition) {
            this.name.setText(entity.getUsername());
            this.position = position;
            this.selectedPosition = selectedPosition;
            // Example: with selectPosition 2, only the holder bound at row 2 shows the select
            // image and every other row hides it, so a recycled holder does not keep a stale mark.
            this.select.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
            this.desc.setText(entity.getRoles());
            this.addressBook = entity;
        }
    }
}
