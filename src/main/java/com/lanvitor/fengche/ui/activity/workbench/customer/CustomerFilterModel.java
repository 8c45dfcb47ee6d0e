/*
 * Holds the customer list's filter selections as public fields with empty-string or zero defaults,
 * and is Parcelable so a selection can travel in intents and fragment arguments, as
 * CustomerActivity does with the customer_filter_model extra. writeToParcel and the Parcel
 * constructor must handle fields in the same order. isDataChanged reports whether any filter
 * differs from its default, and trackFilter logs one analytics event per chosen option plus a
 * final confirm event.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lanvitor.fengche.FengCheAppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：记录客户筛选条件的状态
 */
public class CustomerFilterModel implements Parcelable {

  /**
   * An empty string means no restriction for both visit and arrive status, which is also how
   * isDataChanged treats it; the two "none" values share the same text but live in different
   * fields.
   */
  public static final String VISIT_STATUS_ALL = "";
  public static final String VISIT_STATUS_NEED = "need";  //需要回访
  public static final String VISIT_STATUS_NONE = "none";  //无需回访

  public static final String ARRIVE_STATUS_ALL = "";   //全部到店
  public static final String ARRIVE_STATUS_NONE = "none"; //未到过店
  public static final String ARRIVE_STATUS_ONCE = "once"; //只到过一次店
  public static final String ARRIVE_STATUS_MANY = "many"; //到过多次店

  /**
   * Values for sellerLable; 0 is the default and the only value isDataChanged treats as unset.
   */
  public static final int SELLER_CAR_LABLE_ALL = 0;   //客户类型(默认/全部)
  public static final int SELLER_CAR_LABLE_HAVE = 1;   //有车卖
  public static final int SELLER_LABLE_SELLER_NONE = 2; //无车卖

  public String shopCode = "";
  public String shopName = "";
  /**
   * Level codes such as "buyer_A_level"; a list holding only "" stands for all levels.
   */
  public List<String> levels = new ArrayList<>();
  public String createDateStart = "";
  public String createDateEnd = "";
  public String followDateStart = "";
  public String followDateEnd = "";
  public String visitDateStart = "";
  public String visitDateEnd = "";
  public String arriveStatus = ARRIVE_STATUS_ALL;
  public String visitStatus = VISIT_STATUS_ALL;
  public String lastestArriveTimeFrom = "";
  public String lastestArriveTimeTo = "";
  public int sellerLable = SELLER_CAR_LABLE_ALL;
  public ArrayList<String> creators = new ArrayList<>();//对接员工code
  public ArrayList<String> creatorDepts = new ArrayList<>();//对接部门

