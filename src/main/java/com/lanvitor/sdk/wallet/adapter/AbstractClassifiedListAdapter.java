/*
 * Shows a flat list of ClassifiedItem rows grouped by catalog, with a catalog header on the first
 * row of each group and a divider only between rows of the same group. A subclass builds the rows
 * through initClassifiedItemList, both in the constructor and in updateListView. getView binds
 * each recycled row and uses getSectionForPosition and getPositionForSection to decide header and
 * divider visibility. A tap goes through onClick, which records selectedPos, calls the onItemClick
 * hook and the listener, then redraws so that only the tapped row is marked selected.
 */
package com.lanvitor.sdk.wallet.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lanvitor.sdk.wallet.R;
import com.lanvitor.sdk.wallet.api.model.ClassifiedItem;
import com.lanvitor.sdk.wallet.utils.CommonUtils;
import com.lanvitor.sdk.wallet.utils.StringUtils;

import java.util.List;

/**
 * 通用的、含分类结构的列表
 *
 * @param <T> 原始数据类型
 */
public abstract class AbstractClassifiedListAdapter<T> extends BaseAdapter implements
        View.OnClickListener, SectionIndexer {

    /**
     * Style value that makes getView show the right-hand icon on every row; any other style hides
     * it.
     */
    public static final int PROV_CITY_ENTRY = 0;
    /**
     * -1 means no row is selected; updateListView resets it to -1 because positions then refer to
     * a new list.
     */
    protected int selectedPos = -1;// 选中的位置

    private List<ClassifiedItem<T>> classifiedItems = null; //列表项数据
    private DisplayImageOptions displayOptions;//图片显示配置
    protected Classifier<T> mClassifier;//分类控制器
    protected Context mContext;
    /**
     * Stays -1 when the three-argument constructor is used, so the right-hand icon is hidden.
     */
    private int style = -1;

    public void setOnSelectListener(OnSelectListener<ClassifiedItem> listener) {
        this.listener = listener;
    }

    private OnSelectListener<ClassifiedItem> listener;

    /**
     * Builds the shared image options first and the rows last. initClassifiedItemList runs inside
     * this base constructor, so a subclass's own field initializers have not run yet when it is
     * called.
     */
    public AbstractClassifiedListAdapter(Context context, List<T> list, Classifier<T> c) {
        this.mContext = context;
        this.mClassifier = c;
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(
                R.color.transparent) //
                .showImageForEmptyUri(R.color.transparent) //
                .bitmapConfig(Bitmap.Config.RGB_565) //
                .considerExifParams(true) //
                .showImageOnFail(R.color.transparent) //
                .cacheInMemory(true) //
                .cacheOnDisk(true) //
                .build();
        this.classifiedItems = initClassifiedItemList(list);
    }

    public AbstractClassifiedListAdapter(Context context, List<T> list, Classifier<T> c, int style) {
        this(context, list, c);
        this.style = style;
    }

    /**
     * 初始化分类列表项
     *
     * @param list 要显示的列表数据
     * @return 初始化后的分类列表项
     */
    public abstract List<ClassifiedItem<T>> initClassifiedItemList(List<T> list);

    @Override
    public final void onClick(View view) {

        // Repeated taps on the same view that CommonUtils.isFastDoubleClick reports are dropped
        // before any selection change.
        if (CommonUtils.isFastDoubleClick(view)) {
            return;
        }

        // The tag is the ViewHolder that getView set, so it carries the item and position of the
        // row's latest bind.
        ViewHolder holder = (ViewHolder) view.getTag();
        selectedPos = holder.position;
        onItemClick(view, holder.item);
        if (listener != null) {
            listener.onSelected(getItemFromView(view).getLabel(), getItemFromView(view).getValue(), //
                    holder.position, getItemFromView(view));
        }
        // Redraws so that the root's selected state moves from the old row to the new one.
        notifyDataSetChanged();
    }

    public void onItemClick(View view, ClassifiedItem item) {
    }

    protected ClassifiedItem getItemFromView(View view) {
        return ((ViewHolder) view.getTag()).item;
    }

    /**
     * Cached as the row's tag. Item and position are overwritten on every bind because recycled
     * views move between positions.
     */
    static final class ViewHolder {
        TextView catalogText;
        TextView labelText;
        ClassifiedItem item;
        View catalogLayout;
        View bottomLine;
        View rootView;
        TextView summaryText;
        ImageView iconView;
        ImageView rightIconView;
        int position;
    }

    @Override
    public int getCount() {
        return classifiedItems.size();
    }

    @Override
    public Object getItem(int position) {
        return classifiedItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ClassifiedItem<T> item = classifiedItems.get(i);
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_classified_list, viewGroup,
                    false);
            holder.iconView = view.findViewById(R.id.iv_icon);
            holder.labelText = view.findViewById(R.id.label);
            holder.catalogText = view.findViewById(R.id.catalog);
            holder.summaryText = view.findViewById(R.id.tv_summary);
            holder.catalogLayout = view.findViewById(R.id.rl_catalog);
            holder.bottomLine = view.findViewById(R.id.label_bottom_line);
            holder.rightIconView = view.findViewById(R.id.iv_right);
            holder.rootView = view.findViewById(R.id.root);
            view.setTag(holder);
            view.setOnClickListener(this);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A row shows its header only when it is the first position with its section key. For
        // catalogs "A", "A", "B" the keys are 65, 65, 66, and getPositionForSection(65) is 0, so
        // row 0 shows the header and row 1 hides it.
        int section = getSectionForPosition(i);
        if (i == getPositionForSection(section)) {
            holder.catalogLayout.setVisibility(View.VISIBLE);
            holder.catalogText.setText(item.getCatalog());
            holder.catalogText.setText(item.getCatalog());
            // 如果是#开头，去掉#再展示
            if (item.getCatalog().startsWith("#") && item.getCatalog().length() > 1) {
                holder.catalogText.setText(item.getCatalog().substring(1));
            } else {
                holder.catalogText.setText(item.getCatalog());
            }
        } else {
            holder.catalogLayout.setVisibility(View.GONE);
        }

        holder.labelText.setText(item.getLabel());
        if (StringUtils.isBlank(item.getSummary())) {
            holder.summaryText.setVisibility(View.GONE);
        } else {
            holder.summaryText.setText(item.getSummary());
            holder.summaryText.setVisibility(View.VISIBLE);
        }

        // The icon is hidden when the URL is blank or ends with "null" or "/". Otherwise it loads
        // with transparent placeholders and memory and disk caching.
        if (StringUtils.isBlank(item.getIconUrl()) || item.getIconUrl().endsWith("null") ||
                item.getIconUrl()
                        .endsWith("/")) {
            holder.iconView.setVisibility(View.GONE);
        } else {
            holder.iconView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance()
                    .displayImage(item.getIconUrl(), holder.iconView, displayOptions);
        }

        // The divider shows only when the next row has the same section key, so the last row of
        // each group and the last row of the list have none.
        if (i < getCount() - 1) {
            if (getSectionForPosition(i + 1) == section) {
                holder.bottomLine.setVisibility(View.VISIBLE);
            } else {
                holder.bottomLine.setVisibility(View.GONE);
            }
        } else {
            holder.bottomLine.setVisibility(View.GONE);
        }

        holder.item = item;
        holder.position = i;

        // Selection is set on every bind so that a recycled view does not keep the highlight from
        // its previous position.
        holder.rootView.setSelected((i == selectedPos));
        if (style == PROV_CITY_ENTRY) {
            holder.rightIconView.setVisibility(View.VISIBLE);
        } else {
            holder.rightIconView.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * 更新列表
     *
     * @param list 要显示的列表数据
     */
    public final void updateListView(List<T> list) {
        this.selectedPos = -1;
        classifiedItems = initClassifiedItemList(list);
        notifyDataSetChanged();
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan that returns the first row whose key equals section, or -1 when no row
        // matches. A blank catalog matches only section '#', which is 35.
        for (int i = 0; i < getCount(); i++) {
            String catalog = classifiedItems.get(i).getCatalog();
            if (StringUtils.isBlank(catalog)) {
                if ('#' == section) {
                    return i;
                } else {
                    continue;
                }
            }
            char firstChar = catalog.toUpperCase().charAt(0);

            if (catalog.length() > 1) {
                // Catalogs longer than one character are keyed by the sum of their uppercase char
                // codes, e.g. "Ab" becomes 65 + 66 = 131. The same rule is used in
                // getSectionForPosition so that both methods agree.
                int temp = 0;
                for (int j = 0; j < catalog.length(); j++) {
                    temp += catalog.toUpperCase().charAt(j);
                }
                if (temp == section) {
                    return i;
                }

            } else {
                // 如果catalog是一个字符，直接比较。
                if (firstChar == section) {
                    return i;
                }
            }

        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        int temp = 0;
        String catalog = classifiedItems.get(position).getCatalog();
        // A blank catalog gives key 0.
        if (StringUtils.isBlank(catalog)) {
            return temp;
        }
        if (catalog.length() > 1) {

            for (int i = 0; i < catalog.length(); i++) {
                temp += catalog.toUpperCase().charAt(i);
            }
        } else {
            temp = catalog.toUpperCase().charAt(0);
        }

        return temp;

    }

}
