/*
 * Lists the Options of a SlideChoiceFilter popup; the selection state lives in the filter's list,
 * which this adapter reads and changes in place. setFilter must be called before rows are bound or
 * clicked, because containsOption and the click handlers go through filter.getList(). In mode 2
 * taps toggle options, and a "ulimit" option excludes all others. In any other mode a tap replaces
 * the list with one option and reports it at once through choice. A keyword letter is shown on the
 * first row of each keyword group, found by keywordHash and findSectionPosition.
 */
package com.lanvitor.baselib.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.R;
import com.lanvitor.baselib.filter.singlefilter.entity.Option;
import com.lanvitor.baselib.util.StringUtils;
import com.lanvitor.baselib.view.popupwindow.SlideChoiceFilter;

import java.util.ArrayList;
import java.util.List;

public class SildeChoiceAdapter extends BaseAdapter {

    /**
     * Called with the filter's list only in single-choice mode.
     */
    private SlideChoiceFilter.FilterChoice choice = null;
    private List<Option> options;
    private Context context;
    private LayoutInflater inflater;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions displayOptions = null;
    private SlideChoiceFilter filter;
    private int mode;
    private boolean customizeItemEnabled;
    private String key;
    private int selectedPosition = -1;

    class SildeChoiceViewHolder {

        private TextView content;

        private TextView letter;

        private ImageView multiIcon;

        private ImageView singleIcon;

        private RelativeLayout itemLayout;

        private ImageView colorIcon;
    }

