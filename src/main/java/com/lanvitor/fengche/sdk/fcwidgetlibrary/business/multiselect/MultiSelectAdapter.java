package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.multiselect;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list over a tree of nodes: each shown node is a row, and the children of an expanded node
 * follow it. The rows are worked out again from the tree on every change, so a subclass only calls
 * notifyDataSetChanged after expanding or collapsing a node.
 */
public abstract class MultiSelectAdapter<T extends MultiSelectAdapter.Node<T>> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A node of the tree the adapter shows. */
    public interface Node<T> {
        /** Never null; empty for a leaf. */
        List<T> getChildren();

        boolean isExpand();

        /** The row type of the node, used as the view type. */
        int getHierarchy();
    }

    private final List<T> tops = new ArrayList<>();

    /** One root, shown as the first row. */
    public void setData(T root) {
        tops.clear();
        if (root != null) {
            tops.add(root);
        }
        notifyDataSetChanged();
    }

    /** Several top nodes, each shown as a row. */
    public void setData(List<T> nodes) {
        tops.clear();
        if (nodes != null) {
            tops.addAll(nodes);
        }
        notifyDataSetChanged();
    }

    private List<T> rows() {
        List<T> rows = new ArrayList<>();
        for (T top : tops) {
            addRows(top, rows);
        }
        return rows;
    }

    private void addRows(T node, List<T> rows) {
        rows.add(node);
        if (node.isExpand()) {
            for (T child : node.getChildren()) {
                addRows(child, rows);
            }
        }
    }

    public T getItem(int position) {
        List<T> rows = rows();
        return position >= 0 && position < rows.size() ? rows.get(position) : null;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getHierarchy();
    }

    @Override
    public int getItemCount() {
        return rows().size();
    }
}
