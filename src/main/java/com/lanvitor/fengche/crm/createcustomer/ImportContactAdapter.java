/*
 * Lists the phone's contacts for multi-selection, with an optional block of recommended contacts
 * as row 0, sticky first-letter headers, and name search through getFilter. The constructor copies
 * the lists it is given. Filtering swaps displayContacts, and every position method first decides
 * whether row 0 is the recommend block before mapping recycler positions to contact indexes. A tap
 * flips the Contact's own selected flag and posts a ContactSelectedEvent. getSelectCount and
 * getSelectedContacts read those flags back, merging the full and recommended lists by phone
 * number.
 */
package com.lanvitor.fengche.crm.createcustomer;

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
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.workbench.Contact;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 通讯录的列表
 */

public class ImportContactAdapter
    extends RecyclerView.Adapter
    implements Filterable, StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

  /**
   * Holds every contact in the order given; search always filters this list, never
   * displayContacts.
   */
  private List<Contact> allContacts = new ArrayList<>();
  /**
   * Shown only in the row-0 block. Its contacts are separate entries from allContacts, so the same
   * phone can appear in both.
   */
  private List<Contact> recommendContacts = new ArrayList<>();
  /**
   * Backs the contact rows. After an empty search it is the allContacts list itself, not a copy.
   */
  private List<Contact> displayContacts = new ArrayList<>();

  /**
   * Scratch set that only getSelectCount refills; it gives the count with duplicate phones
   * removed.
   */
  private Set<String> selectedPhones = new HashSet<>();

  /**
   * Either list may be null; it is then treated as empty. Each list is copied, so later changes to
   * the caller's lists don't reach the adapter.
   */
  public ImportContactAdapter(List<Contact> contacts, List<Contact> recommendContacts) {
    if (contacts != null) {
      this.allContacts.addAll(contacts);
      this.displayContacts.addAll(contacts);
    }
    if (recommendContacts != null) {
      this.recommendContacts.addAll(recommendContacts);
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == TYPE_RECOMMEND) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_import_contact_recommend_block, parent, false);
      return new RecommendViewHolder(view);
    } else {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_import_contact, parent, false);
      return new ContactViewHolder(view);
    }
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof RecommendViewHolder) {
      ((RecommendViewHolder) holder).bindRecommend(recommendContacts);
    } else if (holder instanceof ContactViewHolder) {
      // Row 0 may be the recommend block, so the recycler position is shifted before indexing
      // displayContacts.
      position = toContactPosition(position);
      Contact contact = displayContacts.get(position);
      ContactViewHolder viewHolder = (ContactViewHolder) holder;
      viewHolder.nameText.setText(contact.getName());
      viewHolder.phoneText.setText(contact.getPhone());
      viewHolder.checkIcon.setSelected(contact.isSelected());
      // Stores the displayContacts index, already shifted, so the click listener can look up the
      // contact without redoing the offset.
      viewHolder.itemView.setTag(R.id.tag_position, position);
      viewHolder.itemView.setOnClickListener(Zeus.newEventDelegate(itemClickListener));
    }
  }

  /**
   * Compares sizes only, so a query that matches every contact counts as unfiltered and the
   * recommend block comes back.
   */
  private boolean isFiltered() {
    return displayContacts.size() != allContacts.size();
  }

  private boolean shouldHideRecommend() {
    return isFiltered() || recommendContacts.isEmpty();
  }

  /**
   * With the block shown, recycler position 3 maps to contact index 2; with it hidden the two are
   * equal.
   */
  private int toContactPosition(int recyclerPosition) {
    return recyclerPosition - (shouldHideRecommend() ? 0 : 1);
  }

  @Override public int getItemViewType(int position) {
    if (position == 0 && !shouldHideRecommend()) {
      return TYPE_RECOMMEND;
    } else {
      return TYPE_CONTACT;
    }
  }

  @Override public int getItemCount() {
    // One extra row for the recommend block when it is shown, e.g. 30 contacts plus the block
    // gives 31.
    return displayContacts.size() + (shouldHideRecommend() ? 0 : 1);
  }

  @Override public long getHeaderId(int position) {
    // 过滤后不显示推荐。推荐联系人使用固定的id=42，其余联系人使用前缀的首字母
    if (getItemViewType(position) == TYPE_RECOMMEND) {
      return 42;
    } else {
      position = toContactPosition(position);
      // The header id is the family-name initial widened to long, so adjacent rows with the same
      // initial share one sticky header.
      return displayContacts.get(position).getFamilyNamePY();
    }
  }

  @Override public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.header_import_contact, parent, false);
    return new HeaderViewHolder(view);
  }

  @Override public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (getItemViewType(position) == TYPE_RECOMMEND) {
      // 推荐区不显示头部
      holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    } else {
      TextView headView = (TextView) holder.itemView;
      position = toContactPosition(position);
      headView.setText(Character.toString(displayContacts.get(position).getFamilyNamePY()));
    }
  }

  @Override public Filter getFilter() {
    return new Filter() {
      @Override protected void publishResults(CharSequence constraint, FilterResults results) {
        // Filter runs performFiltering off the main thread and this method on it, so the swap and
        // notify happen on the UI thread.
        displayContacts = (List<Contact>) results.values;
        notifyDataSetChanged();
      }

      @Override protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        // An empty or null query restores the full list.
        if (TextUtils.isEmpty(constraint)) {
          results.count = allContacts.size();
          results.values = allContacts;
        } else {
          List<Contact> filteredContacts = new ArrayList<>();
          String query = constraint.toString();
          for (Contact contact : allContacts) {
            // Plain case-sensitive substring match on the name only; phone numbers are not
            // searched.
            if (contact.getName().contains(query)) {
              filteredContacts.add(contact);
            }
          }
          results.count = filteredContacts.size();
          results.values = filteredContacts;
        }
        return results;
      }
    };
  }

  /**
   * Full-list selections come first. A selected recommended contact is added only if no selected
   * full-list contact has the same phone, so a number picked in both places is imported once.
   */
  public List<Contact> getSelectedContacts() {
    List<Contact> contacts = new ArrayList<>();
    Set<String> existPhones = new HashSet<>();
    for (Contact contact : allContacts) {
      if (contact.isSelected()) {
        contacts.add(contact);
        // 记录一下
        existPhones.add(contact.getPhone());
      }
    }
    for (Contact contact : recommendContacts) {
      if (contact.isSelected() && !existPhones.contains(contact.getPhone())) {
        // 不能有重复的联系人
        contacts.add(contact);
      }
    }
    return contacts;
  }

  /**
   * Counts distinct phones among selected contacts in both lists, e.g. the same number ticked in
   * the block and in the list counts 1, matching what getSelectedContacts returns.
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


  /**
   * getItemViewType returns these constants and onCreateViewHolder branches on them.
   */
  private static final int TYPE_RECOMMEND = 1;
  private static final int TYPE_CONTACT = 2;

  /**
   * One shared listener for every contact row; the row's tag, not a captured position, picks the
   * contact.
   */
  private final View.OnClickListener itemClickListener = new View.OnClickListener() {
    @Override public void onClick(View view) {
      final int position = (int) view.getTag(R.id.tag_position);
      Contact contact = displayContacts.get(position);
      // Only the model changes here; the fragment's onEvent handler for the posted event recounts
      // selections and redraws the list.
      contact.setIsSelected(!contact.isSelected());
      // 发个事件更新导入的按钮
      EventBus.getDefault().post(new ContactSelectedEvent(contact));
    }
  };

  static class ContactViewHolder extends RecyclerView.ViewHolder {

    TextView nameText;

    TextView phoneText;

    ImageView checkIcon;

    ContactViewHolder(View itemView) {
      super(itemView);
      nameText = (TextView) itemView.findViewById(R.id.item_import_contact_name);
      phoneText = (TextView) itemView.findViewById(R.id.item_import_contact_phone);
      checkIcon = (ImageView) itemView.findViewById(R.id.item_import_contact_check_icon);
    }
  }

  static class HeaderViewHolder extends RecyclerView.ViewHolder {

    public HeaderViewHolder(View itemView) {
      super(itemView);
    }
  }


  static class ContactSelectedEvent {
    Contact contact;

    public ContactSelectedEvent(Contact contact) {
      this.contact = contact;
    }
  }


  /**
   * 推荐联系人，每一个都是布局文件
   */
  static class RecommendViewHolder extends RecyclerView.ViewHolder {

    private LinearLayout container;

    public RecommendViewHolder(View itemView) {
      super(itemView);
      container = (LinearLayout) itemView.findViewById(R.id.import_contact_recomment_item_container);
    }

    /**
     * Reuses the inflated child views across binds: with 2 children and 5 contacts it inflates 3
     * more; with 5 children and 2 contacts it removes 3 starting at index 2.
     */
    public void bindRecommend(final List<Contact> contacts) {
      // 没有就加，多了就删
      int childCount = container.getChildCount();
      if (childCount < contacts.size()) {
        addRecommendViews(contacts.size() - childCount);
      } else if (childCount > contacts.size()) {
        container.removeViews(contacts.size(), childCount - contacts.size());
      }
      // 更新每个item
      for (int i = 0; i < contacts.size(); i++) {
        // After the resize the child count equals contacts.size(), so every index here has a view.
        View item = container.getChildAt(i);
        bindRecommendItem(contacts.get(i), item);
      }
    }

    private void bindRecommendItem(final Contact contact, View item) {
      TextView nameText = (TextView) item.findViewById(R.id.item_import_contact_name);
      TextView phoneText = (TextView) item.findViewById(R.id.item_import_contact_phone);
      ImageView checkIcon = (ImageView) item.findViewById(R.id.item_import_contact_check_icon);
      nameText.setText(contact.getName());
      phoneText.setText(contact.getPhone());
      checkIcon.setSelected(contact.isSelected());
      // Unlike contact rows, each block item captures its Contact directly, since the block is
      // never filtered.
      item.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
        @Override public void onClick(View view) {
          contact.setIsSelected(!contact.isSelected());
          EventBus.getDefault().post(new ContactSelectedEvent(contact));
        }
      }));
    }

    private void addRecommendViews(int count) {
      LayoutInflater inflater = LayoutInflater.from(container.getContext());
      for (int i = 0; i < count; i++) {
        // Inflated with attachToRoot false so the container's layout params apply, then added by
        // hand.
        View child = inflater.inflate(R.layout.item_import_contact_recommend, container, false);
        container.addView(child);
      }
    }
  }
}