    public SildeChoiceAdapter(Context context, List<Option> options, int mode,
                              SlideChoiceFilter.FilterChoice choice,
                              boolean customizeItemEnabled,
                              String key) {
        this.options = options;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mode = mode;
        this.choice = choice;
        this.displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.color.transparent)
                .showImageForEmptyUri(R.color.transparent)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .showImageOnFail(R.color.transparent)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        this.customizeItemEnabled = customizeItemEnabled;
        this.key = key;
    }

    public void setShowCustomizeItem(boolean enabled) {
        this.customizeItemEnabled = enabled;
    }

    /**
     * The filter's list is shared with the filter; the click handlers clear, add to and remove
     * from it directly.
     */
    public void setFilter(SlideChoiceFilter filter) {
        this.filter = filter;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    /**
     * Returns the position boxed as an Integer, not the Option.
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
        SildeChoiceViewHolder holder;
        if (convertView == null) {
            holder = new SildeChoiceViewHolder();
            // Inflated against the parent with attach=false, so the XML layout params of the item
            // root apply.
            convertView = inflater.inflate(R.layout.item_slidechoose, parent, false);
            holder.multiIcon = (ImageView) convertView.findViewById(R.id.iv_mul);
            holder.letter = (TextView) convertView.findViewById(R.id.tv_letter);
            holder.singleIcon = (ImageView) convertView.findViewById(R.id.iv_single);
            holder.content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.rl_item);
            holder.colorIcon = (ImageView) convertView.findViewById(R.id.color_icon);
            convertView.setTag(holder);
        } else {
            holder = (SildeChoiceViewHolder) convertView.getTag();
        }

        // When there is no icon, a null URI is still passed so that a recycled view shows the
        // transparent empty-URI image instead of the previous row's icon.
        if (options.get(position).getIcon() != null) {
            imageLoader.displayImage(options.get(position).getIcon(),
                    holder.colorIcon, displayOptions);
        } else {
            imageLoader.displayImage(null, holder.colorIcon, displayOptions);
        }
        // findSectionPosition returns the first row with the same key, so only that row shows the
        // letter; e.g. with keywords "A","A","B", rows 0 and 2 show it. Rows with a blank keyword
        // get key 0, and blank entries are matched only for 35, so the scan does not return them.
        // Each call rescans the whole list.
        if (position == findSectionPosition(this.keywordHash(position))) {
            holder.letter.setVisibility(View.VISIBLE);
            holder.letter.setText(options.get(position).getKeyword());
        } else {
            holder.letter.setVisibility(View.GONE);
        }

        // mode 2 is multiple choice
        if (this.mode == 2) {
            holder.multiIcon.setVisibility(View.VISIBLE);
            holder.singleIcon.setVisibility(View.GONE);
        } else {
            holder.multiIcon.setVisibility(View.GONE);
            holder.singleIcon.setVisibility(View.VISIBLE);
        }

        // This reads the option at index 1 for every row, when the list has one; when that option
        // has an icon every row's text gets a fixed 200 by 130 size.
        if (options.size() > 1 && !TextUtils.isEmpty(options.get(1).getIcon())) {
            RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) holder.content
                    .getLayoutParams();
            mParams.width = 200;
            mParams.height = 130;
            holder.content.setLayoutParams(mParams);
        }
        // Selection state is derived from filter.getList() below, compared by name and code.
        holder.content.setText(options.get(position).getName());

        if (this.mode == 2) {
            if (this.containsOption(this.options.get(position))) {
                holder.multiIcon.setSelected(true);
                holder.content.setSelected(true);
            } else {
                holder.multiIcon.setSelected(false);
                holder.content.setSelected(false);
            }
        } else {
            if (this.containsOption(this.options.get(position))) {
                holder.singleIcon.setSelected(true);
                holder.content.setSelected(true);
            } else {
                holder.singleIcon.setSelected(false);
                holder.content.setSelected(false);
            }
        }

        // A new listener is attached on every bind; it captures this call's final position.
        holder.itemLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // In mode 2, tapping "ulimit" clears the list if it is already selected, and
                // otherwise makes it the only entry. Tapping any other option replaces a selected
                // "ulimit" with that option, or else toggles it. Mode 2 never calls choice, so
                // only the filter's list changes.
                if (mode == 2) {
                    // getType() is compared by equals, so the option needs a non-null type.
                    if (options.get(position).getType().equals("ulimit")) {
                        if (containsOption(options.get(position))) {

                            filter.getList().clear();
                        } else {

                            filter.getList().clear();
                            filter.getList().add(options.get(position));
                        }
                        SildeChoiceAdapter.this.notifyDataSetChanged();
                    } else {
                        if (hasUlimitSelected()) { // then remove ulimit and add this
                            // option
                            filter.getList().clear();
                            filter.getList().add(options.get(position));
                        } else {

                            toggleOption(position);
                        }
                        SildeChoiceAdapter.this.notifyDataSetChanged();

                    }
                } else {

                    // Single choice keeps exactly one option and reports the whole list right
                    // away.
                    filter.getList().clear();
                    filter.getList().add(options.get(position));
                    SildeChoiceAdapter.this.notifyDataSetChanged();
                    SildeChoiceAdapter.this.choice.choice(filter.getList());
                }
            }
        }));
        return convertView;
    }

    /**
     * Gathers every entry equal to the option by name and code, then removes them all, duplicates
     * included; if there are none, it appends the option. Gathering into a separate list first
     * keeps the list from changing while it is being iterated.
     */
    private void toggleOption(int position) {
        List<Option> optionList = new ArrayList<Option>();
        for (Option option : filter.getList()) {
            if (option.getName().equals(options.get(position).getName())
                    && option.getCode().equals(options.get(position).getCode())) {
                optionList.add(option);
            }
        }
        if (optionList.size() > 0) {

            filter.getList().removeAll(optionList);
        } else {
            filter.getList().add(options.get(position));
        }
    }

    /**
     * Scans the whole list without stopping early; true if any entry has type "ulimit".
     */
    private boolean hasUlimitSelected() {
        boolean result = false;
        for (Option option : filter.getList()) {
            if (option.getType().equals("ulimit")) {
                result = true;
            }

        }
        return result;
    }

    /**
     * Matches on equal name and code, not on object identity; both fields need to be non-null on
     * t.
     */
    private boolean containsOption(Option t) {
        boolean b = false;
        for (Option option : filter.getList()) {
            if (t.getName().equals(option.getName())
                    && t.getCode().equals(option.getCode())) {
                b = true;
            }
        }
        return b;
    }

    /**
     * Key for a keyword: blank gives 0, one char gives its upper-cased code, e.g. "a" is 65,
     * longer gives the sum of upper-cased chars, e.g. "AB" is 131.
     */
    private int keywordHash(int position) {
        int sectionIndex = 0;
        String str = this.options.get(position).getKeyword();
        if (StringUtils.isBlank(str)) {
            return sectionIndex;
        }
        if (str.length() > 1) {
            int key = 0;
            for (int j = 0; j < str.length(); j++) {
                char kw = str.toUpperCase().charAt(j);
                key += kw;
            }
            return key;
        } else {
            sectionIndex = str.toUpperCase().charAt(0);
        }

        return sectionIndex;
    }

    /**
     * Returns the first index whose keyword key equals sectionIndex, or -1. Keys are computed as
     * in keywordHash, except that blank keywords match only 35 here, while keywordHash gives them
     * 0.
     */
    private int findSectionPosition(int sectionIndex) {
        for (int i = 0; i < getCount(); i++) {
            String str = this.options.get(i).getKeyword();
            if (StringUtils.isBlank(str)) {
                if (35 == sectionIndex) {
                    return i;
                }
                continue;
            }
            char ch = str.toUpperCase().charAt(0);
            if (str.length() > 1) {// 多字符时 order by 字符ASCII码和 ASC
                int key = 0;
                for (int j = 0; j < str.length(); j++) {
                    char kw = str.toUpperCase().charAt(j);
                    key += kw;
                }
                if (key == sectionIndex) {
                    return i;
                }
            } else if (ch == sectionIndex) {
                return i;
            }
        }
        return -1;
    }
}
