/*
 * Loads the subject tabs for one subject type and reports the outcome to ISpecialPicView. init
 * runs the view's setup callbacks in a fixed order, stores the type and starts the first request.
 * getSubjectTabs registers its request under the endpoint URL, so a newer request unsubscribes the
 * older one. The reply handler turns a success into loadTabsData (with an empty list when the
 * server list is null) and a missing body or server error into loadTabsDataFailed.
 */
package com.lanvitor.sass.themecart.specialpic;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.sass.themecart.ThemeCartSDK;
import com.lanvitor.sass.themecart.base.BasePresenter;
import com.lanvitor.sass.themecart.model.SubjectTab;
import com.lanvitor.sass.themecart.model.dto.SubjectTabsDTO;
import com.lanvitor.sass.themecart.network.BusinessFactory;
import com.lanvitor.sass.themecart.network.base.CustomObserver;
import com.lanvitor.sass.themecart.util.ErrorHandler;

import java.util.Collections;

import retrofit2.Response;

public class SpecialPicPresenter extends BasePresenter<ISpecialPicView> {
    public final int PAGE_SIZE = 20;
    /**
     * Default until init replaces it with the value from the intent.
     */
    private String subjectType = SubjectImgType.USED_CAR;

    public void init(String subjectType) {
        // The view sets up its adapter and listeners before any result can arrive.
        getView().init();
        getView().bindlistener();
        getView().obtainIntent();
        this.subjectType = subjectType;
        getView().showLoading();
        getSubjectTabs(this.subjectType);
    }


    public void getSubjectTabs(String subjectType) {
        //绑定接口
        String getSubjectTabsUrl = "api/share/subjectPushCarAPI/getSubjectTabs.json";
        // Cancels any request still in flight under the same key, so only the latest reply reaches
        // the view.
        unsubscribe(getSubjectTabsUrl);
        add(getSubjectTabsUrl, BusinessFactory.getInstance().getSubjectTabs(
                subjectType,
                new CustomObserver() {
                    @Override
                    public void onNext(Object o) {
                        // The observer delivers Object, so the reply is cast to the Retrofit
                        // response type before handling.
                        handleTabs((Response<StandRespI<SubjectTabsDTO>>) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // If the view is no longer attached, the error is dropped.
                        if (!SpecialPicPresenter.this.isViewAttached()) {
                            return;
                        }
                        SpecialPicPresenter.this.getView().loadTabsDataFailed("加载专题图类目失败");
                    }

                    public void handleTabs(Response<StandRespI<SubjectTabsDTO>> response) {
                        super.onNext(response);
                        if (!SpecialPicPresenter.this.isViewAttached()) {
                            return;
                        }
                        ResponseError responseError = StandRespI.parseResponse(response);
                        // A null error from parseResponse means the server call succeeded.
                        if (responseError == null) {
                            SubjectTabsDTO subjectTabsDTO = response.body().getData();
                            // A successful response without data is shown as a failure with an
                            // empty message.
                            if (subjectTabsDTO == null) {
                                // 请求失败
                                SpecialPicPresenter.this.getView().loadTabsDataFailed("");
                            } else {
                                if (subjectTabsDTO.list == null) {
                                    // 数据为空
                                    SpecialPicPresenter.this.getView().loadTabsData(Collections.<SubjectTab>emptyList());
                                } else {
                                    // 更新列表
                                    SpecialPicPresenter.this.getView().loadTabsData(subjectTabsDTO.list);
                                }
                            }
                        } else {
                            // 请求失败
                            SpecialPicPresenter.this.getView().loadTabsDataFailed("");
                            // Besides the view callback, the shared error handler also processes
                            // the server error.
                            ErrorHandler.commonError(ThemeCartSDK.getContext(), responseError);
                        }
                    }
                }));
    }

    public boolean isUsedCarSubject() {
        // True only when the type equals "used"; "tangeche" or any other value gives false.
        return subjectType.equals(SubjectImgType.USED_CAR);
    }

    public String getSubjectType() {
        return subjectType;
    }

    /**
     * The two subject type values known here: "used" and "tangeche".
     */
    public interface SubjectImgType {
        public static String USED_CAR = "used";
        public static String TANGECHE = "tangeche";
    }
}
