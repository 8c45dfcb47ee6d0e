/*
 * Wraps four remote lookups for the purchase assessment screen: the purchase audit status, plus
 * three lists (references, reference titles and car models) that are converted into DictModel
 * code/name pairs. Each call runs asynchronously through a StandCallback. A result reaches the
 * caller's callback only if the Context, cast to Activity, has not been destroyed. Failures go to
 * the app-wide error action and never to the caller's callback, and the callbacks cast the stored
 * Context to Activity, so it must be one.
 */
package com.lanvitor.fengche.lib.car.presenter;

import android.app.Activity;
import android.content.Context;

import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.api.ApiAudit;
import com.lanvitor.fengche.lib.car.api.CarRetrofitFactory;
import com.lanvitor.fengche.lib.car.api.asees.CarAssessApiService;
import com.lanvitor.fengche.lib.car.model.assess.CarLibReference;
import com.lanvitor.fengche.lib.car.model.assess.CarModelVO;
import com.lanvitor.fengche.lib.car.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购评估helper类
 */
public class AssessPurchaseHelper {

    /**
     * Serves both as the Activity whose lifetime gates every callback and as the Context passed to
     * error handling. Each pending request keeps a reference to it until the response arrives.
     */
    private Context context;

    public AssessPurchaseHelper(Context context) {
        this.context = context;
    }

    /**
     * Queries the audit status of busId with the fixed arguments PURCHASE and INTERNAL. The
     * callback receives true only when the status equals 1. It receives nothing on a null status,
     * on failure, or after the Activity is destroyed.
     */
    public void getAuditStatus(String busId, final AuditStatusCallback callback){
        final ApiAudit apiAudit = CarRetrofitFactory.getAuditInstance().create(ApiAudit.class);
        apiAudit.queryAuditStatus(busId,"PURCHASE","INTERNAL")
         .enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                // Unchecked cast: the response data is expected to be an Integer, and any other
                // type throws ClassCastException here.
                handleAuditStatus((Integer)data);
            }

            protected void handleAuditStatus(Integer status){
                if(status != null){
                    if(!ActivityUtil.isActivtyDestoryed((Activity) context)){
                        // status is an Integer, so == 1 unboxes it. For example, 1 gives true,
                        // while 0 or 2 give false.
                        if(status == 1){
                            callback.onGotAuditStatus(true);
                        }else {
                            callback.onGotAuditStatus(false);
                        }
                    }
                }
            }

