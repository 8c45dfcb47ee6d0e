/*
 * Receives the results of six separate stock-warning requests: car count, price and PV, stock
 * funds, store prepare, insurance and convoying days. Each request has a success method that takes
 * its own data model and a failure method with no arguments. An implementer must handle both
 * methods of every pair, because either one may end that request.
 */
package com.lanvitor.fengche.stockwarning.interfaces;

import com.lanvitor.fengche.stockwarning.model.sw.ConvoyingDaysData;
import com.lanvitor.fengche.stockwarning.model.sw.InsuranceData;
import com.lanvitor.fengche.stockwarning.model.sw.PriceData;
import com.lanvitor.fengche.stockwarning.model.sw.StockFundsData;
import com.lanvitor.fengche.stockwarning.model.sw.StockWarnCarData;
import com.lanvitor.fengche.stockwarning.model.sw.StorePrepareData;

public interface ISw {
    void onSWCarNumSuccess(StockWarnCarData data);

    void onSWCarNumFailed();

    void onPriceAndPVSuccess(PriceData data);

    void onPriceAndPVFailed();

    void onStockFundSuccess(StockFundsData data);

    void onStockFundFailed();

    void onStorePrepareSuccess(StorePrepareData data);

    void onStorePrepareFailed();

    void onInsuranceSuccess(InsuranceData data);

    void onInsuranceFailed();

    void onConvoyingDaysSuccess(ConvoyingDaysData data);

    void onConvoyingDaysFailed();
}
