/*
 * Controls the login screen, which has a password page and a QR-scan page tracked in currentPage.
 * requestLogin checks credentials and stores the account name locally on success.
 * getLoginQrcodeScanStatus asks whether the QR code has been scanned, and getBindList loads the
 * first bound account. All three requests follow the same pattern: unsubscribe, then add under the
 * endpoint path, then a handler that returns early when the view is detached. switchPage releases
 * every registered request before changing pages, so responses from the page being left are not
 * acted on. saveInfo stores the QR URL, admin name and fair id that the view reads back through
 * the getters.
 */
package com.lanvitor.fengche.marketing.presenter;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.marketing.base.BasePresenter;
import com.lanvitor.fengche.marketing.base.FairHelper;
import com.lanvitor.fengche.marketing.model.remotemodel.AccountDetail;
import com.lanvitor.fengche.marketing.model.remotemodel.LoginReturn;
import com.lanvitor.fengche.marketing.model.remotemodel.ScanQrReturn;
import com.lanvitor.fengche.marketing.network.BusinessFactory;
import com.lanvitor.fengche.marketing.network.base.CustomObserver;
import com.lanvitor.fengche.marketing.view.iview.activityview.ILoginFairView;
import com.lanvitor.fengche.retrofit.ErrorHandler;

import java.util.List;

import retrofit2.Response;

public class LoginFairPresenter extends BasePresenter<ILoginFairView> {
    /**
     * 用以扫码登录
     */
    private String qrUrl ;
    /**
     * Like qrUrl and fairId, this starts as "" and changes only through saveInfo.
     */
    private String adminName ;
    private String fairId ;

    /**
     * The default page is LOGIN_PAGE, and init also switches to it explicitly.
     */
    private CurrentPage currentPage = CurrentPage.LOGIN_PAGE;

    /**
     * 页面枚举
     */
    public enum CurrentPage {
        LOGIN_PAGE, // 登录页面
        SCAN_PAGE, // 扫码页面
    }

    public LoginFairPresenter() {
        super();
        qrUrl = "";
        adminName = "";
        fairId = "";
    }

    /**
     * 初始化
     */
    public void init() {
        getView().init();
        getView().bindlistener();
        getView().obtainIntent();
        // init switches pages last, after the view is set up and has read its intent. That call
        // also runs unsubscribeAll, which leaves no requests pending when the screen starts.
        switchPage(CurrentPage.LOGIN_PAGE);
    }

    /**
     * 请求登录信息
     * @param account 用户名
     * @param pwd 密码
     */
    public void requestLogin( String account, String pwd) {
        // Keyed by endpoint path, so a second login attempt replaces the first before its answer
        // arrives.
        unsubscribe("api/wechathousekeeperapi/login.json");

        add("api/wechathousekeeperapi/login.json", BusinessFactory.getInstance()
                .requestLogin(account, pwd, new CustomObserver() {
                @Override
                public void onNext(Object response) {
                    onLoginResponse((Response<StandRespI<LoginReturn>>) response);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (isViewAttached()) {
                        getView().BindFairFailed();
                    }
                }

                public void onLoginResponse(Response<StandRespI<LoginReturn>> response) {
                    // The base class handles the response before the view check, so it is
                    // processed even if the screen has closed.
                    super.onNext(response);
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseError error = StandRespI.parseResponse(response);
                    if (null == error) {
                        LoginReturn data = response.body().getData();
                        // A well-formed response can still mean failure: the payload's
                        // isLoginSuccess flag decides. A null payload counts as failure.
                        if (data != null && data.isLoginSuccess()) {
                            getView().BindFairSuccess(data);
                            // The typed account is saved under "key_account_name" only after a
                            // successful login, and after the view has been told.
                            FairHelper.getInstance().updateLocalInfo("key_account_name",account);
                        }else{
                            getView().BindFairFailed();
                            // Shows the server's error message when a payload exists; when it is
                            // null, shows a fixed fallback text.
                            FengCheAppLike.toast(data != null? data.getErrorMsg() : "未知错误，请重试");

                        }
                    } else {
                        getView().BindFairFailed();
                        ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                    }
                }
            }));
    }

