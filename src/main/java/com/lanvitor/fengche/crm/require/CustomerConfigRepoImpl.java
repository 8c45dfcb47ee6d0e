/*
 * Downloads two sets of customer configuration from the settings server and keeps them on the
 * device. The require-controller model goes into Realm, replacing any earlier rows, and the
 * follow-up configuration goes into preferences as JSON, where ConfigFinder reads it. One private
 * instance owns the Retrofit services, the Gson and a single Realm handle. The nested router calls
 * update to start both downloads and the network compression strategy, and cancelUpdateTask to
 * stop them. The Realm handle is closed when each transaction ends and reopened on the next
 * response, so opening and closing must stay paired.
 */
package com.lanvitor.fengche.crm.require;

import com.google.gson.Gson;
import com.lanvitor.fengche.api.requirecontroller.RequireControllerApi;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.crm.crmmvp.BaseRepo;
import com.lanvitor.fengche.crm.crmmvp.BaseRepoImpl;
import com.lanvitor.fengche.crm.model.CustomerFollowConfigModel;
import com.lanvitor.fengche.crm.service.CustomerFollowControllerApi;
import com.lanvitor.fengche.lib.base.model.RequireControllerModel;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.multipic.utils.CompressionStrategy;

import io.realm.Realm;
import io.realm.RealmAsyncTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能描述 : 所有的关于客户的 config 都在这里
 */

public class CustomerConfigRepoImpl extends BaseRepoImpl implements BaseRepo {

    public static class CustomerConfigRepoImplRouter {

        public static void update(){
            instance.updateRequireInfo();
            instance.updateCustomerFollowConfig();

            CompressionStrategy.getInstance().initNetworkStrategy();
        }

        public static void cancelUpdateTask(){
            instance.cancel();
        }

    }

    /**
     * Created when the class is first used, so the constructor, and with it
     * Realm.getDefaultInstance, runs on the thread that first touches the class.
     */
    private final static CustomerConfigRepoImpl instance = new CustomerConfigRepoImpl();

    private RequireControllerApi requireControllerApi;

    private CustomerFollowControllerApi customerFollowApi;

    private Gson gson;

    /**
     * Last async Realm transaction, kept so cancel can stop it; it stays null until a response
     * with data arrives.
     */
    private RealmAsyncTask transactionTask;
    /**
     * Opened in the constructor, closed when a transaction succeeds or fails or on cancel, and
     * reopened in onResponse if found closed.
     */
    private Realm realm;

    private CustomerConfigRepoImpl(){
        requireControllerApi = RetrofitFactory.getSettingsInstance().create(RequireControllerApi.class);
        customerFollowApi = RetrofitFactory.getSettingsInstance().create(CustomerFollowControllerApi.class);
        gson = new Gson();
        realm = Realm.getDefaultInstance();
    }

    public void updateRequireInfo(){
        String cancelTag = "downRequireController";
        Call<StandRespS<RequireControllerModel>> call = requireControllerApi.getRequireController();
        enqueueCall(cancelTag, call, new Callback<StandRespS<RequireControllerModel>>() {
            @Override
            public void onResponse(Call<StandRespS<RequireControllerModel>> call, Response<StandRespS<RequireControllerModel>> response) {
                ResponseError error = StandRespS.parseResponse(response);
                // Data is saved only when parseResponse reports no error; a null data payload is
                // ignored as well, so the stored model stays as it was.
                if(error == null){
                    final RequireControllerModel requireController = response.body().getData();
                    if(requireController != null){
                        // An earlier transaction callback or cancel may have closed the handle,
                        // and starting a transaction on a closed Realm would fail.
                        if(realm.isClosed()){
                            realm = Realm.getDefaultInstance();
                        }
                        transactionTask = realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.delete(RequireControllerModel.class);
                                realm.copyToRealm(requireController);
                            }
                        }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                // The success and error callbacks both close the field's handle,
                                // which is why the next response may find it closed.
                                if(!realm.isClosed()){
                                    realm.close();
                                }
                            }
                        }, new Realm.Transaction.OnError() {
                            @Override
                            public void onError(Throwable error) {
                                if(!realm.isClosed()){
                                    realm.close();
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespS<RequireControllerModel>> call, Throwable t) {
            }
        });
    }

    public void updateCustomerFollowConfig(){
        String tag = "call";
        Call<StandResp<CustomerFollowConfigModel>> call = customerFollowApi.getFollowUpSet();
        enqueueCall(tag, call, new StandCallback<CustomerFollowConfigModel>() {
            @Override
            protected void onSuccess(CustomerFollowConfigModel data) {
                // A null payload is skipped in saveFollowConfig, so the previously cached
                // configuration survives an empty answer.
                saveFollowConfig(data);
            }

            protected void saveFollowConfig(CustomerFollowConfigModel data){
                if(data != null){
                    // The key must match the one ConfigFinder.getCustomerFollowConfig reads.
                    CacheDataUtil.putPrefData("CustomerFollowConfigModel", gson.toJson(data));
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
            }

        });
    }

    @Override
    public void cancel(){
        // The running transaction is stopped before the Realm it belongs to is closed, and only
        // then are the network calls cancelled by the base class.
        if(transactionTask != null && !transactionTask.isCancelled()){
            transactionTask.cancel();
        }
        if(!realm.isClosed()){
            realm.close();
        }
        super.cancel();
    }
}
