package com.lanvitor.fengche.lib.price.widget.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel items that show text: each item is the given layout (or a plain TextView when it is 0),
 * with getItemText(index) in its text view. The item at currentItem is drawn at maxsize, the
 * others at minsize (sp). The text views made so far are kept (getTestViews) so a wheel's owner
 * can restyle them.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    protected final Context context;
    protected final LayoutInflater inflater;
    private final int itemResourceId;
    private int itemTextResourceId;
    private int currentItem;
    private final int maxsize;
    private final int minsize;
    private final ArrayList<View> textViews = new ArrayList<>();
    private final List<DataSetObserver> observers = new ArrayList<>();

    public AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource, int currentItem, int maxsize, int minsize) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.currentItem = currentItem;
        this.maxsize = maxsize;
        this.minsize = minsize;
    }

    /** The item drawn large (the wheel's current one). */
    public void setCurrentIndex(int currentItem) {
        this.currentItem = currentItem;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public ArrayList<View> getTestViews() {
        return textViews;
    }

    /** The text of an item. */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = convertView != null ? convertView : newItemView(parent);
        TextView text = textView(view);
        if (text != null) {
            text.setText(getItemText(index));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == currentItem ? maxsize : minsize);
            if (!textViews.contains(text)) {
                textViews.add(text);
            }
        }
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        return convertView != null ? convertView : newItemView(parent);
    }

    private View newItemView(ViewGroup parent) {
        if (itemResourceId == 0) {
            TextView view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            return view;
        }
        return inflater.inflate(itemResourceId, parent, false);
    }

    private TextView textView(View view) {
        if (itemTextResourceId == 0) {
            return view instanceof TextView ? (TextView) view : null;
        }
        View text = view.findViewById(itemTextResourceId);
        return text instanceof TextView ? (TextView) text : null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    /** Tells the wheels showing this adapter that its items changed. */
    protected void notifyDataChangedEvent() {
        for (DataSetObserver observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }
}
