/*
 * Contract for the contact chooser: the presenter loads contacts, and the view shows them, reports
 * a chosen contact and shows loading.
 */
package com.lanvitor.fengche.trademarket.tasks;

import com.lanvitor.fengche.trademarket.BasePresenter;
import com.lanvitor.fengche.trademarket.BaseView;
import com.lanvitor.fengche.trademarket.model.ContactModel;

import java.util.List;

public interface TaskGetContacks {
    interface Presenter extends BasePresenter {
        void loaderData();
    }

    interface View extends BaseView {
        void initConfig();

        @Override
        void showLoading();

        void loaderDataSuccess(List<ContactModel> contacks);

        void chooseContact(ContactModel contact);
    }
}
