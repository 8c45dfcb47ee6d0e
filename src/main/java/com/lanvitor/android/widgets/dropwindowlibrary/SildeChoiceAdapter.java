/*
 * Adapts a filter's option list to rows that show an optional remote icon, a keyword header and a
 * single- or multi-choice marker. The selection is not held here: it is the list returned by the
 * attached SlideChoiceFilter's getList(). Row clicks edit that list and isSelected reads it,
 * matching options by name and code. In mode 2 rows toggle and an option of type "ulimit" excludes
 * the others; in any other mode a click replaces the selection and sends it to the choice
 * callback. setFilter must be called before rows are drawn or clicked.
 */
package com.lanvitor.android.widgets.dropwindowlibrary;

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
import com.lanvitor.baselib.filter.singlefilter.entity.Option;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.cheniubaselib.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SildeChoiceAdapter extends BaseAdapter {
    private List<Option> options;
    private Context context;
    private LayoutInflater inflater;
    /**
     * 2 means multi-choice; any other value is treated as single choice.
     */
    private int mode;
    /**
     * 回调
     */
    private SlideChoiceFilter.FilterChoice choiceCallback = null;
    private SlideChoiceFilter filter;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions displayOptions = null;
    private int selectedPosition = -1;

    /**
     * 是否显示自定义的选项
     */
    private boolean showCustomizeItem;


    /**
     * 自定义选项的文字
     */
    private String customizeLabel;

    /**
     * Stores the caller's list by reference, so later changes to it appear after
     * notifyDataSetChanged.
     */
    public SildeChoiceAdapter(Context context, List<Option> options, int mode, SlideChoiceFilter.FilterChoice choiceCallback,
                              boolean showCustomize, String customizeLabel) {
        this.options = options;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.mode = mode;
        this.choiceCallback = choiceCallback;
        // One image option set is shared by all rows. It shows a transparent placeholder while
        // loading, for an empty URI and on failure. RGB_565 uses 2 bytes per pixel instead of 4,
        // and images are cached in memory and on disk.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(com.lanvitor.android.widgets.dropwindowlibrary.R.color.transparent_dropwindow) //设置图片下载期间显示的图片
                .showImageForEmptyUri(com.lanvitor.android.widgets.dropwindowlibrary.R.color.transparent_dropwindow) //设置图片Uri为空或是错误的时候显示的图片
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .showImageOnFail(com.lanvitor.android.widgets.dropwindowlibrary.R.color.transparent_dropwindow)   //设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中

                .build(); // 创建配置过得DisplayImageOption对象
        this.showCustomizeItem = showCustomize;
        this.customizeLabel = customizeLabel;
    }

    public void setShowCustomizeItem(boolean showCustomizeItem) {
        this.showCustomizeItem = showCustomizeItem;
    }

    public void setFilter(SlideChoiceFilter filter) {
        this.filter = filter;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the Option; callers that need the Option must index the
        // list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Rows are recycled, so findViewById runs only when a row is first inflated. Every view
        // state below is set again on each bind because a reused row still carries its previous
        // row's state.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = inflater.inflate(com.lanvitor.android.widgets.dropwindowlibrary.R.layout.item_slidechoose, parent, false);

            holder.multiIcon = (ImageView) convertView.findViewById(com.lanvitor.android.widgets.dropwindowlibrary.R.id.iv_mul);
            holder.letterText = (TextView) convertView.findViewById(com.lanvitor.android.widgets.dropwindowlibrary.R.id.tv_letter);
            holder.singleIcon = (ImageView) convertView.findViewById(com.lanvitor.android.widgets.dropwindowlibrary.R.id.iv_single);
            holder.contentText = (TextView) convertView.findViewById(com.lanvitor.android.widgets.dropwindowlibrary.R.id.tv_content);
            holder.itemLayout = (RelativeLayout) convertView.findViewById(com.lanvitor.android.widgets.dropwindowlibrary.R.id.rl_item);
            holder.colorIcon = (ImageView) convertView.findViewById(com.lanvitor.android.widgets.dropwindowlibrary.R.id.color_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // With a null icon any pending load is cancelled and the recycled ImageView is cleared.
        if (options.get(position).getIcon() != null) {
            imageLoader.displayImage(options.get(position).getIcon(), holder.colorIcon, displayOptions);
        } else {
            imageLoader.cancelDisplayTask(holder.colorIcon);
            holder.colorIcon.setImageDrawable(null);
        }



        // The header shows only on the first row whose keyword yields the same key. For keywords
        // "A", "A", "B", row 0 shows "A", row 1 hides it and row 2 shows "B". A blank keyword
        // gives key 0, while indexOfKey matches blank rows only on 35, so blank rows never show a
        // header.
        if (position == indexOfKey(keywordKey(position))) {
            holder.letterText.setVisibility(View.VISIBLE);
            holder.letterText.setText(options.get(position).getKeyword());
        } else {
            holder.letterText.setVisibility(View.GONE);
        }

        if (mode == 2) {
            // 多选
            holder.multiIcon.setVisibility(View.VISIBLE);
            holder.singleIcon.setVisibility(View.GONE);
        } else {
            // 单选
            holder.multiIcon.setVisibility(View.GONE);
            holder.singleIcon.setVisibility(View.VISIBLE);
        }

        // Tests the second option's icon, not this row's. When there are at least two options and
        // that one has an icon, every row's text gets 200 × 130 pixel layout params.
        if (options.size() > 1 && !TextUtils.isEmpty(options.get(1).getIcon())) {
            // 有图片
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.contentText.getLayoutParams();
            layoutParams.width = 200;
            layoutParams.height = 130;
            holder.contentText.setLayoutParams(layoutParams);
        }
        holder.contentText.setText(options.get(position).getName());


        // The marker and the text both receive the selected state, so each can style it.
        if (mode == 2) {
            if (isSelected(options.get(position))) {
                holder.multiIcon.setSelected(true);
                holder.contentText.setSelected(true);
            } else {
                holder.multiIcon.setSelected(false);
                holder.contentText.setSelected(false);
            }
        } else {
            if (isSelected(options.get(position))) {
                holder.singleIcon.setSelected(true);
                holder.contentText.setSelected(true);
            } else {
                holder.singleIcon.setSelected(false);
                holder.contentText.setSelected(false);
            }
        }

        // A new listener is attached on every bind; the final position ties it to the row being
        // bound.
        holder.itemLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mode == 2) {
                    if (options.get(position).getType().equals("ulimit")) {  //不限
                        // Clicking a selected "ulimit" option empties the selection, and clicking
                        // an unselected one makes it the only selection. In mode 2 the choice
                        // callback is not called.
                        if (isSelected(options.get(position))) {
                            filter.getList().clear();
                        } else {
                            filter.getList().clear();
                            filter.getList().add(options.get(position)); //只选中当前不限这个选项
                        }

                        notifyDataSetChanged();
                    } else {       // 不限优先,只要选择了不限项,其他就只能选择一个
                        // While "ulimit" is selected, any other option replaces the whole
                        // selection. Otherwise the option toggles alongside the others: from
                        // [ulimit], clicking Red gives [Red], then Blue gives [Red, Blue], then
                        // Red again gives [Blue].
                        if (hasUnlimitedSelected()) {
                            filter.getList().clear();
                            filter.getList().add(options.get(position));
                        } else {
                            toggleSelection(position);
                        }
                        notifyDataSetChanged();
                    }

                } else {
                    // Single choice: the selection becomes just this option and is sent to the
                    // callback immediately, even when the option was already selected.
                    filter.getList().clear();
                    filter.getList().add(options.get(position));

                    notifyDataSetChanged();
                    choiceCallback.choice(filter.getList());

                }
            }
        }));
        return convertView;

    }


    /**
     * Matches by name and code rather than by identity. Matches are collected first and removed
     * afterwards, because removing from the list while the for-each loop walks it could throw
     * ConcurrentModificationException. If nothing matches, this adapter's own Option is added.
     */
    private void toggleSelection(int pos) {        // 左侧选择的不是 "不限"这一项
        // 如果列表中已经有这个对象,则删除,否则添加.
        List<Option> remove = new ArrayList<Option>();

        for (Option cd : filter.getList()) {
            if (cd.getName().equals(options.get(pos).getName()) && cd.getCode().equals(options.get(pos).getCode())) {
                remove.add(cd);
            }
        }
        if (remove.size() > 0) {
            filter.getList().removeAll(remove);
        } else {
            filter.getList().add(options.get(pos));
        }
    }


    /**
     * True when any selected option's type is "ulimit"; every selected option needs a non-null
     * type because equals is called on it.
     */
    private boolean hasUnlimitedSelected() {
        boolean flag = false;
        for (Option cd : filter.getList()) {
            if (cd.getType().equals("ulimit")) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 判断当前选项是否已经被选择
     */
    private boolean isSelected(Option option) {
        // Uses the same name-and-code test as toggleSelection, so the given option's name and code
        // must not be null.
        boolean flag = false;
        for (Option cd : filter.getList()) {
            if (option.getName().equals(cd.getName()) && option.getCode().equals(cd.getCode())) {
                flag = true;
            }
        }
        return flag;
    }


    /**
     * Holds a row's child views and is stored as the row's tag.
     */
    class ViewHolder {
        ImageView multiIcon;    // 多选项
        ImageView colorIcon;    // 颜色

        TextView letterText;    // 首字母

        ImageView singleIcon;   // 单选项

        TextView contentText;   // 摘要

        RelativeLayout itemLayout;

        private ViewHolder() {
        }
    }

    /**
     * 锚点key生成
     */
    private int keywordKey(int position) {
        // Blank keywords give 0, a single character gives its upper-cased char code, and longer
        // keywords give the sum of their upper-cased char codes. For example, "a" gives 'A' = 65
        // and "AB" gives 65 + 66 = 131. Different keywords can share a sum, such as "AD" and "BC"
        // (both 133).
        String keyword = options.get(position).getKeyword();
        if (StringUtils.isBlank(keyword)) return 0;
        if (keyword.length() > 1) { // 如果一次传递多个汉字keywork
            int key = 0;
            for (int i = 0; i < keyword.length(); i++) {
                key += keyword.toUpperCase().charAt(i);
            }
            return key;
        } else {
            // A single char is upper-cased here as in indexOfKey, so a lowercase letter finds its
            // own row.
            return keyword.toUpperCase().charAt(0);
        }

    }


    /**
     * 根据keyword的key获取定位的index
     */
    private int indexOfKey(int key) {
        // Walks the rows in order and returns the first whose keyword yields key by the same rule
        // as keywordKey, or -1 if none does. A blank keyword matches only key 35. Each row bind
        // therefore costs one pass over the whole list.
        for (int i = 0; i < getCount(); i++) {
            String keyword = options.get(i).getKeyword();
            if (StringUtils.isBlank(keyword)) {
                if (35 == key) return i;
            } else {
                char c = keyword.toUpperCase().charAt(0);
                if (keyword.length() > 1) { // 如果一次传递多个汉字keywork
                    int totalkey = 0;
                    for (int j = 0; j < keyword.length(); j++) {
                        totalkey += keyword.toUpperCase().charAt(j);
                    }
                    if (totalkey == key) return i;
                } else {
                    if (c == key) return i;
                }
            }
        }
        return -1;
    }
}
