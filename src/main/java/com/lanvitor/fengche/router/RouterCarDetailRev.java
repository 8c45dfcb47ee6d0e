/*
 * Static entry points, one nested class per car-detail action, turn flat string and flag arguments
 * into Intents, popup windows or router urls and open the matching native screen. Many entries put
 * the incoming requestCode into the Intent under a key such as "rn_request_code" or
 * "rnRequestCode", while startActivityForResult uses a fixed code per action. Entries that cast
 * the Context to Activity require an Activity context. Store data comes from AccountInfoManager
 * and permission checks from FengCheAppLike.hasPermission, both read at call time.
 */
package com.lanvitor.fengche.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.model.photo.CarLibPicParams;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.util.PhotoManagerBuilder;
import com.lanvitor.fengche.lib.car.view.CreateAssessActivity;
import com.lanvitor.fengche.lib.car.view.FollowUpActivity;
import com.lanvitor.fengche.lib.car.view.RecordCarActivity;
import com.lanvitor.fengche.lib.detecting.DetectingSDK;
import com.lanvitor.fengche.model.findcar.CarSimpleParams;
import com.lanvitor.fengche.model.share.ShareModel;
import com.lanvitor.fengche.model.valueHelper.PMDetailParams;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.CarBookingActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarTransationShopActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarUpdateDefinedStatusActivity;
import com.lanvitor.fengche.ui.activity.valuation.ValuationEditActivity;
import com.lanvitor.fengche.ui.activity.workbench.appraiser.AppraiserChoiceActivity;
import com.lanvitor.fengche.ui.components.cargiveprice.CarGivePriceChannel;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.fengche.widget.operation.CarDetailOperationWindow;
import com.lanvitor.fengche.widget.operation.CarOperationWindow;
import com.lanvitor.fengche.widget.operation.CarOperationWindowBuilder;

import java.util.ArrayList;
import java.util.Date;

/**
 * 为商户版ＲＮ　通用Rn Page编写的委托类
 */
public class RouterCarDetailRev {

    /**　评估 **/
    public static class Valuation {
        public static void valuation(Context mContext,int requestCode,String carId,String valueManager,String currPage){
            // Opens the valuation editor with the mode string "commitValuation"; here requestCode
            // is the real activity result code, not an extra, and mContext must be an Activity.
            ValuationEditActivity.startValuationEditActivityForResult((Activity) mContext,carId,currPage,valueManager,"commitValuation",requestCode);
        }
    }

    /**　再次评估 **/
    public static class ValuationEdit {
        public static void valuationEdit(Context mContext,int requestCode,String carId,String valueManager,String currPage){
            // Same editor as Valuation, but with the mode string "applyValuation"; requestCode is
            // again the activity result code.
            ValuationEditActivity.startValuationEditActivityForResult((Activity) mContext,carId,currPage,valueManager,"applyValuation",requestCode);
        }
    }

    /** 跟进 **/
    public static class Follow {
        public static void follow(Context mContext,int requestCode,String carId){
            // Plain startActivity is used, so this caller gets no onActivityResult; requestCode
            // reaches the follow-up screen only as the "rnRequestCode" extra.
            Intent followUpIntent = new Intent(mContext, FollowUpActivity.class);
            followUpIntent.putExtra("car_id", carId);
            followUpIntent.putExtra("rnRequestCode", requestCode);
            mContext.startActivity(followUpIntent);
        }
    }

    /** 交接他店 **/
    public static class Trasition {
        public static void transition(Context mContext,int requestCode,String carId,String currPage){
            Intent intent = new Intent(mContext, CarTransationShopActivity.class);
            intent.putExtra("car_id", carId);
            // currPage is stored under "store_id", so callers pass the store id in that argument.
            intent.putExtra("store_id", currPage);
            // The RN code travels as an extra while the activity result code is the fixed 17;
            // mContext must be an Activity.
            intent.putExtra("rn_request_code", requestCode);
            ((Activity)mContext).startActivityForResult(intent, 17);
        }
    }

