/*
 * Shows a filterable contact list with letter headers in a RecyclerView and lets the user call a
 * contact through a bottom popup. setItems fills both a master list and the displayed list. The
 * Filter narrows the displayed list to contacts whose name or phone contains the query, posts an
 * AddressSearchEvent about the outcome, and refreshes the rows. Each row's call button carries its
 * phone number as a view tag, which the shared click listener reads to build a popup whose call
 * action dials the number. Sticky headers are grouped by the contact's family-name letter, read
 * from the same displayed list as the rows.
 */
package com.lanvitor.fengche.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.logger.Logger;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.util.PhoneNumberUtil;
import com.lanvitor.fengche.event.AddressSearchEvent;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.model.addressbook.AddressBook;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;
import com.lanvitor.fengche.util.navigator.NavigationUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddressBookAdapter extends RecyclerView.Adapter<AddressBookAdapter.ViewHolder> implements Filterable, StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * Rows, headers and the item count all read this list; after a filter runs it is replaced by
     * the filter's result list.
     */
    private ArrayList<AddressBook> displayedBooks = new ArrayList<>();
    /**
     * Master list the filter searches; only setItems and clearItems change its contents.
     */
    private List<AddressBook> allBooks = new ArrayList<>();
    private Context context;
    private LinearLayout parentLayout;

    public AddressBookAdapter(Context context, LinearLayout parentLayout){
        this.context = context;
        this.parentLayout = parentLayout;
    }

    @Override
    public AddressBookAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_address_book_content, parent, false);
        return new AddressBookAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The role text and the call button are cleared first, so a recycled row keeps neither
        // for a contact with no roles or phone.
        final AddressBook addressBook = displayedBooks.get(position);
        // The portrait URL goes through StringUtils.resizeImgShareURL before parsing, so the image
        // loads from whatever URL that helper returns.
        holder.image.setImageURI(Uri.parse(StringUtils.resizeImgShareURL(addressBook.getPotraitUrl())));
        holder.name.setText(addressBook.getUsername());
        holder.role.setText(null);
        holder.call.setOnClickListener(null);
        // A null role list ends binding here, so such a row gets no phone tag and no call listener
        // even when a phone number is present.
        if(addressBook.getRole() == null){
            return;
        }
        Iterator<String> iterator = addressBook.getRole().iterator();
        if(iterator.hasNext()){
            StringBuilder builder = new StringBuilder();
            builder.append(iterator.next());
            // Joins the roles with a full-width comma, e.g. ["A","B","C"] gives "A，B，C"; an empty
            // role list leaves the role text empty.
            for(;;){
                if(iterator.hasNext()){
                    builder.append("，");
                    builder.append(iterator.next());
                }else{
                    break;
                }
            }
            holder.role.setText(builder.toString());
        }

        holder.item.setTag(R.id.tag_saler_phone, addressBook.getPhone());
        holder.item.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }));

        // Without a phone the call button has no listener.
        if(TextUtils.isEmpty(addressBook.getPhone())){
            return ;
        }
        // The tag must be set here because clickListener reads the number back from this tag when
        // the button is tapped.
        holder.call.setTag(R.id.tag_saler_phone, addressBook.getPhone());
        holder.call.setOnClickListener(Zeus.newEventDelegate(clickListener));
    }

    @Override
    public int getItemCount() {
        return displayedBooks.size();
    }

    /**
     * One listener serves all rows and reads the number from the clicked view's tag, which
     * onBindViewHolder sets on the call buttons of rows with a nonempty phone.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dialPhone(v.getTag(R.id.tag_saler_phone).toString());
        }
    };
    /**
     * 弹出电话窗口
     */
    private void dialPhone(String phone) {
        // Each click builds a new popup, so each popup holds only the number that was tapped.
        PopupWindow callPopup = createCallPopup(phone);
        callPopup.showAtLocation(parentLayout, Gravity.BOTTOM, 0, 0);
    }

    private PopupWindow createCallPopup(final String phone) {
        // Full-screen popup with a translucent dark background; because it is focusable it takes
        // input, and both the close view and the call view dismiss it.
        final PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        final View contentView = LayoutInflater.from(context).inflate(R.layout
                        .fcwidget_popview_sms_or_tel,
                (ViewGroup) popupWindow.getContentView(), false);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x55000000));
        popupWindow.setFocusable(true);

        TextView phoneTextView = (TextView) contentView.findViewById(R.id.phone_number);
        TextView callView = (TextView) contentView.findViewById(R.id.tel_or_sms);
        TextView closeView = (TextView) contentView.findViewById(R.id.popview_cancel);
        closeView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        }));

        // The number is shown in the format returned by PhoneNumberUtil.toPhoneStyelNubmer, but
        // the unformatted string is what gets dialed.
        phoneTextView.setText(PhoneNumberUtil.toPhoneStyelNubmer(phone));
        callView.setText(R.string.make_phone_call);
        callView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials before dismissing; dialNumber hands the raw number and the adapter's
                // context to NavigationUtils.dial.
                dialNumber(phone);
                popupWindow.dismiss();
            }
        }));

        popupWindow.setAnimationStyle(R.style.PopupAnimation);

        return popupWindow;
    }

    /**
     * 打电话
     *
     * @param phone
     */
    private void dialNumber(String phone) {
        NavigationUtils.dial(context, phone);
    }

    /**
     * ButterKnife.bind fills these package-private fields through
     * AddressBookAdapter$ViewHolder_ViewBinding, so their names and ids must match that class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.address_book_profile_image)
        SimpleDraweeView image;

        @BindView(R.id.address_book_item)
        LinearLayout item;

        // Views
        @BindView(R.id.address_book_name)
        TextView name;

        @BindView(R.id.address_book_role)
        TextView role;

        @BindView(R.id.address_book_call)
        IconTextView call;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public Filter getFilter() {
        // Filter runs performFiltering on a worker thread and publishResults on the main thread,
        // so displayedBooks is swapped and notifyDataSetChanged is called only on the main thread.
        return new Filter() {
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // After an empty query this is allBooks itself, so both fields point to one list;
                // setItems still ends with one copy, because it clears and refills that same list
                // twice.
                displayedBooks = (ArrayList<AddressBook>) results.values; // has the
                // filtered
                // values
                notifyDataSetChanged(); // notifies the data with new filtered
                // values
            }
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults(); // Holds the
                // results of a
                // filtering
                // operation

                if (TextUtils.isEmpty(constraint)){
                    // Contains the complete data set
                    results.count = allBooks.size();
                    results.values = allBooks;
                    // An empty or null query restores every contact and posts
                    // AddressSearchEvent(true), the same flag sent when a query has no matches; a
                    // query with matches posts false. All these posts are made from the filter's
                    // worker thread.
                    EventBus.getDefault().post(new AddressSearchEvent(true));
                }else{
                    ArrayList<AddressBook> FilteredArrList = new ArrayList<>();

                    String filterString = constraint.toString();
                    for(AddressBook addressBook:allBooks){
                        // Matching is a plain case-sensitive substring test on name or phone; for
                        // example, the query "138" keeps any contact whose phone contains 138.
                        if(addressBook.getUsername().contains(filterString) || addressBook.getPhone().contains(filterString)){
                            Logger.d(addressBook.getUsername());
                            FilteredArrList.add(addressBook);
                        }
                    }
                    results.count = FilteredArrList.size();
                    results.values = FilteredArrList;
                    if(results.count > 0){
                        EventBus.getDefault().post(new AddressSearchEvent(false));
                    }else{
                        EventBus.getDefault().post(new AddressSearchEvent(true));
                    }
                }
                return results;
            }
        };
    }

    @Override
    public long getHeaderId(int position) {
        // Rows with the same family-name letter get the same id and so share one sticky header;
        // the letter value widens to a long to form the id.
        return displayedBooks.get(position).getFamilyNamePY();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_contact_header, parent, false);
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view){};
    }

    /**
     * The header layout's root must be a TextView, since itemView is cast to one and given the
     * letter of the row at this position.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(java.lang.Character.toString(displayedBooks.get(position).getFamilyNamePY()));
    }

    /**
     * Copies the given list into both lists, so later changes to the caller's list do not reach
     * the adapter; any earlier filter result is dropped until the filter runs again.
     */
    public void setItems(List<AddressBook> addressBooks) {
        displayedBooks.clear();
        displayedBooks.addAll(addressBooks);
        allBooks.clear();
        allBooks.addAll(addressBooks);
        notifyDataSetChanged();
    }

    public void clearItems(){
        displayedBooks.clear();
        allBooks.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live displayed list, not a copy; changing it changes the rows without any
     * notify.
     */
    public ArrayList<AddressBook> getAddressBooks(){
        return displayedBooks;
    }
}
