/*
 * Backs a grid of filter options, each a CarSortItem with a display name and a code, where the
 * current choice is held as one code string. The constructor runs initItems, which fills a preset
 * list for many ChoiceType values. Callers can replace the list with addAllSortItems or append to
 * it with addItemAtEnd. Each click stores that item's code, redraws the grid and posts a
 * CarStatusAndSelectEvent on the default EventBus. getSelectCode reads the choice back, and
 * setCurCode and reset change it without posting anything.
 */
package com.lanvitor.fengche.adapter.findcar;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.findcar.CarStatusAndSelectEvent;
import com.lanvitor.sass.themecart.findcar.CarSortItem;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The selection lives in curCode, not in the items, so it is kept across addItemAtEnd but cleared
 * by addAllSortItems and reset.
 */
public class GridAdapter extends BaseAdapter{
    private Context context;
    private LayoutInflater inflater;
    /**
     * Assigned once at declaration and never replaced, so the list getData returns is the same one
     * the adapter draws from.
     */
    private List<CarSortItem> sortItems = new ArrayList<>();
    /**
     * Starts as "", so in any preset list whose first option has code "" (the 不限 and most 全部
     * entries) that option is drawn selected before any click. order_type uses "all" and
     * car_status_onsale has no empty-code option, so those grids start with nothing highlighted.
     */
    private String curCode = "";
    /**
     * Fixed at construction. It picks the preset list and is sent with every click event, so
     * listeners can tell which grid fired.
     */
    private ChoiceType choiceType;
    private boolean hideReserved = false; //隐藏预定
    /**
     * initItems() fills preset options for only some constants; for the others, such as model,
     * price, mile, emission, car_sale_status and gloabal_search, the grid stays empty
     * until addAllSortItems() or addItemAtEnd() supplies items.
     */
    public enum  ChoiceType{
        level,
        price,
        mile,
        gearBox,
        model,
        emission,
        //采购
        car_status_onsale,
        car_status_off_sale,
        car_status_assess_purchase,
        //九图
        car_status_nine_pic,

        car_sale_status,
        //销售
        order_status,
        order_sales_type,
        order_pay_type,
        order_type,
        prepare_prepare_status_type,
        prepare_repair_status_type,
        prepare_car_status_type,


        //寻车单
        purchase_order_type,
        purchase_audit_status,

        purchase_order_status,

        //批发
        wholesale_status,
        contract_status,
        first_payment_status,
        get_car_date,

        //审批
        order_audit_type,
        order_audit_status,
        prepare_out_day,

        //全局搜索车辆筛选
        gloabal_search, sale_onstore,

    }
    /**
     * hideReserved is set before initItems runs because the car_status_onsale branch reads it. A
     * null type makes initItems throw when it calls ordinal().
     */
    public GridAdapter(Context context, ChoiceType type, boolean hideReserved) {
        this.context = context;
        choiceType =  type;
        inflater =LayoutInflater.from(context);
        this.hideReserved = hideReserved;
        initItems();
    }

    public GridAdapter(Context context, ChoiceType type) {
      this(context, type, false);
    }