    /** 报价 **/
    public static class Price {
        /**
         * Copies the car and location fields into CarSimpleParams and opens the quote screen
         * resolved from CarGivePriceChannel, with fixed result code 3.
         */
        public static void openPrice(Context mContext,int requestCode,String brandCode, String seiresCode, String modelCode,
                                     String modelName, String provinceCode, String provinceName,
                                     String cityName, String cityCode, String plateTime, String store,
                                     String storeName, String mile, String videoUrl, String carId){

            CarSimpleParams carSimpleParams = new CarSimpleParams();
            carSimpleParams.brandCode = brandCode;
            carSimpleParams.seiresCode = seiresCode;
            carSimpleParams.modelCode = modelCode;
            carSimpleParams.modelName = modelName;
            carSimpleParams.provinceCode = provinceCode;
            // When no city name is given and the province name contains a space, only the text
            // before the first space is kept, e.g. "Guangdong Shenzhen" becomes "Guangdong"; in
            // every other case the province name is stored unchanged.
            if (TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(provinceName)
                    && provinceName.contains(" ")) {
                int index = provinceName.indexOf(" ");
                if (index != -1) {
                    carSimpleParams.provinceName = provinceName.substring(0, index).trim();
                } else {
                    carSimpleParams.provinceName = provinceName;
                }

            } else {
                carSimpleParams.provinceName = provinceName;
            }
            carSimpleParams.mile = mile;
            carSimpleParams.plateTime = plateTime;
            carSimpleParams.store = store;
            carSimpleParams.storeName = storeName;
            carSimpleParams.cityCode = cityCode;
            carSimpleParams.cityName = cityName;

            // The target activity class is looked up at run time from the ChannelFactory registry
            // rather than named here.
            CarGivePriceChannel carGivePriceChannel = ChannelFactory.getInstance(mContext).get(CarGivePriceChannel.class);
            Intent intent = new Intent(mContext,carGivePriceChannel.getComponentClass());
            intent.putExtra("car_id", carId);
            // Passing CarSimpleParams through putExtra compiles only because it is Serializable or
            // Parcelable, so the screen gets its own copy.
            intent.putExtra("make_price_car_params", carSimpleParams);
            intent.putExtra("rn_request_code", requestCode);

            ((Activity)mContext).startActivityForResult(intent, 3);
        }
    }

    /** 下定 **/
    /** 订车 **/
    public static class OrderOperation {
        public static void toOrderOperation(Context mContext,int requestCode,String carId,String orderType,boolean isReverse){
            // TextUtils.equals tolerates null, so a null orderType takes the else branch. "1"
            // opens CarBookingActivity with is_book true and result code 4. Any other value opens
            // it with is_book false, IS_REVERSE (1 or 0 from isReverse), ENTRY_TYPE 2 and result
            // code 5.
            if (TextUtils.equals(orderType, "1")) {
                Intent intent = new Intent(mContext, CarBookingActivity.class);
                intent.putExtra("car_id", carId);
                intent.putExtra("is_book", true);
                intent.putExtra("rn_request_code", requestCode);
                ((Activity)mContext).startActivityForResult(intent, 4);
            } else {
                Intent intent = new Intent(mContext, CarBookingActivity.class);
                intent.putExtra("car_id", carId);
                intent.putExtra("is_book", false);
                intent.putExtra("IS_REVERSE", isReverse ? 1 : 0);
                intent.putExtra("rn_request_code", requestCode);
                intent.putExtra("ENTRY_TYPE", 2);
                ((Activity)mContext).startActivityForResult(intent, 5);
            }
        }
    }


    /** 重新分配 **/
    public static class Redistribution {
        public static void toRedistribution(Context mContext,int requestCode,String carId,String valuationId,String storeId){

            // Opens the appraiser picker with result code 1; valuationId is sent as the current
            // "assesor".
            Intent intent = new Intent(mContext, AppraiserChoiceActivity.class);
            intent.putExtra("car_id", carId);
            intent.putExtra("assesor", valuationId);
            // Holders of the centralized-purchasing permission send an empty store_id instead of
            // storeId.
            if (FengCheAppLike.hasPermission("ACCREDIT-CAR-CENTRALIZED_PURCHASING")) {
                intent.putExtra("store_id", "");
            } else {
                intent.putExtra("store_id", storeId);
            }
            intent.putExtra("rn_request_code", requestCode);
            ((Activity)mContext).startActivityForResult(intent, 1);
        }
    }

