/*
 * Backs a grid of single-choice filter chips for one filter kind, chosen by the ChoiceType passed
 * in. The constructor fills a fixed list of name and code pairs for that kind, or leaves it empty
 * so the caller can supply items through addAllSortItems or addItemAtEnd. The selected chip is
 * whichever item's code equals curCode. Tapping a chip stores its code, redraws the grid and posts
 * a CarStatusAndSelectEvent with the kind, code and name. setCurCode restores an earlier selection
 * and reset clears it.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.event.CarStatusAndSelectEvent;
import com.lanvitor.sass.themecart.findcar.CarSortItem;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GridAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    //当前选中code + 用于回显
    private String curCode = "";
    /**
     * Fixed at construction; it picks the item set and is sent back in every selection event.
     */
    private ChoiceType choiceType;
    private List<CarSortItem> items = new ArrayList<>();

    /**
     * Kinds with no branch in initItems, such as price, mile, model and gloabal_search, start with
     * an empty list.
     */
    public enum ChoiceType {
        level,
        price,
        mile,
        gearBox,
        model,
        emission,
        car_status_onsale,
        car_status_off_sale,
        car_status_assess_purchase,
        car_status_nine_pic,
        car_sale_status,
        order_status,
        order_sales_type,
        order_pay_type,
        order_type,
        prepare_prepare_status_type,
        prepare_repair_status_type,
        prepare_car_status_type,
        purchase_order_type,
        purchase_audit_status,
        purchase_order_status,
        wholesale_status,
        contract_status,
        first_payment_status,
        get_car_date,
        order_audit_type,
        order_audit_status,
        prepare_out_day,
        gloabal_search,
    }

    /**
     * Only car_status_onsale reads this flag; when it is true, that list has a single item.
     */
    private boolean hideReserved = false;

    public GridAdapter(Context context, ChoiceType choiceType) {
        this(context,choiceType,false);
    }
    /**
     * The fields are assigned before initItems runs, because initItems reads choiceType and
     * hideReserved.
     */
    public GridAdapter(Context context, ChoiceType choiceType,boolean hideReserved) {
        this.context = context;
        this.choiceType = choiceType;
        this.inflater = LayoutInflater.from(context);
        this.hideReserved = hideReserved;
        initItems();
    }

    private void initItems() {
        // Kinds are matched by ordinal in an if-else chain, so at most one branch runs and an
        // unmatched kind adds nothing. In most lists the first item has an empty code, and curCode
        // also starts empty, so that catch-all item shows as selected until another is picked.
        // Lists with no empty code, such as purchase_order_type, start with nothing selected.
        if (ChoiceType.car_status_onsale.ordinal() == choiceType.ordinal()) {
            items.add(new CarSortItem("在售", "zaishou"));
            if(!hideReserved) {
                items.add(new CarSortItem("已预订", "yiyuding"));
            }
        } else if (ChoiceType.car_status_off_sale.ordinal() == choiceType.ordinal()) {
            items.add(new CarSortItem("退库", "tuiku"));
            items.add(new CarSortItem("已售", "yishou"));
        } else if (ChoiceType.car_status_nine_pic.ordinal() == choiceType.ordinal()) {
            items.add(new CarSortItem("在售", "zaishou"));
            items.add(new CarSortItem("已预订", "yiyuding"));
            items.add(new CarSortItem("退库", "tuiku"));
            items.add(new CarSortItem("评估中", "follow"));
            items.add(new CarSortItem("已售", "yishou"));
        } else if (ChoiceType.order_status.ordinal() == choiceType.ordinal()) {
            //订单页
            items.add(new CarSortItem("全部", ""));
            items.add(new CarSortItem("待收款", "1"));
            items.add(new CarSortItem("收款中", "2"));
            items.add(new CarSortItem("已收全款", "3"));
            items.add(new CarSortItem("已取消预订", "4"));
            items.add(new CarSortItem("已退车", "5"));
        } else if (ChoiceType.order_sales_type.ordinal() == choiceType.ordinal()) {
            items.add(new CarSortItem("全部", ""));
            items.add(new CarSortItem("零售", "0"));
            items.add(new CarSortItem("批发", "1"));
        } else if (ChoiceType.order_pay_type.ordinal() == choiceType.ordinal()) {
            items.add(new CarSortItem("全部", ""));
            items.add(new CarSortItem("按揭", "3"));
            items.add(new CarSortItem("全款", "2"));
        } else if (ChoiceType.prepare_prepare_status_type.ordinal() == choiceType.ordinal()) {
            //备车的筛选
            items.add(new CarSortItem("不限", ""));
            items.add(new CarSortItem("待整备", "to_reorganize"));
            items.add(new CarSortItem("整备中", "in_reorganize"));
            items.add(new CarSortItem("整备完成", "finish_reorganize"));
            items.add(new CarSortItem("无需整备", "dispense"));
        } else if (ChoiceType.prepare_repair_status_type.ordinal() == choiceType.ordinal()) {
            items.add(new CarSortItem("不限", ""));
            items.add(new CarSortItem("首次整修", "firsttime"));
            items.add(new CarSortItem("二次返修", "remaintain"));
        } else if (ChoiceType.prepare_car_status_type.ordinal() == choiceType.ordinal()) {
            items.add(new CarSortItem("不限", ""));
            items.add(new CarSortItem("在售", "zaishou"));
            items.add(new CarSortItem("已预订", "yiyuding"));
            items.add(new CarSortItem("已售", "yishou"));
            items.add(new CarSortItem("退库", "tuiku"));
        } else if (ChoiceType.purchase_order_type.ordinal() == choiceType.ordinal()) {
            //采购的选择
            items.add(new CarSortItem("线下采购", "0"));
            items.add(new CarSortItem("在线订购", "1"));
        } else if (ChoiceType.purchase_audit_status.ordinal() == choiceType.ordinal()) {
            items.add(new CarSortItem("不限", ""));
            items.add(new CarSortItem("待审批", "pending"));
            items.add(new CarSortItem("审批通过", "agree"));
            items.add(new CarSortItem("审批未通过", "disagree"));
            items.add(new CarSortItem("审批撤销", "undo"));
        } else if (ChoiceType.purchase_order_status.ordinal() == choiceType.ordinal()) {
            items.add(new CarSortItem("不限", ""));
            items.add(new CarSortItem("待付款", "2000"));
            items.add(new CarSortItem("付款中", "2300"));
            items.add(new CarSortItem("已付全款", "2200"));
            items.add(new CarSortItem("已取消", "2100"));
        } else if (ChoiceType.level.ordinal() == choiceType.ordinal()) {//等级
            items.add(new CarSortItem("不限", ""));
            items.add(new CarSortItem("H级", "H"));
            items.add(new CarSortItem("A级", "A"));
            items.add(new CarSortItem("B级", "B"));
        } else if (ChoiceType.wholesale_status.ordinal() == choiceType.ordinal()) {              //上架状态
            items.add(new CarSortItem("不限", ""));
            items.add(new CarSortItem("未申请上架", "noApply"));
            items.add(new CarSortItem("审核未通过", "fail"));
            items.add(new CarSortItem("已上架", "upshelf"));
            items.add(new CarSortItem("其他", "other"));
        } else if (ChoiceType.gearBox.ordinal() == choiceType.ordinal()) {
            items.add(new CarSortItem("不限", ""));
            items.add(new CarSortItem("手动", "MT"));
            items.add(new CarSortItem("自动", "AT"));
        }else if (ChoiceType.order_audit_type.ordinal() == choiceType.ordinal()) {//订单类型
            items.add(new CarSortItem("不限", ""));
            items.add(new CarSortItem("采购订单", "PURCHASE"));
            items.add(new CarSortItem("销售订单", "SALE"));
        }else if (ChoiceType.order_audit_status.ordinal() == choiceType.ordinal()) {//订单状态
            items.add(new CarSortItem("不限", ""));
            items.add(new CarSortItem("待审批", "0"));
            items.add(new CarSortItem("审批通过", "1"));
            items.add(new CarSortItem("审批不通过", "2"));
            items.add(new CarSortItem("审批撤销", "3"));
        } else if (ChoiceType.contract_status.ordinal() == choiceType.ordinal()) {//合同状态
            items.add(new CarSortItem("全部", ""));
            items.add(new CarSortItem("未签署", "10"));
            items.add(new CarSortItem("买家未签署", "20"));
            items.add(new CarSortItem("签署完成", "30"));
        } else if (ChoiceType.first_payment_status.ordinal() == choiceType.ordinal()) {             //首付款收取状态
            items.add(new CarSortItem("不限", ""));
            items.add(new CarSortItem("已收取", "already"));
            items.add(new CarSortItem("未收取", "notYet"));
        } else if (ChoiceType.get_car_date.ordinal() == choiceType.ordinal()) {                     //提车状态
            items.add(new CarSortItem("不限", ""));
            items.add(new CarSortItem("已提车", "already"));
            items.add(new CarSortItem("未提车", "notYet"));
        } else if (ChoiceType.prepare_out_day.ordinal() == choiceType.ordinal()) {
            items.add(new CarSortItem("不限", ""));
            items.add(new CarSortItem("是", "true"));
            items.add(new CarSortItem("否", "false"));
        }
        // This runs during construction, before any view uses the adapter, so it has no visible
        // effect at that point.
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents in place, keeping the same list object that getData returns. It also
     * resets curCode to empty, so only a new item with an empty code shows as selected.
     */
    public void addAllSortItems(List<CarSortItem> items) {
        this.curCode = "";
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends the item and refreshes; the new item shows as selected if its code equals curCode.
     */
    public void addItemAtEnd(CarSortItem item) {
        insertItem(item, items.size());
    }

    private void insertItem(CarSortItem item, int index) {
        items.add(index, item);
        notifyDataSetChanged();
    }

    /**
     * Used to show a previously chosen value again. Unlike a tap, it posts no event. A code that
     * matches no item leaves every chip unselected.
     */
    public void setCurCode(String code) {
        curCode = code;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // The null check covers only a missing list; a position outside the list still throws.
        return items == null ? null : items.get(position);
    }

    /**
     * Returns the live list, so outside edits change what the grid shows after the next refresh.
     */
    public List<CarSortItem> getData() {
        return items;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call and ignores convertView, so each row gets a fresh view
        // and a fresh listener.
        View view = inflater.inflate(R.layout.ordermodule_item_choice_grid, null);
        TextView textView = (TextView) view.findViewById(R.id.item_text);
        textView.setText(items.get(position).getName());

        // TextUtils.equals also matches two null codes. If two items share a code, both are drawn
        // as selected.
        if (TextUtils.equals(items.get(position).getCode(), curCode)) { //当前选中
            applySelectedStyle(textView);
        } else {    //非选中
            applyUnselectedStyle(textView);
        }
        textView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The item is looked up again at tap time, using the position bound here.
                curCode = items.get(position).getCode();
                notifyDataSetChanged();
                // The event is posted after the refresh request. It carries this adapter's
                // choiceType so listeners can tell the grids apart.
                EventBus.getDefault().post(new CarStatusAndSelectEvent(choiceType, curCode, items.get(position).getName()));
            }
        }));
        return view;
    }

    /**
     * Text color and selected state are set together, and applyUnselectedStyle reverses both.
     */
    private void applySelectedStyle(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c1));
        textView.setSelected(true);
    }

    private void applyUnselectedStyle(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c3));
        textView.setSelected(false);
    }

    /**
     * Returns empty after construction, addAllSortItems or reset; otherwise it returns the last
     * tapped or set code.
     */
    public String getSelectCode() {
        return curCode;
    }

    /**
     * Clears the selection without posting an event. In lists whose first code is empty, that
     * first item becomes selected again.
     */
    public void reset() {
        this.curCode = "";
        notifyDataSetChanged();
    }

}
