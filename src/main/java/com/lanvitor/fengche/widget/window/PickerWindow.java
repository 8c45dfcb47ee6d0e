/*
 * Full-screen popup that lists strings in a RecyclerView through a PickerAdapter, with a title, an
 * optional hint and confirm and cancel buttons. The setters below pass data, the selected value,
 * the item listener and refresh calls on to that adapter, so the window keeps no selection state
 * of its own. Both buttons are handed to the adapter. Here only cancel gets a listener, which
 * dismisses the window.
 */
package com.lanvitor.fengche.widget.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.PickerAdapter;

public class PickerWindow extends PopupWindow {

    private final TextView title;
    private final TextView hint;
    private final PickerAdapter adapter;
    public PickerWindow(Context context){
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        View contentView = LayoutInflater.from(context).inflate(R.layout.popview_picker, (ViewGroup) getContentView(), false);
        setContentView(contentView);

        // 设置弹出窗体的背景
        setBackgroundDrawable(new ColorDrawable(0x55000000));
        // 设置弹出窗体可获取焦点
        setFocusable(true);

        // The cancel button gets its own listener here and is also passed to the adapter below,
        // which may use it as well.
        TextView cancelBt = (TextView) ButterKnife.findById(contentView, R.id.popview_cancel);
        title  = ButterKnife.findById(contentView, R.id.title);
        hint = ButterKnife.findById(contentView, R.id.hint_text);

        cancelBt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView confirmBt = ButterKnife.findById(contentView, R.id.popview_confirm);

        // The adapter exists before the constructor returns, so every forwarding method can be
        // called right after construction.
        adapter = new PickerAdapter(context, confirmBt, cancelBt);
        RecyclerView recyclerView = ButterKnife.findById(contentView, R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        // With a fixed size, RecyclerView does not re-measure itself when the item contents
        // change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.setAnimationStyle(R.style.PopupAnimation);
    }

    public void setTitle(String titleText){
        title.setText(titleText);
    }

    public void setData(String[] data){
        adapter.setData(data);
    }

    /**
     * The hint becomes visible on the first call, and no method hides it again.
     */
    public void setHint(String hintText){
        hint.setVisibility(View.VISIBLE);
        hint.setText(hintText);
    }

    public void setUseToBeenSelected(boolean useToBeenSelected){
        adapter.setUseToBeenSelected(useToBeenSelected);
    }

    public void notifyDataSetChanged(){
        // Triggers a full refresh, rebinding every visible row from the adapter's current data.
        adapter.notifyDataSetChanged();
    }

    /**
     * Exposes the same adapter the setters use, so changes made through it are shown in this
     * window.
     */
    public PickerAdapter getAdapter(){
        return adapter;
    }

    public void setSelected(CharSequence selected){
        adapter.setSelected(selected);
    }

    public void setListener(PickerAdapter.OnItemClickListener listener){
        adapter.setListener(listener);
    }

}
