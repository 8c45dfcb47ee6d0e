/*
 * Wraps the reminder screen's four server calls behind the contract's Repo interface. Sales go
 * through a service built from the CRM Retrofit instance and assessors through one built from the
 * ERP instance. Each method builds its call and hands it, with a tag name and the caller's
 * callback, to the inherited enqueueCall, so results come back only through that callback.
 */
package com.lanvitor.fengche.reminderlibrary.ui.activity.onekeyremind;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBaseRepository;
import com.lanvitor.fengche.reminderlibrary.model.AssessModel;
import com.lanvitor.fengche.reminderlibrary.model.OneKeyRemindSaleBody;
import com.lanvitor.fengche.reminderlibrary.model.SaleModel;
import com.lanvitor.fengche.reminderlibrary.service.RetrofitFactory;
import com.lanvitor.fengche.reminderlibrary.service.UntreatedCrmApi;
import com.lanvitor.fengche.reminderlibrary.service.UntreatedErpApi;
import com.lanvitor.fengche.reminderlibrary.util.StringsUtil;

import java.util.List;

import retrofit2.Callback;

public class OneKeyRemindRepo extends MvpBaseRepository implements OneKeyRemindContract.Repo {

    /**
     * Both services are created once per repo instance, when the field initialisers run.
     */
    private UntreatedCrmApi crmApi = RetrofitFactory.getCrmInstance().create(UntreatedCrmApi.class);
    private UntreatedErpApi erpApi = RetrofitFactory.getErpInstance().create(UntreatedErpApi.class);

    @Override
    public void loadSale(Callback<StandRespI<List<SaleModel>>> listener) {
        enqueueCall("loadSale", crmApi.getRemindSales(), listener);
    }

    @Override
    public void sendRemind(List<String> saleCodeList, Callback<StandRespI<Object>> listener) {
        // The sale codes are wrapped in a OneKeyRemindSaleBody for the request.
        enqueueCall("sendRemind", crmApi.oneKeyRemind(new OneKeyRemindSaleBody(saleCodeList)), listener);
    }

    @Override
    public void loadAssess(Callback<StandRespS<List<AssessModel>>> listener) {
        enqueueCall("loadAssess", erpApi.getRemindAssess(), listener);
    }

    @Override
    public void sendAssessRemind(List<String> userIdList, Callback<StandRespS<String>> listener) {
        // The ERP endpoint takes the user ids as a single string built by
        // StringsUtil.convertListToStringsParams, not as a list.
        enqueueCall("sendAssessRemind", erpApi.sendRemind(StringsUtil.convertListToStringsParams(userIdList)), listener);
    }
}
