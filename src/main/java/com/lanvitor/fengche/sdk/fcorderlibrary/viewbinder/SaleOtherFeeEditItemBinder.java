/*
 * Lists an order's income detail lines as editable rows, one row per IncomeDetailBeen. Each row
 * shows the subcategory name and the amount in an EditText. Typed amounts are written straight
 * into the shared orderVO list, so whoever reads that list afterwards, for example through
 * getIncomeDetailBeen, sees the edits without a separate save step. focusedPosition records the
 * last row focused or tapped, so a rebind can give focus back to that field. Each bind first
 * removes the TextWatcher kept in the EditText tag, then sets the text and attaches a new watcher
 * for the current position.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.lib.base.util.DecimalFormatInputFilter;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.R2;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SaleOtherFeeEditItemBinder extends DataBinder<SaleOtherFeeEditItemBinder.ViewHolder> {

    @BindView(R2.id.other_charge_et_fee)
    EditText otherChargeEtFee;
    @BindView(R2.id.other_charge_et_label)
    TextView otherChargeEtLabel;

    /**
     * The same object the caller passed in. Amounts are changed in place on its detail list.
     */
    private SaleOrderDetail.OrderVOBean orderVO;

    public SaleOtherFeeEditItemBinder(DataBindAdapter dataBindAdapter, SaleOrderDetail.OrderVOBean orderVO) {
        super(dataBindAdapter);
        this.orderVO = orderVO;
    }

    /**
     * Returns the live detail list, with the typed edits, rather than a copy. When orderVO is
     * null, it returns a new empty list, and the result is not tied to any order.
     */
    public List<SaleOrderDetail.OrderVOBean.IncomeDetailBeen> getIncomeDetailBeen() {
        if (orderVO == null) {
            return new ArrayList<>();
        }
        return orderVO.getCarCostIncomeDetailBeen();
    }

    /**
     * -1 means no row has been focused yet. It is updated by the focus and touch listeners set in
     * bindViewHolder.
     */
    private int focusedPosition = -1;

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.ordermodule_item_sale_other_fee_edit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(final ViewHolder holder, final int position) {

        // A negative position, or one equal to the list size, binds nothing and leaves the row as
        // inflated. getItemCount returns 0 when orderVO is null, so this dereference is only
        // reached with an order present.
        if (position < 0 || position == orderVO.getCarCostIncomeDetailBeen().size()) {

        } else {
            // Marks the holder non-recyclable, so this row's EditText, with its listeners tied to
            // this position, is not handed to another position.
            holder.setIsRecyclable(false);
            holder.otherChargeEtLabel.setText(orderVO.getCarCostIncomeDetailBeen().get(position).getSubcategoryName());

            String value;
            if (TextUtils.isEmpty(orderVO.getCarCostIncomeDetailBeen().get(position).getAmount())) {
                value = "";
            } else {
                // compareTo ignores scale, so "0", "0.0" and "0.00" all count as zero. For
                // example, "0.00" gives compareTo == 0: the field is shown blank and the model
                // amount becomes "". An amount that is not a valid decimal makes the BigDecimal
                // constructor throw NumberFormatException.
                BigDecimal bd = new BigDecimal(0.0);
                BigDecimal otheValue = new BigDecimal(orderVO.getCarCostIncomeDetailBeen().get(position).getAmount());
                if (bd.compareTo(otheValue) == 0) {
                    value = "";
                    //为0作为空处理
                    orderVO.getCarCostIncomeDetailBeen().get(position).setAmount("");
                } else {
                    value = orderVO.getCarCostIncomeDetailBeen().get(position).getAmount();
                }

            }

            // Detaches the watcher from the previous bind before setText. Otherwise the old
            // watcher could still fire, and watchers would pile up on the same field.
            if (holder.otherChargeEtFee.getTag() instanceof TextWatcher) {
                holder.otherChargeEtFee.removeTextChangedListener((TextWatcher) holder.otherChargeEtFee.getTag());
            }

            holder.otherChargeEtFee.setText(value);
            // Places the cursor after the last character of the shown value.
            holder.otherChargeEtFee.setSelection(value.length());
            // Sets a decimal keyboard and a DecimalFormatInputFilter with maxLeft 8 and maxRight
            // 2.
            applyDecimalInput(holder.otherChargeEtFee, 8, 2);

            holder.otherChargeEtFee.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // The listener captures the final position of this bind, so it records the
                        // row index, not the holder.
                        focusedPosition = position;
                    }
                }
            });
            // When this row was the last one focused, a rebind gives its field focus back with the
            // cursor at the end. This keeps typing in the same row after a redraw.
            if (focusedPosition == position) {
                holder.otherChargeEtFee.requestFocus();
                holder.otherChargeEtFee.setSelection(holder.otherChargeEtFee.getText().length());
            }
            holder.otherChargeEtFee.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        //处理点击逻辑
                        focusedPosition = position;
                    }
                    // Returning false lets the EditText still handle the touch itself, including
                    // focus and cursor placement.
                    return false;
                }
            });
            TextWatcher tw = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String str = s.toString();
                    // Only text changes made while the field has focus reach the model, so changes
                    // to an unfocused field are not written back.
                    if (holder.otherChargeEtFee.hasFocus()) {
                        // Stores the raw text, for example "12.5" or "", with no parsing. Callers
                        // reading the list must handle empty or partial input such as "3.".
                        orderVO.getCarCostIncomeDetailBeen().get(position).setAmount(str);
                    }
                }
            };
            holder.otherChargeEtFee.addTextChangedListener(tw);
            // The tag holds this watcher so the next bind of the same EditText can remove it
            // first.
            holder.otherChargeEtFee.setTag(tw);

        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when orderVO is null, the list is null or the list is empty. Otherwise it
        // returns one row per detail entry.
        return (orderVO != null && orderVO.getCarCostIncomeDetailBeen() != null && !orderVO.getCarCostIncomeDetailBeen().isEmpty()) ? orderVO.getCarCostIncomeDetailBeen()
                .size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.other_charge_et_fee)
        EditText otherChargeEtFee;
        @BindView(R2.id.other_charge_et_label)
        TextView otherChargeEtLabel;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    private void applyDecimalInput(EditText editText, int maxLeft, int maxRight) {
        // A positive maxRight adds the decimal flag. With maxRight 0, only whole numbers can be
        // typed.
        int inputType = maxRight > 0 ? InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_NUMBER;
        editText.setInputType(inputType);
        editText.setFilters(new InputFilter[]{DecimalFormatInputFilter.getInstance(maxLeft, maxRight)});
    }
}
