package com.lanvitor.fengche.lib.base.dataaction;

import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;

import java.util.List;

import io.realm.Realm;

/**
 * Reads the number dictionaries that the start-up stored in the local database.
 */
public class FCViewDataActionIMP {

    private static final FCViewDataActionIMP INSTANCE = new FCViewDataActionIMP();

    private Realm realm;

    private FCViewDataActionIMP() {
    }

    public static FCViewDataActionIMP getINSTANCE() {
        return INSTANCE;
    }

    /**
     * The entries of one dictionary, read from the database opened for the pages.
     */
    public synchronized List<DictModel> getDictDataByType(DictType dictType) {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        return realm.where(DictModel.class).equalTo("type", dictType.toString()).findAll();
    }

    /**
     * Closes the database the pages read from; the next read opens it again.
     */
    public synchronized void dataInstanceDestroy() {
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }
}
