/*
 * Declares the Retrofit endpoints for car-library work: purchase sources and assessors per shop,
 * saving car info and pictures, listing and unlisting stock, VIN lookups, and stock-warning
 * settings and counts. Retrofit builds the implementation, and each method only creates a Call;
 * nothing is sent until the caller executes or enqueues it. POST methods marked FormUrlEncoded put
 * their Field values in a form body. GET methods, and POST methods without that annotation, send
 * their arguments as URL query parameters. Complex payloads such as car info, follow-up data and
 * pictures are passed in as single pre-serialized strings.
 */
package com.lanvitor.fengche.api.carlib;

import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ShopStaff;
import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCarModelData;
import com.lanvitor.fengche.lib.car.model.assess.CarLibConfigureInfoData;
import com.lanvitor.fengche.lib.car.model.assess.CarSource;
import com.lanvitor.fengche.lib.car.model.assess.Evalutor;
import com.lanvitor.fengche.lib.car.model.assess.Store;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.model.carlib.AssessOrRecordCarSave;
import com.lanvitor.fengche.model.carlib.Assessor;
import com.lanvitor.fengche.model.carlib.Audit;
import com.lanvitor.fengche.model.findcar.AssessCarList;
import com.lanvitor.fengche.model.findcar.CarOverview;
import com.lanvitor.fengche.model.findcar.CarPlatForm;
import com.lanvitor.fengche.model.findcar.CarPrice;
import com.lanvitor.fengche.model.findcar.CarWithTotal;
import com.lanvitor.fengche.model.findcar.DefaultConatctModel;
import com.lanvitor.fengche.model.findcar.Popup;
import com.lanvitor.fengche.model.quality.QualityCarStatus;
import com.lanvitor.fengche.stockwarning.model.AppraiserData;
import com.lanvitor.fengche.stockwarning.model.CarData;
import com.lanvitor.fengche.stockwarning.model.SwSetConfig;
import com.lanvitor.fengche.stockwarning.model.sw.ConvoyingDaysData;
import com.lanvitor.fengche.stockwarning.model.sw.InsuranceData;
import com.lanvitor.fengche.stockwarning.model.sw.PriceData;
import com.lanvitor.fengche.stockwarning.model.sw.StockFundsData;
import com.lanvitor.fengche.stockwarning.model.sw.StockWarnCarData;
import com.lanvitor.fengche.stockwarning.model.sw.StorePrepareData;
import com.lanvitor.fengche.widget.picker.model.CustomerSource;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Several methods share one server path and differ only in their declared types or fields.
 * getCarSources.json backs three methods: two are typed as CarSource lists and one as
 * CustomerSource, so the converter maps the same JSON onto whichever type the method declares.
 * operate.json backs operate, grounding and the three-argument operate, which differ only in the
 * extra from or pushInfos form field.
 */
public interface CarLibErpApi {

    //查询门店的采购来源列表
    @FormUrlEncoded
    @POST("app/car/appcarmanageaction/getCarSources.json")
    Call<StandRespS<List<CarSource>>> getCarSourceByShopId(@Field("shopCode") String shopCode);

    //查询门店的采购来源列表
    @FormUrlEncoded
    @POST("app/car/appcarmanageaction/getCarSources.json")
    Call<StandRespS<List<CustomerSource>>> getCustomerSourceByStoreCode(@Field("shopCode") String shopCode);

    //查询门店的采购来源列表
    @FormUrlEncoded
    @POST("app/car/appcarmanageaction/getCarSources.json")
    Call<StandRespS<List<CarSource>>> getSourceByShopId(@Field("shopCode") String shopCode);

    //查询门店的评估师列表
    @FormUrlEncoded
    @POST("pc/user/useraction/queryAssessUsers.json")
    Call<StandResp<Evalutor>> getEvalutorByShopId(@Field("shopCode") String shopCode);

    // 保存评估跟进信息
    @FormUrlEncoded
    @POST("pc/car/carsaveupdateaction/followAssess.json")
    Call<StandRespS<CarLibCarModelData>> toSaveFollowUpData(@Field("assessFollow") String assessFollow);

    // 保存车辆信息
    @FormUrlEncoded
    @POST("pc/car/carsaveupdateaction/saveOrUpdateCarInfo.json")
    Call<StandRespS<AssessOrRecordCarSave>> saveCarInfo(
            @Field("carInfoJsonBean") String carInfoJsonBean);

