/*
 * Shows selling platforms as RecyclerView rows, each backed by a PlatformItem that wraps a
 * CarPlatForm with a selected flag and optional car text, drawn as a check icon, platform logo,
 * arrow and pick-car area. Tapping the check icon flips the flag and redraws that row's views in
 * place. Tapping the pick area saves the row index in selectedPos and opens CarBrandSelectActivity
 * for a result on the hosting Activity. The caller then passes the outcome back through setCarInfo
 * and refreshSelectItem, which both act on selectedPos and do nothing while it is -1. Rows whose
 * platform reports getMapping() true hide the arrow and the pick area.
 */
package com.lanvitor.fengche.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.common.PlatFormCodeType;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.model.findcar.Brand;
import com.lanvitor.fengche.lib.base.view.CarBrandSelectActivity;
import com.lanvitor.fengche.model.findcar.CarPlatForm;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

import java.util.ArrayList;
import java.util.List;

public class CarOnStorePlatFormsAdapter extends RecyclerView.Adapter<CarOnStorePlatFormsAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    /**
     * The adapter owns this list: addAllItems copies into it, while getPlatFormItems returns this
     * same live list.
     */
    private ArrayList<PlatformItem> platformItems = new ArrayList<>();
    private final int unselectedColor;
    private final int selectedColor;
    /**
     * Row last sent to the brand picker, or -1 before any row has been.
     */
    private int selectedPos = -1;


    public CarOnStorePlatFormsAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Both colours are resolved once, so binding and clicks only swap ints: c1 for a chosen
        // check icon, c6 otherwise.
        unselectedColor = ContextCompat.getColor(CarOnStorePlatFormsAdapter.this.context, R.color.base_fc_c6);
        selectedColor = ContextCompat.getColor(CarOnStorePlatFormsAdapter.this.context, R.color.base_fc_c1);
    }

    public void addAllItems(ArrayList<PlatformItem> platformItems){
        this.platformItems.clear();
        this.platformItems.addAll(platformItems);
        notifyItemRangeChanged(0, this.platformItems.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       View view =  inflater.inflate(R.layout.item_car_on_store_platform, null);
       return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Uses the same token and colour pair as the click handler below, so a rebind matches what
        // a click showed.
        holder.statusImg.setText(platformItems.get(position).mIsSelected ? "{selected_11}" : "{circle_empty}");
        holder.statusImg.setTextColor(platformItems.get(position).mIsSelected ? selectedColor:unselectedColor);

        updateArrowVisibility(holder.arrowRightImg, platformItems.get(position));
        updateSelectLayout(holder.selectLayout, holder.selectedText, platformItems.get(position));

        // Listeners are set on every bind and read getAdapterPosition at click time, so they act
        // on the row's current index rather than the bound one.
        holder.statusImg.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();

                // The model flag is flipped first, so a later rebind of this row shows the state
                // the click sets here.
                platformItems.get(adapterPosition).mIsSelected = !platformItems.get(adapterPosition).mIsSelected;

                // There is no notify call; the row is redrawn in place. Deselecting leaves the
                // arrow alone, while selecting also refreshes it.
                if(!platformItems.get(adapterPosition).mIsSelected){
                    holder.statusImg.setText("{circle_empty}");
                    holder.statusImg.setTextColor(unselectedColor);
                    updateSelectLayout(holder.selectLayout, holder.selectedText, platformItems.get(adapterPosition));

                }else{
                    holder.statusImg.setText("{selected_11}");
                    holder.statusImg.setTextColor(selectedColor);
                    updateArrowVisibility(holder.arrowRightImg, platformItems.get(adapterPosition));
                    updateSelectLayout(holder.selectLayout, holder.selectedText, platformItems.get(adapterPosition));

                }
            }
        }));

        holder.selectLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                startBrandSelect(adapterPosition);
            }
        }));

        // The shown car text opens the picker too, so a chosen car can be changed by tapping it.
        holder.selectedText.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener()
        {

            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                startBrandSelect(adapterPosition);
            }
        }));

        setPlatformIcon(holder.img, position);
    }

    private void updateArrowVisibility(View view, PlatformItem item){
        if(item.mCarPlateForm.getMapping()){
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A mapped platform hides both views. An unmapped one without mCarInfo shows only the pick
     * area. An unmapped one with mCarInfo shows only the text, set to that value.
     */
    private void updateSelectLayout(View selectLayout, TextView selectedText, PlatformItem item){
        if(item.mCarPlateForm.getMapping()){
            selectLayout.setVisibility(View.GONE);
            selectedText.setVisibility(View.GONE);
        }else{
            if(item.mCarInfo == null){
                selectLayout.setVisibility(View.VISIBLE);
                selectedText.setVisibility(View.GONE);
            }else{
                selectLayout.setVisibility(View.GONE);
                selectedText.setVisibility(View.VISIBLE);
                selectedText.setText(item.mCarInfo);
            }
        }
    }

    /**
     * Compares the code with each PlatFormCodeType constant in turn. Paipai and tmall get the
     * placeholder, and taobao and taobao_shop share one drawable. A code matching none leaves the
     * view's current background unchanged.
     */
    private void setPlatformIcon(SimpleDraweeView iconView, int position){
        String platformCode = platformItems.get(position).mCarPlateForm.getPlatformCode();
        if(PlatFormCodeType.PLATFORM_51.equals(platformCode)){
            iconView.setBackgroundResource(R.drawable.platform_51);
        }else if(PlatFormCodeType.PLATFORM_58.equals(platformCode)){
            iconView.setBackgroundResource(R.drawable.platform_58);
        }else if(PlatFormCodeType.PLATFORM_baixing.equals(platformCode)){
            iconView.setBackgroundResource(R.drawable.platform_baixing);
        }else if(PlatFormCodeType.PLATFORM_che168.equals(platformCode)){
            iconView.setBackgroundResource(R.drawable.platform_che168);
        }else if(PlatFormCodeType.PLATFORM_cheniu.equals(platformCode)){
            iconView.setBackgroundResource(R.drawable.platform_cheniu);
        }else if(PlatFormCodeType.PLATFORM_ganji.equals(platformCode)){
            iconView.setBackgroundResource(R.drawable.platform_ganji);
        }else if(PlatFormCodeType.PLATFORM_huaxia.equals(platformCode)){
            iconView.setBackgroundResource(R.drawable.platform_huaxia);
        }else if(PlatFormCodeType.PLATFORM_iautos.equals(platformCode)){
            iconView.setBackgroundResource(R.drawable.platform_iautos);
        }else if(PlatFormCodeType.PLATFORM_paipai.equals(platformCode)){
            iconView.setBackgroundResource(R.drawable.placeholder);
        }else if(PlatFormCodeType.PLATFORM_taobao.equals(platformCode)){
            iconView.setBackgroundResource(R.drawable.platform_taobaoshop);
        }else if(PlatFormCodeType.PLATFORM_tmall.equals(platformCode)){
            iconView.setBackgroundResource(R.drawable.placeholder);
        }else if(PlatFormCodeType.PLATFORM_taoche.equals(platformCode)){
            iconView.setBackgroundResource(R.drawable.platform_taoche);
        }else if(PlatFormCodeType.PLATFORM_souhu.equals(platformCode)){
            iconView.setBackgroundResource(R.drawable.platform_souhu);
        }else if(PlatFormCodeType.PLATFORM_zg2sc.equals(platformCode)){
            iconView.setBackgroundResource(R.drawable.platform_zg2sc);
        }else if(PlatFormCodeType.PLATFORM_youxin.equals(platformCode)){
            iconView.setBackgroundResource(R.drawable.platform_youxin);
        }else if(PlatFormCodeType.PLATFORM_sina.equals(platformCode)){
            iconView.setBackgroundResource(R.drawable.platform_sina);
        }else if(PlatFormCodeType.PLATFORM_taobao_shop.equals(platformCode)){
            iconView.setBackgroundResource(R.drawable.platform_taobaoshop);
        }
    }




    @Override
    public int getItemCount() {
        return platformItems.size();
    }

    /**
     * Sets the text on the row last sent to the picker and rebinds only that row, so an unmapped
     * row swaps the pick area for the text. Passing null brings the pick area back.
     */
    public void refreshSelectItem(String carInfo){
        if(selectedPos !=-1){
            platformItems.get(selectedPos).mCarInfo = carInfo;
            notifyItemChanged(selectedPos);
        }

    }

    /**
     * A null Brand leaves its code unchanged. Nothing is notified, so the screen changes only on a
     * later rebind, such as the one refreshSelectItem triggers.
     */
    public void setCarInfo(Brand brand, Brand brandSeries, Brand brandModel){
        if(selectedPos!=-1){
            if(brand !=null)
                platformItems.get(selectedPos).mCarPlateForm.setBrandCode(brand.getCode());
            if(brandSeries != null)
                platformItems.get(selectedPos).mCarPlateForm.setSeriesCode(brandSeries.getCode());
            if(brandModel != null)
                platformItems.get(selectedPos).mCarPlateForm.setModelCode(brandModel.getCode());
        }
    }

    /**
     * selectedPos is saved before launch so the result can be tied to this row. The context must
     * be an Activity for the cast to succeed, and the result returns to it with request code 0.
     */
    private void startBrandSelect(int pos){
        selectedPos = pos;
        Intent intent = new Intent(context, CarBrandSelectActivity.class);
        intent.putExtra(BaseLibConstant.CAR_BRAND_ENTERTYPE, 2);
        intent.putExtra("on_store_plateform_code", platformItems.get(pos).mCarPlateForm.getPlatformCode());
        ((Activity)context).startActivityForResult(intent, 0);
    }


    /**
     * The fields are package-visible so the binding class can assign them when ButterKnife.bind
     * runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img)SimpleDraweeView img;
        @BindView(R.id.arrow_right_img)IconTextView arrowRightImg;
        @BindView(R.id.status_img)public IconTextView statusImg;
        @BindView(R.id.select_layout)RelativeLayout selectLayout;
        @BindView(R.id.selected_text)TextView selectedText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * An item starts selected when its platform is mapped. mCarInfo is pre-filled only for an
     * unmapped platform with non-empty brand, series and model codes; it is the three names joined
     * with no separator, and stays null otherwise.
     */
    public static class PlatformItem{
        public CarPlatForm mCarPlateForm;
        public boolean mIsSelected;

        public String mCarInfo;// 品牌， 车系， 车型

        public PlatformItem(CarPlatForm carPlatForm){
            mCarPlateForm = carPlatForm;
            mIsSelected = mCarPlateForm.getMapping();
            if(!mCarPlateForm.getMapping() && !TextUtils.isEmpty(mCarPlateForm.getBrandCode()) && !TextUtils.isEmpty(mCarPlateForm.getSeriesCode()) && !TextUtils.isEmpty(mCarPlateForm.getModelCode())){
                mCarInfo = mCarPlateForm.getBrandName() + mCarPlateForm.getSeriesName() + mCarPlateForm.getModelName();
            }
        }
    }

    /**
     * Callers get the live list, so their edits reach the adapter without any notify call.
     */
    public List<PlatformItem> getPlatFormItems(){
        return platformItems;
    }

    public int getCurPos(){
        return selectedPos;
    }

}
