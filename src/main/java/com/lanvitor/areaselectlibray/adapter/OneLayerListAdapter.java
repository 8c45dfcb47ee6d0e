/*
 * Backs a single-level ListView of provinces grouped by catalog, where the user toggles provinces
 * in and out of a shared selection list that has a size cap. getView inflates or recycles a row
 * through ViewHolder and marks it selected when containSPro finds the province in selectedModels.
 * It shows the catalog header only on the first row of its group, found by pairing
 * getSectionForPosition with getPositionForSection. Row clicks edit selectedModels in place and
 * call notifyDataSetChanged so every visible row redraws.
 */
package com.lanvitor.areaselectlibray.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.areaselectlibray.R;
import com.lanvitor.areaselectlibray.biz.ClassifiedItem;
import com.lanvitor.areaselectlibray.biz.OutComeModel;
import com.lanvitor.areaselectlibray.biz.Province;
import com.lanvitor.cheniubaselib.util.StringUtils;

import java.util.List;

public class OneLayerListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<ClassifiedItem<Province>> items;
    /**
     * The constructor keeps this reference, so the additions and removals made on click are seen
     * by whoever passed the list in.
     */
    private List<OutComeModel> selectedModels;
    private Context context;
    /**
     * Upper bound on selectedModels.size(), checked only when adding, so a list passed in that is
     * already larger is not trimmed.
     */
    private int maxSelectCount;

    public OneLayerListAdapter(Context context
            , List<ClassifiedItem<Province>> items
            , List<OutComeModel> selectedModels
            , int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.selectedModels = selectedModels;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null items list reports zero rows, so getView is never asked to bind one.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the ClassifiedItem; callers wanting the data must index
        // items directly.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * 包含特定的model
     *
     * @param model 被筛选的model
     * @return 被选的model，没有则返回null
     */
    public OutComeModel containSPro(Province model) {
        if (model == null) {
            return null;
        }
        // Linear scan that returns the first matching selected entry, so if duplicates exist only
        // the first is found here and removed on click.
        for (OutComeModel mdTmp : selectedModels) {
            if (TextUtils.equals(mdTmp.getProvinceName(), model.getProvinceName())
                    && TextUtils.equals(mdTmp.getProvinceCode(), mdTmp.getProvinceCode())) {
                return mdTmp;
            }
        }
        return null;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ClassifiedItem<Province> item = items.get(position);
        ViewHolder holder;
        View ret = null;
        // With no recycled row, inflate with attachToRoot false because ListView attaches the row
        // itself, and cache the child views in a tagged ViewHolder so later reuse skips
        // findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            ret = inflater.inflate(R.layout.onelayer_item, parent, false);
            holder.arrowView = (ImageView) ret.findViewById(R.id.iv_mul_arrow);
            holder.catalogView = (TextView) ret.findViewById(R.id.catalog);
            holder.labelView = (TextView) ret.findViewById(R.id.label);
            holder.contentLayout = (RelativeLayout) ret.findViewById(R.id.rl_content);
            holder.catalogLayout = (RelativeLayout) ret.findViewById(R.id.rl_catalog);
            ret.setTag(holder);
        } else {
            ret = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        // Selection state is recomputed on every bind because a recycled view may still show the
        // state of another province.
        boolean showOut = (containSPro(item.getObj()) != null);
        holder.arrowView.setSelected(showOut);
        holder.labelView.setSelected(showOut);

        // The header shows only on the first row with this section key: catalogs A, A, B give keys
        // 65, 65, 66, and getPositionForSection(65) is 0, so row 0 shows A, row 1 hides it and row
        // 2 shows B.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            holder.catalogView.setText(item.getCatalog());
            holder.catalogLayout.setVisibility(View.VISIBLE);
        } else {
            holder.catalogLayout.setVisibility(View.GONE);

        }
        holder.labelView.setText(item.getObj().getProvinceName());
        // A new listener is set on every bind so it uses the current item, not the one a recycled
        // view last showed.
        holder.contentLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OutComeModel obj = containSPro(item.getObj());
                // The cap applies only to adding: with maxSelectCount 3 and three chosen, tapping
                // an unselected row shows the toast and returns, while tapping a selected row
                // still removes it.
                if (selectedModels.size() >= maxSelectCount && obj == null) {
                    Toast.makeText(context, "收车区域最多选择" + maxSelectCount + "个", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (obj != null) {
                    selectedModels.remove(obj);
                } else {
                    // The new entry copies only name and code from the Province.
                    OutComeModel newObj = new OutComeModel();
                    newObj.setProvinceName(item.getObj().getProvinceName());
                    newObj.setProvinceCode(item.getObj().getProvinceCode());
                    selectedModels.add(newObj);
                }
                // Redraws all rows so both the toggled row and the cap state are reflected.
                notifyDataSetChanged();
            }
        }));
        return ret;
    }

    /**
     * 获取字母首位位置
     */
    public int getSectionForPosition(int section) {
        // Despite the parameter name, this takes a row position. A blank catalog gives 35, one
        // character gives its upper-case char code, and longer strings give the sum of their
        // upper-case char codes, so "ab" gives 65 + 66 = 131.
        String catalog = items.get(section).getCatalog();
        if (StringUtils.isBlank(catalog)) {
            return 35;
        } else {
            if (catalog.length() > 1) {
                int ascii = 0;
                for (int i = 0; i < catalog.length(); i++) {
                    ascii += catalog.toUpperCase().charAt(i);
                }
                return ascii;
            } else {
                return catalog.toUpperCase().charAt(0);
            }
        }
    }

    /**
     * 获取分组headerView位置
     */
    public int getPositionForSection(int section) {
        // Returns the first row whose catalog yields the given key under the same rules as
        // getSectionForPosition, or -1 if none does; the scan is linear over all rows on each
        // call.
        char curAsciiFirstCode = 0;
        int position = -1;
        for (int i = 0; i < getCount(); i++) {
            String name = items.get(i).getCatalog();
            if (StringUtils.isBlank(name)) {
                if (35 == section) {
                    position = i;
                    break;
                }
            } else {
                // Single-character catalogs are compared upper-cased here, as in
                // getSectionForPosition.
                curAsciiFirstCode = name.toUpperCase().charAt(0);
                if (name.length() > 1) {
                    int ascii = 0;
                    for (int j = 0; j < name.length(); j++) {
                        ascii += name.toUpperCase().charAt(j);
                    }
                    if (ascii == section) {
                        position = i;
                        break;
                    }
                } else {
                    if (curAsciiFirstCode == section) {
                        position = i;
                        break;
                    }
                }
            }
        }
        return position;
    }

    /**
     * Per-row cache of child views, stored as the row view's tag.
     */
    class ViewHolder {

        TextView catalogView;

        ImageView arrowView;
        TextView labelView;
        RelativeLayout contentLayout;
        RelativeLayout catalogLayout;

    }
}