    /** 修改自定义状态 **/
    public static class ModifyStates {
        public static void toModifyStates(Context mContext,int requestCode,String carId,String specialStatus,String specialDescription){
            // Prefills the custom-status editor with the current status and remark, then opens it
            // with result code 2.
            Intent intent = new Intent(mContext, CarUpdateDefinedStatusActivity.class);
            intent.putExtra("tagStatus", specialStatus);
            intent.putExtra("userDefinedStatusRemark", specialDescription);
            intent.putExtra("car_id", carId);
            intent.putExtra("rn_request_code", requestCode);
            ((Activity)mContext).startActivityForResult(intent, 2);
        }
    }

    /** 车况检测 **/
    public static class Detecting {
        public static void openDetecting(Context mContext,int requestCode,String userName,boolean licenseNumber,boolean isMyCar){

            // DetectingSDK receives userName, isMyCar and whether the user holds
            // "APP-CAR_DETAIL-INSPECT_EDIT", checked at call time.
            DetectingSDK.goDetecting(mContext,userName,isMyCar,FengCheAppLike.hasPermission("APP-CAR_DETAIL-INSPECT_EDIT"));

        }
    }

    /**
     * Chooses between recording a new car and fetching an existing one for editing, depending on
     * which ids are present.
     */
    public static class RouteEditCarInfo {
        public static void openEditCarInfo(Context mContext, int requestCode, String carId, String newCarId, String vinNumber,
                                           String frameNumber,String brandCode, String seiresCode, String modelCode,
                                           String colorCode,String stockStatus,String interiorColorCode,String firstLicensePlateDay,
                                           String mileage,String fuelConsumption){
            // A non-empty newCarId takes priority over carId. With both ids empty,
            // RecordCarActivity opens in record mode ("发车", editType 0, not edit-in) for the
            // logged-in store. With only carId, CarOperationWindow fetches the car.
            if(TextUtils.isEmpty(newCarId)){
                if(TextUtils.isEmpty(carId)){
                    Intent intent = new Intent(mContext, RecordCarActivity.class);
                    intent.putExtra("RECORD_CAR_TITLE","发车");
                    intent.putExtra("IS_EDIT_CAR_IN",false);
                    intent.putExtra("editType",0);
                    // Store id and name for the new record come from the current login info, not
                    // from the arguments.
                    intent.putExtra("STORE_ID",AccountInfoManager.getLoginInfoWithExitAction().getStore());
                    intent.putExtra("STORE_NAME",AccountInfoManager.getLoginInfoWithExitAction().getStoreName());
                    mContext.startActivity(intent);
                }else{
                    // The callback is built with the Activity cast, so mContext must be an
                    // Activity on this path; requestCode is not handed to it.
                    CarOperationWindow.getCarInfoByCarId(mContext, carId,new CarOperationWindow.GetCarInfoCallBack((Activity) mContext,0, true));
                }
            }else {
                // This branch looks the car up by newCarId.
                CarDetailOperationWindow.getCarInfoByCarId(mContext, newCarId, new CarDetailOperationWindow.GetCarInfoCallBack(mContext, requestCode, false));
            }
        }
    }

