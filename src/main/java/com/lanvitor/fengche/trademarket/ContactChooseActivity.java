/*
 * Shows a list of contacts with a letter index bar and returns the one the user taps to the
 * calling screen. initConfig reads the optional phone extra, builds the loading dialog and the
 * adapter over the shared contactList, then asks the presenter to load. The presenter answers
 * through loaderDataSuccess or onError. On success the list is refilled in place, the row matching
 * the passed phone is highlighted and the index bar gets its letters. A tap goes through the
 * adapter's listener to chooseContact, which returns the contact as JSON.
 */
package com.lanvitor.fengche.trademarket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.widget.BaseIndexBar;
import com.lanvitor.fengche.trademarket.model.ContactModel;
import com.lanvitor.fengche.trademarket.presenter.TaskGetContacksPresenter;
import com.lanvitor.fengche.trademarket.tasks.TaskGetContacks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.sourceforge.pinyin4j.PinyinHelper;

//通讯录
public class ContactChooseActivity extends FCBaseActivity implements TaskGetContacks.View {
    /**
     * 电话电话
     */
    public static final String CONTACT_PHONE = "CONTACT_PHONE";

    /**
     * 电话信息实体
     */
    public static final String CONATCT_MODEL = "CONTACT_MODEL";

    public static final String KEY_CONTACT_CONTACTID = "CONATCT_ID";
    private Context activityContext;

    private ContactAdapter adapter;

    public BaseIndexBar baseIndexBar;

    public RelativeLayout emptyLayout;

    public ListView mListView;

    private FCLoadingDialog loadingDialog;

    private TaskGetContacks.Presenter presenter;

    /**
     * The adapter reads this same list instance, so it is refilled in place with clear and addAll
     * and the adapter sees the new rows without a new reference.
     */
    private List<ContactModel> contactList = new ArrayList<>();

