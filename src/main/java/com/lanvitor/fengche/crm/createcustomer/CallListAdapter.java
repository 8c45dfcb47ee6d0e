/*
 * Shows a list of contacts, each row with a name, a phone number and a selection mark, and lets
 * the user pick one by tapping. A name filter swaps the displayed list while the full list stays
 * as the base for the next filter. Each row's position is stored as a view tag at bind time, and
 * one shared click listener uses it to toggle that contact's selected flag. The same listener also
 * clears the previously tracked pick, which getmCurrSelect then reports.
 */
package com.lanvitor.fengche.crm.createcustomer;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.workbench.Contact;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

import java.util.ArrayList;
import java.util.List;

public class CallListAdapter extends RecyclerView.Adapter<CallListAdapter.ViewHolder> implements Filterable {

    /**
     * Resolved in onCreateViewHolder, so both stay 0 until the first holder is created.
     */
    private int selectedColor;
    private int unselectedColor;
    private final String selectedLabel;
    private final String unselectedLabel;

    /**
     * allContacts is what the filter searches; visibleContacts is what is drawn and indexed by
     * position. The constructor points both at the caller's list.
     */
    private List<Contact> allContacts;
    private List<Contact> visibleContacts;

    private Contact selectedContact;
    /**
     * -1 means no contact has been picked through a tap; selectedContact is null in that case.
     */
    private int selectedPosition = -1;

    public CallListAdapter(List<Contact> contacts) {
        this.allContacts = contacts;
        this.visibleContacts = contacts;
        selectedLabel = "{selected_13}";
        unselectedLabel = "";
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        selectedColor = ContextCompat.getColor(parent.getContext(), R.color.orange);
        unselectedColor = ContextCompat.getColor(parent.getContext(), R.color.grey);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_contact_content, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Contact item = visibleContacts.get(position);
        holder.nameText.setText(item.getName());
        holder.phoneText.setText(item.getPhone());
        // Label and colour are set from the contact's flag on every bind, so a recycled holder
        // never keeps the previous row's mark.
        if (item.isSelected()) {
            holder.selectText.setText(selectedLabel);
            holder.selectText.setTextColor(selectedColor);
        } else {
            holder.selectText.setText(unselectedLabel);
            holder.selectText.setTextColor(unselectedColor);
        }

        // The shared listener reads this tag to find which entry of visibleContacts was tapped.
        holder.itemView.setTag(R.id.tag_position, position);
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(itemClickListener));
    }

    @Override
    public int getItemCount() {
        return visibleContacts.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the displayed list with the filter result and redraws every row, since
                // any number of rows may have changed.
                visibleContacts = (List<Contact>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null or empty constraint restores the full list. Otherwise names are matched
                // as case-sensitive substrings: keyword "b" keeps "abc", but "B" does not.
                if (TextUtils.isEmpty(constraint)) {
                    results.count = allContacts.size();
                    results.values = allContacts;
                } else {
                    List<Contact> contactList = new ArrayList<>();
                    String keyword = constraint.toString();
                    for (Contact contact : allContacts) {
                        if (contact.getName().contains(keyword)) {
                            contactList.add(contact);
                        }
                    }
                    results.count = contactList.size();
                    results.values = contactList;
                }
                return results;
            }
        };
    }

    /**
     * 获取选中的Contact
     */
    public Contact getmCurrSelect() {
        // Returns the contact picked by the last tap, or null if nothing was picked or the pick
        // was tapped again to clear it.
        return selectedContact;
    }

    /**
     * 获取可显示的Items
     */
    public List<Contact> getItems(){
        // Returns the list currently displayed, which is the filtered result when a filter is
        // active.
        return visibleContacts;
    }

    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag(R.id.tag_position);
            Contact contact = visibleContacts.get(position);
            IconTextView selectText = ButterKnife.findById(v, R.id.contact_select);
            // Tapping a picked row clears it. The row's mark is updated directly on the tapped
            // view rather than through a rebind.
            if (contact.isSelected()) {
                selectText.setText(unselectedLabel);
                selectText.setTextColor(unselectedColor);
                contact.setIsSelected(false);
                selectedPosition = -1;
                selectedContact = null;
            } else {
                selectText.setText(selectedLabel);
                selectText.setTextColor(selectedColor);
                contact.setIsSelected(true);
                // Unflags the earlier pick. Its row is refreshed only if it is still in the
                // displayed list; when a filter has hidden it, only its flag is cleared.
                if (selectedPosition != -1) {
                    selectedContact.setIsSelected(false);
                    int oldPosition = visibleContacts.indexOf(selectedContact);
                    if (oldPosition != -1) {
                        notifyItemChanged(oldPosition);
                    }
                }
                selectedPosition = position;
                selectedContact = contact;
            }
        }
    };

    /**
     * ButterKnife.bind in the constructor fills the three fields through the matching ViewBinding
     * class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.contact_name)
        TextView nameText;
        @BindView(R.id.contact_phone)
        TextView phoneText;
        @BindView(R.id.contact_select)
        IconTextView selectText;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