  public CustomerFilterModel() {

  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; a Parcel has no field names, so
   * reordering either side shifts every later value into the wrong field. A list written as null
   * comes back as null rather than empty.
   */
  protected CustomerFilterModel(Parcel in) {
    shopCode = in.readString();
    shopName = in.readString();
    levels = in.createStringArrayList();
    createDateStart = in.readString();
    createDateEnd = in.readString();
    followDateStart = in.readString();
    followDateEnd = in.readString();
    visitDateStart = in.readString();
    visitDateEnd = in.readString();
    arriveStatus = in.readString();
    visitStatus = in.readString();
    lastestArriveTimeFrom = in.readString();
    lastestArriveTimeTo = in.readString();
    sellerLable = in.readInt();
    creators = in.createStringArrayList();
    creatorDepts = in.createStringArrayList();
  }

  /**
   * Required by Parcelable to rebuild instances from a parcel and to size arrays of them.
   */
  public static final Creator<CustomerFilterModel> CREATOR = new Creator<CustomerFilterModel>() {
    @Override
    public CustomerFilterModel createFromParcel(Parcel in) {
      return new CustomerFilterModel(in);
    }

    @Override
    public CustomerFilterModel[] newArray(int size) {
      return new CustomerFilterModel[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(shopCode);
    dest.writeString(shopName);
    dest.writeStringList(levels);
    dest.writeString(createDateStart);
    dest.writeString(createDateEnd);
    dest.writeString(followDateStart);
    dest.writeString(followDateEnd);
    dest.writeString(visitDateStart);
    dest.writeString(visitDateEnd);
    dest.writeString(arriveStatus);
    dest.writeString(visitStatus);
    dest.writeString(lastestArriveTimeFrom);
    dest.writeString(lastestArriveTimeTo);
    dest.writeInt(sellerLable);
    dest.writeStringList(creators);
    dest.writeStringList(creatorDepts);
  }

  /**
   * Returns true at the first field that differs from its default and false only when all checked
   * fields are unset; shopCode and shopName are not checked. For levels and creatorDepts a list
   * holding a single empty string counts as unset, so [""] gives false while ["", "none"] gives
   * true; creators counts as changed for any non-empty list.
   */
  public boolean isDataChanged() {
    if (levels != null && levels.size() > 0) {
      if (!(levels.size() == 1 && TextUtils.isEmpty(levels.get(0)))) {
        return true;
      }
    }
    if (!TextUtils.isEmpty(createDateStart)) {
      return true;
    }
    if (!TextUtils.isEmpty(createDateEnd)) {
      return true;
    }
    if (!TextUtils.isEmpty(followDateStart)) {
      return true;
    }
    if (!TextUtils.isEmpty(followDateEnd)) {
      return true;
    }
    if (!TextUtils.isEmpty(visitDateStart)) {
      return true;
    }
    if (!TextUtils.isEmpty(visitDateEnd)) {
      return true;
    }
    if (!TextUtils.isEmpty(arriveStatus)) {
      return true;
    }
    if (!TextUtils.isEmpty(visitStatus)) {
      return true;
    }
    if (!TextUtils.isEmpty(lastestArriveTimeFrom)) {
      return true;
    }
    if (!TextUtils.isEmpty(lastestArriveTimeTo)) {
      return true;
    }
    // Any sellerLable other than SELLER_CAR_LABLE_ALL counts as a change, including values outside
    // the three constants.
    if (sellerLable != 0) {
      return true;
    }
    if (creatorDepts != null && creatorDepts.size() > 0) {
      if (!(creatorDepts.size() == 1 && TextUtils.isEmpty(creatorDepts.get(0)))) {
        return true;
      }
    }
    if (creators != null && creators.size() > 0) {
      return true;
    }

    return false;
  }

  /**
   * Sends analytics events through FengCheAppUtil.addBury for the current selections; a null model
   * skips everything but the final confirm event.
   */
  static void trackFilter(CustomerFilterModel model) {
    if (model != null) {
      // The loop body is only the switch, so one event is logged per level entry; unknown codes
      // log nothing and repeated codes log repeatedly.
      for (String level : model.levels)
        switch (level) {
          case "":
            FengCheAppUtil.addBury("CRM_APP_LIST_ALLEVEL");
            break;
          case "none":
            FengCheAppUtil.addBury("CRM_APP_LIST_NOLEVEL");
            break;
          case "buyer_H_level":
            FengCheAppUtil.addBury("CRM_APP_LIST_HLEVEL");
            break;
          case "buyer_A_level":
            FengCheAppUtil.addBury("CRM_APP_LIST_ALEVEL");
            break;
          case "buyer_B_level":
            //B级客户
            FengCheAppUtil.addBury("CRM_APP_LIST_BLEVEL");
            break;
          case "buyer_C_level":
            //潜客客户
            FengCheAppUtil.addBury("CRM_APP_LIST_CLEVEL");
            break;
          case "buyer_O1_level":
            //成交客户
            FengCheAppUtil.addBury("CRM_APP_LIST_DEAL");
            break;
          case "buyer_O2_level":
            //流失客户
            FengCheAppUtil.addBury("CRM_APP_LIST_LOST");
            break;
          case "buyer_I_level":
            //无效客户
            FengCheAppUtil.addBury("CRM_APP_LIST_INLALID");
            break;
          default:
            break;
        }


      // equals is called on the constant, so a null or unrecognised status logs no visit event
      // instead of throwing.
      if (CustomerFilterModel.VISIT_STATUS_ALL.equals(model.visitStatus)) {
        FengCheAppUtil.addBury("CRM_APP_LIST_ALLRVISIT");
      } else if (CustomerFilterModel.VISIT_STATUS_NEED.equals(model.visitStatus)) {
        FengCheAppUtil.addBury("CRM_APP_LIST_RVISIT");
      } else if (CustomerFilterModel.VISIT_STATUS_NONE.equals(model.visitStatus)) {
        FengCheAppUtil.addBury("CRM_APP_LIST_UNRVISIT");
      }
      if (CustomerFilterModel.ARRIVE_STATUS_ALL.equals(model.arriveStatus)) {
        //全部到店
        FengCheAppUtil.addBury("CRM_APP_LIST_ALLARRIVE");
      } else if (CustomerFilterModel.ARRIVE_STATUS_MANY.equals(model.arriveStatus)) {
        //到店多次
        FengCheAppUtil.addBury("CRM_APP_LIST_MANYARRIVE");
      } else if (CustomerFilterModel.ARRIVE_STATUS_ONCE.equals(model.arriveStatus)) {
        //到店一次
        FengCheAppUtil.addBury("CRM_APP_LIST_ONEARRIVE");
      } else if (CustomerFilterModel.ARRIVE_STATUS_NONE.equals(model.arriveStatus)) {
        //未到店
        FengCheAppUtil.addBury("CRM_APP_LIST_UNARRIVE");
      }
      // Only the default and the have-car values log an event here.
      if (CustomerFilterModel.SELLER_CAR_LABLE_ALL == model.sellerLable) {
        //客户类型默认(全部)
        FengCheAppUtil.addBury("CRM_APP_LIST_TYPE");
      } else if (CustomerFilterModel.SELLER_CAR_LABLE_HAVE == model.sellerLable) {
        //有车卖
        FengCheAppUtil.addBury("CRM_APP_LIST_TYPESALE");
      }
      // Each date range logs one event when either end is set; for example, with only
      // createDateEnd set the create-date event is still logged.
      if (!TextUtils.isEmpty(model.createDateStart) || !TextUtils.isEmpty(model.createDateEnd)) {
        FengCheAppUtil.addBury("CRM_APP_LIST_SIFTCJ");
      }
      if (!TextUtils.isEmpty(model.followDateStart) || !TextUtils.isEmpty(model.followDateEnd)) {
        FengCheAppUtil.addBury("CRM_APP_LIST_SIFTGJ");
      }
      if (!TextUtils.isEmpty(model.lastestArriveTimeFrom) || !TextUtils.isEmpty(model.lastestArriveTimeTo)) {
        FengCheAppUtil.addBury("CRM_APP_LIST_SIFTDD");
      }
      if (!TextUtils.isEmpty(model.visitDateStart) || !TextUtils.isEmpty(model.visitDateEnd)) {
        FengCheAppUtil.addBury("CRM_APP_LIST_SIFTHF");
      }
    }


    // Logged on every call, after any per-field events.
    FengCheAppUtil.addBury("CRM_APP_LIST_SIFTOK");
  }
}
