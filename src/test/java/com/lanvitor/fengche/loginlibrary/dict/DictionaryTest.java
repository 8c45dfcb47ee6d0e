package com.lanvitor.fengche.loginlibrary.dict;

import android.app.Application;

import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;
import com.lanvitor.fengche.lib.base.dataaction.FCViewDataActionIMP;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DictionaryTest {

    /** The dictionary refresh the splash starts: loaded from the backend, kept for the pages. */
    @Test
    public void refreshStoresTheDictionariesThePagesRead() throws Exception {
        BackendServer backend = CoreEndpoints.install(BackendServer.start());
        CoreEndpoints.dictionary(backend).clear();
        CoreEndpoints.addDictionaryEntry(backend, "CAR_COLOR", "white", "白色");
        CoreEndpoints.addDictionaryEntry(backend, "CAR_COLOR", "black", "黑色");
        CoreEndpoints.addDictionaryEntry(backend, "BODY_MODEL", "suv", "SUV");
        Host.init();
        Realm.init(RuntimeEnvironment.getApplication());

        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<ResponseError> failure = new AtomicReference<>();
        PrimaryDictionaryExecutor.getInstance(0L).startDictionaryJobAction(new OnDictionaryResultExe() {
            @Override
            public void onRealmExeSuccess(long dictId) {
                done.countDown();
            }

            @Override
            public void onRealmExeFail(long dictId, ResponseError error) {
                failure.set(error);
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertNull(failure.get());

        List<DictModel> colors = FCViewDataActionIMP.getINSTANCE().getDictDataByType(DictType.CAR_COLOR);
        assertEquals(2, colors.size());
        assertEquals("白色", colors.get(0).getName());
        assertEquals(1, FCViewDataActionIMP.getINSTANCE().getDictDataByType(DictType.BODY_MODEL).size());
        FCViewDataActionIMP.getINSTANCE().dataInstanceDestroy();
    }
}