    public static class RouteCreateNewAssess {
        /**
         * A true isSubmit (提报) builds only a seller record and needs the SHIELD-APPRAISER
         * permission. False or null takes the full path, copying every car field into a
         * CarInforModel and opening CreateAssessActivity.
         */
        public static void openNewAssess(Context mContext,int requestCode,String sourceId,Boolean isSubmit,String carId,
                                            String huoyuanCarId,String sellerName,String phone,String brandCode,
                                            String seiresCode,String modelCode,String modelName,String colorCode,
                                            String colorName,String mileage,String firstLicensePlateDate,
                                            String firstLicensePlateTime,String vinNumber,String msgId){

            // isSubmit is a boxed Boolean; the null check keeps a null from throwing on unboxing
            // and treats it like false.
            if(isSubmit != null && isSubmit){//提报

                // Without this permission nothing opens and the user only sees a toast.
                if(FengCheAppLike.hasPermission("SHIELD-APPRAISER")){

                    CarInforModel carInforModel = new CarInforModel();
                    carInforModel.setPhone(phone);
                    carInforModel.setSellerName(sellerName);
                    // Only phone, seller name and the logged-in user's store reach
                    // ProtocolJumpUtil.createNewAssess on this path.
                    carInforModel.setStore(AccountInfoManager.getLoginUser().getStore());
                    carInforModel.setStoreName(AccountInfoManager.getLoginUser().getStoreName());

                    ProtocolJumpUtil.createNewAssess(mContext,carInforModel);

                }else{
                    FengCheAppLike.toast("只有评估师才能创建评估车辆，你可以添加卖车需求");
                }

            }else{//去评估

                CarInforModel mCarInforModel = new CarInforModel();
                mCarInforModel.setSellerName(sellerName);
                mCarInforModel.setPhone(phone);
                mCarInforModel.setBrand(brandCode);
                mCarInforModel.setSeries(seiresCode);
                mCarInforModel.setModel(modelCode);
                mCarInforModel.setModelName(modelName);
                mCarInforModel.setColor(colorCode);
                mCarInforModel.setColorName(colorName);
                mCarInforModel.setMileage(mileage);
                // Both date inputs write the same field. When firstLicensePlateTime is also
                // present, its value formatted with CarLibConstant.FORMAT_M overwrites the one
                // from firstLicensePlateDate.
                if (!TextUtils.isEmpty(firstLicensePlateDate)) {
                    mCarInforModel.setFirstLicensePlateDate(firstLicensePlateDate);
                }
                if (!TextUtils.isEmpty(firstLicensePlateTime)) {
                    // new Date(String) parses with Date.parse, which throws
                    // IllegalArgumentException for text it cannot read.
                    Date date = new Date(firstLicensePlateTime);
                    mCarInforModel.setFirstLicensePlateDate(CarLibConstant.FORMAT_M
                            .format(date));
                }
                mCarInforModel.setVinNumber(vinNumber);
                mCarInforModel.setStore(AccountInfoManager.getLoginUser().getStore());
                mCarInforModel.setCarId(carId);
                mCarInforModel.setHuoyuanCarId(huoyuanCarId);
                mCarInforModel.setStoreName(AccountInfoManager.getLoginUser().getStoreName());
                // msgId is set only when non-empty, so an empty string leaves the model's default
                // in place.
                if (!TextUtils.isEmpty(msgId)) {
                    mCarInforModel.setMsgId(msgId);
                }
                Intent assessIntent = new Intent(mContext,CreateAssessActivity.class);
                assessIntent.putExtra("rnRequestCode",requestCode);
                // The model is handed over through CarLibAppProxy's shared map under "CREATE_CAR"
                // rather than as an extra. It is put there before startActivity, and each call
                // replaces the previous entry under that key.
                CarLibAppProxy.getCarInfoMap().put("CREATE_CAR",mCarInforModel);
                mContext.startActivity(assessIntent);
            }
        }
    }


    /** 分享 **/
    public static class CarShare {

        /**
         * A purchase audit status equal to this value turns hasChangeAppraiser off in the
         * enterprise window.
         */
        public static final String PURCHASE_AUDIT_STATUS_PENGING_VALUE = "待审批";
        /**
         * A banner type equal to this value turns off hasOpertaion and the second hasCrossShop
         * setting.
         */
        public static final String BANNER_TYPE_EXTERNAL_AUDIT = "audit";

