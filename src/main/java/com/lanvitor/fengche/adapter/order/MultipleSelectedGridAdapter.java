/*
 * Shows filter options as a grid of text cells where the user can pick several, and reports each
 * change over EventBus. The options come from a built-in table chosen by the ChoiceType or from
 * addAllSortItems. setCurCodeStr seeds the selection from a comma-separated code string. The
 * selection lives in selectedCodes, while each cell's selected flag decides whether a click adds
 * or removes its code. Position 0 is the clear-all cell: it is highlighted whenever nothing is
 * selected, and clicking it empties the selection.
 */
package com.lanvitor.fengche.adapter.order;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.order.MultipleSelectEvent;
import com.lanvitor.sass.themecart.findcar.CarSortItem;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MultipleSelectedGridAdapter extends BaseAdapter {
    private Context context;

    /**
     * Options in display order; getView and the click handler treat position 0 as the all entry.
     */
    private List<CarSortItem> sortItems = new ArrayList<>();

    /**
     * Codes the cells are compared against; duplicates are not filtered, and an empty list means
     * only position 0 is highlighted.
     */
    private List<String> selectedCodes = new ArrayList<>(); // 已选项Codes
    private String curCode = ""; // 当前选项code
    private LayoutInflater inflater;
    private ChoiceType choiceType;

    public enum ChoiceType {
        /**
         * 带上枚举是为了区分订单筛选条件的不同
         */
        order_status,           // 订单状态
        car_status_onscale_detail,         //出售详情车辆状态
        car_purcharse_type,     //获客车收购类型
        car_status_assess,      // 评估分页状态
        car_status_assess_purchase,      // 收购分页状态
        purchase_audit_status,  // 采购审批状态
        order_audit_status,     //  订单审批状态
        order_audit_type,       //  订单审批类型
        body_model,             //  车身模型
        prepare_car_status_type, //整备车辆状态
        prepare_prepare_status_type,  //整备状态
        car_task,    //任务列表
    }


    public MultipleSelectedGridAdapter(Context context, ChoiceType type) {
        this.context = context;
        choiceType = type;
        inflater = LayoutInflater.from(context);
        initSortItems();
    }

    /**
     * Only order_status, purchase_audit_status, order_audit_status, order_audit_type,
     * prepare_car_status_type and prepare_prepare_status_type get options here. Every other type
     * starts with an empty grid until addAllSortItems is called. Each built-in list starts with a
     * code of "", which is the clear-all cell.
     */
    private void initSortItems() {
        if (ChoiceType.order_status.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("全部", ""));
            sortItems.add(new CarSortItem("待收款", "1000"));
            sortItems.add(new CarSortItem("收款中", "1900"));
            sortItems.add(new CarSortItem("已收全款", "1700"));
            sortItems.add(new CarSortItem("已取消预订", "1100"));
            sortItems.add(new CarSortItem("已退车", "1800"));

        } else if (ChoiceType.purchase_audit_status.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("不限", ""));
            sortItems.add(new CarSortItem("待审批", "pending"));   //待审批
            sortItems.add(new CarSortItem("审批通过", "agree"));   //审批同意
            sortItems.add(new CarSortItem("审批未通过", "disagree"));   //审批未同意
            sortItems.add(new CarSortItem("审批撤销", "undo"));     //审批撤销

        } else if (ChoiceType.order_audit_status.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("不限", ""));
            sortItems.add(new CarSortItem("待审批", "pending"));   //待审批
            sortItems.add(new CarSortItem("审批通过", "agree"));   //审批同意
            sortItems.add(new CarSortItem("审批不通过", "disagree"));   //审批未同意
            sortItems.add(new CarSortItem("审批撤销", "undo"));     //审批撤销

        } else if (ChoiceType.order_audit_type.ordinal() == choiceType.ordinal()) {
            sortItems.add(new CarSortItem("不限", ""));
            sortItems.add(new CarSortItem("采购订单", "PURCHASE"));
            sortItems.add(new CarSortItem("销售订单", "SALE"));
            sortItems.add(new CarSortItem("战败客户", "DEFEAT"));

        } else if (ChoiceType.prepare_car_status_type.ordinal() == choiceType.ordinal()) {
            //整备车辆状态
            sortItems.add(new CarSortItem("不限", ""));
            sortItems.add(new CarSortItem("在售", "zaishou"));
            sortItems.add(new CarSortItem("已预订", "yiyuding"));
            sortItems.add(new CarSortItem("已售", "yishou"));
            sortItems.add(new CarSortItem("退库", "tuiku"));

        } else if (ChoiceType.prepare_prepare_status_type.ordinal() == choiceType.ordinal()) {
            //整备状态
            sortItems.add(new CarSortItem("不限", ""));
            sortItems.add(new CarSortItem("待整备", "to_reorganize"));
            sortItems.add(new CarSortItem("整备中", "in_reorganize"));
            sortItems.add(new CarSortItem("整备完成", "finish_reorganize"));
            sortItems.add(new CarSortItem("无需整备", "dispense"));
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces all options and sets curCode to the new first code; selectedCodes is kept, so codes
     * missing from the new list stay selected until setCurCodeStr or a click changes them.
     */
    public void addAllSortItems(List<CarSortItem> sortItemsNew) {
        sortItems.clear();
        if (sortItemsNew != null && !sortItemsNew.isEmpty()) {
            curCode = sortItemsNew.get(0).getCode();
        }
        sortItems.clear();
        sortItems.addAll(sortItemsNew);
        notifyDataSetChanged();
    }

    /**
     * Replaces the selection from a comma-joined string, e.g. "1000,1900" selects the cells coded
     * 1000 and 1900; null or "" clears it, leaving only position 0 highlighted.
     */
    public void setCurCodeStr(String curCodeStr) {
        curCode = curCodeStr;
        parseSelectedCodes(curCodeStr);
        notifyDataSetChanged();
    }

    private void parseSelectedCodes(String curCodeStr) {
        selectedCodes.clear();
        if (!TextUtils.isEmpty(curCodeStr)) {
            // A string without a comma is one code; split drops trailing empty pieces, so "a,b,"
            // yields a and b.
            if (curCodeStr.contains(",")) {
                String[] codes = curCodeStr.split(",");
                Collections.addAll(selectedCodes, codes);
            } else {
                selectedCodes.add(curCodeStr);
            }
        }
    }

    /**
     * An empty or null code is never reported as selected, so this cannot tell whether the
     * position 0 entry with code "" is active.
     */
    public boolean isSelected(String code) {
        if (!TextUtils.isEmpty(code)) {
            for (String sCode : selectedCodes) {
                if (TextUtils.equals(sCode, code)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getCount() {
        return sortItems == null ? 0 : sortItems.size();
    }

    @Override
    public Object getItem(int position) {
        return sortItems == null ? null : sortItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh cell is inflated on every call and convertView is ignored, so no state carries
        // over between positions.
        View item = inflater.inflate(R.layout.orderlist_item_choice_grid, null);
        final TextView textView = (TextView) item.findViewById(R.id.item_text);
        textView.setText(sortItems.get(position).getName());
        // The loop highlights on the first match and unhighlights only after the last code fails;
        // e.g. with [1000, 1700], the 1700 cell matches at i = 1 and the 1100 cell is cleared at i
        // = 1.
        if (selectedCodes.size() != 0) {
            for (int i = 0; i < selectedCodes.size(); i++) {
                if (TextUtils.equals(sortItems.get(position).getCode(), selectedCodes.get(i))) {
                    highlight(textView);
                    break;
                } else if (i == selectedCodes.size() - 1) {
                    unhighlight(textView);
                }
            }
        }
        // 全部选项 默认选中
        else {
            if (position == 0) {
                highlight(textView);
            } else {
                unhighlight(textView);
            }
        }

        textView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 全部选项和其他选项
                if (position == 0) {
                    // Clicking the already highlighted all cell does nothing and posts no event.
                    if (textView.isSelected()) {
                        return;
                    }
                    // When the first code is "", as in every built-in list, this clears the
                    // selection; a non-empty first code from addAllSortItems becomes the only
                    // selected code instead.
                    setCurCodeStr(sortItems.get(position).getCode());
                    curCode = sortItems.get(position).getCode();

                    //埋点
                    trackSelection(sortItems.get(position).getCode(), choiceType);
                } else {
                    // The selected flag set by highlight decides the toggle: a highlighted cell's
                    // code is removed, otherwise appended, and tracking fires only on adding.
                    // Removing the last code empties the list, so position 0 is highlighted again
                    // on redraw.
                    if (textView.isSelected()) {
                        selectedCodes.remove(sortItems.get(position).getCode());
                    } else {
                        selectedCodes.add(sortItems.get(position).getCode());

                        //埋点
                        trackSelection(sortItems.get(position).getCode(), choiceType);
                    }
                }
                notifyDataSetChanged();
                // Codes are joined in selection order, e.g. [1000, 1700] gives "1000,1700" and an
                // empty selection gives "". The event also carries the clicked option's name, even
                // right after it was deselected.
                StringBuffer params = new StringBuffer();
                for (int i = 0; i < selectedCodes.size(); i++) {
                    if (i == 0) {
                        params.append(selectedCodes.get(i));
                    } else {
                        params.append("," + selectedCodes.get(i));
                    }
                }
                EventBus.getDefault().post(new MultipleSelectEvent(choiceType, params.toString(), sortItems.get(position).getName()));
            }
        }));
        return item;
    }

    /**
     * Color and selected flag change together; the click handler reads the flag, so both helpers
     * must keep setting it.
     */
    private void highlight(TextView tv) {
        tv.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c1));
        tv.setSelected(true);
    }

    private void unhighlight(TextView tv) {
        tv.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c3));
        tv.setSelected(false);
    }

    /**
     * Clears curCode and redraws; selectedCodes is left as it was, so the highlighted cells stay
     * the same.
     */
    public void reset() {
        this.curCode = "";
        notifyDataSetChanged();
    }

    /**
     * 选中后发送埋点
     *
     * @param code
     * @param choiceType
     */
    private void trackSelection(String code, ChoiceType choiceType) {
        // Tracking is sent only for car_status_onscale_detail and car_purcharse_type, and only for
        // the codes listed; any other type or code sends nothing. Neither type has built-in
        // options, so their codes come from addAllSortItems.
        switch (choiceType) {
            case car_status_onscale_detail:
                switch (code) {
                    case "":
                        FengCheAppUtil.addBury("ERP_APP_LIST_STATUS_UNLIMITED");
                        break;
                    case "ON_THE_WAY":
                        FengCheAppUtil.addBury("ERP_APP_LIST_STATUS_ONWAY");
                        break;
                    case "IN_EXHIBITION_HALL":
                        FengCheAppUtil.addBury("ERP_APP_LIST_STATUS_STORAGE");
                        break;
                    case "ONLINE_SALE":
                        FengCheAppUtil.addBury("ERP_APP_LIST_STATUS_ONWEB");
                        break;
                    case "SWITCH_SHOP":
                        FengCheAppUtil.addBury("ERP_APP_LIST_STATUS_TRANSITION");
                        break;
                    case "OUTSIDE_BORROWED":
                        FengCheAppUtil.addBury("ERP_APP_LIST_STATUS_LENDOUT");
                        break;
                    case "PREPAREING":
                        FengCheAppUtil.addBury("ERP_APP_LIST_STATUS_SETUP");
                        break;
                    default:
                        break;
                }
                break;
            case car_purcharse_type:
                switch (code) {
                    case "":
                        FengCheAppUtil.addBury("ERP_APP_LIST_PURCHASE_TYPE_UNLIMITED");
                        break;
                    case "PURCHASE":
                        FengCheAppUtil.addBury("ERP_APP_LIST_PURCHASE_TYPE_BUY");
                        break;
                    case "COOPERATION":
                        FengCheAppUtil.addBury("ERP_APP_LIST_PURCHASE_TYPE_TOGETHER");
                        break;
                    case "SUBSTITUTION":
                        FengCheAppUtil.addBury("ERP_APP_LIST_PURCHASE_TYPE_SUBSTITUTION");
                        break;
                    case "NET_CONSIGN":
                        FengCheAppUtil.addBury("ERP_APP_LIST_PURCHASE_TYPE_JISHOUWEB");
                        break;
                    case "CONSIGN":
                        FengCheAppUtil.addBury("ERP_APP_LIST_PURCHASE_TYPE_JISHOUCAR");
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

    }
}