    private void initItems() {

        // Comparing ordinals gives the same result as comparing the constants, since both sides
        // come from the same enum. The first matching branch wins, and a type with no branch
        // leaves the list empty.
        if (ChoiceType.car_status_onsale.ordinal() == choiceType.ordinal() ) {
            sortItems.add(new CarSortItem("在售", "zaishou"));
            // With hideReserved true, the on-sale grid holds a single option, 在售.
            if (!hideReserved) {
                sortItems.add(new CarSortItem("已预订", "yiyuding"));
            }
        } else if (ChoiceType.car_status_off_sale.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("退库", "tuiku"));
            sortItems.add(new CarSortItem("已售", "yishou"));
        } else if (ChoiceType.car_status_nine_pic.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("在售", "zaishou"));
            sortItems.add(new CarSortItem("已预订", "yiyuding"));
            sortItems.add(new CarSortItem("退库", "tuiku"));
            sortItems.add(new CarSortItem("评估中", "follow"));
            sortItems.add(new CarSortItem("已售", "yishou"));
        } else if (ChoiceType.order_status.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("全部", ""));
            sortItems.add(new CarSortItem("待收款", "1"));
            sortItems.add(new CarSortItem("收款中", "2"));
            sortItems.add(new CarSortItem("已收全款", "3"));
            sortItems.add(new CarSortItem("已取消预订", "4"));
            sortItems.add(new CarSortItem("已退车", "5"));
        } else if (ChoiceType.order_type.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("全部", "all"));
            sortItems.add(new CarSortItem("线下订单", "0"));
            sortItems.add(new CarSortItem("直付订单", "1"));
            sortItems.add(new CarSortItem("融资租赁订单", "2"));
        } else if (ChoiceType.order_sales_type.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("全部", ""));
            sortItems.add(new CarSortItem("零售", "0"));
            sortItems.add(new CarSortItem("批发", "1"));
        } else if (ChoiceType.order_pay_type.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("全部",""));
            sortItems.add(new CarSortItem("按揭","3"));
            sortItems.add(new CarSortItem("全款","2"));
        }else if (ChoiceType.prepare_prepare_status_type.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("不限",""));
            sortItems.add(new CarSortItem("待整备","to_reorganize"));
            sortItems.add(new CarSortItem("整备中","in_reorganize"));
            sortItems.add(new CarSortItem("整备完成","finish_reorganize"));
            sortItems.add(new CarSortItem("无需整备","dispense"));
        }else if (ChoiceType.prepare_repair_status_type.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("不限",""));
            sortItems.add(new CarSortItem("首次整修","firsttime"));
            sortItems.add(new CarSortItem("二次返修","remaintain"));
        }else if (ChoiceType.prepare_car_status_type.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("不限",""));
            sortItems.add(new CarSortItem("在售","zaishou"));
            sortItems.add(new CarSortItem("已预订","yiyuding"));
            sortItems.add(new CarSortItem("已售","yishou"));
            sortItems.add(new CarSortItem("退库","tuiku"));

        }else if (ChoiceType.purchase_order_type.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("线下采购", "0"));
            sortItems.add(new CarSortItem("在线订购", "1"));
        }else if (ChoiceType.purchase_audit_status.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("不限", ""));
            sortItems.add(new CarSortItem("待审批","pending"));
            sortItems.add(new CarSortItem("审批通过","agree"));
            sortItems.add(new CarSortItem("审批不通过","disagree"));
            sortItems.add(new CarSortItem("审批撤销","undo"));
        }else if (ChoiceType.purchase_order_status.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("不限", ""));
            sortItems.add(new CarSortItem("待付款","2000"));
            sortItems.add(new CarSortItem("付款中","2300"));
            sortItems.add(new CarSortItem("已付全款","2200"));
            sortItems.add(new CarSortItem("已取消","2100"));
        }else if (ChoiceType.level.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("不限",""));
            sortItems.add(new CarSortItem("H级","H"));
            sortItems.add(new CarSortItem("A级","A"));
            sortItems.add(new CarSortItem("B级","B"));
        }else if (ChoiceType.wholesale_status.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("不限",""));
            sortItems.add(new CarSortItem("未申请上架", "noApply"));
            sortItems.add(new CarSortItem("审核未通过", "fail"));
            sortItems.add(new CarSortItem("已上架", "upshelf"));
            sortItems.add(new CarSortItem("其他", "other"));
        }else if (ChoiceType.gearBox.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("不限",""));
            sortItems.add(new CarSortItem("手动", "MT"));
            sortItems.add(new CarSortItem("自动", "AT"));
        } else if (ChoiceType.contract_status.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("全部", ""));
            sortItems.add(new CarSortItem("未签署","10"));
            sortItems.add(new CarSortItem("买家未签署","20"));
            sortItems.add(new CarSortItem("签署完成","30"));
        } else if (ChoiceType.first_payment_status.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("不限",""));
            sortItems.add(new CarSortItem("已收取", "already"));
            sortItems.add(new CarSortItem("未收取", "notYet"));
        } else if (ChoiceType.get_car_date.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("不限",""));
            sortItems.add(new CarSortItem("已提车", "already"));
            sortItems.add(new CarSortItem("未提车", "notYet"));
        } else if (ChoiceType.order_audit_type.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("不限",""));
            sortItems.add(new CarSortItem("采购订单", "PURCHASE"));
            sortItems.add(new CarSortItem("销售订单", "SALE"));
        } else if (ChoiceType.order_audit_status.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("不限",""));
            sortItems.add(new CarSortItem("待审批","0"));
            sortItems.add(new CarSortItem("审批通过","1"));
            sortItems.add(new CarSortItem("审批不通过","2"));
            sortItems.add(new CarSortItem("审批撤销","3"));
        } else if (ChoiceType.prepare_out_day.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("不限",""));
            sortItems.add(new CarSortItem("是","true"));
            sortItems.add(new CarSortItem("否","false"));
        } else if (ChoiceType.sale_onstore.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("不限",""));
            sortItems.add(new CarSortItem("已上架","1"));
            sortItems.add(new CarSortItem("未上架", "0"));
        }
       // No view can be attached while the constructor is still running, so this call only matters
       // if initItems is ever reused later.
       notifyDataSetChanged();
    }

    /**
     * 用传入的数据替换现有item数据，并清空当前选中项
     */
    public void addAllSortItems(List<CarSortItem> interCarModelItems) {
        // The selection is cleared first so a code from the old list cannot highlight an unrelated
        // item in the new one. A null argument makes addAll throw after the old items are already
        // gone.
        curCode = "";
        sortItems.clear();
        // Item references are copied into the adapter's own list, so later adds or removes on the
        // caller's list are not seen here.
        sortItems.addAll(interCarModelItems);
        notifyDataSetChanged();
    }

    public void addItemAtEnd(CarSortItem carSortItem){
        // Passing size appends, which is always a valid index. The current selection is kept, so
        // an appended item whose code equals curCode shows as selected at once.
        insertItem(carSortItem, sortItems.size());
    }

    private void insertItem(CarSortItem carSortItem, int position){
        // position must be between 0 and size inclusive, or List.add throws
        // IndexOutOfBoundsException.
        sortItems.add(position, carSortItem);
        notifyDataSetChanged();
    }

    public void setCurCode(String curCode) {
        // There is no check that the code exists in the list. An unmatched code leaves every item
        // unselected, while getSelectCode still returns it. No event is posted.
        this.curCode = curCode;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // sortItems is set at declaration and never set to null in this class, so this returns the
        // list size.
        return sortItems == null? 0 : sortItems.size();
    }

    @Override
    public Object getItem(int position) {
        return sortItems == null? null : sortItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, not tied to item identity, so after addAllSortItems the same id
        // can mean a different item.
        return position;
    }

    public List<CarSortItem> getData() {
        // Returns the live list, not a copy. Changes made through it are not drawn until something
        // calls notifyDataSetChanged.
        return sortItems;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_choice_grid,null);
        TextView textView = (TextView) view.findViewById(R.id.item_text);
        textView.setText(sortItems.get(position).getName());
        // TextUtils.equals also treats two nulls as equal. Every item whose code matches is
        // highlighted, so two options sharing a code light up together. For example, in the level
        // grid with curCode "A", only A级 is selected.
        if (TextUtils.equals(sortItems.get(position).getCode(), curCode)) {
            setSelectedStyle(textView);
        } else {
            setUnselectedStyle(textView);
        }
        // The listener captures this row's position and reads the item when clicked, so it acts on
        // whatever item sits at that index at click time.
        textView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //当点击不限按钮时传空字符串""
                curCode = sortItems.get(position).getCode();
                // Redrawing moves the highlight: the clicked row gets the selected style and the
                // previous one returns to the unselected style.
                notifyDataSetChanged();
                // Clicking the already selected option posts the same event again rather than
                // clearing the choice. Subscribers get the grid type, the code ("" for empty-code
                // options) and the display name.
                EventBus.getDefault().post(new CarStatusAndSelectEvent(choiceType, curCode, sortItems.get(position).getName()));
            }
        }));

        return view;
    }
    private void setSelectedStyle(TextView textView) {
        // Besides the colour, setSelected updates the view's selected state, which state-list
        // drawables or colours on this TextView can follow.
        textView.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c1));
        textView.setSelected(true);
    }

    private void setUnselectedStyle(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c3));
        // Mirrors setSelectedStyle so a reused or redrawn row never keeps a stale selected state
        // or colour.
        textView.setSelected(false);
    }

    public String getSelectCode() {
        // Returns the last code set by a click or setCurCode, or "" after addAllSortItems or
        // reset. An empty result cannot tell the empty-code option apart from no choice.
        return curCode;
    }

    public void reset() {
        // Clearing to "" re-selects the empty-code option where the list has one. No event is
        // posted, so listeners learn of the reset only from the caller.
        curCode = "";
        notifyDataSetChanged();
    }
}
