package com.fenvetix.cashier.ui.custom;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/** A dialog listing choices; picking one calls the listener. */
public class CustomListViewDialog extends CustomDialog {
    private AdapterView.OnItemClickListener listener;
    private String[] items = new String[0];

    public CustomListViewDialog(Context context) {
        super(context);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener, String[] items) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public void show() {
        ListView list = new ListView(getContext());
        list.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener(listener);
        setView(list);
        super.show();
    }
}
