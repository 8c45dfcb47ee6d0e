/*
 * Shows the filter list as a full-width popup below an anchor view. The constructor inflates the
 * content, makes the popup focusable and creates the TextFilterAdapter, whose listener and data
 * callers set through this class. The content root listens for touches and keys, so a tap outside
 * the list or the back key closes the popup.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.filterview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;

import java.util.List;

public class TextFilterPopupWindow<T> extends PopupWindow implements View.OnKeyListener, View.OnTouchListener {
    private Context context;

    private TextFilterAdapter<T> adapter;
    /**
     * Holds the same list reference passed to setData, while the adapter keeps its own copy.
     */
    private List<TextFilterData<T>> data;

    public TextFilterPopupWindow(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.fcwidget_popview_customer_choose, null);
        setContentView(view);

        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        setFocusable(true);

        ColorDrawable dw = new ColorDrawable(0x90000000);
        setBackgroundDrawable(dw);

        setAnimationStyle(R.style.PopupAnimation);

        view.setOnTouchListener(this);
        view.setOnKeyListener(this);
        // The content root must be focusable in touch mode to receive the key events that onKey
        // handles.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);

        RecyclerView recyclerView = ButterKnife.findById(getContentView(), R.id.recycler_view_custom_choose);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        adapter = new TextFilterAdapter<>(this.context);
        recyclerView.setAdapter(adapter);

    }

    public TextFilterAdapter<T> getFilterAdapter() {
        return adapter;
    }

    public void setItemClick(TextFilterAdapter.ItemClickListener<T> listener) {
        adapter.setListener(listener);
    }

    public void setData(List<TextFilterData<T>> list) {
        data = list;
        adapter.setData(list);
    }

    public List<TextFilterData<T>> getData() {
        return data;
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // From Android N on, the height becomes the space left below the anchor. For a 1920 px
            // decor view and a 120 px anchor at y 300, that is 1920 - 300 - 120 = 1500. The
            // anchor's context must be an Activity, and this height replaces any height set by
            // setHeightWrapContent.
            setHeight(((Activity) anchor.getContext()).getWindow().getDecorView().getHeight() - location[1] - anchor.getHeight());
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            super.showAsDropDown(anchor, 0, 0, Gravity.NO_GRAVITY);
        } else {
            // Earlier versions keep whatever height was set before, which is MATCH_PARENT by
            // default.
            super.showAsDropDown(anchor);
        }
    }

    public void setHeightWrapContent() {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // Touches reach here only when no child of the content has taken them. Every one is
        // consumed, and the popup closes on release.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                dismiss();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back closes a showing popup and consumes the key; any other key, or back while
                // hidden, is left unhandled.
                if (isShowing()) {
                    dismiss();
                    return true;
                }
                break;

        }
        return false;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