        /**
         * shareParam is ShareModel JSON. CHANNEL_DFC_DEALER shows a CarDetailOperationWindow built
         * from the parsed model and requestCode. CHANNEL_DFC_ENTERPRISE builds a
         * CarOperationWindow from the model's flags. Any other channel does nothing.
         */
        public static void toOpenCarShare(Context context,int requestCode,String shareParam) {

            String channel = ChannelFactory.getInstance(context).getChannel();

            if(channel.equals("CHANNEL_DFC_DEALER")){

                // The JSON is parsed with the shared Gson instance; its getters are read straight
                // away, so shareParam must produce a model.
                ShareModel shareModel = SingleInstanceUtils.getGsonInstance().fromJson(shareParam,ShareModel.class);

                // The window is anchored to the Activity's decor view, so context must be an
                // Activity.
                CarDetailOperationWindow carDetailOperationWindow = new CarDetailOperationWindow((Activity) context,((Activity) context).getWindow().getDecorView(),shareModel,requestCode);
                carDetailOperationWindow.show();

            }else if(channel.equals("CHANNEL_DFC_ENTERPRISE")){

                ShareModel shareModel = SingleInstanceUtils.getGsonInstance().fromJson(shareParam,ShareModel.class);

                // hasOpertaion needs a non-audit banner and a car in the user's own store.
                // hasChangeAppraiser needs source "assess" and an audit status other than "待审批".
                // isReserve is turned into 1 or 0.
                CarOperationWindowBuilder carOperationWindowBuilde = new CarOperationWindowBuilder((Activity) context,((Activity) context).getWindow().getDecorView())
                        .hasOpertaion(!TextUtils.equals(shareModel.getBannerType(),BANNER_TYPE_EXTERNAL_AUDIT) && shareModel.isMyStore())
                        .tagStatus(shareModel.getTagStatus())
                        .isShowShelf(shareModel.isUpShelf())
                        .carStatus(shareModel.getCarStatus())
                        .carId(shareModel.getId())
                        .storeId(shareModel.getCarStore())
                        .assessByMe(shareModel.isAssessByMe())
                        .assesor(shareModel.getAssessor())
                        .hasChangeAppraiser(TextUtils.equals("assess", shareModel.getSource()) && !TextUtils.equals(shareModel.getPurchaseAuditStatus(), PURCHASE_AUDIT_STATUS_PENGING_VALUE))
                        .order(shareModel.isOrder())
                        .cancelOrder(shareModel.isCancelOrder())
                        .sell(shareModel.getSell())
                        .purchase(shareModel.isPurchase())
                        .storeName(shareModel.getStoreName())
                        .statusRemark(shareModel.getUserDefinedStatusRemark())
                        .isReserve(shareModel.isReserve() ? 1 : 0)
                        .isReturnCar(shareModel.isRefund())
                        .isChangeTag(shareModel.isChangeTag())
                        .hasCrossShop(FengCheAppLike.hasPermission("ACCREDIT-CAR-GROUP-CONTROL"))
                        .isTanGeCheOrder(shareModel.isTanGeCheOrder())
                        .isEdit(shareModel.getEdit())
                        .isCancelStock(shareModel.isCancelStock())
                        .isContract(shareModel.geteContractBtnStatus())
                        .hasCrossShop(!TextUtils.equals(shareModel.getBannerType(), BANNER_TYPE_EXTERNAL_AUDIT) && FengCheAppLike.hasPermission("ACCREDIT-CAR-GROUP-CONTROL"))
                        .purchaseAuditStatus(shareModel.getPurchaseAuditStatus())
                        .bannerType(shareModel.getBannerType())
                        .isSwitchToAuction(shareModel.isSwitchToAuction())
                        .isSupportSwitchToAuction(shareModel.isSupportSwitchToAuction())
                        .isDetect(shareModel.isShowDetect())
                        .isShowPurchaseApproval(shareModel.isPurchaseApproval())
                        .isInStock(shareModel.isInStock())
                        .jiaxuanRefresh(shareModel.getJiaxuanRefresh())
                        .upShelfJiaxuan(shareModel.getUpShelfJiaxuan())
                        .jxOrderBtnShow(shareModel.isJxOrderBtnShow());

                // The remark, request code and car-detail mode are set on the built window before
                // show, so it is displayed with them in place.
                CarOperationWindow carOperationWindow = carOperationWindowBuilde.build();
                carOperationWindow.setUserDefinedStatusRemark(shareModel.getUserDefinedStatusRemark());
                carOperationWindow.setRouterRequestCode(requestCode);
                carOperationWindow.setCarDetail();
                carOperationWindow.show();

            }
        }


    }

    /** 去 价格详情页面 **/
    public static class GoPriceDetail {
        /**
         * Copies the car and location fields into PMDetailParams with route "/ValueResult",
         * serializes them with Gson and opens the dfc_value_helper React Native module through the
         * router.
         */
        public static void toPriceDetail(Context context, String brandCode, String seiresCode, String modelCode,
                                         String modelName, String provinceName, String provinceCode, String cityCode,
                                         String cityName, String plateTime, String store, String storeName, String mileage) {
            PMDetailParams params = new PMDetailParams();
            params.setBrandCode(brandCode);
            params.setSeriesCode(seiresCode);
            params.setModelCode(modelCode);
            params.setModelName(modelName);
            params.setProvinceCode(provinceCode);
            params.setProvinceName(provinceName);
            params.setCityCode(cityCode);
            params.setCityName(cityName);
            params.setPlateTime(plateTime);
            params.setStore(store);
            params.setStoreName(storeName);
            params.setMileage(mileage);
            params.setRoute("/ValueResult");
            // Enterprise edition is true only when the channel equals "CHANNEL_DFC_ENTERPRISE"
            // exactly.
            params.setEnterpriseEdition(TextUtils.equals(ChannelFactory.getInstance(context).getChannel(), "CHANNEL_DFC_ENTERPRISE")? true: false);

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("dfc://open/reactnative?module=dfc_value_helper");

            stringBuilder.append("&props=");
            // The JSON is appended as the props value as is, without URL encoding.
            stringBuilder.append(SingleInstanceUtils.getGsonInstance().toJson(params));
            Router.start(context, stringBuilder.toString());

        }
    }

