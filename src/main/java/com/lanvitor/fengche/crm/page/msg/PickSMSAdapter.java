/*
 * Shows SMS template strings in a RecyclerView. Tapping a template returns its text as the host
 * activity's OK result and closes it. Long-pressing copies the text to the clipboard, and the
 * delete icon removes the row. The constructor keeps the caller's list itself, so deletions here
 * change the same list the activity reads back through getData and saves.
 */
package com.lanvitor.fengche.crm.page.msg;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.crmibrary.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

import java.util.List;

public class PickSMSAdapter extends RecyclerView.Adapter<PickSMSAdapter.ViewHolder> {

    private BaseActivity activity;
    /**
     * The host activity's list, changed in place by deletes; its order is the row order.
     */
    private List<String> items;

    public PickSMSAdapter(BaseActivity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_sms_template, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mSmsTemplate.setText(items.get(position));
        holder.mSmsTemplate.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read from the tapped view rather than from items, so it is exactly
                // what the row shows.
                Intent intent = new Intent();
                // Same key that PickSMSTemplateActivity and SendMessageActivity read back.
                intent.putExtra(PickSMSTemplateActivity.SMS_TEMPLATE, ((TextView) v).getText().toString());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }));
        holder.mSmsTemplate.setOnLongClickListener(Zeus.newEventDelegate(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is empty; only the text matters.
                ClipData clip = ClipData.newPlainText("", ((TextView) v).getText().toString());
                clipboard.setPrimaryClip(clip);
                BasicToast.toast("复制到剪切板");
                // Returning true consumes the long press, so no click fires after it.
                return true;
            }
        }));
        holder.mDelete.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not captured at bind, because earlier deletes
                // shift rows. For example, after row 0 is removed, the holder bound at 2 now
                // reports 1. -1 means the holder is no longer in the adapter.
                int pos = holder.getAdapterPosition();
                if (pos == -1) return;
                items.remove(pos);
                // Only this row is animated out; later rows move up by one.
                notifyItemRemoved(pos);
            }
        }));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<String> getData() {
        return items;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sms_template)
        TextView mSmsTemplate;

        @BindView(R.id.delete)
        IconTextView mDelete;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
