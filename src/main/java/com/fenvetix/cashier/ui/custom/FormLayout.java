package com.fenvetix.cashier.ui.custom;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

/** A plain form screen built in code: rows of text, input fields, lists and buttons. */
public class FormLayout {
    private final Context context;
    private final LinearLayout column;
    private final ViewGroup root;

    public FormLayout(Context context) {
        this(context, true);
    }

    /** scrolling false for screens whose content is a list. */
    public FormLayout(Context context, boolean scrolling) {
        this.context = context;
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(24, 24, 24, 24);
        if (scrolling) {
            ScrollView scroll = new ScrollView(context);
            scroll.addView(column);
            root = scroll;
        } else {
            root = column;
        }
    }

    public View getView() {
        return root;
    }

    public TextView addText(String text) {
        TextView v = new TextView(context);
        v.setText(text);
        column.addView(v);
        return v;
    }

    public TextView addRow(String label, String value) {
        return addText(label + "：" + (value == null ? "" : value));
    }

    public void addRows(List<String[]> rows) {
        for (String[] row : rows) {
            addRow(row[0], row.length > 1 ? row[1] : "");
        }
    }

    public EditText addEdit(String hint, int inputType) {
        EditText e = new EditText(context);
        e.setHint(hint);
        e.setInputType(inputType);
        column.addView(e);
        return e;
    }

    public EditText addNumberEdit(String hint) {
        return addEdit(hint, InputType.TYPE_CLASS_NUMBER);
    }

    public EditText addAmountEdit(String hint) {
        return addEdit(hint, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public Button addButton(String text, View.OnClickListener listener) {
        Button b = new Button(context);
        b.setText(text);
        b.setOnClickListener(listener);
        column.addView(b);
        return b;
    }

    public ListView addList() {
        ListView list = new ListView(context);
        column.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return list;
    }
}
