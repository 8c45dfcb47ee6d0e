/*
 * Drives a single-view-type list for one report table. setType picks one of four binders by the
 * Type value, gives it the shared horizontal scroll view and registers it. Later calls for items,
 * label sizes, go-back and listener clearing go to that binder, and isGroup reaches it only when
 * it is the car-attention binder. Both enum lookups return the stored type whatever the position,
 * so every row uses the same binder. setType must run before addAllItems, setLabelWH,
 * goBackCarAttenptionBinder or clearAllListener, since these use the binder without a null check.
 */
package com.lanvitor.fengche.sdk.reportformlibrary.adapter;

import android.content.Context;

import com.lanvitor.fengche.lib.hscroll.widget.HsScrollView;
import com.lanvitor.fengche.sdk.reportformlibrary.binder.CarAttationBinder;
import com.lanvitor.fengche.sdk.reportformlibrary.binder.CarStockPriceBinder;
import com.lanvitor.fengche.sdk.reportformlibrary.binder.PurchaseMtBinder;
import com.lanvitor.fengche.sdk.reportformlibrary.binder.RankFormBinder;
import com.lanvitor.fengche.sdk.reportformlibrary.binder.ReportHzVtBinder;
import com.lanvitor.fengche.sdk.reportformlibrary.model.HzVSLabelWH;
import com.lanvitor.fengche.sdk.reportformlibrary.model.ReportFinallyItem;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.List;

public class ReportDetailDataAdapter extends EnumMapBindAdapter<ReportDetailDataAdapter.Type> {
    public enum Type {
        CAR_ATTENPTION,
        STOCK_PRICE,
        RANK_FORM,
        MANAGEMENT
    }

    private ReportHzVtBinder binder;
    private Type type;
    private Context context;


    public ReportDetailDataAdapter( Context context) {
        this.context = context;
    }

    public void setType(Type type,HsScrollView scrollView)  {
        this.type = type;

        // Each branch makes a new binder and overwrites the field. putBinder keys it by type, so a
        // later setType with another type registers a second binder, but only the newest one gets
        // the forwarded calls.
        if (type.ordinal() == Type.CAR_ATTENPTION.ordinal()) {
            binder = new CarAttationBinder(this, context);
            binder.setHScrollView(scrollView);
            putBinder(type, binder);
        }
        if (type.ordinal() == Type.STOCK_PRICE.ordinal()) {
            binder = new CarStockPriceBinder(this, context);
            binder.setHScrollView(scrollView);
            putBinder(type, binder);
        }
        if (type.ordinal() == Type.RANK_FORM.ordinal()) {
            binder = new RankFormBinder(this, context);
            binder.setHScrollView(scrollView);
            putBinder(type, binder);
        }
        if (type.ordinal() == Type.MANAGEMENT.ordinal()) {
            binder = new PurchaseMtBinder(this, context);
            binder.setHScrollView(scrollView);
            putBinder(type, binder);
        }

    }
    /**
     * Only the car-attention binder has a group mode. For other binders, or before setType, the
     * flag is dropped.
     */
    public void isGroup(boolean isGroup){
        if(binder!=null && binder instanceof CarAttationBinder){
            ((CarAttationBinder)binder).isGroup(isGroup);
        }
    }

    public void addAllItems(List<ReportFinallyItem> items) {

        binder.addItems(items);
    }
    public void clearAllListener(){
        binder.clearAllListener();
    }

    public
    @Override
    Type getEnumFromPosition(final int position) {
        // Position is ignored: with one view type, every row maps to the type set last.
        return type;
    }

    public
    @Override
    Type getEnumFromOrdinal(final int viewTypeOrdinal) {
        return type;
    }

    public void goBackCarAttenptionBinder(){
        binder.setGoBack();
    }
    public void setLabelWH(List<HzVSLabelWH> whs){
        binder.setLabelWH(whs);
    }

}
