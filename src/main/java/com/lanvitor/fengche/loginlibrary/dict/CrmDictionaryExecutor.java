/*
 * Adds car body model entries to the local Realm dictionary after the primary dictionary has been
 * downloaded. PrimaryDictionaryExecutor hands its list to initFromDictionaries, which records the
 * list size and its body model codes. loadCarTypeDict then fetches car types from the host mapped
 * as crm and stores only those whose codes were not already present. All state sits in the one
 * shared instance, so initFromDictionaries has to run before a load or a write.
 */
package com.lanvitor.fengche.loginlibrary.dict;

import android.support.annotation.NonNull;
import android.support.v4.util.ArraySet;
import android.text.TextUtils;

import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandSCallback;
import com.lanvitor.fengche.loginlibrary.api.SplashCrmApi;
import com.lanvitor.fengche.model.crm.DictCommType;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class CrmDictionaryExecutor implements IDictionaryAction {

    /**
     * Next id for a stored car type. Starting it at the primary list size keeps it clear of the
     * ids 0 to size-1 written by PrimaryDictionaryExecutor, and it is incremented inside Realm's
     * background transaction.
     */
    private AtomicInteger nextId;
    private final ArraySet<String> bodyModelCodes = new ArraySet<>();

    private static final CrmDictionaryExecutor instance = new CrmDictionaryExecutor();

    public static CrmDictionaryExecutor getInstance() {
        return instance;
    }


    void initFromDictionaries(@NonNull List<DictModel> dictModelList) {
        // With a primary list of 5 entries, stored car types get ids 5, 6, 7 and so on.
        nextId = new AtomicInteger(dictModelList.size());
        bodyModelCodes.clear();
        for (DictModel item : dictModelList) {
            if (TextUtils.equals(item.getType(), DictType.BODY_MODEL.toString())) {
                bodyModelCodes.add(item.getCode());
            }
        }
    }

    @Override
    public void loadServerDictionaryData() {
        loadCarTypeDict();

    }

    @Override
    public void executorRealmData(final List<DictModel> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        final Realm realm = Realm.getDefaultInstance();
        if (realm == null) {
            return;
        }

        // Unlike the primary write, existing rows are kept and the new rows are appended; the
        // realm is closed on both success and error.
        realm.executeTransactionAsync(rm -> {
                    for (DictModel item : list) {
                        item.setId(nextId.getAndIncrement());
                        rm.copyToRealm(item);
                    }
                }
                , () -> realm.close()
                , e -> realm.close());

    }

    private void loadCarTypeDict() {
        //车型枚举列表
        if (bodyModelCodes.isEmpty()) {
            // An empty set means either no init or a primary list without body models, so no
            // request is made; the set is also cleared after each save, so a second load without a
            // new init does nothing.
            return;
        }
        FCNetwork.getFCRetrofit(HostEnvContext.getInstance().getHostMap().get("crm"))
                .create(SplashCrmApi.class).getCarTypeDict().enqueue(new StandSCallback<List<DictCommType>>() {
            @Override
            protected void onSuccess(List<DictCommType> data) {
                //车型
                List<DictModel> carTypes = new ArrayList<>();
                for (DictCommType item : data) {
                    if (!bodyModelCodes.contains(item.getCode())) {
                        DictModel type = new DictModel();
                        type.setCode(item.getCode());
                        type.setType(item.getType());
                        type.setName(item.getName());
                        carTypes.add(type);
                    }
                }

                //保存车型
                bodyModelCodes.clear();
                // Codes already known from the primary list were skipped above, so only new car
                // types are written.
                executorRealmData(carTypes);
            }

            @Override
            protected void onFailed(ResponseError error) {
                //车型获取失败,均不影响继续操作
            }
        });
    }
}
