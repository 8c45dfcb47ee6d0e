/*
 * Backs a grid of filter choices. The constructor fills a fixed code/label list chosen by the
 * filter type, and getView draws each entry, highlighting the one whose code equals the current
 * selection. A tap stores that code, redraws the grid and posts an event on the default EventBus
 * carrying the type, code and label. Callers can replace or extend the list, set or clear the
 * selection, and read the selected code back. The selection is only a string, and nothing checks
 * that it matches an entry.
 */
package com.lanvitor.sass.themecart.findcar;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.sass.themecart.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:筛选项网格adapter
 */
public class GridAdapter extends BaseAdapter{
    /**
     * Filter kinds. buildSortItems has preset entries for only some of them; the rest (price,
     * mile, model, emission, car_status_assess_purchase, car_sale_status, order_type,
     * gloabal_search) start with an empty list that callers fill through addAllSortItems or
     * addItemAtEnd.
     */
    public enum ChoiceType{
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
        gloabal_search
    }
    private ChoiceType choiceType;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Code of the selected entry. The empty string matches any entry whose code is empty, which is
     * the first entry in most of the preset lists, so that entry starts out highlighted.
     */
    private String curCode = "";
    private List<CarSortItem> sortItems = new ArrayList<>();
    /**
     * Only read by the car_status_onsale branch of buildSortItems, where true drops the second
     * entry.
     */
    private boolean excludeReserved = false;

    public GridAdapter(Context context,ChoiceType choiceType){
        // Passes false, so car_status_onsale gets both of its entries.
        this(context, choiceType, false);
    }

    public GridAdapter(Context context, ChoiceType choiceType, boolean excludeReserved) {
        super();
        this.context = context;
        this.choiceType = choiceType;
        this.inflater = LayoutInflater.from(context);
        // Must be assigned before buildSortItems runs, since that method reads it; calling
        // buildSortItems first would always build the full list.
        this.excludeReserved = excludeReserved;
        buildSortItems();
    }

    /**
     * 新增全部字段
     * @param carSortItems
     */
    public void addAllSortItems(List<CarSortItem> carSortItems){
        // Clears the selection before swapping in the new list, so an old code cannot highlight an
        // entry in it. The items are copied into the adapter's own list, so later changes to the
        // argument list are not seen.
        curCode = "";
        sortItems.clear();
        sortItems.addAll(carSortItems);
        notifyDataSetChanged();
    }

    /**
     * 列表最后新增一个子项
     * @param carSortItem
     */
    public void addItemAtEnd(CarSortItem carSortItem) {
        // Index size() is the one position past the last element that List.add accepts; the
        // current selection is kept.
        insertSortItem(carSortItem, sortItems.size());
    }

    /**
     * 插入子项
     * @param carSortItem
     * @param index
     */
    private void insertSortItem(CarSortItem carSortItem, int index){
        // List.add throws IndexOutOfBoundsException for an index below 0 or above size().
        sortItems.add(index, carSortItem);
        notifyDataSetChanged();
    }

    /**
     * 代码赋值
     * @param curCode
     */
    public void setCurCode(String curCode){
        // Not checked against the list: a code that no entry has leaves every cell unselected, and
        // null matches only an entry whose code is null.
        this.curCode = curCode;
        notifyDataSetChanged();
    }



