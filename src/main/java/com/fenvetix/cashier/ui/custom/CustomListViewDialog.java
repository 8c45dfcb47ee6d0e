package com.fenvetix.cashier.ui.custom;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/** A dialog listing choices; picking one calls the listener. */
public class CustomListViewDialog extends CustomDialog {
    private final ListView list;

    public CustomListViewDialog(Context context) {
        super(context);
        list = new ListView(context);
        setView(list);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener, String[] items) {
        list.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener(listener);
    }

    public ListView getListView() {
        return list;
    }

    @Override
    public void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(text, listener);
    }
}
