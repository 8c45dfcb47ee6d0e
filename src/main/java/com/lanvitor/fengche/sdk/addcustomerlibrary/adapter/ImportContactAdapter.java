/*
 * Lists phone contacts for import, filtered by name, with sticky letter headers and an optional
 * block of recommended contacts as the first row. The block row appears only when the list is
 * unfiltered and recommendations exist. Every other row maps to an index in filteredContacts
 * through toContactPosition. Tapping a contact row or a recommended entry flips that Contact's
 * selected flag and posts a SelectStateChangeEvent; getSelectedContacts and getSelectCount read
 * the flags back from both lists. getFilter swaps filteredContacts and redraws.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.Contact;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 导入联系人的列表adapter
 */

public class ImportContactAdapter extends RecyclerView.Adapter implements Filterable, StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * Reads the filteredContacts index that onBindViewHolder stored as the view's tag, not the
     * adapter position, so the block row offset is already removed. The row itself is not redrawn
     * here.
     */
    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (Integer) v.getTag(R.id.tag_position);
            Contact contact = filteredContacts.get(position);
            contact.setIsSelected(!contact.isSelected());
            EventBus.getDefault().post(new SelectStateChangeEvent(contact));
        }
    };
    /**
     * allContacts and filteredContacts hold the same Contact objects, so a selection made while
     * filtered survives clearing the filter.
     */
    private List<Contact> allContacts = new ArrayList<>();
    private List<Contact> recommendContacts = new ArrayList<>();
    private List<Contact> filteredContacts = new ArrayList<>();
    /**
     * Scratch set reused by getSelectCount and cleared on each call.
     */
    private Set<String> selectedPhones = new HashSet<>();

    /**
     * Both lists are copied, and a null argument leaves the matching list empty.
     */
    public ImportContactAdapter(List<Contact> allContacts, List<Contact> recommendContacts) {
        if (allContacts != null) {
            this.allContacts.addAll(allContacts);
            this.filteredContacts.addAll(allContacts);
        }
        if (recommendContacts != null) {
            this.recommendContacts.addAll(recommendContacts);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View recommendBlock = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.addcustomer_item_import_contact_recommend_block, parent, false);
            return new RecommendBlockViewHolder(recommendBlock);
        } else {
            View contactView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.addcustomer_item_import_contact, parent, false);
            return new ContactViewHolder(contactView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecommendBlockViewHolder) {
            RecommendBlockViewHolder recommendBlock = (RecommendBlockViewHolder) holder;
            recommendBlock.bindContacts(recommendContacts);
        } else if (holder instanceof ContactViewHolder) {
            int contactPosition = toContactPosition(position);
            Contact contact = filteredContacts.get(contactPosition);
            ContactViewHolder cHolder = (ContactViewHolder) holder;
            cHolder.nameTv.setText(contact.getName());
            cHolder.phoneTv.setText(contact.getPhone());
            cHolder.checkIcon.setSelected(contact.isSelected());
            cHolder.itemView.setTag(R.id.tag_position, contactPosition);
            cHolder.itemView.setOnClickListener(Zeus.newEventDelegate(itemClickListener));
        }
    }

    /**
     * Compares sizes only, so a filter whose result is as large as the full list counts as
     * unfiltered and the block row comes back.
     */
    private boolean isFiltered() {
        return filteredContacts.size() != allContacts.size();
    }

    /**
     * Returns true when the list has no recommendation row, which happens when a filter is active
     * or there are no recommendations. False puts the block at position 0.
     */
    private boolean showRecommendBlock() {
        return isFiltered() || recommendContacts.isEmpty();
    }

    /**
     * Example: with the block row present, adapter position 3 maps to contact index 2. Without the
     * block row the two positions are equal.
     */
    private int toContactPosition(int adapterPosition) {
        return adapterPosition - (showRecommendBlock() ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 is the block row and type 2 is a contact row; onCreateViewHolder relies on
        // these values.
        if (position == 0 && !showRecommendBlock()) return 1;
        return 2;
    }

    @Override
    public int getItemCount() {
        return filteredContacts.size() + (showRecommendBlock() ? 0 : 1);
    }

    @Override
    public long getHeaderId(int position) {
        // The block row gets a fixed header id. Contact rows use the char value of the family-name
        // initial, so adjacent contacts that share an initial share one sticky header.
        if (getItemViewType(position) == 1) return 42;
        int contactPosition = toContactPosition(position);
        return filteredContacts.get(contactPosition).getFamilyNamePY();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View headerView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.addcustomer_header_import_contact, parent, false);
        return new HeaderViewHolder(headerView);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            // Zero height hides the header above the block row.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        } else {
            TextView textView = (TextView) holder.itemView;
            int contactPosition = toContactPosition(position);
            textView.setText(Character.toString(filteredContacts.get(contactPosition).getFamilyNamePY()));
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread after performFiltering. When the query was empty, this
                // becomes the allContacts instance itself.
                filteredContacts = (List<Contact>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Called off the UI thread. It only reads allContacts and builds a new list,
                // leaving the swap of filteredContacts to publishResults.
                FilterResults results = new FilterResults();
                if (TextUtils.isEmpty(constraint)) {
                    results.count = allContacts.size();
                    results.values = allContacts;
                } else {
                    List<Contact> filtered = new ArrayList<>();
                    String filterWords = constraint.toString();
                    for (Contact contact : allContacts) {
                        // Case-sensitive substring match on the name: "Li" matches "Li Lei" but
                        // not "li".
                        if (contact.getName().contains(filterWords)) {
                            filtered.add(contact);
                        }
                    }
                    results.count = filtered.size();
                    results.values = filtered;
                }
                return results;
            }
        };
    }

    /**
     * Returns every selected entry of allContacts, then the selected recommendations whose phone
     * is not already among them.
     */
    public List<Contact> getSelectedContacts() {
        List<Contact> selected = new ArrayList<>();
        Set<String> selectedPhone = new HashSet<>();
        for (Contact contact : allContacts) {
            if (contact.isSelected()) {
                selected.add(contact);
                selectedPhone.add(contact.getPhone());
            }
        }
        for (Contact contact : recommendContacts) {
            if (contact.isSelected() && !selectedPhone.contains(contact.getPhone())) {
                selected.add(contact);
            }
        }
        return selected;
    }

    /**
     * Counts distinct selected phone numbers across both lists. For example, A (111) and B (111)
     * selected plus C (222) gives 2.
     */
    public int getSelectCount() {
        selectedPhones.clear();
        for (Contact contact : allContacts) {
            if (contact.isSelected()) {
                selectedPhones.add(contact.getPhone());
            }
        }
        for (Contact contact : recommendContacts) {
            if (contact.isSelected()) {
                selectedPhones.add(contact.getPhone());
            }
        }
        return selectedPhones.size();
    }

    static class ContactViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView phoneTv;
        ImageView checkIcon;

        ContactViewHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.item_import_contact_name);
            phoneTv = (TextView) itemView.findViewById(R.id.item_import_contact_phone);
            checkIcon = (ImageView) itemView.findViewById(R.id.item_import_contact_check_icon);
        }
    }

    static class RecommendBlockViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;

        public RecommendBlockViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) (itemView.findViewById(R.id.import_contact_recomment_item_container));
        }

        /**
         * Reuses the block's existing child rows, inflating or removing rows so there is exactly
         * one per contact. With 2 children and 5 contacts, 3 rows are inflated; with 5 children
         * and 2 contacts, the last 3 are removed.
         */
        public void bindContacts(List<Contact> contacts) {
            int count = container.getChildCount();
            if (count < contacts.size()) {
                addRecommendItems(contacts.size() - count);
            } else if (count > contacts.size()) {
                container.removeViews(contacts.size(), count - contacts.size());
            }
            for (int i = 0; i < contacts.size(); i++) {
                View view = container.getChildAt(i);
                bindContactView(contacts.get(i), view);
            }
        }

        /**
         * Recommendation rows use the same view ids as contact rows, and a tap flips the flag on
         * the given Contact object directly.
         */
        private void bindContactView(final Contact contact, View view) {
            TextView nameTv = (TextView) view.findViewById(R.id.item_import_contact_name);
            TextView phoneTv = (TextView) view.findViewById(R.id.item_import_contact_phone);
            ImageView checkIcon = (ImageView) view.findViewById(R.id.item_import_contact_check_icon);
            nameTv.setText(contact.getName());
            phoneTv.setText(contact.getPhone());
            checkIcon.setSelected(contact.isSelected());

            view.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contact.setIsSelected(!contact.isSelected());
                    EventBus.getDefault().post(new SelectStateChangeEvent(contact));
                }
            }));
        }

        private void addRecommendItems(int count) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            for (int i = 0; i < count; i++) {
                View view = inflater.inflate(R.layout.addcustomer_item_import_contact_recommend,
                        container, false);
                container.addView(view);
            }
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Carries the Contact whose flag was just flipped, already holding its new value.
     */
    public static class SelectStateChangeEvent {
        Contact contact;

        public SelectStateChangeEvent(Contact contact) {
            this.contact = contact;
        }
    }
}
