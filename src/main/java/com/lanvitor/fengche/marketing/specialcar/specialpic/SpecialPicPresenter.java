/*
 * Drives a view implementing ISpecialPicView for a subject-picture screen. init sets up the view
 * in a fixed order, records the subject type and requests the category tabs. The tab request is
 * added under its URL string, and results map onto two view callbacks, loadTabsData and
 * loadTabsDataFailed. Every callback checks isViewAttached before touching the view. subjectType
 * holds USED_CAR until init replaces it.
 */
package com.lanvitor.fengche.marketing.specialcar.specialpic;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.marketing.base.BasePresenter;
import com.lanvitor.fengche.marketing.model.specialcar.dto.SubjectTabsDTO;
import com.lanvitor.fengche.marketing.network.BusinessFactory;
import com.lanvitor.fengche.marketing.network.base.CustomObserver;

import java.util.Collections;

import retrofit2.Response;

public class SpecialPicPresenter extends BasePresenter<ISpecialPicView> {

    public final int PAGE_SIZE = 20;

    private String subjectType = SubjectImgType.USED_CAR;

    public void init(String type) {
        getView().init();
        getView().bindlistener();
        getView().obtainIntent();
        // The view setup calls above run while subjectType still holds its earlier value, which is
        // USED_CAR on the first call, so anything they read through getSubjectType does not yet
        // see the new type.
        this.subjectType = type;
        getView().showLoading();
        getSubjectTabs(subjectType);
    }

    /**
     * 获取专题图类目tabs
     * @param subjectType
     */
    public void getSubjectTabs(String subjectType){
        String url = "api/share/subjectPushCarAPI/getSubjectTabs.json";
        // Drops whatever subscription was previously added under this same URL key before the new
        // request is added under it.
        unsubscribe(url);
        add(url, BusinessFactory.getInstance().getSubjectTabs(subjectType, new CustomObserver() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (!isViewAttached()) {
                    return;
                }
                getView().loadTabsDataFailed("\u52a0\u8f7d\u4e13\u9898\u56fe\u7c7b\u76ee\u5931\u8d25");
            }

            @Override
            public void onNext(Object value) {
                // The observer is untyped, so the value is cast here; a value of another type
                // throws ClassCastException.
                handleTabsResponse((Response<StandRespI<SubjectTabsDTO>>)value);

            }

            public void handleTabsResponse(Response<StandRespI<SubjectTabsDTO>> response) {
                // super.onNext runs before the attached check, so the base observer sees every
                // response even after the view is gone.
                super.onNext(response);

                if (!isViewAttached()) {
                    return;
                }

                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    SubjectTabsDTO responseBody = response.body().getData();
                    // A successful response without data is reported as a failure with an empty
                    // message. Data whose list is null is shown as zero tabs.
                    if(responseBody == null){
                        getView().loadTabsDataFailed("");
                    }else if(responseBody.list == null){
                        getView().loadTabsData(Collections.EMPTY_LIST);
                    }
                    else{
                        getView().loadTabsData(responseBody.list);
                    }

                } else { //loadTabsDataFailed
                    getView().loadTabsDataFailed("");
                    ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                }

            }
        }));
    }

    public boolean isUsedCarSubject() {
        // subjectType is the receiver, so passing null to init makes this throw
        // NullPointerException.
        return subjectType.equals(SubjectImgType.USED_CAR);
    }

    public String getSubjectType(){
        return subjectType;
    }

    /**
     * Holds the two subject type strings that callers pass to init, which forwards them to
     * getSubjectTabs.
     */
    public interface SubjectImgType{
        /**
         * 二手车
         */
        String USED_CAR = "used";

        String TANGECHE  = "tangeche";
    }
}
