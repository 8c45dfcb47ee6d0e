/*
 * Saves a car's wholesale contact phone, online price and fee flag through the ERP service, then
 * picks the next screen step. canbeSave first asks the server for a save tip for the car. If the
 * reply asks for a popup, the view shows a confirmation dialog with the server's message.
 * Otherwise it goes straight to save with isUpMarket false. save sends its fields as text, then
 * either shows the listing alert or goes back. Requests run on the io scheduler and results arrive
 * on the ui scheduler.
 */
package com.lanvitor.fengche.trademarket.presenter;

import android.text.TextUtils;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.trademarket.model.PopModel;
import com.lanvitor.fengche.trademarket.model.WholeInfoModel;
import com.lanvitor.fengche.trademarket.net.RxRetrofitFactory;
import com.lanvitor.fengche.trademarket.net.TradeMarketHttpservice;
import com.lanvitor.fengche.trademarket.tasks.TaskEditContactInfo;
import com.lanvitor.fengche.trademarket.utils.schedulers.SchedulerProvider;

import rx.Subscriber;

public class TaskEditWholeInfoPresenter implements TaskEditContactInfo.Presenter {
    /**
     * Set once in the constructor and called from every subscriber callback, which run on the ui
     * scheduler.
     */
    private TaskEditContactInfo.View view;

    public TaskEditWholeInfoPresenter(TaskEditContactInfo.View view) {
        this.view = view;
    }

    /**
     * Loading is shown before the price is checked. The early return, onError and onCompleted each
     * dismiss it, so every path ends with it hidden.
     */
    @Override
    public void save(WholeInfoModel wholeInfoModel, final boolean isUpMarket) {
        view.showLoading();

        // The online price is sent truncated to a whole number, e.g. "12.9" becomes "12" and
        // "-3.7" becomes "-3". An empty or null price is passed through unchanged. Any other
        // unparsable text fails the save with a message here, before the request is built.
        String onlinePrice = wholeInfoModel.getOnlinePrice();
        if (!TextUtils.isEmpty(onlinePrice)) {
            try {
                onlinePrice = String.valueOf((int) Double.parseDouble(onlinePrice));
            } catch (NumberFormatException e) {
                view.showToast("保存失败");
                view.dismissLoading();
                return;
            }
        }
        // getContainFee is turned into text with String.valueOf, so the service receives its
        // string form.
        RxRetrofitFactory.getErpInstance()
                .create(TradeMarketHttpservice.class)
                .saveWholeInfo(wholeInfoModel.getCarId(),
                        wholeInfoModel.getContactPhone(),
                        onlinePrice,
                        String.valueOf(wholeInfoModel.getContainFee()))
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribeOn(SchedulerProvider.getInstance().io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast("保存失败");
                        view.dismissLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        // The subscriber is raw, so onNext gets Object and the cast relies on the
                        // service emitting StandRespS.
                        handleSaveResult((StandRespS<Void>) o);
                    }

                    // The response's content is not read here; any delivered response leads on.
                    // isUpMarket true shows the listing alert, false returns to the previous
                    // screen.
                    public void handleSaveResult(StandRespS<Void> standRespS) {
                        if (isUpMarket) {
                            view.showUpingAlert();
                        } else {
                            view.back();
                        }
                    }
                });
    }

    /**
     * This method never calls showLoading itself, but its error path and its null-data path both
     * call dismissLoading.
     */
    @Override
    public void canbeSave(final WholeInfoModel wholeInfoModel) {
        RxRetrofitFactory.getErpInstance()
                .create(TradeMarketHttpservice.class)
                .getSaveTip(wholeInfoModel.getCarId())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribeOn(SchedulerProvider.getInstance().io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast("保存失败");
                        view.dismissLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleCheckResult((StandRespS<PopModel>) o);
                    }

                    public void handleCheckResult(StandRespS<PopModel> standRespS) {
                        // A reply with no data ends the flow here, showing the server's message as
                        // a toast.
                        if (standRespS.getData() == null) {
                            view.dismissLoading();
                            view.showToast(standRespS.getMessage());
                            return;
                        }
                        PopModel popModel = standRespS.getData();
                        // The popup flag is compared as exact text. A null value or "TRUE" does
                        // not match and falls through to a direct save.
                        if (TextUtils.equals(popModel.getPopup(), "true")) {
                            view.showCheckingAlertDialog(popModel.getMessage());
                        } else {
                            // The save passes false, so a successful save here ends with
                            // view.back, not the listing alert.
                            save(wholeInfoModel, false);
                        }

                    }
                });
    }

    /**
     * Requests started by this presenter are not kept, so nothing is cancelled here.
     */
    @Override
    public void unsubscribe() {

    }
}
