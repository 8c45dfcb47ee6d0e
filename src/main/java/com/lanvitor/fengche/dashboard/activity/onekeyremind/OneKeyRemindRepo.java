/*
 * Performs the four network calls through two Retrofit services built once in the constructor.
 * Sales loading and sending go to the CRM service, and assess loading and sending go to the ERP
 * service. Each method builds a call and passes it to enqueueCall together with a label naming the
 * operation and the presenter's callback.
 */
package com.lanvitor.fengche.dashboard.activity.onekeyremind;

import com.lanvitor.fengche.api.dashboard.UntreatedCrmApi;
import com.lanvitor.fengche.api.dashboard.UntreatedErpApi;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.follow.AssessModel;
import com.lanvitor.fengche.model.follow.SaleModel;
import com.lanvitor.fengche.model.untreated.OneKeyRemindSaleBody;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.util.StringsUtil;
import com.lanvitor.fengche.lib.basemvp.MvpBaseRepository;

import java.util.List;

import retrofit2.Callback;

public class OneKeyRemindRepo extends MvpBaseRepository implements OneKeyRemindContract.Repo {

    private UntreatedCrmApi crmApi;
    private UntreatedErpApi erpApi;

    public OneKeyRemindRepo() {
        // Both services are created when the repo is constructed, so each repo instance holds its
        // own service proxies.
        crmApi = RetrofitFactory.getCrmInstance()
                .create(UntreatedCrmApi.class);
        erpApi = RetrofitFactory.getErpInstance()
                .create(UntreatedErpApi.class);
    }

    @Override
    public void loadSale(Callback<StandRespI<List<SaleModel>>> callback) {
        enqueueCall("loadSale", crmApi.getRemindSales(), callback);
    }

    @Override
    public void sendRemind(List<String> ids, Callback<StandRespI<Object>> callback) {
        // Sales ids travel wrapped in a request body object.
        OneKeyRemindSaleBody body = new OneKeyRemindSaleBody(ids);
        enqueueCall("sendRemind", crmApi.oneKeyRemind(body), callback);
    }

    @Override
    public void loadAssess(Callback<StandRespS<List<AssessModel>>> callback) {
        enqueueCall("loadAssess", erpApi.getRemindAssess(), callback);
    }

    @Override
    public void sendAssessRemind(List<String> ids, Callback<StandRespS<String>> callback) {
        // Assess ids are turned by StringsUtil into one string parameter rather than sent in a
        // body.
        String idsString = StringsUtil.convertListToStringsParams(ids);
        enqueueCall("sendAssessRemind", erpApi.sendRemind(idsString), callback);
    }
}
