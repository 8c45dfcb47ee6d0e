/*
 * Callbacks for the evaluation detail screen, with a separate success and failure method for each
 * independent result: statistics, own-store car range, customer requirements, peer price, WeiBao,
 * on-sale model match, valuation report, series cars, same-price cars, plate records, platform
 * prices and new-car prices. Each section can therefore be filled or cleared on its own, with
 * hideLoading as the one shared hook.
 */
package com.lanvitor.fengche.lib.price.interfaces;

import com.lanvitor.fengche.lib.price.model.NewCarPriceVO;
import com.lanvitor.fengche.lib.price.model.WeiBaoModel;
import com.lanvitor.fengche.lib.price.model.carlist.SourceCarData;
import com.lanvitor.fengche.lib.price.model.detail.CustomerRequirementDetail;
import com.lanvitor.fengche.lib.price.model.detail.MyStoreCarRange;
import com.lanvitor.fengche.lib.price.model.detail.NewModelVO;
import com.lanvitor.fengche.lib.price.model.detail.PeerPrice;
import com.lanvitor.fengche.lib.price.model.detail.Plate;
import com.lanvitor.fengche.lib.price.model.detail.PlatformsPriceData;
import com.lanvitor.fengche.lib.price.model.detail.StatisticInfoBean;
import com.lanvitor.fengche.lib.price.model.detail.ValuateReportData;

import java.util.List;

/**
 * 正在评估的详情
 */

public interface IMakePriceDetail {
    void onSuccessStaticInfos(StatisticInfoBean statisticInfoBean);

    void onFailStaticInfos();

    void onFailMyStore();

    void onSuccessMyStore(MyStoreCarRange myStoreCarRange);

    void onFailedCustomerInfo();

    void onSuccessCustomerInfo(CustomerRequirementDetail customerRequirementDetail);

    void onFailedPeerPrice();

    void onSuccessPeerPrice(PeerPrice peerPrice);

    void hideLoading();

    void onFailedWeiBao();

    void onSuccessWeiBao(WeiBaoModel weiBaoModel);

    void onFailedMatchOnSale();

    void onSuccessMatchOnSale(NewModelVO newModelVO);

    void onSuccessValuateReport(List<ValuateReportData> valuateReportDataList);

    void onFailedValuateReport();

    void onSuccessSeriesCars(SourceCarData carData);

    /**
     * Series and same-price cars share the SourceCarData type, so only the method called tells the
     * two results apart.
     */
    void onSuccessSamePriceCars(SourceCarData carData);

    void onFailedSeriesCars();

    void onFailedSamePriceCars();

    void onSuccessPlatesRecords(List<Plate> plates);

    /**
     * The only failure callback with an argument; callers must supply the boolean flag.
     */
    void onFailPlatesRecords(boolean type);

    void onSuccessPlatformsPrice(PlatformsPriceData platformsPriceData);

    void onFailedPlatformsPrice();

    void onSuccessNewPrice(List<NewCarPriceVO> newCarPriceVOList);

    void onFailedNewPrice();
}