    //车辆上下架状态的查询、修改
    //车辆状态有3种，售卖中/售出/下架
    //当车源中车辆做出状态改变 1、售出 2、重新上架 3、下架时执行本接口
    //type 1:add 2:让车源中某个车置顶 3:下架
    //已经售出的车辆，type只能是3
    @FormUrlEncoded
    @POST("pc/car/carstockaction/operate.json")
    Call<StandRespS<String>> operate(@Field("carId") String carId, @Field("type") int type);

    // 车源推送到平台上下架操作
    @FormUrlEncoded
    @POST("pc/car/carstockaction/operate.json")
    Call<StandRespS<String>> grounding(@Field("carId") String carId, @Field("type") int type, @Field("from") String from);

    //车辆调新标签
    @FormUrlEncoded
    @POST("pc/car/carstockaction/operate.json")
    Call<StandRespS<String>> operate(@Field("carId") String carId, @Field("type") int type, @Field("pushInfos") String pushInfos);

    /**
     * Uses the same path and form field as recordCarGetConfig below; both post the model value and
     * receive CarLibConfigureInfoData, so a change to that endpoint affects both methods.
     */
    @FormUrlEncoded
    @POST("pc/car/carmodelaction/getCarConfigureInfoByModel.json")
    Call<StandRespS<CarLibConfigureInfoData>> getCarConfigInfoByModel(@Field("model") String model);

    /**
     * 查询是否需要审核
     */
    @GET("pc/car/carauditaction/isAudit.json")
    Call<StandRespS<Audit>> isAudit();

    /**
     * 验证车辆是否可以上架 （销售属性是否完整）
     *
     * @return String 如果不为空则会提示前端toast
     */
    @FormUrlEncoded
    @POST("pc/car/carstockaction/validateCarUpShelf.json")
    Call<StandRespS<String>> carValidate(@Field("carId") String carId);

