/*
 * Shows report rows through one binder picked by setType. Each call builds a new binder for the
 * given Type, attaches the horizontal scroll view to it and registers it under that type. The
 * adapter then reports that same type for every position and view type. addAllItems, setLabelWH,
 * clearAllListener and goBackCarAttenptionBinder all pass through to the binder built last, so
 * setType has to run before any of them. isGroup reaches the binder only when it is a
 * CarAttationBinder.
 */
package com.lanvitor.fengche.adapter.report;

import android.content.Context;

import com.lanvitor.fengche.binder.report.CarAttationBinder;
import com.lanvitor.fengche.binder.report.CarStockPriceBinder;
import com.lanvitor.fengche.binder.report.PurchaseMtBinder;
import com.lanvitor.fengche.binder.report.RankFormBinder;
import com.lanvitor.fengche.binder.report.ReportHzVtBinder;
import com.lanvitor.fengche.model.report.HzVSLabelWH;
import com.lanvitor.fengche.model.report.ReportFinallyItem;
import com.lanvitor.fengche.widget.report.HScrollView;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.List;

public class ReportDetailDataAdapter extends EnumMapBindAdapter<ReportDetailDataAdapter.Type>{
    private Context context;
    /**
     * This is the only type the adapter ever reports, so the list shows one kind of layout at a
     * time.
     */
    private Type currentType;
    /**
     * Replaced on every setType call; the pass-through methods always act on whichever binder was
     * built most recently.
     */
    private ReportHzVtBinder binder;


    public ReportDetailDataAdapter(Context context){
            this.context=context;
    }

    public void setType(Type type, HScrollView hScrollView){

        this.currentType=type;
        // Matches on ordinal; each of the four Type constants has its own branch, so every call
        // builds and registers exactly one binder.
        if (type.ordinal()== Type.CAR_ATTENPTION.ordinal()) {
            binder = new CarAttationBinder(this, context);
            binder.setHScrollView(hScrollView);
            putBinder(type, binder);
        }
        if(type.ordinal()==Type.STOCK_PRICE.ordinal()){
            binder = new CarStockPriceBinder(this, context);
            binder.setHScrollView(hScrollView);
            putBinder(type, binder);
        }
        if(type.ordinal()==Type.RANK_FORM.ordinal()){
            binder = new RankFormBinder(this, context);
            binder.setHScrollView(hScrollView);
            putBinder(type, binder);
        }
        if(type.ordinal()==Type.MANAGEMENT.ordinal()){
            binder = new PurchaseMtBinder(this, context);
            binder.setHScrollView(hScrollView);
            putBinder(type, binder);
        }
    }

    /**
     * The instanceof test is false for the other three binders and also when no binder exists yet,
     * so in those cases the call does nothing.
     */
    public void isGroup(boolean isGroup){//是否是分组
        if(binder!=null&&binder instanceof CarAttationBinder){
            ((CarAttationBinder)binder).isGroup(isGroup);
        }
    }

    public void addAllItems(final List<ReportFinallyItem> list){
        binder.addItems(list);
    }

    public void clearAllListener(){//这个方法是专门为了解除binder和hyscrollview的联系的
        binder.clearAllListener();
    }

    @Override
    public ReportDetailDataAdapter.Type getEnumFromPosition(int position) {
        // Position is ignored, so every row is bound by the binder registered under currentType.
        return currentType;
    }

    @Override
    public ReportDetailDataAdapter.Type getEnumFromOrdinal(int viewType) {
        // viewType is ignored for the same reason: whatever the view type, the binder registered
        // under currentType is used.
        return currentType;
    }


    public void goBackCarAttenptionBinder(){//返回车源关注binder原始状态
        binder.setGoBack();//返回到车源关注binder原始形态
    }

    public void setLabelWH(List<HzVSLabelWH> list){
        binder.setLabelWH(list);
    }

    public enum Type {
        CAR_ATTENPTION,//车源关注
        STOCK_PRICE,//车源动态
        RANK_FORM,//人员排名
        MANAGEMENT//采购管理
    }
}
