/*
 * Downloads the RequireControllerModel settings over Retrofit and stores them in Realm, replacing
 * what was stored before. saveRequireController chains the download into an asynchronous Realm
 * write, and cancel stops that write before the base class cancels.
 */
package com.lanvitor.fengche.crm.require;

import com.lanvitor.fengche.api.requirecontroller.RequireControllerApi;
import com.lanvitor.fengche.crm.crmmvp.BaseRepo;
import com.lanvitor.fengche.crm.crmmvp.BaseRepoImpl;
import com.lanvitor.fengche.lib.base.model.RequireControllerModel;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.retrofit.RetrofitFactory;

import io.realm.Realm;
import io.realm.RealmAsyncTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequireControllerRepoImpl extends BaseRepoImpl implements BaseRepo {

    /**
     * Created once per repository from the settings Retrofit instance.
     */
    private RequireControllerApi requireControllerApi = RetrofitFactory.getSettingsInstance()
            .create(RequireControllerApi.class);

    /**
     * Holds the most recent async write so cancel can stop it, and it is replaced on each
     * successful save.
     */
    private RealmAsyncTask realmTask;

    /**
     * Hands the call to the base class's enqueueCall under this tag, so results arrive through the
     * given callback.
     */
    public void downRequireController(final Callback<StandRespS<RequireControllerModel>> callback) {
        enqueueCall(
                "downRequireController",
                requireControllerApi.getRequireController(),
                callback);
    }

    public void saveRequireController(final Realm realm) {
        downRequireController(new Callback<StandRespS<RequireControllerModel>>() {
            @Override
            public void onResponse(Call<StandRespS<RequireControllerModel>> call,
                                   Response<StandRespS<RequireControllerModel>> response) {
                // A null from parseResponse is taken as success, and only then is the body's data
                // read.
                if (StandRespS.parseResponse(response) == null) {
                    final RequireControllerModel data = response.body().getData();
                    if (data != null) {
                        realmTask = realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Deleting every stored RequireControllerModel before copying
                                // means the downloaded object replaces, rather than joins, the
                                // earlier copy.
                                realm.delete(RequireControllerModel.class);
                                realm.copyToRealm(data);
                            }
                        });
                    }
                }
            }

            // A network failure is ignored, so the previously stored settings stay as they were.
            @Override
            public void onFailure(Call<StandRespS<RequireControllerModel>> call, Throwable t) {

            }
        });
    }

    @Override
    public void cancel() {
        if (realmTask != null && !realmTask.isCancelled()) {
            realmTask.cancel();
        }
        super.cancel();
    }
}