    /** 去新建车辆时的新车图片管理*/
    public static class GoNewCarPicManager {
        /**
         * entryType "0" gives entry logic 3; any other value, null included, gives 4. The same
         * string, if numeric, also sets the start position: "2" gives entry logic 4 and position
         * 2, while "x" gives 4 and position 0.
         */
        public static void toNewCarPicManager(Context context,int requestCode,String carId,boolean isEditAble,String entryType) {

            int entryLogic = 4;
           if (TextUtils.equals(entryType,"0")) {
               entryLogic = 3;
           }
           int finalEntryType = entryLogic;


            int position = 0;

            // Parse failures are swallowed, so a non-numeric entryType leaves position at 0.
            try {
                if (!TextUtils.isEmpty(entryType)) {
                    position = Integer.valueOf(entryType);
                }
            } catch (Exception e) {

            }

            // Opens the photo manager with three tabs and video support; both the edit permission
            // and the my-store flag follow isEditAble.
            new PhotoManagerBuilder().sHasControl(true)
                    .hasEidtPermission(isEditAble)
                    .myStore(isEditAble)
                    .carId(carId)
                    .tabCount(3)
                    .entryType(finalEntryType)
                    .suportVideo(true)
                    .position(position)
                    .requestCode(requestCode)
                    .startActivity(context);
        }
    }

    public static class GoCarPicManager {
        /**
         * With an empty carId, picture lists and start index come from the carPicParams JSON and
         * entry logic is 6. Otherwise entry logic is 3 and the position is parsed from entryType
         * as in the new-car manager.
         */
        public static void toCarPicManager(Context context,int requestCode,String carId,Boolean isEditAble,String entryType,String carPicParams) {
            // The analytics event is recorded before any branching, so it fires even when carId is
            // empty.
            FengCheAppUtil.addBury("ERP_APP_CAR_DETAIL_ZHAOPIANGUANLI",carId);

            int position = 0;

            ArrayList<CarPictureVO> pictureVOArrayList = null;
            ArrayList<CarPictureVO> otherVOS = null;
            ArrayList<CarPictureVO> licenseVOS = null;

            int entryLogic = 3;

            if (TextUtils.isEmpty(carId)) {
                entryLogic = 6;
                // carPicParams must parse into a CarLibPicParams on this path, since its getters
                // are called straight away.
                CarLibPicParams carLibPicParams = SingleInstanceUtils.getGsonInstance().fromJson(carPicParams,CarLibPicParams.class);
                pictureVOArrayList = carLibPicParams.getCarList();
                licenseVOS = carLibPicParams.getLicenceList();
                otherVOS = carLibPicParams.getOtherList();

                position = carLibPicParams.getIndex();
            } else {
                entryLogic = 3;
                try {
                    if (!TextUtils.isEmpty(entryType)) {
                        position = Integer.valueOf(entryType);
                    }
                } catch (Exception e) {

                }
            }

            // A null isEditAble counts as editable. Video is off here, and the three picture lists
            // stay null when a carId is given.
            new PhotoManagerBuilder().sHasControl(true)
                    .hasEidtPermission(isEditAble == null? true : isEditAble)
                    .myStore(isEditAble == null? true : isEditAble)
                    .carId(carId)
                    .tabCount(3)
                    .entryType(entryLogic)
                    .suportVideo(false)
                    .position(position)
                    .licenseVOS(licenseVOS)
                    .otherVOS(otherVOS)
                    .pictureVOS(pictureVOArrayList)
                    .requestCode(requestCode)
                    .startActivity(context);
        }
    }
}
