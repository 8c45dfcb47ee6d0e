package com.lanvitor.fengche.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.workbench.Contact;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录联系人列表: rows grouped under sticky letter headers, filtered by name. In single-select mode a
 * tap picks one contact (mCurrSelect); otherwise each tap toggles the contact's selection.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder>
        implements Filterable, StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private final List<Contact> allContacts = new ArrayList<>();
    private List<Contact> displayContacts = new ArrayList<>();
    private final boolean singleSelect;
    private Contact mCurrSelect;

    public ContactAdapter(List<Contact> contacts, boolean singleSelect) {
        if (contacts != null) {
            allContacts.addAll(contacts);
            displayContacts.addAll(contacts);
        }
        this.singleSelect = singleSelect;
    }

    /** Every contact, filtered or not, with its selection. */
    public List<Contact> getItems() {
        return allContacts;
    }

    /** The contact picked in single-select mode, null before any pick. */
    public Contact getmCurrSelect() {
        return mCurrSelect;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workbench_contact, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        final Contact contact = displayContacts.get(position);
        holder.nameText.setText(contact.getName());
        holder.phoneText.setText(contact.getPhone());
        holder.checkIcon.setSelected(contact.isSelected());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(contact);
            }
        });
    }

    private void select(Contact contact) {
        if (singleSelect) {
            if (mCurrSelect != null) {
                mCurrSelect.setIsSelected(false);
            }
            contact.setIsSelected(true);
            mCurrSelect = contact;
        } else {
            contact.setIsSelected(!contact.isSelected());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return displayContacts.size();
    }

    @Override
    public long getHeaderId(int position) {
        // Contacts with the same family-name initial share a header; the list comes sorted by it.
        return displayContacts.get(position).getFamilyNamePY();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_workbench_contact, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(displayContacts.get(position).getFamilyNamePY()));
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<Contact> found;
                if (TextUtils.isEmpty(constraint)) {
                    found = allContacts;
                } else {
                    found = new ArrayList<>();
                    String query = constraint.toString();
                    for (Contact contact : allContacts) {
                        if ((contact.getName() != null && contact.getName().contains(query))
                                || (contact.getPhone() != null && contact.getPhone().contains(query))) {
                            found.add(contact);
                        }
                    }
                }
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                displayContacts = new ArrayList<>((List<Contact>) results.values);
                notifyDataSetChanged();
            }
        };
    }

    static class ContactViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView phoneText;
        final ImageView checkIcon;

        ContactViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.contact_item_name);
            phoneText = (TextView) itemView.findViewById(R.id.contact_item_phone);
            checkIcon = (ImageView) itemView.findViewById(R.id.contact_item_check);
        }
    }
}
