/*
 * Binds rebate policy fields to rows with a name and an editable value, writing every edit back
 * into the bound CustomizedFields object.
 */
package com.lanvitor.fengche.adapter.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.model.CustomizedFields;

import java.util.List;

public class RebatePolicyAdapter extends FCAdapter<CustomizedFields> {
    public RebatePolicyAdapter(List<CustomizedFields> data) {
        super(R.layout.adapter_rebate_policy, data);
    }

    @Override
    protected void bindData(final FCViewHolder holder, final CustomizedFields needConvertCustomizedFields) {
        holder.setText(R.id.rebate_policy_tv_name, needConvertCustomizedFields.getValueName());

        EditText etValue = (EditText) holder.getView(R.id.rebate_policy_et_value);
        // The previous watcher is kept as a tag under the EditText's own id and removed before the
        // new text is set; otherwise setText on a reused row would fire it and write this item's
        // value into the previously bound item.
        Object oldWatcher = etValue.getTag(R.id.rebate_policy_et_value);
        if (oldWatcher instanceof TextWatcher) {
            etValue.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        holder.setText(R.id.rebate_policy_et_value, needConvertCustomizedFields.getRebatePrice());

        // Each bind replaces the watcher of the EditText. Every edit writes the text straight
        // into the bound field.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                needConvertCustomizedFields.setRebatePrice(editable.toString());
            }
        };
        etValue.addTextChangedListener(watcher);
        // Stored so the next bind of this row can detach it.
        etValue.setTag(R.id.rebate_policy_et_value, watcher);

    }
}