    // 在售车辆
    @FormUrlEncoded
    @POST("pc/car/cardatainfoaction/getCarsZaishou.json")
    Call<StandRespS<List<Car>>> getCarsZaishou(@Field("carId") String carId, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    // 已售车辆
    @FormUrlEncoded
    @POST("pc/car/cardatainfoaction/getCarsYishou.json")
    Call<StandRespS<List<Car>>> getCarsYishou(@Field("carId") String carId, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    /**
     * Unlike getCarsZaishou and getCarsYishou, which page with pageIndex and pageSize, this call
     * sends a len count and a lastId string instead of a page number.
     */
    @FormUrlEncoded
    @POST("pc/car/cardatainfoaction/getMarketCars.json")
    Call<StandRespS<List<Car>>> getMarketCars(@Field("carId") String carId, @Field("len") int len, @Field("lastId") String lastId);

    /**
     * The picture payload goes out as one pre-built string in the pictureBean form field, so the
     * caller must serialize it before the call. savePics sends the same field name to a different
     * path, carpictureaction/saveCarPictures.json.
     */
    @FormUrlEncoded
    @POST("pc/car/carPictureAction/saveCarResource.json")
    Call<StandRespS<Object>> saveCarResource(@Field("pictureBean") String pictureBean);

    /**
     * The form key sent to the server is the literal vinnum-select, not the parameter name vinNum.
     * Renaming the Java parameter leaves the request unchanged; changing the annotation value
     * changes what the server receives.
     */
    @FormUrlEncoded
    @POST("pc/car/carmanageaction/getModelsByVin.json")
    Call<StandRespS<CarLibCarModelData>> getModelsByVin(@Field("vinnum-select") String vinNum);

    // 根据车型获取车辆配置信息
    @FormUrlEncoded
    @POST("pc/car/carmodelaction/getCarConfigureInfoByModel.json")
    Call<StandRespS<CarLibConfigureInfoData>> recordCarGetConfig(@Field("model") String model);

    // 获取当前店铺信息
    @POST("pc/shop/shopaction/getCurrentShop.json")
    Call<StandRespS<Store>> recordCarGetCurrentShop();

    // 根据VIN获取车辆信息
    @FormUrlEncoded
    @POST("app/car/appcarmanageaction/getCarsByVin.json")
    Call<StandRespS<CarWithTotal>> recordCarLoadCarInfo(@Field("vin") String vinNum, @Field("carId") String carId);

    /**
     * A parameterless GET that returns ShopStaff entries from the customer-library SDK model.
     * getMyAssessForChangeAssessor posts to a related path and returns Assessor entries instead.
     */
    @GET("pc/user/useraction/getMyAssess.json")
    Call<StandRespI<List<ShopStaff>>> getMyAssess();

    // 查询评估记录
    @FormUrlEncoded
    @POST("app/assess/assessaction/getCarsByVinAndCheckVin.json")
    Call<StandRespS<AssessCarList>> loadAssessRecord(@Field("vin") String vin, @Field("carId") String carId);

    // 修改评估师
    @FormUrlEncoded
    @POST("pc/car/carsaveupdateaction/changeAssessor.json")
    Call<StandResp<String>> changeAssessor(@Field("carId") String carId, @Field("assessorId") String assessorId);

    // 收银台判断车辆是否质检过期
    @FormUrlEncoded
    @POST("app/car/appcarsearchaction/getIsQaExpired.json")
    Call<StandRespS<QualityCarStatus>> getIsQaExpired(@Field("carId") String carId);

    // 获取车我的评估师
    @POST("pc/user/useraction/getMyAssessForChangeAssessor.json")
    Call<StandResp<List<Assessor>>> getMyAssessForChangeAssessor();

    /**
     * Form-posts a car id and returns a list of CarPlatForm entries for that car.
     */
    @FormUrlEncoded
    @POST("pc/synchronous/platformaccountsaction/queryPlatformInfos.json")
    Call<StandRespS<List<CarPlatForm>>> queryPlatformInfos(@Field("carId") String carId);

    // 零售车源详情
    @FormUrlEncoded
    @POST("pc/car/cardatainfoaction/overview_V2.json")
    Call<StandRespS<CarOverview>> overView(@Field("carId") String carId);

    // 获取保存车辆时的提示
    @GET("pc/wholesale/wholesalemanageaction/getSaveTips.json")
    Call<StandRespS<Popup>> getSaveTip(@Query("carId") String carId);


    // 保存库存预警配置
    @GET("pc/car/carstockwarnaction/saveConfig.json")
    Call<StandRespS<String>> saveConfig(@Query("shopCode") String shopCode, @Query("stockWarnConfig") boolean stockWarnConfig, @Query("stockWarnDay") String stockWarnDay
            , @Query("stockFundConfig") boolean stockFundConfig, @Query("stockFundPin") String stockFundPin
            , @Query("stockFundsEvaluateConfig") boolean stockFundsEvaluateConfig, @Query("stockFundsEvaluatePin") String stockFundsEvaluatePin
            , @Query("upshelfConfig") boolean upshelfConfig, @Query("upshelfDay") String upshelfDay
            , @Query("reorganizeConfig") boolean reorganizeConfig, @Query("reorganizeDay") String reorganizeDay
            , @Query("pvConfig") boolean pvConfig, @Query("pvDay") String pvDay, @Query("pvNumber") String pvNumber
            , @Query("priceConfig") boolean priceConfig
            , @Query("pirceValue") String pirceValue, @Query("pirceType") String pirceType
            , @Query("yearlyCheckDueConfig") boolean yearlyCheckDueConfig
            , @Query("insuranceExpiredConfig") boolean insuranceExpiredConfig
            , @Query("businessRisksDueConfig") boolean businessRisksDueConfig
            , @Query("volumeKeysConfig") boolean volumeKeysConfig);

    /**
     * The path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * segment of the base URL, unlike the relative paths elsewhere here. It is a POST without
     * FormUrlEncoded, so every argument is appended to the URL as a query parameter, the body is
     * empty, and any argument passed as null is left out. Unlike saveConfig, it sends no on/off
     * flags, only the day, rate and PV values as strings.
     */
    @POST("/pc/car/carStockWarnAction/saveConfigv2.json")
    Call<StandResp<String>> saveConfigv2(@Query("shopCode") String shopCode
            , @Query("stockWarnDay") String stockWarnDay
            , @Query("stockFundRate") String stockFundRate
            , @Query("stockFundsEvaluateRate") String stockFundsEvaluateRate
            , @Query("upshelfDay") String upshelfDay
            , @Query("reorganizeDay") String reorganizeDay
            , @Query("pvDay") String pvDay, @Query("pvNumber") String pvNumber
    );

    /**
     * Returns ConvoyingDaysData for one shop. This call and the three below each take only the
     * shopCode query parameter, and each returns its own data type.
     */
    @GET("pc/car/carstockwarnaction/getConvoyingDays.json")
    Call<StandRespS<ConvoyingDaysData>> getConvoyingDays(@Query("shopCode") String shopCode);

    /**
     * Returns InsuranceData for the given shop.
     */
    @GET("pc/car/carstockwarnaction/getCarNumByInsurance.json")
    Call<StandRespS<InsuranceData>> getCarNumByInsurance(@Query("shopCode") String shopCode);

    /**
     * Returns PriceData for the given shop.
     */
    @GET("pc/car/carstockwarnaction/getCarNumByPriceAndPV.json")
    Call<StandRespS<PriceData>> getCarNumByPriceAndPV(@Query("shopCode") String shopCode);

    /**
     * Returns StorePrepareData for the given shop.
     */
    @GET("pc/car/carstockwarnaction/getCarNumByShiefAndRe.json")
    Call<StandRespS<StorePrepareData>> getCarNumByShiefAndRe(@Query("shopCode") String shopCode);

    //获取车辆库存预警
    @GET("pc/car/carstockwarnaction/stockWarnCar_num.json")
    Call<StandRespS<StockWarnCarData>> stockWarnCarNum(@Query("shopCode") String shopCode);

    //获取车辆各个板块得车辆
    // module 1-库存预警 2-2置顶上架 3-整备  4-PV说很大 5-金融4s采购价 6-重新评估  7-金融4s质检
    // 其中， 4的pvNumber 才有值
    @GET("pc/car/carstockwarnaction/getModuleCarsIntegration.json")
    Call<StandRespS<CarData>> getModuleCars(@Query("shopCode") String shopCode, @Query("module") String module, @Query("page") int page, @Query("pageSize") int pageSize);


    //设置车辆预警处理状态
    // module 1-库存预警 2-2置顶上架 3-整备  4-PV说很大 5-金融4s采购价 6-重新评估 7-金融4s质检
    // carIds :xx,yy,
    // status true 已处理
    @GET("pc/car/carstockwarnaction/stockWarnStatusConfig.json")
    Call<StandRespS<String>> stockWarnStatusConfig(@Query("carIds") String carIds, @Query("module") String module, @Query("status") boolean status);

    //库存资金
    @GET("pc/car/carstockwarnaction/stock_Funds_Pin.json")
    Call<StandRespS<StockFundsData>> getStockFund(@Query("shopCode") String shopCode);


    // module 1-库存预警 2-2置顶上架 3-整备  4-PV说很大 5-金融4s采购价 6-重新评估 7-金融4s质检
    @GET("pc/car/carstockwarnaction/getConfig.json")
    Call<StandRespS<SwSetConfig>> getConfig(@Query("shopCode") String shopCode);

    // module= 5 6 7
    @GET("pc/car/carstockwarnaction/getFundsCars.json")
    Call<StandRespS<CarData>> getFundsCars(@Query("evalId") String evalId, @Query("type") String type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Sends actionSource and shopCode as query parameters and returns a DefaultConatctModel;
     * either parameter is omitted from the URL when passed as null.
     */
    @GET("pc/user/useraction/getDefaultWholesaleContact.json?")
    Call<StandRespS<DefaultConatctModel>> getDefaultWholesaleContact(@Query("actionSource") String actionSource, @Query("shopCode") String shopCode);

    /**
     * Unlike the other stock-warning calls, this one takes no shop code or other parameter and
     * returns a list of AppraiserData.
     */
    @GET("pc/car/carstockwarnaction/stockFundsEvals.json")
    Call<StandRespS<List<AppraiserData>>> getFundsEvals();

    /**
     * Form-posts a car id and returns CarPrice; as with the other FormUrlEncoded calls, a null
     * carId is left out of the body.
     */
    @FormUrlEncoded
    @POST("pc/car/carpriceaction/getInnerPrices.json")
    Call<StandRespS<CarPrice>> getInnerPrices(@Field("carId") String carId);

    //保存车辆时点击保存并上传图片调用的接口
    @FormUrlEncoded
    @POST("pc/car/carpictureaction/saveCarPictures.json")
    Call<StandRespS<Object>> savePics(@Field("pictureBean") String pictureBean);
}
