/*
 * Lists SMS templates for picking. Tapping a template returns its text to the activity as a result
 * and closes it, long-pressing copies the text to the clipboard, and the delete icon removes the
 * template. The adapter edits the list it was given in place, and getData returns that same list
 * so the caller can read what remains after deletions.
 */
package com.lanvitor.fengche.adapter;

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

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

import java.util.List;

public class PickSMSAdapter extends RecyclerView.Adapter<PickSMSAdapter.ViewHolder> {
    private BaseActivity activity;
    private List<String> templates;

    public PickSMSAdapter(BaseActivity activity, List<String> templates) {
        this.activity = activity;
        this.templates = templates;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_sms_template, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mSmsTemplate.setText(templates.get(position));
        holder.mSmsTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Reads the text from the tapped view rather than from templates, so the result
                // matches what is shown.
                intent.putExtra("sms_template", ((TextView) v).getText().toString());
                // The result is sent under the key sms_template. The activity finishes right away,
                // so one tap ends the pick.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
        holder.mSmsTemplate.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cmb = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is empty. Returning true consumes the long press, so the plain
                // click handler does not also fire.
                cmb.setPrimaryClip(ClipData.newPlainText("", ((TextView) v).getText().toString()));
                FengCheAppLike.toast("复制到剪切板");
                return true;
            }
        });
        holder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind time, because earlier
                // deletions shift rows. NO_POSITION means the holder has no current row, and the
                // tap is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // Removes the entry from the caller's list, the same list that getData
                    // returns.
                    templates.remove(adapterPosition);
                    notifyItemRemoved(adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sms_template)
        TextView mSmsTemplate;
        @BindView(R.id.delete)
        IconTextView mDelete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public List<String> getData() {
        return templates;
    }
}