    /**
     * 构建子项
     */
    private void buildSortItems(){
        // Comparing ordinals gives the same result as comparing the enum constants. At most one
        // branch runs, and each appends its entries in display order.
        if (ChoiceType.car_status_onsale.ordinal() == choiceType.ordinal()){
            sortItems.add(new CarSortItem("在售", "zaishou"));
            // Example: new GridAdapter(ctx, car_status_onsale, true) yields one entry, while the
            // two-argument constructor yields two.
            if(!excludeReserved) {
                sortItems.add(new CarSortItem("已预订", "yiyuding"));
            }
        }
        else if (ChoiceType.car_status_off_sale.ordinal() == choiceType.ordinal()){
            sortItems.add(new CarSortItem("退库", "tuiku"));
            sortItems.add(new CarSortItem("已售", "yishou"));
        }
        else if (ChoiceType.car_status_nine_pic.ordinal() == choiceType.ordinal()){
            sortItems.add(new CarSortItem("在售", "zaishou"));
            sortItems.add(new CarSortItem("已预订", "yiyuding"));
            sortItems.add(new CarSortItem("退库","tuiku"));
            sortItems.add(new CarSortItem("评估中","follow"));
            sortItems.add(new CarSortItem("已售","yishou"));
        }
        else if(ChoiceType.order_status.ordinal() == choiceType.ordinal()){
            sortItems.add(new CarSortItem("全部",""));
            sortItems.add(new CarSortItem("待收款", "1"));
            sortItems.add(new CarSortItem("收款中", "2"));
            sortItems.add(new CarSortItem("已收全款", "3"));
            sortItems.add(new CarSortItem("已取消预订", "4"));
            sortItems.add(new CarSortItem("已退车", "5"));
        }
        else if(ChoiceType.order_sales_type.ordinal() == choiceType.ordinal()){
            sortItems.add(new CarSortItem("全部", ""));
            sortItems.add(new CarSortItem("零售", "0"));
            sortItems.add(new CarSortItem("批发", "1"));
        } else if(ChoiceType.order_pay_type.ordinal() == choiceType.ordinal()){
            sortItems.add(new CarSortItem("全部", ""));
            sortItems.add(new CarSortItem("按揭", "3"));
            sortItems.add(new CarSortItem("全款", "2"));
        } else if(ChoiceType.prepare_prepare_status_type.ordinal() == choiceType.ordinal()){
            sortItems.add(new CarSortItem("不限", ""));
            sortItems.add(new CarSortItem("待整备", "to_reorganize"));
            sortItems.add(new CarSortItem("整备中", "in_reorganize"));
            sortItems.add(new CarSortItem("整备完成", "finish_reorganize"));
            sortItems.add(new CarSortItem("无需整备", "dispense"));
        } else if(ChoiceType.prepare_repair_status_type.ordinal() == choiceType.ordinal()){
            sortItems.add(new CarSortItem("不限", ""));
            sortItems.add(new CarSortItem("首次整修", "firsttime"));
            sortItems.add(new CarSortItem("二次返修", "remaintain"));
        } else if(ChoiceType.prepare_car_status_type.ordinal() == choiceType.ordinal()){
            sortItems.add(new CarSortItem("不限", ""));
            sortItems.add(new CarSortItem("在售", "zaishou"));
            sortItems.add(new CarSortItem("已预订", "yiyuding"));
            sortItems.add(new CarSortItem("已售", "yishou"));
            sortItems.add(new CarSortItem("退库", "tuiku"));
        }else if(ChoiceType.purchase_order_type.ordinal() == choiceType.ordinal()){
            sortItems.add(new CarSortItem("线下采购", "0"));
            sortItems.add(new CarSortItem("在线订购", "1"));
        }
        else if(ChoiceType.purchase_audit_status.ordinal() == choiceType.ordinal()){
            sortItems.add(new CarSortItem("不限", ""));
            sortItems.add(new CarSortItem("待审批", "pending"));
            sortItems.add(new CarSortItem("审批通过", "agree"));
            sortItems.add(new CarSortItem("审批不通过", "disagree"));
            sortItems.add(new CarSortItem("审批撤销", "undo"));
        }
        else if(ChoiceType.purchase_order_status.ordinal() == choiceType.ordinal()){
            sortItems.add(new CarSortItem("不限", ""));
            sortItems.add(new CarSortItem("待付款", "2000"));
            sortItems.add(new CarSortItem("付款中", "2300"));
            sortItems.add(new CarSortItem("已付全款", "2200"));
            sortItems.add(new CarSortItem("已取消", "2100"));
        } else if(ChoiceType.level.ordinal() == choiceType.ordinal()){
            sortItems.add(new CarSortItem("不限", ""));
            sortItems.add(new CarSortItem("H级", "H"));
            sortItems.add(new CarSortItem("A级", "A"));
            sortItems.add(new CarSortItem("B级","B"));
        } else if(ChoiceType.wholesale_status.ordinal() == choiceType.ordinal()){
            sortItems.add(new CarSortItem("不限", ""));
            sortItems.add(new CarSortItem("未申请上架", "noApply"));
            sortItems.add(new CarSortItem("审核未通过", "fail"));
            sortItems.add(new CarSortItem("已上架", "upshelf"));
            sortItems.add(new CarSortItem("其他", "other"));
        } else if(ChoiceType.gearBox.ordinal() == choiceType.ordinal()){
            sortItems.add(new CarSortItem("不限", ""));
            sortItems.add(new CarSortItem("手动", "MT"));
            sortItems.add(new CarSortItem("自动", "AT"));
        } else if(ChoiceType.order_audit_type.ordinal() == choiceType.ordinal()){
                sortItems.add(new CarSortItem("不限", ""));
                sortItems.add(new CarSortItem("采购订单", "PURCHASE"));
                sortItems.add(new CarSortItem("销售订单", "SALE"));
        } else if(ChoiceType.order_audit_status.ordinal() == choiceType.ordinal()){
            sortItems.add(new CarSortItem("不限", ""));
            sortItems.add(new CarSortItem("待审批", "0"));
            sortItems.add(new CarSortItem("审批通过", "1"));
            sortItems.add(new CarSortItem("审批不通过", "2"));
            sortItems.add(new CarSortItem("审批撤销", "3"));
        }else if(ChoiceType.contract_status.ordinal() == choiceType.ordinal()) {
                sortItems.add(new CarSortItem("全部", ""));
                sortItems.add(new CarSortItem("未签署", "10"));
                sortItems.add(new CarSortItem("买家未签署", "20"));
                sortItems.add(new CarSortItem("签署完成", "30"));
        }else if(ChoiceType.first_payment_status.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("不限", ""));
            sortItems.add(new CarSortItem("已收取", "already"));
            sortItems.add(new CarSortItem("未收取", "notYet"));
        }else if(ChoiceType.get_car_date.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("不限", ""));
            sortItems.add(new CarSortItem("已提车", "already"));
            sortItems.add(new CarSortItem("未提车", "notYet"));
        }else if(ChoiceType.prepare_out_day.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("不限", ""));
            sortItems.add(new CarSortItem("是", "true"));
            sortItems.add(new CarSortItem("否", "false"));
        }
        // Types with no branch reach this point with an empty list, so getCount returns 0 until
        // items are added.
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // The null check never triggers, because the field is initialised at declaration and is
        // only cleared or added to.
        return sortItems == null ? 0 : sortItems.size();
    }

    @Override
    public Object getItem(int i) {
        // An out-of-range position throws from List.get rather than returning null.
        return sortItems == null ? null : sortItems.get(i);
    }

    public List<CarSortItem> getData(){
        // Returns the live list, not a copy. Changing it directly does not call
        // notifyDataSetChanged, so the grid only shows the change at the next notify.
        return sortItems;
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so an id does not follow an entry after the list is replaced.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // Inflates a new cell on every call and does not reuse convertView, so each cell starts
        // from the layout defaults and its listener captures only this position.
        View view = inflater.inflate(R.layout.lib_theme_cart_item_choice_grid, null);
        TextView textView = (TextView) view.findViewById(R.id.item_text);
        textView.setText(sortItems.get(position).getName());
        //如果是选中的选项，改变样式
        if (TextUtils.equals(sortItems.get(position).getCode(), curCode)){
            applySelectedStyle(textView);
        }
        //如果不是选中选项，恢复默认样式
        else{
            applyUnselectedStyle(textView);
        }
        textView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取点击项的code
                curCode =  sortItems.get(position).getCode();
                // Redraws every cell so only the new code is highlighted. Tapping the entry that
                // is already selected keeps it selected, and the event is still posted.
                notifyDataSetChanged();
                //发出事件
                EventBus.getDefault().post(new CarStatusAndSelectEvent(choiceType, curCode,sortItems.get(position).getName()));
            }
        }));

        return view;
    }

    /**
     * 选择项样式
     * @param textView
     */
    private void applySelectedStyle(TextView textView){
        // Sets the selected state along with the colour, so resources that depend on the selected
        // state follow the highlight.
        textView.setTextColor(ContextCompat.getColor(context,R.color.base_fc_c1));
        textView.setSelected(true);
    }

    /**
     * 未选择项样式
     * @param textView
     */
    private void applyUnselectedStyle(TextView textView){
        // Uses the other colour and clears the selected state, so each cell's state is set
        // explicitly either way.
        textView.setTextColor(ContextCompat.getColor(context,R.color.base_fc_c3));
        textView.setSelected(false);
    }

    public String getSelectCode(){
        // Returns "" when nothing has been chosen or after reset. A code given to setCurCode is
        // returned even if no entry has it.
        return curCode;
    }

    public void reset(){
        // Going back to "" highlights an entry with an empty code again if the list has one; it
        // does not leave the grid with no selection.
        curCode = "";
        notifyDataSetChanged();
    }

}
