/*
 * Shows each Option's label as a row, skipping the list's first element, and highlights selected
 * rows. Single mode uses one selected index and shows the right-hand icon only on that row.
 * Multiple mode uses a list of indices and gives every row its own icon from an array, toggling
 * the icon's selected state. Callers set the mode and selection first, and getView applies those
 * fields on each bind.
 */
package com.lanvitor.baselib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.baselib.R;
import com.lanvitor.baselib.model.Option;

import java.util.List;

public class SimpleTextAdapter extends BaseAdapter {
    private Context context;

    private List<Option> options;
    /**
     * Read only in multiple mode, so it must be set through setSelected(List) before rows are
     * drawn in that mode. It holds options indices, not row indices.
     */
    private List<Integer> selectedPositions;

    /**
     * An options index, not a row index; 0 means nothing is selected, because element 0 is never
     * shown as a row.
     */
    private int selectedPosition = 0;
    /**
     * 0 means single mode and 1 means multiple mode; any other value skips both branches in
     * getView, so a recycled row keeps its old highlight.
     */
    private int choiceMode = 0;
    /**
     * Indexed like options (row i uses icons[i+1]), so in multiple mode it needs at least
     * options.size() entries.
     */
    private int[] icons;

    private static final int CHOICE_MODE_SINGLE = 0;
    private static final int CHOICE_MODE_MULTIPLE = 1;

    public SimpleTextAdapter(Context context, List<Option> options) {
        this.options = options;
        this.context = context;
    }

    public SimpleTextAdapter(Context context, List<Option> options,int[] icons) {
        this(context,options);
        this.icons = icons;
    }

    @Override
    public int getCount() {
        // The first option is never a row. Example: options [All, A, B] give 2 rows, showing A and
        // B.
        return options.size() - 1;
    }

    @Override
    public Object getItem(int i) {
        return options.get(i + 1);
    }

    @Override
    public long getItemId(int i) {
        // Ids follow the options index, so row 0 has id 1.
        return i + 1;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SimpleTextViewHolder holder;

        if(view == null) {
            holder = new SimpleTextViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.simple_text_selector, null);
            holder.text = (TextView) view.findViewById(R.id.tv_content);
            holder.icon = (ImageView) view.findViewById(R.id.iv_right);
            view.setTag(holder);
        } else {
            holder = (SimpleTextViewHolder)view.getTag();
        }

        holder.text.setText(options.get(i+1).getLabel());

        if (choiceMode == CHOICE_MODE_SINGLE) {
            // Example: selectedPosition 2 highlights row 1 only.
            if (selectedPosition == 0) {
                holder.text.setSelected(false);
                holder.icon.setVisibility(View.GONE);
            } else if (selectedPosition == i+1) {
                holder.text.setSelected(true);
                holder.icon.setVisibility(View.VISIBLE);
            } else {
                holder.text.setSelected(false);
                holder.icon.setVisibility(View.GONE);
            }
        } else if (choiceMode == CHOICE_MODE_MULTIPLE) {
            // In multiple mode the icon is always visible, and its selected state alone marks the
            // choice.
            holder.icon.setImageResource(icons[i+1]);
            holder.icon.setVisibility(View.VISIBLE);
            // A selection containing 0 clears the highlight on every row, even if other indices
            // are present.
            if (selectedPositions.contains(0)) {
                holder.text.setSelected(false);
                holder.icon.setSelected(false);
            } else if (selectedPositions.contains(i+1)) {
                holder.text.setSelected(true);
                holder.icon.setSelected(true);
            } else {
                holder.text.setSelected(false);
                holder.icon.setSelected(false);
            }
        }

        return view;
    }

    public void setChoiceMode(int choiceModeIn) {
        choiceMode = choiceModeIn;
    }

    /**
     * Takes an options index (row + 1), which getView reads on the next bind.
     */
    public void setSelected(int position) {
        selectedPosition = position;
    }

    public void setSelected(List<Integer> positions) {
        selectedPositions = positions;
    }

    class SimpleTextViewHolder {
        TextView text;
        ImageView icon;
    }
}
