/*
 * Backs a paged car list in a RecyclerView: each car in mList is a VIEW_ITEM row drawn by
 * mCarBinder, and while mEnableProg is true one VIEW_PROG row drawn by LoadMoreBinder follows the
 * last car. setSellItems replaces the list, addSellItems appends a page and setEnableProg adds or
 * removes the trailing row, each keeping mList and the binder's copy in step before notifying.
 * Subclasses swap in another binder and override the matching methods left empty here.
 */
package com.lanvitor.fengche.lib.price.adapter;

import android.content.Context;

import com.lanvitor.fengche.lib.price.binder.LoadMoreBinder;
import com.lanvitor.fengche.lib.price.binder.PlateCarBinder;
import com.lanvitor.fengche.lib.price.model.carlist.Che168VO;
import com.lanvitor.fengche.lib.price.model.carlist.FourSCarPrice;
import com.lanvitor.fengche.lib.price.model.carlist.MyStoreCarPrice;
import com.lanvitor.fengche.lib.price.model.carlist.OwnerCarPrice;
import com.lanvitor.fengche.lib.price.model.carlist.SellCar;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.ArrayList;
import java.util.List;

public class CarAdapter extends EnumMapBindAdapter<CarAdapter.ItemType> {
    protected boolean mEnableProg = true;

    /**
     * Cars in display order; its size is also the progress row's position.
     */
    protected List<Object> mList = new ArrayList<>() ;

    protected DataBinder mCarBinder;

    public CarAdapter(Context context){
        mCarBinder = new PlateCarBinder(this,context) ;

        putBinder(ItemType.VIEW_ITEM,mCarBinder);
        putBinder(ItemType.VIEW_PROG,new LoadMoreBinder(this));
    }

    /**
     * The cast needs mCarBinder to still be the PlateCarBinder this class's constructor set.
     */
    public void setEnterType(String enterType){
        ((PlateCarBinder)mCarBinder).setEnterType(enterType);
    }

    public void clearSellItems(){
        mList.clear();
        notifyDataSetChanged();
    }

    public void clearFoursItems(){}

    public void clearChe168Items(){}

    public void clearMyStoreCarItems(){
    }

    public void clearOwnerCarsItems(){
    }


    public void addSellItems(List<SellCar> items){
        // An empty page returns before the list, binder or notices are touched.
        if(items.size() == 0){
            return;
        }

        // The start passed to the insert notice is the old size; with 3 cars and 2 new, rows 3
        // and 4 are reported, where the new cars sit.
        int start = mList.size();
        mList.addAll(mList.size(),items);
        ((PlateCarBinder)mCarBinder).addItems(items);

        notifyItemRangeInserted(start,items.size());
    }

    public void addFoursItems(List<FourSCarPrice> items){}

    public void addChe168Items(List<Che168VO.ItemsBean> items){}

    public void addMyStoreCarItems(List<MyStoreCarPrice> items){
    }

    public void addOwnerCarsItems(List<OwnerCarPrice> items){}

    public void setSellItems(List<SellCar> items){
        mList.clear();
        mList.addAll(items);
        ((PlateCarBinder)mCarBinder).setItems(items);
        notifyDataSetChanged();
    }

    public void setFourSItems(List<FourSCarPrice> items){}

    public void setChe168Items(List<Che168VO.ItemsBean> items){}

    public void setMyStoreCarItems(List<MyStoreCarPrice> items){
    }

    public void setOwnerCarItems(List<OwnerCarPrice> items){
    }


    @Override
    public ItemType getEnumFromPosition(int position) {
        // With 3 cars, positions 0 to 2 are cars and 3 is VIEW_PROG, a row that exists only while
        // mEnableProg is true.
        return position == mList.size() ? ItemType.VIEW_PROG : ItemType.VIEW_ITEM;
    }

    @Override
    public ItemType getEnumFromOrdinal(int ordinal) {

        // Ordinals follow declaration order, so 1 maps back to VIEW_ITEM and 2 to VIEW_PROG.
        return ItemType.values()[ordinal];
    }

    @Override
    public int getItemCount(){
        if(mEnableProg){
            return mList.size() + 1;
        }else{
            return mList.size();
        }
    }

    public void setEnableProg(boolean enable){
        if(mEnableProg != enable){
            mEnableProg = enable;
            if(mEnableProg){
                // getItemCount() is read after the flag changes, so it is already one larger here;
                // with 5 cars the insert is reported at 5.
                notifyItemInserted(getItemCount() - 1);
            }else{
                // The flag is already off, so getItemCount() equals the car count, which is the
                // old progress row's position; with 5 cars, row 5 is removed.
                notifyItemRemoved(getItemCount());
            }
        }
    }

    public boolean ismEnableProg() {
        return mEnableProg;
    }

    enum ItemType {
        VIEW_HEADER,
        VIEW_ITEM,
        VIEW_PROG,
        VIEW_FOOTER,
    }
}
