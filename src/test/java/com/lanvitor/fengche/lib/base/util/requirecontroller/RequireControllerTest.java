package com.lanvitor.fengche.lib.base.util.requirecontroller;

import com.lanvitor.fengche.lib.base.model.RequireControllerModel;
import com.lanvitor.stub.backend.BackendServer;

import io.realm.Realm;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The forms' required fields follow the shop's saved settings, by field number. */
@RunWith(RobolectricTestRunner.class)
public class RequireControllerTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void savedSettingsDecideWhichFieldsAreRequired() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.delete(RequireControllerModel.class));
        // nothing saved: nothing required
        assertFalse(RequireController.checkRequire(1));

        final RequireControllerModel settings = new RequireControllerModel();
        settings.setCustomer_budget(true);
        settings.setAssess_seller_name(true);
        realm.executeTransaction(r -> r.copyToRealm(settings));

        assertTrue(RequireController.checkRequire(1));
        assertFalse(RequireController.checkRequire(2));
        assertTrue(RequireController.checkRequire(14));
        assertFalse(RequireController.checkRequire(15));
        assertFalse(RequireController.checkRequire(99));
    }
}
