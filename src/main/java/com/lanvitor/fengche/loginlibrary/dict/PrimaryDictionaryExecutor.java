/*
 * Downloads the full dictionary for one timestamp and replaces the local Realm copy, reporting to
 * an OnDictionaryResultExe. startDictionaryJobAction stores the callback and sends the request to
 * the host mapped as basic. A non-empty list is first handed to CrmDictionaryExecutor, then
 * written in an async transaction that deletes every DictModel before inserting the new rows.
 * Results are forwarded as onRealmExeSuccess or onRealmExeFail with the dictionaryId, and
 * onRealmJobCancel can stop a pending write.
 */
package com.lanvitor.fengche.loginlibrary.dict;

import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.loginlibrary.api.SplashApi;

import io.realm.Realm;
import io.realm.RealmAsyncTask;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrimaryDictionaryExecutor implements IDictionaryAction, OnDictionaryResultExe {

    private final long dictionaryId;
    /**
     * Set only by startDictionaryJobAction with a callback; the result methods dereference it, so
     * starting through the no-argument default leaves it null.
     */
    private OnDictionaryResultExe resultCallback;
    /**
     * Kept so onRealmJobCancel can stop the write; it and transactionRealm are set each time
     * executorRealmData starts a transaction.
     */
    private RealmAsyncTask transactionTask;
    private Realm transactionRealm;

    /**
     * Each call builds a new executor, so every job keeps its own callback, task and realm.
     */
    public static PrimaryDictionaryExecutor getInstance(long dictionaryId) {
        return new PrimaryDictionaryExecutor(dictionaryId);
    }

    private PrimaryDictionaryExecutor(long dictionaryId) {
        this.dictionaryId = dictionaryId;
    }

    @MainThread
    @Override
    public void startDictionaryJobAction(@NonNull OnDictionaryResultExe resultExe) {
        this.resultCallback = resultExe;
        loadServerDictionaryData();
    }

    /**
     * 加载数字字典
     */
    @WorkerThread
    @Override
    public void loadServerDictionaryData() {
        final SplashApi dictApi = FCNetwork.getFCRetrofit(
                HostEnvContext.getInstance().getHostMap().get("basic")).create(SplashApi.class);
        dictApi.getDict(dictionaryId).enqueue(new Callback<StandRespS<List<DictModel>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<DictModel>>> call, Response<StandRespS<List<DictModel>>> response) {
                ResponseError err = StandRespS.parseResponse(response);
                if (err == null) {
                    List<DictModel> dictModels;
                    StandRespS<List<DictModel>> resp = response.body();
                    //noinspection ConstantConditions
                    dictModels = resp.getData();
                    // An empty or missing list counts as success and leaves the stored dictionary
                    // untouched, because no transaction is started.
                    if (dictModels == null || dictModels.isEmpty()) {
                        onRealmExeSuccess(PrimaryDictionaryExecutor.this.dictionaryId);
                    } else {
                        // The CRM executor has to see this list before any car types are saved, so
                        // its ids continue after these rows and its known body model codes are
                        // current.
                        CrmDictionaryExecutor.getInstance().initFromDictionaries(dictModels);
                        executorRealmData(dictModels);
                    }
                } else {
                    onRealmExeFail(PrimaryDictionaryExecutor.this.dictionaryId, err);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<DictModel>>> call, Throwable t) {
                onRealmExeFail(PrimaryDictionaryExecutor.this.dictionaryId,
                        com.lanvitor.fengche.fcnetwork.res.ResponseError.error(t));
            }
        });

    }

    @Override
    public void executorRealmData(final List<DictModel> dictionaries) {
        final Realm defaultInstance = Realm.getDefaultInstance();
        if (defaultInstance == null) {
            return;
        }
        transactionRealm = defaultInstance;
        transactionTask = defaultInstance.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Deleting first makes the write a full replacement, which is why ids can restart
                // at 0 on each run.
                realm.delete(DictModel.class);   // 清空本地数字字典的所有数据
                // 依次为每条数据分配 id
                AtomicInteger dictionaryIndex = new AtomicInteger();

                // 将所有数字字典写入数据库
                for (DictModel item : dictionaries) {
                    // A list of 3 entries is stored with ids 0, 1 and 2.
                    item.setId(dictionaryIndex.getAndIncrement());
                    realm.copyToRealm(item);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                onRealmExeSuccess(PrimaryDictionaryExecutor.this.dictionaryId);
                closeTransactionRealm();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                // The Throwable is not passed on; every write failure is reported as networkError.
                onRealmExeFail(PrimaryDictionaryExecutor.this.dictionaryId,
                        com.lanvitor.fengche.fcnetwork.res.ResponseError.networkError());
                closeTransactionRealm();
            }
        });
    }

    /**
     * 一种数字字典异步存储数据库成功后回调
     *
     * @param dictId 数字字典的时间戳
     */
    @MainThread
    @Override
    public void onRealmExeSuccess(long dictId) {
        // dictId is ignored; the callback receives this executor's own dictionaryId.
        resultCallback.onRealmExeSuccess(dictionaryId);
    }

    @MainThread
    @Override
    public void onRealmExeFail(long dictId, com.lanvitor.fengche.fcnetwork.res.ResponseError error) {
        resultCallback.onRealmExeFail(dictionaryId, error);
    }

    @Override
    public void onRealmJobCancel() {
        // Cancels only a task that exists and is not already cancelled; if success or error has
        // already closed the realm, closeTransactionRealm finds null and does nothing.
        if (transactionTask != null && !transactionTask.isCancelled()) {
            transactionTask.cancel();
            closeTransactionRealm();
        }
    }

    private void closeTransactionRealm() {
        if (transactionRealm != null) {
            transactionRealm.close();
            transactionRealm = null;
        }
    }
}
