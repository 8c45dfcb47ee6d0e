/*
 * Declares the Retrofit endpoints for the marketing promotion screens: wallet bills and spending
 * reports, wallet balance, registration and menu, and the list, detail and application calls for
 * promotion activities. Every method is a POST whose arguments go in the URL query string rather
 * than a request body. Every result is an RxJava Observable of a StandRespS wrapper around the
 * model type.
 */
package com.lanvitor.fengche.marketing.spreadact.spreadapi;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.marketing.AccountAdvertiseModel;
import com.lanvitor.fengche.model.marketing.AccountReportModel;
import com.lanvitor.fengche.model.marketing.AdvertisingAccountMenu;
import com.lanvitor.fengche.model.marketing.EventsSpreadListModel;
import com.lanvitor.fengche.model.marketing.EventsSpreadModel;
import com.lanvitor.fengche.model.marketing.RegisterAccountStateModel;
import com.lanvitor.fengche.model.marketing.WalletBalanceModel;
import com.lanvitor.fengche.model.marketing.WantSpreadModel;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface SpreadApi {

    /**
     * Pages through the wallet's billing records; page and pageSize are sent unchanged, so the
     * numbering base is the server's.
     */
    @POST("out/activitywallet/walletaction/queryCashierBill.json")
    Observable<StandRespS<AccountAdvertiseModel>> queryCashierBill(@Query("page") int page,
                 @Query("pageSize") int pageSize);

    /**
     * The account's spending between the two days (yyyy-MM-dd, both included).
     */
    @POST("out/activitywallet/walletaction/queryCashierReport.json")
    Observable<StandRespS<AccountReportModel>> queryCashierReport(@Query("startTime") String startTime,
                 @Query("endTime") String endTime);

    /**
     * Unlike the bill query, paging here uses currentIndex with pageSize; choice is forwarded
     * exactly as given.
     */
    @POST("out/activitymanager/activitymanageaction/queryActivities.json")
    Observable<StandRespS<EventsSpreadListModel>> queryAdvertisingActivities(@Query("choice") int choice,
                     @Query("currentIndex") int currentIndex,@Query("pageSize") int pageSize);

    /**
     * Fetches one activity by its id; both apply calls below return this same model type.
     */
    @POST("out/activitymanager/activitymanageaction/queryActivityMessage.json")
    Observable<StandRespS<EventsSpreadModel>> queryActivityDetail(@Query("activityId") String activityId);

    @POST("out/activitywallet/walletaction/queryBalance.json")
    Observable<StandRespS<WalletBalanceModel>> queryWalletBalance();

    @POST("out/activitywallet/walletaction/registerWallet.json")
    Observable<StandRespS<RegisterAccountStateModel>> registerSpreadAccountWallet();

    @POST("out/activitymanager/activitymanageaction/DemandApply.json")
    Observable<StandRespS<EventsSpreadModel>> doDemandApply(@Query("activityId") String activityId);

    /**
     * Unlike DemandApply, this application also sends a contact person and phone alongside the
     * activity id.
     */
    @POST("out/activitymanager/activitymanageaction/ActivityApply.json")
    Observable<StandRespS<EventsSpreadModel>> doActivityApply(@Query("activityId") String activityId,
                                 @Query("contactPerson") String contactPerson, @Query("contactPhone") String contactPhone);

    /**
     * This list call and the menu call below take no arguments and return a plain List inside the
     * wrapper instead of a paged model.
     */
    @POST("out/activitymanager/activitymanageaction/queryTitles.json")
    Observable<StandRespS<List<WantSpreadModel>>> queryWantSpreadItem();

    @POST("out/activityWallet/walletAction/queryWalletMenu.json")
    Observable<StandRespS<List<AdvertisingAccountMenu>>> querySpreadAccountMenu();
}
