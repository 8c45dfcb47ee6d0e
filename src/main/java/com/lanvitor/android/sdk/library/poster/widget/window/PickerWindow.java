/*
 * A full-screen popup that shows a titled list of strings, with an optional hint, for picking one
 * entry. The constructor inflates the layout, makes cancel dismiss the popup, and gives the
 * confirm and cancel views to a PickerAdapter that backs the RecyclerView. The other methods set
 * the header texts or pass data, selection and listener through to that adapter.
 */
package com.lanvitor.android.sdk.library.poster.widget.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.android.sdk.library.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.picker.PickerAdapter;
import com.lanvitor.android.zeus.Zeus;

public class PickerWindow extends PopupWindow {
    private final TextView title;
    private final TextView hint;
    private final PickerAdapter adapter;

    public PickerWindow(Context context) {

        // Both sizes are MATCH_PARENT, so the popup covers the screen, and the translucent
        // background set below dims whatever lies behind it.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // No content has been set yet, so getContentView() is null here; the layout is inflated
        // without a parent and is not attached.
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.creative_poster_popview_picker, (ViewGroup) getContentView(), false);
        setContentView(contentView);

        // 0x55000000 is black at alpha 0x55 (85 of 255), roughly one third opaque.
        setBackgroundDrawable(new ColorDrawable(0x55000000));
        // A focusable popup receives key input, so the back key reaches it while it is shown.
        setFocusable(true);
        TextView cancel = contentView.findViewById(R.id.popview_cancel);
        title = contentView.findViewById(R.id.title);
        hint = contentView.findViewById(R.id.hint_text);
        cancel.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerWindow.this.dismiss();
            }
        }));
        TextView confirm = contentView.findViewById(R.id.popview_confirm);
        // The adapter gets the confirm and cancel views; what it does with them is decided inside
        // PickerAdapter.
        adapter = new PickerAdapter(context, confirm, cancel);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        // A fixed size tells RecyclerView that changes to the adapter's contents do not change the
        // view's own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        setAnimationStyle(R.style.PopupAnimation);

    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setData(String[] data) {
        adapter.setData(data);
    }

    /**
     * The hint becomes visible only here, and nothing in this class hides it again, so once set it
     * stays shown.
     */
    public void setHint(String hintText) {
        hint.setVisibility(View.VISIBLE);
        hint.setText(hintText);
    }

    public void setUseToBeenSelected(boolean useToBeenSelected) {
        adapter.setUseToBeenSelected(useToBeenSelected);
    }

    /**
     * This is for redrawing the list after data or selection changes made through the adapter.
     */
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    public PickerAdapter getAdapter() {
        return adapter;
    }

    public void setSelected(CharSequence selected) {
        adapter.setSelected(selected);
    }

    public void setListener(PickerAdapter.OnItemClickListener listener) {
        adapter.setListener(listener);
    }
}
