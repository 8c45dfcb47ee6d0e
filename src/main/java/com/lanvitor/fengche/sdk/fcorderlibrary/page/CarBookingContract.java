/*
 * Declares the two sides of the car booking screen's presenter pattern. Every Presenter request
 * except detachView has a matching Success and Failed callback on View. The callbacks cover
 * loading an order, looking up a customer by phone, checking audit status, loading customized
 * fields, and submitting a reservation, sale, reserve-to-sold change or edit. Each Failed callback
 * receives a ResponseError.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import com.lanvitor.fengche.lib.base.model.CustomizedFields;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CustomerBriefInfo;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;

import java.util.List;

public interface CarBookingContract {


  /**
   * Implemented by the screen to receive presenter results; each Success callback pairs with a
   * Failed one for the same request.
   */
  interface View {

    void getOrderDetailByCarIdSuccess(SaleOrderDetail saleOrderDetail);

    void getOrderDetailByCarIdFailed(ResponseError t);

    void getUserByPhoneSuccess(CustomerBriefInfo customerBriefInfo);

    void getUserByPhoneFailed(ResponseError t);

    void queryAuditStatusSuccess(int code);

    void queryAuditStatusFailed(ResponseError t);

    /**
     * The long passed to each submit Success callback is the submit result value.
     */
    void submitReserverSuccess(long t);

    void submitReserverFailed(ResponseError t);

    void submitSoldSuccess(long t);

    void submitSoldFailed(ResponseError t);

    void submitChangeReserveToSoldSuccess(long t);

    void submitChangeReserverToSoldFailed(ResponseError t);

    void getCustomizedFieldsSuccess(List<CustomizedFields> customizedFieldses);

    void getCustomizedFieldsFailed(ResponseError t);

    void submitEditOrderSuccess();

    void submitEditOrderFailed(ResponseError t);
  }

  interface Presenter {

    /**
     * Has no callback; it ends the presenter's link to the View.
     */
    void detachView();

    void getOrderDetailByCarId(String orderType, String carId);

    void getUserByPhone(String phone, String pageType);

    void queryAuditStatus(String pagetype, String orderId, String carId);

    void submitChangeReserveToSold(String saleFields, String editFields, String pageType, String type);

    void submitSold(String saleFields, String editFields, String pageType, String type);

    void submitReserver(String saleFields, String editFields, String pageType, String type);

    void getCustomizedFields();

    void submitEditOrder(String saleFields, String editFields, String pageType, String type);
  }

}