            @Override
            protected void onFailed(ResponseError responseError) {
                // On failure the caller's callback is never invoked, so callers must not wait on a
                // reply.
                if(ActivityUtil.isActivtyDestoryed((Activity) context)){
                    return;
                }
                CarLibAppProxy.getApiErrorAction().actionResponseError(context, responseError);
            }
        });
    }

    /**
     * Fetches the reference list and maps each entry to a DictModel, using the entry's id as code
     * and its name as name.
     */
    public void getReferences(final ReferencesCallBack callBack){
        CarAssessApiService apiErp = CarRetrofitFactory.getErpInstance().create(CarAssessApiService.class);
        apiErp.getReferenceList().enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                handleReferences((List<CarLibReference>)data);
            }
            protected void handleReferences(List<CarLibReference> references){
                // Checked before any conversion, so nothing is built or delivered for a destroyed
                // screen.
                if(ActivityUtil.isActivtyDestoryed((Activity) context)){
                    return;
                }
                List<DictModel> dictModels = new ArrayList<>();
                // A null list delivers nothing. An empty list gets one placeholder entry with
                // empty id and name, so the callback receives a one-element list rather than an
                // empty one: [] becomes [code "", name ""].
                if(references!=null) {
                    if(references.isEmpty()){
                        CarLibReference reference = new CarLibReference();
                        reference.setName("");
                        reference.setId("");
                        // Adds to the list taken from the response, so that list has to be
                        // mutable.
                        references.add(reference);
                    }
                    for (CarLibReference reference : references) {
                        DictModel config = new DictModel();
                        config.setCode(reference.getId());
                        config.setName(reference.getName());
                        dictModels.add(config);
                    }
                    callBack.onGotReferences(dictModels);
                }
            }
            @Override
            protected void onFailed(ResponseError responseError) {
                if(ActivityUtil.isActivtyDestoryed((Activity) context)){
                    return;
                }
                CarLibAppProxy.getApiErrorAction().actionResponseError(context, responseError);
            }
        });
    }

    /**
     * Follows the same flow as getReferences, including the placeholder for an empty list, but
     * against the reference-title endpoint, and it reports to a ReferenceTitlesCallBack.
     */
    public void getReferenceTitles(final ReferenceTitlesCallBack callBack){
        CarAssessApiService apiErp = CarRetrofitFactory.getErpInstance().create(CarAssessApiService.class);
        apiErp.getReferenceTitleList().enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                handleReferences((List<CarLibReference>)data);
            }
            protected void handleReferences(List<CarLibReference> references){
                if(ActivityUtil.isActivtyDestoryed((Activity) context)){
                    return;
                }
                List<DictModel> dictModels = new ArrayList<>();
                if(references!=null) {
                    if(references.isEmpty()){
                        CarLibReference reference = new CarLibReference();
                        reference.setId("");
                        reference.setName("");
                        references.add(reference);
                    }
                    for (CarLibReference reference : references) {
                        DictModel config = new DictModel();
                        config.setCode(reference.getId());
                        config.setName(reference.getName());
                        dictModels.add(config);
                    }
                    callBack.onGotReferences(dictModels);
                }
            }
            @Override
            protected void onFailed(ResponseError responseError) {
                if(ActivityUtil.isActivtyDestoryed((Activity) context)){
                    return;
                }
                CarLibAppProxy.getApiErrorAction().actionResponseError(context, responseError);
            }
        });
    }

    /**
     * Performs the same conversion for car models, except that each DictModel's code comes from
     * seriesId. An empty list likewise becomes one entry with empty seriesId and name.
     */
    public void getCarModelList(final CarModelListCallBack callBack){
        CarAssessApiService apiErp = CarRetrofitFactory.getErpInstance().create(CarAssessApiService.class);
        apiErp.getCarMedelList().enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                handleReferences((List<CarModelVO>)data);
            }
            protected void handleReferences(List<CarModelVO> carModels){
                if(ActivityUtil.isActivtyDestoryed((Activity) context)){
                    return;
                }
                List<DictModel> dictModels = new ArrayList<>();
                if(carModels!=null) {
                    if(carModels.isEmpty()){
                        CarModelVO carLibCarModelVO = new CarModelVO();
                        carLibCarModelVO.setSeriesId("");
                        carLibCarModelVO.setName("");
                        carModels.add(carLibCarModelVO);
                    }
                    for (CarModelVO carLibCarModelVO : carModels) {
                        DictModel config = new DictModel();
                        config.setCode(carLibCarModelVO.getSeriesId());
                        config.setName(carLibCarModelVO.getName());
                        dictModels.add(config);
                    }
                    callBack.onGotCarModelList(dictModels);
                }
            }
            @Override
            protected void onFailed(ResponseError responseError) {
                if(ActivityUtil.isActivtyDestoryed((Activity) context)){
                    return;
                }
                CarLibAppProxy.getApiErrorAction().actionResponseError(context, responseError);
            }
        });
    }



    /**
     * True when the store type reported by CarLibAppProxy is 1 or 2. The getter is called once for
     * each comparison.
     */
    public boolean isStore4S(){
        return CarLibAppProxy.getStoreType() == 1 || CarLibAppProxy.getStoreType() == 2;
    }

    public interface AuditStatusCallback {
        public void onGotAuditStatus(boolean status);
    }

    public interface ReferencesCallBack{
        public void onGotReferences(List<DictModel> references);
    }

    /**
     * Has the same method signature as ReferencesCallBack but is a separate type, so one listener
     * cannot stand in for the other unless it implements both.
     */
    public interface ReferenceTitlesCallBack{
        public void onGotReferences(List<DictModel> references);
    }

    public interface CarModelListCallBack{
        public void onGotCarModelList(List<DictModel> carModelList);
    }

}
