/*
 * Loads the contact list from the ERP service, tags each contact with an uppercase grouping
 * letter, and hands the list to the view. The mapping runs on the io scheduler and delivery
 * happens on the ui scheduler. A non-empty list reaches the view with one extra "no wholesale
 * contact" entry appended. An empty result goes to onError instead. One subscription field holds
 * the latest request so unsubscribe can cancel it.
 */
package com.lanvitor.fengche.trademarket.presenter;

import android.support.annotation.Nullable;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.trademarket.model.ContactModel;
import com.lanvitor.fengche.trademarket.net.RxRetrofitFactory;
import com.lanvitor.fengche.trademarket.net.TradeMarketHttpservice;
import com.lanvitor.fengche.trademarket.tasks.TaskGetContacks;
import com.lanvitor.fengche.trademarket.utils.schedulers.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class TaskGetContacksPresenter implements TaskGetContacks.Presenter {
    @Nullable
    private TaskGetContacks.View view;

    /**
     * Starts as an empty CompositeSubscription so unsubscribe works before the first load. After
     * getData it holds that request's subscription.
     */
    private Subscription subscription;

    public TaskGetContacksPresenter(@Nullable TaskGetContacks.View view) {
        this.view = view;
        subscription = new CompositeSubscription();
    }

    /**
     * Simply delegates to getData.
     */
    @Override
    public void loaderData() {
        getData();
    }

    public void getData() {
        view.showLoading();
        // Each call cancels the previous subscription before replacing it, so unsubscribe
        // reaches the only live request.
        unsubscribe();
        subscription = RxRetrofitFactory.getErpInstance().create(TradeMarketHttpservice.class)
                .getContacts()
                .map(new Func1<StandRespS<List<ContactModel>>, List<ContactModel>>() {
                    @Override
                    public List<ContactModel> call(StandRespS<List<ContactModel>> listBaseBean) {
                        // Contacts are copied into a new list, so the entry appended later goes
                        // into this list and not the response's own. A null response or null data
                        // gives an empty list, which the subscriber reports as an error.
                        List<ContactModel> contacks = new ArrayList<>();
                        if (listBaseBean != null && listBaseBean.getData() != null) {
                            contacks.addAll(listBaseBean.getData());
                            String[] pinyin;
                            for (ContactModel contact : contacks) {
                                // Only the first character of the nickname is used. An empty or
                                // missing nickname gets "#".
                                // PinyinHelper returns null for non-Chinese characters, which then
                                // get "#".
                                String nickname = contact.getNickname();
                                pinyin = nickname == null || nickname.isEmpty() ? null
                                        : PinyinHelper.toHanyuPinyinStringArray(nickname.charAt(0));
                                if (pinyin != null) {
                                    // Only the first reading of a character with several readings
                                    // is used. For example, a first character read "zhang1" gives
                                    // "Z".
                                    String firstLetter = pinyin[0].substring(0, 1).toUpperCase();
                                    // Any first letter outside A to Z is grouped under "#".
                                    if (firstLetter.matches("[A-Z]")) {
                                        contact.setSortLetters(firstLetter.toUpperCase());
                                    } else {
                                        contact.setSortLetters("#");
                                    }
                                } else {
                                    contact.setSortLetters("#");
                                }
                            }
                        }
                        return contacks;
                    }
                })
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or mapping failure reaches the view the same way as an empty
                        // list does.
                        view.onError();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleContacts((List<ContactModel>) o);
                    }

                    public void handleContacts(List<ContactModel> contacks) {
                        // An empty list goes to onError, so the view cannot tell a null response
                        // from one with no contacts.
                        if (contacks.size() > 0) {
                            // This entry lets the user choose no wholesale contact. The phone
                            // field carries that label, the nickname is empty and it sorts under
                            // "#". It is appended last, and only when real contacts exist.
                            ContactModel contact = new ContactModel();
                            contact.setPhone("不设置批发联系人");
                            contact.setNickname("");
                            contact.setSortLetters("#");
                            contacks.add(contact);
                            view.loaderDataSuccess(contacks);
                        } else {
                            view.onError();
                        }

                    }
                });

    }

    @Override
    public void unsubscribe() {
        // The isUnsubscribed check makes repeated calls harmless, including calls made before any
        // load.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