    /**
     * Phone passed in by the caller, or null when none was given; it only picks the highlighted
     * row.
     */
    private String selectedPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choosecontact_trade);
        initView();
        initConfig();
    }

    public void initView() {
        mListView = (ListView) findViewById(R.id.contact_listview);
        baseIndexBar = (BaseIndexBar) findViewById(R.id.baseindex);
        emptyLayout = (RelativeLayout) findViewById(R.id.empty_trade);
    }

    /**
     * Empty or null phone adds no extra, so no row is preselected.
     */
    public static Intent newIntence(@NonNull Context context, String  phone) {
        Intent intent = new Intent(context, ContactChooseActivity.class);
        if(!TextUtils.isEmpty(phone)) {
            intent.putExtra(CONTACT_PHONE, phone);
        }
        return intent;
    }


    @Override
    public void loaderDataSuccess(List<ContactModel> contactList) {
        dismissLoading();
        this.contactList.clear();
        this.contactList.addAll(contactList);
        // Added before setAdapter, which older ListView versions require for footers.
        View bottomview = LayoutInflater.from(activityContext).inflate(R.layout.view_contact_bottom, null);
        mListView.addFooterView(bottomview);
        // Highlights the first row whose phone equals the passed one; getSelectContactPos gives -1
        // when none matches, leaving nothing highlighted.
        if(!TextUtils.isEmpty(selectedPhone))
            adapter.setSelectPos(getSelectContactPos(selectedPhone));
        // Keys are compared by char code, except that '#' on the left always compares greater;
        // e.g. 'A' against 'C' gives -2.
        Map<Character, Integer> indexMap = new TreeMap<>(new Comparator() {
            @Override
            public int compare(Object lhs, Object rhs) {
                return compareChars((Character) lhs, (Character) rhs);
            }

            //将# 排序在末尾
            public int compareChars(Character lhs, Character rhs) {
                if (lhs == '#') {
                    return 1;
                }
                return lhs - rhs;
            }
        });
        // Contacts with empty nicknames get no key. PinyinHelper returns null for a first char it
        // has no reading for, so those contacts get no key either. A later contact with the same
        // letter overwrites the index, so each letter keeps its last position; e.g. two 'Z' names
        // at 0 and 3 leave 'Z' at 3.
        for (int i = 0; i < contactList.size(); i++) {
            ContactModel contactModel = contactList.get(i);
            if (TextUtils.isEmpty(contactModel.getNickname())) {
                continue;
            }
            char firstChar = contactModel.getNickname().toCharArray()[0];
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(firstChar);
            if (pinyin != null) {
                indexMap.put(Character.toUpperCase(pinyin[0].toCharArray()[0]), i);
            }
        }
        // '#' is always present and points past the contacts; e.g. 20 contacts give 21.
        indexMap.put('#', contactList.size() + 1);
        baseIndexBar.setSections(indexMap);
        baseIndexBar.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = baseIndexBar.getLayoutParams();
        // The bar is 30 px per index letter plus one, e.g. 10 letters give 330 px.
        layoutParams.height = (indexMap.size() + 1) * 30;
        baseIndexBar.setLayoutParams(layoutParams);
        // Set last, so the footer and the selected position are in place before rows are drawn.
        mListView.setAdapter(adapter);
    }

    @Override
    public void initConfig() {
        enableNormalTitle();
        setTitle("选择联系人");
        presenter=new TaskGetContacksPresenter(this);
        selectedPhone = getIntent().getStringExtra(CONTACT_PHONE);
        activityContext = this;
        loadingDialog = new FCLoadingDialog(activityContext);
        // The adapter must exist before loading starts, because loaderDataSuccess calls
        // setSelectPos on it and sets it on the list.
        adapter = new ContactAdapter(activityContext, contactList, this);
        presenter.loaderData();
        // Jumps to the first row whose sort letters start with the tapped char, found by the
        // adapter's scan rather than the index map; -1 leaves the list where it is.
        baseIndexBar.setIndexBarFilter(new BaseIndexBar.IIndexBarFilter() {
            @Override
            public void filterList(float firstVisibleItem, int visibleItemCount, char indexChar) {
                int key = adapter.getPositionForSection(indexChar);
                if (key != -1)
                    mListView.setSelection(key);
            }
        });
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void onError() {
        // Replaces the list and index bar with the empty layout.
        mListView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        baseIndexBar.setVisibility(View.GONE);
        dismissLoading();
    }

    @Override
    public void chooseContact(ContactModel model) {
        Intent intent = new Intent();
        // The contact goes back as a Gson JSON string under CONATCT_MODEL, so the receiver parses
        // it back with Gson.
        intent.putExtra(CONATCT_MODEL, new Gson().toJson(model));
        setResult(RESULT_OK, intent);
        finish();
    }

    public static final class ContactAdapter extends BaseAdapter {
        /**
         * -1 means no row is highlighted.
         */
        private int selectedPos = -1;

        private Context context;

        private TaskGetContacks.View listener;

        public ContactAdapter(Context context, List<ContactModel> contacts, TaskGetContacks.View listener) {
            this.context = context;
            this.contacts = contacts;
            this.listener = listener;
        }


        private List<ContactModel> contacts;

        public void setSelectPos(int pos) {
            this.selectedPos = pos;
        }

        @Override
        public int getCount() {
            return contacts == null ? 0 : contacts.size();
        }

        /**
         * Returns the position itself, not the contact.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ContactHolder holder;
            // Rows are recycled: a new view gets a holder stored as its tag, and a reused one
            // takes the holder back from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_contact, parent, false);
                holder = new ContactHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ContactHolder) convertView.getTag();
            }
            holder.tvName.setText(contacts.get(position).getNickname());
            holder.tvNumber.setText(contacts.get(position).getPhone());
            // Visibility is reset both ways, since a recycled row may carry the other state.
            if (TextUtils.isEmpty(contacts.get(position).getNickname())) {
                holder.tvName.setVisibility(View.GONE);
            } else {
                holder.tvName.setVisibility(View.VISIBLE);
            }
            holder.rl_container.setSelected(true);

            // The click captures this row's position, so the listener gets the contact shown here.
            holder.rl_container.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.chooseContact(contacts.get(position));
                }
            }));

            // Both branches set colors and the arrow, so a recycled row never keeps the old
            // highlight.
            if (selectedPos >= 0 && selectedPos == position) {
                holder.tvNumber.setTextColor(ContextCompat.getColor(context, R.color.trademarket_FF571A));
                holder.contactarrow.setVisibility(View.VISIBLE);
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.trademarket_FF571A));
            } else {
                holder.tvNumber.setTextColor(ContextCompat.getColor(context, R.color.trademarket_1a1a1a));
                holder.contactarrow.setVisibility(View.INVISIBLE);
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.trademarket_1a1a1a));
            }
            return convertView;
        }

        /**
         * Gives the char code of the first sort letter, e.g. 'B' gives 66; sortLetters must be
         * non-empty.
         */
        public int getSectionForPosition(int position) {
            return contacts.get(position).getSortLetters().charAt(0);
        }

        /**
         * Linear scan for the first contact whose upper-cased sort letters start with section;
         * e.g. "bob" matches 'B'. Gives -1 when none does, and every sortLetters must be non-empty
         * or charAt throws.
         */
        public int getPositionForSection(int section) {
            for (int i = 0; i < getCount(); i++) {
                String sortStr = contacts.get(i).getSortLetters();
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }

            return -1;
        }

        /**
         * Holds one row's views so getView can skip lookups on recycled rows.
         */
        public class ContactHolder {
            @BindView(com.lanvitor.fengche.R.style.ToolBarTitleStyle)
            public RelativeLayout rl_container;
            @BindView(com.lanvitor.fengche.R.style.ToolTipLayoutDefaultStyle)
            public TextView tvName;
            @BindView(com.lanvitor.fengche.R.style.ToolTipOverlayDefaultStyle)
            public TextView tvNumber;
            @BindView(com.lanvitor.fengche.R.style.TrackCenter_ActionBarTitleStyle)
            public ImageView contactarrow;

            public ContactHolder(View convertView) {
                ButterKnife.bind(this, convertView);
            }
        }
    }

    /**
     * Matches the whole phone with TextUtils.equals, so a null phone matches a contact with a null
     * phone; returns the first match or -1.
     */
    public int getSelectContactPos(String phone) {
        for (int i = 0; i < contactList.size(); i++) {
            if (TextUtils.equals(contactList.get(i).getPhone(), phone)) {
                return i;
            }
        }
        return -1;
    }
}
