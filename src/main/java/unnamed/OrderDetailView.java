/*
 * Contract for an order detail view built from SaleOrderDetail data. init receives an optional
 * loan solution and a required user id. initData and assignData each take an order. getView
 * returns the Android view to place on screen.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;

/**
 * 订单--订单详情View接口
 */

public interface OrderDetailView {
    //订单详情View初始化
    void init(@Nullable SaleOrderDetail.CarSalesLoanSolutionsVO CarSaleLoanSolutionVO, @NonNull String userId);

    void initData(@NonNull SaleOrderDetail.OrderVOBean order);

    //view中绑定数据
    void assignData(@NonNull SaleOrderDetail.OrderVOBean order);

    //获得订单详情View实例
    View getView();

    //设置车价的最终改价
    void setFinalPrice(double price);

    //设置是否可更改
    void setModifyState(boolean isModify);
}
