/*
 * A paged RecyclerView adapter that lists appraised cars as rows and reacts to taps on them.
 * setData replaces and addData appends to an internal list, each followed by a full refresh, and
 * the LoadMoreAdapter hooks create holders, bind a row by position and report the list size. Each
 * ViewHolder fills its row from one Car, choosing the price label, sale watermark and coloured
 * status chips from the car's status strings, tags and the user's permissions. On a tap a holder
 * either opens the car detail page or posts an ItemClickEvent on the default EventBus, decided by
 * the detail flag captured when the holder was made.
 */
package com.lanvitor.fengche.crm.views;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.adapter.LoadMoreAdapter;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class CustomerAppraisedCarAdapter extends LoadMoreAdapter {

  /**
   * Adapter-owned copy of the rows; it is never null, so a null argument to setData or addData
   * cannot break the count or the position lookups.
   */
  private List<Car> cars = new ArrayList<>();
  /**
   * Read only in onViewHolderCreate, so changing it after holders exist affects only holders
   * created later, not rows already on screen.
   */
  private boolean detailEnabled = true;

  /**
   * Clears first and copies the given list, so a null or empty argument leaves an empty adapter
   * and still triggers a refresh.
   */
  public void setData(List<Car> cars) {
    this.cars.clear();
    if(cars != null) {
      this.cars.addAll(cars);
    }
    notifyDataSetChanged();
  }

  /**
   * Appends without clearing; a null list is ignored and, unlike setData, fires no refresh.
   */
  public void addData(List<Car> cs) {
    if(cs != null) {
      cars.addAll(cs);
      notifyDataSetChanged();
    }
  }

  public void enableToDetail(boolean detailEnabled) {
    this.detailEnabled = detailEnabled;
  }

  @Override
  public RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
    // only so the row's layout params resolve.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_car, parent, false);
    return new ViewHolder(view, detailEnabled);
  }

  @Override
  public void onViewHolderBind(RecyclerView.ViewHolder holder, int position) {
    // Indexes straight into cars, so position must lie below cars.size(), the count reported by
    // onItemCountGet.
    Car item = cars.get(position);
    ((ViewHolder)holder).bindCar(item);
  }

  @Override
  public int onItemCountGet() {
    return cars.size();
  }


  /**
   * One row of the list; it keeps the last bound Car so a tap knows which car it belongs to.
   */
  static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Snapshot of the assess-price permission, taken once per holder; permission changes reach
     * only newly created holders.
     */
    private boolean canViewAssessPrice;
    private boolean toDetailOnClick;

    @BindView(R.id.car_image) SimpleDraweeView mCarImage;
    @BindView(R.id.car_number) TextView mCarNumber;
    @BindView(R.id.car_brand) TextView mCarBrand;
    @BindView(R.id.car_registration_date) TextView mCarRegistrationDate;
    @BindView(R.id.car_mileage) TextView mCarMileage;
    @BindView(R.id.car_network_appraise_price) TextView mCarNetworkAppraisePrice;
    @BindView(R.id.car_network_appraise_price_value) TextView mCarNetworkAppraisePriceValue;
    @BindView(R.id.car_sell_price) TextView mCarSellPrice;
    @BindView(R.id.car_status) FlowLayout mCarStatus;
    @BindView(R.id.car_appraisal) TextView mCarAppraisal;
    @BindView(R.id.car_split_belong) TextView mCarSplitBelong;
    @BindView(R.id.car_sale) TextView mCarSale;
    @BindView(R.id.car_view_share_sync) TextView mCarViewShareSync;
    @BindView(R.id.car_store) TextView mCarStore;


    /**
     * Null until bindCar receives a non-null car; onClick ignores taps while it is null.
     */
    private Car car;

    public ViewHolder(View itemView, boolean toDetailOnClick) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // Taps anywhere on the row reach onClick below through the wrapper that
      // Zeus.newEventDelegate returns.
      itemView.setOnClickListener(Zeus.newEventDelegate(this));

      canViewAssessPrice = FengCheAppLike.hasPermission("APP-CAR_DETAIL-ASSESS_PRICE");
      this.toDetailOnClick = toDetailOnClick;
    }

    public void bindCar(Car car) {
      // A null car returns at once, leaving the views and this.car as they were last bound.
      if (car == null) return;
      this.car = car;
      // The picture URL goes through StringUtils.resizeImgURL before it is parsed into a Uri for
      // the image view.
      mCarImage.setImageURI(Uri.parse(StringUtils.resizeImgURL(this.car.getPicUrl())));
      mCarBrand.setText(this.car.getName());
      // An empty plate time shows "未上牌" (not yet plated) instead of a blank.
      mCarRegistrationDate.setText(TextUtils.isEmpty(this.car.getPlateTime()) ? "未上牌" : this.car.getPlateTime());
      // Mileage is shown in units of ten thousand kilometres: a mile value of "3.5" reads
      // "3.5万公里".
      mCarMileage.setText(String.format("%s万公里", this.car.getMile()));
      // The stock number view is hidden entirely (GONE) when the car has none, and shown again
      // otherwise, since a recycled row may have hidden it.
      if (TextUtils.isEmpty(this.car.getLanvitorNumber())) {
        mCarNumber.setVisibility(View.GONE);
      } else {
        mCarNumber.setText(this.car.getLanvitorNumber());
        mCarNumber.setVisibility(View.VISIBLE);
      }

      //评估中、战败状态显示评估报价，其他状态都显示网络标价
      if (TextUtils.equals(car.getStatus(), "评估中")
              || TextUtils.equals(car.getStatus(), "战败")) {
        // For cars in appraisal (评估中) or lost (战败), the label switches to the appraisal quote and
        // the sale watermark is hidden, because no sale exists.
        mCarNetworkAppraisePrice.setText("评估报价");
        mCarSellPrice.setVisibility(View.INVISIBLE);
        // Without the assess-price permission the value is replaced by "无权查看" (no permission to
        // view).
        if (canViewAssessPrice) {
          mCarNetworkAppraisePriceValue.setText(this.car.getAssessPrice());
        } else {
          mCarNetworkAppraisePriceValue.setText("无权查看");
        }
      } else {
        // Every other status shows the network list price, and the sale watermark depends on sold
        // or booked status below.
        mCarNetworkAppraisePrice.setText("网络标价");
        mCarNetworkAppraisePriceValue.setText(this.car.getPrice());

        //如果已售的话，再来判断权限
        if (TextUtils.equals(car.getStatus(), "已售")) {
          // The actual sale price needs APP-CAR-ORDER_PRICE: for the user's own store that
          // permission is enough, for another store ACCREDIT-DETAIL-GROUP-INNER-PRICE is also
          // required.
          if(this.car.isMyStore() && FengCheAppLike.hasPermission("APP-CAR-ORDER_PRICE")) {
            mCarSellPrice.setBackgroundResource(R.drawable.car_watermark);
            mCarSellPrice.setText(car.getOrderPrice());
          } else if(FengCheAppLike.hasPermission("ACCREDIT-DETAIL-GROUP-INNER-PRICE") && FengCheAppLike.hasPermission("APP-CAR-ORDER_PRICE")) {//其他门店可以看到实际售价
            mCarSellPrice.setBackgroundResource(R.drawable.car_watermark);
            mCarSellPrice.setText(car.getOrderPrice());
          } else {
            // Without the needed permissions the text is blanked and a no-price variant of the
            // watermark is shown, so the sold state stays visible without the amount.
            mCarSellPrice.setText("");
            mCarSellPrice.setBackgroundResource(R.drawable.car_watermark_no_price);
          }
          mCarSellPrice.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(car.getStatus(), "已预订")) {
          if(this.car.isMyStore() && FengCheAppLike.hasPermission("APP-CAR-ORDER_PRICE")) {
            mCarSellPrice.setBackgroundResource(R.drawable.car_watermark_booked);
            mCarSellPrice.setText(car.getOrderPrice());
          } else if(FengCheAppLike.hasPermission("ACCREDIT-DETAIL-GROUP-INNER-PRICE") && FengCheAppLike.hasPermission("APP-CAR-ORDER_PRICE")) {//其他门店可以看到实际售价
            mCarSellPrice.setBackgroundResource(R.drawable.car_watermark_booked);
            mCarSellPrice.setText(car.getOrderPrice());
          } else {
            mCarSellPrice.setText("");
            mCarSellPrice.setBackgroundResource(R.drawable.car_watermark_booked_no_price);
          }
          mCarSellPrice.setVisibility(View.VISIBLE);
        } else {
          // Statuses other than sold or booked hide the watermark; INVISIBLE keeps its space in
          // the row.
          mCarSellPrice.setVisibility(View.INVISIBLE);
        }
      }

      // Recycled holders still hold the previous car's chips, so they are removed before this
      // car's tags are added.
      mCarStatus.removeAllViews();

      if(this.car.getTags() != null) {
        for (String tag : this.car.getTags()) {
          View view;
          // The tag picks the chip colour: sold is green, online-for-sale and the stock states are
          // orange, returns are grey, unknown tags fall to black.
          switch (tag) {
            case "已售":
              view = LayoutInflater.from(mCarStatus.getContext()).inflate(R.layout.view_car_detail_status_green, mCarStatus, false);
              break;

            case "网络在售":
              view = LayoutInflater.from(mCarStatus.getContext()).inflate(R.layout.view_car_detail_status_orange, mCarStatus, false);
              break;

            case "在途":
            case "整备中":
            case "在厅":
            case "转场":
            case "外借":
              view = LayoutInflater.from(mCarStatus.getContext()).inflate(R.layout.view_car_detail_status_orange, mCarStatus, false);
              break;
            // Empty and booked (已预订) tags produce no chip; continue skips the label step and
            // addView below.
            case "":
            case "已预订"://已预订
              continue;
            case "退货":
            case "退库":
              view = LayoutInflater.from(mCarStatus.getContext()).inflate(R.layout.view_car_detail_status_grey, mCarStatus, false);
              break;

            case "评估中":
              // With a visit time the chip uses the orange layout that carries an extra info line
              // and fills it with that time; otherwise a plain orange chip is used.
              if (TextUtils.isEmpty(this.car.getVisitTimeStr())) {
                view = LayoutInflater.from(mCarStatus.getContext()).inflate(R.layout.view_car_detail_status_orange, mCarStatus, false);
              } else {
                view = LayoutInflater.from(mCarStatus.getContext()).inflate(R.layout.view_car_detail_status_orange_with_info, mCarStatus, false);
                TextView tostringd1 = ButterKnife.findById(view, R.id.car_type_label_info);
                tostringd1.setText(this.car.getVisitTimeStr());
              }
              break;

            case "战败":
              // Same visit-time rule as the appraisal case, but with grey layouts for lost cars.
              if (TextUtils.isEmpty(this.car.getVisitTimeStr())) {
                view = LayoutInflater.from(mCarStatus.getContext()).inflate(R.layout.view_car_detail_status_grey, mCarStatus, false);
              } else {
                view = LayoutInflater.from(mCarStatus.getContext()).inflate(R.layout.view_car_detail_status_grey_with_info, mCarStatus, false);
                TextView tostringd1 = ButterKnife.findById(view, R.id.car_type_label_info);
                tostringd1.setText(this.car.getVisitTimeStr());
              }
              break;

            default:
              view = LayoutInflater.from(mCarStatus.getContext()).inflate(R.layout.view_car_detail_status_black, mCarStatus, false);
              break;
          }
          // Every chip layout chosen above must contain car_type_label, or this lookup returns
          // null and setText fails.
          TextView tostringd = ButterKnife.findById(view, R.id.car_type_label);
          tostringd.setText(tag);
          // Chips are inflated with attachToRoot false and added here, so each loop pass adds
          // exactly one chip.
          mCarStatus.addView(view);
        }
      }


      mCarAppraisal.setText(String.format("评估师：%s", this.car.getAssessorName()));

      // With no salesperson the separator and the sales text are both hidden but keep their space;
      // a recycled row shows them again when a name exists.
      if (TextUtils.isEmpty(this.car.getSalerName())) {
        mCarSplitBelong.setVisibility(View.INVISIBLE);
        mCarSale.setVisibility(View.INVISIBLE);
      } else {
        mCarSplitBelong.setVisibility(View.VISIBLE);

        mCarSale.setText(String.format("销售：%s", this.car.getSalerName()));
        mCarSale.setVisibility(View.VISIBLE);
      }

      String viewShareSync;
      // Without sync text the line reads e.g. "浏览量12  |  分享数3"; with it, the sync text is appended
      // as a third segment.
      if (TextUtils.isEmpty(this.car.getSynchonousStr())) {
        viewShareSync = String.format("浏览量%s  |  分享数%s", this.car.getViewTimes(), this.car.getShareTimes());
      } else {
        viewShareSync = String.format("浏览量%s  |  分享数%s  |  %s", this.car.getViewTimes(), this.car.getShareTimes(), this.car.getSynchonousStr());
      }
      mCarViewShareSync.setText(viewShareSync);
      mCarStore.setText(this.car.getStoreName());
    }


    @Override
    public void onClick(View v) {
      // Taps on a row that has never been bound with a car are ignored.
      if (car == null) return;
      // The flag came from the adapter when the holder was created: true opens the detail page by
      // car id, false leaves handling to EventBus subscribers.
      if (toDetailOnClick) {
        ProtocolJumpUtil.toDfcCarDetail(v.getContext(), car.getId());
      } else {
        EventBus.getDefault().post(new ItemClickEvent(car));
      }

    }
  }

  /**
   * Posted on the default EventBus when detail navigation is off, carrying the tapped row's car.
   */
  public static class ItemClickEvent {
    public Car car;

    public ItemClickEvent(Car car) {
      this.car = car;
    }
  }
}