    /**
     * 请求扫码信息
     * @param account 用户名
     */
    public void getLoginQrcodeScanStatus(String account)  {
        // Each call replaces any earlier scan-status request, so a caller polling on a timer has
        // at most one request in flight.
        unsubscribe("api/wechathousekeeperapi/getLoginQrcodeScanStatus.json");

        add("api/wechathousekeeperapi/getLoginQrcodeScanStatus.json", BusinessFactory.getInstance()
                .getLoginQrcodeScanStatus(account, new CustomObserver() {
                @Override
                public void onNext(Object response) {
                    onScanStatusResponse((Response<StandRespI<ScanQrReturn>>) response);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (isViewAttached()) {
                        getView().scanQRCodeFailed();
                    }
                }

                public void onScanStatusResponse(Response<StandRespI<ScanQrReturn>> response) {
                    super.onNext(response);
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseError error = StandRespI.parseResponse(response);
                    if (null == error) {
                        ScanQrReturn data = response.body().getData();
                        // A not-yet-scanned status leaves the view unchanged; only errors report
                        // failure. A null data is treated as not yet scanned.
                        if (data != null && data.isLoginStatus()) {
                            getView().scanQRCodeSuccess();
                        }
                    } else {
                        getView().scanQRCodeFailed();
                        ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                    }
                }
            }));
    }


    /**
     * 请求绑定的车博会信息
     */
    public void getBindList()  {
        unsubscribe("api/wechathousekeeperapi/getBindList.json");

        add("api/wechathousekeeperapi/getBindList.json", BusinessFactory.getInstance()
                .getBindList(new CustomObserver() {
                @Override
                public void onNext(Object response) {
                    onBindListResponse((Response<StandRespI<List<AccountDetail>>>) response);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (isViewAttached()) {
                        getView().requestBindFairInfoFailed();
                    }
                }

                public void onBindListResponse(Response<StandRespI<List<AccountDetail>>> response) {
                    super.onNext(response);
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseError error = StandRespI.parseResponse(response);
                    if (null == error) {
                        List<AccountDetail> data = response.body().getData();
                        // Only the first bound account is passed to the view. An empty or null
                        // list triggers no callback at all.
                        if (data != null && !data.isEmpty()) {
                            AccountDetail detail = data.get(0);
                            getView().requestBindFairInfoSuccess(detail);
                        }
                    } else {
                        // For server error code 501 the user gets only a toast. In that case
                        // requestBindFairInfoFailed and ErrorHandler.commonError are both skipped.
                        if (501 == error.serveErrorCode) {
                            FengCheAppLike.toast("服务器连接异常\n请尝试重新登录");
                        }else{
                            getView().requestBindFairInfoFailed();
                            ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                        }
                    }
                }
            }));
    }

    /**
     * 传递信息
     * @param qrUrl 二维码链接
     * @param adminName 用户名
     * @param fairId 车博会id
     */
    public void saveInfo(String qrUrl, String adminName, String fairId){
        // The values are kept exactly as passed, with no null or empty checks, and are returned
        // unchanged by the three getters below.
        this.qrUrl = qrUrl;
        this.adminName = adminName;
        this.fairId = fairId;
    }

    public String getQRUrl(){
        return qrUrl;
    }

    public String getAdminName(){
        return adminName;
    }

    public String getFairId(){
        return fairId;
    }

    public CurrentPage getCurrentPage(){
        return currentPage;
    }

    /**
     * 用以切换页面
     * @param page 要现实的页面
     */
    public void switchPage(CurrentPage page) {
        // currentPage is updated before the view switches, so getCurrentPage already reports the
        // new page during the view callbacks.
        currentPage = page;

        // Releasing every request registered with add also drops a pending login, scan or
        // bind-list call from the other page.
        unsubscribeAll();

        switch (page) {
            case LOGIN_PAGE:
                getView().switchLoginPage();// 用以切换登录页面
                break;
            case SCAN_PAGE:
                getView().switchScanPage();// 用以切换扫码页面
                break;
            default:
                break;
        }
    }
}
